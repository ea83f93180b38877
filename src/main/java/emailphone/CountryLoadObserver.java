/*
 * Kotlin one-argument callback that the view model's MediatorLiveData sources call on each change.
 * It ignores the changed value and re-runs selectCountryByIso, which reads both sources itself, so
 * a change in either one recomputes the match from the current pair.
 */
package emailphone;

import androidx.lifecycle.MediatorLiveData;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CountryLoadObserver implements Function1 {
    /**
     * The values 0 and 1 tag the two sources but lead to the same call.
     */
    public final int index;
    public final EmailPhoneViewModel viewModel;
    public final MediatorLiveData mediator;

    public CountryLoadObserver(EmailPhoneViewModel emailPhoneViewModel, MediatorLiveData mediatorLiveData, int index) {
        this.index = index;
        this.viewModel = emailPhoneViewModel;
        this.mediator = mediatorLiveData;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.index) {
            case 0:
                EmailPhoneViewModel.selectCountryByIso(this.viewModel, this.mediator);
                return Unit.INSTANCE;
            default:
                EmailPhoneViewModel.selectCountryByIso(this.viewModel, this.mediator);
                return Unit.INSTANCE;
        }
    }
}
