package app.adapter

import io.sentry.ILogger
import io.sentry.ObjectWriter
import io.sentry.vendor.gson.stream.c_2
import java.io.Writer

/**
 * Sentry's JSON object writer as DelegatingAdapter's serializer code reaches it: [b] is the
 * underlying JSON writer, and L, M, K, n, A and p (the shipped short names) write a string, a
 * boolean, a number, begin an object, a name and end an object. Values of other types are written
 * through DelegatingAdapter.writeValue.
 */
class SentryJsonWriter(out: Writer) : ObjectWriter {
    @JvmField
    val b = c_2(out)

    private val serializer = DelegatingAdapter(0)

    fun L(value: String?): SentryJsonWriter = value(value)

    fun M(value: Boolean?): SentryJsonWriter = value(value)

    fun K(value: Number?): SentryJsonWriter = value(value)

    fun n(): SentryJsonWriter = beginObject()

    fun A(name: String): SentryJsonWriter = name(name)

    fun p(): SentryJsonWriter = endObject()

    override fun beginArray(): SentryJsonWriter {
        b.beginArray()
        return this
    }

    override fun endArray(): SentryJsonWriter {
        b.endArray()
        return this
    }

    override fun beginObject(): SentryJsonWriter {
        b.beginObject()
        return this
    }

    override fun endObject(): SentryJsonWriter {
        b.endObject()
        return this
    }

    override fun name(name: String): SentryJsonWriter {
        b.name(name)
        return this
    }

    override fun value(value: String?): SentryJsonWriter {
        b.value(value)
        return this
    }

    override fun jsonValue(value: String?): ObjectWriter {
        b.jsonValue(value)
        return this
    }

    override fun nullValue(): SentryJsonWriter {
        b.e()
        return this
    }

    override fun value(value: Boolean): SentryJsonWriter {
        b.value(value)
        return this
    }

    override fun value(value: Boolean?): SentryJsonWriter {
        b.value(value)
        return this
    }

    override fun value(value: Double): SentryJsonWriter {
        b.value(value as Number)
        return this
    }

    override fun value(value: Long): SentryJsonWriter {
        b.value(value as Number)
        return this
    }

    override fun value(value: Number?): SentryJsonWriter {
        b.value(value)
        return this
    }

    override fun value(logger: ILogger, value: Any?): SentryJsonWriter {
        serializer.writeValue(this, logger, value)
        return this
    }

    override fun setLenient(lenient: Boolean) {
        b.setLenient(lenient)
    }
}
