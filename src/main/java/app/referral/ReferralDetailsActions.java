/*
 * Packs four ReferralDetailsActivity callbacks into one Function0 type and picks one by kind each
 * time it is invoked.
 */
package app.referral;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.referral.filter.ReferralFilterSheet;

import app.veldevio.exchange.databinding.VeldevioProgressBinding;
import app.veldevio.exchange.ui.multi_referral.referralDetails.ReferralDetailsActivity;

import java.util.HashMap;

/**
 * Actions of the referral details screen, selected by [kind]: clear the
 * state, get the progress view, go back, or open the filter sheet.
 */
public final class ReferralDetailsActions implements Function0<Object> {

    public final int kind;
    public final ReferralDetailsActivity activity;

    public ReferralDetailsActions(ReferralDetailsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit INSTANCE = Unit.INSTANCE;
        // Kinds 0 and 2 return Unit and kind 1 returns a view, so callers must cast the result to
        // what they asked for. Any kind above 2, or a negative one, opens the filter sheet.
        switch (kind) {
            case 0: {
                int DEFAULT_FLAGS = ReferralDetailsActivity.DEFAULT_FLAGS;
                // Puts a new empty HashMap into the view model's state instead of clearing the old
                // map, so code still holding the previous map keeps its contents.
                activity.getViewModel().state.setValue(new HashMap());
                return INSTANCE;
            }

            case 1: {
                int DEFAULT_FLAGS = ReferralDetailsActivity.DEFAULT_FLAGS;
                // Binds the progress layout to the screen's root view again on every call and
                // returns its progressContainer.
                return VeldevioProgressBinding.bind(activity.binding().rootView).progressContainer;
            }

            case 2: {
                int DEFAULT_FLAGS = ReferralDetailsActivity.DEFAULT_FLAGS;
                // Goes through the back dispatcher, so any registered back callbacks get the event
                // first.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return INSTANCE;
            }

            default: {
                // The sheet gets the activity's localization, its current filter, false as its
                // third argument, and an ActionHandler of kind 0 as its callback. The tag
                // identifies the sheet in the fragment manager.
                new ReferralFilterSheet(
                        activity.localization,
                        activity.getSelectedFilter(),
                        false,
                        new ActionHandler(activity, 0)
                ).show(activity.getSupportFragmentManager(), "BottomSheetReferralFilterDetails");
                return INSTANCE;
            }
        }
    }
}
