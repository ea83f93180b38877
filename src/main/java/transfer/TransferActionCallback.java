/*
 * Bundles the no-argument actions of the transfer screen into one callback, with kind choosing the
 * body. Kind 0 returns the progress container from the screen's binding, kind 1 shows a warning
 * dialog, kind 2 submits, kind 3 refreshes balances, kind 4 goes back, and any other value opens
 * the transaction history. Kinds 1 and 2 form a chain: the dialog built in kind 1 receives a kind
 * 2 callback alongside the proceed label, so submitting follows from that dialog rather than from
 * this call.
 */
package transfer;

import android.content.Intent;
import android.widget.FrameLayout;

import androidx.lifecycle.ViewModelKt;

import app.veldevio.exchange.databinding.VeldevioProgressBinding;
import app.veldevio.exchange.ui.transaction_history.TransactionHistoryActivity;
import app.veldevio.exchange.ui.transfer.TransferActivity;

import coroutines.CoroutineLauncher;
import kotlin.jvm.functions.Function0;
import intents.IntentConfigurator;
import kotlin.Unit;
import ui.StatusType;
import app.support.DialogHelper;
import app.support.ViewStyler;

public final class TransferActionCallback implements Function0 {

    // Selects which of the callback bodies below runs.
    public final int kind;
    public final TransferActivity activity;

    public TransferActionCallback(TransferActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int defaultType;
        TransferActivity activity = this.activity;
        switch (kind) {
            case 0:
                defaultType = TransferActivity.DEFAULT_TYPE;
                return VeldevioProgressBinding.bind(activity.binding().rootView).progressContainer;
            case 1:
                defaultType = TransferActivity.DEFAULT_TYPE;
                TransferActivity transferActivity = activity;
                TransferViewModel viewModel = transferActivity.getViewModel();
                String str = viewModel.side;
                // A side of sf selects the getTransferSF text; every other side gets
                // getTransferFS.
                String message = str.equals("sf")
                        ? transferActivity.localization.getTransferSF()
                        : transferActivity.localization.getTransferFS();
                DialogHelper.showWarningDialog(
                        transferActivity,
                        transferActivity.localization.getWarning(),
                        message,
                        transferActivity.localization.getProceed(),
                        StatusType.Warning,
                        new TransferActionCallback(transferActivity, 2)
                );
                return unit;
            case 2:
                defaultType = TransferActivity.DEFAULT_TYPE;
                TransferActivity transferActivity2 = activity;
                // Shows the loading layout before the job starts; TransferUiCallback kinds 0 and 1
                // hide the same layout again.
                ViewStyler.show((FrameLayout) transferActivity2.lazyValue.getValue());
                TransferViewModel viewModel2 = transferActivity2.getViewModel();
                // The job runs in the view model's scope, so it is cancelled when the view model
                // is cleared rather than when the activity stops.
                CoroutineLauncher.launch(
                        ViewModelKt.getViewModelScope(viewModel2),
                        null,
                        null,
                        new SubmitTransferJob(viewModel2, null),
                        3
                );
                return unit;
            case 3:
                defaultType = TransferActivity.DEFAULT_TYPE;
                TransferActivity transferActivity3 = activity;
                ViewStyler.show((FrameLayout) transferActivity3.lazyValue.getValue());
                TransferViewModel viewModel3 = transferActivity3.getViewModel();
                // The two fetches are launched separately in the same scope and run independently,
                // so neither waits for the other and their completion order is not fixed.
                CoroutineLauncher.launch(
                        ViewModelKt.getViewModelScope(viewModel3),
                        null,
                        null,
                        new FetchSpotBalancesJob(viewModel3, null),
                        3
                );
                CoroutineLauncher.launch(
                        ViewModelKt.getViewModelScope(viewModel3),
                        null,
                        null,
                        new FetchWalletOverviewJob(viewModel3, null),
                        3
                );
                return unit;
            case 4:
                defaultType = TransferActivity.DEFAULT_TYPE;
                // Goes through the dispatcher so any registered back callbacks run before the
                // default back handling.
                activity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            default:
                defaultType = TransferActivity.DEFAULT_TYPE;
                TransferActivity transferActivity5 = activity;
                IntentConfigurator navigator = new IntentConfigurator(18);
                Intent intent = new Intent(transferActivity5, TransactionHistoryActivity.class);
                navigator.invoke(intent);
                // A negative request code means no result is delivered back to this activity.
                transferActivity5.startActivityForResult(intent, -1, null);
                return unit;

        }
    }

}
