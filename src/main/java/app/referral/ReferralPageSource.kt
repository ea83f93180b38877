package app.referral

import R0.k1_2
import R0.l1_2
import R0.m1_2
import R0.n1_2
import R0.p1_2
import R0.q1_2
import callbacks.UiActionRunner
import app.api.requests.ExchangeApiCalls
import app.socket.HomeViewModel
import app.veldevio.exchange.models.ReferralDataResult

class ReferralPageSource(
    val referralApi: ExchangeApiCalls,
    val userId: Int,
    val numberFormatter: HomeViewModel,
    val requestParams: UiActionRunner
) : p1_2<Int, ReferralDataResult>() {

    /**
     * Recovers the anchor's page number: prevKey 2 or nextKey 4 both give page 3.
     */
    override fun a(state: q1_2<Int, ReferralDataResult>): Int? {
        val anchorPosition = state.b ?: return null
        val closestPage = state.a(anchorPosition.toInt())
        val prevKey = closestPage?.b
        if (prevKey != null) {
            return prevKey + 1
        }
        val nextKey = closestPage?.c ?: return null
        return nextKey - 1
    }

    override suspend fun b(params: l1_2<Int>) = try {
        // k1_2 params ignore the key and start at page 1.
        val page = if (params !is k1_2) params.a() ?: 1 else 1
        val loadSize = params.a
        // Copied so per-page keys never alter the shared map.
        val query = LinkedHashMap(requestParams.target as Map<String, String>)
        query["uuid"] = userId.toString()
        query["page"] = page.toString()
        query["limit"] = loadSize.toString()
        val response = referralApi.updateFormFields(query)
        val body = response.getOrNull()
        val result = body?.data?.result
        result?.forEach { item ->
            item.converted = HomeViewModel.formatApproxUsdValue(numberFormatter, item.commission, 4)
        }
        n1_2(
            result!!,
            if (page == 1) null else page - 1,
            // An empty page ends pagination.
            if (!body?.data!!.result!!.isEmpty()) page + 1 else null
        )
    } catch (e: Exception) {
        // Any failure, including a null result reaching !!, becomes an error result.
        m1_2<Int, ReferralDataResult>(e)
    }
}
