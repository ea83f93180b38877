package app.veldevio.exchange.ui.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.veldevio.exchange.StartApp;
import app.veldevio.exchange.databinding.ActivitySurveyBinding;
import app.veldevio.exchange.ui.user_survey.SurveyFormActivity;
import exchange.server.ExchangeServer;
import keystore.AndroidKeyStoreStandIn;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** R3: the user survey the app opens for a pending survey step. */
@RunWith(RobolectricTestRunner.class)
public class SurveyTest {
    private ExchangeServer server;
    private Application app;

    @Before
    public void setUp() {
        AndroidKeyStoreStandIn.install();
        server = ExchangeServer.start().applySystemProperties();
        app = RuntimeEnvironment.getApplication();
        StartApp.saveSession(app, server.createUser("survey@example.com", "Secret123!"), "1234");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * R3: the survey shows the server's questions on one step; Next with the required answer empty shows its message
     * and sends nothing; once answered, Next submits and clears the user's pending survey.
     */
    @Test
    public void surveyShowsQuestionsAndSubmits() throws Exception {
        SurveyFormActivity survey = (SurveyFormActivity) StartApp.launch(new Intent(app, SurveyFormActivity.class));
        ActivitySurveyBinding view = survey.getBinding();
        StartApp.idleUntil(() -> StartApp.texts(view.viewPager).toString().contains("How did you hear about us?"));
        assertEquals(1, survey.totalSteps);
        assertTrue(StartApp.texts(view.viewPager).toString().contains("How did you hear about us?"));
        view.nextButton.performClick();
        StartApp.idleUntil(() -> StartApp.texts(survey.getWindow().getDecorView()).contains("Please fill all the required fields"));
        assertTrue(StartApp.texts(survey.getWindow().getDecorView()).contains("Please fill all the required fields"));
        assertFalse(server.requests().toString(), server.requests().toString().contains("survey/answer"));
        View friends = find(view.viewPager, "Friends");
        assertNotNull(StartApp.texts(view.viewPager).toString(), friends);
        friends.performClick();
        view.nextButton.performClick();
        StartApp.idleUntil(() -> server.requests().toString().contains("survey/answer"));
        String user = (String) server.createUser("survey@example.com", "Secret123!").get("user");
        assertTrue(user, user.contains("\"general_survey\":false"));
    }

    /** The view under root that shows text. */
    private static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
