package profile.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import androidx.lifecycle.MediatorLiveData;

import app.veldevio.exchange.models.User;
import app.veldevio.exchange.models.VeldevioLocalization;

/**
 * Observer shared by two flows. The action code fixes which value type is expected.
 */
public final class ProfileStateObserver implements Function1 {

    public final ProfileOwner viewModel;
    public final MediatorLiveData owner;
    public final int action;

    public ProfileStateObserver(ProfileOwner viewModel, MediatorLiveData owner, int action) {
        this.viewModel = viewModel;
        this.owner = owner;
        this.action = action;
    }

    @Override
    public final Object invoke(Object userObject) {
        switch (action) {
            case 0:
                // Action 0 takes a User and any other code a VeldevioLocalization. A value of the
                // other type fails the cast; null passes. Both paths only call updateUi, so either
                // change redraws the whole UI.
                User user = (User) userObject;
                ProfileOwner.updateUi(viewModel, owner);
                return Unit.INSTANCE;

            default:
                VeldevioLocalization veldevioLocalization = (VeldevioLocalization) userObject;
                ProfileOwner.updateUi(viewModel, owner);
                return Unit.INSTANCE;

        }
    }
}
