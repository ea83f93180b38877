/*
 * Implements a two-step click action chosen by id. Id 0 shows the fragment's progress overlay and
 * hands a new instance with id 1 to the fragment's runAction. Id 1 starts an UpdateUseBonusTask in
 * the view model's coroutine scope with the negated flag. Both steps share the same fragment and
 * FeeCombined snapshot.
 */
package app.wallet;

import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelKt;

import common.FragmentCompanion;
import app.support.ViewStyler;

/** Shows the progress view and then flips the use-bonus setting of the wallet. */
public final class BalanceVisibilityToggle implements kotlin.jvm.functions.Function0<Object> {
    public final int id;
    public final WalletOverviewFragment fragment;
    public final FeeCombined feeCombined;

    public BalanceVisibilityToggle(WalletOverviewFragment fragment, FeeCombined feeCombined, int id) {
        this.id = id;
        this.fragment = fragment;
        this.feeCombined = feeCombined;
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        FeeCombined feeCombined = this.feeCombined;
        WalletOverviewFragment variant14Fragment = this.fragment;
        switch (id) {
            case 0:
                FragmentCompanion fragmentCompanion = WalletOverviewFragment.COMPANION;
                ViewStyler.show((FrameLayout) variant14Fragment.progressView.getValue());
                // The follow-up instance keeps this FeeCombined, so the second step flips the
                // value the first step saw.
                variant14Fragment.runAction(new BalanceVisibilityToggle(variant14Fragment, feeCombined, 1));
                return unit;
            default:
                FragmentCompanion fragmentCompanion2 = WalletOverviewFragment.COMPANION;
                WalletViewModel viewModel = variant14Fragment.getViewModel();
                // Negates the flag captured at construction rather than reading a fresh one, so
                // true becomes false.
                boolean useBonus = !feeCombined.useBonus;
                coroutines.B_2.u(ViewModelKt.getViewModelScope(viewModel), null, null, new UpdateUseBonusTask(viewModel, useBonus, null), 3);
                return unit;
        }
    }
}
