/*
 * Fetches general data through the view model's data source and, on success, stores its payload in
 * the market repository's generalData. After the call, whatever its outcome, loginRequired is set
 * to SilentResult.INSTANCE.
 */
package app.exchange.market

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.GeneralData
import p2.SilentResult

internal class FetchGeneralDataCoroutine(private val viewModel: MarketViewModel) : suspend CoroutineScope.() -> Unit {

    /** As the Java launchers build it (a completion passed here is not used: the launch supplies its own). */
    constructor(viewModel: MarketViewModel, completion: Continuation<*>?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = execute()

    suspend fun execute() {
        // A null response or a null data field sets generalData to null rather than leaving the
        // old value.
        viewModel.dataSource.getGeneralData().onSuccess { data ->
            val response = data as BaseResponse<*>?
            viewModel.marketRepository.generalData.value = response?.data as GeneralData?
        }.onFailure {
            val message = it.localizedMessage

        }
        // This sits outside both callbacks, so it runs after success and failure alike.
        viewModel.loginRequired.value = SilentResult.INSTANCE
    }
}
