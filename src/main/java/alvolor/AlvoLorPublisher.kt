/*
 * Runs alvoLorStarter inside coroutineScope, so the query coroutine it launches is a child of this
 * call and this call returns only after it ends.
 */
package alvolor

import app.veldevio.exchange.ui.main.market.search.AppDatabase
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.FlowCollector
import java.util.concurrent.Callable

internal suspend fun alvoLorPublisher(
    collector: FlowCollector<Any?>,
    db: AppDatabase,
    tables: Array<String>,
    callable: Callable<*>,
) {
  coroutineScope {
    alvoLorStarter(this, db, collector, tables, callable)
  }
}
