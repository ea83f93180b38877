package app.veldevio.exchange.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.veldevio.exchange.R;
import app.veldevio.exchange.StartApp;
import app.veldevio.exchange.databinding.ActivityEnterPasscodeBinding;
import app.veldevio.exchange.ui.future.DerivativesFragment;
import app.veldevio.exchange.ui.enter_passcode.EnterPasscodeActivity;
import app.veldevio.exchange.ui.main.home.HomeFragment;
import app.veldevio.exchange.ui.main.market.MarketFragment;
import app.veldevio.exchange.ui.main.spot.SpotFragmentNew;

import exchange.server.ExchangeServer;
import keystore.AndroidKeyStoreStandIn;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main screen a saved session opens, its bottom tabs and a push's "data" bundle. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    private ExchangeServer server;
    private Application app;

    @Before
    public void setUp() {
        AndroidKeyStoreStandIn.install();
        server = ExchangeServer.start().applySystemProperties();
        app = RuntimeEnvironment.getApplication();
        StartApp.saveSession(app, server.createUser("main@example.com", "Secret123!"), "1234");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The fragment the main screen's navigation host shows. */
    private static Fragment shown(MainActivity main) {
        idle();
        NavHostFragment host = (NavHostFragment) main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void idle() {
        for (int i = 0; i < 5; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
        }
    }

    /** Views the code sets a tap on, as a user sees them: enabled, laid out with a size, showing a word (their own or a child's). */
    public static void assertTappable(View... views) {
        for (View view : views) {
            String name = view.getResources().getResourceEntryName(view.getId());
            assertTrue(name + " takes no tap", view.hasOnClickListeners() && view.isEnabled());
            assertTrue(name + " has no size", view.getWidth() > 0 && view.getHeight() > 0);
            assertTrue(name + " shows no word", !StartApp.texts(view).isEmpty());
        }
    }

    /** How many times a tab opened the passcode screen. */
    private int locks;

    /**
     * Taps the bottom tab that shows the word; a tab behind the passcode opens the passcode screen, where the saved PIN is
     * typed; its result goes back to the main screen.
     */
    private void tap(MainActivity main, String word) throws Exception {
        ViewGroup bar = main.findViewById(R.id.bottomNavigationBarView);
        for (int i = 0; i < bar.getChildCount(); i++) {
            if (StartApp.texts(bar.getChildAt(i)).contains(word)) {
                StartApp.tap(bar.getChildAt(i));
            }
        }
        idle();
        Intent next = shadowOf(main).getNextStartedActivity();
        if (next != null) {
            assertEquals(EnterPasscodeActivity.class.getName(), next.getComponent().getClassName());
            locks++;
            EnterPasscodeActivity lock = (EnterPasscodeActivity) StartApp.launch(next);
            ActivityEnterPasscodeBinding b = (ActivityEnterPasscodeBinding) lock.getBinding();
            assertEquals(lock.localization.getEnterPasscode(), b.headingText.getText().toString());
            StartApp.type(b.pinView.pinFields.get(0), "1234");
            idle();
            assertTrue(lock.isFinishing());
            shadowOf(main).receiveResult(next, shadowOf(lock).getResultCode(), shadowOf(lock).getResultIntent());
        }
    }

    /** The tabs and Home's menu rows show their words; the first one behind the passcode asks for it once, the next ones go on unlocked. */
    @Test
    public void bottomTabsSwitchFragments() throws Exception {
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity main = (MainActivity) StartApp.route(launcher);
        assertEquals(HomeFragment.class, shown(main).getClass());
        assertTappable(main.findViewById(R.id.tabContainerOne), main.findViewById(R.id.tabContainerTwo),
                main.findViewById(R.id.tabContainerThree), main.findViewById(R.id.tabContainerFour), main.findViewById(R.id.tabContainerFive));
        View home = shown(main).requireView();
        for (int row : new int[] {R.id.firstItemLayout, R.id.containerFee, R.id.thirdItemLayout, R.id.fifthItemLayout, R.id.optionRowSix,
                R.id.seventhItemLayout, R.id.tenthItemLayout, R.id.thirteenthItemLayout, R.id.fourteenthItemLayout}) {
            assertTappable(home.findViewById(row));
        }
        tap(main, "Market");
        assertEquals(MarketFragment.class, shown(main).getClass());
        tap(main, "Spot");
        assertEquals(SpotFragmentNew.class, shown(main).getClass());
        assertEquals(1, locks);
        tap(main, "Derivatives");
        assertEquals(DerivativesFragment.class, shown(main).getClass());
        assertEquals(1, locks);
        tap(main, "Home");
        assertEquals(HomeFragment.class, shown(main).getClass());
    }

    /** A news push naming the markets screen (PushReceiver hands its extras on as "data"). */
    @Test
    public void pushDataOpensTheScreenItNames() throws Exception {
        Bundle data = new Bundle();
        data.putString("type", "topic_news");
        data.putString("title", "Markets");
        data.putString("data_payload", "{\"redirect_type\":\"screen\",\"screen\":\"market\"}");
        MainActivity main = (MainActivity) StartApp.launch(new Intent(app, MainActivity.class).putExtra("data", data));
        assertEquals(MarketFragment.class, shown(main).getClass());
    }
}
