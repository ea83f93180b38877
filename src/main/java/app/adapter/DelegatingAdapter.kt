/*
 * Wraps a single object chosen by the constructor, together with an integer role code, and lets
 * that one type stand in for many callback and helper interfaces. Each constructor fixes the role
 * and builds or receives the object the role needs. Most methods cast delegate to the type they
 * expect, so a method works only on an instance built for its role and otherwise fails at the
 * cast. Only applyWindowInsets looks at kind to pick a branch. The JSON writers writeValue,
 * writeCollection and writeMap call one another recursively to walk nested values.
 */
package app.adapter

import android.Manifest
import android.content.ContentProviderClient
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.IBinder
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.E1_2
import androidx.appcompat.widget.F1_2
import androidx.appcompat.widget.t1_2
import androidx.camera.core.Logger
import androidx.core.app.ActivityCompat
import androidx.paging.LoadState
import app.audio.AudioSettingsHelper
import app.barcode.CodeWriter
import app.callbacks.RequestCallback
import app.camera.FrameInfo
import app.camera.FrameParser
import app.compat.ContextHelper
import app.core.dispatch.DispatchHelper
import app.encoders.Ean13CodeWriter
import app.fallback.DefaultFrameParser
import app.fonts.FontQuery
import ralrezo.RalreZoRequestCallback
import app.graphics.BitmapSizes
import app.handlers.TypeHandler
import app.holders.SamplingHolder
import app.imagecache2.CacheKey
import app.imagecache2.CacheValue
import app.imagecache2.ImageCache
import app.indicator.WindowDelegate
import app.insets.InsetsCallback
import app.insets.SuspendBlock
import app.media.AudioRequest
import app.messaging.AttachmentActionListener
import app.paging.DifferCallback
import app.paging.NotLoadingStatus
import app.paging.PageSource
import app.paging.PagingDiffer
import app.paging.UpdateSymbolJob
import app.panel.InsetAwareView
import app.params.Parameters
import app.provider.ValueProvider
import app.remote.CallConfig
import app.remote.RemoteCall
import app.remote.base.RequestOptions
import app.remote.client.RemoteClient
import app.remote.client.RemoteServiceProxy
import app.result.MediaRequest
import app.resultcontracts.MediaKind
import app.state.StateCallback
import app.strings.TextJoin
import app.taskbridge.TaskBridge
import app.tasks.AuthEvent
import app.tasks.EventListener
import app.tasks.ResultSink
import app.tasks.TaskContinuation
import app.text.TextBuilders
import app.util.Checks
import app.util.DateFormats
import app.view.InsetsListener
import app.view.ViewSupport
import app.view.WindowInsetsWrapper
import app.veldevio.exchange.ui.graph.RalreZoActivity
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomappbar.BottomAppBar
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import io.sentry.ILogger
import io.sentry.SentryOptions
import io.sentry.TransactionContext
import io.sentry.g1_2
import io.sentry.JsonSerializable
import io.sentry.SentryLevel
import io.sentry.protocol.Mechanism
import io.sentry.protocol.SentryException
import io.sentry.protocol.SentryStackTrace
import java.io.File
import java.io.IOException
import java.net.InetAddress
import java.net.URI
import java.util.Arrays
import java.util.Calendar
import java.util.Currency
import java.util.Date
import java.util.Locale
import java.util.Objects
import java.util.TimeZone
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicIntegerArray
import org.json.JSONException
import org.json.JSONObject
import zendesk.classic.messaging.MessagingActivity

/**
 * One adapter type serving many roles: [kind] selects the role and
 * [delegate] holds the object that role works on.
 */
class DelegatingAdapter (
    val delegate: Any?,
    val kind: Int
) : ValueProvider, FontQuery, InsetsCallback, ImageCache, TaskContinuation, RemoteCall,
    AttachmentActionListener, InsetsListener, CodeWriter, RequestCallback, t1_2, StateCallback
{

    // marker only selects this overload and its value is ignored; kind picks the created delegate,
    // and any kind other than 3, 18 or 28 wraps a nested adapter built with kind 3, whose delegate
    // is an AuthEvent, which is the shape disconnect expects.
    constructor(
        marker: Byte,
        kind: Int
    ) : this (
        when (kind) {
            3 ->
                AuthEvent ()
            18 ->
                Ean13CodeWriter(0)
            28 ->
                io.sentry.transport.m_2()
            else ->
                DelegatingAdapter (0.toByte(), 3)
        },
        kind
    )


    constructor(source: PageSource, config: CallConfig) : this(source, 10)


    @Suppress("UNCHECKED_CAST")
    constructor(entries: Set<*>) : this(HashMap<Class<*>, Any?>(), 0) {
        for (entry in entries as Set<HandlerEntry>) {
            val handlers = delegate as HashMap<Class<*>, Any?>
            handlers[RegisteredHandler::class.java] = entry.handler
        }
    }


    // The non-null check runs on the argument before it is stored, so a null options fails inside
    // the delegating call; kind 27 is the shape sample() casts to.
    constructor(options: SentryOptions?) : this(
        options.also { Checks.requireNonNull(it, "options are required") },
        27
    )


    // Kind 25 wraps a DispatchHelper, which store uses as the real cache and writeValue uses to
    // convert unknown objects.
    constructor(size: Int) : this(DispatchHelper(size), 25)


    // Kind 17 keeps the preferences as delegate, and clearPreferences clears them under the same
    // lock that the emptiness check below takes.
    constructor(context: Context) : this(
        context.getSharedPreferences("com.google.android.gms.appid", Context.MODE_PRIVATE),
        17
    ) {
        val sharedPreferences = delegate as SharedPreferences
        // The marker file lives in the no-backup directory, so it is created on first run and is
        // missing again after a restore while preferences may have come back.
        val noBackupFilesDir = ContextHelper.getNoBackupFilesDir(context)
        val file = File(noBackupFilesDir, "com.google.android.gms.appid-no-backup")
        if (!file.exists()) {
            try {
                // createNewFile returns true only when this call created the file, so the restore
                // check runs once per fresh marker and not on later launches.
                if (file.createNewFile()) {
                    // Reads the emptiness under the instance lock, the same lock @Synchronized
                    // clearPreferences holds, so the check and the clear do not interleave with
                    // each other.
                    val empty = synchronized(this) {
                        sharedPreferences.all.isEmpty()
                    }
                    // A fresh marker file with existing preferences means the app data was restored
                    if (!empty) {
                        Log.i("FirebaseMessaging", "App restored, clearing state")
                        clearPreferences()
                    }
                }
            } catch (e: IOException) {
                // A failure to create the marker is only logged at debug level, so the preferences
                // are kept and the check is tried again on the next construction.
                if (Log.isLoggable("FirebaseMessaging", Log.DEBUG)) {
                    Log.d("FirebaseMessaging", "Error creating file in no backup dir: " + e.message)
                }
            }
        }
    }


    // The LinkedHashMap constructor copies the entries, keeping their iteration order, so later
    // changes to params.values are not seen here.
    constructor(params: Parameters) : this(LinkedHashMap(params.values), 8)


    // The platform returns null when no provider matches the uri, so delegate may be null; query
    // and close both allow for that.
    constructor(context: Context, uri: Uri) : this(
        context.contentResolver.acquireUnstableContentProviderClient(uri),
        29
    )


    // Returns null both when no handler is registered for cls and when the stored value is null.
    fun getHandler(cls: Class< *>):  TypeHandler? {
        val delegate = this.delegate
        return (delegate as Map<*, *>)[cls] as TypeHandler?
    }


    // A zero or negative count is ignored, so no empty insert reaches the adapter's update
    // callback.
    fun notifyItemRangeInserted(position: Int, count: Int) {
        val holder = (delegate as PagingDiffer).callbackHolder
        if (count > 0) {
            ((holder.value as DifferCallback).updateCallback as androidx.recyclerview.widget.AdapterListUpdateCallback)
                .onInserted(position, count)
        }
    }


    // Passes a null payload, so the adapter treats the range as fully changed and does not do a
    // partial rebind.
    fun notifyItemRangeChanged(position: Int, count: Int) {
        val holder = (delegate as PagingDiffer).callbackHolder
        if (count > 0) {
            ((holder.value as DifferCallback).updateCallback as androidx.recyclerview.widget.AdapterListUpdateCallback)
                .onChanged(position, count, null)
        }
    }


    /**
     * Marks the given load type as idle unless it already is.
     */
    fun setLoadState(loadType: UpdateSymbolJob) {
        // For example, if append is already IDLE nothing happens and no listener is notified; if
        // it is loading, only the append slot is replaced and listeners are told once.
        val idle = NotLoadingStatus.IDLE
        val differ = delegate as PagingDiffer
        val current = differ.loadStates.states

        // A null states snapshot yields a null old state, which is never equal to IDLE, so the
        // update path runs.
        val oldState: LoadState? = if (current == null) {
            null
        } else {
            when (loadType) {
                UpdateSymbolJob.APPEND -> current.append
                UpdateSymbolJob.PREPEND -> current.prepend
                UpdateSymbolJob.REFRESH -> current.refresh
            }
        }

        if (oldState == idle)
            return

        val collection = differ.loadStates
        // The changed flag is set before the new snapshot is stored and listeners are notified.
        collection.changed = true
        val source = collection.states!!

        val newState = NotLoadingStatus.IDLE
        val updated = when (loadType) {
            UpdateSymbolJob.APPEND ->
                source.copy(append = newState)
            UpdateSymbolJob.PREPEND ->
                source.copy(prepend = newState)
            UpdateSymbolJob.REFRESH ->
                source.copy(refresh = newState)
        }
        // copy leaves the other two load types as they were and replaces only the one named by
        // loadType.
        collection.states = updated
        updated.equals(source)
        collection.notifyListeners()
    }


    // Always misses, so callers fall back to their own loading on every lookup.
    override fun lookup(key: CacheKey): CacheValue? {
        return null
    }


    // Nothing is held strongly here (lookup always misses), so there is nothing to trim.
    override fun trimToLevel(level: Int) {
    }


    override fun store(key: CacheKey, image: Bitmap, replacements: Map <*,*>) {
        // The byte size is measured here so the helper can account for the entry without measuring
        // the bitmap again.
        val bytes = BitmapSizes.byteCount (image)
        val instance = this.delegate
        (instance as DispatchHelper)
            .putEntry (key, image, replacements, bytes)
    }


    // Kind 16 handles an app bar, kind 21 a window with a mode view and a top guard view, and
    // every other kind an InsetAwareView.
    override fun applyWindowInsets (
        view: View,
        insets: WindowInsetsWrapper):
                WindowInsetsWrapper {

        val target = delegate
        when (kind) {
            16 -> {
                val layout = target as AppBarLayout
                var lastInsets: WindowInsetsWrapper? = insets
                // A layout that does not fit system windows stores null, so later insets cannot
                // change its stored value while that flag stays off.
                if (!layout.fitsSystemWindows) {
                    lastInsets = null
                }
                // The layout is redrawn and relaid out only when the stored insets change, which
                // avoids a layout pass on every repeated dispatch.
                if (!Objects.equals(layout.g, lastInsets)) {
                    layout.g = lastInsets
                    // Drawing is turned on only when layout.u is set and the top inset is
                    // positive; otherwise the view skips onDraw.
                    layout.setWillNotDraw(!(layout.u != null && layout.topInset > 0))
                    layout.requestLayout()
                }
                return insets
            }

            21 -> {
                // The incoming top is saved so that the return step can tell whether the top inset
                // was consumed and rebuild the insets only then.
                val originalTop = insets.topInset()
                val owner = target as WindowDelegate
                var adjustedTop = insets.topInset()
                val modeView = owner.modeView
                // It starts true so that resetting a hidden mode view's margin to 0 still pushes
                // the layout params back.
                var layoutChanged = true
                val showGuard: Boolean
                // Only a mode view with margin params can be moved below the status bar; any other
                // view leaves the guard hidden.
                if (modeView != null && modeView.layoutParams is ViewGroup.MarginLayoutParams) {
                    val layoutParams = owner.modeView.layoutParams as ViewGroup.MarginLayoutParams
                    if (owner.modeView.isShown) {
                        // The two rects are created lazily on first use and reused afterwards to
                        // avoid allocating on every insets pass.
                        if (owner.insetsRect == null) {
                            owner.insetsRect = Rect()
                            owner.localRect = Rect()
                        }
                        val insetsRect = owner.insetsRect
                        val localRect = owner.localRect
                        // Loads the full system insets into insetsRect before they are resolved
                        // against the root view.
                        insetsRect.set(insets.leftInset(), insets.topInset(), insets.rightInset(), insets.bottomInset())
                        val root = owner.rootGroup
                        // From Q on the platform call is used directly; earlier versions go
                        // through reflection.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            E1_2.a(root, insetsRect, localRect)
                        } else {
                            // Older platforms only expose this through a hidden View method
                            if (!F1_2.a) {
                                // The flag is set before the lookup, so a missing method is looked
                                // up and logged only once per process.
                                F1_2.a = true
                                try {
                                    F1_2.b = View::class.java
                                        .getDeclaredMethod("computeFitSystemWindows", Rect::class.java, Rect::class.java)
                                    if (!F1_2.b.isAccessible) {
                                        F1_2.b.isAccessible = true
                                    }
                                } catch (e: NoSuchMethodException) {
                                    Log.d("ViewUtils", "Could not find method computeFitSystemWindows. Oh well.")
                                }
                            }
                            // If the lookup failed, method is null and insetsRect keeps the raw
                            // insets that were loaded above.
                            val method = F1_2.b
                            if (method != null) {
                                try {
                                    method.invoke(root, insetsRect, localRect)
                                } catch (e: Exception) {
                                    Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e)
                                }
                            }
                        }

                        // After the call, insetsRect's top, left and right become the mode view's
                        // margins.
                        val top = insetsRect.top
                        val left = insetsRect.left
                        val right = insetsRect.right
                        // The root's current insets give the guard's side margins, and they fall
                        // back to 0 when the root has none yet.
                        val rootInsets = ViewSupport.rootInsetsOf(owner.rootGroup)
                        val leftInset = if (rootInsets == null) 0 else rootInsets.leftInset()
                        val rightInset = if (rootInsets == null) 0 else rootInsets.rightInset()
                        val marginsChanged: Boolean
                        // Margins are written only when one differs, and marginsChanged records
                        // whether a relayout is needed.
                        if (layoutParams.topMargin == top &&
                                layoutParams.leftMargin == left &&
                                layoutParams.rightMargin == right) {
                            marginsChanged = false
                        } else {
                            layoutParams.topMargin = top
                            layoutParams.leftMargin = left
                            layoutParams.rightMargin = right
                            marginsChanged = true
                        }

                        val context = owner.context
                        // The guard view is created only once and only when a positive top is
                        // seen; later passes resize it instead.
                        if (top > 0 && owner.guardView == null) {
                            val guard = View(context)
                            owner.guardView = guard
                            guard.visibility = View.GONE
                            // The guard spans the width at the top with a height equal to the mode
                            // view's top margin.
                            val params = FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, layoutParams.topMargin, Gravity.TOP or Gravity.LEFT)
                            params.leftMargin = leftInset
                            params.rightMargin = rightInset
                            // Index -1 appends the guard as the last child, so it is drawn above
                            // the other children of the root.
                            owner.rootGroup.addView(owner.guardView, -1, params)
                        } else {
                            val guard = owner.guardView
                            if (guard != null) {
                                val guardParams = guard.layoutParams as ViewGroup.MarginLayoutParams
                                val height = guardParams.height
                                val topMargin = layoutParams.topMargin
                                // Updates are skipped unless the height or a side margin differs,
                                // which avoids a relayout on every dispatch.
                                if (height != topMargin || guardParams.leftMargin != leftInset || guardParams.rightMargin != rightInset) {
                                    guardParams.height = topMargin
                                    guardParams.leftMargin = leftInset
                                    guardParams.rightMargin = rightInset
                                    owner.guardView.layoutParams = guardParams
                                }
                            }
                        }

                        val guard = owner.guardView
                        val hasGuard = guard != null
                        // The color is chosen only while the guard is not yet visible, so it is
                        // not reset on every pass while shown.
                        if (hasGuard && guard.visibility != View.VISIBLE) {
                            val guardView = owner.guardView
                            // 0x2000: light status bar requested
                            guardView.setBackgroundColor(
                                if ((guardView.windowSystemUiVisibility and 0x2000) != 0)
                                    ContextHelper.getColor(context, 2131099654)
                                else
                                    ContextHelper.getColor(context, 2131099653))
                        }

                        // When not in overlay mode the guard already covers the top area, so the
                        // top inset is consumed and children get 0.
                        if (!owner.overlayMode && hasGuard) {
                            adjustedTop = 0
                        }
                        showGuard = hasGuard
                        layoutChanged = marginsChanged
                    } else if (layoutParams.topMargin != 0) {
                        // A hidden mode view loses its top margin, and because layoutChanged is
                        // still true the params are applied below.
                        layoutParams.topMargin = 0
                        showGuard = false
                    } else {
                        // The hidden view already has no top margin, so nothing is written and the
                        // guard is hidden.
                        showGuard = false
                        layoutChanged = false
                    }

                    // Reassigning layoutParams triggers a relayout of the mode view, so it is done
                    // only when a margin changed.
                    if (layoutChanged) {
                        owner.modeView.layoutParams = layoutParams
                    }
                } else {
                    showGuard = false
                }

                // Visibility is set at the end so the guard shows only when this pass decided it
                // should.
                val guardView = owner.guardView
                if (guardView != null) {
                    guardView.visibility = if (!showGuard) View.GONE else View.VISIBLE
                }

                // New insets are built only when the top changed; for example a top of 63 becomes
                // 0 when the guard is present outside overlay mode.
                return ViewSupport.dispatchInsets(
                    view,
                    if (originalTop != adjustedTop)
                        insets.replaceInsets(insets.leftInset(), adjustedTop, insets.rightInset(), insets.bottomInset())
                    else
                        insets)
            }

            else -> {
                // The panel takes the bottom, left and right insets and ignores the top, and the
                // insets pass through unconsumed.
                val bottom = insets.bottomInset()
                val panel = target as InsetAwareView
                panel.bottomInset = bottom
                panel.leftInset = insets.leftInset()
                panel.rightInset = insets.rightInset()
                panel.applyInsets()
                return insets
            }
        }
    }


    // Forwards the task's outcome to the bridge's sink, so the caller waits on that sink instead
    // of on the task.
    override fun completeTask(task: EventListener<*>): Any? {
        val success = task.isSuccessful()
        val bridge = delegate as TaskBridge
        // A failed task passes its exception to the sink, which may be null if the task was not
        // given one.
        if (success) {
            (bridge.completion as ResultSink)
                .setResult(task.getResult())
        } else {
            (bridge.completion as ResultSink)
                .setError(task.getException())
        }
        // The continuation itself produces no value; the result travels through the sink.
        return null
    }


    // Expects the adapter built with a kind other than 3, 18 or 28 through the byte constructor,
    // whose nested adapter holds the AuthEvent that is completed with null.
    fun disconnect() {
        ((delegate as DelegatingAdapter)
            .delegate as AuthEvent)
            .complete(null)
    }


    // A null client means no provider was found, so there is nothing to release.
    override fun close() {
        val client = delegate as ContentProviderClient?
        client?.release()
    }


    // commit writes synchronously and returns only after the preferences are written to disk.
    @Synchronized
    fun clearPreferences() {
        (delegate as SharedPreferences)
            .edit()
            .clear()
            .commit()
    }


    // Builds audio settings from the request, filling each unspecified value with a fixed
    // fallback.
    override fun get(): Any? {
        val spec = delegate as AudioRequest
        val audioSource = AudioSettingsHelper.resolveAudioSource(spec)
        val sourceFormat = AudioSettingsHelper.resolveSourceFormat(spec)
        var channelCount = spec.channelCount
        // The value -1 marks an unspecified channel count, which falls back to mono.
        if (channelCount == -1) {
            Logger.d("DefAudioResolver", "Using fallback AUDIO channel count: 1")
            channelCount = 1
        } else {
            Logger.d("DefAudioResolver", "Using supplied AUDIO channel count: $channelCount")
        }
        val unspecified = AudioRequest.UNSPECIFIED_RANGE
        val range = spec.sampleRateRange
        val sampleRate: Int
        // The range is compared with the shared unspecified sentinel; any other range is resolved
        // against the channel count and format.
        if (unspecified == range) {
            Logger.d("DefAudioResolver", "Using fallback AUDIO sample rate: 44100Hz")
            sampleRate = 44100
        } else {
            // The range's upper bound is passed as the preferred rate, so for a range of 8000 to
            // 48000 the helper is asked to target 48000.
            sampleRate = AudioSettingsHelper.resolveSampleRate(range, channelCount, sourceFormat, range.upper as Int)
            Logger.d("DefAudioResolver", "Using AUDIO sample rate resolved from AudioSpec: " + sampleRate + "Hz")
        }
        val builder = app.audio.AudioSettingsBuilder()
        // All four fields are set to -1 first, then each is overwritten by a resolved value before
        // the build.
        builder.a = -1
        builder.b = -1
        builder.c = -1
        builder.d = -1
        builder.a = audioSource
        builder.d = sourceFormat
        builder.c = channelCount
        builder.b = sampleRate
        return builder.s()
    }


    /**
     * Encodes an 11 or 12 digit UPC-A code as EAN-13, adding the check digit when missing.
     */
    override fun encode(contents: String, format: BarcodeFormat): BitMatrix {
        // Only UPC-A is accepted; a UPC-A code is turned into EAN-13 by a leading zero.
        var text = contents
        if (format != BarcodeFormat.UPC_A) {
            throw IllegalArgumentException("Can only encode UPC-A, but got $format")
        }
        val length = text.length
        // With 11 digits the check digit is computed; with 12 the last digit is taken as given.
        if (length == 11) {
            var sum = 0
            for (i in 0 until 11) {
                // Even positions count three times; for 03600029145 the even digits sum to 14,
                // giving 42, and the odd digits add 16, for a total of 58.
                sum += (text[i].code - 48) * (if (i % 2 == 0) 3 else 1)
            }
            // (1000 - 58) % 10 = 2, so 03600029145 becomes 036000291452; 1000 stays above the
            // largest possible sum of 207, so the result is never negative.
            text = TextBuilders.builderOf(text).append((1000 - sum) % 10).toString()
        } else if (length != 12) {
            throw IllegalArgumentException("Requested contents should be 11 or 12 digits long, but got "
                    + text.length)
        }
        // The leading zero makes 13 digits, which the wrapped EAN-13 writer then encodes.
        val padded = TextJoin.concat("0", text)
        return (delegate as Ean13CodeWriter).encode(padded, BarcodeFormat.EAN_13)
    }


    override fun query(uri: Uri, projection: Array<String>?, selectionArgs: Array<String>?): Cursor? {
        // A missing provider client yields a null cursor instead of an exception.
        val client = delegate as ContentProviderClient? ?: return null
        return try {
            // The selection is fixed, so selectionArgs must supply exactly one value for its
            // single placeholder.
            client.query(uri, projection, "query = ?", selectionArgs, null, null)
        } catch (e: RemoteException) {
            // An unstable client reports a dead provider as a RemoteException, which is logged and
            // turned into null.
            Log.w("FontsProvider", "Unable to query the content provider", e)
            null
        }
    }


    override fun onSelectDocumentClicked() {
        val launchers = (delegate as MessagingActivity).r1
        val documentTypes = MessagingActivity.s1
        val launcher = launchers.documentLauncher
        // Throws if the document launcher was not registered before the click.
        launcher!!.launch(documentTypes)
    }


    override fun onSelectMediaClicked() {
        val launcher =
            (delegate as MessagingActivity)
                .r1.mediaLauncher
        val request = MediaRequest()
        // The media kind is always DEFAULT, since this click offers no other choice.
        request.mediaType = MediaKind.DEFAULT
        launcher!!.launch(request)
    }


    override fun onTakePhotoClicked() {
        val messagingActivity = delegate as MessagingActivity
        // The target uri is stored before the permission check, so it is set even when permission
        // still has to be asked for.
        messagingActivity.h1 = messagingActivity.o1.createUriToSaveTakenPicture()
        // The camera is launched only with permission granted; otherwise permission is requested
        // with code 1001 and nothing is launched.
        if (ContextHelper.checkSelfPermission(messagingActivity.p1.a, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
            val launchers = messagingActivity.r1
            val uri = messagingActivity.h1
            // photoUri is set before launch so the result handler can find the file the camera
            // wrote to.
            launchers.photoUri = uri
            launchers.cameraLauncher!!.launch(uri)
        } else {
            ActivityCompat.requestPermissions(messagingActivity.p1.a, arrayOf(Manifest.permission.CAMERA), 1001)
        }
    }


    /**
     * Decides whether a transaction and its profile are sampled.
     */
    fun sample(holder: SamplingHolder): io.sentry.TracesSamplingDecision {
        // A decision already on the transaction wins, then the parent's, and only after those are
        // the configured rates used.
        val context = holder.context as TransactionContext
        val decision = context.samplingDecision
        if (decision != null) {
            return decision
        }
        val options = delegate as SentryOptions
        options.profilesSampler
        val profilesSampleRate = options.profilesSampleRate
        // Profiling is sampled when a profiles rate is set and is not below the value returned by
        // the shared f_2 instance.
        val profilesSampled: Boolean = profilesSampleRate != null &&
                !(profilesSampleRate < (io.sentry.util.g_2.a.get() as io.sentry.util.f_2).b())
        options.tracesSampler
        val parentDecision = context.parentSamplingDecision
        // A parent decision is returned as is, so the profile decision computed above is not used
        // in that case.
        if (parentDecision != null) {
            return parentDecision
        }
        var tracesSampleRate = options.tracesSampleRate
        val enableTracing = options.enableTracing
        // With tracing enabled and no traces rate, the rate falls back to 1.0; without either, the
        // transaction is not sampled.
        val fallbackRate: Double? = if (true == enableTracing) 1.0 else null
        if (tracesSampleRate == null) {
            tracesSampleRate = fallbackRate
        }
        // The rate is divided by 2^factor; a rate of 0.5 with factor 2 gives 0.5 / 4 = 0.125.
        val pow = Math.pow(2.0, options.backpressureMonitor.downsampleFactor.toDouble())
        val downsampledRate: Double? = if (tracesSampleRate == null) null else tracesSampleRate / pow
        if (downsampledRate != null) {
            // The transaction is sampled when the reduced rate is not below the drawn value, and
            // the profile result rides along with it.
            return io.sentry.TracesSamplingDecision(
                !(downsampledRate < (io.sentry.util.g_2.a.get() as io.sentry.util.f_2).b()),
                downsampledRate,
                profilesSampled,
                profilesSampleRate)
        }
        // No rate was available, so neither the transaction nor the profile is sampled.
        return io.sentry.TracesSamplingDecision(false, null, false, null)
    }


    override fun onValueChanged(value: Int) {
    }


    // Sends the request to the remote service as a one-way call and completes the sink at once.
    override fun accept(client: Any?, completion: Any?) {
        val remoteClient = client as RemoteClient
        val sink = completion as ResultSink
        val service = remoteClient.getService() as RemoteServiceProxy
        val parcel = Parcel.obtain()
        // The interface token must come first so the receiving side can check the parcel is meant
        // for that interface.
        parcel.writeInterfaceToken(service.f)
        // A 0 or 1 flag ahead of the body tells the reader whether options follow.
        val options = delegate as RequestOptions?
        if (options == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            options.writeToParcel(parcel, 0)
        }
        try {
            // FLAG_ONEWAY returns without waiting, which is why no reply parcel is passed.
            service.e.transact(1, parcel, null, IBinder.FLAG_ONEWAY)
        } finally {
            // The parcel is recycled even when transact throws, and in that case the sink is never
            // completed.
            parcel.recycle()
        }
        // The sink is completed with null right away because a one-way call sends nothing back.
        sink.setResult(null)
    }


    override fun onGraphRequested() {
        val activity = delegate as RalreZoActivity
        // With no current future the safe call yields null, and toString turns it into the text
        // "null".
        val requestedSymbol =
            activity.currentFuture?.symbol.toString()

        val callback = RalreZoRequestCallback(
            activity,
            requestedSymbol,
            2)

        activity.calculateTimeRange(callback)
    }


    @Throws(JSONException::class)
    fun parseSettings(json: JSONObject): FrameInfo {

        // Throws JSONException if the version key is missing or is not an int.
        val settingsVersion = json.getInt("settings_version")
        // Only version 3 has its own parser; any other version is logged and parsed with the
        // defaults.
        val transform: FrameParser =
            when (settingsVersion) {
                3 ->
                    io.sentry.hints.i()
                else -> {
                    Log.e(
                        "FirebaseCrashlytics",
                        "Could not determine SettingsJsonTransform" +
                                " for settings version " +
                                settingsVersion +
                                ". Using default settings values.",
                        null)
                    DefaultFrameParser()
                }
            }

        // The delegate must be an io.sentry.hints.i, since parsing receives it together with the
        // json.
        return transform.parse(
            delegate as io.sentry.hints.i,
            json)
    }


	@Throws(IOException::class)
    fun writeValue(
        writer: g1_2,
        logger: ILogger,
        value: Any?) {

        // The writer's stream is used directly for null values.
        val out = writer.b as io.sentry.vendor.gson.stream.c_2

        	// Checks run top to bottom, so a Char is written as text before the Number case and
        	// JsonSerializable types are handled before Collection or Map.
        	when {
                value == null ->
                out.e()

                value is Char ->
                writer.L(value.toString())

                value is String ->
                writer.L(value)

                value is Boolean ->
                writer.M(value)

                value is Number ->
                writer.K(value)

                // A Date that cannot be formatted is logged and written with the same call as
                // null, so the output stays valid.
                value is Date ->
                try {
                    writer.L(DateFormats.format(value))
                } catch (e: Exception) {
                    logger.log(
                        SentryLevel.ERROR,
                        "Error when serializing Date",
                        e)
                    out.e()
                }

                value is TimeZone ->
                try {
                    writer.L(value.id)
                } catch (e: Exception) {
                    logger.log(
                        SentryLevel.ERROR,
                        "Error when serializing TimeZone",
                        e)
                    out.e()
                }

                // Objects that know how to serialize themselves write their own content through
                // the same writer.
                value is JsonSerializable ->
                value.serialize(writer, logger)

                value is Collection<*> ->
                writeCollection(writer, logger, value)

                // Object arrays are wrapped as lists so they share the collection path.
                value.javaClass.isArray ->
                writeCollection(
                    writer,
                    logger,
                    (value as Array<*>).asList()
                )

                value is Map<*,*> -> {
                    writeMap(
                        writer,
                        logger,
                        value)
                }

                value is Locale ->
                writer.L(value.toString())

                // The atomic array is copied element by element into a plain list and written as a
                // collection.
                value is AtomicIntegerArray -> {
                val length = value.length()
                val list = ArrayList<Int>(length)
                for (i in 0 until length) {
                    	list.add(
                        value.get(i)
                    )
                }
                writeCollection(writer, logger, list)
            }

                value is AtomicBoolean ->
                writer.M(value.get())

                value is URI ->
                writer.L(value.toString())

                value is InetAddress ->
                writer.L(value.toString())

                value is UUID ->
                writer.L(value.toString())

                value is Currency ->
                writer.L(value.toString())

                value is Calendar ->
                writeMap(writer, logger, io.sentry.util.JsonSerializationUtils.calendarToMap(value))

                // Enums are matched after every other case and are written by their toString.
                value.javaClass.isEnum ->
                writer.L(value.toString())

                else -> {
                    	// Unknown objects are converted by the helper and passed back through
                    	// writeValue, so the converted form goes through the same type checks.
                    	try {
                            val converted: Any? =
                                (delegate as DispatchHelper)
                                    .toSerializable(logger, value)
                            writeValue(
                                writer, logger, converted)
                        } catch (e2: Exception) {
                        logger.log(
                            SentryLevel.ERROR,
                            "Failed serializing unknown object.",
                            e2)
                        // A conversion failure writes a placeholder string in place of the value
                        // so the surrounding JSON stays well formed.
                        writer.L("[OBJECT]")
                    }
                }

            }
    }


	@Throws(IOException::class)
    fun writeCollection(
        writer: g1_2,
        logger: ILogger,
        items: Collection<*>) {

        // The array is opened directly on the stream and then filled through writeValue.
        val out =
            writer.b as io.sentry.vendor.gson.stream.c_2

        out.h()
            	out.a()
            	// Grow the nesting stack before opening the array
            	if (out.c == out.b.size) {
            		out.b = Arrays
                .copyOf(out.b, out.c * 2)
            	}
                out.b[out.c++] = 1
                out.a.write(91)

        // Each item goes through writeValue, so nested collections and maps recurse.
        for (item in items)
            writeValue(
                writer,
                logger,
                item)

        // Closes the array level that was pushed above.
        out.b(1, 2, ']')
    }


	@Throws(IOException::class)
    fun writeMap(
        writer: g1_2,
        logger: ILogger,
        map: Map<*, *>) {

        // Writes the object's opening and, after the entries, its closing.
        writer.n()
        for (key in map.keys) {
            	// Only String keys are written; any other key is skipped together with its value.
            	if (key is String) {
                writer.A(key)
                val value = map.get(key)
                writeValue(
                    writer,
                    logger,
                    value)
            }
        }

        writer.p()
    }


	// Stores the bottom, left and right insets only for the sides whose flag is set, and returns
	// the insets unchanged.
	override fun onApplyWindowInsets(v: View, insets: WindowInsetsWrapper, initialPadding: SuspendBlock): WindowInsetsWrapper {
	    val bottomAppBar =
	    	delegate as BottomAppBar
	        // j0 gates whether the bottom inset is recorded at all.
	        if (bottomAppBar.j0) {
        		bottomAppBar.p0 = insets.bottomInset()
	        }
	        var leftInsetsChanged = false
	        // The change is measured before the store, so it is true only when the new left inset
	        // differs from the old one.
	        if (bottomAppBar.k0) {
		        leftInsetsChanged = bottomAppBar.r0 != insets.leftInset()
		        bottomAppBar.r0 = insets.leftInset()
	        }
	        var rightInsetsChanged = false
	        if (bottomAppBar.l0) {
		        rightInsetsChanged = bottomAppBar.q0 != insets.rightInset()
		        bottomAppBar.q0 = insets.rightInset()
	        }
	        // Only a left or right change cancels the running animators and calls J() and I(); a
	        // change to the bottom alone does neither.
	        if (leftInsetsChanged || rightInsetsChanged) {
	            bottomAppBar.a0?.cancel()
		        bottomAppBar.W?.cancel()
		        bottomAppBar.J()
		        bottomAppBar.I()
	        }
	    return insets
	}


	companion object {

	    /**
	     * Builds an exception record from a throwable, its mechanism, thread id and optional
	     * frames.
	     */
	    @JvmStatic
	    fun buildException(
	    t: Throwable, handled: Mechanism?,
	    threadInfo: Long?, deque: List< *>?,
	    enqueuedComplete: Boolean ):
	                SentryException {

            val pkg = t.javaClass.`package`
            var name = t.javaClass.name
            val throwable = SentryException()
            val message = t.message
            if (pkg != null) {
                // The package prefix is removed from the class name;
                // java.lang.IllegalStateException becomes IllegalStateException with module
                // java.lang.
                name = name.replace(pkg.name + ".", "")
            }
            val module = if (pkg != null) pkg.name else null
            // A null or empty frame list leaves the stacktrace unset.
            if (deque != null && !deque.isEmpty()) {
                val sentryStackFrames =
                    SentryStackTrace(deque as List<io.sentry.protocol.SentryStackFrame>)
                // A complete enqueued trace is marked as a snapshot.
                if (enqueuedComplete) {
                    sentryStackFrames.snapshot = true
                }
                throwable.stacktrace = sentryStackFrames
            }

            // The remaining fields are copied as given, so null arguments leave those fields null.
            throwable.threadId = threadInfo
            throwable.type = name
            throwable.mechanism = handled
            throwable.module = module
            throwable.value = message

            return throwable
        }
	}
}
