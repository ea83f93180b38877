/*
 * Copies a checkbox's checked state into one flag of the sheet's filter: indexes 0 to 2 are levels
 * one to three, and 3 to 5 are spot, derivatives and OTC. It runs for taps and for state-changing
 * setChecked calls from syncViews or PresetClickListener.
 */
package app.referral.filter;

import android.widget.CompoundButton;

public final class FilterCheckListener implements CompoundButton.OnCheckedChangeListener {
    // Selects which flag of the sheet's filter this checkbox controls
    public final int index;
    public final ReferralFilterSheet sheet;

    public FilterCheckListener(ReferralFilterSheet referralFilterSheet, int i) {
        this.index = i;
        this.sheet = referralFilterSheet;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        switch (this.index) {
            case 0:
                this.sheet.filter.setLevelOne(z);
                return;
            case 1:
                this.sheet.filter.setLevelTwo(z);
                return;
            case 2:
                this.sheet.filter.setLevelThree(z);
                return;
            case 3:
                this.sheet.filter.setSpotTrading(z);
                return;
            case 4:
                this.sheet.filter.setDerivativesTrading(z);
                return;
            // Any index above 4 lands here as OTC.
            default:
                this.sheet.filter.setOtcTrading(z);
                return;
        }
    }
}
