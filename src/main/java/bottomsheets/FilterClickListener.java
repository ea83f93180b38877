/*
 * Handles filter-sheet clicks that open another screen or dialog. Kind 0 starts
 * SpotOrderHistorySelectPairActivity through the host activity's galleryLauncher, with a result
 * handler built from the sheet and binding. Kind 1 opens a date picker for the end date, and any
 * other kind opens one for the start date. Each picker reports through FilterDateSetListener,
 * which writes into the same Filter, so the end picker's lower bound comes from a start date
 * already chosen.
 */
package bottomsheets;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.view.View;

import capture.DocumentCaptureActivity;

import adapters2.CommonUtils;

import app.veldevio.exchange.databinding.BottomSheetFilterBinding;
import app.veldevio.exchange.models.Filter;
import app.veldevio.exchange.ui.orders.SpotOrderHistorySelectPairActivity;

import buycrypto.MultiSheetFragment;

import java.util.Calendar;

public final class FilterClickListener implements View.OnClickListener {
    public final int kind;
    public final MultiSheetFragment sheet;
    public final BottomSheetFilterBinding binding;

    public FilterClickListener(MultiSheetFragment sheet, BottomSheetFilterBinding bottomSheetFilterBinding, int kind) {
        this.kind = kind;
        this.sheet = sheet;
        this.binding = bottomSheetFilterBinding;
    }

    @Override
    public final void onClick(View v) {
        Calendar calendar;
        int year;
        int month;
        int day;
        DatePickerDialog datePickerDialog;
        BottomSheetFilterBinding bottomSheetFilterBinding = this.binding;
        MultiSheetFragment sheet = this.sheet;
        switch (this.kind) {
            case 0:
                Bundle bundle = new Bundle();
                bundle.putBoolean("isReturnWithCoin", true);
                bundle.putBoolean("isFilterList", true);
                bundle.putBoolean("forDeposit", false);
                ((DocumentCaptureActivity) sheet.getActivity()).galleryLauncher.launch(CommonUtils.newIntent(sheet.requireContext(), SpotOrderHistorySelectPairActivity.class, bundle), new io.sentry.android.core.cache.a_2(8, sheet, bottomSheetFilterBinding));
                return;
            case 1:
                // End date: not later than today, not earlier than the chosen start date
                calendar = Calendar.getInstance();
                // MONTH is 0-based; the picker opens on today.
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                day = calendar.get(Calendar.DAY_OF_MONTH);
                // The same Calendar is handed to the listener, which overwrites its fields with
                // the picked date.
                datePickerDialog = new DatePickerDialog(sheet.requireContext(), new FilterDateSetListener(bottomSheetFilterBinding, calendar, sheet, 1), year, month, day);
                // The maximum is the moment the dialog opens, so future days cannot be picked.
                datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                // A from value of 0 means no start date is set, and then there is no lower bound;
                // after a start of 1 March is picked, end dates before 1 March are disabled.
                if (((Filter) sheet.filter).getFrom() != 0) {
                    datePickerDialog.getDatePicker().setMinDate(((Filter) sheet.filter).getFrom());
                    break;
                } else {
                    break;
                }
            default:
                // Start date: not later than today
                calendar = Calendar.getInstance();
                year = calendar.get(Calendar.YEAR);
                month = calendar.get(Calendar.MONTH);
                day = calendar.get(Calendar.DAY_OF_MONTH);
                datePickerDialog = new DatePickerDialog(sheet.requireContext(), new FilterDateSetListener(bottomSheetFilterBinding, calendar, sheet, 0), year, month, day);
                datePickerDialog.getDatePicker().setMaxDate(calendar.getTimeInMillis());
                break;
        }
        // Both date branches break out to show their dialog here; kind 0 returns before reaching
        // this line.
        datePickerDialog.show();
    }
}
