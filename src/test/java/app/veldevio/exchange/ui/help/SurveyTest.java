package app.veldevio.exchange.ui.help;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.veldevio.exchange.R;
import app.veldevio.exchange.StartApp;
import app.veldevio.exchange.VeldevioApp;
import app.veldevio.exchange.databinding.ActivityMoreBinding;
import app.veldevio.exchange.ui.more.MoreActivity;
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
import org.robolectric.shadows.ShadowDialog;

/** The user survey the app leads a user to while the survey is pending. */
@RunWith(RobolectricTestRunner.class)
public class SurveyTest {
    private ExchangeServer server;
    private Application app;
    private String token;

    @Before
    public void setUp() {
        AndroidKeyStoreStandIn.install();
        server = ExchangeServer.start().applySystemProperties();
        app = RuntimeEnvironment.getApplication();
        java.util.Map<String, Object> session = server.createUser("survey@example.com", "Secret123!");
        token = (String) session.get("accessToken");
        StartApp.saveSession(app, session, "1234");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * A new user past KYC level 1 whose survey is pending is led to it from the More menu's deposit (its verification
     * dialog's survey row); the survey shows its title, its buttons' labels and the server's questions on one step; Next with the required answer empty
     * shows its message and sends nothing; once answered, Next submits, and the server keeps the answers.
     */
    @Test
    public void surveyShowsQuestionsAndSubmits() throws Exception {
        post("kyc/level/1", "{\"firstname\":\"Sue\",\"lastname\":\"Vey\",\"country\":\"US\"}");
        // The check reads VeldevioApp.currentUser, which an earlier test may have left; the main screen's profile load sets it.
        VeldevioApp.currentUser = null;
        StartApp.route(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        StartApp.idleUntil(() -> VeldevioApp.currentUser != null && Integer.valueOf(1).equals(VeldevioApp.currentUser.getKycLevel()));
        MoreActivity more = (MoreActivity) StartApp.launch(new Intent(app, MoreActivity.class));
        Dialog before = ShadowDialog.getLatestDialog();
        ((ActivityMoreBinding) more.getBinding()).thirdItemLayout.performClick();
        StartApp.unlock(more);
        StartApp.idleUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        View surveyRow = ShadowDialog.getLatestDialog().findViewById(R.id.subtitleText);
        assertTrue(surveyRow.isEnabled());
        surveyRow.performClick();
        Intent next = shadowOf(more).getNextStartedActivity();
        assertEquals(SurveyFormActivity.class.getName(), next.getComponent().getClassName());
        SurveyFormActivity survey = (SurveyFormActivity) StartApp.launch(next);
        ActivitySurveyBinding view = survey.getBinding();
        StartApp.idleUntil(() -> StartApp.texts(view.viewPager).toString().contains("How did you hear about us?"));
        assertEquals(1, survey.totalSteps);
        // The survey's title and its buttons' labels, from the app's texts.
        assertTrue(survey.localization.getIndividualQuestionaire().length() > 0);
        assertEquals(survey.localization.getIndividualQuestionaire(), view.titleText.getText().toString());
        assertEquals(survey.localization.getNext(), view.nextButton.getText().toString());
        assertEquals(survey.localization.getBack(), view.backButton.getText().toString());
        assertTrue(StartApp.texts(view.viewPager).toString().contains("How did you hear about us?"));
        assertEquals("[]", StartApp.untappable(survey.getWindow().getDecorView()).toString());
        view.nextButton.performClick();
        String fill = survey.localization.getFillField();
        StartApp.idleUntil(() -> StartApp.texts(survey.getWindow().getDecorView()).contains(fill));
        assertTrue(StartApp.texts(survey.getWindow().getDecorView()).contains(fill));
        assertFalse(server.requests().toString(), server.requests().toString().contains("survey/answer"));
        View friends = find(view.viewPager, "Friends");
        assertNotNull(StartApp.texts(view.viewPager).toString(), friends);
        friends.performClick();
        view.nextButton.performClick();
        StartApp.idleUntil(() -> !server.surveyAnswers("survey@example.com").isEmpty());
        assertTrue(server.surveyAnswers("survey@example.com").toString().contains("friends"));
        String user = (String) server.createUser("survey@example.com", "Secret123!").get("user");
        assertTrue(user, user.contains("\"general_survey\":true"));
    }

    /** The user's own request to the server (as the KYC form sends it). */
    private void post(String path, String body) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.apiUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(body.getBytes());
        assertEquals(200, c.getResponseCode());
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
