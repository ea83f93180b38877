/*
 * Applies one set of referral numbers to the details screen. invoke writes pageCount to the view
 * model's tabPosition and the page count view, writes total to totalView, then chooses the label
 * text.
 */
package app.referral;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.support.UiUtils;

import app.veldevio.exchange.databinding.ActivityReferralDetailsBinding;
import app.veldevio.exchange.ui.multi_referral.referralDetails.ReferralDetailsActivity;

/**
 * Updates the referral details screen with the page count and total, and
 * shows [primaryText] when it is not empty, else [fallbackText].
 */
public final class ReferralDetailsUpdate implements Function0<Object> {

    public final int pageCount;
    public final ReferralDetailsActivity activity;
    public final int total;
    public final String primaryText;
    public final String fallbackText;

    public ReferralDetailsUpdate(int pageCount, ReferralDetailsActivity activity,
                                 int total, String primaryText, String fallbackText) {
        this.pageCount = pageCount;
        this.activity = activity;
        this.total = total;
        this.primaryText = primaryText;
        this.fallbackText = fallbackText;
    }

    @Override
    public final Object invoke() {
        int DEFAULT_FLAGS = ReferralDetailsActivity.DEFAULT_FLAGS;
        // pageCount doubles as the tab position, so a pageCount of 3 sets tabPosition to 3 and
        // shows "3" in the page count view.
        activity.getViewModel().tabPosition.setValue(pageCount);
        activity.binding().pageCountView.setText(String.valueOf(pageCount));

        ActivityReferralDetailsBinding binding = activity.binding();
        binding.totalView.setText(String.valueOf(total));

        // UiUtils.isNotEmpty picks the label. For example, primaryText "Level 2" with fallbackText
        // "All" shows "Level 2", while an empty primaryText shows "All".
        if (UiUtils.isNotEmpty(primaryText)) {
            binding.labelView.setText(primaryText);
        } else {
            binding.labelView.setText(fallbackText);
        }
        return Unit.INSTANCE;
    }
}
