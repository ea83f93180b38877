/*
 * Bundles several zero-argument actions for the buy-crypto screen into one class, and the index
 * fixed at construction picks which branch invoke runs against the held activity. Index 0 returns
 * the progress container found under the activity's root binding. Every other index performs a
 * side effect and returns kotlin.Unit: finishing, opening the history or FAQ screen, showing the
 * init-process dialog, dispatching back, or opening the coin list for a result.
 */
package buycrypto;

import android.content.Intent;
import android.os.Bundle;

import app.veldevio.exchange.databinding.VeldevioProgressBinding;
import app.veldevio.exchange.ui.buycrypto.BuyCryptoActivity;
import app.veldevio.exchange.ui.buycrypto.BuyCryptoCoinListActivity;
import app.veldevio.exchange.ui.buycrypto.buycryptofaq.BuyCryptoFAQActivity;
import app.veldevio.exchange.ui.transaction_history.TransactionHistoryActivity;

import androidx.viewbinding.internal.ActivityLauncher;

import intents.IntentConfigurator;

public final class BuyCryptoActivityAction implements kotlin.jvm.functions.Function0<Object> {
    /**
     * Set once by the creator; 0 to 5 select their own branch, and any other value falls to the
     * coin-list branch.
     */
    public final int index;
    public final BuyCryptoActivity activity;

    public BuyCryptoActivityAction(BuyCryptoActivity buyCryptoActivity, int index) {
        this.index = index;
        this.activity = buyCryptoActivity;
    }

    @Override
    public final Object invoke() {
        BuyCryptoActivity buyCryptoActivity = this.activity;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        ActivityLauncher activityLauncher = null;
        switch (this.index) {
            case 0:
                int progressFlag = BuyCryptoActivity.DEFAULT_FLAG;
                // bind attaches to the root view that already exists instead of inflating a new
                // layout, so the returned container is the one on screen.
                return VeldevioProgressBinding.bind(buyCryptoActivity.getBinding().root).progressContainer;
            case 1:
                int finishFlag = BuyCryptoActivity.DEFAULT_FLAG;
                buyCryptoActivity.finish();
                return unit;
            case 2:
                int historyFlag = BuyCryptoActivity.DEFAULT_FLAG;
                // A configurator built with a constant is applied to the intent before launch; the
                // FAQ branch builds its configurator with a different constant.
                IntentConfigurator intentConfigurator = new IntentConfigurator(4);
                Intent intent = new Intent(buyCryptoActivity, TransactionHistoryActivity.class);
                intentConfigurator.invoke(intent);
                // A negative request code makes startActivityForResult behave like startActivity,
                // so no result comes back to this activity.
                buyCryptoActivity.startActivityForResult(intent, -1, null);
                return unit;
            case 3:
                int faqFlag = BuyCryptoActivity.DEFAULT_FLAG;
                IntentConfigurator intentConfigurator2 = new IntentConfigurator(3);
                Intent intent2 = new Intent(buyCryptoActivity, BuyCryptoFAQActivity.class);
                intentConfigurator2.invoke(intent2);
                buyCryptoActivity.startActivityForResult(intent2, -1, null);
                return unit;
            case 4:
                int initProcessFlag = BuyCryptoActivity.DEFAULT_FLAG;
                new BuyCryptoInitProcessFragment().show(buyCryptoActivity.getSupportFragmentManager(), "Init Process Buy Crypto");
                return unit;
            case 5:
                int backFlag = BuyCryptoActivity.DEFAULT_FLAG;
                buyCryptoActivity.getOnBackPressedDispatcher().onBackPressed();
                return unit;
            default:
                int coinListFlag = BuyCryptoActivity.DEFAULT_FLAG;
                // The coin list receives isCrypto set to false and the view model's current
                // selectedPairId as extras.
                Bundle bundle = new Bundle();
                bundle.putBoolean("isCrypto", false);
                bundle.putString("selectedPairId", buyCryptoActivity.getViewModel().selectedPairId);
                ActivityLauncher activityLauncher2 = buyCryptoActivity.activityLauncher;
                ActivityLauncher resultLauncher = activityLauncher2 != null ? activityLauncher2 : activityLauncher;
                Intent intent3 = new Intent(buyCryptoActivity, BuyCryptoCoinListActivity.class);
                intent3.putExtras(bundle);
                // The picked result goes to BuyCryptoActivityResultHandler with index 0, while the
                // WebView launch in BuyCryptoActivityHandler uses index 1.
                resultLauncher.launch(intent3, new BuyCryptoActivityResultHandler(buyCryptoActivity, 0));
                return unit;
        }
    }
}
