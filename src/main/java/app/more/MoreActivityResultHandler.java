/*
 * Resumes a "More" screen action after the passcode screen returns. MoreClickHandler builds this
 * callback with an action id, and a Bundle for the earn action, and passes it to the activity's
 * launcher along with an EnterPasscodeActivity intent. When the result arrives, onActivityResult
 * wraps it and runs the step for actionId only if the wrapped result's a equals
 * Activity.RESULT_OK; any other result leaves the screen as it is. Depending on the id, a step
 * finishes MoreActivity with a navigation destination, starts another activity, shows the security
 * verification dialog, or opens a web view.
 */
package app.more;

import android.app.Activity;
import android.content.Intent;

import app.veldevio.exchange.R;
import app.veldevio.exchange.models.GeneralData;
import app.veldevio.exchange.models.VeldevioLocalization;
import app.veldevio.exchange.ui.buycrypto.BuyCryptoActivity;
import app.veldevio.exchange.ui.coin_list.DepositCoinListActivity;
import app.veldevio.exchange.ui.convert.ConvertActivity;
import app.veldevio.exchange.ui.more.MoreActivity;
import app.veldevio.exchange.ui.multi_referral.referral.ReferralActivity;
import app.veldevio.exchange.ui.myOrdersProfile.MyOrdersProfileActivity;
import app.veldevio.exchange.ui.transaction_history.TransactionHistoryActivity;
import app.veldevio.exchange.ui.transfer.TransferActivity;
import app.veldevio.exchange.ui.withdraw_coin_list.WithdrawCoinListActivity;

import java.util.ArrayList;

import app.support.DialogHelper;
import app.support.PermissionUtils;
import app.support.UiUtils;

import ui.VerificationStep;

/** Continues a "More" screen action once the passcode screen returned successfully. */
public final class MoreActivityResultHandler implements androidx.activity.result.ActivityResultCallback {
    /**
     * Which action to resume. Each id repeats the passcode-free branch of a MoreClickHandler step:
     * 0 derivatives, 1 spot, 2 deposit, 3 transfer, 4 orders, 5 convert, 6 withdraw, 7 history, 8
     * buy crypto, 9 launchpad, 10 referral, 12 earn, default rewards.
     */
    public final int actionId;
    /**
     * The screen the action resumes on. Its localization and generalData are read when the result
     * arrives, not when the handler was built, so values MoreStateObserver stored while the
     * passcode screen was open are the ones used.
     */
    public final MoreActivity activity;

    /** The earn tab's arguments, for id 12 (earn). */
    public final android.os.Bundle extras;

    /**
     * Used for every action except earn. extras stays null here, and only the id 12 branch reads
     * it.
     */
    public MoreActivityResultHandler(MoreActivity moreActivity, int actionId) {
        this.actionId = actionId;
        this.activity = moreActivity;
        this.extras = null;
    }

    /**
     * Used for id 12. MoreClickHandler passes a Bundle holding "tab" = 3, which goes on to
     * finishWithResult with the earnFragment destination.
     */
    public MoreActivityResultHandler(MoreActivity moreActivity, int actionId, android.os.Bundle extras) {
        this.actionId = actionId;
        this.activity = moreActivity;
        this.extras = extras;
    }

    /**
     * Each branch tests the wrapped result itself, so any return other than RESULT_OK does nothing
     * in every branch, including default.
     */
    @Override
    public final void onActivityResult(Object obj) {
        int id = this.actionId;
        MoreActivity moreActivity = this.activity;
        // Wraps the raw callback argument; only its field a is consulted below.
        e.a_2 result = e.a_2.of(obj);
        // actionId is fixed at construction. Ids without a case, such as 11 (sent by click step
        // 25), fall through to default and open rewards.
        switch (id) {
            case 12: {
                // The earn tab, with the tab it opens on, once the passcode was entered.
                if (result.a == Activity.RESULT_OK) {
                    moreActivity.finishWithResult(R.id.earnFragment, this.extras);
                }
                break;
            }
            // The trading destinations, 0 and 1, close the More screen through finishWithResult
            // with a fragment id and null arguments rather than starting an activity.
            case 0: {
                int defaultResult = MoreActivity.DEFAULT_RESULT;
                if (result.a == Activity.RESULT_OK) {
                    moreActivity.finishWithResult(R.id.derivativeTradeFragment, null);
                }
                break;
            }
            case 1: {
                int defaultResult = MoreActivity.DEFAULT_RESULT;
                if (result.a == Activity.RESULT_OK) {
                    moreActivity.finishWithResult(R.id.spotTradeFragment, null);
                }
                break;
            }
            case 2: {
                int defaultResult = MoreActivity.DEFAULT_RESULT;
                if (result.a == Activity.RESULT_OK) {
                    VeldevioLocalization veldevioLocalization = moreActivity.localization;
                    // Deposit checks Email, Kyc and userSurvey. An empty returned list lets the
                    // deposit coin list open; otherwise the list itself is handed to the security
                    // verification dialog.
                    ArrayList pendingVerifications = PermissionUtils.getPendingVerifications(new VerificationStep[]{VerificationStep.Email, VerificationStep.Kyc, VerificationStep.userSurvey});
                    if (pendingVerifications.isEmpty()) {
                        // A negative request code makes this behave like startActivity, so the
                        // started screen's result is never delivered back here.
                        moreActivity.startActivityForResult(new Intent(moreActivity, DepositCoinListActivity.class), -1, null);
                    } else {
                        DialogHelper.showSecurityVerificationDialog(moreActivity, veldevioLocalization, pendingVerifications);
                    }
                }
                break;
            }
            case 3: {
                int defaultResult = MoreActivity.DEFAULT_RESULT;
                if (result.a == Activity.RESULT_OK) {
                    moreActivity.startActivityForResult(new Intent(moreActivity, TransferActivity.class), -1, null);
                }
                break;
            }
            case 4: {
                int defaultResult = MoreActivity.DEFAULT_RESULT;
                if (result.a == Activity.RESULT_OK) {
                    moreActivity.startActivityForResult(new Intent(moreActivity, MyOrdersProfileActivity.class), -1, null);
                }
                break;
            }
            case 5: {
                int defaultResult = MoreActivity.DEFAULT_RESULT;
                if (result.a == Activity.RESULT_OK) {
                    moreActivity.startActivityForResult(new Intent(moreActivity, ConvertActivity.class), -1, null);
                }
                break;
            }
            case 6: {
                int defaultResult = MoreActivity.DEFAULT_RESULT;
                if (result.a == Activity.RESULT_OK) {
                    VeldevioLocalization veldevioLocalization = moreActivity.localization;
                    // Withdrawal checks one more step than deposit and buy crypto, namely TwoFA,
                    // so it can show the dialog in cases where deposit would open directly.
                    ArrayList pendingVerifications = PermissionUtils.getPendingVerifications(new VerificationStep[]{VerificationStep.Email, VerificationStep.Kyc, VerificationStep.TwoFA, VerificationStep.userSurvey});
                    if (pendingVerifications.isEmpty()) {
                        moreActivity.startActivityForResult(new Intent(moreActivity, WithdrawCoinListActivity.class), -1, null);
                    } else {
                        DialogHelper.showSecurityVerificationDialog(moreActivity, veldevioLocalization, pendingVerifications);
                    }
                }
                break;
            }
            case 7: {
                int defaultResult = MoreActivity.DEFAULT_RESULT;
                if (result.a == Activity.RESULT_OK) {
                    moreActivity.startActivityForResult(new Intent(moreActivity, TransactionHistoryActivity.class), -1, null);
                }
                break;
            }
            case 8: {
                int defaultResult = MoreActivity.DEFAULT_RESULT;
                if (result.a == Activity.RESULT_OK) {
                    VeldevioLocalization veldevioLocalization = moreActivity.localization;
                    // Buy crypto uses the same three steps as deposit, and the same empty-list
                    // test decides between the screen and the dialog.
                    ArrayList pendingVerifications = PermissionUtils.getPendingVerifications(new VerificationStep[]{VerificationStep.Email, VerificationStep.Kyc, VerificationStep.userSurvey});
                    if (pendingVerifications.isEmpty()) {
                        moreActivity.startActivityForResult(new Intent(moreActivity, BuyCryptoActivity.class), -1, null);
                    } else {
                        DialogHelper.showSecurityVerificationDialog(moreActivity, veldevioLocalization, pendingVerifications);
                    }
                }
                break;
            }
            case 9: {
                int defaultResult = MoreActivity.DEFAULT_RESULT;
                if (result.a == Activity.RESULT_OK) {
                    // generalData is filled in by MoreStateObserver. While it is still null, a
                    // successful passcode entry for launchpad opens nothing.
                    GeneralData generalData = moreActivity.generalData;
                    if (generalData != null) {
                        // The web view gets the localized launchpad title and the launchpad value
                        // from generalData.
                        UiUtils.openWebView(moreActivity, moreActivity.localization.getLaunchpad(), generalData.getLaunchPad());
                    }
                }
                break;
            }
            case 10: {
                int defaultResult = MoreActivity.DEFAULT_RESULT;
                if (result.a == Activity.RESULT_OK) {
                    moreActivity.startActivityForResult(new Intent(moreActivity, ReferralActivity.class), -1, null);
                }
                break;
            }
            // Rewards. Click step 25 reaches this branch with id 11; any other id without a case
            // would land here as well.
            default: {
                int defaultResult = MoreActivity.DEFAULT_RESULT;
                if (result.a == Activity.RESULT_OK) {
                    GeneralData generalData = moreActivity.generalData;
                    if (generalData != null) {
                        // As with launchpad, nothing opens until generalData has been received.
                        UiUtils.openWebView(moreActivity, moreActivity.localization.getRewards(), generalData.getRewards());
                    }
                }
                break;
            }
        }
    }
}
