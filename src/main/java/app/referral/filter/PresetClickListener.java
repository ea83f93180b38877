/*
 * Makes each checkbox group behave like a single choice: a click leaves the clicked box checked
 * and unchecks the others in its group. Boxes 2, 3 and 4 form the level group, and 6, 1 and 5 form
 * the trading type group. Each setChecked passes through the box's FilterCheckListener, so the
 * filter flags follow. A CompoundButton toggles itself before its click listener runs. Tapping an
 * already checked box therefore unchecks it, and this listener checks it again.
 */
package app.referral.filter;

import android.view.View;

import app.veldevio.exchange.databinding.BottomSheetReferralFilterBinding;

public final class PresetClickListener implements View.OnClickListener {
    public final BottomSheetReferralFilterBinding binding;
    // Selects which checkbox of its group is left as the only checked one
    public final int index;

    public PresetClickListener(BottomSheetReferralFilterBinding bottomSheetReferralFilterBinding, int i) {
        this.index = i;
        this.binding = bottomSheetReferralFilterBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            // Index 0 serves box 3 and index 5 serves box 2, per the wiring in
            // ReferralFilterSheet.
            case 0:
                this.binding.appCompatCheckBox2.setChecked(false);
                this.binding.appCompatCheckBox3.setChecked(true);
                this.binding.appCompatCheckBox4.setChecked(false);
                return;
            case 1:
                this.binding.appCompatCheckBox2.setChecked(false);
                this.binding.appCompatCheckBox3.setChecked(false);
                this.binding.appCompatCheckBox4.setChecked(true);
                return;
            case 2:
                this.binding.appCompatCheckBox1.setChecked(false);
                this.binding.appCompatCheckBox6.setChecked(true);
                this.binding.appCompatCheckBox5.setChecked(false);
                return;
            case 3:
                this.binding.appCompatCheckBox1.setChecked(true);
                this.binding.appCompatCheckBox6.setChecked(false);
                this.binding.appCompatCheckBox5.setChecked(false);
                return;
            case 4:
                this.binding.appCompatCheckBox1.setChecked(false);
                this.binding.appCompatCheckBox6.setChecked(false);
                this.binding.appCompatCheckBox5.setChecked(true);
                return;
            default:
                this.binding.appCompatCheckBox2.setChecked(true);
                this.binding.appCompatCheckBox3.setChecked(false);
                this.binding.appCompatCheckBox4.setChecked(false);
                return;
        }
    }
}
