/*
 * Fetches the summary, and for a non-null response with status 200 and a JSON object body, stores
 * the result of V_2.h on that object's text, cast to WalletOverview, in walletOverviewLive. On an
 * HttpException the error body text is logged, and other failures are dropped.
 */
package app.exchange.market

import app.veldevio.exchange.models.JSONConvertible
import app.veldevio.exchange.models.WalletOverview

import com.google.crypto.tink.shaded.protobuf.V_2

import retrofit2.HttpException
import timber.log.Timber

internal suspend fun MarketViewModel.loadWalletOverview() {
    dataSource.fetchSummary()
        .onSuccess { response ->
            if (response != null) {
                Timber.tag("getWalletOverview").d(response.toString())
                if (response.statusCode == 200 && response.data.isJsonObject) {
                    marketRepository.walletOverviewLive.value = V_2.h(
                        WalletOverview::class.java,
                        response.data.asJsonObject.toString()
                    ) as WalletOverview
                }
            }
        }.onFailure { exception ->
            if (exception is HttpException) {
                // The error body can be read only once
                val body = exception.response()?.errorBody()?.string().toString()
                // A missing body becomes the text "null", which passes this check.
                if (body.isNotEmpty()) {
                    Timber.tag("getWalletOverview").d(body)
                }
            }
        }
}
