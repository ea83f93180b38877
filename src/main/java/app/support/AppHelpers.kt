/*
 * Groups app-wide helpers: colouring a substring, sample-rate and byte-to-frame arithmetic,
 * picking a colour from a price comparison, mapping raw status strings to localized labels,
 * flooring dates to chart buckets, loading images with SVG support, sending analytics events and
 * starting the Play in-app review request. The functions are independent and keep no state of
 * their own. The analytics helpers read VeldevioApp.currentUser and VeldevioApp.analytics, and the
 * review helper goes through the review service's connection and its lock. The AppHelpers object
 * at the end forwards to the top-level functions as @JvmStatic members and adds several alias
 * names.
 */
package app.support

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.Log
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.veldevio.exchange.R
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.models.VeldevioLocalization
import util.JsonUtils as BundleUtils
import ui.ChartInterval
import checks.Checks
import com.google.android.gms.common.api.Status
import imageLoading.ComponentRegistry
import imagerequest.ImageRequestBuilder
import playLogging.PlayLogger
import review.ReviewRunnable
import review.ReviewService
import reviewErrors.ReviewErrorCodes
import statusErrors.StatusException
import imaging.SvgFetcherFactory
import taskUtils.TaskResults
import tasks.PendingTaskSource
import java.math.BigDecimal
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * Colours only the first case-sensitive occurrence of highlightedText with
 * R.color.highlightTextColor. Example: fullText "Pay 10 USD" with highlightedText "10" gives start
 * 4 and end 6.
 */
fun highlightText(context: Context, fullText: String, highlightedText: String): SpannableString {
    val spannableString = SpannableString(fullText)
    val highlightColor = ContextCompat.getColor(
        context,
        R.color.highlightTextColor
    
        );
    val colorSpan = ForegroundColorSpan(highlightColor)

    // Find the index of the highlighted text
    val startIndex = fullText.indexOf(highlightedText)
    val endIndex = startIndex + highlightedText.length

    // When highlightedText does not occur, indexOf gives -1 and the text comes back with no span.
    if (startIndex >= 0) {
        spannableString.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
    }

    return spannableString
}

/**
 * Duration in nanoseconds of capacity samples at sampleRate per second, computed as 1,000,000,000
 * × capacity / rate. The multiplication comes first, so integer division truncates only once.
 * Example: capacity 1024 at 48000 gives 1,024,000,000,000 / 48000 = 21,333,333 ns.
 */
fun sampleRateToIntervalNanos(sampleRate: Int, capacity: Long): Long {
    val rate = sampleRate.toLong()
    Checks.checkArgument("sampleRate must be greater than 0.", rate > 0)
    // The product goes past the Long range once capacity exceeds about 9.2 billion.
    return TimeUnit.SECONDS.toNanos(1L) * capacity / rate
}

/**
 * Counts whole frames only and drops a partial trailing frame. Example: 10 bytes at 4 bytes per
 * frame gives 2.
 */
fun bytesToFrames(bytesPerFrame: Int, bytes: Long): Long {
    Checks.checkArgument("bytesPerFrame must be greater than 0.", bytesPerFrame.toLong() > 0)
    return bytes / bytesPerFrame.toLong()
}

/**
 * Compares value against price as BigDecimal. It returns R.color.greenTextColor when value is
 * larger, R.color.red when it is smaller and null when they are numerically equal. It returns
 * R.color.actionColor when either is null or cannot be parsed. price is read through toString(),
 * so any type whose text is a number works.
 */
fun compareStatusColor(price: Any?, value: String?): Int? {
    if (price == null || value == null) {
        return  R.color.actionColor
    }
    try {
        // compareTo ignores scale, so price 10.50 and value "10.5" count as equal and yield null.
        // Both BigDecimals are parsed again for the second comparison.
        if (BigDecimal(value).compareTo(BigDecimal(price.toString())) == 0) {
            return null
        } else if (BigDecimal(value).compareTo(BigDecimal(price.toString())) > 0) {
            return  R.color.greenTextColor
        } else {
            return  R.color.red
        }
    } catch (ex: NumberFormatException) {
        // Text that BigDecimal rejects, such as "1,000" or "N/A", ends up here.
        return  R.color.actionColor
    }

}

/**
 * Maps a raw status to its localized label by exact, case-sensitive match, and returns unmatched
 * text unchanged. Some spellings share a label, such as "Cancelled" and "Canceled", while
 * "pending" and "Pending" map to different labels. The same table is repeated in
 * localizeStatusOrDefault, so a new status has to be added to both.
 */
fun String?.localizeStatus( localization: VeldevioLocalization): String {
    when (this) {
        "pending" -> return localization.pending
        "Pending" -> return localization.pendingorder
        "Processing" -> return localization.processing
        "Filled" -> return  localization.filled
        "in_process" -> return localization.inprogressnominationrequest
        "init" -> return localization.init
        "accept" -> return localization.accepted
        "active" -> return localization.activeorderhistory
        "claim" -> return  localization.claimed
        "Claim Initiated" ->return localization.claiminitiatednominationstatus
        "Commission" ->return  localization.commission
        "Claim Intiated" -> return localization.claiminitiated
        "Deposit" ->return localization.deposit
        "deposit" ->return localization.deposit
        "withdraw" ->return localization.withdraw
        "Withdraw" ->return localization.withdraw
        "success" ->return localization.success
        "Success" ->return localization.success
        "Funding Fee" ->return localization.fundingFee
        "Escalated" ->return localization.escalated
        "failed" ->return localization.failed
        "Failed" ->return localization.failed
        "Payment completed" ->return localization.paymentcompleted
        "Payment declined" ->return localization.paymentdeclined
        "Payment failed / refunded" ->return localization.paymentfailedrefunded
        "Upload Payment Slip" ->return localization.uploadpaymentslip
        "KYC Pending" ->return localization.kycpending
        "Sign-up Pending" ->return localization.signuppending
        "Verification pending" ->return localization.verificationpending
        "Not confirmed" ->return localization.Notconfirmed
        "KYC Verified" ->return localization.kycverified
        "KYC Rejected" ->return localization.kycrejected
        "Invitation Pending" ->return localization.invitationpending
        "Invitation Rejected" ->return localization.invitationrejected
        "Request Pending" ->return localization.requestpending
        "Request Accepted" ->return localization.requestaccepted
        "Cancelled" ->return localization.cancelled
        "Canceled" ->return localization.cancelled
        "Completed" ->return localization.completed
        "In Process" ->return localization.inprocess
        "Claim Rejected" ->return localization.claimrejected
        "Claim Verification Pending" ->return localization.claimverificationpending
        "Network congested" ->return localization.networkcongested
        "Processed" ->return localization.processed
        "Request Rejected" ->return localization.requestrejected
        "rejected" ->return localization.rejected
        "Rejected" ->return localization.rejected
        "In Progress" ->return localization.inprogress
        "Partial Fulfilled" -> return localization.partialfulfilled
        "Invitation Accepted" -> return localization.invitationaccpeted
        else -> {
            // A null receiver matches no case and reaches this branch, where !! throws
            // NullPointerException.
            return this!!
        }
    }
}

/**
 * Uses the same table as localizeStatus but on a non-null receiver, so unmatched text comes back
 * without any null assertion.
 */
fun String.localizeStatusOrDefault(localization: VeldevioLocalization): String {
    when (this) {
        "pending" -> return localization.pending
        "Pending" -> return localization.pendingorder
        "Processing" -> return localization.processing
        "Filled" -> return localization.filled
        "in_process" -> return localization.inprogressnominationrequest
        "init" -> return localization.init
        "accept" -> return localization.accepted
        "active" -> return localization.activeorderhistory
        "claim" -> return  localization.claimed
        "Claim Initiated" ->return localization.claiminitiatednominationstatus
        "Commission" ->return localization.commission
        "Claim Intiated" -> return localization.claiminitiated
        "Deposit" ->return localization.deposit
        "deposit" ->return localization.deposit
        "withdraw" ->return localization.withdraw
        "Withdraw" ->return localization.withdraw
        "success" ->return localization.success
        "Success" ->return localization.success
        "Funding Fee" ->return localization.fundingFee
        "Escalated" ->return localization.escalated
        "failed" ->return localization.failed
        "Failed" ->return localization.failed
        "Payment completed" ->return localization.paymentcompleted
        "Payment declined" ->return localization.paymentdeclined
        "Payment failed / refunded" ->return localization.paymentfailedrefunded
        "Upload Payment Slip" ->return localization.uploadpaymentslip
        "KYC Pending" ->return localization.kycpending
        "Sign-up Pending" ->return localization.signuppending
        "Verification pending" ->return localization.verificationpending
        "Not confirmed" ->return localization.Notconfirmed
        "KYC Verified" ->return localization.kycverified
        "KYC Rejected" ->return localization.kycrejected
        "Invitation Pending" ->return localization.invitationpending
        "Invitation Rejected" ->return localization.invitationrejected
        "Request Pending" ->return localization.requestpending
        "Request Accepted" ->return localization.requestaccepted
        "Cancelled" ->return localization.cancelled
        "Canceled" ->return localization.cancelled
        "Completed" ->return localization.completed
        "In Process" ->return localization.inprocess
        "Claim Rejected" ->return localization.claimrejected
        "Claim Verification Pending" ->return localization.claimverificationpending
        "Network congested" ->return localization.networkcongested
        "Processed" ->return localization.processed
        "Request Rejected" ->return localization.requestrejected
        "rejected" ->return localization.rejected
        "Rejected" ->return localization.rejected
        "In Progress" ->return localization.inprogress
        "Partial Fulfilled" -> return localization.partialfulfilled
        "Invitation Accepted" -> return localization.invitationaccpeted
        else -> {
            return this
        }
    }
}

/**
 * Returns the epoch milliseconds at the start of the chart bucket that holds this date. The bucket
 * is computed in the default time zone through Calendar.getInstance(), and intervals are matched
 * by their value field. Each branch clears seconds and milliseconds, and the 5, 15 and 30 minute
 * branches round the minute down to a multiple of the interval. Example with FIFTEEN_MIN:
 * 10:47:32.250 gives 47 / 15 * 15 = 45, so the result is 10:45:00.000.
 */
fun Date.floorToInterval(interval: ChartInterval): Long {
    if (interval.value == ChartInterval.ONE_MIN.value){
        var calendar = Calendar.getInstance()
        calendar.time = this
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        return calendar.timeInMillis
    } else if (interval.value == ChartInterval.FIVE_MIN.value){
        var calendar = Calendar.getInstance()
        calendar.time = this
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val minutes = calendar.get(Calendar.MINUTE) / 5 * 5
        calendar.set(Calendar.MINUTE, minutes)
        return calendar.timeInMillis
    } else if (interval.value == ChartInterval.FIFTEEN_MIN.value){
        var calendar = Calendar.getInstance()
        calendar.time = this
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val minutes = calendar.get(Calendar.MINUTE) / 15 * 15
        calendar.set(Calendar.MINUTE, minutes)
        return calendar.timeInMillis
    } else if (interval.value == ChartInterval.THIRTY_MIN.value){
        var calendar = Calendar.getInstance()
        calendar.time = this
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        val minutes = calendar.get(Calendar.MINUTE) / 30 * 30
        calendar.set(Calendar.MINUTE, minutes)
        return calendar.timeInMillis
    } else if (interval.value == ChartInterval.ONE_HOUR.value){
        var calendar = Calendar.getInstance()
        calendar.time = this
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // Minutes run from 0 to 59, so even 59 / 60 * 60 is 0, and ONE_HOUR lands on the start of
        // the hour.
        val minutes = calendar.get(Calendar.MINUTE) / 60 * 60
        calendar.set(Calendar.MINUTE, minutes)
        return calendar.timeInMillis
    }
   // Any interval not matched above is also floored to the start of the hour, and the hour, day
   // and larger fields stay as they are.
   var  calendar = Calendar.getInstance()
    calendar.time = this
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MILLISECOND, 0)
    calendar.set(Calendar.SECOND, 0)
    calendar.set(Calendar.MINUTE, 0)
    return calendar.timeInMillis
}

/**
 * Builds a fresh loader on every call instead of reusing one, and all four component lists besides
 * the factories are empty. data_placeholder serves both while loading and when the request fails,
 * and imageUrl goes into the request as is, even when it is null.
 */
fun loadImage(context: Context, imageUrl: String?, view: ImageView, data_placeholder: Int) {
    // Image loader with the SVG factory registered in its component registry
    val loaderBuilder = com.google.firebase.messaging.o_2(context)
    val firstComponents = ArrayList<Any>()
    val secondComponents = ArrayList<Any>()
    val thirdComponents = ArrayList<Any>()
    val fourthComponents = ArrayList<Any>()
    val factories = ArrayList<Any>()
    factories.add(SvgFetcherFactory())
    loaderBuilder.c = ComponentRegistry(
        toImmutableList(firstComponents),
        toImmutableList(secondComponents),
        toImmutableList(thirdComponents),
        toImmutableList(fourthComponents),
        toImmutableList(factories)
    )
    val imageLoader = loaderBuilder.t()
    val requestBuilder = ImageRequestBuilder(context)
    requestBuilder.data = imageUrl
    requestBuilder.placeholder(data_placeholder)
    requestBuilder.error(data_placeholder)
    requestBuilder.target(view)

    imageLoader.enqueue(requestBuilder.build())
}

/**
 * Sends an event named after the button. Example: logClickEvent("buy", "markets") sends
 * "buy_click" with name "buy,markets" and platform "Android".
 */
fun logClickEvent(buttonName: String, source: String) {
    val bundle = Bundle()
    bundle.putString("name", buttonName + "," + source)
    bundle.putString("platform", "Android")
    // With no current user this stores the text "null". VeldevioApp.analytics must already be set,
    // or the next line throws.
    bundle.putString("userId", VeldevioApp.currentUser?.id.toString())
    VeldevioApp.analytics!!.a(bundle, "${buttonName}_click")
}

/**
 * Every screen goes out under the one event name "Screen" and is told apart only by the name
 * parameter. userId follows the same rule as in logClickEvent, including the text "null" when
 * there is no current user.
 */
fun logScreenEvent(buttonName: String) {
    val bundle = BundleUtils.stringBundle("name", buttonName, "platform", "Android")
    bundle.putString("userId", VeldevioApp.currentUser?.id.toString())
    VeldevioApp.analytics!!.a(bundle, "Screen")
}

/**
 * Requests the Play in-app review flow. Without a usable Play Store the request fails
 * with a review error; the outcome goes to a completion listener.
 */
fun requestInAppReview(context: Context) {
    // Uses the given context itself when applicationContext is null.
    val appContext = context.applicationContext ?: context
    val reviewService = ReviewService(appContext)
    val reviewManager = io.sentry.internal.debugmeta.c_2(reviewService)
    val service = reviewManager.b as ReviewService
    val logger = ReviewService.LOGGER
    logger.info("requestInAppReview (%s)", service.packageName)
    val connector = service.connection
    // With no connection, the task is failed at once and no request is made.
    val task = if (connector == null) {
        if (Log.isLoggable("PlayCore", Log.ERROR)) {
            Log.e(
                "PlayCore",
                PlayLogger.format(logger.prefix, "Play Store app is either not installed or not the official version", arrayOf<Any>())
            )
        }
        // Error code -1 is looked up in ReviewErrorCodes to build the message. When names has no
        // entry for it, detail holds no text.
        val errorCode = -1
        val errorNames = ReviewErrorCodes.names
        val detail = if (!errorNames.containsKey(errorCode)) "" else com.google.crypto.tink.shaded.protobuf.V_2.k(
            errorNames[errorCode],
            " (https://developer.android.com/reference/com/google/android/play/core/review/model/ReviewErrorCode.html#",
            ReviewErrorCodes.anchors[errorCode],
            ")"
        )
        // Example: with detail text D, the message reads "Review Error(-1): D" and is wrapped in a
        // Status with code -1.
        val message = String.format(Locale.getDefault(), "Review Error(%d): %s", errorCode, detail)
        TaskResults.failed(StatusException(Status(-1, message)))
    } else {
        // One PendingTaskSource is passed to the request in two roles, and its task is what this
        // branch returns.
        val source = PendingTaskSource()
        val request = ReviewRunnable(service, source, source, 0)
        // Adding to pendingSources and attaching the listener under connector.lock means other
        // code that locks the same object sees both together.
        synchronized(connector.lock) {
            connector.pendingSources.add(source)
            source.task.addOnCompleteListener(io.sentry.internal.debugmeta.c_2(29, connector, source))
        }
        synchronized(connector.lock) {
            // connectionCount is incremented on every request. A previous count above zero only
            // adds a debug log and does not stop the post below.
            if (connector.connectionCount.getAndIncrement() > 0) {
                val connectorLogger = connector.logger
                if (Log.isLoggable("PlayCore", Log.DEBUG)) {
                    Log.d("PlayCore", PlayLogger.format(connectorLogger.prefix, "Already connected to the service.", arrayOf<Any>()))
                }
            }
        }
        // The request runs on the connector's handler, so source.task is returned before it
        // completes, and the outcome arrives later through its listeners.
        connector.handler().post(ReviewRunnable(connector, source, request, 1))
        source.task
    }
    // Attached in both branches, so an immediate failure and a later result reach the same
    // completion listener.
    task.addOnCompleteListener(io.sentry.android.core.cache.a_2(10, reviewManager, context))
}

/** The helpers above under the names their Java and Kotlin callers use. */
object AppHelpers {
    /**
     * The package-qualified names call the top-level functions. An unqualified call here would
     * resolve to the member itself and recurse.
     */
    @JvmStatic fun compareStatusColor(price: Any?, value: String?) = app.support.compareStatusColor(price, value)
    @JvmStatic fun floorToInterval(date: Date, interval: ChartInterval) = date.floorToInterval(interval)
    @JvmStatic fun localizeStatus(status: String?, localization: VeldevioLocalization) = status.localizeStatus(localization)
    @JvmStatic fun localizeStatusOrDefault(status: String, localization: VeldevioLocalization) =
        status.localizeStatusOrDefault(localization)
    @JvmStatic fun loadImage(context: Context, url: String?, view: ImageView, placeholder: Int) =
        app.support.loadImage(context, url, view, placeholder)
    @JvmStatic fun logClickEvent(buttonName: String, source: String) = app.support.logClickEvent(buttonName, source)
    /**
     * logEvent and trackEvent are further names for logClickEvent and send the same "_click"
     * event.
     */
    @JvmStatic fun logEvent(buttonName: String, source: String) = app.support.logClickEvent(buttonName, source)
    @JvmStatic fun trackEvent(buttonName: String, source: String) = app.support.logClickEvent(buttonName, source)
    @JvmStatic fun logScreenEvent(screenName: String) = app.support.logScreenEvent(screenName)
    /**
     * logScreen is a second name for logScreenEvent.
     */
    @JvmStatic fun logScreen(screenName: String) = app.support.logScreenEvent(screenName)
    @JvmStatic fun requestInAppReview(context: Context) = app.support.requestInAppReview(context)
    @JvmStatic fun hasText(text: CharSequence?) = UiUtils.isNotEmpty(text)
    @JvmStatic fun showToast(view: android.view.View, message: String?, type: app.veldevio.exchange.models.ToastType) =
        UiUtils.showToast(view, message, type)
}
