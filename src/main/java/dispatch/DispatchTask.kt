/*
 * Holds one deferred action as a Runnable. The four untyped fields are its arguments, and mode
 * picks which action run() performs. The fields are fixed at construction and no other state is
 * kept. run() casts the fields to the types its branch expects. It then either does the work
 * inline (scheduling a transport event, releasing a preview surface, drawing or pixel-copying a
 * screenshot, or tearing down a capture session) or forwards the arguments to a static helper or a
 * Camera2 capture callback. Callers must pair each mode with arguments of matching classes.
 */
package dispatch

import A4.i
import A4.k_2
import C.d0_2
import F4.b_2
import H4.h_2
import M.q_2
import R.l_2
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.RectF
import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.nfc.tech.IsoDep
import android.view.PixelCopy
import android.view.Surface
import android.view.View
import android.view.Window
import androidx.camera.core.DynamicRange
import androidx.camera.core.Logger
import androidx.camera.core.SurfaceRequest
import androidx.camera.core.impl.DeferrableSurface
import androidx.camera.core.impl.ImmediateSurface
import androidx.camera.core.impl.utils.executor.CameraXExecutors
import androidx.camera.core.impl.utils.futures.Futures
import androidx.camera.core.processing.DefaultSurfaceProcessor
import androidx.camera.core.processing.ShaderProvider
import com.garsavex.sdk.camera.core.ImageProxy
import com.garsavex.sdk.internal.d1_2
import com.garsavex.sdk.internal.e2_2
import com.garsavex.sdk.internal.k10
import com.garsavex.sdk.internal.t00
import com.garsavex.sdk.internal.ti
import com.garsavex.sdk.internal.u60
import com.garsavex.sdk.internal.vg0
import io.sentry.ILogger
import io.sentry.SentryLevel
import io.sentry.android.replay.p_2
import io.sentry.android.replay.r_2
import java.util.Arrays
import java.util.concurrent.CountDownLatch
import java.util.concurrent.Executor
import kotlin.jvm.internal.v_2
import x4.f_2

/**
 * Runs one of several deferred actions; [mode] selects the action and decides
 * how the four arguments are interpreted.
 */
class DispatchTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
    @JvmField val mode: Int
) : Runnable {
    /**
     * A wrong pairing of mode and arguments throws ClassCastException from the failing cast; in
     * mode 0 the first casts come before the try, so that exception reaches the caller of run()
     * and not callback.c.
     */
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (mode) {
            0 -> {
                val transportContext = second as k_2
                val backendName = transportContext.a
                val callback = third as f_2
                val event = fourth as i
                val scheduler = first as b_2
                val logger = b_2.f
                // Each path ends in a call to callback.c: null after the event is handed to
                // scheduler.e, an IllegalArgumentException when the backend lookup returns null,
                // or the exception caught while scheduling.
                try {
                    val backend = scheduler.c.a(backendName)
                    if (backend == null) {
                        val message = "Transport backend '$backendName' is not registered"
                        logger.warning(message)
                        callback.c(IllegalArgumentException(message))
                    } else {
                        val decorated = (backend as y4.c_2).a(event)
                        (scheduler.e as h_2).g(d0_2(scheduler, transportContext, decorated, 1))
                        callback.c(null)
                    }
                } catch (e: Exception) {
                    logger.warning("Error scheduling event " + e.message)
                    callback.c(e)
                }
            }
            1 -> {
                val preview = first as q_2
                Logger.d("TextureViewImpl", "Safe to release surface.")
                val pending = preview.l
                if (pending != null) {
                    pending.f()
                    preview.l = null
                }
                (second as Surface).release()
                // These fields are cleared only if they still hold the same objects this task was
                // built with, so a newer surface or request set on preview in the meantime is left
                // alone.
                if (preview.g === third as l_2) {
                    preview.g = null
                }
                if (preview.h === fourth as SurfaceRequest) {
                    preview.h = null
                }
            }
            // Modes 2 to 8 pass the four arguments unchanged and in order to a static helper; in
            // every one but mode 6 the helper belongs to the first argument's class.
            2 -> DefaultSurfaceProcessor.i(
                first as DefaultSurfaceProcessor,
                second as DynamicRange,
                third as ShaderProvider,
                fourth as androidx.concurrent.futures.CallbackToFutureAdapter.Completer<Any?>
            )
            3 -> co.belrabex.hypersnapsdk.b.g.c_2.a(
                first as co.belrabex.hypersnapsdk.b.g.c_2,
                second as String,
                third as String,
                fourth as co.belrabex.hypersnapsdk.b.g.c_2.b_2
            )
            4 -> com.ixrevan.sns.internal.core.domain.facedetector.a_2.a(
                first as com.ixrevan.sns.internal.core.domain.facedetector.a_2,
                second as Bitmap,
                third as RectF,
                fourth as (Any?) -> Unit
            )
            5 -> d1_2.i(first as d1_2, second as String, third as String, fourth as ti.a_2)
            6 -> e2_2.e(first as IsoDep, second as e2_2, third as t00, fourth as k10.b_2)
            7 -> u60.l(first as u60, second as ByteArray, third as ti.a_2, fourth as String)
            8 -> vg0.c(first as vg0, second as ImageProxy, third as CountDownLatch, fourth as v_2)
            9 -> {
                val view = first as View
                val canvas = second as Canvas
                val logger = third as ILogger
                val latch = fourth as CountDownLatch
                // The latch is counted down in finally, so a thread waiting on it is released even
                // when view.draw throws; the failure is only logged.
                try {
                    view.draw(canvas)
                } catch (e: Throwable) {
                    logger.log(SentryLevel.ERROR, "Taking screenshot failed (view.draw).", e)
                } finally {
                    latch.countDown()
                }
            }
            10 -> {
                val recorder = first as r_2
                val window = second as Window
                val bitmap = third as Bitmap
                val view = fourth as View
                try {
                    recorder.k.set(false)
                    // PixelCopy delivers its result to the p_2 listener on the handler
                    // recorder.c.a.
                    PixelCopy.request(window, bitmap, p_2(recorder, bitmap, view), recorder.c.a)
                } catch (e: Throwable) {
                    recorder.b.logger.log(SentryLevel.WARNING, "Failed to capture replay recording", e)
                    // If anything in the try throws, the bitmap is recycled here and no copy
                    // result is delivered for it.
                    bitmap.recycle()
                }
            }
            11 -> {
                val camera = first as t.y_2
                val session = second as t.k0_2
                camera.u.remove(session)
                val releaseFuture = camera.o(session)
                val surface: DeferrableSurface = third as ImmediateSurface
                surface.close()
                // successfulAsList completes once both the release future and the surface's
                // termination future settle, even if either fails, so the listener in fourth runs
                // after both in every case.
                val combined = Futures.successfulAsList(Arrays.asList(releaseFuture, surface.terminationFuture))
                // With the direct executor the listener runs on whichever thread completes the
                // combined future, or at once if it has already completed.
                val executor: Executor = CameraXExecutors.directExecutor()
                combined.addListener(fourth as t.p_2, executor)
            }
            // Modes 12, 13 and every other value forward to the capture callback held in t.h_2.b:
            // 12 as completed, 13 as progressed, and anything else, for example 14 or -1, as
            // failed.
            12 -> ((first as t.h_2).b as CameraCaptureSession.CaptureCallback)
                .onCaptureCompleted(
                    second as CameraCaptureSession,
                    third as CaptureRequest,
                    fourth as TotalCaptureResult
                )
            13 -> ((first as t.h_2).b as CameraCaptureSession.CaptureCallback)
                .onCaptureProgressed(
                    second as CameraCaptureSession,
                    third as CaptureRequest,
                    fourth as CaptureResult
                )
            else -> ((first as t.h_2).b as CameraCaptureSession.CaptureCallback)
                .onCaptureFailed(
                    second as CameraCaptureSession,
                    third as CaptureRequest,
                    fourth as CaptureFailure
                )
        }
    }
}
