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

/** M4: a coin's details, opened from the wallet list with the coin's balance row ("spot_balance"). */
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

    /** M4: the details list the coin's own pairs and its own transactions (wallet/transaction?coin=), which open their details. */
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
        // A transaction's tap opens its details.
        screen.getBinding().marketRecyclerView.getChildAt(0).findViewById(app.veldevio.exchange.R.id.layoutItem).performClick();
        assertEquals(app.veldevio.exchange.ui.transaction_history.details.TxnDetailsActivity.class.getName(),
                org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * M4: the details' Deposit (CoinDetailsClickHandler 1), past the app lock, checks the user's verifications: the
     * new user (signed in from the launcher, KYC not done) is shown the verification sheet, not the deposit screen.
     */
    @Test
    public void depositAsksForVerificationsPastTheAppLock() throws Exception {
        // The check reads VeldevioApp.currentUser, which an earlier test may have left; the main screen's profile load sets it.
        app.veldevio.exchange.VeldevioApp.currentUser = null;
        app.veldevio.exchange.ui.main.MainActivity main = main();
        assertTrue(idleUntil(() -> app.veldevio.exchange.VeldevioApp.currentUser != null));
        CoinDetailsActivity screen = launch(intent(CoinDetailsActivity.class).putExtra("spot_balance", balance("USDT")));
        assertEquals("Deposit", screen.getBinding().supplyText.getText().toString());
        android.app.Dialog before = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        screen.getBinding().supplyText.performClick();
        unlock(screen);
        assertTrue(idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != before
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing()));
        assertEquals(null, org.robolectric.Shadows.shadowOf(screen).getNextStartedActivity());
    }
}
