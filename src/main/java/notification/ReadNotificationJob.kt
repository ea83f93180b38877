/*
 * Marks one notification as read from a coroutine. run() builds a JSON body holding
 * notification_id, sends it through owner.api.markNotificationRead, and branches on the returned
 * result. On success it passes the tag readNotification to a_2.a.O and calls refresh(). On an
 * HttpException it takes a message from the error body, posts it as a ToastMsg to mutableFilter
 * when it is not empty, and passes the same tag on. Any other failure has no effect.
 */
package notification

import kotlin.coroutines.Continuation

import kotlinx.coroutines.CoroutineScope

import Wa.a_2
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.ToastMsg
import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.gson.JsonObject
import e4.b_2
import retrofit2.HttpException

class ReadNotificationJob(
    private val owner: NotificationViewModel,
    private val notificationId: Int
) : suspend CoroutineScope.() -> Unit {
    /** As the Java launchers build it (a completion passed here is not used: the launch supplies its own). */
    constructor(owner: NotificationViewModel, notificationId: Int, completion: Continuation<*>?) : this(owner, notificationId)

    /**
     * The launching scope is ignored; all work goes through run(), which suspends on the API call.
     */
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        JsonObject().apply {
            addProperty("notification_id", notificationId)
        }.run request@{
            with(owner) {
                val result = api.markNotificationRead(this@request)
                when {
                    result.isSuccess -> {
                        // A success whose value is null does nothing, not even refresh().
                        result.getOrNull()?.run {
                            a_2.a.O("readNotification")
                            toString()
                            b_2.y()
                            refresh()
                        }
                    }

                    result.isFailure -> {
                        result.exceptionOrNull()?.let {
                            when (it) {
                                is HttpException -> {
                                    // The error body is converted by V_2.h with
                                    // BaseResponse::class.java, and its message is taken. Any
                                    // missing response, body or message gives an empty string, so,
                                    // for example, a body whose message is null leads to no toast.
                                    val message =
                                        it.response()?.errorBody()?.string()?.let { it1 ->
                                            V_2.h(
                                                BaseResponse::class.java,
                                                it1
                                            )
                                        }?.message ?: ""
                                    if (message.length > 0) {
                                        mutableFilter.value = ToastMsg(message)
                                    }
                                    a_2.a.O("readNotification")
                                    it.response()?.errorBody()?.string()
                                    b_2.A()
                                }

                                else -> {
                                }
                            }
                        }
                    }

                    else -> {}
                }
            }
        }
    }
}
