package app.veldevio.exchange.ui.wallet;

import static app.veldevio.exchange.StartApp.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.R;
import app.veldevio.exchange.StartApp;
import app.veldevio.exchange.ui.coin_list.DepositCoinListActivity;
import app.veldevio.exchange.ui.deposit.DepositActivity;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The deposit coin list the wallet's Deposit action opens (no extras), and the deposit screen its rows open. */
@RunWith(RobolectricTestRunner.class)
public class DepositTest {
    private WalletScreens w;

    @Before
    public void setUp() {
        w = new WalletScreens();
        w.signIn("w2@example.com");
    }

    @After
    public void tearDown() {
        w.stop();
    }

    /** Scrolls the list, once the server's coins are listed, to the coin's row and taps it. */
    private static void pick(DepositCoinListActivity list, String coin) {
        RecyclerView rows = list.getBinding().recyclerView;
        assertTrue(idleUntil(() -> rows.getChildCount() > 0));
        assertEquals("[]", StartApp.untappable(list.getWindow().getDecorView()).toString());
        assertTrue(coin + " not listed", WalletScreens.tapRow(rows, coin));
    }

    private String address(String coin, String network) throws Exception {
        return JsonParser.parseString(w.post("wallet/deposit-address", "{\"coin\":\"" + coin + "\",\"network\":\"" + network + "\"}"))
                .getAsJsonObject().getAsJsonObject("data").get("address").getAsString();
    }

    /** USDT picked from the list opens its deposit screen; a tap shows the address the server made for it, with its QR code, and copies it. */
    @Test
    public void pickedCoinShowsItsAddressAndCopiesIt() throws Exception {
        DepositCoinListActivity list = w.launch(new Intent(w.app, DepositCoinListActivity.class));
        pick(list, "USDT");
        Intent opened = shadowOf(list).getNextStartedActivity();
        assertEquals(DepositActivity.class.getName(), opened.getComponent().getClassName());
        DepositActivity screen = w.launch(opened);
        assertEquals("[]", StartApp.untappable(screen.getWindow().getDecorView()).toString());
        StartApp.tap(screen.findViewById(R.id.layoutFirst));
        TextView shown = screen.getBinding().addressText;
        assertTrue(idleUntil(() -> shown.getText().length() > 0));
        String network = screen.selectedCoin.getNetworks().get(0).getNetwork();
        assertEquals(address("USDT", network), shown.getText().toString());
        assertTrue(screen.getBinding().qrImage.getDrawable() != null);
        StartApp.tap(screen.findViewById(R.id.layoutSecond));
        ClipboardManager clipboard = w.app.getSystemService(ClipboardManager.class);
        assertEquals(shown.getText().toString(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    /** The deposit screen's coin title picks another coin from the list; the screen shows that coin's address. */
    @Test
    public void anotherCoinPickedShowsItsAddress() throws Exception {
        DepositCoinListActivity list = w.launch(new Intent(w.app, DepositCoinListActivity.class));
        pick(list, "USDT");
        DepositActivity screen = w.launch(shadowOf(list).getNextStartedActivity());
        StartApp.tap(screen.getBinding().labelNine);
        Intent asked = shadowOf(screen).getNextStartedActivity();
        assertTrue(asked.getBooleanExtra("isReturnWithCoin", false));
        DepositCoinListActivity picker = w.launch(asked);
        // The search narrows the list to the coin typed.
        assertTrue(idleUntil(() -> picker.getBinding().recyclerView.getChildCount() > 1));
        StartApp.type(picker.getBinding().searchInput, "btc");
        assertTrue(idleUntil(() -> picker.getBinding().recyclerView.getAdapter().getItemCount() == 1));
        pick(picker, "BTC");
        // The list's own answer goes back to the deposit screen.
        shadowOf(screen).receiveResult(asked, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        TextView shown = screen.getBinding().addressText;
        assertTrue(idleUntil(() -> shown.getText().length() > 0));
        assertEquals("BTC", screen.getBinding().labelNine.getText().toString());
        assertEquals(address("BTC", screen.selectedCoin.getNetworks().get(0).getNetwork()), shown.getText().toString());
        assertEquals(View.GONE, screen.getBinding().warningLayout.getVisibility());
    }
}
