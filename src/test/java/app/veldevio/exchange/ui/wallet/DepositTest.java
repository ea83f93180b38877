package app.veldevio.exchange.ui.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Intent;

import app.veldevio.exchange.R;
import app.veldevio.exchange.models.Coin;
import app.veldevio.exchange.ui.deposit.DepositActivity;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** W2: the deposit screen the coin details' Deposit action opens with the chosen coin. */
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

    /** W2: a tap asks the server for the coin's address on its first network; the copy action puts that address on the clipboard. */
    @Test
    public void depositAddressIsMadeAndCopied() throws Exception {
        Coin usdt = null;
        for (JsonElement c : JsonParser.parseString(w.get("market/coins-listing")).getAsJsonObject().getAsJsonArray("data")) {
            if (c.getAsJsonObject().get("coin").getAsString().equals("USDT")) {
                usdt = new Gson().fromJson(c, Coin.class);
            }
        }
        DepositActivity screen = w.launch(new Intent(w.app, DepositActivity.class).putExtra("coin", usdt));
        screen.findViewById(R.id.layoutFirst).performClick();
        WalletScreens.idle(1500);
        screen.findViewById(R.id.layoutSecond).performClick();
        String network = usdt.getNetworks().get(0).getNetwork();
        String address = JsonParser.parseString(w.post("wallet/deposit-address", "{\"coin\":\"USDT\",\"network\":\"" + network + "\"}"))
                .getAsJsonObject().getAsJsonObject("data").get("address").getAsString();
        ClipboardManager clipboard = w.app.getSystemService(ClipboardManager.class);
        assertTrue(clipboard.hasPrimaryClip());
        assertEquals(address, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }
}
