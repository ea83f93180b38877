package app.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import capture.DocumentCaptureActivity;

import app.veldevio.exchange.ui.forgot_password.ForgotPasswordActivity;
import app.veldevio.exchange.ui.graph.RalreZoActivity;
import app.veldevio.exchange.ui.graph.GraphActivity;
import app.veldevio.exchange.ui.kyc_verification.KycVerificationActivity;
import app.veldevio.exchange.ui.login.LoginActivity;
import app.veldevio.exchange.ui.transfer.TransferActivity;

import countrylist.ActivityInjectorListener;
import language.ActivityInjector;

import ralrezo.ActivityGraphInflater;
import ralrezo.RalreZoBindingInflater;
import kyc.verification.KycBindingInflater;
import transfer.TransferBindingInflater;
import login.ActivityLoginBindingInflater;

import analytics.AnalyticsTracker;
import app.support.HiltViewModelFactories;
import d9.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Base for six screens. screenType picks both the binding inflater and the injector listener, so
 * the two choices in the constructor must stay in step.
 */
public abstract class BaseActivity extends DocumentCaptureActivity implements GeneratedComponentManager {
    public AnalyticsTracker creationExtrasHolder;
    public volatile ActivityComponentManager componentManager;
    public final int screenType;
    public final Object componentManagerLock;
    public boolean injected;

    /**
     * screenType must match the concrete subclass: 1 RalreZoActivity, 2 GraphActivity, 3
     * KycVerificationActivity, 4 TransferActivity, 5 LoginActivity, and any other value
     * ForgotPasswordActivity. A mismatch makes the cast in the switch throw ClassCastException.
     */
    public BaseActivity(int screenType) {
        // Each screen type supplies its own view binding inflater.
        super(screenType == 1 ? RalreZoBindingInflater.INSTANCE
                : screenType == 2 ? ActivityGraphInflater.INSTANCE
                : screenType == 3 ? KycBindingInflater.INSTANCE
                : screenType == 4 ? TransferBindingInflater.INSTANCE
                : screenType == 5 ? ActivityLoginBindingInflater.INSTANCE
                : ForgotPasswordBindingInflater.INSTANCE);
        this.screenType = screenType;
        componentManagerLock = new Object();
        injected = false;
        // Screens 1-5 now extend base.BaseActivity themselves, so their casts go through Object.
        switch (screenType) {
            case 1:
                addOnContextAvailableListener(new ActivityInjectorListener((RalreZoActivity) (Object) this, 22));
                return;
            case 2:
                addOnContextAvailableListener(new ActivityInjectorListener((GraphActivity) (Object) this, 23));
                return;
            case 3:
                addOnContextAvailableListener(new ActivityInjectorListener((KycVerificationActivity) (Object) this, 27));
                return;
            case 4:
                addOnContextAvailableListener(new ActivityInjector((TransferActivity) (Object) this, 1));
                return;
            case 5:
                addOnContextAvailableListener(new ActivityInjector((LoginActivity) (Object) this, 4));
                return;
            default:
                addOnContextAvailableListener(new ActivityInjectorListener((ForgotPasswordActivity) this, 17));
                return;
        }
    }

    /** The screen's binding, for the Kotlin screens that cast it to their own binding class. */
    public final ViewBinding requireBinding() {
        return getBinding();
    }

    /**
     * Double-checked locking. The field is volatile, so a thread that reads it as non-null also
     * sees the fully built object. At most one instance is created per activity.
     */
    public final ActivityComponentManager componentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager((Activity) this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is assigned only when the application implements GeneratedComponentManager, because the && stops
        // before the assignment otherwise. In that case the field stays null, which onDestroy
        // checks.
        if (getApplication() instanceof GeneratedComponentManager && (creationExtrasHolder = componentManager().savedStateHolder()).isInvalid()) {
            creationExtrasHolder.extras = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the extras after destroy so the holder no longer keeps this activity's creation extras.
        AnalyticsTracker creationExtrasHolder = this.creationExtrasHolder;
        if (creationExtrasHolder != null) {
            creationExtrasHolder.extras = null;
        }
    }
}
