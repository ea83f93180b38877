/*
 * Deferred action for the anti-phishing screen, with the branch chosen by the constructor's kind.
 * Kind 0 binds the progress layout on the activity's root view and returns its progressContainer.
 * Any other kind sends a back press through the activity's dispatcher and returns Unit.
 */
package antiphishing;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.veldevio.exchange.databinding.VeldevioProgressBinding;
import app.veldevio.exchange.ui.security_settings.anti_phishing.AntiPhishingActivity;

public final class AntiPhishingAction implements Function0<Object> {

    public final AntiPhishingActivity activity;
    public final int handlerKind;
    public AntiPhishingAction(AntiPhishingActivity antiPhishingActivity, int handlerKind) {
        this.handlerKind = handlerKind;
        this.activity = antiPhishingActivity;
    }

    @Override
    public final Object invoke() {
        AntiPhishingActivity antiPhishingActivity = this.activity;
        switch (this.handlerKind) {
            case 0: {
                int defaultMode = AntiPhishingActivity.defaultMode;
                // A fresh binding is made on every call, and nothing is cached here.
                return VeldevioProgressBinding.bind(antiPhishingActivity.getBinding().rootView).progressContainer;
            }
            default: {
                int defaultMode = AntiPhishingActivity.defaultMode;
                antiPhishingActivity.getOnBackPressedDispatcher().onBackPressed();
                return Unit.INSTANCE;
            }
        }
    }
}
