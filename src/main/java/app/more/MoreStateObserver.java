/*
 * Applies state pushed to the More screen; one class serves four observers, chosen by actionId,
 * each receiving a value of a different type. Id 0 opens LoginActivity for a UnitValue auth state,
 * and id 1 shows a toast on the screen's root view. Id 2 stores the localization and relabels the
 * menu texts, and any other id stores the general data. The stored fields are read later by
 * MoreClickHandler and MoreActivityResultHandler; their launchpad and rewards steps do nothing
 * while generalData is still null.
 */
package app.more;

import kotlin.Unit;

import X9.l_2;

import android.content.Intent;

import app.veldevio.exchange.databinding.ActivityMoreBinding;
import app.veldevio.exchange.models.GeneralData;
import app.veldevio.exchange.models.ToastMsg;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.login.LoginActivity;
import app.veldevio.exchange.ui.more.MoreActivity;

import p2.AuthState;
import p2.CompletedResult;
import p2.SilentResult;
import p2.UnitValue;

import intents.IntentConfigurator;

import app.support.UiUtils;

/** Reacts to the auth state, messages, localization and general data of the "More" screen. */
public final class MoreStateObserver implements l_2 {
    /**
     * Selects the branch, and with it the type invoke casts its argument to. An observer must be
     * registered with the id that matches the value it receives, or the cast throws
     * ClassCastException.
     */
    public final int actionId;
    public final MoreActivity activity;

    public MoreStateObserver(MoreActivity moreActivity, int actionId) {
        this.actionId = actionId;
        this.activity = moreActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        int id = this.actionId;
        Unit unit = Unit.INSTANCE;
        MoreActivity moreActivity = this.activity;
        switch (id) {
            case 0: {
                // Only UnitValue leads to an action; CompletedResult, SilentResult and any other
                // state pass through with nothing done.
                AuthState state = (AuthState) obj;
                int defaultResult = MoreActivity.DEFAULT_RESULT;

                if (state instanceof UnitValue) {
                    IntentConfigurator extraIntentSetup = new IntentConfigurator(1);
                    Intent intent = new Intent(moreActivity, LoginActivity.class);
                    extraIntentSetup.invoke(intent);
                    // A negative request code makes this behave like startActivity, so the login
                    // result does not come back to this screen. IntentConfigurator(1) prepares the
                    // intent the same way as for the help screen.
                    moreActivity.startActivityForResult(intent, -1, null);
                } else if (!(state instanceof CompletedResult)) {
                    if (!(state instanceof SilentResult)) {
                    }
                }
                break;
            }
            case 1: {
                ToastMsg msg = (ToastMsg) obj;
                int defaultResult = MoreActivity.DEFAULT_RESULT;
                // The toast is anchored to the binding's root view, with the message and type
                // carried by the ToastMsg.
                UiUtils.showToast(((ActivityMoreBinding) moreActivity.getBinding()).rootView, msg.getMessage(), msg.getType());
                break;
            }
            case 2: {
                // Stored before relabelling so that later taps use this localization for web view
                // titles and verification dialogs.
                moreActivity.localization = (VeldevioLocalization) obj;
                ActivityMoreBinding binding = (ActivityMoreBinding) moreActivity.getBinding();
                VeldevioLocalization veldevioLocalization = moreActivity.localization;
                // Labels are assigned by row position: for example, the first item shows staking
                // and the second shows launchpad. Moving a menu row means changing the matching
                // getter here.
                binding.firstInfoText.setText(veldevioLocalization.getMore());
                binding.titleText.setText(veldevioLocalization.getVeldevioExclusive());
                binding.firstItemText.setText(veldevioLocalization.getStaking());
                binding.secondItemText.setText(veldevioLocalization.getLaunchpad());
                binding.secondInfoText.setText(veldevioLocalization.getGeneral());
                binding.thirdItemText.setText(veldevioLocalization.getDeposit());
                binding.fourthItemText.setText(veldevioLocalization.getBuyCryptotxt());
                binding.seventhItemText.setText(veldevioLocalization.getWithdraw());
                binding.tenthItemText.setText(veldevioLocalization.getTransfer());
                binding.sixthItemText.setText(veldevioLocalization.getHelp());
                binding.thirdInfoText.setText(veldevioLocalization.getTrade());
                binding.eighthItemText.setText(veldevioLocalization.getSpot());
                binding.ninthItemText.setText(veldevioLocalization.getDerivatives());
                binding.fourthInfoText.setText(veldevioLocalization.getRewardCampaign());
                binding.fifthItemText.setText(veldevioLocalization.getReferral());
                binding.eleventhItemText.setText(veldevioLocalization.getRewards());
                binding.thirteenthItemText.setText(veldevioLocalization.getTransactions());
                binding.fourteenthItemText.setText(veldevioLocalization.getMyOrder());
                binding.fifthInfoText.setText(veldevioLocalization.getHistory());
                binding.twelfthItemText.setText(veldevioLocalization.getConvert());
                break;
            }
            default:
                // Kept for the launchpad and rewards steps, which read it on a tap or when the
                // passcode screen returns.
                moreActivity.generalData = (GeneralData) obj;
                break;
        }
        return unit;
    }
}
