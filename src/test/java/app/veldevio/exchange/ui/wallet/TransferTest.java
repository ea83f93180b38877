package app.veldevio.exchange.ui.wallet;

import static app.veldevio.exchange.StartApp.idleUntil;
import static app.veldevio.exchange.StartApp.tap;
import static app.veldevio.exchange.StartApp.untappable;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.veldevio.exchange.ui.transfer.TransferActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The transfer screen the wallet's Transfer action opens (no extras), spot to futures by default. */
@RunWith(RobolectricTestRunner.class)
public class TransferTest {
    private WalletScreens w;

    @Before
    public void setUp() {
        w = new WalletScreens();
        w.signIn("w4@example.com");
    }

    @After
    public void tearDown() {
        w.stop();
    }

    private JsonObject overview() throws Exception {
        return JsonParser.parseString(w.get("wallet/overview")).getAsJsonObject().getAsJsonObject("data");
    }

    private TransferActivity transfer(String amount) throws Exception {
        w.walletTab(); // the start loads the texts (Confirm's word)
        TransferActivity screen = w.launch(new Intent(w.app, TransferActivity.class));
        app.veldevio.exchange.StartApp.type(screen.binding().destinationDescription, amount);
        tap(screen.binding().transferText);
        return screen;
    }

    /** 100 USDT typed and sent moves from the spot wallet to the futures wallet; the screen tells so and clears the amount. */
    @Test
    public void transferMovesSpotToFutures() throws Exception {
        double futures = overview().get("future").getAsDouble();
        TransferActivity screen = transfer("100");
        assertTrue(WalletScreens.screen(screen), idleUntil(() -> WalletScreens.texts(screen.getWindow().getDecorView()).contains("Transfer completed")));
        assertEquals("", screen.binding().destinationDescription.getText().toString());
        assertEquals(futures + 100, overview().get("future").getAsDouble(), 0.001);
    }

    /** An amount over the spot balance moves nothing; the screen shows the server's refusal. */
    @Test
    public void transferOverBalanceMovesNothing() throws Exception {
        JsonObject before = overview();
        transfer("99999999");
        assertTrue(idleUntil(() -> ShadowDialog.getLatestDialog() != null
                && WalletScreens.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("Insufficient USDT balance")));
        JsonObject after = overview();
        assertEquals(before.get("future").getAsDouble(), after.get("future").getAsDouble(), 0.001);
        assertTrue(after.get("spot").getAsDouble() > 0);
    }

    /** Opened from the wallet tab (the start loads the texts, the tab the balances) the screen shows its labels, the coin, the wallets and the spot USDT the server holds; Max puts that amount in, over a typed one. */
    @Test
    public void screenShowsTheTransferableAmountAndMaxFillsIt() throws Exception {
        w.walletTab();
        TransferActivity screen = w.launch(new Intent(w.app, TransferActivity.class));
        double usdt = 0;
        for (com.google.gson.JsonElement b : JsonParser.parseString(w.get("user/spot-balance-list")).getAsJsonObject().getAsJsonArray("data")) {
            if (b.getAsJsonObject().get("currency").getAsString().equals("USDT")) {
                usdt = b.getAsJsonObject().get("amount").getAsDouble();
            }
        }
        String spot = String.format(java.util.Locale.US, "%.2f", usdt);
        assertTrue(idleUntil(() -> WalletScreens.screen(screen).contains(spot + " USDT")));
        java.util.List<String> texts = WalletScreens.texts(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("USDT") && texts.contains("Spot wallet") && texts.contains("Derivatives wallet"));
        assertEquals("[]", untappable(screen.getWindow().getDecorView()).toString());
        // An amount typed first is replaced by the balance, not put back.
        app.veldevio.exchange.StartApp.type(screen.binding().destinationDescription, "1");
        tap(screen.binding().valueTextView5);
        assertEquals(spot, screen.binding().destinationDescription.getText().toString());
    }

    /** The direction switch reads Derivatives -> Spot with the futures balance the server holds; Max puts it in and Confirm moves it to spot. */
    @Test
    public void switchSendsFuturesToSpotWithMax() throws Exception {
        w.walletTab();
        TransferActivity screen = w.launch(new Intent(w.app, TransferActivity.class));
        assertTrue(idleUntil(() -> screen.binding().txNonceTextView.getText().toString().endsWith(" USDT")));
        double futures = overview().get("future").getAsDouble();
        String available = String.format(java.util.Locale.US, "%.2f", JsonParser.parseString(w.get("futures/available-balance"))
                .getAsJsonObject().getAsJsonObject("data").get("available_balance").getAsDouble());
        tap(screen.binding().transferIC);
        assertTrue(WalletScreens.screen(screen), idleUntil(() -> screen.binding().txNonceTextView.getText().toString().equals(available + " USD")));
        assertEquals("Derivatives wallet", screen.binding().valueTextView3.getText().toString());
        // The switch clears the amount, and so does Max until the balances it asked for are back: tapped until it fills.
        assertTrue(idleUntil(() -> {
            tap(screen.binding().valueTextView5);
            return screen.binding().destinationDescription.getText().toString().equals(available);
        }));
        assertTrue(screen.binding().transferText.isEnabled());
        tap(screen.binding().transferText);
        assertTrue(WalletScreens.screen(screen), idleUntil(() -> WalletScreens.texts(screen.getWindow().getDecorView()).contains("Transfer completed")));
        assertEquals(futures - Double.parseDouble(available), overview().get("future").getAsDouble(), 0.001);
    }
}
