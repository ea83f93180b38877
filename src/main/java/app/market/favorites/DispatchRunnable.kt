/*
 * Groups unrelated deferred actions into one Runnable, keyed by an integer. Callers create it with
 * a target and a kind and post it. MarketFuturesCallback posts kind 0 and MarketSpotObserver posts
 * kind 1, both through a main-looper Handler. run() casts the target to the type that its kind
 * expects, so a mismatched pair throws ClassCastException when the runnable runs, not when it is
 * built. Any kind outside 0 to 17 reaches the final else branch.
 */
package app.market.favorites

import android.app.Activity
import androidx.camera.core.SafeCloseImageReaderProxy
import androidx.camera.core.impl.CameraCaptureCallback
import androidx.camera.core.impl.DeferrableSurface
import app.camera.lifecycle.CameraImpl
import app.camera.lifecycle.CapturePipeline
import app.camera.lifecycle.InternalState
import app.camera.lifecycle.ProcessingSession
import app.camera.lifecycle.SynchronizedSession
import app.camera.lifecycle.SynchronizedSessionBase
import app.camera.lifecycle.SynchronizedSessionImpl
import ui.SecurePrefs
import app.support.canRunSu
import app.support.hasRootFiles
import app.support.hasRootSigns
import app.veldevio.exchange.indicatorseekbar.IndicatorSeekBar
import app.veldevio.exchange.evdavan.EvdaVanView
import app.veldevio.exchange.ui.main.market.MarketFuturesFragment
import app.veldevio.exchange.ui.main.market.MarketSpotFragment
import app.veldevio.exchange.ui.main.market.search.MarketSearchActivity
import app.veldevio.exchange.ui.webview.BuyCryptoWebView
import barcode.BarcodeUtils
import checks.Checks
import com.google.crypto.tink.shaded.protobuf.V_2
import com.journeyapps.barcodescanner.BarcodeView
import decoder.DecodeRequest
import scanner.BarcodeHolder
import scheduling.ReopenTask
import tasks.CallbackRunner
import tasks.DeferredCall
import z3.e_2

// Runs one of several posted actions on its target, chosen by kind.
internal class DispatchRunnable(private val target: Any?, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            // Scrolls recyclerView2, the futures category tab strip that TabSelectFunction also
            // scrolls, back to position 0. MarketFuturesCallback posts this 200 ms after
            // submitting new tabs.
            0 -> (target as MarketFuturesFragment).binding.recyclerView2.scrollToPosition(0)
            1 -> {
                val fragment = target as MarketSpotFragment
                fragment.binding.marketList.scrollToPosition(0)
                // MarketSpotObserver posts kind 1 only while spotVisible is false, so setting it
                // here stops further postings once one has run.
                fragment.spotVisible = true
            }
            2 -> (target as CameraCaptureCallback).onCaptureCancelled()
            3 -> {
                val task = target as ReopenTask
                // A task cancelled after it was posted does nothing.
                if (!task.cancelled) {
                    // Passes to Checks.checkState whether the camera's state callback is still
                    // REOPENING, before either reopen path runs.
                    Checks.checkState(null, (task.camera as CameraImpl).stateCallback.state == InternalState.REOPENING)
                    // canReopen() decides between trying now (attemptReopen) and scheduling
                    // another try (scheduleReopen). Both receive true.
                    if ((task.camera as CameraImpl).canReopen()) {
                        (task.camera as CameraImpl).stateCallback.attemptReopen(true)
                    } else {
                        (task.camera as CameraImpl).stateCallback.scheduleReopen(true)
                    }
                }
            }
            4 -> (target as CapturePipeline).postCapture()
            5 -> {
                (target as LinkedHashSet<SynchronizedSession>).forEach { session ->
                    (session as SynchronizedSessionBase).onSessionFinished(session)
                }
            }
            // Touches no field of the target; it only drops that surface from the shared static
            // ProcessingSession.heldSurfaces.
            6 -> ProcessingSession.heldSurfaces.remove(target as DeferrableSurface)
            7 -> {
                val session = target as SynchronizedSessionBase
                // The session is both the receiver and the argument.
                session.onClosed(session)
            }
            8 -> SynchronizedSessionImpl.releaseSession(target as SynchronizedSessionImpl)
            9 -> (target as SafeCloseImageReaderProxy).safeClose()
            // The holder's view is cast to BarcodeView before being refreshed.
            10 -> BarcodeUtils.refresh((target as BarcodeHolder).view as BarcodeView)
            // Only the DeferredCall's callback is handed to CallbackRunner, not the call object.
            11 -> CallbackRunner.runCallback((target as DeferredCall).callback)
            12 -> {
                val activity = target as MarketSearchActivity
                // The extra defaults to true, so an intent without "is_spot" selects the spot tab.
                if (activity.intent.getBooleanExtra("is_spot", true)) {
                    activity.selectSpotTab()
                } else {
                    activity.selectDerivativesTab()
                }
            }
            13 -> {
                val controller = (target as DecodeRequest).controller
                // busy is set to false before process() is called, in that order.
                controller.busy = false
                controller.process()
            }
            14 -> {
                val webView = target as BuyCryptoWebView
                // resultHandled makes this run once: a second posting finds it true and does
                // nothing. Otherwise it returns RESULT_OK with the activity's own intent,
                // finishes, and stops observing paymentResult for this owner.
                if (!webView.resultHandled) {
                    webView.setResult(Activity.RESULT_OK, webView.intent)
                    webView.finish()
                    webView.viewModel.repository.paymentResult.removeObservers(webView)
                    webView.resultHandled = true
                }
            }
            15 -> (target as IndicatorSeekBar).requestLayout()
            16 -> {
                val chart = target as EvdaVanView
                // Redraws only when mode equals "none" exactly. Any other string, including
                // "None", skips invalidate().
                if (chart.settings.mode == "none") {
                    chart.invalidate()
                }
            }
            17 -> {
                // || short-circuits: hasRootFiles() runs only if hasRootSigns() is false, and
                // canRunSu() only if both are false.
                val rooted = hasRootSigns() || hasRootFiles() || canRunSu()
                // The combined flag is passed to V_2.C together with the target SecurePrefs and
                // the key "is_rooted".
                V_2.C(target as SecurePrefs, "is_rooted", rooted)
            }
            else -> (target as e_2).a()
        }
    }
}
