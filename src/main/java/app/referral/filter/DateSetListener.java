/*
 * Stores a date chosen in a picker dialog both as text in one of the sheet's date fields and as
 * epoch milliseconds in the sheet's filter. The end date is moved to 23:59:59 of the picked day
 * and the start date to midnight. A range from one day to the same day therefore covers that whole
 * day.
 */
package app.referral.filter;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.veldevio.exchange.databinding.BottomSheetReferralFilterBinding;

import java.util.Calendar;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    // 0 sets the end of the range (end of day), otherwise the start (start of day)
    public final int index;
    public final BottomSheetReferralFilterBinding binding;
    public final Calendar calendar;
    public final ReferralFilterSheet sheet;

    public DateSetListener(BottomSheetReferralFilterBinding bottomSheetReferralFilterBinding, Calendar calendar, ReferralFilterSheet referralFilterSheet, int i) {
        this.index = i;
        this.binding = bottomSheetReferralFilterBinding;
        this.calendar = calendar;
        this.sheet = referralFilterSheet;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int i, int i2, int i3) {
        switch (this.index) {
            case 0:
                // The picker month is zero-based, so month 2 is shown as 3; day and month are not
                // zero-padded.
                this.binding.textView3.setText(i + "-" + (i2 + 1) + "-" + i3);
                Calendar calendar = this.calendar;
                calendar.set(Calendar.DAY_OF_MONTH, i3);
                calendar.set(Calendar.MONTH, i2);
                calendar.set(Calendar.YEAR, i);
                calendar.set(Calendar.HOUR_OF_DAY, 23);
                calendar.set(Calendar.MINUTE, 59);
                calendar.set(Calendar.SECOND, 59);
                this.sheet.filter.setTo(calendar.getTimeInMillis());
                return;
            default:
                this.binding.textView2.setText(i + "-" + (i2 + 1) + "-" + i3);
                Calendar calendar2 = this.calendar;
                calendar2.set(Calendar.DAY_OF_MONTH, i3);
                calendar2.set(Calendar.MONTH, i2);
                calendar2.set(Calendar.YEAR, i);
                // Hour, minute, second and millisecond are all zeroed; without this the start
                // would keep the time of day at which the field was tapped.
                calendar2.set(Calendar.HOUR_OF_DAY, 0);
                calendar2.set(Calendar.MINUTE, 0);
                calendar2.set(Calendar.SECOND, 0);
                calendar2.set(Calendar.MILLISECOND, 0);
                this.sheet.filter.setFrom(calendar2.getTimeInMillis());
                return;
        }
    }
}
