/*
 * Turns clicks on filter rows into exclusive checkbox choices. Kinds 0 to 3 check the one-day,
 * one-week, one-month or three-month box and clear the other three. Kind 4 checks buy and clears
 * sell, and any other kind does the reverse. setChecked notifies a box's OnCheckedChangeListener
 * only when its state actually changes, so clicking an option that is already checked fires
 * nothing for that box.
 */
package bottomsheets;

import android.view.View;

import app.veldevio.exchange.databinding.BottomSheetFilterBinding;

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
                // The chosen box is set to true before the others are cleared, so any listener
                // sees this one go true before the rest go false.
                bottomSheetFilterBinding.cbOneDay.setChecked(true);
                bottomSheetFilterBinding.cbOneWeek.setChecked(false);
                bottomSheetFilterBinding.cbOneMonth.setChecked(false);
                bottomSheetFilterBinding.cbThreeMonth.setChecked(false);
                return;
            case 1:
                bottomSheetFilterBinding.cbOneDay.setChecked(false);
                bottomSheetFilterBinding.cbOneWeek.setChecked(true);
                bottomSheetFilterBinding.cbOneMonth.setChecked(false);
                bottomSheetFilterBinding.cbThreeMonth.setChecked(false);
                return;
            case 2:
                bottomSheetFilterBinding.cbOneDay.setChecked(false);
                bottomSheetFilterBinding.cbOneWeek.setChecked(false);
                bottomSheetFilterBinding.cbOneMonth.setChecked(true);
                bottomSheetFilterBinding.cbThreeMonth.setChecked(false);
                return;
            case 3:
                bottomSheetFilterBinding.cbOneDay.setChecked(false);
                bottomSheetFilterBinding.cbOneWeek.setChecked(false);
                bottomSheetFilterBinding.cbOneMonth.setChecked(false);
                bottomSheetFilterBinding.cbThreeMonth.setChecked(true);
                return;
            // Buy and sell form their own two-box group, separate from the date presets.
            case 4:
                bottomSheetFilterBinding.cbBuy.setChecked(true);
                bottomSheetFilterBinding.cbSell.setChecked(false);
                return;
            default:
                bottomSheetFilterBinding.cbBuy.setChecked(false);
                bottomSheetFilterBinding.cbSell.setChecked(true);
                return;
        }
    }
}
