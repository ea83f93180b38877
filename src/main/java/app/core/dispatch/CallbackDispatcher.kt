/*
 * Routes many unrelated callbacks through one object: activity results that update buy, profile,
 * security, delete-account and country screens; a batched load of stored events with their
 * metadata; fetch-status recording; task continuations; camera future completers; image analysis
 * and a pull-to-refresh reset. Each callback method casts `first` and `second` to the types it
 * expects. Some methods also branch on `kind`. The three fields are set once in the constructor
 * and never changed. The object that creates an instance must pass operands that match the
 * interface method that will be called. A mismatch shows up only when that callback runs, as a
 * ClassCastException.
 */
package app.core.dispatch

import actions.ActivityAction
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.os.Build
import android.os.Parcelable
import android.os.Trace
import android.util.Size
import android.view.Surface
import androidx.camera.core.CameraX
import androidx.camera.core.Logger
import androidx.camera.core.impl.SessionConfig
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.FutureChain
import androidx.camera.core.impl.utils.futures.Futures
import app.veldevio.exchange.R
import app.veldevio.exchange.databinding.ActivityBuyCryptoBinding
import app.veldevio.exchange.databinding.ActivityDeleteAccountBinding
import app.veldevio.exchange.databinding.ActivityForgotPasswordBinding
import app.veldevio.exchange.databinding.ActivityProfileNewBinding
import app.veldevio.exchange.databinding.ActivityZaltaRixBinding
import app.veldevio.exchange.databinding.ActivitySecuritySettingsBinding
import app.veldevio.exchange.databinding.ActivitySelectCountryBinding
import app.veldevio.exchange.models.BuyCryptoCurrencyPairs
import app.veldevio.exchange.models.Country
import app.veldevio.exchange.models.ReferralFilter
import app.veldevio.exchange.models.ToastType
import app.veldevio.exchange.ui.buycrypto.BuyCryptoActivity
import app.veldevio.exchange.ui.delete_account.DeleteAccountActivity
import app.veldevio.exchange.ui.forgot_password.ForgotPasswordActivity
import app.veldevio.exchange.ui.multi_referral.zaltaRix.ZaltaRixActivity
import app.veldevio.exchange.ui.profile.ProfileActivity
import app.veldevio.exchange.ui.security_settings.SecuritySettingsActivity
import app.veldevio.exchange.ui.select_country.SelectCountryActivity
import androidx.activity.result.ActivityResultCallback
import collections.PendingRequests
import com.garsavex.sdk.camera.core.ImageAnalysis
import com.garsavex.sdk.camera.core.ImageProxy
import com.garsavex.sdk.camera.core.SafeCloseImageReaderProxy
import com.garsavex.sdk.camera.core.impl.Config
import com.garsavex.sdk.camera.core.impl.ImageReaderProxy
import com.garsavex.sdk.camera.lifecycle.ProcessCameraProvider
import com.garsavex.sdk.detector.FaceDetector
import com.garsavex.sdk.internal.d7_2
import com.garsavex.sdk.internal.mlkit.MlkitFaceDetector
import com.garsavex.sdk.internal.r6_2
import com.garsavex.sdk.internal.vg0
import imageloading.ImageLoading
import components.Component
import components.ComponentFactory
import core.ComponentContainer
import core.StreamUpdateCallback
import deferred.DeferredHandler
import deferred.DeferredProvider
import events.Priority
import executors.InlineExecutor
import functions.AsyncStep
import androidx.concurrent.futures.CallbackToFutureAdapter.Completer
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
import imageloader.ImageLoaders
import intents.ParcelableExtras
import io.sentry.IScope
import io.sentry.ScopeCallback
import io.sentry.a0_2
import io.sentry.JsonObjectReader
import io.sentry.protocol.User
import io.sentry.protocol.SentryId
import java.util.Date
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import listeners.CancellationRunnable
import metrics.DropReason
import platform.PlatformChecks
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import remoteconfig.ThrottledFetchException
import imagerequest.ImageRequestBuilder
import androidx.activity.result.ActivityResult
import store.DatabaseFunction
import store.EventMetadata
import store.EventScheduler
import store.PersistedEvent
import sync.CriticalSection
import taskutil.TaskFactories
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnFailureListener
import tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import transport.ContinuationStep
import transport.TransportContext
import upload.EventUploader
import app.support.UiUtils
import view.CompleterConsumer
import view.TextureViewImplementation

/**
 * Shared implementation of many listener and callback interfaces. [kind] selects the
 * behaviour, [first] and [second] hold the values it works on.
 */
class CallbackDispatcher : SuccessContinuation, Continuation<Any?, Any?>, Resolver<Any?>, ComponentFactory, ActivityResultCallback<Any?>, Config.OptionMatcher, ImageReaderProxy.OnImageAvailableListener, CriticalSection, DatabaseFunction, OnRefreshListener, OnCompleteListener<Any?>, DeferredHandler, OnFailureListener, ImageAnalysis.Analyzer, a0_2, ScopeCallback {
    /**
     * Stores the values without checking them, so pairing a kind with operands of the wrong types
     * fails only later, inside whichever callback casts them.
     */
    constructor(kind: Int, first: Any?, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Read as a branch selector by onActivityResult, analyze, execute, then and attachCompleter.
     * Any value they don't match runs that method's else branch, so an unknown kind is never
     * rejected.
     */
    val kind: Int
    /**
     * Untyped operand; each method casts it at the moment of use.
     */
    val first: Any?
    val second: Any?

    override fun onImageAvailable(imageReaderProxy: ImageReaderProxy?) {
        // Passes the wrapping proxy, the wrapped listener and the reader that produced the image
        // to the static helper unchanged.
        SafeCloseImageReaderProxy.a(first as SafeCloseImageReaderProxy, second as ImageReaderProxy.OnImageAvailableListener, imageReaderProxy)
    }

    /**
     * A successful task stores status -1 together with the fetch time from `second`. A failure
     * with ThrottledFetchException marks the metadata throttled, and any other exception marks it
     * failed. The task itself is returned untouched.
     */
    private fun recordFetchStatus(taskResult: Task<Any?>): Any? {
        val transportEvent = first as TransportEvent
        val date = second as Date

        if (taskResult.isSuccessful()) {
            val metadata = transportEvent.metadata
            // The status and the time are written in one editor while holding metadata.lock, so
            // the two values are stored together. apply() writes to disk asynchronously.
            synchronized(metadata.lock) {
                metadata.preferences.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", date.getTime()).apply()
            }
        } else {
            val exception = taskResult.getException()
            // A failed task that reports no exception leaves the stored status as it was.
            if (exception != null) {
                if (exception is ThrottledFetchException) {
                    transportEvent.metadata.markThrottled()
                } else {
                    transportEvent.metadata.markFailed()
                }
            }
        }

        return taskResult
    }

    override fun onActivityResult(result: Any?) {
        val activityResult = result as ActivityResult
        when (kind) {
            // Kind 12 handles the currency-pair picker. The screen is reset only for an OK result
            // that has data and a pair whose id differs from the current default selection.
            12 -> {
                if (activityResult.resultCode == Activity.RESULT_OK) run {
                    val intent = activityResult.data ?: return@run
                    // From API 33 (TIRAMISU) the extra is read through the typed helper. Older
                    // versions use the untyped getParcelableExtra with key "coin", and the safe
                    // cast turns a value of another type into null.
                    val coin: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        ParcelableExtras.getBuyCryptoPairExtra(intent) as Parcelable?
                    } else {
                        intent.getParcelableExtra<Parcelable>("coin") as? BuyCryptoCurrencyPairs
                    }
                    val currentPair = coin as BuyCryptoCurrencyPairs?
                    if (currentPair != null) {
                        val activity = first as BuyCryptoActivity
                        // A null default selection always passes, so the first pick is applied.
                        // Picking the pair that is already selected again changes nothing.
                        if (activity.viewModel.defaultSelection.value == null || activity.viewModel.defaultSelection.value != currentPair.id) {
                            val binding = second as ActivityBuyCryptoBinding
                            // Example: minAmount 10, maxAmount 500 and currency2 "EUR" fill the
                            // localized template with "10 EUR" and "500 EUR".
                            binding.tvMinRequirement.text =
                                String.format(
                                    activity.localization.buyCryptoMinRequirement,
                                    "${currentPair.minAmount} ${currentPair.currency2}",
                                    "${currentPair.maxAmount} ${currentPair.currency2}"
                                )
                            activity.showSkeletonLoading()
                            val amount = currentPair.minAmount.toString()
                            // The text field and viewModel.fiatAmount are both set to minAmount,
                            // so the view and the model start from the same amount.
                            binding.amountInput.setText(amount)
                            activity.viewModel.fiatAmount.value = currentPair.minAmount
                            activity.viewModel.defaultSelection.value = currentPair.id
                            // Skipped when paymentMethodsList is null.
                            activity.paymentMethodsList?.lastPaymentType = ""
                            // The fiat label and icon are set through the activity's own binding,
                            // not through the binding held in `second`.
                            val currentBinding = activity.binding as ActivityBuyCryptoBinding
                            currentBinding.tvFiatCurrency.text = currentPair.currency1
                            activity.viewModel.selectedPairId = currentPair.id
                            // The icon URL comes from currency1, while the limit text above uses
                            // currency2.
                            val iconUrl = UiUtils.fiatIconUrl(currentPair.currency1)
                            val ivCoinLogo = currentBinding.ivFiatIcon
                            val imageLoader = ImageLoaders.get(ivCoinLogo.context)
                            val request = ImageRequestBuilder(ivCoinLogo.context)
                            request.data = iconUrl
                            ImageLoading.load(request, ivCoinLogo, R.drawable.rounded_bg_all, R.drawable.rounded_bg_all, imageLoader)
                        }
                    }
                }
            }

            // Kind 17 shows the avatar success toast only for RESULT_OK. Any other result shows
            // nothing.
            17 -> {
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val binding = first as ActivityProfileNewBinding
                    UiUtils.showToastMessage(
                        binding.root,
                        (second as ProfileActivity).localization.avatarSuccess,
                        ToastType.Success
                    )
                }
            }

            // Kind 18 handles the two-factor result. A missing "isActivated" extra reads as false
            // and shows the deactivation message.
            18 -> {
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    activityResult.data?.let { intent ->
                        val isActivated = intent.getBooleanExtra("isActivated", false)
                        val root = (first as ActivitySecuritySettingsBinding).rootView
                        val activity = second as SecuritySettingsActivity
                        if (isActivated) {
                            UiUtils.showToastMessage(root, activity.localization.activate2faSuccess, ToastType.Success)
                        } else {
                            UiUtils.showToastMessage(root, activity.localization.deactivate2faSuccess, ToastType.Success)
                        }
                    }
                }
            }

            // Kind 19 does not check resultCode; only the "code" extra decides. Exactly "Success"
            // runs the activity action. Any other text is shown as an error toast, and a missing
            // extra becomes an empty message.
            19 -> {
                activityResult.data?.let { intent ->
                    val message: String = intent.getStringExtra("code") ?: ""
                    if (message == "Success") {
                        val activity = first as DeleteAccountActivity
                        activity.runAction(ActivityAction(activity, 4))
                    } else {
                        UiUtils.showToastMessage((second as ActivityDeleteAccountBinding).rootView, message, ToastType.Error)
                    }
                }
            }

            // Kind 20 returns early when there is no data. Otherwise selectedCountry is assigned
            // even when the parcel is null, which clears the selection. The flag and name are
            // updated only for a non-null country.
            20 -> {
                if (activityResult.resultCode == Activity.RESULT_OK) run {
                    val intent = activityResult.data ?: return@run
                    val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        ParcelableExtras.getCountryExtra(intent) as Parcelable?
                    } else {
                        intent.getParcelableExtra<Parcelable>("country") as? Country
                    }
                    val country = parcelable as Country?
                    val activity = first as SelectCountryActivity
                    activity.selectedCountry = country
                    if (country != null) {
                        val binding = second as ActivitySelectCountryBinding
                        val ivFlag = binding.imageViewTwo
                        val flag = country.flag
                        val imageLoader = ImageLoaders.get(ivFlag.context)
                        val request = ImageRequestBuilder(ivFlag.context)
                        request.data = flag
                        ImageLoading.load(request, ivFlag, R.drawable.rounded_bg_all, R.drawable.rounded_bg_all, imageLoader)
                        binding.textTwo.text = country.name
                    }
                    // Runs for every OK result that carries data, whether or not a country was
                    // found.
                    UiUtils.setLayoutNoLimits(activity)
                }
            }

            else -> {
                // Every kind not matched above lands here and is treated as the forgot-password
                // country pick.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = activityResult.data
                    data?.let { intent ->
                        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            ParcelableExtras.getCountryExtra(intent) as Parcelable?
                        } else {
                            intent.getParcelableExtra<Parcelable>("country") as? Country
                        }
                        val country = parcelable as Country?
                        val activity = first as ForgotPasswordActivity
                        if (country != null) {
                            val binding = second as ActivityForgotPasswordBinding
                            val ivFlag = binding.logoImage
                            val flag = country.flag
                            val imageLoader = ImageLoaders.get(ivFlag.context)
                            val request = ImageRequestBuilder(ivFlag.context)
                            request.data = flag
                            ImageLoading.load(request, ivFlag, R.drawable.rounded_bg_all, R.drawable.rounded_bg_all, imageLoader)
                            // The dial code is shown in promptText and also stored in the view
                            // model for later use.
                            binding.promptText.text = country.dialCode
                            activity.viewModel.dialCode = country.dialCode
                        }
                        // Runs whenever data is present, even if no country could be read from it.
                        UiUtils.setLayoutNoLimits(activity)
                    }
                }
            }
        }
    }

    /**
     * Ignores whether the task succeeded and always hands the Intent from `second` to `first`.
     */
    override fun onComplete(completedTask: Task<Any?>) {
        (first as com.google.firebase.messaging.h_2).a(second as Intent)
    }

    /**
     * Each frame goes to a static helper on d7_2 together with the d7_2 held in `second`. Kind 25
     * uses c with a vg0 operand, and every other kind uses e with an r6_2.a_2.
     */
    override fun analyze(imageProxy: ImageProxy) {
        when (kind) {
            25 -> {
                d7_2.c(first as vg0, second as d7_2, imageProxy)
            }

            else -> {
                d7_2.e(first as r6_2.a_2, second as d7_2, imageProxy)
            }
        }
    }

    /**
     * Fills one batch from the target context first. It then tops up from the other priorities in
     * Priority.values() order, attaches each event's metadata rows and returns the same list.
     * Example: batch size 10 with 7 target events asks the next priority for 3 and stops once the
     * list is full.
     */
    override fun apply(obj: Any?): Any? {
        val database = obj as SQLiteDatabase
        val eventScheduler = first as EventScheduler
        val config = eventScheduler.config
        val batchSize = config.loadBatchSize
        val targetContext = second as TransportContext

        val events = eventScheduler.loadEvents(database, targetContext, batchSize)
        for (priority in Priority.values()) {
            // The target's own priority is skipped because its events were already loaded above.
            if (priority != targetContext.priority) {
                // Recomputed from config on each pass; a batch that is already full ends the loop
                // early.
                val remaining: Int = config.loadBatchSize - events.size
                if (remaining <= 0) {
                    break
                }
                events.addAll(eventScheduler.loadEvents(database, targetContext.withPriority(priority), remaining))
            }
        }
        val metadataByEvent = HashMap<Long, MutableSet<EventMetadata>>()
        // Builds one IN clause from the numeric event ids, for example "event_id IN (4,9,12)", so
        // all metadata is fetched in a single query.
        val selection = StringBuilder("event_id IN (")
        for (index in events.indices) {
            selection.append((events[index] as PersistedEvent).id)
            if (index < events.size - 1) {
                selection.append(',')
            }
        }
        selection.append(')')
        val cursor = database.query(
            "event_metadata", arrayOf("event_id", "name", "value"), selection.toString(), null,
            null,
            null,
            null
        )
        // The cursor is closed in finally, even when a read throws.
        try {
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                // Rows are grouped per event id, creating each set the first time that id appears.
                var metadataSet = metadataByEvent[eventId]
                if (metadataSet == null) {
                    metadataSet = HashSet()
                    metadataByEvent[eventId] = metadataSet
                }
                metadataSet.add(EventMetadata(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            cursor.close()
        }
        // listIterator.set replaces entries in place, so order and list size stay the same. Events
        // with no metadata rows are kept exactly as loaded.
        val iterator = events.listIterator()
        while (iterator.hasNext()) {
            val persistedEvent = iterator.next() as PersistedEvent
            if (!metadataByEvent.containsKey(persistedEvent.id)) {
                continue
            }
            val eventBuilder = persistedEvent.event.toBuilder()
            val eventId = persistedEvent.id
            for (metadata in metadataByEvent[eventId]!!) {
                eventBuilder.addMetadata(metadata.key, metadata.value)
            }
            val rebuiltEvent = eventBuilder.build()
            // The rebuilt event keeps the original id and transport context.
            iterator.set(PersistedEvent(eventId, persistedEvent.transportContext, rebuiltEvent))
        }
        return events
    }

    /**
     * Registers the provider with both handlers, `first` before `second`.
     */
    override fun addListener(provider: DeferredProvider) {
        (first as DeferredHandler).addListener(provider)
        (second as DeferredHandler).addListener(provider)
    }

    /**
     * Tries s(), then r(), then t() on the reader's stream, falling back on any exception. If t()
     * also throws, that exception propagates. `first` is not used.
     */
    override fun b(): Any? {
        val reader = second as JsonObjectReader
        var value: Any? = reader
        try {
            value = (reader.b as io.sentry.vendor.gson.stream.a_2).s()
        } catch (e: Exception) {
            try {
                value = (reader.b as io.sentry.vendor.gson.stream.a_2).r()
            } catch (e2: Exception) {
                value = (reader.b as io.sentry.vendor.gson.stream.a_2).t()
            }
        }
        return value
    }

    /**
     * Every kind returns the Analyzer interface's default override.
     */
    override fun getTargetResolutionOverride(): Size? {
        when (kind) {
            25 -> return super<ImageAnalysis.Analyzer>.getTargetResolutionOverride()
            else -> return super<ImageAnalysis.Analyzer>.getTargetResolutionOverride()
        }
    }

    override fun execute(): Any? {
        when (this.kind) {
            // Kind 9 deletes the given event ids. An empty iterable issues no statement at all.
            // `use` closes the compiled statement after it executes.
            9 -> {
                val eventScheduler = (first as EventUploader).eventStore as EventScheduler
                val ids = second as Iterable<*>
                if (ids.iterator().hasNext()) {
                    val statement = "DELETE FROM events WHERE _id in " + EventScheduler.toIdList(ids)
                    eventScheduler.getDb().compileStatement(statement).use { it.execute() }
                }
                return null
            }

            else -> {
                // For each entry, the String key and the Int count (widened to Long) are recorded
                // as dropped events with reason INVALID_PAYLOD.
                val uploader = first as EventUploader
                for (entry in (second as HashMap<*, *>).entries) {
                    val count = (entry.value as Int).toLong()
                    val reason = DropReason.INVALID_PAYLOD
                    val key = entry.key as String
                    (uploader.clientHealthStore as EventScheduler).recordLogEventDropped(count, reason, key)
                }
                return null
            }
        }
    }

    /**
     * Wraps the component factory call in a platform trace section named by `first`. The finally
     * block ends the section even when the factory throws, keeping begin and end paired on the
     * thread.
     */
    override fun runTraced(container: ComponentContainer): Any? {
        val name = first as String
        val component = second as Component
        try {
            Trace.beginSection(name)
            return component.factory.runTraced(container)
        } finally {
            Trace.endSection()
        }
    }

    /**
     * Copies the scope's user and replay id into the two atomic references, so the caller can read
     * them after the scope callback returns.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run(scope: IScope) {
        val firstValue = scope.user
        (first as AtomicReference<User?>).set(firstValue)
        val secondValue = scope.replayId
        (second as AtomicReference<SentryId?>).set(secondValue)
    }

    override fun then(task: Task<Any?>): Any? {
        when (kind) {
            // Kind 1 records the fetch outcome and passes the same task on.
            1 -> {
                recordFetchStatus(task)
                return task
            }

            23 -> {
                // The `&&` short-circuits, so getResult runs only on the new platform. That
                // matters because getResult throws on a failed task. Only a result of exactly 402
                // starts the follow-up call; anything else returns the original task.
                return if (PlatformChecks.isNewPlatform() && (task.getResult() as Int) == 402) {
                    com.google.firebase.messaging.i.a(first as Context, second as Intent)
                        .continueWithTask(InlineExecutor(0), ContinuationStep(26))
                } else {
                    task
                }
            }

            else -> {
                // Removes the pending entry for `key` while holding the messaging object's
                // monitor, then passes the task through.
                val messaging = first as com.google.firebase.messaging.i
                val key = second as String
                synchronized(messaging) {
                    (messaging.b as PendingRequests).remove(key)
                    return task
                }
            }
        }
    }

    /**
     * Caches a completed task holding the container under configCache's monitor, then returns a
     * second completed task with the same container. `obj` is ignored.
     */
    override fun commit(obj: Any?): Task<Any?> {
        val configCache = first as ConfigCache
        val configContainer = second as ConfigContainer

        synchronized(configCache) {
            configCache.cachedTask = TaskFactories.forResult(configContainer)
        }
        return TaskFactories.forResult(configContainer)
    }

    /**
     * Passes the latch, the detector callback and the failure to the static helper.
     */
    override fun onFailure(exception: Exception) {
        MlkitFaceDetector.a(first as CountDownLatch, second as FaceDetector.Callback, exception)
    }

    /**
     * Each branch links the completer to asynchronous work and returns a label string that names
     * it.
     */
    override fun attachCompleter(completer: Completer<Any?>): Any? {
        when (kind) {
            2 -> {
                val providerState = first as CameraProviderState
                val cameraX = second as CameraX
                // The init future is chained with AsyncStep under providerState.lock. Its outcome
                // goes to a callback holding the completer, and the direct executor runs steps on
                // whichever thread completes the previous one.
                synchronized(providerState.lock) {
                    Futures.addCallback(
                        FutureChain.from(providerState.initFuture)
                            .transformAsync(AsyncStep(cameraX, 3), CameraXExecutors.directExecutor()),
                        io.sentry.internal.debugmeta.c_2(1, completer, cameraX),
                        CameraXExecutors.directExecutor()
                    )
                    return "ProcessCameraProvider-initializeCameraX"
                }
            }

            // Kind 3 tags the session config with the completer's hash. It then adds a repeating
            // capture callback that holds the completer, and a cancellation listener that shares
            // the same AtomicBoolean.
            3 -> {
                val hash = completer.hashCode()
                val builder = second as SessionConfig.Builder
                builder.addTag("androidx.camera.video.VideoCapture.streamUpdate", hash)
                val cancelled = AtomicBoolean(false)
                val captureCallback = StreamUpdateCallback(cancelled, completer, builder)
                completer.addCancellationListener(
                    CancellationRunnable(cancelled, builder, captureCallback, 1), CameraXExecutors.directExecutor()
                )
                builder.addRepeatingCameraCaptureCallback(captureCallback)
                // Example: hash 6699 gives
                // "androidx.camera.video.VideoCapture.streamUpdate[0x1a2b]".
                return String.format("%s[0x%x]", "androidx.camera.video.VideoCapture.streamUpdate", completer.hashCode())
            }

            // Kinds 7 and 13 hand the completer to static helpers and return whatever those
            // helpers give back.
            7 -> {
                return com.garsavex.sdk.camera.core.CameraX.a(
                    first as com.garsavex.sdk.camera.core.CameraX, second as Context, completer
                )
            }

            13 -> {
                val cameraX = second as com.garsavex.sdk.camera.core.CameraX
                return ProcessCameraProvider.a(first as ProcessCameraProvider, completer, cameraX)
            }

            else -> {
                val textureView = first as TextureViewImplementation
                Logger.d("TextureViewImpl", "Surface set on Preview.")
                val surfaceRequest = textureView.surfaceRequest
                val directExecutor = CameraXExecutors.directExecutor()
                // The result of provideSurface is delivered to a CompleterConsumer that wraps the
                // completer.
                val consumer = CompleterConsumer(0, completer)
                val surface = second as Surface
                surfaceRequest.provideSurface(surface, directExecutor, consumer)
                return "provideSurface[request=" + textureView.surfaceRequest + " surface=" + surface + "]"
            }
        }
    }

    /**
     * Clears the query, the selected filter and the filter params, then empties the search field.
     */
    override fun onRefresh() {
        with(first as ZaltaRixActivity) {
            viewModel.query.value = ""
            selectedFilter = ReferralFilter()
            viewModel.filterParams.value = HashMap()
        }
        (second as ActivityZaltaRixBinding).searchInput.setText("")
    }

}
