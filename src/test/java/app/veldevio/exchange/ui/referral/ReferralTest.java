package app.veldevio.exchange.ui.referral;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import app.veldevio.exchange.StartApp;
import app.veldevio.exchange.databinding.ActivityMoreBinding;
import app.veldevio.exchange.databinding.ActivityReferralBinding;
import app.veldevio.exchange.ui.more.MoreActivity;
import app.veldevio.exchange.ui.multi_referral.referral.ReferralActivity;
import app.veldevio.exchange.ui.multi_referral.referralDetails.ReferralDetailsActivity;
import app.veldevio.exchange.ui.multi_referral.referralFAQ.ReferralFAQActivity;
import app.veldevio.exchange.databinding.ActivityFaqactivityBinding;
import app.veldevio.exchange.ui.multi_referral.zaltaRix.ZaltaRixActivity;
import app.veldevio.exchange.databinding.ActivityZaltaRixBinding;
import app.veldevio.exchange.databinding.ItemZaltaRixBinding;
import app.veldevio.exchange.databinding.ItemReferralDetailsBinding;
import app.veldevio.exchange.databinding.ItemQuestionsAnswersBinding;
import androidx.recyclerview.widget.RecyclerView;
import app.referral.filter.ReferralFilterSheet;
import exchange.server.ExchangeServer;
import keystore.AndroidKeyStoreStandIn;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The referral screens, from the More menu of a saved session. */
@RunWith(RobolectricTestRunner.class)
public class ReferralTest {
    private ExchangeServer server;
    private Application app;
    private Map<String, Object> session;

    @Before
    public void setUp() {
        AndroidKeyStoreStandIn.install();
        // Prices held still (no ticks): each screen values the commissions at the price of its own load, and the test compares them.
        server = ExchangeServer.start(0, 0, 0).applySystemProperties();
        app = RuntimeEnvironment.getApplication();
        session = server.createUser("referrer@example.com", "Secret123!");
        StartApp.saveSession(app, session, "1234");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The More menu's referral row opens the referral screen with the user's code and link from the server, and its FAQ. */
    @Test
    public void referralShowsCodeAndLink() throws Exception {
        // The app's start with the saved session: the splash loads the texts the screens show.
        StartApp.route(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Activity more = StartApp.launch(new Intent(app, MoreActivity.class));
        ((ActivityMoreBinding) ((MoreActivity) more).getBinding()).fifthItemLayout.performClick();
        // The row asks for the passcode first (MoreClickHandler 24): the user types it.
        StartApp.unlock(more);
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ReferralActivity.class.getName(), next.getComponent().getClassName());
        ReferralActivity referral = (ReferralActivity) StartApp.launch(next);
        ActivityReferralBinding view = referral.getBinding();
        String code = "R" + Integer.toString(((Number) session.get("uuid")).intValue(), 36).toUpperCase();
        StartApp.idleUntil(() -> code.contentEquals(view.referralCode.getText())
                && view.tvReferralLink.getText().toString().endsWith("?ref=" + code));
        assertEquals(code, view.referralCode.getText().toString());
        assertTrue(view.tvReferralLink.getText().toString().endsWith("?ref=" + code));
        assertEquals("[]", StartApp.untappable(referral.getWindow().getDecorView()).toString());
        // The info card opens the referral FAQ, which lists its questions.
        StartApp.tap(view.infoCard);
        Intent faq = shadowOf(referral).getNextStartedActivity();
        assertEquals(ReferralFAQActivity.class.getName(), faq.getComponent().getClassName());
        ReferralFAQActivity faqScreen = (ReferralFAQActivity) StartApp.launch(faq);
        RecyclerView questions = ((ActivityFaqactivityBinding) faqScreen.getBinding()).faqList;
        StartApp.idleUntil(() -> questions.getAdapter().getItemCount() == 4);
        assertEquals(4, questions.getAdapter().getItemCount());
        assertEquals("[]", StartApp.untappable(faqScreen.getWindow().getDecorView()).toString());
        // A question's tap unfolds its answer, a second tap folds it.
        for (boolean open : new boolean[] {true, false}) {
            rows(questions);
            StartApp.tap(questions.getChildAt(0));
            rows(questions);
            ItemQuestionsAnswersBinding first = ItemQuestionsAnswersBinding.bind(questions.getChildAt(0));
            assertEquals(open, first.txtAnswer.isShown() && first.txtAnswer.getText().length() > 0);
        }
    }

    /** The referral screen's list shows the friend who signed up with the code; a row opens that friend's details. */
    @Test
    public void referralListOpensFriendDetails() throws Exception {
        Map<String, Object> friend = server.createUser("friend@example.com", "Secret123!", "referrer@example.com");
        // The app's start with the saved session: the splash loads the texts the screens show.
        StartApp.route(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        ReferralActivity referral = (ReferralActivity) StartApp.launch(new Intent(app, ReferralActivity.class));
        StartApp.idleUntil(() -> "1".contentEquals(referral.getBinding().tvFriends.getText()));
        assertEquals("1", referral.getBinding().tvFriends.getText().toString());
        referral.getBinding().tvZaltaRixLabel.performClick();
        Intent next = shadowOf(referral).getNextStartedActivity();
        assertEquals(ZaltaRixActivity.class.getName(), next.getComponent().getClassName());
        ZaltaRixActivity list = (ZaltaRixActivity) StartApp.launch(next);
        RecyclerView rows = ((ActivityZaltaRixBinding) list.getBinding()).recyclerView;
        StartApp.idleUntil(() -> rows(rows) > 0);
        assertTrue(StartApp.texts(rows).contains("friend@example.com"));
        assertEquals("[]", StartApp.untappable(list.getWindow().getDecorView()).toString());
        ItemZaltaRixBinding row = ItemZaltaRixBinding.bind(rows.getChildAt(0));
        row.seeMoreText.performClick();
        Intent details = shadowOf(list).getNextStartedActivity();
        assertEquals(ReferralDetailsActivity.class.getName(), details.getComponent().getClassName());
        assertEquals(((Number) friend.get("uuid")).intValue(), details.getIntExtra("uuid", 0));
        Activity detailsScreen = StartApp.launch(details);
        assertEquals("friend@example.com", detailsScreen.getTitle().toString());
        assertEquals("[]", StartApp.untappable(detailsScreen.getWindow().getDecorView()).toString());
        // The list's filter: level 2 holds none of the user's (direct) referrals.
        ((ActivityZaltaRixBinding) list.getBinding()).headerText.performClick();
        StartApp.idleUntil(() -> list.getSupportFragmentManager().findFragmentByTag("BottomSheetReferralFilter") != null);
        ReferralFilterSheet sheet = (ReferralFilterSheet) list.getSupportFragmentManager().findFragmentByTag("BottomSheetReferralFilter");
        sheet.binding.appCompatCheckBox3.performClick();
        sheet.binding.textView1.performClick();
        StartApp.idleUntil(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals(0, rows.getAdapter().getItemCount());
    }
    /** The friends list's uid search lists the friend with that uid alone, an unknown uid none; its clear icon lists all again. */
    @Test
    public void friendsListSearchesByUid() throws Exception {
        server.createUser("ann@example.com", "Secret123!", "referrer@example.com");
        String uid = String.valueOf(((Number) server.createUser("bob@example.com", "Secret123!", "referrer@example.com").get("uuid")).intValue());
        server.createUser("cat@example.com", "Secret123!", "referrer@example.com");
        StartApp.route(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        ReferralActivity referral = (ReferralActivity) StartApp.launch(new Intent(app, ReferralActivity.class));
        StartApp.idleUntil(() -> "3".contentEquals(referral.getBinding().tvFriends.getText()));
        StartApp.tap(referral.getBinding().tvZaltaRixLabel);
        ZaltaRixActivity list = (ZaltaRixActivity) StartApp.launch(shadowOf(referral).getNextStartedActivity());
        ActivityZaltaRixBinding screen = (ActivityZaltaRixBinding) list.getBinding();
        RecyclerView rows = screen.recyclerView;
        StartApp.idleUntil(() -> rows(rows) == 3);
        StartApp.type(screen.searchInput, uid);
        StartApp.idleUntil(() -> rows(rows) == 1 && StartApp.texts(rows).contains("bob@example.com"));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals(uid, ItemZaltaRixBinding.bind(rows.getChildAt(0)).uidText.getText().toString());
        StartApp.retype(screen.searchInput, "987654");
        StartApp.idleUntil(() -> rows(rows) == 0);
        assertEquals(0, rows.getAdapter().getItemCount());
        // The clear icon at the field's end.
        int[] at = new int[2];
        screen.searchInput.getLocationInWindow(at);
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(0, 0, action, at[0] + screen.searchInput.getWidth() - 10, at[1] + screen.searchInput.getHeight() / 2f, 0);
            screen.searchInput.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        StartApp.idleUntil(() -> rows(rows) == 3);
        assertEquals("", screen.searchInput.getText().toString());
        assertTrue(StartApp.texts(rows).containsAll(java.util.Arrays.asList("ann@example.com", "bob@example.com", "cat@example.com")));
    }

    /**
     * A friend's trades show on the friend's referral details as commission rows, the referrer's 20% of each trade's
     * fee in the fee's coin and in dollars; the friends list and the referral screen's totals add up to them.
     */
    @Test
    public void referralDetailsShowCommissions() throws Exception {
        Map<String, Object> friend = server.createUser("trader@example.com", "Secret123!", "referrer@example.com");
        BigDecimal bought = trade(friend, "buy", "5000");
        trade(friend, "sell", "0.1");
        StartApp.route(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        ReferralActivity referral = (ReferralActivity) StartApp.launch(new Intent(app, ReferralActivity.class));
        ActivityReferralBinding screen = referral.getBinding();
        StartApp.idleUntil(() -> "1".contentEquals(screen.tvFriends.getText()) && screen.tvEarnings.getText().toString().matches("[0-9.]+")
                && screen.tvEarningsConverted.getText().toString().contains("USDT"));
        BigDecimal earnings = new BigDecimal(screen.tvEarnings.getText().toString());
        double converted = number(screen.tvEarningsConverted.getText());
        screen.tvZaltaRixLabel.performClick();
        ZaltaRixActivity list = (ZaltaRixActivity) StartApp.launch(shadowOf(referral).getNextStartedActivity());
        RecyclerView rows = ((ActivityZaltaRixBinding) list.getBinding()).recyclerView;
        StartApp.idleUntil(() -> rows(rows) > 0);
        ItemZaltaRixBinding friendRow = ItemZaltaRixBinding.bind(rows.getChildAt(0));
        double listed = number(friendRow.commissionText.getText());
        // A futures trade after the totals were read: the details list it beside the spot ones.
        post(friend, "futures/market-order", "buy", "0.01");
        friendRow.seeMoreText.performClick();
        ReferralDetailsActivity details = (ReferralDetailsActivity) StartApp.launch(shadowOf(list).getNextStartedActivity());
        RecyclerView commissions = details.getBinding().recyclerItems;
        StartApp.idleUntil(() -> rows(commissions) == 3);
        // The filter's Spot lists the spot trades only.
        StartApp.tap(details.getBinding().btnFilter);
        StartApp.idleUntil(() -> details.getSupportFragmentManager().findFragmentByTag("BottomSheetReferralFilterDetails") != null);
        ReferralFilterSheet sheet = (ReferralFilterSheet) details.getSupportFragmentManager().findFragmentByTag("BottomSheetReferralFilterDetails");
        StartApp.tap(sheet.binding.appCompatCheckBox6);
        StartApp.tap(sheet.binding.textView1);
        StartApp.idleUntil(() -> rows(commissions) == 2);
        assertEquals(2, commissions.getAdapter().getItemCount());
        String shown = StartApp.texts(details.getWindow().getDecorView()).toString();
        assertTrue(shown, shown.contains("Referral details") && "trader@example.com".contentEquals(details.getTitle()));
        double dollars = 0;
        double btcPrice = 0;
        for (int i = 0; i < 2; i++) {
            ItemReferralDetailsBinding row = ItemReferralDetailsBinding.bind(commissions.getChildAt(i));
            assertEquals("SPOT", row.tradeFromText.getText().toString());
            String[] amount = row.amountText.getText().toString().split(" ");
            double value = number(row.convertedText.getText());
            dollars += value;
            if (amount[1].equals("BTC")) {
                // The buy's fee (0.1% of the bought BTC) in BTC; its 20% is the referrer's.
                BigDecimal fee = bought.multiply(new BigDecimal("0.001")).setScale(8, RoundingMode.HALF_UP);
                assertEquals(0, fee.multiply(new BigDecimal("0.2")).setScale(8, RoundingMode.HALF_UP).compareTo(new BigDecimal(amount[0])));
                btcPrice = value / Double.parseDouble(amount[0]);
            } else {
                assertEquals("USDT", amount[1]);
                assertEquals(Double.parseDouble(amount[0]), value, 0.0001);
            }
        }
        // Each screen values the commissions at the price of its own load; the server's prices hold still, so they
        // differ only by the screens' rounding.
        assertTrue(shown, btcPrice > 50000 && btcPrice < 80000);
        assertEquals(dollars, listed, 0.01 + 0.005 * dollars);
        assertEquals(dollars, converted, 0.01 + 0.005 * dollars);
        assertEquals(dollars, earnings.doubleValue() * btcPrice, 0.01 + 0.005 * dollars);
    }

    /** The number a view shows ("≈ $1.2345", "1.2 USDT"). */
    private static double number(CharSequence text) {
        return Double.parseDouble(text.toString().replaceAll("[^0-9.]", ""));
    }

    /** The rows the list lays out on a phone's screen. */
    private static int rows(RecyclerView rows) {
        rows.measure(0, 0);
        rows.layout(0, 0, 1080, 1920);
        return rows.getChildCount();
    }

    /** The friend's own market order on the server (as the friend's app would place it); the amount it filled. */
    private BigDecimal trade(Map<String, Object> user, String side, String amount) throws Exception {
        return post(user, "order/market-order", side, amount).get("filled_amount").getAsBigDecimal();
    }

    /** The friend's own BTC/USDT market order at a path (spot or futures); the answer's data. */
    private com.google.gson.JsonObject post(Map<String, Object> user, String path, String side, String amount) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.apiUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + user.get("accessToken"));
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(("{\"symbol\":\"BTC_USDT\",\"side\":\"" + side + "\",\"amount\":\"" + amount + "\"}").getBytes());
        assertEquals(200, c.getResponseCode());
        try (java.io.Reader body = new java.io.InputStreamReader(c.getInputStream(), "UTF-8")) {
            return com.google.gson.JsonParser.parseReader(body).getAsJsonObject().getAsJsonObject("data");
        }
    }
}
