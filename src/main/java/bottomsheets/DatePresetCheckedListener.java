/*
 * Reacts to the four date-preset checkboxes of the filter sheet, with kind picking the preset: 0
 * one day, 1 one week, 2 one month, any other three months. Each change writes the checked state
 * into the sheet's Filter. When a box becomes checked, tvToDate is filled with the current time
 * and tvFromDate with the start of that period, both formatted by UiUtils.formatDate. Unchecking
 * only updates the Filter and leaves the date texts as they were.
 */
package bottomsheets;

import android.widget.CompoundButton;

import app.veldevio.exchange.databinding.BottomSheetFilterBinding;
import app.veldevio.exchange.models.Filter;

import buycrypto.MultiSheetFragment;

import java.util.Calendar;

import app.support.UiUtils;

public final class DatePresetCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final int kind;
    public final MultiSheetFragment sheet;
    public final BottomSheetFilterBinding binding;

    public DatePresetCheckedListener(MultiSheetFragment sheet, BottomSheetFilterBinding bottomSheetFilterBinding, int kind) {
        this.kind = kind;
        this.sheet = sheet;
        this.binding = bottomSheetFilterBinding;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        Calendar calendar;
        Calendar calendar2;
        // sheet.filter is cast to Filter on every use, so it must hold a Filter whenever a box
        // changes.
        MultiSheetFragment sheet = this.sheet;
        switch (this.kind) {
            case 0:
                ((Filter) sheet.filter).setOneDay(isChecked);
                if (isChecked) {
                    Calendar calendar3 = Calendar.getInstance();
                    BottomSheetFilterBinding bottomSheetFilterBinding = this.binding;
                    // Only the text views change here; this listener does not set the Filter's
                    // from and to values.
                    bottomSheetFilterBinding.tvToDate.setText(UiUtils.formatDate(calendar3.getTimeInMillis()));
                    // Start of today
                    Calendar calendar4 = Calendar.getInstance();
                    // Unlike the other presets, nothing is subtracted: the range runs from
                    // midnight to now, e.g. at 15:30 it is 00:00 to 15:30 of the same day.
                    calendar4.set(Calendar.HOUR_OF_DAY, 0);
                    calendar4.set(Calendar.MINUTE, 0);
                    calendar4.set(Calendar.SECOND, 0);
                    calendar4.set(Calendar.MILLISECOND, 0);
                    bottomSheetFilterBinding.tvFromDate.setText(UiUtils.formatDate(calendar4.getTimeInMillis()));
                    return;
                }
                return;
            case 1:
                ((Filter) sheet.filter).setOneWeek(isChecked);
                if (isChecked) {
                    calendar = Calendar.getInstance();
                    BottomSheetFilterBinding bottomSheetFilterBinding2 = this.binding;
                    bottomSheetFilterBinding2.tvToDate.setText(UiUtils.formatDate(calendar.getTimeInMillis()));
                    // Going back one WEEK_OF_YEAR moves seven days and crosses year boundaries,
                    // e.g. 3 January becomes 27 December.
                    calendar.add(Calendar.WEEK_OF_YEAR, -1);
                    bottomSheetFilterBinding2.tvFromDate.setText(UiUtils.formatDate(calendar.getTimeInMillis()));
                    return;
                }
                return;
            case 2:
                ((Filter) sheet.filter).setOneMonth(isChecked);
                if (isChecked) {
                    calendar = Calendar.getInstance();
                    BottomSheetFilterBinding bottomSheetFilterBinding3 = this.binding;
                    bottomSheetFilterBinding3.tvToDate.setText(UiUtils.formatDate(calendar.getTimeInMillis()));
                    // Calendar clamps the day to the shorter month, e.g. 31 March becomes 28 or 29
                    // February.
                    calendar.add(Calendar.MONTH, -1);
                    bottomSheetFilterBinding3.tvFromDate.setText(UiUtils.formatDate(calendar.getTimeInMillis()));
                    return;
                }
                return;
            default:
                ((Filter) sheet.filter).setThreeMonth(isChecked);
                if (isChecked) {
                    calendar2 = Calendar.getInstance();
                    BottomSheetFilterBinding bottomSheetFilterBinding4 = this.binding;
                    bottomSheetFilterBinding4.tvToDate.setText(UiUtils.formatDate(calendar2.getTimeInMillis()));
                    // Three months back from 31 May gives 31 February, which is clamped to 28 or
                    // 29 February.
                    calendar2.add(Calendar.MONTH, -3);
                    bottomSheetFilterBinding4.tvFromDate.setText(UiUtils.formatDate(calendar2.getTimeInMillis()));
                    return;
                }
                return;
        }
    }
}
