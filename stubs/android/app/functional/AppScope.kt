// Stand-in for kotlinx.coroutines' Dispatchers under another shipped name: dispatcher is
// Dispatchers.Main, where the socket's open-order parsing runs (it sets live data).
package app.functional

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

object AppScope {
    @JvmField
    val dispatcher: CoroutineDispatcher = Dispatchers.Main
}
