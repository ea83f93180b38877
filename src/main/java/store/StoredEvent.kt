/*
 * Holds an event waiting to be sent; toBuilder copies its metadata into a fresh ordered map, so
 * addMetadata on the builder leaves the original event's map untouched.
 */
package store

/** An event waiting to be sent: its transport name, payload and metadata. */
class StoredEvent(val transportName: String, val payload: ByteArray, val metadata: Map<String, String>) {

    fun toBuilder(): Builder = Builder(transportName, payload, LinkedHashMap(metadata))

    class Builder(
        private val transportName: String,
        private val payload: ByteArray,
        private val metadata: MutableMap<String, String>
    ) {
        fun addMetadata(key: String, value: String): Builder {
            // A repeated key replaces the earlier value.
            metadata[key] = value
            return this
        }

        fun build(): StoredEvent = StoredEvent(transportName, payload, metadata)
    }
}
