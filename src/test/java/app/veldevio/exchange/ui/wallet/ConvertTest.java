package app.veldevio.exchange.ui.wallet;

import static app.veldevio.exchange.StartApp.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.StartApp;
import app.veldevio.exchange.databinding.ActivityConvertBinding;
import app.veldevio.exchange.ui.convert.ConvertActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** The convert screen the wallet's Convert action opens (no extras), after the wallet tab has loaded the balances. */
@RunWith(RobolectricTestRunner.class)
public class ConvertTest {
    private WalletScreens w;

    @Before
    public void setUp() {
        // Prices stay put, so the conversion fills at the quoted price.
        System.setProperty("exchange.stub.tickMillis", "0");
        w = new WalletScreens();
        w.signIn("c1@example.com");
    }

    @After
    public void tearDown() {
        w.stop();
        System.clearProperty("exchange.stub.tickMillis");
    }

    private double balance(String coin) throws Exception {
        for (JsonElement b : JsonParser.parseString(w.get("user/spot-balance-list")).getAsJsonObject().getAsJsonArray("data")) {
            if (b.getAsJsonObject().get("currency").getAsString().equals(coin)) {
                return b.getAsJsonObject().get("amount").getAsDouble();
            }
        }
        return -1;
    }

    /** Opens a side's coin picker and taps the coin's row. */
    private static void pick(ActivityConvertBinding b, View side, String coin) {
        open(b, side);
        assertTrue(coin + " not offered", WalletScreens.tapRow(b.rvSpotList, coin));
    }

    /** Taps a side until its picker's list is shown (a new list: a tap right after another may be dropped, leaving the old one). */
    private static void open(ActivityConvertBinding b, View side) {
        RecyclerView rows = b.rvSpotList;
        RecyclerView.Adapter<?> before = rows.getAdapter();
        assertTrue(idleUntil(() -> {
            StartApp.tap(side);
            return rows.getAdapter() != before && rows.getVisibility() == View.VISIBLE && rows.getChildCount() > 0;
        }));
    }

    /** Coins picked (to BTC, from USDT) and 100 typed; the keyboard's action quotes it. */
    private ActivityConvertBinding quoted() throws Exception {
        w.walletTab();
        ConvertActivity screen = w.launch(new Intent(w.app, ConvertActivity.class));
        ActivityConvertBinding b = screen.getBinding();
        // Nothing typed yet: no over-balance warning; every tapped view can be seen.
        assertEquals(View.GONE, b.textValueFrom.getVisibility());
        assertEquals("[]", StartApp.untappable(screen.getWindow().getDecorView()).toString());
        pick(b, b.imageCoinTo, "BTC");
        pick(b, b.imageCoinFrom, "USDT");
        StartApp.type(b.inputAmount, "100");
        // No quote yet: nothing to preview.
        assertFalse(b.buttonPreview.isEnabled());
        b.inputAmount.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(idleUntil(() -> b.buttonPreview.isEnabled()));
        return b;
    }

    /** The preview shows the quote's rate, its fee and what 100 USDT gets; Convert places it and the server's balances change by it. */
    @Test
    public void previewedConversionChangesTheBalances() throws Exception {
        ActivityConvertBinding b = quoted();
        assertEquals("Preview conversion", b.buttonPreview.getText().toString());
        double usdt = balance("USDT"), btc = balance("BTC");
        b.buttonPreview.performClick();
        // The preview asks the server for a fresh quote.
        assertTrue(idleUntil(() -> b.containerRate.getVisibility() == View.VISIBLE));
        assertTrue(b.textRate.getText().toString(), b.textRate.getText().toString().startsWith("1 BTC = "));
        // The pair's taker fee, 0.1 %, of the 100 USDT given.
        assertEquals("0.1 USDT", b.textFee.getText().toString());
        double gets = Double.parseDouble(b.textAction.getText().toString());
        assertTrue(gets > 0);
        b.buttonConvert.performClick();
        idleUntil(() -> "Converted 100 USDT".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Converted 100 USDT", ShadowToast.getTextOfLatestToast());
        // The server fills whole amount steps of BTC (0.00001, under 1 USDT), so up to the 100 USDT is spent.
        assertEquals(usdt - 100, balance("USDT"), 1.0);
        assertEquals(btc + gets, balance("BTC"), gets * 0.01);
    }

    /** Cancel clears the amount and the quote; the swap does too, and then the coin it shows as given (BTC) is the one checked and converted. */
    @Test
    public void cancelAndSwapClearTheQuote() throws Exception {
        ActivityConvertBinding b = quoted();
        StartApp.tap(b.imageClose);
        assertEquals("", b.inputAmount.getText().toString());
        assertEquals("0.00", b.textAction.getText().toString());
        assertEquals(View.GONE, b.containerRate.getVisibility());
        StartApp.type(b.inputAmount, "50");
        StartApp.tap(b.imageSwap);
        assertEquals("", b.inputAmount.getText().toString());
        assertEquals("0.00", b.textAction.getText().toString());
        assertTrue(idleUntil(() -> "BTC".equals(b.textSymbolFrom.getText().toString())));
        assertEquals("USDT", b.textSymbolTo.getText().toString());
        // The swapped pair's balances: more than the BTC held warns, and BTC is what is given.
        StartApp.type(b.inputAmount, String.valueOf(balance("BTC") + 1));
        assertEquals(View.VISIBLE, b.textValueFrom.getVisibility());
        assertEquals("Insufficient balance", b.textValueFrom.getText().toString());
        convertsGiven(b, "0.001", "BTC");
    }

    /** Picked in the natural order (from USDT, then to BTC), 150 USDT is quoted and converted as USDT given for BTC. */
    @Test
    public void fromCoinPickedFirstGivesIt() throws Exception {
        w.walletTab();
        ConvertActivity screen = w.launch(new Intent(w.app, ConvertActivity.class));
        ActivityConvertBinding b = screen.getBinding();
        pick(b, b.imageCoinFrom, "USDT");
        // After the from-pick the to-coin image can be blank: the user opens the to-picker from the to-row.
        pick(b, b.layoutTo, "BTC");
        StartApp.type(b.inputAmount, "150");
        b.inputAmount.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(idleUntil(() -> b.buttonPreview.isEnabled()));
        // The pair's taker fee, 0.1 %, of the 150 USDT given.
        assertEquals("0.15 USDT", b.textFee.getText().toString());
        // The price the quote was made at (the ask, 0.05 % over the last price): the convert fills at the price then.
        double quoted = price() * 1.0005;
        double usdt = balance("USDT"), btc = balance("BTC");
        double gets = Double.parseDouble(b.textAction.getText().toString());
        b.buttonConvert.performClick();
        assertTrue(idleUntil(() -> "Converted 150 USDT".equals(ShadowToast.getTextOfLatestToast())));
        double filled = JsonParser.parseString(w.get("user/quick-convert-history")).getAsJsonObject().getAsJsonObject("data")
                .getAsJsonArray("result").get(0).getAsJsonObject().get("price").getAsDouble();
        assertEquals(usdt - 150, balance("USDT"), 1.0);
        assertEquals(btc + gets * quoted / filled, balance("BTC"), gets * 0.01);
    }

    /** After a USDT to BTC convert the to-list leaves out USDT, the coin given; ETH picked as given (to USDT) is the coin converted. */
    @Test
    public void theCoinShownAsGivenIsConverted() throws Exception {
        ActivityConvertBinding b = quoted();
        ConvertActivity screen = (ConvertActivity) b.getRoot().getContext();
        b.buttonConvert.performClick();
        assertTrue(idleUntil(() -> "Converted 100 USDT".equals(ShadowToast.getTextOfLatestToast())));
        double usdt = balance("USDT");
        // The screen's balances after the convert (fresh rows, the lists' source).
        assertTrue(idleUntil(() -> screen.getViewModel().getAllBalances().getValue().stream()
                .anyMatch(x -> x.getCurrency().equals("USDT") && x.getAmount().doubleValue() == usdt)));
        open(b, b.imageCoinTo);
        assertFalse("the coin given is offered as to-coin", WalletScreens.tapRow(b.rvSpotList, "USDT"));
        pick(b, b.imageCoinFrom, "ETH");
        pick(b, b.imageCoinTo, "USDT");
        assertEquals("ETH", b.textSymbolFrom.getText().toString());
        convertsGiven(b, "0.4", "ETH");
    }

    /** Types amount of the coin shown as given and converts it to USDT: the server takes exactly that amount of it and gives USDT. */
    private void convertsGiven(ActivityConvertBinding b, String amount, String coin) throws Exception {
        double usdt = balance("USDT"), given = balance(coin);
        StartApp.retype(b.inputAmount, amount);
        b.inputAmount.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(idleUntil(() -> b.textFee.getText().toString().endsWith(" " + coin)));
        b.buttonConvert.performClick();
        assertTrue(idleUntil(() -> ("Converted " + amount + " " + coin).equals(ShadowToast.getTextOfLatestToast())));
        assertEquals(given - Double.parseDouble(amount), balance(coin), 1e-9);
        assertTrue(balance("USDT") > usdt);
    }

    /** The BTC price the server has now. */
    private double price() throws Exception {
        return JsonParser.parseString(w.get("market/coin-price?coin=BTC")).getAsJsonObject().getAsJsonObject("data")
                .get("currentPrice").getAsDouble();
    }
}
