package app.veldevio.exchange.ui.kyc;

import static org.junit.Assert.assertEquals;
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
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** K1: the KYC levels screen the app opens for a pending KYC step, against the server's KYC state. */
@RunWith(RobolectricTestRunner.class)
public class KycTest {
    private ExchangeServer server;
    private Application app;

    @Before
    public void setUp() {
        AndroidKeyStoreStandIn.install();
        server = ExchangeServer.start().applySystemProperties();
        app = RuntimeEnvironment.getApplication();
        StartApp.saveSession(app, server.createUser("kyc@example.com", "Secret123!"), "1234");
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
}
