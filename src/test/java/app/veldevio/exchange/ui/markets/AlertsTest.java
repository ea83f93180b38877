package app.veldevio.exchange.ui.markets;

import static app.veldevio.exchange.StartApp.idleUntil;
import static app.veldevio.exchange.StartApp.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import app.veldevio.exchange.R;
import app.veldevio.exchange.models.Spot;
import app.veldevio.exchange.ui.create_alert.CreateAlertActivity;
import app.veldevio.exchange.ui.notification.NotificationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Price alerts (the alert screen the charts open with their pair) and the notifications list. */
@RunWith(RobolectricTestRunner.class)
public class AlertsTest extends MarketsScreens {
    /** The pair's alert screen lists the user's alerts from the server; deleting one removes it there. */
    @Test
    public void alertsAreListedAndDeleted() throws Exception {
        signIn();
        call("POST", "alert/create?isderivative=false", "{\"coin\":\"BTC\",\"priceup\":\"90000\"}");
        homeLoadedPairs();
        Spot btc = pair("spot", "BTC_USDT", Spot.class);
        CreateAlertActivity screen = launch(intent(CreateAlertActivity.class).putExtra("spot", btc));
        assertTrue(idleUntil(() -> rows(screen.getBinding().m).contains("BTC/USDT")));
        assertTrue(rows(screen.getBinding().m).toString(), String.join(" ", rows(screen.getBinding().m)).contains("90000"));
        // The no-record view shows only once no alert is left.
        assertFalse(screen.getBinding().k.rootView.isShown());
        // The header shows the pair and its live price from the app's pairs.
        assertTrue(texts(screen).toString(), texts(screen).contains("BTC") && texts(screen).contains("/USDT"));

        app.veldevio.exchange.StartApp.tap(screen.getBinding().m.getChildAt(0).findViewById(R.id.thumbImage));
        assertTrue(idleUntil(() -> org.robolectric.shadows.ShadowDialog.getLatestDialog() != null
                && org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(2131364593) != null));
        // The confirmation sheet: its "yes".
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(2131364593).performClick();
        assertTrue(idleUntil(() -> !call0("GET", "alert/list").contains("90000")));
        assertTrue(idleUntil(() -> !rows(screen.getBinding().m).contains("BTC/USDT")));
        assertTrue(idleUntil(() -> screen.getBinding().k.rootView.isShown()));
    }

    /** A price typed on the pair's alert screen and the create button: the server keeps the new alert (a rise
     *  alert below the price is refused). */
    @Test
    public void createdAlertIsKeptByTheServer() throws Exception {
        signIn();
        call("POST", "alert/create?isderivative=false", "{\"coin\":\"BTC\",\"priceup\":\"90000\"}");
        homeLoadedPairs();
        CreateAlertActivity screen = launch(intent(CreateAlertActivity.class).putExtra("spot", pair("spot", "BTC_USDT", Spot.class)));
        assertTrue(idleUntil(() -> rows(screen.getBinding().m).contains("BTC/USDT")));
        // A rise alert below the pair's price is refused before anything is sent.
        app.veldevio.exchange.StartApp.type(screen.getBinding().b, "1000");
        idle(12);
        screen.getBinding().o.performClick();
        assertTrue(refused());
        assertFalse(call0("GET", "alert/list").contains("1000.0"));
        // Two more digits make it 100000, above the price.
        app.veldevio.exchange.StartApp.type(screen.getBinding().b, "00");
        idle(12);
        screen.getBinding().o.performClick();
        assertTrue(call0("GET", "alert/list"), idleUntil(() -> call0("GET", "alert/list").contains("100000")));
    }

    /** A pair's first alert (none kept yet) takes its direction from the condition picked (rise above at first). */
    @Test
    public void firstAlertOfAPairIsCreated() throws Exception {
        signIn();
        homeLoadedPairs();
        CreateAlertActivity screen = launch(intent(CreateAlertActivity.class).putExtra("spot", pair("spot", "ETH_USDT", Spot.class)));
        app.veldevio.exchange.StartApp.type(screen.getBinding().b, "1234");
        idle(12);
        screen.getBinding().o.performClick();
        assertTrue(refused());
        assertFalse(call0("GET", "alert/list").contains("1234"));
        // One more digit makes it 12345, above the price.
        app.veldevio.exchange.StartApp.type(screen.getBinding().b, "5");
        idle(12);
        screen.getBinding().o.performClick();
        assertTrue(call0("GET", "alert/list"), idleUntil(() -> call0("GET", "alert/list").contains("12345")));
    }

    /** The form shows its texts; "falls below" picked on the alert-type sheet makes a fall alert on the server, which a fall sets off. */
    @Test
    public void fallAlertIsPickedOnTheTypeSheet() throws Exception {
        // The app started from the launcher holds its texts (the localization it loads).
        main();
        app.socket.HomeViewModel home = homeLoadedPairs();
        assertTrue(idleUntil(() -> home.getLocaleResponse() != null));
        CreateAlertActivity screen = launch(intent(CreateAlertActivity.class).putExtra("spot", pair("spot", "SOL_USDT", Spot.class)));
        app.veldevio.exchange.models.VeldevioLocalization shown = home.getLocaleResponse();
        assertTrue(texts(screen).toString(), idleUntil(() -> texts(screen).contains(shown.getAlertType()) && texts(screen).contains(shown.getCreateAlert())));
        assertEquals("[]", app.veldevio.exchange.StartApp.untappable(screen.getWindow().getDecorView()).toString());
        app.veldevio.exchange.StartApp.tap(screen.getBinding().g);
        assertTrue(idleUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("CreateAlertActivity") != null
                && screen.getSupportFragmentManager().findFragmentByTag("CreateAlertActivity").getView() != null));
        androidx.fragment.app.Fragment sheet = screen.getSupportFragmentManager().findFragmentByTag("CreateAlertActivity");
        idle(2);
        assertEquals("[]", app.veldevio.exchange.StartApp.untappable(sheet.requireView()).toString());
        app.veldevio.exchange.StartApp.tap(sheet.requireView().findViewById(R.id.clPriceBelow));
        app.veldevio.exchange.StartApp.tap(sheet.requireView().findViewById(R.id.closeButton));
        assertTrue(idleUntil(() -> screen.getBinding().o.getText().toString().equals(shown.getPriceFallBelow())));
        app.veldevio.exchange.StartApp.type(screen.getBinding().b, "100");
        idle(12);
        app.veldevio.exchange.StartApp.tap(screen.getBinding().o);
        assertTrue(call0("GET", "alert/list"), idleUntil(() -> call0("GET", "alert/list").contains("\"pricedown\":100")));
        // The price falling below it sets the alert off.
        server.setPrice("SOL_USDT", 90);
        assertTrue(call0("GET", "notification/list"), call0("GET", "notification/list").contains("SOL/USDT fell below 100.0"));
    }

    /** The device turned while the alert-type sheet shows: the screen comes back with its form (the sheet, whose
     *  callbacks went with the old screen, is closed) and the sheet opens and picks again. */
    @Test
    public void typeSheetSurvivesTurningTheDevice() throws Exception {
        main();
        app.socket.HomeViewModel home = homeLoadedPairs();
        assertTrue(idleUntil(() -> home.getLocaleResponse() != null));
        org.robolectric.android.controller.ActivityController<CreateAlertActivity> turned = org.robolectric.Robolectric.buildActivity(
                CreateAlertActivity.class, intent(CreateAlertActivity.class).putExtra("spot", pair("spot", "SOL_USDT", Spot.class))).setup();
        idle(10);
        app.veldevio.exchange.StartApp.tap(turned.get().getBinding().g);
        assertTrue(idleUntil(() -> turned.get().getSupportFragmentManager().findFragmentByTag("CreateAlertActivity") != null));
        android.content.res.Configuration landscape = new android.content.res.Configuration(turned.get().getResources().getConfiguration());
        landscape.orientation = android.content.res.Configuration.ORIENTATION_LANDSCAPE;
        // The platform shows the new screen's window again (the host's configuration change leaves that out).
        turned.configurationChange(landscape).visible();
        CreateAlertActivity screen = turned.get();
        assertTrue(idleUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("CreateAlertActivity") == null));
        app.veldevio.exchange.StartApp.tap(screen.getBinding().g);
        assertTrue(idleUntil(() -> screen.getSupportFragmentManager().findFragmentByTag("CreateAlertActivity") != null
                && screen.getSupportFragmentManager().findFragmentByTag("CreateAlertActivity").getView() != null));
        android.view.View sheet = screen.getSupportFragmentManager().findFragmentByTag("CreateAlertActivity").requireView();
        app.veldevio.exchange.StartApp.tap(sheet.findViewById(R.id.clPriceBelow));
        app.veldevio.exchange.StartApp.tap(sheet.findViewById(R.id.closeButton));
        assertTrue(idleUntil(() -> screen.getBinding().o.getText().toString().equals(home.getLocaleResponse().getPriceFallBelow())));
    }

    /** Whether the screen shows its message dialog (a refused price), as the create button's checks do. */
    private static boolean refused() {
        android.app.Dialog shown = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return shown != null && shown.isShowing();
    }

    private String call0(String method, String route) {
        try {
            return call(method, route, null);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A price alert that the server's price move sets off reaches the notifications list. */
    @Test
    public void firedAlertReachesNotifications() throws Exception {
        signIn();
        call("POST", "alert/create?isderivative=false", "{\"coin\":\"ETH\",\"priceup\":\"4000\"}");
        server.setPrice("ETH_USDT", 4100);
        NotificationActivity screen = launch(intent(NotificationActivity.class));
        assertTrue(texts(screen).toString() + call("GET", "notification/list", null), idleUntil(() -> texts(screen).contains("Price alert")));
        assertTrue(texts(screen).toString(), texts(screen).contains("ETH/USDT rose above 4000.0"));
        org.junit.Assert.assertEquals("[]", app.veldevio.exchange.StartApp.untappable(screen.getWindow().getDecorView()).toString());
    }
}
