package app.camera.lifecycle

import androidx.camera.core.impl.DeferrableSurface
import java.util.Collections

// The camera's open/reopen and capture-session bookkeeping (CameraX's Camera2CameraImpl,
// Camera2CapturePipeline, SynchronizedCaptureSession and ProcessingCaptureSession, whose
// camera-camera2 module is not on the class path). The app posts their steps through
// app.market.favorites.DispatchRunnable.

/** The states a camera goes through, as CameraX's Camera2CameraImpl names them. */
enum class InternalState { INITIALIZED, PENDING_OPEN, OPENING, OPENED, CLOSING, REOPENING, RELEASING, RELEASED }

/** A camera that reopens after an error: a limited number of attempts, each scheduled or run at once. */
open class CameraImpl(@JvmField val maxReopenAttempts: Int = 3) {
    @JvmField val stateCallback = StateCallback()

    /** Another reopen may be tried while attempts are left. */
    open fun canReopen(): Boolean = stateCallback.reopenAttempts < maxReopenAttempts

    /** Opens the device; no camera device exists here, so the camera is marked opened. */
    open fun openCameraDevice() {
        stateCallback.state = InternalState.OPENED
    }

    inner class StateCallback {
        @JvmField var state: InternalState = InternalState.INITIALIZED
        @JvmField var reopenAttempts: Int = 0
        /** Set while a reopen waits to be run. */
        @JvmField var reopenScheduled: Boolean = false

        /** Reopens now: counts the attempt and opens the device. */
        fun attemptReopen(fromScheduledTask: Boolean) {
            if (fromScheduledTask) reopenScheduled = false
            reopenAttempts++
            state = InternalState.OPENING
            openCameraDevice()
        }

        /** Leaves the reopen for later: the camera stays in REOPENING until it is attempted. */
        fun scheduleReopen(fromScheduledTask: Boolean) {
            reopenScheduled = true
            state = InternalState.REOPENING
        }
    }
}

/** A still capture's pipeline: after the capture its pre-capture steps (torch, focus) are undone. */
open class CapturePipeline {
    private val postCaptureSteps = ArrayList<Runnable>()

    fun addPostCaptureStep(step: Runnable) {
        postCaptureSteps.add(step)
    }

    /** Runs the steps that undo the pre-capture settings, once each. */
    fun postCapture() {
        val steps = ArrayList(postCaptureSteps)
        postCaptureSteps.clear()
        steps.forEach { it.run() }
    }
}

/** A capture session whose open and close are kept in step with the other sessions of its camera. */
interface SynchronizedSession

/** A session that tells its listeners when it has finished or closed. */
open class SynchronizedSessionBase : SynchronizedSession {
    @JvmField var finished = false
    @JvmField var closed = false
    private val listeners = ArrayList<SynchronizedSessionBase>()

    fun addListener(listener: SynchronizedSessionBase) {
        listeners.add(listener)
    }

    /** [session] finished its work: marks it finished and tells the listeners. */
    open fun onSessionFinished(session: SynchronizedSession) {
        finished = true
        listeners.forEach { if (it !== this) it.onSessionFinished(session) }
    }

    /** [session] is closed: marks it closed and tells the listeners. */
    open fun onClosed(session: SynchronizedSession) {
        closed = true
        listeners.forEach { if (it !== this) it.onClosed(session) }
    }
}

/** A session its camera releases once closed. */
open class SynchronizedSessionImpl : SynchronizedSessionBase() {
    @JvmField var released = false

    companion object {
        /** Closes [session] and releases it; a released session is left as it is. */
        @JvmStatic
        fun releaseSession(session: SynchronizedSessionImpl) {
            if (session.released) return
            session.onClosed(session)
            session.released = true
        }
    }
}

/** The surfaces the processing sessions hold on to until their session lets them go. */
object ProcessingSession {
    @JvmField val heldSurfaces: MutableSet<DeferrableSurface> = Collections.synchronizedSet(LinkedHashSet())
}
