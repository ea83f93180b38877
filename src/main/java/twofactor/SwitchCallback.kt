/*
 * Routes callbacks from several unrelated sources through one class, chosen by the kind number and
 * the target object given at construction. a() and attachCompleter() switch on kind: a() handles
 * activity results for login, profile, navigation and spot-trading screens, and attachCompleter()
 * wires future completers into camera capture steps. apply, sendRequest, commitContent,
 * onImageAvailable and onSuccess never read kind; each casts target straight to the one type it
 * expects. The private extensions at the end give the spot screens' members the names the result
 * branches use, and they route the selected spot through the view model's SpotData.
 */
package twofactor

import android.app.Activity
import android.content.ClipData
import android.hardware.camera2.CaptureRequest
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.appcompat.widget.AppCompatEditText
import androidx.camera.core.CameraControl
import androidx.camera.core.Logger
import androidx.camera.core.impl.CaptureConfig
import androidx.camera.core.impl.ImageReaderProxy
import androidx.camera.core.impl.MutableOptionsBundle
import androidx.camera.core.impl.OptionsBundle
import androidx.camera.core.impl.utils.futures.AsyncFunction
import androidx.camera.core.impl.utils.futures.Futures
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import app.veldevio.exchange.VeldevioApp
import app.veldevio.exchange.models.CaptchaResponse
import app.veldevio.exchange.models.request.Captcha
import app.veldevio.exchange.ui.buycrypto.BuyCryptoActivity
import app.veldevio.exchange.ui.main.spot.SpotChartFragment
import app.veldevio.exchange.ui.main.spot.SpotFragmentNew
import app.veldevio.exchange.ui.main.spot.SpotTradeFragment
import app.veldevio.exchange.ui.two_factor_verification.TwoFactorVerificationActivity
import app.veldevio.exchange.ui.update_profile.UpdateProfileActivity
import com.google.android.gms.internal.clearcut.l_2
import com.google.common.util.concurrent.ListenableFuture
import com.google.crypto.tink.shaded.protobuf.V_2
import kotlinx.coroutines.launch
import p2.MainActivityCallback
import ui.ChartType
import ui.ScreenTitle
import ui.VerificationStep
import app.support.UiUtils as ActivityUtils
import app.support.DialogHelper
import viewmodels.CoinInfoLoader
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.Collections
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream

/**
 * Shared callback implementation; [kind] selects which behaviour runs for [target].
 */
class SwitchCallback : s1.e_2, com.google.android.gms.tasks.OnSuccessListener<Any?>, e.b_2, androidx.concurrent.futures.CallbackToFutureAdapter.Resolver<Any?>, AsyncFunction<Any?, Any?>,
    ImageReaderProxy.OnImageAvailableListener {
    /**
     * Picks the branch. In a(), kinds 0, 1, 3–12 and 23–25 have their own branches and every other
     * value, such as 2 or 13, takes the else branch. In attachCompleter(), 13, 15, 17, 18 and 19
     * have their own branches and every other value takes the else branch.
     */
    @JvmField
    val kind: Int
    /**
     * Each branch casts this to the type it needs, so pairing a kind with a target of another type
     * fails with ClassCastException at that cast, not at construction.
     */
    @JvmField
    val target: Any?

    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    /**
     * Fixes kind at 17 and keeps only the builder, which attachCompleter's kind-17 branch later
     * adds the still-capture callback to.
     */
    constructor(pipelineTask: app.camera.lifecycle.I_2?, builder: CaptureConfig.Builder) {
        this.kind = 17
        this.target = builder
    }

    /**
     * Every branch except 12 casts o to e.a_2, compares its a field with RESULT_OK as the result
     * code, and reads b as the returned Intent.
     */
    override fun a(o: Any?) {
        when (this.kind) {
            0 -> {
                val result = o as e.a_2
                val resultCode = result.a
                val activity = this.target as TwoFactorVerificationActivity
                if (resultCode == Activity.RESULT_OK) {
                    val data = result.b
                    if (data != null) {
                        // From API 33 the typed lookup is used; below it the untyped result is
                        // safe-cast, so an extra of another Parcelable class gives null and no
                        // login is attempted.
                        val parcelable: Parcelable? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            data.getParcelableExtra("captcha", CaptchaResponse::class.java)
                        } else {
                            val parcelableExtra = data.getParcelableExtra<Parcelable>("captcha")
                            parcelableExtra as? CaptchaResponse
                        }
                        val response = parcelable as CaptchaResponse?
                        if (response != null) {
                            // captchaOutput fills both the first and the fifth constructor
                            // arguments, and "GEETEST" is always the second.
                            val captcha = Captcha(
                                response.captcha.captchaOutput, "GEETEST",
                                response.captcha.genTime, response.captcha.lotNumber,
                                response.captcha.captchaOutput, response.captcha.passToken
                            )
                            activity.runAction(CaptchaLoginAction(activity, captcha, 0))
                        }
                    }
                }
                // Runs for every result code, including cancellation, and also when no captcha
                // came back.
                ActivityUtils.afterVerification(activity)
            }
            1 -> {
                val result = o as e.a_2
                if (result.a == Activity.RESULT_OK) {
                    // Only an OK result is passed on to this activity's caller and closes it; any
                    // other code leaves the screen open.
                    val activity: Activity = this.target as UpdateProfileActivity
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
            3, 4, 9, 10, 11 -> {
                val result = o as e.a_2
                if (result.a == Activity.RESULT_OK) {
                    val fragment = this.target as Fragment
                    // popBackStack returns false when the destination is not on the back stack,
                    // and only then is it navigated to. Either way the user ends there, and no
                    // second copy is pushed when it already exists.
                    if (!fragment.findNavController().popBackStack(2131363397, false)) {
                        fragment.findNavController().navigate(2131363397, null)
                    }
                }
            }
            5, 6, 7, 8 -> {
                val result = o as e.a_2
                if (result.a == Activity.RESULT_OK) {
                    // Kinds 5–8 open a different destination id than kinds 3, 4, 9–11 and the else
                    // branch do.
                    ActivityUtils.navigateTo((this.target as Fragment).requireActivity(), 2131363390)
                }
            }
            12 -> {
                val holder = this.target as q5.j3_2
                // A null o is dropped, and a non-null o is forwarded to holder.c only when that
                // callback is set. This branch does not cast o to e.a_2.
                if (o != null) {
                    val callback = holder.c as s1.e_2?
                    callback?.a(o)
                }
            }
            23 -> {
                val result = o as e.a_2
                val resultCode = result.a
                val fragment = this.target as SpotChartFragment
                if (resultCode == Activity.RESULT_OK) {
                    val logTag = fragment.logTag
                    val data = result.b
                    // reportedType is only logged; the chart switch below reads the extra again.
                    val reportedType = data?.extras?.getString("chart_type")
                    Log.e(logTag, "activity result: " + reportedType)
                    val selectedType = data?.extras?.getString("chart_type")
                    val currentType = fragment.chartType?.name
                    // Compares without regard to case. With the current type KLINE and a returned
                    // "tradinglite", the strings differ and the TRADINGLITE branch below runs; a
                    // returned "kline" changes nothing.
                    if (!selectedType.equals(currentType, true) && data != null) {
                        val extras = data.extras
                        if (extras != null) {
                            val chartType = extras.getString("chart_type")
                            if (chartType != null) {
                                // Exactly one of the three chart views ends up visible. Any value
                                // other than TRADINGLITE or ADVANCECHART, for example "DEPTH",
                                // selects KLINE.
                                if (chartType.equals("TRADINGLITE", ignoreCase = true)) {
                                    fragment.chartType = ChartType.TRADINGLITE
                                    fragment.binding.tradingLiteView.visibility = View.VISIBLE
                                    fragment.binding.klineView.visibility = View.GONE
                                    fragment.binding.advanceChartView.visibility = View.GONE
                                    fragment.binding.intervalLayout.visibility = View.VISIBLE
                                    fragment.binding.chartToolsLayout.visibility = View.GONE
                                } else if (chartType.equals("ADVANCECHART", ignoreCase = true)) {
                                    fragment.chartType = ChartType.ADVANCECHART
                                    fragment.binding.advanceChartView.visibility = View.VISIBLE
                                    fragment.binding.tradingLiteView.visibility = View.GONE
                                    fragment.binding.klineView.visibility = View.GONE
                                    // INVISIBLE rather than GONE, so the interval row keeps its
                                    // space in the layout while the advanced chart shows its
                                    // tools.
                                    fragment.binding.intervalLayout.visibility = View.INVISIBLE
                                    fragment.binding.chartToolsLayout.visibility = View.VISIBLE
                                } else {
                                    fragment.chartType = ChartType.KLINE
                                    fragment.binding.klineView.visibility = View.VISIBLE
                                    fragment.binding.tradingLiteView.visibility = View.GONE
                                    fragment.binding.advanceChartView.visibility = View.GONE
                                    fragment.binding.intervalLayout.visibility = View.VISIBLE
                                    fragment.binding.chartToolsLayout.visibility = View.GONE
                                }
                            }
                        }
                    }
                } else {
                    // A non-OK result only logs its code; the chart type and views stay unchanged.
                    Log.e(fragment.logTag, "activity result: " + resultCode)
                }
            }
            24 -> {
                val result = o as e.a_2
                if (result.a == Activity.RESULT_OK) {
                    val fragment = this.target as SpotFragmentNew
                    val data = result.b
                    if (data != null) {
                        val extras = data.extras
                        // A true "from_future" flag skips the spot refresh and the analytics
                        // below. If the pop fails, it navigates to a different id than the one it
                        // tried to pop.
                        if (extras != null && extras.getBoolean("from_future")) {
                            if (!fragment.findNavController().popBackStack(2131363397, false)) {
                                fragment.findNavController().navigate(2131363390, null)
                            }
                            return
                        }
                    }
                    // Reads the spot from the view model's SpotData and writes it back; setSpot
                    // ignores null, so a missing spot leaves SpotData as it was.
                    fragment.selectedSpot = fragment.viewModel.spotHolder.getSpot()
                    val viewModel = fragment.viewModel
                    val spot = fragment.selectedSpot
                    viewModel.spotHolder.setSpot(spot)
                    if (fragment.selectedSpot != null) {
                        val text = fragment.binding.currencyText.text
                        val current = fragment.selectedSpot
                        // Coin info is reloaded only when the displayed currency text differs from
                        // the selected pair's first currency.
                        if (text != current?.currency1) {
                            val spotToLoad = fragment.selectedSpot
                            if (spotToLoad != null) {
                                val spotViewModel = fragment.viewModel
                                spotViewModel.spotHolder.setSpot(spotToLoad)
                                // A pair without currency1 makes the loader fetch "BTC".
                                val currency = spotToLoad.currency1 ?: "BTC"
                                spotViewModel.viewModelScope.launch(block = CoinInfoLoader(spotViewModel, currency))
                            }
                        }
                        val shown = fragment.selectedSpot
                        if (shown != null) {
                            fragment.binding.currencyText.text = shown.currency1
                            fragment.binding.pairText.text = "/" + shown.currency2
                            // Logged-out users get the favorite flag from the fragment's local
                            // symbol list; for logged-in users the flag already on the spot is
                            // kept.
                            if (!fragment.viewModel.userRepository.isLoggedIn()) {
                                shown.favorite = fragment.favoriteSymbols.contains(shown.symbol)
                            }
                            fragment.binding.favoriteIcon.setImageResource(if (shown.favorite) 2131231175 else 2131231174)
                        }
                    }
                    // Sent for every OK result that is not from_future, even with no selected
                    // spot. With BTC and USDT the name ends in ",BTC/USDT"; with no spot it ends
                    // in ",null/null".
                    val screen = ScreenTitle.SPOT.value
                    val currency1 = fragment.selectedSpot?.currency1
                    val currency2 = fragment.selectedSpot?.currency2
                    val bundle = bundleOf(
                        "name" to screen + "," + currency1 + "/" + currency2,
                        "platform" to "Android"
                    )
                    // Without a user, calling toString() on the null id stores the text "null",
                    // not an absent value.
                    bundle.putString("userId", (VeldevioApp.user?.id).toString())
                    VeldevioApp.analytics.a(bundle, "Screen")
                }
            }
            25 -> {
                val result = o as e.a_2
                if (result.a == Activity.RESULT_OK) {
                    val fragment = this.target as SpotTradeFragment
                    val activity = fragment.requireActivity()
                    val localization = fragment.localization
                    // Only the Email, Kyc and userSurvey steps are checked. With none pending,
                    // BuyCryptoActivity's class is handed to V_2.w with the activity; otherwise
                    // the dialog is shown with the pending steps.
                    val steps = app.support.PermissionUtils.getPendingVerifications(arrayOf(VerificationStep.Email, VerificationStep.Kyc, VerificationStep.userSurvey))
                    if (steps.isEmpty()) {
                        V_2.w(activity, BuyCryptoActivity::class.java, -1, null)
                    } else {
                        DialogHelper.showVerificationDialog(activity, localization, steps)
                    }
                }
            }
            else -> {
                // Reached by every kind without a branch above, such as 2 and 13–22.
                val result = o as e.a_2
                if (result.a == Activity.RESULT_OK) {
                    ActivityUtils.navigateTo((this.target as Fragment).requireActivity(), 2131363397)
                }
            }
        }
    }

    /**
     * A null or false o gives an already completed null future, so the chain does not wait. Only
     * true registers a K_2 listener on pipelineTask.c and returns that listener's future b.
     */
    override fun apply(o: Any?): ListenableFuture<Any?> {
        val flashRequired = o as Boolean?
        val pipelineTask = this.target as app.camera.lifecycle.I_2
        val future: ListenableFuture<Any?>
        if (flashRequired == true) {
            // The listener is built from pipelineTask.f and the check object, so how long it waits
            // comes from the pipeline task and not from this class.
            val timeout = pipelineTask.f
            val convergedCheck = com.ixrevan.sns.core.presentation.base.h_2(21)
            val resultListener = app.camera.lifecycle.K_2(timeout, convergedCheck)
            pipelineTask.c.a(resultListener)
            future = resultListener.b
        } else {
            future = Futures.immediateFuture(null)
        }
        return future
    }

    /**
     * The returned string only serves as a debugging label for the adapter's future. Each branch
     * stores or hands over the completer, and a later call finishes it.
     */
    override fun attachCompleter(completer: androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (this.kind) {
            // The update runs on cameraControl.b's executor, and U_2 receives the completer to
            // finish it there.
            13 -> {
                val cameraControl = this.target as t.j_2
                val updateTask = com.garsavex.sdk.internal.U_2(25, cameraControl, completer)
                cameraControl.b.execute(updateTask)
                return "updateSessionConfigAsync"
            }
            15 -> {
                val preCaptureTask = this.target as app.camera.lifecycle.E_2
                val focusMeteringControl = preCaptureTask.a.g
                // When focusMeteringControl.d is false, the future fails right away with
                // OperationCanceledException and no request is sent.
                if (!focusMeteringControl.d) {
                    completer.setException(CameraControl.OperationCanceledException("Camera is not active."))
                } else {
                    val builder = CaptureConfig.Builder()
                    builder.setTemplateType(focusMeteringControl.n)
                    builder.setUseRepeatingSurface(true)
                    val optionsBundle = MutableOptionsBundle.create()
                    // Sets the precapture trigger to 1 in a single request on the repeating
                    // surface's template, handed to the camera control's capture-request listener
                    // as a one-item list.
                    val key = CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER
                    optionsBundle.insertOption(s.b_2.a(key), 1)
                    builder.addImplementationOptions(s.b_2(OptionsBundle.from(optionsBundle)))
                    builder.addCameraCaptureCallback(t.v0_2(completer))
                    val cameraControl = focusMeteringControl.a
                    val requests = Collections.singletonList(builder.build())
                    cameraControl.e.onCameraControlCaptureRequests(requests)
                }
                // Set on both paths, including when the camera was inactive and the future already
                // failed.
                preCaptureTask.b.b = true
                return "AePreCapture"
            }
            17 -> {
                // The callback must be on the builder before it is built, so this future has to be
                // created before the capture config is built.
                val stillCaptureCallback = app.camera.lifecycle.H_2(completer)
                (this.target as CaptureConfig.Builder).addCameraCaptureCallback(stillCaptureCallback)
                return "submitStillCapture"
            }
            18 -> {
                (this.target as app.camera.lifecycle.K_2).a = completer
                return "waitFor3AResult"
            }
            19 -> {
                val focusMeteringControl = this.target as t.w0_2
                val cancelTask = t.p_2(2, focusMeteringControl, completer)
                focusMeteringControl.b.execute(cancelTask)
                return "cancelFocusAndMetering"
            }
            else -> {
                // The label embeds waitTask's toString, so several waits can be told apart while
                // debugging.
                val waitTask = this.target as S7.g_2
                waitTask.e = completer
                return "WaitForRepeatingRequestStart[" + waitTask + "]"
            }
        }
    }

    /**
     * Posts a gzip-compressed JSON body and returns an l_2 holding the status, an optional
     * redirect URL and a wait value in milliseconds. Failures before a response are mapped to 500
     * or 400 instead of being thrown.
     */
    @Throws(IOException::class)
    fun sendRequest(o: Any?): l_2 {
        val request = o as y4.b_2
        val backend = this.target as y4.c_2
        val url = request.a
        val requestTag = p5.j_2.e("CctTransportBackend")
        if (Log.isLoggable(requestTag, Log.INFO)) {
            Log.i(requestTag, String.format("Making request to: %s", url))
        }
        val httpURLConnection = request.a.openConnection() as HttpURLConnection
        // Connecting may take up to 30000 ms; the read timeout comes from backend.g.
        httpURLConnection.connectTimeout = 30000
        httpURLConnection.readTimeout = backend.g
        httpURLConnection.doOutput = true
        // Redirects are not followed, so 301, 302 and 307 reach the Location handling at the end.
        httpURLConnection.instanceFollowRedirects = false
        httpURLConnection.requestMethod = "POST"
        httpURLConnection.setRequestProperty("User-Agent", String.format("datatransport/%s android/", "3.1.8"))
        httpURLConnection.setRequestProperty("Content-Encoding", "gzip")
        httpURLConnection.setRequestProperty("Content-Type", "application/json")
        httpURLConnection.setRequestProperty("Accept-Encoding", "gzip")
        // The API key header is sent only when the request carries a key.
        val apiKey = request.c
        if (apiKey != null) {
            httpURLConnection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // Closing the gzip stream writes its trailer and closes the connection's output
            // stream, and both must happen before the response code is read below.
            httpURLConnection.outputStream.use { output ->
                GZIPOutputStream(output).use { stream ->
                    val dataEncoder = backend.a
                    val body = request.b
                    val writer = BufferedWriter(OutputStreamWriter(stream))
                    val encoderConfig = dataEncoder.b as k7.d_2
                    val encoderContext = k7.e_2(writer, encoderConfig.a, encoderConfig.b, encoderConfig.c, encoderConfig.d)
                    encoderContext.g(body)
                    encoderContext.i()
                    // The BufferedWriter is never closed by either use block, so any text it still
                    // buffers reaches the gzip stream only through this flush before the stream
                    // closes.
                    encoderContext.b.flush()
                }
            }
        } catch (connectException: ConnectException) {
            p5.j_2.d("CctTransportBackend", "Couldn't open connection, returning with 500", connectException)
            return l_2(500, null, 0L)
        } catch (unknownHost: UnknownHostException) {
            p5.j_2.d("CctTransportBackend", "Couldn't open connection, returning with 500", unknownHost)
            return l_2(500, null, 0L)
        } catch (encodingException: i7.b_2) {
            p5.j_2.d("CctTransportBackend", "Couldn't encode request, returning with 400", encodingException)
            return l_2(400, null, 0L)
        } catch (ioException: IOException) {
            p5.j_2.d("CctTransportBackend", "Couldn't encode request, returning with 400", ioException)
            return l_2(400, null, 0L)
        }
        val responseCode = httpURLConnection.responseCode
        val statusTag = p5.j_2.e("CctTransportBackend")
        if (Log.isLoggable(statusTag, Log.INFO)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        p5.j_2.c("CctTransportBackend", "Content-Type: %s", httpURLConnection.getHeaderField("Content-Type"))
        p5.j_2.c("CctTransportBackend", "Content-Encoding: %s", httpURLConnection.getHeaderField("Content-Encoding"))
        // Redirect codes skip the body. Any other code except 200, such as 404, returns with no
        // URL and a wait of 0.
        if (responseCode != 302 && responseCode != 301 && responseCode != 307) {
            if (responseCode != 200) {
                return l_2(responseCode, null, 0L)
            }
            val inputStream = httpURLConnection.inputStream
            return inputStream.use {
                // The body is unzipped only when the response's Content-Encoding is exactly
                // "gzip".
                val stream = if ("gzip" == httpURLConnection.getHeaderField("Content-Encoding")) {
                    GZIPInputStream(inputStream)
                } else {
                    inputStream
                }
                stream.use {
                    // Only the parsed result's a field is kept, as the wait before the next
                    // request; the rest of the body is discarded.
                    val nextRequestWaitMillis = z4.m_2.a(BufferedReader(InputStreamReader(stream))).a
                    l_2(responseCode, null, nextRequestWaitMillis)
                }
            }
        }
        val headerField = httpURLConnection.getHeaderField("Location")
        // The Location header becomes the redirect URL, and the wait is 0.
        return l_2(responseCode, URL(headerField), 0L)
    }

    /**
     * On API 25 and later, when flag bit 1 is set, permission is requested first; if that fails,
     * it returns false without delivering anything.
     */
    fun commitContent(inputContentInfo: m1.j_2, flags: Int, opts: Bundle?): Boolean {
        var extras = opts
        val sdkInt = Build.VERSION.SDK_INT
        var committed = false
        if (sdkInt >= Build.VERSION_CODES.N_MR1 && (flags and 1) != 0) {
            try {
                (inputContentInfo.b as t0.f_2).b()
            } catch (exception: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", exception)
                return committed
            }
            val parcelable = (inputContentInfo.b as t0.f_2).d() as Parcelable
            // Copies the caller's bundle, or creates one, so adding the content info never changes
            // the opts passed in.
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val contentInfo = inputContentInfo.b as t0.f_2
        val clipData = ClipData(contentInfo.description, ClipData.Item(contentInfo.a()))
        val contentInfoBuilder: o0.c_2
        // From API 31 the m1.b_2 builder is used, and before it a compat builder whose fields are
        // set directly; both get the same clip and the value 2.
        if (sdkInt >= Build.VERSION_CODES.S) {
            contentInfoBuilder = m1.b_2(clipData, 2)
        } else {
            val compatBuilder = o0.d_2()
            contentInfoBuilder = compatBuilder
            compatBuilder.b = clipData
            compatBuilder.c = 2
        }
        contentInfoBuilder.e(contentInfo.c())
        // The extras carry the added content info only when permission was requested above.
        contentInfoBuilder.c(extras)
        val payload = contentInfoBuilder.build()
        // True only when ViewCompat.performReceiveContent returns null for the payload.
        if (androidx.core.view.ViewCompat.performReceiveContent(this.target as AppCompatEditText, payload) == null) {
            committed = true
        }
        return committed
    }

    /**
     * acquireLatestImage returns the newest image and drops older queued ones; a null result means
     * none was ready, and nothing is enqueued.
     */
    override fun onImageAvailable(proxy: ImageReaderProxy) {
        val zslControl = this.target as t.e1
        try {
            val latestImage = proxy.acquireLatestImage()
            if (latestImage != null) {
                zslControl.b.enqueue(latestImage)
            }
        } catch (exception: IllegalStateException) {
            // An IllegalStateException from the reader is only logged, so one failed frame does
            // not stop later callbacks.
            Logger.e("ZslControlImpl", "Failed to acquire latest image IllegalStateException = " + exception.message)
        }
    }

    /**
     * Passes the success value on unchanged, whatever kind was given.
     */
    override fun onSuccess(o: Any?) {
        (this.target as MainActivityCallback).invoke(o)
    }
}

// The spot screens' members under the names the result branches above read them by.
private val SpotChartFragment.logTag get() = TAG
/**
 * After a chart switch, exactly one of these three views is visible.
 */
private val app.veldevio.exchange.databinding.FragmentSpotChartBinding.tradingLiteView get() = chartsView
private val app.veldevio.exchange.databinding.FragmentSpotChartBinding.klineView get() = kline
private val app.veldevio.exchange.databinding.FragmentSpotChartBinding.advanceChartView get() = webview
private val app.veldevio.exchange.databinding.FragmentSpotChartBinding.intervalLayout get() = linearLayout6
private val app.veldevio.exchange.databinding.FragmentSpotChartBinding.chartToolsLayout get() = img3
/**
 * Reads and writes the fragment's own spot field, so the assignment in the spot result branch
 * changes fragment state directly.
 */
private var SpotFragmentNew.selectedSpot: app.veldevio.exchange.models.Spot?
    get() = spot
    set(value) { spot = value }
/**
 * The local symbol list checked against a spot's symbol for users who are not logged in.
 */
private val SpotFragmentNew.favoriteSymbols get() = items
private val app.veldevio.exchange.databinding.FragmentSpotNewBinding.currencyText get() = pairName
private val app.veldevio.exchange.databinding.FragmentSpotNewBinding.pairText get() = tvCurrency2
private val app.veldevio.exchange.databinding.FragmentSpotNewBinding.favoriteIcon get() = ivFavorite
/** The selected spot pair, kept by the view model's SpotData. */
private val app.exchange.requests.SpotTradingViewModel.spotHolder get() = getSpotData()
/**
 * Returns whatever the SpotData currently holds, which may be null.
 */
private fun app.exchange.requests.SpotData.getSpot() = current()
/**
 * A null spot is ignored, so the stored spot can never be cleared through this helper.
 */
private fun app.exchange.requests.SpotData.setSpot(spot: app.veldevio.exchange.models.Spot?) {
    if (spot != null) updateSpotDataValue(spot)
}
/**
 * Only isLoggedIn is read through it, in the spot result branch.
 */
private val app.exchange.requests.SpotTradingViewModel.userRepository get() = settings
