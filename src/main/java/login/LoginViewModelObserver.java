/*
 * A one-argument callback that ignores its argument and calls a static LoginViewModel helper with
 * the stored view model and MediatorLiveData. classIds 0 and 1 both call selectDefaultCountry, and
 * any other value calls updateHasPhoneCountries; every path returns Unit.INSTANCE.
 */
package login;

import kotlin.Unit;

import androidx.lifecycle.MediatorLiveData;

import kotlin.jvm.functions.Function1;

public final class LoginViewModelObserver implements Function1 {
    public final int classId;
    public final LoginViewModel viewModel;
    /**
     * Holds the MediatorLiveData that each helper call receives, not a lifecycle owner.
     */
    public final MediatorLiveData lifecycleOwner;

    public LoginViewModelObserver(LoginViewModel loginViewModel, MediatorLiveData owner, int i) {
        this.classId = i;
        this.viewModel = loginViewModel;
        this.lifecycleOwner = owner;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;

        switch (i) {
            case 0:
                LoginViewModel.selectDefaultCountry(this.viewModel, this.lifecycleOwner);
                return unit;
            case 1:
                LoginViewModel.selectDefaultCountry(this.viewModel, this.lifecycleOwner);
                return unit;
            default:
                LoginViewModel.updateHasPhoneCountries(this.viewModel, this.lifecycleOwner);
                return unit;
        }
    }
}
