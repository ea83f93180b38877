package app.veldevio.exchange;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import exchange.server.ExchangeServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import ui.SecurePrefs;

import static org.robolectric.Shadows.shadowOf;

/**
 * The host's part of the start command: Robolectric loads the manifest and creates the real
 * Application; this launches the launcher Activity, lets the app route on (with the stand-in
 * server running), prints the visible screen's texts and writes a screenshot to
 * target/start-screen.png. Run: mvn -q -o test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@RunWith(RobolectricTestRunner.class)

public class StartApp {
    /**
     * A device's VM is Dalvik, where Retrofit answers enqueued calls on the main thread (its Android platform); on the
     * host's JVM it would answer on OkHttp's threads. Retrofit reads the VM's name once, when its Platform loads, so
     * Robolectric runs this (META-INF/services) before each test's Application, whatever ran first.
     */
    public static final class DevicePlatform implements org.robolectric.pluginapi.TestEnvironmentLifecyclePlugin {
        @Override
        public void onSetupApplicationState() {
            String vm = System.getProperty("java.vm.name");
            System.setProperty("java.vm.name", "Dalvik");
            try {
                Class.forName("retrofit2.Platform");
            } catch (ClassNotFoundException e) {
                throw new IllegalStateException(e);
            } finally {
                System.setProperty("java.vm.name", vm);
            }
            // A new process has no snackbar queued. Material's queue is static: a bar that an earlier test left current
            // (its timeout dropped with that test's looper) would hold back this test's bars until it is collected.
            try {
                java.lang.reflect.Field queue = Class.forName("com.google.android.material.snackbar.SnackbarManager").getDeclaredField("snackbarManager");
                queue.setAccessible(true);
                queue.set(null, null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    @Test
    public void start() throws Exception {
        // The stand-in server (stubs/server) starts on free ports and points the app at itself.
        ExchangeServer server = ExchangeServer.start().applySystemProperties();
        // The device's Android Keystore, which the JVM host lacks (SecurePrefs' master key).
        keystore.AndroidKeyStoreStandIn.install();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // -Dstart.user=saved@example.com: that user's session is saved first, so the app opens the main screen.
            String user = System.getProperty("start.user");
            if (user != null) {
                saveSession(app, server.createUser(user, "Passw0rd!"), "1234");
            }
            Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(app.getPackageName());
            ResolveInfo info = app.getPackageManager().resolveActivity(launcher, 0);
            launcher.setClassName(app, info.activityInfo.name);
            Activity screen = route(launcher);
            System.out.println("Screen: " + screen.getClass().getName());
            printTexts(screen.getWindow().getDecorView());
            View root = screen.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                    Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File("target/start-screen.png");
            try (FileOutputStream out = new FileOutputStream(png)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Screenshot: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }

    /**
     * Saves a signed-in session in the app's prefs as the app does once login and the passcode are done
     * (PasscodeAction): the flags, the tokens, the user, the permissions, the push topics, the captcha type and the
     * passcode.
     */
    public static void saveSession(Application app, Map<String, Object> session, String passcode) {
        SecurePrefs prefs = SecurePrefs.of(app);
        prefs.clearFirstLogin();
        prefs.getPrefs().edit().putBoolean("PREFS_IS_LOGIN", true).putString("PREFS_PASSCODE", passcode).apply();
        prefs.setAccessToken((String) session.get("accessToken"));
        prefs.setRefreshToken((String) session.get("refreshToken"));
        prefs.setUserJson((String) session.get("user"));
        prefs.getPrefs().edit().putString("PREFS_PERMISSION_JSON", (String) session.get("permission"))
                .putString("PREFS_PUSH_TOPICS", (String) session.get("pushTopics")).apply();
        prefs.setCaptchaType((String) session.get("captcha"));
    }

    /** Starts the Activity and follows each Activity the app starts until one stays in front. */
    public static Activity route(Intent intent) throws Exception {
        // The device's ANDROID_ID, which every device has and Robolectric leaves unset (the anonymous session sends it).
        android.provider.Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(), "android_id", "5f1c2a9e4b7d3c60");
        Activity start = launch(intent);
        // The launcher always opens the next screen once the server has answered, however long a loaded machine takes.
        idleUntil(() -> shadowOf(start).peekNextStartedActivity() != null);
        Activity activity = start;
        for (int hops = 0; hops < 10; hops++) {
            Intent next = shadowOf(activity).getNextStartedActivity();
            if (next == null) {
                return activity;
            }
            activity = launch(next);
        }
        return activity;
    }

    @SuppressWarnings("unchecked")
    public static Activity launch(Intent intent) throws Exception {
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // The app's calls to the server run off the main thread; let them answer and post back.
        for (int i = 0; i < 50 && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            idle(1);
        }
        return activity;
    }

    /** Types the saved passcode on the passcode screen a tap on {@code from} opened; its answer goes back to {@code from}. */
    public static void unlock(Activity from) throws Exception {
        idle(2);
        Intent lock = shadowOf(from).getNextStartedActivity();
        org.junit.Assert.assertEquals(app.veldevio.exchange.ui.enter_passcode.EnterPasscodeActivity.class.getName(),
                lock.getComponent().getClassName());
        Activity screen = launch(lock);
        app.veldevio.exchange.utils.FourDigitPinView pin =
                ((app.veldevio.exchange.databinding.ActivityEnterPasscodeBinding) ((app.veldevio.exchange.ui.enter_passcode.EnterPasscodeActivity) screen).getBinding()).pinView;
        type(pin.pinFields.get(0), SecurePrefs.of(from).getPrefs().getString("PREFS_PASSCODE", ""));
        idle(5);
        shadowOf(from).receiveResult(lock, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle(5);
    }

    /** Lets the main looper run for steps tenths of a second, giving the server's answers time to post back. */
    public static void idle(int steps) throws InterruptedException {
        for (int i = 0; i < steps; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            Thread.sleep(20);
        }
    }

    /**
     * Lets the main looper run a tenth of a second a step until done holds: fifty steps, and on a loaded machine, whose
     * server answers come late, on until fifteen seconds have passed. Returns whether it holds.
     */
    public static boolean idleUntil(java.util.function.BooleanSupplier done) {
        long end = System.nanoTime() + TimeUnit.SECONDS.toNanos(15);
        for (int i = 0; !done.getAsBoolean() && (i < 50 || System.nanoTime() < end); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idleFor(100, TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(i < 50 ? 20 : 100);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        return done.getAsBoolean();
    }

    static void printTexts(View view) {
        for (String text : texts(view)) {
            System.out.println("  " + text);
        }
    }

    /** The texts of the visible text views under a view, in layout order. */
    public static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                out.addAll(texts(group.getChildAt(i)));
            }
        }
        return out;
    }
    /**
     * The shown views under root that the code sets a tap on yet that a user can't see to tap: no size, or neither a word
     * nor a picture (their own or a shown child's). Each as its id's name and size.
     */
    public static List<String> untappable(View root) {
        List<String> out = new ArrayList<>();
        if (!root.isShown()) {
            return out;
        }
        if (root.hasOnClickListeners() && !showsSomething(root)) {
            String name = root.getClass().getSimpleName();
            try {
                name = root.getResources().getResourceEntryName(root.getId());
            } catch (RuntimeException noName) {
                // a view with no id (a row) goes by its class
            }
            out.add(name + " " + root.getWidth() + "x" + root.getHeight());
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(untappable(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }

    /** Taps a view as a user does: only one that is shown with a size and a word or picture; a disabled one takes no tap. */
    public static void tap(View view) {
        if (!view.isShown() || !showsSomething(view)) {
            throw new AssertionError("can't be seen to tap: " + untappable(view) + " " + view);
        }
        if (view.isEnabled()) {
            view.performClick();
        }
    }

    /**
     * Types as a user does: taps the field (scrolled into sight, the touch going to whatever view stands at that point),
     * which must then hold the focus, and sends each key to the view that holds the focus at that moment, as the keyboard
     * does; the app's own code moves the focus on.
     */
    public static void type(View field, String keys) {
        touch(field);
        if (!field.hasFocus()) {
            throw new AssertionError("a tap gives no focus: " + field + " " + field.getWidth() + "x" + field.getHeight());
        }
        android.view.KeyCharacterMap map = android.view.KeyCharacterMap.load(android.view.KeyCharacterMap.VIRTUAL_KEYBOARD);
        for (char key : keys.toCharArray()) {
            for (android.view.KeyEvent event : map.getEvents(new char[] {key})) {
                field.getRootView().dispatchKeyEvent(event);
            }
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    /** Presses the keyboard's Delete key times times; each press goes to the view that holds the focus in view's window. */
    public static void delete(View view, int times) {
        for (int i = 0; i < times; i++) {
            for (int action : new int[] {android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.ACTION_UP}) {
                view.getRootView().dispatchKeyEvent(new android.view.KeyEvent(action, android.view.KeyEvent.KEYCODE_DEL));
            }
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
    }

    /** Types over a field's text as a user does: a tap, the keyboard's End, then Delete once a character, then the keys. */
    public static void retype(TextView field, String keys) {
        touch(field);
        field.getRootView().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_MOVE_END));
        delete(field, field.length());
        type(field, keys);
    }

    /** A finger's tap at the middle of the view, scrolled into sight first, given to its window as a touch. */
    public static void touch(View view) {
        if (!view.isShown() || view.getWidth() == 0 || view.getHeight() == 0) {
            throw new AssertionError("can't be seen to touch: " + view + " " + view.getWidth() + "x" + view.getHeight());
        }
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        long now = android.os.SystemClock.uptimeMillis();
        for (int action : new int[] {android.view.MotionEvent.ACTION_DOWN, android.view.MotionEvent.ACTION_UP}) {
            android.view.MotionEvent event = android.view.MotionEvent.obtain(now, now, action, x, y, 0);
            view.getRootView().dispatchTouchEvent(event);
            event.recycle();
        }
        // A touch that reached an enabled clickable view leaves it pressed until the looper runs on.
        if (view.isEnabled() && view.isClickable() && !view.isPressed()) {
            throw new AssertionError("the touch went to another view: " + view);
        }
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static boolean showsSomething(View view) {
        if (view.getVisibility() != View.VISIBLE || view.getWidth() == 0 || view.getHeight() == 0) {
            return false;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            boolean drawable = false;
            for (android.graphics.drawable.Drawable d : text.getCompoundDrawables()) {
                drawable |= d != null;
            }
            if (text.getText().length() > 0 || (text.getHint() != null && text.getHint().length() > 0) || drawable
                    || view instanceof CompoundButton) {
                return true;
            }
        }
        if (view instanceof ImageView && ((ImageView) view).getDrawable() != null) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (showsSomething(((ViewGroup) view).getChildAt(i))) {
                    return true;
                }
            }
        }
        return false;
    }
}
