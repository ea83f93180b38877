/*
 * Registers an observer with the invalidation tracker, then reruns the callable once per signal
 * and sends each result downstream. Observed names become table ids, with views expanded into
 * their base tables. Triggers are synced when onAdded reports true on an open database, and the
 * finally block removes the observer on cancellation or a failing query.
 */
package alvolor

import app.veldevio.exchange.ui.main.market.search.AppDatabase
import com.google.android.gms.internal.measurement.g1_2
import kotlinx.coroutines.channels.Channel
import java.util.Locale
import java.util.concurrent.Callable

internal suspend fun roomTableObserverCoroutine(
    db: AppDatabase,
    observer: g1_2,
    observerChannel: Channel<Unit>,
    callable: Callable<*>,
    resultChannel: Channel<Any?>,
) {
  val tracker = db.invalidationTracker
  // Views are replaced by the tables they are built on
  val resolvedTables = buildSet<String> {
    // For example, if viewTables maps orders_view to orders and items, the set holds orders and
    // items instead of the view; keys are lowercased with Locale.US so lookups do not depend on
    // the device locale.
    for (name in observer.a_5 as Array<String>) {
      val key = name.lowercase(Locale.US)
      if (tracker.viewTables.containsKey(key)) {
        addAll(tracker.viewTables[name.lowercase(Locale.US)]!!)
      } else {
        add(name)
      }
    }
  }.toTypedArray()
  val tableIds = ArrayList<Int>(resolvedTables.size)
  for (name in resolvedTables) {
    // An unknown name throws before anything is put into observers.
    val id = tracker.tableIdLookup[name.lowercase(Locale.US)]
        ?: throw IllegalArgumentException("There is no table with name $name")
    tableIds.add(id)
  }
  val ids = tableIds.toIntArray()
  val entry = ObserverEntry(observer, ids, resolvedTables)
  // putIfAbsent keeps the first entry; an already registered observer gets no second trigger sync.
  val existing = synchronized(tracker.observers) {
    tracker.observers.putIfAbsent(observer, entry)
  }
  // Newly observed tables need their triggers set up on an open database
  if (existing == null && tracker.observedTables.onAdded(*ids)) {
    val database = tracker.database
    val openDatabase = database.openDatabase
    if (openDatabase != null && openDatabase.delegate.isOpen) {
      tracker.syncTriggers(database.openHelper.writableDatabase)
    }
  }
  try {
    // The signal channel is conflated, so several signals arriving during one query lead to only
    // one more run.
    for (signal in observerChannel) {
      val result = callable.call()
      resultChannel.send(result)
    }
  } finally {
    db.invalidationTracker.removeObserver(observer)
  }
}
