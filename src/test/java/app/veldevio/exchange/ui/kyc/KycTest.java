package app.veldevio.exchange.ui.kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import app.veldevio.exchange.databinding.ActivityKycVerificationBinding;
import app.veldevio.exchange.ui.kyc_verification.infokyc.InfoKycActivity;

import app.veldevio.exchange.StartApp;
import app.veldevio.exchange.ui.kyc_verification.KycVerificationActivity;
import exchange.server.ExchangeServer;
import keystore.AndroidKeyStoreStandIn;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;

/** K1: the KYC levels screen the app opens for a pending KYC step, against the server's KYC state. */
@RunWith(RobolectricTestRunner.class)
public class KycTest {
    private ExchangeServer server;
    private Application app;
    private String token;

    @Before
    public void setUp() {
        AndroidKeyStoreStandIn.install();
        server = ExchangeServer.start().applySystemProperties();
        app = RuntimeEnvironment.getApplication();
        java.util.Map<String, Object> session = server.createUser("kyc@example.com", "Secret123!");
        token = (String) session.get("accessToken");
        StartApp.saveSession(app, session, "1234");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /** K1: a new user's KYC screen shows level 1 open and level 2 locked; a tap on level 1 opens its form. */
    @Test
    public void kycShowsLevelsOfNewUser() throws Exception {
        KycVerificationActivity kyc = (KycVerificationActivity) StartApp.launch(new Intent(app, KycVerificationActivity.class));
        idle(20);
        ActivityKycVerificationBinding view = kyc.getBinding();
        assertEquals("Level 1", view.textView2.getText().toString());
        assertEquals(1.0f, view.layout.getAlpha(), 0f);
        assertEquals(View.GONE, view.layout2.getVisibility());
        view.layout.performClick();
        idle(5);
        assertEquals(InfoKycActivity.class.getName(), shadowOf(kyc).getNextStartedActivity().getComponent().getClassName());
    }

    /** K3: with level 1 done, a tap on level 2 gets the provider's token and starts its SDK; once the provider approves, level 3 opens. */
    @Test
    public void providerFlowRaisesLevel() throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.apiUrl() + "kyc/level/1").openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write("{\"firstname\":\"Ann\",\"lastname\":\"Lee\",\"country\":\"US\"}".getBytes());
        assertEquals(200, c.getResponseCode());
        ActivityController<KycVerificationActivity> screen = Robolectric.buildActivity(KycVerificationActivity.class).setup();
        idle(20);
        ActivityKycVerificationBinding view = screen.get().getBinding();
        assertEquals(0.4f, view.layout1.getAlpha(), 0f);
        view.layout2.performClick();
        idle(20);
        server.tick();
        screen.pause().resume();
        idle(20);
        assertEquals(1.0f, view.layout1.getAlpha(), 0f);
        assertTrue(server.requests().toString(), server.requests().toString().contains("kyc/access-token"));
    }
}
