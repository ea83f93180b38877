package app.veldevio.exchange.ui.wallet;

import static app.veldevio.exchange.StartApp.idleUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import app.veldevio.exchange.R;
import app.veldevio.exchange.StartApp;
import app.veldevio.exchange.ui.main.MainActivity;
import app.veldevio.exchange.ui.webview.WebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The wallet tab of the main screen the app opens for a saved session. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    private WalletScreens w;

    @Before
    public void setUp() {
        w = new WalletScreens();
    }

    @After
    public void tearDown() {
        w.stop();
    }

    /** The wallet tab (after the passcode step) shows the funded spot balance and the deposit as a recent transaction. */
    @Test
    public void walletTabShowsBalancesAndRecentDeposit() throws Exception {
        w.signIn("w1@example.com");
        w.server.deposit("w1@example.com", "USDT", "250");
        Activity main = w.walletTab();
        assertEquals(MainActivity.class, main.getClass());
        idleUntil(() -> WalletScreens.texts(main.getWindow().getDecorView()).contains("250 USDT")
                && WalletScreens.screen(main).contains("10250.00"));
        String screen = WalletScreens.screen(main);
        assertTrue(screen, screen.contains("250 USDT"));
        assertTrue(screen, screen.contains("Recent transactions"));
        assertTrue(screen, screen.contains("10250.00"));
        // With the deposit listed, the Overview's no-record view is not shown beside it.
        assertTrue(!WalletScreens.overview(main).noRecordFound.getRoot().isShown());
        assertEquals("[]", StartApp.untappable(page(main, app.wallet.WalletOverviewFragment.class)).toString());
    }

    /** The wallet's Derivatives page shows the futures wallet the server holds (300 USDT moved there) as equity and available balance. */
    @Test
    public void derivativesPageShowsFuturesBalance() throws Exception {
        w.signIn("w1f@example.com");
        w.server.deposit("w1f@example.com", "USDT", "500");
        w.post("user/transfer", "{\"side\":\"sf\",\"amount\":\"300\"}");
        Activity main = w.walletTab();
        // The Derivatives tab of the wallet's pager.
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).select();
        androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager();
        assertTrue(idleUntil(() -> WalletScreens.find(fm, app.wallet.WalletFuturesFragment.class) != null));
        android.view.View futures = WalletScreens.find(fm, app.wallet.WalletFuturesFragment.class).requireView();
        // Equity (risk balance plus PnL) and the available balance, as the server holds them: 1000 at sign-up plus 300.
        idleUntil(() -> ((android.widget.TextView) futures.findViewById(R.id.txtMargin)).getText().toString().equals("1300.00")
                && ((android.widget.TextView) futures.findViewById(R.id.txtAmountValue)).getText().toString().equals("1300.00"));
        java.util.List<String> texts = WalletScreens.texts(futures);
        assertTrue(texts.toString(), texts.contains("Derivatives equity") && texts.contains("Available balance"));
        assertEquals("1300.00", ((android.widget.TextView) futures.findViewById(R.id.txtAmountValue)).getText().toString());
        assertEquals("1300.00", ((android.widget.TextView) futures.findViewById(R.id.txtMargin)).getText().toString());
        assertEquals("[]", StartApp.untappable(futures).toString());
    }

    /** On the Earn page, Stake now and the staking-history link open the web pages the general data names (staking, and its "-history", which lists the user's staking). */
    @Test
    public void earnPageOpensStakeNowAndHistory() throws Exception {
        w.signIn("w6@example.com");
        w.server.stake("w6@example.com", "USDT", "200", 12.5, 30);
        Activity main = w.walletTab();
        app.wallet.EarnWalletFragment earn = WalletScreens.earnPage(main);
        // The pages' address comes with the app's general data, which the Earn page keeps.
        assertTrue(idleUntil(() -> earn.generalData != null));
        assertEquals("[]", StartApp.untappable(earn.requireView()).toString());
        String stakeNow = earn.getBinding().changeText.getText().toString();
        assertTrue(earn.getBinding().changeText.isEnabled());
        StartApp.tap(earn.getBinding().changeText);
        assertTrue(idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null));
        android.content.Intent page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        String staking = page.getStringExtra("url");
        assertTrue(staking, staking.startsWith(w.server.mediaUrl()) && WalletScreens.page(staking).contains("<h1>Staking</h1>"));
        assertEquals(stakeNow, page.getStringExtra("title"));
        assertTrue(earn.getBinding().avatarImage.isEnabled());
        StartApp.tap(earn.getBinding().avatarImage);
        assertTrue(idleUntil(() -> shadowOf(main).peekNextStartedActivity() != null));
        page = shadowOf(main).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(staking + "-history", page.getStringExtra("url"));
        String history = WalletScreens.page(staking + "-history");
        assertTrue(history, history.contains("<td>USDT</td><td>200</td><td>12.5%</td><td>30 days</td><td>Active</td>"));
    }

    /** The balance eye on the Overview, the Earn, Spot and Derivatives pages hides the figures, and a second tap shows them again. */
    @Test
    public void balanceEyesHideAndShowFigures() throws Exception {
        w.signIn("w1e@example.com");
        Activity main = w.walletTab();
        app.veldevio.exchange.databinding.FragmentWalletOverviewBinding overview = WalletScreens.overview(main);
        android.widget.TextView total = overview.assetAmountText;
        // The total in dollars, which moves with the prices.
        assertTrue(total.getText().toString(), idleUntil(() -> total.getText().toString().matches("[0-9,]+\\.[0-9]{2}")));
        WalletScreens.tapEye(overview.changeValueText);
        assertTrue(idleUntil(() -> total.getText().toString().equals("****")));
        WalletScreens.tapEye(overview.changeValueText);
        assertTrue(idleUntil(() -> total.getText().toString().matches("[0-9,]+\\.[0-9]{2}")));
        app.wallet.EarnWalletFragment earn = WalletScreens.earnPage(main);
        // With no staking, the Earn page's status badge shows its picture.
        assertTrue(idleUntil(() -> earn.getBinding().badgeImage.isShown() && earn.getBinding().badgeImage.getDrawable() != null));
        android.widget.TextView staked = earn.getBinding().rateText;
        assertTrue(idleUntil(() -> staked.getText().toString().equals("0.00")));
        WalletScreens.tapEye(earn.getBinding().priceText);
        assertTrue(idleUntil(() -> staked.getText().toString().equals("****") && earn.getBinding().countText.getText().toString().equals("****")));
        WalletScreens.tapEye(earn.getBinding().priceText);
        assertTrue(idleUntil(() -> staked.getText().toString().equals("0.00")));
        // The Spot and Derivatives pages' eyes.
        com.google.android.material.tabs.TabLayout tabs = main.findViewById(R.id.tab_layout);
        tabs.getTabAt(1).select();
        androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager();
        app.veldevio.exchange.databinding.FragmentWalletSpotBinding spot = ((app.wallet.SpotWalletFragment) WalletScreens.find(fm, app.wallet.SpotWalletFragment.class)).getBinding();
        eyeHidesAndShows(spot.textView1, spot.textView1);
        assertEquals("[]", StartApp.untappable(page(main, app.wallet.SpotWalletFragment.class)).toString());
        tabs.getTabAt(2).select();
        app.veldevio.exchange.databinding.FragmentWalletFuturesBinding futures = ((app.wallet.WalletFuturesFragment) WalletScreens.find(fm, app.wallet.WalletFuturesFragment.class)).getBinding();
        eyeHidesAndShows(futures.amountValue, futures.amountValue);
        // Hidden, the page shows none of its figures.
        WalletScreens.tapEye(futures.amountValue);
        assertTrue(idleUntil(() -> WalletScreens.texts(futures.getRoot()).stream().noneMatch(t -> t.matches(".*[0-9]\\.[0-9]{2}"))));
    }

    /** On the Derivatives page, balances hidden and then shown again bring back its labels with the figures. */
    @Test
    public void derivativesPageShowsItsLabelsAgainAfterHideAndShow() throws Exception {
        w.signIn("w1h@example.com");
        Activity main = w.walletTab();
        ((com.google.android.material.tabs.TabLayout) main.findViewById(R.id.tab_layout)).getTabAt(2).select();
        androidx.fragment.app.FragmentManager fm = ((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager();
        assertTrue(idleUntil(() -> WalletScreens.find(fm, app.wallet.WalletFuturesFragment.class) != null));
        app.veldevio.exchange.databinding.FragmentWalletFuturesBinding futures = ((app.wallet.WalletFuturesFragment) WalletScreens.find(fm, app.wallet.WalletFuturesFragment.class)).getBinding();
        assertTrue(idleUntil(() -> WalletScreens.texts(futures.getRoot()).contains("Derivatives equity")
                && futures.amountValue.getText().toString().matches("[0-9,]+\\.[0-9]{2}")));
        WalletScreens.tapEye(futures.amountValue);
        assertTrue(idleUntil(() -> futures.pnlText.getText().toString().equals("****")));
        WalletScreens.tapEye(futures.amountValue);
        assertTrue(idleUntil(() -> futures.pnlText.getText().toString().matches(".*[0-9].*")
                && futures.amountValue.getText().toString().matches("[0-9,]+\\.[0-9]{2}")));
        assertTrue(WalletScreens.texts(futures.getRoot()).toString(),
                idleUntil(() -> WalletScreens.texts(futures.getRoot()).contains("Derivatives equity")));
    }

    /** The view of the wallet's page of that class. */
    private static android.view.View page(Activity main, Class<?> type) {
        return WalletScreens.find(((androidx.fragment.app.FragmentActivity) main).getSupportFragmentManager(), type).requireView();
    }

    /** The figure shows, a tap on the eye turns it to "****" and a second tap brings it back. */
    private static void eyeHidesAndShows(android.widget.TextView eye, android.widget.TextView figure) {
        String shown = "[0-9,]+\\.[0-9]{2}";
        assertTrue(figure.getText().toString(), idleUntil(() -> figure.getText().toString().matches(shown)));
        WalletScreens.tapEye(eye);
        assertTrue(figure.getText().toString(), idleUntil(() -> figure.getText().toString().equals("****")));
        WalletScreens.tapEye(eye);
        assertTrue(figure.getText().toString(), idleUntil(() -> figure.getText().toString().matches(shown)));
    }

    /** A staking the server holds for the user shows on the Overview's Earn row and on the Earn page (figure and row); its USDT left the spot wallet. */
    @Test
    public void earnShowsTheServersStakings() throws Exception {
        w.signIn("w6s@example.com");
        w.server.stake("w6s@example.com", "USDT", "200", 12.5, 30);
        Activity main = w.walletTab();
        android.widget.TextView earnRow = WalletScreens.overview(main).emptyMessageText;
        assertTrue(earnRow.getText().toString(), idleUntil(() -> earnRow.getText().toString().equals("200.00 USDT")));
        app.wallet.EarnWalletFragment earn = WalletScreens.earnPage(main);
        assertTrue(idleUntil(() -> earn.getBinding().rateText.getText().toString().equals("200.00")
                && earn.getBinding().recyclerView.getChildCount() == 1));
        java.util.List<String> row = WalletScreens.texts(earn.getBinding().recyclerView.getChildAt(0));
        assertTrue(row.toString(), row.containsAll(java.util.List.of("USDT", "200.0", "12.50%", "30 days", "Locked")));
        // The badge for an empty list stays hidden while the page lists stakings.
        assertEquals(android.view.View.GONE, earn.getBinding().badgeImage.getVisibility());
        assertTrue(w.get("wallet/overview").contains("\"earn\":200"));
        assertTrue(w.get("user/spot-balance-list").contains("\"amount\":9800"));
    }

}
