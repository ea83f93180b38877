/*
 * Sends analytics events through HyperSnapSDK and mirrors every call to logcat outside release
 * builds. Each public method logs its arguments and gives up when its required id or status is
 * null. Otherwise it passes an event name from Events and key-value pairs named by Keys to
 * logEvent. logEvent drops pairs whose value is null and turns an SDK failure into a warning log
 * instead of an exception.
 */
package co.belrabex.hyperkyc.core.hv

import android.os.Build
import android.util.Log
import co.belrabex.hyperkyc.utils.extensions.ANON_CLASS_PATTERN
import co.belrabex.hyperkyc.utils.extensions.isRelease
import co.belrabex.hypersnapsdk.HyperSnapSDK

internal object AnalyticsLogger {

    object Events {
        const val USER_SESSION_ENDED = "UserSessionEnded"

        const val COUNTRY_PICKED = "CountrySelection"

        const val DOCUMENT_PICKED = "DocumentSelection"
    }

    object Keys {
        // USER_SESSION_ENDED
        const val STATUS: String = "status"

        // COUNTRY_PICKED
        const val COUNTRY_ID: String = "countryId"

        // DOCUMENT_PICKED
        const val DOCUMENT_ID: String = "documentId"
        const val TAG: String = "tag"

    }

    // Writes to logcat in non-release builds, tagged with the calling class's simple name
    private fun log(priority: Int, message: String) {
        if (isRelease()) return
        // The first stack frame is the one that created the Throwable, and its class name becomes
        // the tag; if there is no frame, the tag falls back to this object's canonical name.
        val element = Throwable().stackTrace.firstOrNull()
        val className = element?.className
        var tag = if (className != null) {
            // Keeps only the part after the last dot, so a.b.Outer becomes Outer; a name with no
            // dot is used whole.
            className.substringAfterLast('.', className)
        } else {
            AnalyticsLogger::class.java.canonicalName
        }
        // Removes every match of ANON_CLASS_PATTERN from the tag.
        val matcher = ANON_CLASS_PATTERN.matcher(tag)
        if (matcher.find()) {
            tag = matcher.replaceAll("")
        }
        // Older Android versions limit log tags to 23 characters
        val trimmedTag = if (tag.length > 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.O) tag.substring(0, 23) else tag
        Log.println(priority, trimmedTag, message)
    }

    private fun logEvent(eventKey: String, vararg properties: Pair<String?, String?>) {
        log(Log.DEBUG, "logEvent() called with: eventKey = [$eventKey], properties = [${properties.asList()}] ")

        // Pairs with a null value are skipped, so ("documentId" to "D1", "tag" to null) sends only
        // {documentId=D1}. If a key repeats, the later pair wins, and the map keeps the order the
        // pairs were given in.
        val eventProperties = LinkedHashMap(properties.mapNotNull {
            Pair(it.first, it.second ?: return@mapNotNull null)
        }.toMap())
        // Any exception from getInstance or logEvent is caught here, so analytics never breaks the
        // caller.
        runCatching {
            HyperSnapSDK.getInstance().logEvent(eventKey, eventProperties)

            log(Log.DEBUG, "logEvent: event logged: $eventKey with $eventProperties ")
        }.onFailure {
            log(Log.WARN, "failed logging analytics event ${it.localizedMessage?.let { "\n$it" } ?: ""}")
        }
    }

    internal fun logCountryPickEvent(countryId: String?) {
        log(Log.DEBUG, "logCountryPickEvent() called with: countryId = [$countryId] ")
        if (countryId == null) return
        logEvent(
            eventKey = Events.COUNTRY_PICKED,
            properties = arrayOf(
                Keys.COUNTRY_ID to countryId,
            )
        )
    }

    internal fun logDocumentPickEvent(documentId: String?, countryId: String?, tag: String? = null) {
        log(Log.DEBUG, "logDocumentPickEvent() called with: documentId = [$documentId], countryId = [$countryId], tag = [$tag] ")
        // Only documentId is required; a null countryId or tag is simply left out of the event.
        if (documentId == null) return
        logEvent(
            eventKey = Events.DOCUMENT_PICKED,
            properties = arrayOf(
                Keys.DOCUMENT_ID to documentId,
                Keys.COUNTRY_ID to countryId,
                Keys.TAG to tag
            )
        )
    }

    internal fun logUserSessionEndEvent(status: String?) {
        log(Log.DEBUG, "logUserSessionEndEvent() called with: status = [$status] ")
        if (status == null) return
        logEvent(
            eventKey = Events.USER_SESSION_ENDED,
            properties = arrayOf(
                Keys.STATUS to status
            )
        )
    }
}
