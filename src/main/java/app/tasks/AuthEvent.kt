package app.tasks

import java.util.concurrent.CountDownLatch

/** A one-shot event: complete records the value once and releases anyone waiting for it. */
class AuthEvent {
    private val latch = CountDownLatch(1)

    @Volatile
    var value: Any? = null
        private set

    @Synchronized
    fun complete(value: Any?) {
        if (latch.count > 0) {
            this.value = value
            latch.countDown()
        }
    }
}
