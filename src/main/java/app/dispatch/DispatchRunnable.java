/*
 * Packs three untyped arguments, target, payload and extra, with a caseId, so that a later call to
 * run can carry out one of many unrelated jobs: camera control and focus metering, audio and
 * encoder state changes, surface requests, fragment transitions, message handling and logging
 * work. Each case casts the three fields to the types it expects, then either hands them to a
 * static helper or does the work inline. Construction only stores fields, so all work happens on
 * whichever thread calls run. The two four-argument constructors differ in which slot receives the
 * executor, so a caller must pick the one that matches the casts of its case.
 */
package app.dispatch;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.MeteringRectangle;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.os.Build;
import android.util.ArrayMap;
import android.util.Rational;
import android.util.Size;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.camera.core.CameraControl;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.ImageProcessor;
import androidx.camera.core.Logger;
import androidx.camera.core.MeteringPoint;
import androidx.camera.core.SurfaceRequest;
import androidx.camera.core.impl.Observable;
import androidx.camera.core.impl.SessionConfig;
import androidx.camera.core.impl.utils.Threads;
import androidx.camera.core.processing.DefaultSurfaceProcessor;
import androidx.camera.core.processing.InternalImageProcessor;
import androidx.camera.core.processing.SurfaceEdge;
import androidx.camera.core.processing.SurfaceProcessorNode;
import androidx.fragment.app.G_2;
import androidx.fragment.app.K0_2;
import androidx.fragment.app.y0_2;
import androidx.lifecycle.S_2;

import app.camera.lifecycle.CancelResultListener;
import app.camera.lifecycle.CaptureControl;
import app.camera.lifecycle.FocusTimeoutTask;
import app.camera.lifecycle.HomeViewModel;
import app.camera.lifecycle.MeteringResultListener;

import attachments.FetchByNameContinuation;
import attachments.FilesCallback;

import audio.AudioRecordingCallback;
import audio.AudioSource;
import audio.HomeFavoritesBaseFragment;
import audio.SuspendBlock;

import audiocompat.AudioRecordApi29;

import camerahost.CameraHost;

import capture.AddressFetchRunnable;
import capture.OrderClickListener;
import capture.TradingViewModel;

import checks.Preconditions;

import co.belrabex.hvqrmodule.activities.HVQRScannerActivity;
import co.belrabex.hvqrmodule.objects.HVError;
import co.belrabex.hypersnapsdk.activities.HVDocsActivity;
import co.belrabex.hypersnapsdk.objects.HVResponse;

import collections.ViewNameMap;

import com.google.android.gms.internal.measurement.g1_2;
import com.ixrevan.sns.internal.core.presentation.camera.CameraX;
import com.garsavex.sdk.camera.camera2.internal.Camera2CameraControlImpl;
import com.garsavex.sdk.camera.core.ImageCapture;
import com.garsavex.sdk.camera.core.impl.CameraCaptureCallback;
import com.garsavex.sdk.internal.z40;
import com.garsavex.sdk.views.camera.CapturePhotoScreen;

import completion.TaskCompletion;

import drawing.CaptureDrawTask;

import emoji.CreateAlertViewModel;
import emoji.FontMetadataLoader;
import emoji.FontProviderHandle;
import emoji.ForgotPasswordViewModel;
import emoji.MarketViewModel;

import encoder.AntiPhishingViewModel;
import encoder.ConvertViewModel;
import encoder.EncoderCallback;
import encoder.EncoderInput;
import encoder.FutureOrderViewHolder;
import encoder.GainerLambda;
import encoder.GainerObserverLambda;
import encoder.MediaEncoder;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;

import io.sentry.D0_2;
import io.sentry.H0_2;
import io.sentry.J0_2;
import io.sentry.K1_2;
import io.sentry.M1_2;
import io.sentry.O_2;
import io.sentry.android.replay.r_2;
import io.sentry.config.a_2;
import io.sentry.SentryLevel;
import io.sentry.protocol.t_2;
import io.sentry.y1_2;

import java.io.BufferedWriter;
import java.io.File;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import lazy.Lazy;

import loading.LoadPairsTask;

import analytics.AnalyticsTracker;

import observable.ObservedValue;

import org.json.JSONObject;

import preview.CaptureCallbackRegistry;
import preview.SurfaceRequestCallback;
import preview.SurfaceViewHolder;

import session.SessionCallbackWrapper;
import session.SessionCallbacks;

import tasks.ObserverTask;

import zendesk.core.Callback;

/* Runnable that performs one of several deferred tasks, selected by caseId. */
public final class DispatchRunnable implements Runnable {
    /**
     * Picks the branch in run; 0 to 28 have their own cases, and any other value, negative ones
     * included, takes the default surface-prepared branch.
     */
    public final int caseId;
    /**
     * Like target and payload, this slot is untyped; run casts it to whatever the selected case
     * needs.
     */
    public final Object extra;
    public final Object payload;
    public final Object target;

    /* Always runs case 6: reports an encoder error to the callback; the given case id is ignored. */
    public DispatchRunnable(EncoderCallback callback, int ignored, String message, Throwable error) {
        // Message and error go into payload and extra, the order in which case 6 reads them.
        this.caseId = 6;
        this.target = callback;
        this.payload = message;
        this.extra = error;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.caseId) {
            case 0:
                Camera2CameraControlImpl.j((Camera2CameraControlImpl) this.target, (Executor) this.payload, (CameraCaptureCallback) this.extra);
                return;
            case 1:
                // The main-thread check comes before the flag is set and the callback is removed
                // from the builder, so neither change is made from any other thread.
                Preconditions.checkState("Surface update cancellation should only occur on main thread.", Threads.isMainThread());
                ((AtomicBoolean) this.target).set(true);
                ((SessionConfig.Builder) this.payload).removeCameraCaptureCallback((TradingViewModel) this.extra);
                return;
            case 2: {
                CreateAlertViewModel metadataLoader = (CreateAlertViewModel) this.target;
                LoadPairsTask loaderCallback = (LoadPairsTask) this.payload;
                ThreadPoolExecutor executor = (ThreadPoolExecutor) this.extra;
                // Any failure inside the try, including the missing-provider RuntimeException
                // thrown below, is sent to onFailed and shuts the executor down, so a missing
                // provider is reported the same way as a failing load call.
                try {
                    FontProviderHandle handle = a_2.a(metadataLoader.context);
                    if (handle == null) {
                        throw new RuntimeException("EmojiCompat font provider not available on this device.");
                    }
                    FontMetadataLoader fontLoader = (FontMetadataLoader) handle.loader;
                    // The executor is set under the loader's lock before load starts, and the same
                    // executor is wrapped with the callback in the MarketViewModel passed to load.
                    synchronized (fontLoader.lock) {
                        fontLoader.executor = executor;
                    }
                    ((ForgotPasswordViewModel) handle.loader).load(new MarketViewModel(loaderCallback, executor));
                } catch (Throwable e) {
                    loaderCallback.onFailed(e);
                    executor.shutdown();
                }
                return;
            }
            case 3: {
                AudioSource audioSource = (AudioSource) this.target;
                // The callback and its executor are stored only while the source is CONFIGURED;
                // STARTED or RELEASED raises an AssertionError, and any other state leaves both
                // fields unchanged.
                switch (audioSource.state) {
                    case CONFIGURED:
                        audioSource.callbackExecutor = (Executor) this.payload;
                        audioSource.callback = (g1_2) this.extra;
                        break;
                    case STARTED:
                    case RELEASED:
                        throw new AssertionError("The audio recording callback must be registered before the audio source is started.");
                    default:
                        break;
                }
                return;
            }
            case 4: {
                HomeFavoritesBaseFragment audioStream = ((SuspendBlock) this.target).audioStream;
                OrderClickListener callback = (OrderClickListener) this.extra;
                // The started and released checks both run before any field is written, so a
                // refused call leaves the old callback in place.
                Preconditions.checkState("AudioStream can not be started when setCallback.", !audioStream.started.get());
                audioStream.checkNotReleased();
                Executor executor = (Executor) this.payload;
                // The executor must be non-null no matter what the callback is.
                Preconditions.checkArgument("executor can't be null with non-null callback.", executor != null);
                audioStream.callback = callback;
                audioStream.callbackExecutor = executor;
                // On API 29 and later the platform recording callback is registered again with the
                // new executor: any old registration is removed first, and a single
                // AudioRecordingCallback is created on first use and reused afterwards, so
                // repeated calls don't stack registrations on the AudioRecord.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    AudioRecordingCallback recordingCallback = audioStream.recordingCallback;
                    AudioRecord audioRecord = audioStream.audioRecord;
                    if (recordingCallback != null) {
                        AudioRecordApi29.unregisterAudioRecordingCallback(audioRecord, recordingCallback);
                    }
                    if (audioStream.recordingCallback == null) {
                        audioStream.recordingCallback = new AudioRecordingCallback(audioStream);
                    }
                    AudioRecordApi29.registerAudioRecordingCallback(audioRecord, executor, audioStream.recordingCallback);
                }
                return;
            }
            case 5:
                ImageCapture.h((ImageCapture) this.target, (Executor) this.payload, (ImageCapture.OnImageCapturedCallback) this.extra);
                return;
            case 6:
                ((EncoderCallback) this.target).onEncodeError(new AntiPhishingViewModel((String) this.payload, (Throwable) this.extra));
                return;
            case 7: {
                MediaEncoder encoder = (MediaEncoder) this.target;
                // In the ERROR state the codec is left untouched. Otherwise a surface-input
                // encoder without skipFlush is flushed and marked flushed, and any other encoder
                // has its codec stopped; for example, buffer input, or surface input with
                // skipFlush set, takes the stop path.
                if (encoder.state != GainerObserverLambda.ERROR) {
                    // The list in payload only decides whether this debug line is written.
                    if (!((ArrayList) this.payload).isEmpty()) {
                        Logger.d(encoder.tag, "encoded data and input buffers are returned");
                    }
                    boolean surfaceInput = encoder.input instanceof FutureOrderViewHolder;
                    MediaCodec mediaCodec = encoder.mediaCodec;
                    if (surfaceInput && !encoder.skipFlush) {
                        mediaCodec.flush();
                        encoder.flushed = true;
                    } else {
                        mediaCodec.stop();
                    }
                }
                ((Runnable) this.extra).run();
                // The state read here decides what follows. PENDING_RELEASE releases the encoder.
                // Any other state returns it to CONFIGURED, with a reset first unless it was
                // flushed, and a pending start is replayed, followed by pause when the state was
                // PENDING_START_PAUSED.
                GainerObserverLambda previousState = encoder.state;
                if (previousState == GainerObserverLambda.PENDING_RELEASE) {
                    encoder.releaseInternal();
                } else {
                    if (!encoder.flushed) {
                        encoder.reset();
                    }
                    encoder.setState(GainerObserverLambda.CONFIGURED);
                    if (previousState == GainerObserverLambda.PENDING_START || previousState == GainerObserverLambda.PENDING_START_PAUSED) {
                        encoder.start();
                        if (previousState == GainerObserverLambda.PENDING_START_PAUSED) {
                            encoder.pause();
                        }
                    }
                }
                return;
            }
            case 8: {
                ConvertViewModel observable = (ConvertViewModel) this.target;
                Map observers = observable.observers;
                Observable.Observer observer = (Observable.Observer) this.extra;
                Executor executor = (Executor) this.payload;
                // Because of Map.put, adding the same observer again replaces its executor instead
                // of adding a second entry. The current value is then posted at once on that
                // executor, so a new observer gets a value without waiting for the next change.
                observers.put(observer, executor);
                ObservedValue currentValue = observable.currentValue;
                executor.execute(new ObserverTask(22, observer, currentValue));
                return;
            }
            case 9: {
                Executor executor = (Executor) this.payload;
                EncoderCallback callback = (EncoderCallback) this.extra;
                MediaEncoder encoder = ((EncoderInput) this.target).encoder;
                // Nothing is posted once the encoder is in ERROR. An executor that rejects the
                // task only causes an error log, so the caller of run never sees
                // RejectedExecutionException.
                if (encoder.state != GainerObserverLambda.ERROR) {
                    try {
                        executor.execute(new GainerLambda(callback, 1));
                    } catch (RejectedExecutionException e) {
                        Logger.e(encoder.tag, "Unable to post to the supplied executor.", e);
                    }
                }
                return;
            }
            case 10: {
                SurfaceRequestCallback requestCallback = ((SurfaceViewHolder) this.target).surfaceRequestCallback;
                // The previous surface is cleaned up first. If an invalidation was queued, it is
                // used up and the new request is invalidated instead of kept; otherwise the
                // request, its listener and its resolution are stored and surfaceCreated is
                // cleared.
                requestCallback.cleanupSurface();
                boolean invalidatePending = requestCallback.invalidatePending;
                SurfaceRequest surfaceRequest = (SurfaceRequest) this.payload;
                if (invalidatePending) {
                    requestCallback.invalidatePending = false;
                    surfaceRequest.invalidate();
                } else {
                    requestCallback.surfaceRequest = surfaceRequest;
                    requestCallback.completionListener = (AddressFetchRunnable) this.extra;
                    Size resolution = surfaceRequest.getResolution();
                    requestCallback.resolution = resolution;
                    requestCallback.surfaceCreated = false;
                    // When the current surface can't satisfy the request, the holder is given the
                    // requested size, for example 1920x1080, and completion waits for the new
                    // surface.
                    if (!requestCallback.tryToComplete()) {
                        Logger.d("SurfaceViewImpl", "Wait for new Surface creation.");
                        requestCallback.owner.surfaceView.getHolder().setFixedSize(resolution.getWidth(), resolution.getHeight());
                    }
                }
                return;
            }
            case 11:
                CapturePhotoScreen.e((CapturePhotoScreen) this.target, (z40) this.payload, (List) this.extra);
                return;
            case 12: {
                // The files are resolved from the URI list on this thread; with a null callback
                // the result is dropped and nothing is logged.
                List<File> files = ((FetchByNameContinuation) this.target).repository.fetchFilesFromUris((ArrayList) this.payload);
                Callback callback = (FilesCallback) this.extra;
                if (callback != null) {
                    AnalyticsTracker.log("Sending to callback success");
                    callback.internalSuccess(files);
                }
                return;
            }
            case 13:
                DefaultSurfaceProcessor.l((DefaultSurfaceProcessor) this.target, (Runnable) this.payload, (Runnable) this.extra);
                return;
            case 14: {
                ImageProcessor.Request request = (ImageProcessor.Request) this.payload;
                InternalImageProcessor.b((InternalImageProcessor) this.target, request, (Completer) this.extra);
                return;
            }
            case 15:
                SurfaceProcessorNode.a((SurfaceProcessorNode) this.target, (SurfaceEdge) this.payload, (Map.Entry) this.extra);
                return;
            case 16: {
                ((ViewGroup) this.target).endViewTransition((View) this.payload);
                androidx.fragment.app.e_2 animationInfo = (androidx.fragment.app.e_2) this.extra;
                animationInfo.c.a.c(animationInfo);
                return;
            }
            case 17: {
                G_2 firstFragment = ((K0_2) this.target).c;
                G_2 lastFragment = ((K0_2) this.payload).c;
                androidx.fragment.app.m_2 transitionInfo = (androidx.fragment.app.m_2) this.extra;
                ViewNameMap sharedElements = transitionInfo.n;
                // Both fragments come from the c fields of target and payload, and extra supplies
                // the o and n values, with a false flag.
                y0_2.a(firstFragment, lastFragment, transitionInfo.o, sharedElements, false);
                return;
            }
            case 18:
                HVQRScannerActivity.h((HVQRScannerActivity) this.target, (HVError) this.payload, (JSONObject) this.extra);
                return;
            case 19:
                HVDocsActivity.n0((HVDocsActivity) this.target, (co.belrabex.hypersnapsdk.objects.HVError) this.payload, (HVResponse) this.extra);
                return;
            case 20:
                co.belrabex.hypersnapsdk.c.j_2.a((co.belrabex.hypersnapsdk.c.j_2) this.target, (Bitmap) this.payload, (Bitmap) this.extra);
                return;
            case 21: {
                Intent intent = (Intent) this.payload;
                TaskCompletion completion = (TaskCompletion) this.extra;
                com.google.firebase.messaging.h_2 service = (com.google.firebase.messaging.h_2) this.target;
                // setResult(null) sits in finally, so the completion finishes even when
                // handleIntent throws; that exception still propagates out of run afterwards.
                try {
                    service.handleIntent(intent);
                } finally {
                    completion.setResult(null);
                }
                return;
            }
            case 22:
                CameraX.a((CameraHost) this.target, (CameraX) this.payload, (S_2) this.extra);
                return;
            case 23: {
                Bitmap screenshot = (Bitmap) this.target;
                // The canvas draws straight into the screenshot, using the matrix from the lazy
                // value in recorder.j, and drawTask is then handed to extra's method c.
                Canvas canvas = new Canvas(screenshot);
                r_2 recorder = (r_2) this.payload;
                canvas.setMatrix((Matrix) ((Lazy) recorder.j).getValue());
                CaptureDrawTask drawTask = new CaptureDrawTask(recorder, screenshot, canvas, 2);
                ((io.sentry.android.replay.viewhierarchy.f_2) this.extra).c(drawTask);
                // An immutable ARGB_8888 copy goes to recorder.d.f and is kept in recorder.m. The
                // copy kept before it is recycled, so only the latest one is held; then k is set
                // to false and the source screenshot is recycled.
                Bitmap bitmap = screenshot.copy(Bitmap.Config.ARGB_8888, false);
                recorder.d.f(bitmap);
                Bitmap previousBitmap = recorder.m;
                if (previousBitmap != null) {
                    previousBitmap.recycle();
                }
                recorder.m = bitmap;
                recorder.k.set(false);
                screenshot.recycle();
                return;
            }
            case 24: {
                Runnable task = (Runnable) this.target;
                // Any Throwable from the task, errors included, is logged at ERROR and not
                // rethrown; for example, an extra of "flush" gives the message "Failed to execute
                // task flush".
                try {
                    task.run();
                } catch (Throwable e) {
                    ((y1_2) this.payload).getLogger().f(SentryLevel.ERROR, "Failed to execute task ".concat((String) this.extra), e);
                }
                return;
            }
            case 25: {
                // payload is serialized into an in-memory string through a BufferedWriter, and
                // that text is passed with persister.a to extra's method e.
                StringWriter stringWriter = new StringWriter();
                io.sentry.android.replay.util.d_2 persister = (io.sentry.android.replay.util.d_2) this.target;
                O_2 serializer = persister.b.getSerializer();
                BufferedWriter bufferedWriter = new BufferedWriter(stringWriter);
                serializer.f((H0_2) this.payload, bufferedWriter);
                String json = stringWriter.toString();
                ((io.sentry.android.replay.i) this.extra).e(persister.a, json);
                return;
            }
            case 26: {
                io.sentry.cache.e_2 cache = (io.sentry.cache.e_2) this.target;
                K1_2 traceContext = (K1_2) this.payload;
                // When payload holds no context, a fallback is built from the b and c parts of
                // extra.q with the string "default", and its i set to "auto"; either way one
                // context is written under "trace.json".
                if (traceContext == null) {
                    D0_2 propagationContext = ((J0_2) this.extra).q;
                    K1_2 defaultContext = new K1_2((t_2) propagationContext.b, (M1_2) propagationContext.c, "default", null, null);
                    defaultContext.i = "auto";
                    cache.i(defaultContext, "trace.json");
                } else {
                    cache.i(traceContext, "trace.json");
                }
                return;
            }
            case 27: {
                // The callback goes into the set and its executor into the matching map;
                // registering the same callback twice keeps one set entry and replaces its
                // executor with the newer one.
                CaptureCallbackRegistry registry = ((CaptureControl) this.target).captureCallbacks;
                HashSet callbacks = (HashSet) registry.callbacks;
                androidx.camera.core.impl.CameraCaptureCallback callback = (androidx.camera.core.impl.CameraCaptureCallback) this.extra;
                callbacks.add(callback);
                ((ArrayMap) registry.executors).put(callback, (Executor) this.payload);
                return;
            }
            case 28: {
                HomeViewModel focusControl = (HomeViewModel) this.target;
                Completer completer = (Completer) this.payload;
                FocusMeteringAction action = (FocusMeteringAction) this.extra;
                // When the camera is inactive, the future fails with OperationCanceledException
                // and no state is changed.
                if (!focusControl.isActive) {
                    completer.setException(new CameraControl.OperationCanceledException("Camera is not active."));
                } else {
                    // A preview aspect ratio, when set, takes priority; otherwise the ratio comes
                    // from the crop region, so a 4000x3000 crop gives 4:3.
                    Rect cropSensorRegion = focusControl.control.zoomControl.zoomImpl.getCropSensorRegion();
                    Rational aspectRatio;
                    if (focusControl.previewAspectRatio != null) {
                        aspectRatio = focusControl.previewAspectRatio;
                    } else {
                        Rect cropRegion = focusControl.control.zoomControl.zoomImpl.getCropSensorRegion();
                        aspectRatio = new Rational(cropRegion.width(), cropRegion.height());
                    }
                    List<MeteringPoint> meteringPointsAf = action.getMeteringPointsAf();
                    // A missing CONTROL_MAX_REGIONS value counts as a limit of 0 for that mode's
                    // points.
                    Integer maxAfRegions = (Integer) focusControl.control.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
                    List afRectangles = focusControl.toMeteringRectangles(meteringPointsAf, maxAfRegions == null ? 0 : maxAfRegions.intValue(), aspectRatio,
                            cropSensorRegion, 1);
                    List<MeteringPoint> meteringPointsAe = action.getMeteringPointsAe();
                    Integer maxAeRegions = (Integer) focusControl.control.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
                    List aeRectangles = focusControl.toMeteringRectangles(meteringPointsAe, maxAeRegions == null ? 0 : maxAeRegions.intValue(), aspectRatio,
                            cropSensorRegion, 2);
                    List<MeteringPoint> meteringPointsAwb = action.getMeteringPointsAwb();
                    Integer maxAwbRegions = (Integer) focusControl.control.characteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
                    List awbRectangles = focusControl.toMeteringRectangles(meteringPointsAwb, maxAwbRegions == null ? 0 : maxAwbRegions.intValue(), aspectRatio,
                            cropSensorRegion, 4);
                    // The action is refused only when all three lists are empty; one supported
                    // mode is enough to proceed.
                    if (afRectangles.isEmpty() && aeRectangles.isEmpty() && awbRectangles.isEmpty()) {
                        completer.setException(new IllegalArgumentException("None of the specified AF/AE/AWB MeteringPoints is supported on this camera."));
                    } else {
                        // Before the new action takes over, the old session listener is detached
                        // and any running action or cancel future is failed as cancelled, so
                        // earlier startFocusAndMetering callers are not left waiting.
                        MeteringResultListener sessionListener = focusControl.sessionListener;
                        ((HashSet) focusControl.control.captureResultCallback.listeners).remove(sessionListener);
                        Completer runningActionCompleter = focusControl.runningActionCompleter;
                        if (runningActionCompleter != null) {
                            runningActionCompleter.setException(new CameraControl.OperationCanceledException("Cancelled by another startFocusAndMetering()"));
                            focusControl.runningActionCompleter = null;
                        }
                        CancelResultListener cancelListener = focusControl.afCancelListener;
                        ((HashSet) focusControl.control.captureResultCallback.listeners).remove(cancelListener);
                        Completer runningCancelCompleter = focusControl.runningCancelCompleter;
                        if (runningCancelCompleter != null) {
                            runningCancelCompleter.setException(new CameraControl.OperationCanceledException("Cancelled by another startFocusAndMetering()"));
                            focusControl.runningCancelCompleter = null;
                        }
                        Future pendingAutoCancel = focusControl.autoCancelHandle;
                        if (pendingAutoCancel != null) {
                            pendingAutoCancel.cancel(true);
                            focusControl.autoCancelHandle = null;
                        }
                        focusControl.runningActionCompleter = completer;
                        // toArray with the shared empty array yields typed arrays; an empty list
                        // gives a zero-length array, and the AF branch below tests for exactly
                        // that.
                        MeteringRectangle[] emptyRectangles = HomeViewModel.EMPTY_RECTANGLES;
                        MeteringRectangle[] afRects = (MeteringRectangle[]) afRectangles.toArray(emptyRectangles);
                        MeteringRectangle[] aeRects = (MeteringRectangle[]) aeRectangles.toArray(emptyRectangles);
                        MeteringRectangle[] awbRects = (MeteringRectangle[]) awbRectangles.toArray(emptyRectangles);
                        MeteringResultListener previousListener = focusControl.sessionListener;
                        CaptureControl control = focusControl.control;
                        ((HashSet) control.captureResultCallback.listeners).remove(previousListener);
                        Future autoCancelHandle = focusControl.autoCancelHandle;
                        if (autoCancelHandle != null) {
                            autoCancelHandle.cancel(true);
                            focusControl.autoCancelHandle = null;
                        }
                        Future timeoutHandle = focusControl.timeoutHandle;
                        if (timeoutHandle != null) {
                            timeoutHandle.cancel(true);
                            focusControl.timeoutHandle = null;
                        }
                        focusControl.afRects = afRects;
                        focusControl.aeRects = aeRects;
                        focusControl.awbRects = awbRects;
                        long sessionUpdateId;
                        // With AF regions, focus is marked pending and AF is triggered after the
                        // session config update. With none, focus counts as completed but
                        // unsuccessful and nothing is triggered. Either way, the id returned by
                        // updateSessionConfig goes to the new listener.
                        if (afRects.length > 0) {
                            focusControl.isAfAutoTriggered = true;
                            focusControl.isFocusCompleted = false;
                            focusControl.isFocusSuccessful = false;
                            sessionUpdateId = control.updateSessionConfig();
                            focusControl.triggerAf(true);
                        } else {
                            focusControl.isAfAutoTriggered = false;
                            focusControl.isFocusCompleted = true;
                            focusControl.isFocusSuccessful = false;
                            sessionUpdateId = control.updateSessionConfig();
                        }
                        focusControl.afState = 0;
                        // The listener is also told whether getSupportedAfMode(1) returned 1.
                        boolean afModeSupported = control.getSupportedAfMode(1) == 1;
                        control.addCaptureResultListener(focusControl.sessionListener = new MeteringResultListener(focusControl, afModeSupported, sessionUpdateId));
                        // Each action takes a fresh id from focusTimeoutCounter, for example 7
                        // becomes 8. The 5000 ms timeout task and the optional auto-cancel task
                        // share this id, so tasks left over from an earlier action carry an older
                        // one.
                        long timeoutId = focusControl.focusTimeoutCounter + 1L;
                        focusControl.focusTimeoutCounter = timeoutId;
                        FocusTimeoutTask timeoutTask = new FocusTimeoutTask(0, timeoutId, focusControl);
                        TimeUnit unit = TimeUnit.MILLISECONDS;
                        ScheduledExecutorService scheduler = focusControl.scheduler;
                        focusControl.timeoutHandle = scheduler.schedule(timeoutTask, 5000L, unit);
                        // Auto-cancel is scheduled only when the action enables it, after the
                        // action's own duration in milliseconds.
                        if (action.isAutoCancelEnabled()) {
                            focusControl.autoCancelHandle = scheduler.schedule(new FocusTimeoutTask(1, timeoutId, focusControl), action.getAutoCancelDurationInMillis(), unit);
                        }
                    }
                }
                return;
            }
            default:
                // Any caseId outside 0 to 28 arrives here and forwards the session and surface to
                // the wrapped callbacks.
                SessionCallbacks.onSurfacePrepared(((SessionCallbackWrapper) this.target).callbacks, (CameraCaptureSession) this.payload, (Surface) this.extra);
                return;
        }
    }

    /**
     * Fields are stored as given. Because run casts them to fixed types per case, a caseId paired
     * with the wrong arguments fails only once run executes, for example with ClassCastException.
     */
    public DispatchRunnable(Object target, Object payload, Object extra, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.payload = payload;
        this.extra = extra;
    }

    /* The executor is stored as payload, the second argument as extra. */
    public DispatchRunnable(Object target, Object extra, Executor executor, int caseId) {
        this.caseId = caseId;
        this.target = target;
        this.extra = extra;
        this.payload = executor;
    }
}
