package app.api.requests

import api.RemoteDataSource
import app.veldevio.exchange.models.AnonymousResponse
import app.veldevio.exchange.models.BaseResponse
import app.veldevio.exchange.models.ConvertHistoryResponse
import app.veldevio.exchange.models.Pairs
import app.veldevio.exchange.models.SplashPublicApi
import app.veldevio.exchange.models.VeldevioLocalization
import app.veldevio.exchange.models.request.AnonymousRequest
import com.google.gson.JsonElement
import kotlin.coroutines.cancellation.CancellationException

/**
 * The repository that the view models call. Each call goes to the server through [dataSource]
 * and comes back as a Result: a failure holds the exception, an HttpException for a status
 * outside 2xx. Cancellation is thrown on, not wrapped.
 */
class ExchangeApiCalls(val dataSource: RemoteDataSource) {

    private suspend fun <T> call(block: suspend () -> T): Result<T> = try {
        Result.success(block())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        Result.failure(e)
    }

    /** public/splash: languages, countries, currencies, web pages and banners. */
    suspend fun getSplashData(): Result<BaseResponse<SplashPublicApi>> = call { dataSource.api.getSplashData() }

    /** market/pairs: the spot and futures pairs. */
    suspend fun fetchWithRethrow(): Result<BaseResponse<Pairs>> = call { dataSource.api.getMarketPairs() }

    /** market/coins-listing: the list that the splash loads beside its data. */
    suspend fun deleteAccount(): Result<BaseResponse<JsonElement>> = call { dataSource.api.getCoinsListing() }

    /** user/account: deletes the signed-in account. */
    suspend fun deleteAccount(request: JsonElement): Result<BaseResponse<JsonElement>> =
        call { dataSource.api.deleteAccount(request) }

    /** public/anonymous: the anonymous session a guest's requests carry. */
    suspend fun login(request: AnonymousRequest): Result<BaseResponse<AnonymousResponse>> =
        call { dataSource.api.createAnonymousSession(request) }

    /** The localized texts for a language code, from the media host. */
    suspend fun getLocalization(language: String): Result<VeldevioLocalization> =
        call { dataSource.api.getLocalization(language) }

    /** user/quick-convert-history: one page of convert history, page and limit in the map. */
    suspend fun postOrderedMap(options: Map<String, String>): Result<BaseResponse<ConvertHistoryResponse>> =
        call { dataSource.api.getQuickConvertHistory(options) }
}
