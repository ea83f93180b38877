/*
 * Runs the sheet's reset, apply and close buttons. Reset and apply both dismiss the sheet and then
 * pass the current filter and its request parameters to onApply. Close only dismisses, so changes
 * made in the sheet are not reported.
 */
package app.referral.filter;

import android.view.View;

import app.veldevio.exchange.models.ReferralFilter;

public final class FilterActionListener implements View.OnClickListener {
    // 0 resets and applies, 1 applies, otherwise just closes the sheet
    public final int index;
    public final ReferralFilterSheet sheet;

    public FilterActionListener(ReferralFilterSheet referralFilterSheet, int i) {
        this.index = i;
        this.sheet = referralFilterSheet;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                // Zero timestamps and all flags false, so buildParams then yields an empty map.
                ReferralFilter referralFilter = new ReferralFilter(0L, 0L, false, false, false, false, false, false);
                ReferralFilterSheet referralFilterSheet = this.sheet;
                referralFilterSheet.filter = referralFilter;
                // Refreshes the fields and checkboxes from the new empty filter before it is
                // reported.
                referralFilterSheet.syncViews();
                ReferralFilterSheet referralFilterSheet2 = this.sheet;
                referralFilterSheet2.dismiss();
                referralFilterSheet2.onApply.invoke(referralFilterSheet2.filter, referralFilterSheet2.buildParams());
                return;
            case 1:
                ReferralFilterSheet referralFilterSheet3 = this.sheet;
                referralFilterSheet3.dismiss();
                referralFilterSheet3.onApply.invoke(referralFilterSheet3.filter, referralFilterSheet3.buildParams());
                return;
            default:
                this.sheet.dismiss();
                return;
        }
    }
}
