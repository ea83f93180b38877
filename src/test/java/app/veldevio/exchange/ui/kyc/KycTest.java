package app.veldevio.exchange.ui.kyc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static app.veldevio.exchange.StartApp.idle;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.content.Intent;
import android.provider.MediaStore;
import android.view.View;

import app.veldevio.exchange.databinding.ActivityAdvancedKycVerificationBinding;
import app.veldevio.exchange.databinding.ActivityInfoKycBinding;
import app.veldevio.exchange.databinding.ActivityKycVerificationBinding;
import app.veldevio.exchange.ui.kyc_verification.advancekyc.AdvancedKycVerificationActivity;
import app.veldevio.exchange.ui.kyc_verification.infokyc.InfoKYCBottomSheetFragment;
import app.veldevio.exchange.ui.kyc_verification.infokyc.InfoKycActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.StartApp;
import app.veldevio.exchange.ui.kyc_verification.KycVerificationActivity;
import exchange.server.ExchangeServer;
import keystore.AndroidKeyStoreStandIn;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The KYC levels screen the app opens for a pending KYC step, against the server's KYC state. */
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

    /**
     * A new user's KYC screen shows level 1 open and level 2 locked; a tap on level 1 opens its form, where the
     * country is picked in its sheet; the form submits without the optional phone and the server turns it back with its
     * message while the first name is empty, and takes it, with the picked country and the phone typed apart from its
     * code, once both are typed.
     */
    @Test
    public void kycShowsLevelsOfNewUser() throws Exception {
        // The app's start: the splash loads the countries and the detected country the form offers.
        StartApp.route(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        KycVerificationActivity kyc = (KycVerificationActivity) StartApp.launch(new Intent(app, KycVerificationActivity.class));
        ActivityKycVerificationBinding view = kyc.getBinding();
        // The levels as kyc/detail gives them (their titles).
        StartApp.idleUntil(() -> "Level 1".contentEquals(view.textView2.getText()));
        assertEquals("Level 1", view.textView2.getText().toString());
        assertEquals(1.0f, view.layout.getAlpha(), 0f);
        assertEquals(View.GONE, view.layout2.getVisibility());
        assertEquals("[]", StartApp.untappable(kyc.getWindow().getDecorView()).toString());
        StartApp.tap(view.layout);
        StartApp.idleUntil(() -> shadowOf(kyc).peekNextStartedActivity() != null);
        Intent next = shadowOf(kyc).getNextStartedActivity();
        assertEquals(InfoKycActivity.class.getName(), next.getComponent().getClassName());
        InfoKycActivity info = (InfoKycActivity) StartApp.launch(next);
        idle(10);
        ActivityInfoKycBinding form = info.getBinding();
        assertEquals("[]", StartApp.untappable(info.getWindow().getDecorView()).toString());
        // The form's words show; its email error shows only once a bad address is typed.
        java.util.List<String> shown = StartApp.texts(form.getRoot());
        assertTrue(shown.toString(), shown.containsAll(java.util.Arrays.asList("Personal Information", "First Name", "Submit")) && !shown.contains("Invalid email"));
        StartApp.type(form.textInput1, "ann.lee");
        assertTrue(StartApp.texts(form.getRoot()).contains("Invalid email"));
        form.textView2.performClick();
        StartApp.idleUntil(() -> info.getSupportFragmentManager().findFragmentByTag(InfoKYCBottomSheetFragment.TAG) != null);
        RecyclerView countries = (RecyclerView) info.getSupportFragmentManager().findFragmentByTag(InfoKYCBottomSheetFragment.TAG).getView();
        // The user scrolls the list to France's row and taps it.
        for (int i = 0; i < countries.getAdapter().getItemCount(); i++) {
            countries.scrollToPosition(i);
            countries.measure(0, 0);
            countries.layout(0, 0, 1080, 1920);
            View row = countries.getLayoutManager().findViewByPosition(i);
            if (row != null && StartApp.texts(row).toString().contains("France")) {
                row.performClick();
                break;
            }
        }
        StartApp.idleUntil(() -> "France".contentEquals(form.textView2.getText()));
        assertEquals("France", form.textView2.getText().toString());
        StartApp.type(form.textInput2, "Lee");
        StartApp.type(form.textInput1, "@example.com");
        StartApp.type(form.textInput5, "Ile-de-France");
        StartApp.type(form.textInput4, "Paris");
        // The phone is optional: with none typed the form submits, and a valid email carries no error mark.
        assertTrue(form.textView1.isEnabled() && form.textInput1.getError() == null);
        form.textView1.performClick();
        StartApp.idleUntil(() -> "Enter your first name".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("Enter your first name", ShadowToast.getTextOfLatestToast());
        assertFalse(info.isFinishing());
        StartApp.type(form.textInput, "Ann");
        StartApp.type(form.textInput3, "5550142");
        // The user's second tap comes a second or more after the first (the screen's taps are debounced).
        idle(10);
        assertTrue(form.textView1.isEnabled());
        form.textView1.performClick();
        StartApp.idleUntil(info::isFinishing);
        assertTrue(info.isFinishing());
        java.util.Map<String, String> sent = server.kyc("kyc@example.com");
        assertEquals(sent.toString(), "France", sent.get("country"));
        assertEquals(sent.toString(), "335550142", sent.get("phonenumber"));
        String user = (String) server.createUser("kyc@example.com", "Secret123!").get("user");
        assertTrue(user, user.contains("\"firstname\":\"Ann\"") && user.contains("\"lastname\":\"Lee\""));
        assertTrue(get("kyc/detail").contains("\"kyc_detail_level1\":{\"level\":1,\"status\":\"approved\"}"));
    }

    /** With level 1 done, a tap on level 2 gets the provider's token and starts its SDK; once the provider approves, level 3 opens. */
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
        ActivityKycVerificationBinding view = screen.get().getBinding();
        StartApp.idleUntil(() -> "Level 1".contentEquals(view.textView2.getText()));
        // A user's tap comes a second or more after the screen opens (its taps are debounced).
        idle(10);
        assertEquals(0.4f, view.layout1.getAlpha(), 0f);
        StartApp.tap(view.layout2);
        StartApp.idleUntil(() -> server.requests().toString().contains("kyc/access-token"));
        server.tick();
        screen.pause().resume();
        StartApp.idleUntil(() -> view.layout1.getAlpha() == 1.0f);
        assertEquals(1.0f, view.layout1.getAlpha(), 0f);
        assertTrue(server.requests().toString(), server.requests().toString().contains("kyc/access-token"));
    }

    /**
     * At level 2 the KYC screen's level 3 opens the advanced form; its selfie hands the camera a file through the
     * app's FileProvider; a picked PDF statement goes to the server's upload link and the submitted form carries its
     * key, which puts level 3 in review.
     */
    @Test
    public void advancedKycUploadsStatement() throws Exception {
        AdvancedKycVerificationActivity form = openAdvancedForm();
        ActivityAdvancedKycVerificationBinding view = form.getBinding();
        assertEquals("[]", StartApp.untappable(form.getWindow().getDecorView()).toString());
        // The selfie: the camera is handed a file of the app's own, through its FileProvider (this host can't decode a
        // taken picture for the form's preview, so the camera is left without one).
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        StartApp.tap(view.userNameLayEdit);
        idle(2);
        Intent camera = shadowOf(form).getNextStartedActivityForResult().intent;
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        assertEquals("app.veldevio.exchange.fileprovider", photo.getAuthority());
        assertEquals("image/jpeg", app.getContentResolver().getType(photo));
        shadowOf(form).receiveResult(camera, Activity.RESULT_CANCELED, null);
        idle(2);
        StartApp.tap(view.validIdlayEdit);
        idle(2);
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(STATEMENT));
        StartApp.idleUntil(() -> view.nextTextView.isEnabled() && "statement.pdf".contentEquals(view.kycTypeError.getText()));
        assertEquals("statement.pdf", view.kycTypeError.getText().toString());
        assertTrue(view.nextTextView.isEnabled());
        view.nextTextView.performClick();
        StartApp.idleUntil(() -> server.requests().toString().contains("kyc/level/3"));
        String detail = get("kyc/detail");
        assertTrue(detail, detail.contains("\"status\":\"init\"") && detail.matches("(?s).*\"bank_statement\":\"\\d+-\\w+\\.pdf\".*"));
    }

    /** When the statement's upload link can't be had (the connection is lost), the form stops loading and says so. */
    @Test
    public void advancedKycTellsAFailedUploadLink() throws Exception {
        AdvancedKycVerificationActivity form = openAdvancedForm();
        StartApp.tap(form.getBinding().validIdlayEdit);
        idle(2);
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        android.app.Dialog before = ShadowDialog.getLatestDialog();
        server.stop();
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(STATEMENT));
        StartApp.idleUntil(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        String shown = StartApp.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString();
        assertTrue(shown, ShadowDialog.getLatestDialog() != before && shown.contains("Failed to connect"));
        assertEquals(View.GONE, form.getHelperLazy().getValue().getVisibility());
    }

    /** The PDF statement the document picker hands back (openAdvancedForm registers its bytes). */
    private static final Uri STATEMENT = Uri.parse("content://kyc.documents/statement.pdf");

    /** At level 2, from the app's start, the advanced form that the KYC screen's level 3 opens. */
    private AdvancedKycVerificationActivity openAdvancedForm() throws Exception {
        post("kyc/level/1", "{\"firstname\":\"Ann\",\"lastname\":\"Lee\",\"country\":\"US\"}");
        get("kyc/access-token");
        server.tick();
        // The app's start: the splash loads the texts the form shows.
        StartApp.route(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        KycVerificationActivity kyc = (KycVerificationActivity) StartApp.launch(new Intent(app, KycVerificationActivity.class));
        StartApp.idleUntil(() -> "Level 1".contentEquals(kyc.getBinding().textView2.getText()));
        StartApp.tap(kyc.getBinding().layout1);
        StartApp.idleUntil(() -> shadowOf(kyc).peekNextStartedActivity() != null);
        AdvancedKycVerificationActivity form = Robolectric.buildActivity(AdvancedKycVerificationActivity.class,
                shadowOf(kyc).getNextStartedActivity()).setup().get();
        idle(10);
        Robolectric.setupContentProvider(Documents.class, "kyc.documents");
        shadowOf(app.getContentResolver()).registerInputStream(STATEMENT, new java.io.ByteArrayInputStream("%PDF-1.4\n%%EOF\n".getBytes()));
        return form;
    }

    private String post(String path, String json) throws Exception {
        java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(server.apiUrl() + path).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Authorization", "Bearer " + token);
        c.setRequestProperty("Content-Type", "application/json");
        c.getOutputStream().write(json.getBytes());
        return new String(c.getInputStream().readAllBytes());
    }

    private String get(String path) throws Exception {
        java.net.URLConnection c = new java.net.URL(server.apiUrl() + path).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + token);
        return new String(c.getInputStream().readAllBytes());
    }

    /** The documents app the picker answers from: a document's type and name. */
    public static class Documents extends ContentProvider {
        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "application/pdf"; }
        @Override public Cursor query(Uri uri, String[] columns, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME});
            cursor.addRow(new Object[] {uri.getLastPathSegment()});
            return cursor;
        }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String selection, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) { return 0; }
    }
}
