package transactionhistory;

import kotlin.Unit;

import app.veldevio.exchange.databinding.VeldevioProgressBinding;

import io.sentry.hints.i;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

/**
 * Type 0 applies the withdrawal filter to the history view model. Any other type returns the
 * progress container view.
 */
public final class WithdrawalFilterAction implements Function0<Object> {
    public final int type;
    public final ProfileOwner viewModel;

    public WithdrawalFilterAction(ProfileOwner profileOwner, int i) {
        this.type = i;
        this.viewModel = profileOwner;
    }

    @Override
    public final Object invoke() {
        ProfileOwner profileOwner = this.viewModel;
        switch (this.type) {
            case 0:
                i iVar = ProfileOwner.Companion;
                // A new map is built on each call. It holds the single entry type = withdrawal and
                // is posted to filterState.
                HashMap hashMap = new HashMap();
                hashMap.put("type", "withdrawal");
                profileOwner.viewModelLazy.getValue().filterState.setValue(hashMap);
                return Unit.INSTANCE;
            default:
                i iVar2 = ProfileOwner.Companion;
                return VeldevioProgressBinding.bind(profileOwner.getBinding().rootView).progressContainer;
        }
    }
}
