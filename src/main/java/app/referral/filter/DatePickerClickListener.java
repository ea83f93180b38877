/*
 * Opens a date picker when one of the sheet's two date fields is tapped, and hands the picked date
 * to a DateSetListener that stores it in the sheet's filter. Both pickers start on the current day
 * and cannot go past it. The end-date picker also refuses days before the chosen start when a
 * start is set.
 */
package app.referral.filter;

import android.app.DatePickerDialog;
import android.view.View;

import app.veldevio.exchange.databinding.BottomSheetReferralFilterBinding;

import java.util.Calendar;

public final class DatePickerClickListener implements View.OnClickListener {
    public final BottomSheetReferralFilterBinding binding;
    // 0 picks the start date, otherwise the end date
    public final int index;
    public final ReferralFilterSheet sheet;

    public DatePickerClickListener(ReferralFilterSheet referralFilterSheet, BottomSheetReferralFilterBinding bottomSheetReferralFilterBinding, int i) {
        this.index = i;
        this.sheet = referralFilterSheet;
        this.binding = bottomSheetReferralFilterBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                Calendar instance = Calendar.getInstance();
                int i = instance.get(Calendar.YEAR);
                int i2 = instance.get(Calendar.MONTH);
                int i3 = instance.get(Calendar.DAY_OF_MONTH);
                ReferralFilterSheet referralFilterSheet = this.sheet;
                // The DateSetListener index is the opposite of this one: 1 makes it fill textView2
                // and filter.from at start of day. The same Calendar is passed on and is later
                // overwritten with the picked day.
                DatePickerDialog datePickerDialog = new DatePickerDialog(referralFilterSheet.requireContext(), new DateSetListener(this.binding, instance, referralFilterSheet, 1), i, i2, i3);
                datePickerDialog.getDatePicker().setMaxDate(instance.getTimeInMillis());
                datePickerDialog.show();
                return;
            default:
                Calendar instance2 = Calendar.getInstance();
                int i4 = instance2.get(Calendar.YEAR);
                int i5 = instance2.get(Calendar.MONTH);
                int i6 = instance2.get(Calendar.DAY_OF_MONTH);
                ReferralFilterSheet referralFilterSheet2 = this.sheet;
                DatePickerDialog datePickerDialog2 = new DatePickerDialog(referralFilterSheet2.requireContext(), new DateSetListener(this.binding, instance2, referralFilterSheet2, 0), i4, i5, i6);
                datePickerDialog2.getDatePicker().setMaxDate(instance2.getTimeInMillis());
                // A from of 0 means no start date has been picked yet, so the picker keeps no
                // lower bound.
                if (referralFilterSheet2.filter.getFrom() != 0) {
                    datePickerDialog2.getDatePicker().setMinDate(referralFilterSheet2.filter.getFrom());
                }
                datePickerDialog2.show();
                return;
        }
    }
}
