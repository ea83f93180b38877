package app.referral.filter;

import android.view.View;

import app.veldevio.exchange.databinding.BottomSheetReferralFilterBinding;

/**
 * Makes each checkbox group act like a radio group: the clicked box is forced on and its two
 * siblings off. The level group is Second, Third and Fourth; the trade-type group is Sixth, First
 * and Fifth.
 */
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
            case 0:
                this.binding.checkBoxSecond.setChecked(false);
                this.binding.checkBoxThird.setChecked(true);
                this.binding.checkBoxFourth.setChecked(false);
                return;
            case 1:
                this.binding.checkBoxSecond.setChecked(false);
                this.binding.checkBoxThird.setChecked(false);
                this.binding.checkBoxFourth.setChecked(true);
                return;
            case 2:
                this.binding.checkBoxFirst.setChecked(false);
                this.binding.checkBoxSixth.setChecked(true);
                this.binding.checkBoxFifth.setChecked(false);
                return;
            case 3:
                this.binding.checkBoxFirst.setChecked(true);
                this.binding.checkBoxSixth.setChecked(false);
                this.binding.checkBoxFifth.setChecked(false);
                return;
            case 4:
                this.binding.checkBoxFirst.setChecked(false);
                this.binding.checkBoxSixth.setChecked(false);
                this.binding.checkBoxFifth.setChecked(true);
                return;
            default:
                this.binding.checkBoxSecond.setChecked(true);
                this.binding.checkBoxThird.setChecked(false);
                this.binding.checkBoxFourth.setChecked(false);
                return;
        }
    }
}
