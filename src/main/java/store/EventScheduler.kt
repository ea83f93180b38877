package store

import android.database.sqlite.SQLiteDatabase
import metrics.DropReason
import transport.TransportContext

/**
 * The SQLite store of events waiting to be sent. Table events(_id, backend_name, priority,
 * extras, transport_name, payload); table log_event_dropped(log_source, reason,
 * events_dropped_count) counts dropped events.
 */
class EventScheduler(private val database: SQLiteDatabase, val config: EventStoreConfig) {

    fun getDb(): SQLiteDatabase = database

    /** Up to [limit] events stored for the context's backend, extras and priority, oldest first. */
    fun loadEvents(db: SQLiteDatabase, context: TransportContext, limit: Int): MutableList<PersistedEvent> {
        val events = ArrayList<PersistedEvent>()
        if (limit <= 0) {
            return events
        }
        val selection = StringBuilder("backend_name = ? AND priority = ?")
        val args = ArrayList<String>()
        args.add(context.backendName)
        args.add(context.priority.ordinal.toString())
        if (context.extras == null) {
            selection.append(" AND extras IS NULL")
        } else {
            selection.append(" AND extras = ?")
            args.add(context.extras)
        }
        val cursor = db.query(
            "events", arrayOf("_id", "transport_name", "payload"), selection.toString(),
            args.toTypedArray(), null, null, "_id", limit.toString()
        )
        try {
            while (cursor.moveToNext()) {
                val event = StoredEvent(cursor.getString(1), cursor.getBlob(2) ?: ByteArray(0), emptyMap())
                events.add(PersistedEvent(cursor.getLong(0), context, event))
            }
        } finally {
            cursor.close()
        }
        return events
    }

    /** Adds [count] to the number of events from [logSource] dropped for [reason]. */
    fun recordLogEventDropped(count: Long, reason: DropReason, logSource: String) {
        val args = arrayOf<Any>(logSource, reason.number)
        val updated = database.compileStatement(
            "UPDATE log_event_dropped SET events_dropped_count = events_dropped_count + ? WHERE log_source = ? AND reason = ?"
        ).use { it.run {
            bindLong(1, count)
            bindString(2, logSource)
            bindLong(3, reason.number.toLong())
            executeUpdateDelete()
        } }
        if (updated == 0) {
            database.execSQL(
                "INSERT INTO log_event_dropped (log_source, reason, events_dropped_count) VALUES (?, ?, ?)",
                args + count
            )
        }
    }

    companion object {
        /** The ids as an SQL list, e.g. "(4,7,9)". */
        @JvmStatic
        fun toIdList(ids: Iterable<*>): String = ids.joinToString(",", "(", ")")
    }
}
