/*
 * Acts as one callback object for many libraries: Play services tasks, camera frame analysis,
 * future completers, key-and-Bundle results, activity results and several static helper hooks.
 * Each call is routed to target according to the int type fixed at construction. Some methods
 * switch on type. Others ignore it and always cast target to one class, so a creator must pair
 * each type with a target of the class the invoked method expects, or a ClassCastException
 * follows. The task continuation d covers Crashlytics report enqueueing, latch release and
 * messaging-token extraction, and rethrows any failure unchecked through sneakyThrow.
 */
package crashlytics;

import com.google.android.gms.tasks.OnSuccessListener;
import C5.t_2;

import androidx.concurrent.futures.CallbackToFutureAdapter.Completer;
import androidx.concurrent.futures.CallbackToFutureAdapter.Resolver;

import V4.B_2;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Matrix;
import android.os.BaseBundle;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.util.Size;
import android.view.View;

import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.impl.CameraRepository;
import androidx.camera.core.impl.LiveDataObservable;
import androidx.fragment.app.q0_2;

import app.analytics.AnalyticsBundles;
import app.analytics.ScreenName;
import kotlin.jvm.functions.Function1;
import app.splash.DynamicLinkHooks;
import app.splash.SplashNavigationHandler;
import app.support.UiUtils;
import app.ui.deposit.DepositCoinAction;
import app.ui.signup.CaptchaSubmitAction;
import app.veldevio.exchange.VeldevioApp;
import app.veldevio.exchange.databinding.ActivityDepositBinding;
import app.veldevio.exchange.models.CaptchaResponse;
import app.veldevio.exchange.models.Coin;
import app.veldevio.exchange.models.User;
import app.veldevio.exchange.models.request.Captcha;
import app.veldevio.exchange.ui.deposit.DepositActivity;
import app.veldevio.exchange.ui.security_settings.email_phone_verification.EmailPhoneVerificationActivity;
import app.veldevio.exchange.ui.signup.SignupActivity;
import app.veldevio.exchange.ui.splash.SplashActivity;

import buycrypto.BuyCryptoIntentExtras;

import co.belrabex.hypersnapsdk.c.g_2;
import co.belrabex.hypersnapsdk.c.q_2;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.u_2;
import com.google.firebase.messaging.x_2;
import com.google.firebase.messaging.z_2;
import com.squareup.picasso.D_2;
import com.squareup.picasso.J_2;
import com.ixrevan.sns.core.widget.applicantData.SNSApplicantDataSelectionCountryFieldView;
import com.ixrevan.sns.internal.core.domain.a_2$s;
import com.ixrevan.sns.internal.core.presentation.camera.CameraX;
import com.ixrevan.sns.internal.features.presentation.preview.ekyc.eid.h_2;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;

import capture.e_2;

/**
 * Shared implementation of several callback interfaces; {@link #type} selects the target each call is forwarded to.
 */
public final class ForwardingCallback implements p7.a_2, com.google.android.gms.tasks.Continuation, e_2, Resolver,
        OnSuccessListener<Object>, C5.e_2, g_2.f_2, C5.d_2, q0_2, D_2, ImageAnalysis.Analyzer, e.b_2 {
    /**
     * Set once and never changed. Methods that branch on it read the same number differently, so
     * an instance only makes sense for the interface its type was chosen for, and unlisted values
     * fall to each switch's default.
     */
    public final int type;
    /**
     * Receiver of forwarded calls, kept as a plain Object. Its runtime class must match the cast
     * made by whichever method and type branch is invoked.
     */
    public final Object target;

    public ForwardingCallback(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Ignores type: target is always cast to q_2 and passed with result to a static helper on q_2.
     */
    @Override
    public void a(L7.a_2 result) {
        q_2.a((q_2) this.target, result);
    }

    /**
     * Ignores type and hands each analyzed frame, together with the CameraX target, to a static
     * helper on CameraX.
     */
    @Override
    public void analyze(ImageProxy image) {
        CameraX.a((CameraX) this.target, image);
    }

    /**
     * Passes this instance, not target, to a static helper in j_2. The two getters below follow
     * the same pattern.
     */
    @Override
    public void updateTransform(Matrix matrix) {
        androidx.camera.core.j_2.c(this, matrix);
    }

    /**
     * Type 5 hands the completer to a CameraRepository target, and every other type assumes a
     * LiveDataObservable target. Whatever the helper returns is passed back to the adapter
     * unchanged.
     */
    @Override
    public Object attachCompleter(Completer completer) {
        switch (this.type) {
            case 5:
                return CameraRepository.b((CameraRepository) this.target, completer);
            default:
                return LiveDataObservable.a((LiveDataObservable) this.target, completer);
        }
    }

    /**
     * Ignores type. The request goes through a static helper on a_2$s with target cast to a_2, and
     * the J_2 that helper returns is used in its place.
     */
    @Override
    public J_2 b(J_2 request) {
        return a_2$s.a((com.ixrevan.sns.internal.core.domain.a_2) this.target, request);
    }

    /**
     * Runs on a finished task. All three branches share one try so that any Throwable, checked or
     * not, leaves through sneakyThrow unchanged.
     */
    @Override
    public Object d(C5.i task) throws IOException {
        try {
            switch (this.type) {
                case 1:
                    {
                        boolean enqueued;
                        // When task.i() is true, the result's c file is deleted after enqueueing
                        // is logged. A failed delete only warns, and the branch still returns
                        // true.
                        if (task.i()) {
                            V6.a_2 report = (V6.a_2) task.g();
                            CrashLogger logger = CrashLogger.defaultInstance;
                            logger.debug("Crashlytics report successfully enqueued to DataTransport: " + report.b);
                            File reportFile = report.c;
                            if (reportFile.delete()) {
                                logger.debug("Deleted report file: " + reportFile.getPath());
                            } else {
                                logger.warn("Crashlytics could not delete report file: " + reportFile.getPath(), null);
                            }
                            enqueued = true;
                        } else {
                            // Otherwise the error from task.f() is logged and false is returned,
                            // so this branch never throws for a failed task.
                            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport",
                                    task.f());
                            enqueued = false;
                        }
                        return enqueued;
                    }
                // Releases one waiter on the CountDownLatch target and ignores the task's outcome,
                // returning null.
                case 2:
                    ((CountDownLatch) this.target).countDown();
                    return null;
                default:
                    {
                        // Assumes the task is a t_2 and reads its fields under its a lock, so the
                        // flags, failure and result come from one consistent state.
                        t_2 completedTask = (t_2) task;
                        Object taskResult;
                        synchronized (completedTask.a) {
                            B_2.j("Task is not yet complete", completedTask.c);
                            // The order of checks matters: cancellation comes first, then an
                            // IOException failure rethrown as is, then any other failure wrapped
                            // in C5.g_2, and only then is the result e taken.
                            if (completedTask.d) {
                                throw new CancellationException("Task is already canceled.");
                            }
                            if (IOException.class.isInstance(completedTask.f)) {
                                throw (Throwable) IOException.class.cast(completedTask.f);
                            }
                            Exception failure = completedTask.f;
                            if (failure != null) {
                                throw new C5.g_2(failure);
                            }
                            taskResult = completedTask.e;
                        }
                        // The result must be a Bundle. A null Bundle is treated as the service
                        // being unavailable rather than as a missing token.
                        BaseBundle bundle = (Bundle) taskResult;
                        if (bundle == null) {
                            throw new IOException("SERVICE_NOT_AVAILABLE");
                        }
                        // Keys are read in order: registration_id, then unregistered, and
                        // whichever is found first is returned. error is only examined when both
                        // are absent. For example, error=RST throws INSTANCE_ID_RESET, error=X
                        // throws IOException("X"), and no error key logs the whole Bundle and
                        // throws SERVICE_NOT_AVAILABLE.
                        String token = bundle.getString("registration_id");
                        if (token == null) {
                            token = bundle.getString("unregistered");
                            if (token == null) {
                                String error = bundle.getString("error");
                                if ("RST".equals(error)) {
                                    throw new IOException("INSTANCE_ID_RESET");
                                }
                                if (error != null) {
                                    throw new IOException(error);
                                }
                                Log.w("FirebaseMessaging", "Unexpected response: " + bundle, new Throwable());
                                throw new IOException("SERVICE_NOT_AVAILABLE");
                            }
                        }
                        return token;
                    }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns; its RuntimeException return type only lets this be
            // written as a throw statement.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Ignores type. The target NativeSessionController gets the provider's instance in its
     * delegateRef, after which its forwarding methods stop falling back. The debug check goes
     * straight to Log rather than through CrashLogger.
     */
    @Override
    public void e(p7.b_2 provider) {
        NativeSessionController controller = (NativeSessionController) this.target;
        if (Log.isLoggable("FirebaseCrashlytics", Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", "Crashlytics native component now available.", null);
        }

        NativeSessionController component = (NativeSessionController) provider.get();
        controller.delegateRef.set(component);
    }

    @Override
    public void f(Bundle bundle, String key) {
        // Each listed type picks one target class, and every helper receives the arguments in
        // (key, bundle) order. Any unlisted type reaches the default, which casts target to the
        // identity-photo a_2 class.
        switch (this.type) {
            case 17:
                SNSApplicantDataSelectionCountryFieldView.h((SNSApplicantDataSelectionCountryFieldView) target, key, bundle);
                return;
            case 22:
                com.ixrevan.sns.internal.features.presentation.camera.photo.a_2.a((com.ixrevan.sns.internal.features.presentation.camera.photo.a_2) target,
                        key, bundle);
                return;
            case 25:
                com.ixrevan.sns.internal.features.presentation.main.f_2.a((com.ixrevan.sns.internal.features.presentation.main.f_2) target,
                        key, bundle);
                return;
            case 26:
                com.ixrevan.sns.internal.features.presentation.preview.ekyc.b_2.a((com.ixrevan.sns.internal.features.presentation.preview.ekyc.b_2) target,
                        key, bundle);
                return;
            case 27:
                h_2.a((h_2) target, key, bundle);
                return;
            case 28:
                com.ixrevan.sns.internal.features.presentation.preview.esign.b_2.a((com.ixrevan.sns.internal.features.presentation.preview.esign.b_2) target,
                        key, bundle);
                return;
            default:
                com.ixrevan.sns.internal.features.presentation.preview.photo.identity.a_2.a((com.ixrevan.sns.internal.features.presentation.preview.photo.identity.a_2) target,
                        key, bundle);
        }
    }

    @Override
    public Size getDefaultTargetResolution() {
        return androidx.camera.core.j_2.a(this);
    }

    @Override
    public int getTargetCoordinateSystem() {
        return androidx.camera.core.j_2.b(this);
    }

    /**
     * The task is never inspected. Type 14 passes the Intent target to x_2.b, type 15 calls
     * d(null) on the z_2 target's b field, and every other type cancels the ScheduledFuture target
     * with cancel(false), so a running job is not interrupted.
     */
    @Override
    public void onComplete(C5.i task) {
        int currentType = this.type;
        if (currentType != 14) {
            if (currentType != 15) {
                ((ScheduledFuture) this.target).cancel(false);
            } else {
                ((z_2) this.target).b.d(null);
            }
        } else {
            x_2.b((Intent) this.target);
        }
    }

    /**
     * Ignores type and the exception. After logging a fixed tag and notifying DynamicLinkHooks, it
     * still asks the SplashActivity view model to navigate onward, so a failed link lookup does
     * not stop the splash flow.
     */
    @Override
    public void onFailure(Exception exception) {
        int requestNone = SplashActivity.REQUEST_NONE;
        Wa.a_2.a.O("getDynamicLink:onFailure");
        DynamicLinkHooks.onLinkFailure();
        ((SplashActivity) this.target).getViewModel().navigateNext();
    }

    @Override
    public void onSuccess(Object result) {
        // Type 8 goes to the splash navigation handler and type 10 to a Function1 callback. Every
        // other type treats target as FirebaseMessaging and result as u_2.
        int currentType = this.type;
        if (currentType == 8) {
            int requestNone = SplashActivity.REQUEST_NONE;
            ((SplashNavigationHandler) this.target).invoke(result);
        } else {
            if (currentType != 10) {
                FirebaseMessaging messaging = (FirebaseMessaging) this.target;
                u_2 subscriber = (u_2) result;
                // h(0L) is called only when messaging.e.g() holds, subscriber.h.a() is non-null
                // and the subscriber's g flag is false. g is read under the subscriber's own lock,
                // so a call is skipped while g is already set.
                if (messaging.e.g() && subscriber.h.a() != null) {
                    boolean syncScheduled;
                    synchronized (subscriber) {
                        syncScheduled = subscriber.g;
                    }
                    if (!syncScheduled) {
                        subscriber.h(0L);
                    }
                }
            } else {
                ((Function1) this.target).invoke(result);
            }
        }
    }

    @Override
    public void a(Object value) {
        Object owner = this.target;
        // Types 3, 4 and 7 handle activity results. Types 20, 21
        // and 23 and the default forward a Map to a fixed target class.
        switch (this.type) {
            case 3:
                {
                    e.a_2 coinResult = (e.a_2) value;
                    int requestNone = DepositActivity.REQUEST_NONE;
                    // Nothing happens unless the result code is RESULT_OK and an Intent came back.
                    // Other outcomes leave the current coin and screen untouched.
                    if (coinResult.a == Activity.RESULT_OK) {
                        Intent data = coinResult.b;
                        if (data != null) {
                            // Clears the previous coin's address, memo, warning
                            // and QR image before loading the new coin.
                            DepositActivity activity = (DepositActivity) owner;
                            ((ActivityDepositBinding) activity.getBinding()).addressText.setText("");
                            ((ActivityDepositBinding) activity.getBinding()).memoLayout.setVisibility(View.GONE);
                            ((ActivityDepositBinding) activity.getBinding()).warningLayout.setVisibility(View.GONE);
                            ((ActivityDepositBinding) activity.getBinding()).qrImage.setImageResource(0);
                            Parcelable parcelable;
                            // On Android 13 and later the coin is read through
                            // BuyCryptoIntentExtras. Earlier versions read the coin extra and turn
                            // it into null if it is not a Coin.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                parcelable = (Parcelable) BuyCryptoIntentExtras.getCoinExtra(data);
                            } else {
                                Parcelable parcelableExtra = data.getParcelableExtra("coin");
                                parcelable = (Coin) (!(parcelableExtra instanceof Coin) ? null : parcelableExtra);
                            }
                            // May be null at this point. The action still runs, and the analytics
                            // name helper then receives null as its coin part.
                            activity.selectedCoin = (Coin) parcelable;
                            activity.runAction(new DepositCoinAction(activity, 1));
                            String screen = ScreenName.DEPOSIT.getValue();
                            Coin selectedCoin = activity.selectedCoin;
                            Bundle bundle = AnalyticsBundles.of("name",
                                    androidx.camera.core.impl.a_2.k(screen, ",", selectedCoin != null ? selectedCoin.getCoin() : null),
                                    "platform", "Android");
                            User user = VeldevioApp.user;
                            // With no signed-in user, userId becomes the string "null"; a user
                            // with id 42 gives "42".
                            bundle.putString("userId", String.valueOf(user != null ? Integer.valueOf(user.getId()) : null));
                            FirebaseAnalytics analytics = VeldevioApp.analytics;
                            // Reads the static VeldevioApp.analytics without a null check, so it
                            // must be set before a deposit result arrives.
                            analytics.a(bundle, "Screen");
                        }
                    }
                    return;
                }
            case 4:
                {
                    e.a_2 verificationResult = (e.a_2) value;
                    int requestNone = EmailPhoneVerificationActivity.REQUEST_NONE;
                    // On RESULT_OK the verification screen passes RESULT_OK to its own caller and
                    // closes. Any other code leaves it open.
                    if (verificationResult.a == Activity.RESULT_OK) {
                        Activity activity = (EmailPhoneVerificationActivity) owner;
                        activity.setResult(Activity.RESULT_OK);
                        activity.finish();
                    }
                    return;
                }
            case 7:
                e.a_2 captchaResult = (e.a_2) value;
                int requestNone = SignupActivity.REQUEST_NONE;
                if (captchaResult.a == Activity.RESULT_OK) {
                    Intent data = captchaResult.b;
                    if (data != null) {
                        Parcelable parcelable;
                        // Same version split as the deposit branch, this time for the captcha
                        // extra, with anything other than a CaptchaResponse becoming null.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            parcelable = (Parcelable) BuyCryptoIntentExtras.getCaptchaExtra(data);
                        } else {
                            Parcelable parcelableExtra = data.getParcelableExtra("captcha");
                            parcelable = (CaptchaResponse) (parcelableExtra instanceof CaptchaResponse
                                    ? parcelableExtra : null);
                        }

                        CaptchaResponse captchaResponse = (CaptchaResponse) parcelable;
                        SignupActivity signupActivity = (SignupActivity) owner;
                        // A missing or mismatched captcha skips submission, but the keyboard is
                        // still hidden whenever an Intent was returned.
                        if (captchaResponse != null) {
                            // getCaptchaOutput() fills both the first and fifth arguments, and the
                            // second is always GEETEST.
                            Captcha captcha = new Captcha(captchaResponse.getCaptcha().getCaptchaOutput(), "GEETEST", captchaResponse.getCaptcha().getGenTime(), captchaResponse.getCaptcha().getLotNumber(), captchaResponse.getCaptcha().getCaptchaOutput(), captchaResponse.getCaptcha().getPassToken());
                            signupActivity.runAction(new CaptchaSubmitAction(signupActivity, captcha, 0));
                        }

                        UiUtils.hideKeyboard(signupActivity);
                    }
                }

                return;
            // Types 20, 21, 23 and the default each cast value to Map and pass it to a static
            // helper on their target class; a value that is not a Map fails the cast.
            case 20:
                com.ixrevan.sns.internal.features.presentation.camera.b_2.a((com.ixrevan.sns.internal.features.presentation.camera.b_2) owner,
                        (Map) value);
                return;
            case 21:
                com.ixrevan.sns.internal.features.presentation.camera.c_2.a((com.ixrevan.sns.internal.features.presentation.camera.c_2) owner,
                        (Map) value);
                return;
            case 23:
                com.ixrevan.sns.internal.features.presentation.camera.video.a_2.a((com.ixrevan.sns.internal.features.presentation.camera.video.a_2) owner,
                        (Map) value);
                return;
            default:
                com.ixrevan.sns.internal.features.presentation.geo.b_2.a((com.ixrevan.sns.internal.features.presentation.geo.b_2) owner,
                        (Map) value);
        }
    }

    // Rethrows any throwable unchanged, bypassing checked-exception declarations.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as RuntimeException and the cast is erased, so the
        // original throwable, checked or not, propagates as is.
        throw (T) thrown;
    }
}
