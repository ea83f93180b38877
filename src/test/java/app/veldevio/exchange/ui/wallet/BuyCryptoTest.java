package app.veldevio.exchange.ui.wallet;

import static app.veldevio.exchange.StartApp.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.StartApp;
import app.veldevio.exchange.ui.buycrypto.BuyCryptoActivity;
import app.veldevio.exchange.ui.buycrypto.buycryptofaq.BuyCryptoFAQActivity;
import app.veldevio.exchange.ui.webview.BuyCryptoWebView;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The buy-crypto screen the app opens from the wallet and the home actions (no extras). */
@RunWith(RobolectricTestRunner.class)
public class BuyCryptoTest {
    private WalletScreens w;

    @Before
    public void setUp() {
        System.setProperty("exchange.stub.tickMillis", "0");
        w = new WalletScreens();
        w.signIn("c3@example.com");
    }

    @After
    public void tearDown() {
        w.stop();
        System.clearProperty("exchange.stub.tickMillis");
    }

    private static double quote(Activity screen) {
        for (String t : WalletScreens.texts(screen.getWindow().getDecorView())) {
            if (t.startsWith("≈ ")) {
                return Double.parseDouble(t.substring(2).trim());
            }
        }
        return -1;
    }

    /** The screen opens with the default pair (BTC for USD), the server's providers and the default provider's quote. */
    @Test
    public void opensWithDefaultPairAndQuote() throws Exception {
        // The start loads the texts; the screen sets up its lists once they are there.
        StartApp.route(w.launcher());
        BuyCryptoActivity screen = w.launch(new Intent(w.app, BuyCryptoActivity.class));
        // The quote, the payment methods and the providers come from the server; their rows are laid out as they arrive.
        assertTrue(idleUntil(() -> quote(screen) > 0 && screen.getBinding().rvPaymentMethods.getChildCount() > 0
                && screen.getBinding().rvPaymentProviders.getChildCount() > 0));
        List<String> texts = WalletScreens.texts(screen.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("BTC") && texts.contains("USD"));
        assertTrue(texts.toString(), texts.contains("Direct Pay") && texts.contains("Partner Pay") && texts.contains("1.5 % Fee"));
        assertTrue(texts.toString(), quote(screen) > 0 && quote(screen) < 1);
        assertEquals("[]", StartApp.untappable(screen.getWindow().getDecorView()).toString());
    }

    /** The screen's FAQ action opens the FAQ, which lists the server's questions. */
    @Test
    public void faqListsTheQuestions() throws Exception {
        // The start loads the texts the FAQ is made of.
        StartApp.route(w.launcher());
        BuyCryptoActivity screen = w.launch(new Intent(w.app, BuyCryptoActivity.class));
        StartApp.tap(screen.getBinding().coinSelector);
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(BuyCryptoFAQActivity.class.getName(), opened.getComponent().getClassName());
        BuyCryptoFAQActivity faq = w.launch(opened);
        RecyclerView rows = faq.getBinding().recyclerView;
        assertTrue(idleUntil(() -> rows.getChildCount() > 0));
        assertEquals(5, rows.getAdapter().getItemCount());
        assertEquals("[]", StartApp.untappable(faq.getWindow().getDecorView()).toString());
    }

    /** Buy now on the sheet starts an order for each typed amount (payment/init-buy) and opens the provider's page. */
    @Test
    public void buyNowStartsTheOrderAndOpensTheProviderPage() throws Exception {
        StartApp.route(w.launcher());
        BuyCryptoActivity screen = w.launch(new Intent(w.app, BuyCryptoActivity.class));
        assertTrue(idleUntil(() -> quote(screen) > 0));
        for (String amount : new String[] {"150", "250"}) {
            double before = quote(screen);
            StartApp.retype(screen.getBinding().amountInput, amount);
            assertTrue(idleUntil(() -> quote(screen) != before));
            assertTrue(screen.getBinding().submitButton.isEnabled());
            StartApp.tap(screen.getBinding().submitButton);
            WalletScreens.idle(300);
            buycrypto.BuyCryptoInitProcessFragment sheet = (buycrypto.BuyCryptoInitProcessFragment) screen.getSupportFragmentManager().findFragmentByTag("Init Process Buy Crypto");
            assertTrue(sheet.binding.k.isEnabled());
            StartApp.tap(sheet.binding.k);
            assertTrue(idleUntil(() -> shadowOf(screen).peekNextStartedActivity() != null));
            Intent page = shadowOf(screen).getNextStartedActivity();
            assertEquals(BuyCryptoWebView.class.getName(), page.getComponent().getClassName());
            String orders = w.get("payment/orders");
            assertTrue(orders, orders.contains("\"payment_fiat_amount\":\"" + amount + "\""));
            BuyCryptoWebView web = w.launch(page);
            assertTrue(page.getStringExtra("url"), shadowOf(web.getBinding().webView).getLastLoadedUrl().startsWith(w.server.mediaUrl() + "pages/pay-"));
            assertEquals("[]", StartApp.untappable(web.getWindow().getDecorView()).toString());
        }
        // Below the pair's minimum (20) Buy now is disabled: a tap on it opens no sheet and places no order.
        int orders = w.get("payment/orders").split("payment_fiat_amount").length;
        StartApp.retype(screen.getBinding().amountInput, "7");
        assertTrue(idleUntil(() -> !screen.getBinding().submitButton.isEnabled()));
        StartApp.tap(screen.getBinding().submitButton);
        WalletScreens.idle(1500);
        assertEquals(null, screen.getSupportFragmentManager().findFragmentByTag("Init Process Buy Crypto"));
        assertEquals(orders, w.get("payment/orders").split("payment_fiat_amount").length);
    }

    /** An amount begun with its decimal point (".5") is checked without a crash when typing pauses at the lone ".". */
    @Test
    public void loneDecimalPointIsCheckedWithoutACrash() throws Exception {
        StartApp.route(w.launcher());
        BuyCryptoActivity screen = w.launch(new Intent(w.app, BuyCryptoActivity.class));
        assertTrue(idleUntil(() -> quote(screen) > 0));
        // On a phone an exception on the check's timer thread ends the app; here it is only recorded.
        java.util.concurrent.atomic.AtomicReference<Throwable> crash = new java.util.concurrent.atomic.AtomicReference<>();
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler((thread, e) -> crash.set(e));
        try {
            StartApp.retype(screen.getBinding().amountInput, ".");
            Thread.sleep(1500);
            WalletScreens.idle(300);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
        assertEquals(null, crash.get());
    }
}
