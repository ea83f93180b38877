package app.veldevio.exchange.ui.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import app.veldevio.exchange.StartApp;
import app.veldevio.exchange.databinding.ActivityHelpBinding;
import app.veldevio.exchange.databinding.ActivityMoreBinding;
import app.veldevio.exchange.databinding.ActivityWebViewBinding;
import app.veldevio.exchange.ui.about_us.AboutUsActivity;
import app.veldevio.exchange.ui.more.MoreActivity;
import app.veldevio.exchange.ui.webview.WebViewActivity;
import exchange.server.ExchangeServer;
import keystore.AndroidKeyStoreStandIn;
import zendesk.support.requestlist.RequestListActivity;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Help, its web pages and the support requests, from the More menu of a saved session. */
@RunWith(RobolectricTestRunner.class)
public class HelpTest {
    /**
     * One server per test: setUp starts it and tearDown stops it.
     */
    private ExchangeServer server;
    private Application app;

    @Before
    public void setUp() throws Exception {
        AndroidKeyStoreStandIn.install();
        server = ExchangeServer.start().applySystemProperties();
        app = RuntimeEnvironment.getApplication();
        // The session has to be saved before the launch intent is routed, so the route sees a
        // signed-in user.
        StartApp.saveSession(app, server.createUser("help@example.com", "Secret123!"), "1234");
        StartApp.route(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The More menu's help row opens help; its FAQ row opens the server's help page, its support row the support requests. */
    @Test
    public void helpOpensFaqPageAndSupport() throws Exception {
        Activity more = StartApp.launch(new Intent(app, MoreActivity.class));
        ((ActivityMoreBinding) ((MoreActivity) more).getBinding()).sixthItemLayout.performClick();
        // getNextStartedActivity removes the intent it returns, so each later call sees only
        // activities started after it.
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(HelpActivity.class.getName(), next.getComponent().getClassName());
        HelpActivity help = (HelpActivity) StartApp.launch(next);
        // The FAQ row opens the page the general data names.
        StartApp.idleUntil(() -> help.getGeneralData() != null);
        // The rows are read only once the general data has loaded, because the FAQ row opens the
        // page that data names.
        ActivityHelpBinding view = help.getBinding();
        // An empty list, printed as "[]", means every shown control can be tapped.
        assertEquals("[]", StartApp.untappable(help.getWindow().getDecorView()).toString());
        StartApp.tap(view.secondLayout);
        Intent page = shadowOf(help).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), page.getComponent().getClassName());
        WebViewActivity web = (WebViewActivity) StartApp.launch(page);
        // The page is checked through the WebView's last loaded URL, since the test loads nothing
        // itself.
        String url = shadowOf(((ActivityWebViewBinding) web.getBinding()).webView).getLastLoadedUrl();
        assertTrue(url, url.equals(server.mediaUrl() + "pages/help.html"));
        // The help binding is still used after the web screen is launched; the support tap is
        // checked on the help activity's own queue.
        StartApp.tap(view.thirdLayout);
        assertEquals(RequestListActivity.class.getName(), shadowOf(help).getNextStartedActivity().getComponent().getClassName());
    }

    /** About us (the profile's about row opens it) opens the server's terms and privacy pages. */
    @Test
    public void aboutOpensTermsAndPrivacy() throws Exception {
        AboutUsActivity about = (AboutUsActivity) StartApp.launch(new Intent(app, AboutUsActivity.class));
        // The links open the pages the general data names.
        StartApp.idleUntil(() -> !about.title.isEmpty() && !about.subtitle.isEmpty());
        // The terms and privacy links start an activity whose "url" extra the next lines read.
        assertEquals("[]", StartApp.untappable(about.getWindow().getDecorView()).toString());
        StartApp.tap(about.getBinding().firstLinkButton);
        assertEquals(server.mediaUrl() + "pages/terms.html", shadowOf(about).getNextStartedActivity().getStringExtra("url"));
        StartApp.tap(about.getBinding().secondLinkButton);
        assertEquals(server.mediaUrl() + "pages/policy.html", shadowOf(about).getNextStartedActivity().getStringExtra("url"));
    }
}
