/*
 * Turns table changes into a stream of query results. A conflated signal channel, primed once so
 * the first query runs at once, wakes a coroutine on the database's query dispatcher, and emitAll
 * forwards what it sends to the collector.
 */
package alvolor

import app.veldevio.exchange.ui.main.market.search.AppDatabase
import com.google.android.gms.internal.measurement.g1_2
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.launch
import java.util.concurrent.Callable

internal suspend fun alvoLorStarter(
    scope: CoroutineScope,
    db: AppDatabase,
    collector: FlowCollector<Any?>,
    tables: Array<String>,
    callable: Callable<*>,
) {
  val observerChannel = Channel<Unit>(Channel.CONFLATED)
  val observer = g1_2(tables, observerChannel)
  // Initial signal so the first query runs right away
  observerChannel.trySend(Unit)
  // A transaction element in the caller's context is rejected
  if (scope.coroutineContext[TransactionElement.KEY] != null) {
    throw ClassCastException()
  }
  val backingFieldMap = db.backingFieldMap
  // The dispatcher is cached in backingFieldMap under QueryDispatcher, so later calls on the same
  // database reuse one dispatcher instead of wrapping queryExecutor again.
  var dispatcher = backingFieldMap["QueryDispatcher"]
  if (dispatcher == null) {
    dispatcher = db.queryExecutor.asCoroutineDispatcher()
    backingFieldMap["QueryDispatcher"] = dispatcher
  }
  // A rendezvous channel: each send in the query coroutine waits until emitAll hands that value to
  // the collector.
  val resultChannel = Channel<Any?>()
  scope.launch(dispatcher as CoroutineDispatcher) {
    roomTableObserverCoroutine(db, observer, observerChannel, callable, resultChannel)
  }
  collector.emitAll(resultChannel)
}
