/*
 * Sends a withdrawal request and moves the view model's withdrawState from loading to idle, and
 * then to a VerifyRequest carrying the returned session id when the request is accepted. The class
 * only turns submitWithdrawal into a coroutine block. The function reads target, coin, amount and
 * the target's own fields from the view model, so these must be set before it is launched.
 */
package withdraw

import logging.Logger2
import com.google.crypto.tink.shaded.protobuf.V_2
import com.google.gson.JsonObject
import app.veldevio.exchange.models.SessionId
import ui.TransferTarget
import analytics.AnalyticsTracker

/** The submission as the Java actions launch it: a coroutine block over [submitWithdrawal]. */
class SubmitWithdrawal(private val viewModel: WithdrawViewModel) :
    suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    /**
     * The extra argument is ignored, so this builds the same block as the primary constructor.
     */
    constructor(viewModel: WithdrawViewModel, @Suppress("UNUSED_PARAMETER") completion: Any?) : this(viewModel)

    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = submitWithdrawal(viewModel)
}

suspend fun submitWithdrawal(viewModel: WithdrawViewModel) {
    val singleLiveEvent = viewModel.withdrawState
    singleLiveEvent.value = WithdrawLoading

    val jSONObject = JsonObject()
    jSONObject.addProperty("type", viewModel.transferTarget.value)
    jSONObject.addProperty("coin", viewModel.selectedCoin.value as String?)
    jSONObject.addProperty("amount", viewModel.amount)

    // A crypto send carries address and network; every other target carries uuid and, when
    // non-empty, a note. A non-empty tag is added for any target.
    if (viewModel.transferTarget == TransferTarget.SEND_TO_CRYPTO) {
        jSONObject.addProperty("address", viewModel.address)
        jSONObject.addProperty("network", viewModel.networkName)
    } else {
        jSONObject.addProperty("uuid", viewModel.uid)
        if (viewModel.note.isNotEmpty()) jSONObject.addProperty("note", viewModel.note)
    }
    if (viewModel.tag.isNotEmpty()) jSONObject.addProperty("tag", viewModel.tag)

    val result = viewModel.repository.postJsonRequestF(jSONObject)
    val withdrawIdle = WithdrawIdle
    if (result.isFailure) {
        WithdrawViewModel.handleFailure(viewModel, result, "withdraw")
        singleLiveEvent.value = withdrawIdle
    } else {
        val baseResponse = result.getOrNull()
        if (baseResponse != null) {
            Logger2.instance.tag("withdraw")
            baseResponse.toString()
            AnalyticsTracker.logResponse()
            // Only status 201 with an object body moves on to verification. Any other response
            // returns the state to idle.
            if (baseResponse.statusCode == 201 && baseResponse.data.isJsonObject) {
                val sid = V_2.h(
                    SessionId::class.java,
                    baseResponse.data.asJsonObject.toString()
                ) as SessionId
                // Idle is set before the VerifyRequest, so the state leaves loading before
                // verification is requested with the session id from the body.
                singleLiveEvent.value = withdrawIdle
                singleLiveEvent.value = VerifyRequest(sid.sessionId)
            } else {
                singleLiveEvent.value = withdrawIdle
            }
        }
    }
}
