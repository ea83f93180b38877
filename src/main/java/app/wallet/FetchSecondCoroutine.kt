/*
 * Returns session.getV1()'s Result unchanged; LoadAllCoroutine puts this failure's message into
 * ErrorResult.
 */
package app.wallet

import kotlinx.coroutines.CoroutineScope

class FetchSecondCoroutine(val viewModel: WalletFuturesViewModel) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> {
        return viewModel.session.getV1()
    }
}
