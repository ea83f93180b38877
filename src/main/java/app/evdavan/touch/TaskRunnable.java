/*
 * Runs one action chosen at construction by _flag against target, so a single Runnable type can be
 * posted or executed for many unrelated jobs. run casts target to the type its flag expects, so a
 * flag paired with a target of another type fails with ClassCastException. Flag 0 is the chart's
 * delayed press: it moves a ChartTouchListener that is still idle or in long-press mode into
 * cross-hair mode at the down point. Other flags close resources, notify listeners, load font
 * metadata, dispatch lifecycle events or persist a queue, and any unlisted flag falls to the
 * default branch.
 */
package app.evdavan.touch;

import app.core.AddressFetchRunnable;
import app.core.CancelAllOrdersJob;
import app.core.EarnViewModel;
import app.core.OrderClickListener;
import app.core.ViewModelLazy;
import app.common.LoadContinuation;
import app.common.PendingRunnable;
import app.audio.AudioSource;
import app.audio.AudioSourceState;
import app.deposit.DepositLoadCoroutine;
import app.events.EventScheduler;
import app.focus.FocusRequestRunnable;
import app.fonts.FontBuffers;
import app.fonts.TypefaceHelper;
import app.loader.LoadPairsCallback;
import app.loader.LoadPairsTask;
import app.market.MarketViewModel;
import app.referral.ReferralTaskRunnable;
import app.results.ResultListener;
import app.results.ResultRegistry;
import app.results.TaskResult;
import app.support.ForgotPasswordViewModel;
import app.veldevio.exchange.ui.search.SearchActivity;

import androidx.camera.core.Logger;
import androidx.camera.core.impl.CameraStateRegistry;
import androidx.lifecycle.ProcessLifecycleOwner;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.os.HandlerThread;
import android.os.Trace;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import co.belrabex.hvqrmodule.activities.HVQRScannerActivity;

import com.google.android.gms.internal.measurement.g1_2;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.firebase.messaging.o_2;
import com.google.firebase.messaging.z_2;
import com.ixrevan.sns.core.widget.SNSApplicantDataFieldView;
import com.ixrevan.sns.core.widget.SNSCommonBottomSheetView;
import com.ixrevan.sns.core.widget.SNSErrorBottomSheetView;
import com.garsavex.sdk.camera.core.ImageCapture;
import com.garsavex.sdk.camera.core.SafeCloseImageReaderProxy;
import com.garsavex.sdk.camera.core.SurfaceRequest;
import com.garsavex.sdk.views.loading.LoadingOverlayView;

import java.nio.MappedByteBuffer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

/**
 * Runnable whose action is chosen by {@code _flag}; {@code target} is the object it acts on.
 */
public final class TaskRunnable implements Runnable {
    /**
     * Chooses the branch in run; the target passed with it must be of the type that branch casts
     * to.
     */
    public final int _flag;
    public final Object target;

    public TaskRunnable(
         Object obj, int flag
    ) {
        _flag = flag;
        target = obj;
    }

    /**
     * Fixes the flag at 6, whose branch in run does nothing; the boolean argument only selects
     * this overload.
     */
    public TaskRunnable(g1_2 obj
            , boolean ignored) {
        _flag = 6;
        target = obj;
    }

    /**
     * A non-null value goes to every listener, while a null value is reported through
     * notifyFailure with the stored error; with no result at all nothing happens.
     */
    private void deliverResult() {
        ResultRegistry registry = (ResultRegistry) target;
        TaskResult result = registry.result;
        if (result != null) {
            Object value = result.value;
            if (value != null) {
                synchronized (registry) {
                    // Iterating a copy taken under the registry lock keeps listener changes made
                    // during the callbacks from disturbing the loop.
                    for (Object listener : new ArrayList<>(registry.listeners)) {
                        ((ResultListener) listener).onResult(value);
                    }
                }
            } else {
                registry.notifyFailure(result.error);
            }
        }
    }

    /**
     * Holding the queue lock keeps the queue from changing while it is joined. Each entry is
     * followed by the separator, so ["a", "b"] with "," saves "a,b,". commit writes synchronously
     * on the calling thread.
     */
    private void saveJoined() {
        ViewModelLazy lazy = (ViewModelLazy) target;
        synchronized ((ArrayDeque) lazy.queue) {
            SharedPreferences.Editor editor = ((SharedPreferences) lazy.preferences).edit();
            String key = (String) lazy.key;
            StringBuilder builder = new StringBuilder();
            for (String item : (ArrayDeque<String>) lazy.queue) {
                builder.append(item);
                builder.append((String) lazy.separator);
            }
            editor.putString(key, builder.toString()).commit();
        }
    }

    @Override
    public void run() {
        switch (_flag) {
            // 0, 5 and 4 match ChartTouchListener's private TOUCH_MODE_NONE, TOUCH_MODE_LONG_PRESS
            // and TOUCH_MODE_SHOWING_CROSS_HAIR; in drag, pinch or pointer-up mode the gesture has
            // moved on and nothing happens.
            case 0: {
                ChartTouchListener t = (ChartTouchListener) target;
                if (t.touchMode == 0 || t.touchMode == 5) {
                    t.touchMode = 4;
                    // Uses the down point, so the cross hair appears where the finger landed
                    // rather than where it is now.
                    t.dragPoint.set(t.downPoint.x, t.downPoint.y);
                    t.scrollState.selectIndexAt(t.dragPoint.x);
                    t.scrollState.selectedPoint.y = t.dragPoint.y;
                    t.chartView.invalidate();
                }
                break;
            }
            case 1:
                ((SafeCloseImageReaderProxy) target).safeClose();
                break;
            case 2:
                ((EarnViewModel) target).notifyReset();
                break;
            case 3: {
                ((CancelAllOrdersJob) target).callback.complete(null);
                break;
            }
            case 4: {
                final LoadPairsTask t = (LoadPairsTask) target;
                synchronized (t.lock) {
                    // Nothing is loaded when no callback is registered.
                    if (t.callback == null) {
                        return;
                    }
                }

                try {
                    final DepositLoadCoroutine fontResult = t.fetch();
                    final int responseCode = fontResult.resultCode;

                    if (responseCode == 2) {
                        synchronized (t.lock) {
                        }
                    }
                    // Any nonzero result code becomes a failure reported through the catch block
                    // below.
                    if (responseCode != 0) {
                        throw new RuntimeException("fetchFonts result is not OK. (" + responseCode + ")");
                    }
                    o_2 metadataList;
                    try {
                        // Each Trace section is closed in a finally block, so the begin and end
                        // calls stay paired even when a step throws.
                        Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                        final Context context = t.context;
                        Typeface typeface = TypefaceHelper.impl.createFromFonts(context,
                                new DepositLoadCoroutine[]{fontResult}, 0);

                        final MappedByteBuffer mappedByteBuffer = FontBuffers.map(
                                t.context,
                                fontResult.source);
                        // Both the typeface and the mapped font buffer are needed to build the
                        // metadata.
                        if (mappedByteBuffer == null || typeface == null) {
                            throw new RuntimeException("Unable to open file.");
                        }

                        try {
                            Trace.beginSection("EmojiCompat.MetadataRepo.create");
                            metadataList = new o_2(typeface,
                                    ForgotPasswordViewModel.readMetadata(mappedByteBuffer));
                        } finally {
                            Trace.endSection();
                        }
                    } finally {
                        Trace.endSection();
                    }
                    // The callback is read again under the lock because it may have been cleared
                    // while loading ran.
                    synchronized (t.lock) {
                        final LoadPairsCallback callback = t.callback;
                        if (callback != null) {
                            callback.onLoaded(metadataList);
                        }
                    }
                    t.cleanup();
                } catch (Throwable t1) {
                    synchronized (t.lock) {
                        final LoadPairsCallback callback = t.callback;
                        if (callback != null) {
                            callback.onFailed(t1);
                        }
                    }
                    t.cleanup();
                }
                break;
            }
            case 5: {
                AudioSource p = (AudioSource) target;

                // Only a started source is moved back to CONFIGURED and notified; a released one
                // only logs a warning.
                switch (p.state) {
                    case STARTED:
                        p.setState(AudioSourceState.CONFIGURED);
                        p.onStopped();
                        break;
                    case RELEASED:
                        Logger.w("AudioSource", "AudioSource is released. Calling stop() is a no-op.");
                        break;
                    default:
                        break;
                }
            }
            break;
            case 6:
                break;
            case 7: {
                OrderClickListener p = (OrderClickListener) target;
                AudioSource a = p.audioSource;
                // The pending flag is set first, and delivery happens at once only when the source
                // is already started.
                a.pendingCallback = true;

                if (a.state == AudioSourceState.STARTED) {

                    a.deliverPending();
                }
                break;
            }
            case 8: {
                ImageCapture.g((ExecutorService) target);
                break;
            }
            case 9: {
                ImageCapture.c((ImageCapture.OnImageCapturedCallback) target);
            }
            break;
            case 10:
                ((HandlerThread) target).quitSafely();
                break;
            case 11: {
                SurfaceRequest.c((SurfaceRequest) target);
                break;
            }
            // Schedules a new ReferralTaskRunnable with flag 13 on the view model's scheduler
            // instead of running the work here.
            case 12: {
                MarketViewModel p = (MarketViewModel) target;
                ReferralTaskRunnable task =
                        new ReferralTaskRunnable(p, 13);
                ((EventScheduler) p.scheduler).execute(task);
            }
            break;
            case 13:
                ((AddressFetchRunnable) target).fetch();
                break;
            case 14:
                ((CarouselLayoutManager) target).s0();
                break;
            case 15:
                LoadingOverlayView.b((LoadingOverlayView) target);
                break;
            case 16: {
                SearchActivity activity = (SearchActivity) this.target;
                // The extra defaults to true, so the first tab is chosen unless is_spot is
                // explicitly false.
                if (activity.getIntent().getBooleanExtra("is_spot", true)) {
                    activity.selectFirstTab();
                } else {
                    activity.selectSecondTab();
                }
                break;
            }
            case 17:
                deliverResult();
                break;
            case 18: {
                ((CameraStateRegistry.OnOpenAvailableListener) target).onOpenAvailable();
                break;
            }
            case 19:
                ((CameraStateRegistry.OnConfigureAvailableListener) target).onConfigureAvailable();
                break;
            case 20: {
                ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) target;
                // When b is 0, c is set and ON_PAUSE is dispatched; the second check can then also
                // dispatch ON_STOP in the same run, so ON_PAUSE always comes first.
                if (processLifecycleOwner.b == 0) {
                    processLifecycleOwner.c = true;
                    processLifecycleOwner.f.f(androidx.lifecycle.C_2.ON_PAUSE);
                }
                if (processLifecycleOwner.a == 0 && processLifecycleOwner.c) {
                    processLifecycleOwner.f.f(androidx.lifecycle.C_2.ON_STOP);
                    processLifecycleOwner.d = true;
                }
            }
            break;
            case 21: {
                PendingRunnable pendingRunnable = (PendingRunnable) target;
                Runnable runnable = pendingRunnable.pending;
                // The pending runnable runs at most once per setting because the field is cleared
                // after it runs.
                if (runnable != null) {
                    runnable.run();
                    pendingRunnable.pending = null;
                }
                break;
            }
            case 22: {
                LoadContinuation.resume((LoadContinuation) target);
                break;
            }
            case 23:
                HVQRScannerActivity.c((HVQRScannerActivity) target);
                break;
            case 24: {
                View editText = (EditText) target;
                // Focus is requested now, and a FocusRequestRunnable with flag 1 is posted to run
                // on the view's queue after the current message.
                editText.requestFocus();
                editText.post(new FocusRequestRunnable(editText, 1));
                break;
            }
            case 25:
                saveJoined();
                break;
            case 26: {
                z_2 t = (z_2) target;
                Log.w("FirebaseMessaging",
                        "Service took too long to process intent: " + t.a.getAction() + " Releasing WakeLock.");
                t.b.d(null);
                break;
            }
            case 27:
                SNSApplicantDataFieldView.e((SNSApplicantDataFieldView) target);
                break;
            case 28:
                SNSCommonBottomSheetView.k((SNSCommonBottomSheetView) target);
                break;
            // Any other flag, negative or above 28, treats target as an SNSErrorBottomSheetView.
            default:
                SNSErrorBottomSheetView.k((SNSErrorBottomSheetView) target);
        }
    }
}
