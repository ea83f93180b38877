/*
 * Returns session.getFapi()'s Result unchanged; it is one of LoadAllCoroutine's three parallel
 * fetches.
 */
package app.wallet

import kotlinx.coroutines.CoroutineScope

class FetchFirstCoroutine(val viewModel: WalletFuturesViewModel) : suspend (CoroutineScope) -> Result<Any?> {
    override suspend fun invoke(scope: CoroutineScope): Result<Any?> {
        return viewModel.session.getFapi()
    }
}
