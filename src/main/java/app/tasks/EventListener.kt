package app.tasks

/** A finished asynchronous task as its continuation sees it: success, result or failure. */
interface EventListener<T> {
    fun isSuccessful(): Boolean

    fun getResult(): T?

    fun getException(): Exception?
}
