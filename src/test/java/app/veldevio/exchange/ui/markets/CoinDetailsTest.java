package app.veldevio.exchange.ui.markets;

import static app.veldevio.exchange.StartApp.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.veldevio.exchange.models.SpotBalance;
import app.veldevio.exchange.ui.coin_details.CoinDetailsActivity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.math.BigDecimal;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A coin's details, opened from the wallet list with the coin's balance row ("spot_balance"). */
@RunWith(RobolectricTestRunner.class)
public class CoinDetailsTest extends MarketsScreens {
    private SpotBalance balance(String coin) throws Exception {
        for (JsonElement e : JsonParser.parseString(call("GET", "user/spot-balance-list", null)).getAsJsonObject().getAsJsonArray("data")) {
            if (coin.equals(e.getAsJsonObject().get("currency").getAsString())) {
                return new Gson().fromJson(e, SpotBalance.class);
            }
        }
        throw new AssertionError("no balance " + coin);
    }

    /** The coin's holding: in-order funds count in the total, the free amount is shown apart. */
    @Test
    public void holdingCountsFundsInOrders() throws Exception {
        signIn();
        // 0.05 of the 0.25 BTC held by a sell limit far above the market.
        call("POST", "order/limit-order", "{\"symbol\":\"BTC_USDT\",\"side\":\"1\",\"price\":\"200000\",\"amount\":\"0.05\"}");
        CoinDetailsActivity screen = launch(intent(CoinDetailsActivity.class).putExtra("spot_balance", balance("BTC")));
        assertEquals("BTC", screen.getBinding().coinSymbol.getText().toString());
        assertEquals(0, new BigDecimal(screen.getBinding().coinValue.getText().toString().replace(",", "")).compareTo(new BigDecimal("0.25")));
        assertEquals(0, new BigDecimal(screen.getBinding().coinValueChanges.getText().toString().replace(",", "")).compareTo(new BigDecimal("0.2")));
        assertEquals("0.05", new BigDecimal(screen.getBinding().coinValueMarketCap.getText().toString()).stripTrailingZeros().toPlainString());
    }

    /** The details list the coin's own pairs and its own transactions (wallet/transaction?coin=), which open their details. */
    @Test
    public void detailsListTheCoinsPairsAndTransactions() throws Exception {
        signIn();
        homeLoadedPairs();
        call("POST", "user/transfer", "{\"side\":\"sf\",\"amount\":\"12.5\"}");
        CoinDetailsActivity screen = launch(intent(CoinDetailsActivity.class).putExtra("spot_balance", balance("USDT")));
        assertTrue(idleUntil(() -> rows(screen.getBinding().recyclerView).contains("ETH")));
        java.util.List<String> pairs = rows(screen.getBinding().recyclerView);
        assertTrue(pairs.toString(), pairs.contains("BTC") && pairs.contains("SOL"));
        assertTrue(idleUntil(() -> String.join(" ", rows(screen.getBinding().marketRecyclerView)).contains("12.5")));
        // "No data found" shows only with no transactions (CoinDetailsObserver 2).
        assertTrue(idleUntil(() -> !screen.getBinding().closeText.isShown()));
        // A transaction's tap opens its details.
        app.veldevio.exchange.StartApp.tap(screen.getBinding().marketRecyclerView.getChildAt(0).findViewById(app.veldevio.exchange.R.id.layoutItem));
        assertEquals(app.veldevio.exchange.ui.transaction_history.details.TxnDetailsActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * The details show their texts; their Deposit (CoinDetailsClickHandler 1), past the app lock, checks the user's verifications: the
     * new user (signed in from the launcher, KYC not done) is shown the verification sheet, not the deposit screen.
     */
    @Test
    public void depositAsksForVerificationsPastTheAppLock() throws Exception {
        // The check reads VeldevioApp.currentUser, which an earlier test may have left; the main screen's profile load sets it.
        app.veldevio.exchange.VeldevioApp.currentUser = null;
        app.veldevio.exchange.ui.main.MainActivity main = main();
        assertTrue(idleUntil(() -> app.veldevio.exchange.VeldevioApp.currentUser != null));
        CoinDetailsActivity screen = launch(intent(CoinDetailsActivity.class).putExtra("spot_balance", balance("USDT")));
        // The screen's labels are the app's texts (CoinDetailsObserver 5).
        app.veldevio.exchange.databinding.ActivityCoinDetailsBinding b = screen.getBinding();
        assertEquals(java.util.Arrays.asList("Total balance", "Available", "In order", "Available pair", "Recent transaction", "No data found", "Withdraw", "Deposit"),
                java.util.Arrays.asList(b.marketCapText.getText().toString(), b.nameText.getText().toString(), b.priceText.getText().toString(), b.symbolText.getText().toString(),
                        b.changeText.getText().toString(), b.closeText.getText().toString(), b.atlText.getText().toString(), b.supplyText.getText().toString()));
        android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        screen.getBinding().supplyText.performClick();
        unlock(screen);
        assertTrue(idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != before
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()));
        assertEquals(null, org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity());
    }

    /** A verified user's Deposit on the details, past the app lock, opens the deposit screen on the coin. */
    @Test
    public void depositOpensOnTheCoin() throws Exception {
        app.veldevio.exchange.VeldevioApp.currentUser = null;
        app.veldevio.exchange.ui.main.MainActivity main = main();
        call("POST", "kyc/level/1", "{\"firstname\":\"Ann\",\"lastname\":\"Lee\"}");
        assertTrue(idleUntil(() -> app.veldevio.exchange.VeldevioApp.currentUser != null
                && Boolean.TRUE.equals(app.veldevio.exchange.VeldevioApp.currentUser.getKycverified())
                && Boolean.TRUE.equals(app.veldevio.exchange.VeldevioApp.currentUser.getGeneralSurvey())));
        CoinDetailsActivity screen = launch(intent(CoinDetailsActivity.class).putExtra("spot_balance", balance("USDT")));
        // The deposit screen gets the coin from the market's coins the details hold once loaded.
        assertTrue(idleUntil(() -> screen.getPendingItems().stream().anyMatch(c -> "USDT".equals(c.getCoin()))));
        screen.getBinding().supplyText.performClick();
        unlock(screen);
        assertTrue(idleUntil(() -> org.robolectric.Shadows.shadowOf(screen).peekNextStartedActivity() != null));
        android.content.Intent opened = org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(app.veldevio.exchange.ui.deposit.DepositActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("USDT", ((app.veldevio.exchange.models.Coin) opened.getParcelableExtra("coin")).getCoin());
    }

    /** A pair tapped on the details opened from the wallet, past the app lock, opens the spot trade screen on that pair. */
    @Test
    public void pairOpensItsTradeScreen() throws Exception {
        app.veldevio.exchange.ui.main.MainActivity main = main();
        tab(main, app.veldevio.exchange.R.id.tabContainerFive);
        assertTrue(idleUntil(() -> fragment(main.getSupportFragmentManager(), app.wallet.SpotWalletFragment.class) != null));
        app.wallet.SpotWalletFragment wallet = fragment(main.getSupportFragmentManager(), app.wallet.SpotWalletFragment.class);
        androidx.recyclerview.widget.RecyclerView balances = wallet.getBinding().recyclerView;
        assertTrue(idleUntil(() -> shows(balances, "USDT")));
        android.view.View usdt = null;
        for (int i = 0; i < balances.getChildCount(); i++) {
            usdt = texts(balances.getChildAt(i)).contains("USDT") ? balances.getChildAt(i) : usdt;
        }
        usdt.performClick();
        android.content.Intent details = org.robolectric.Shadows.shadowOf(main).getNextStartedActivity();
        CoinDetailsActivity screen = launch(details);
        androidx.recyclerview.widget.RecyclerView pairs = screen.getBinding().recyclerView;
        assertTrue(idleUntil(() -> pairs.getChildCount() > 1 && shows(pairs, "ETH")));
        assertEquals("[]", app.veldevio.exchange.StartApp.untappable(screen.getWindow().getDecorView()).toString());
        android.view.View eth = null;
        for (int i = 0; i < pairs.getChildCount(); i++) {
            eth = texts(pairs.getChildAt(i)).contains("ETH") ? pairs.getChildAt(i) : eth;
        }
        eth.performClick();
        unlock(screen);
        assertTrue(idleUntil(screen::isFinishing));
        assertEquals(android.app.Activity.RESULT_OK, org.robolectric.Shadows.shadowOf(screen).getResultCode());
        org.robolectric.Shadows.shadowOf(main).receiveResult(details, android.app.Activity.RESULT_OK, null);
        assertTrue(idleUntil(() -> main.findViewById(app.veldevio.exchange.R.id.pairName) != null
                && ((android.widget.TextView) main.findViewById(app.veldevio.exchange.R.id.pairName)).getText().toString().startsWith("ETH")));
    }

    /** Whether a row the list lays out shows the text. */
    private static boolean shows(androidx.recyclerview.widget.RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return true;
            }
        }
        return false;
    }
}
