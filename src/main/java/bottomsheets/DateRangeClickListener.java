package bottomsheets;

import android.view.View;

import app.veldevio.exchange.databinding.BottomSheetFilterBinding;

/**
 * Makes the check boxes act as radio groups. Kinds 0 to 3 select one of the four date presets,
 * kind 4 selects buy, and any other kind selects sell.
 */
public final class DateRangeClickListener implements View.OnClickListener {
    public final int kind;
    public final BottomSheetFilterBinding binding;

    public DateRangeClickListener(BottomSheetFilterBinding bottomSheetFilterBinding, int kind) {
        this.kind = kind;
        this.binding = bottomSheetFilterBinding;
    }

    @Override
    public final void onClick(View v) {
        BottomSheetFilterBinding bottomSheetFilterBinding = this.binding;
        // Each option checks its own box and clears the others in its group
        switch (this.kind) {
            case 0:
                // A box that is already checked fires no change event, so tapping the current
                // choice again triggers nothing for that box.
                bottomSheetFilterBinding.oneDayCheck.setChecked(true);
                bottomSheetFilterBinding.oneWeekCheck.setChecked(false);
                bottomSheetFilterBinding.oneMonthCheck.setChecked(false);
                bottomSheetFilterBinding.threeMonthCheck.setChecked(false);
                return;
            case 1:
                bottomSheetFilterBinding.oneDayCheck.setChecked(false);
                bottomSheetFilterBinding.oneWeekCheck.setChecked(true);
                bottomSheetFilterBinding.oneMonthCheck.setChecked(false);
                bottomSheetFilterBinding.threeMonthCheck.setChecked(false);
                return;
            case 2:
                bottomSheetFilterBinding.oneDayCheck.setChecked(false);
                bottomSheetFilterBinding.oneWeekCheck.setChecked(false);
                bottomSheetFilterBinding.oneMonthCheck.setChecked(true);
                bottomSheetFilterBinding.threeMonthCheck.setChecked(false);
                return;
            case 3:
                bottomSheetFilterBinding.oneDayCheck.setChecked(false);
                bottomSheetFilterBinding.oneWeekCheck.setChecked(false);
                bottomSheetFilterBinding.oneMonthCheck.setChecked(false);
                bottomSheetFilterBinding.threeMonthCheck.setChecked(true);
                return;
            case 4:
                bottomSheetFilterBinding.buyCheck.setChecked(true);
                bottomSheetFilterBinding.sellCheck.setChecked(false);
                return;
            default:
                bottomSheetFilterBinding.buyCheck.setChecked(false);
                bottomSheetFilterBinding.sellCheck.setChecked(true);
                return;
        }
    }
}
