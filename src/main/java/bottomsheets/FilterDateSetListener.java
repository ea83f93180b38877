/*
 * Receives a date picked in a DatePickerDialog and routes it by kind. Kind 0 stores the start of
 * that day as the Filter's from value, and kind 1 stores the end of the day as its to value. Both
 * show the date in the filter sheet and clear all four preset boxes, since a picked date replaces
 * any preset. Kind 2, set only by the second constructor, hands the date to a FormFragment.Date
 * together with the Calendar and a text field. The binding and sheet fields are typed Object
 * because the two constructors store different types in them.
 */
package bottomsheets;

import android.app.DatePickerDialog;
import android.widget.DatePicker;

import app.veldevio.exchange.databinding.BottomSheetFilterBinding;
import app.veldevio.exchange.models.Filter;

import buycrypto.MultiSheetFragment;

import co.belrabex.hyperkyc.ui.form.FormFragment;

import com.google.android.material.textfield.TextInputEditText;

import java.util.Calendar;

public final class FilterDateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int kind;
    public final Object binding;
    public final Calendar calendar;
    public final Object sheet;

    public FilterDateSetListener(BottomSheetFilterBinding bottomSheetFilterBinding, Calendar calendar, MultiSheetFragment multiSheetFragment, int kind) {
        this.kind = kind;
        this.binding = bottomSheetFilterBinding;
        this.calendar = calendar;
        this.sheet = multiSheetFragment;
    }

    @Override
    public final void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
        switch (this.kind) {
            case 0:
                // Start date: beginning of the chosen day
                MultiSheetFragment sheet = (MultiSheetFragment) this.sheet;
                BottomSheetFilterBinding bottomSheetFilterBinding = (BottomSheetFilterBinding) this.binding;
                // The picker's month is 0-based, hence month + 1, and the text has no zero
                // padding: month 2 and day 5 give year-3-5.
                bottomSheetFilterBinding.tvFromDate.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                bottomSheetFilterBinding.cbOneDay.setChecked(false);
                bottomSheetFilterBinding.cbOneWeek.setChecked(false);
                bottomSheetFilterBinding.cbOneMonth.setChecked(false);
                bottomSheetFilterBinding.cbThreeMonth.setChecked(false);
                Calendar calendar = this.calendar;
                // The Calendar still holds the time it was created with; zeroing hour through
                // millisecond makes from the first millisecond of the chosen day.
                calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                calendar.set(Calendar.MONTH, month);
                calendar.set(Calendar.YEAR, year);
                calendar.set(Calendar.HOUR_OF_DAY, 0);
                calendar.set(Calendar.MINUTE, 0);
                calendar.set(Calendar.SECOND, 0);
                calendar.set(Calendar.MILLISECOND, 0);
                ((Filter) sheet.filter).setFrom(calendar.getTimeInMillis());
                return;
            case 1:
                // End date: last second of the chosen day
                MultiSheetFragment sheet2 = (MultiSheetFragment) this.sheet;
                BottomSheetFilterBinding bottomSheetFilterBinding2 = (BottomSheetFilterBinding) this.binding;
                bottomSheetFilterBinding2.tvToDate.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                bottomSheetFilterBinding2.cbOneDay.setChecked(false);
                bottomSheetFilterBinding2.cbOneWeek.setChecked(false);
                bottomSheetFilterBinding2.cbOneMonth.setChecked(false);
                bottomSheetFilterBinding2.cbThreeMonth.setChecked(false);
                Calendar calendar2 = this.calendar;
                calendar2.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                calendar2.set(Calendar.MONTH, month);
                calendar2.set(Calendar.YEAR, year);
                // MILLISECOND is not reset, so to is 23:59:59 plus whatever milliseconds the
                // Calendar held when it was created.
                calendar2.set(Calendar.HOUR_OF_DAY, 23);
                calendar2.set(Calendar.MINUTE, 59);
                calendar2.set(Calendar.SECOND, 59);
                ((Filter) sheet2.filter).setTo(calendar2.getTimeInMillis());
                return;
            default:
                ((FormFragment.Date) this.binding).onDateSet(this.calendar, (TextInputEditText) this.sheet, year, month, dayOfMonth);
                return;
        }
    }

    /**
     * Builds the form-field variant; kind is fixed to 2, so onDateSet takes the default branch.
     */
    public FilterDateSetListener(Calendar calendar, FormFragment.Date date, TextInputEditText textInputEditText) {
        this.kind = 2;
        this.calendar = calendar;
        this.binding = date;
        this.sheet = textInputEditText;
    }
}
