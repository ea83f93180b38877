package app.exchange.market

import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.GeneralData
import p2.SilentResult

internal class FetchGeneralDataCoroutine(private val viewModel: MarketViewModel) {

    suspend fun execute() {
        viewModel.dataSource.getGeneralData().onSuccess { data ->
            val response = data as BaseResponse<*>?
            viewModel.marketRepository.generalData.value = response?.data as GeneralData?
        }.onFailure {
            val message = it.localizedMessage

        }
        // Runs after both success and failure.
        viewModel.loginRequired.value = SilentResult.INSTANCE
    }
}
