/*
 * Screen helpers shared across the app: styled snackbars, status-bar icon appearance, ISO date
 * reformatting, decimal truncation and formatting, path lookup for content URIs, connectivity
 * gating, icon URL building, navigation and activity launches, and clipboard, keyboard and touch
 * helpers. Many later methods are aliases that forward unchanged to an earlier helper, so
 * behaviour changes belong in the target method. Two static fields carry state between calls.
 * loaderHost links showLoader to hideLoading and afterVerification. touchedView is written by
 * setTouchListener before its handler runs, so that rightDrawableTapped can find the touched
 * field.
 */
package app.support;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.InputFilter;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.veldevio.exchange.R;
import app.veldevio.exchange.VeldevioApp;
import app.veldevio.exchange.models.ToastType;
import app.veldevio.exchange.ui.kyc_verification.KycVerificationActivity;
import app.veldevio.exchange.ui.two_factor_auth.TwoFactorAuthActivity;
import app.veldevio.exchange.ui.update_profile.UpdateProfileActivity;
import app.veldevio.exchange.ui.user_survey.SurveyFormActivity;
import app.veldevio.exchange.ui.webview.WebViewActivity;

import java.io.File;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import retrofit2.HttpException;

import analytics.AnalyticsTracker;
import kotlin.collections.ArraysKt;
import androidx.core.graphics.ColorUtils;
import androidx.core.content.ContextCompat;
import ui.DrawableClickListener;
import ui.VerificationStep;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import util.JsonUtils;
import logging.Logger2;
import androidx.viewbinding.internal.ThemePreferences;
import kotlin.text.StringsKt;
import androidx.appcompat.app.AppCompatDelegate;
import app.kyc.KycTextWatcher;
import com.google.android.material.snackbar.Snackbar;

public abstract class UiUtils {
    /** A short plain toast, for screens that have a context but no view to anchor a snackbar on. */
    public static final void showToast(android.content.Context context, String toastMessage) {
        android.widget.Toast.makeText(context, toastMessage, android.widget.Toast.LENGTH_SHORT).show();
    }

    /**
     * Builds a long snackbar and restyles its built-in text view, found by R.id.snackbar_text: a
     * rounded background, a leading status icon with a small gap, the toast text colour and up to
     * five lines.
     */
    public static final void showToast(View view, String toastMessage, ToastType toastType) {
        Snackbar snackbar = Snackbar.make(view, toastMessage, Snackbar.LENGTH_LONG);
        View view2 = snackbar.getView();
        TextView textView = (TextView) view2.findViewById(R.id.snackbar_text);
        // Only the icon depends on the type. Both branches pass identical background arguments,
        // and every type other than Success, null included, gets the failure icon.
        if (toastType == ToastType.Success) {
            ViewStyler.setRoundedBackground(view2, 2131100734, 2131100734, 30);
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_success, 0, 0, 0);
        } else {
            ViewStyler.setRoundedBackground(view2, 2131100734, 2131100734, 30);
            textView.setCompoundDrawablesWithIntrinsicBounds(R.drawable.img_failure, 0, 0, 0);
        }
        textView.setCompoundDrawablePadding(view.getResources().getDimensionPixelOffset(R.dimen.dimen_4));
        ViewStyler.setTextColorRes(textView, R.color.toastTextColor);
        // Centres the text against the leading icon.
        textView.setGravity(Gravity.CENTER_VERTICAL);
        textView.setMaxLines(5);
        snackbar.show();
    }


    /**
     * On API 30+ this clears APPEARANCE_LIGHT_STATUS_BARS, so the icons are drawn light. On API 23
     * to 29 it resets the system UI visibility to 0, which drops the light-status-bar flag
     * together with any other flags. Below 23 it does nothing. Failures are logged and tracked,
     * not thrown.
     */
    public static final void setDarkStatusBarIcons(FragmentActivity activity) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowInsetsController insetsController = activity.getWindow().getInsetsController();
                if (insetsController != null) {
                    insetsController.setSystemBarsAppearance(0, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_VISIBLE);
            }
        } catch (Exception e) {
            Logger2.LogTree.tag("Error setting light status bar icons");
            e.toString();
            AnalyticsTracker.track();
        }
    }

    /**
     * On API 30+ this sets APPEARANCE_LIGHT_STATUS_BARS, so the bar counts as light and its icons
     * are drawn dark. On API 23 to 29 the visibility is replaced by the light-status-bar flag
     * alone, which clears any other system UI flags the window had.
     */
    public static final void setLightStatusBarIcons(FragmentActivity activity) {
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                WindowInsetsController insetsController = activity.getWindow().getInsetsController();
                if (insetsController != null) {
                    insetsController.setSystemBarsAppearance(WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS, WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS);
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            }
        } catch (Exception e) {
            Logger2.LogTree.tag("Error setting light status bar icons");
            e.toString();
            AnalyticsTracker.track();
        }
    }

    /**
     * Parses only the exact UTC form with three-digit milliseconds and a literal Z, then formats
     * in dateFormat with the device's zone and locale. If parsing fails, the stack trace is
     * printed and the current time is formatted instead, so an input without the .SSS part shows
     * now rather than failing.
     */
    public static final String reformatDate(String dateString, String dateFormat) {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat(dateFormat, Locale.getDefault());
        simpleDateFormat2.setTimeZone(TimeZone.getDefault());
        try {
            date = simpleDateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        String format = simpleDateFormat2.format(date);
        return format;
    }

    /**
     * Formats the instant as year-month-day in the device's default zone; the Calendar only
     * carries the millis through to getTime.
     */
    public static String formatDate(long millis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        String format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(calendar.getTime());
        return format;
    }

    /**
     * Uses the same parse-and-fallback as reformatDate, with a fixed output of date and time
     * joined by a slash, in the device's zone.
     */
    public static String formatTimestamp(String dateString) {
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.ENGLISH);
        simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("yyyy-MM-dd/HH:mm:ss", Locale.getDefault());
        simpleDateFormat2.setTimeZone(TimeZone.getDefault());
        try {
            date = simpleDateFormat.parse(dateString);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return simpleDateFormat2.format(date);
    }

    /**
     * Truncates toward zero at scale digits, then rebuilds the value from a double's text. For
     * scale 2, 12.3456 becomes 12.34 and -1.239 becomes -1.23. However, 5 comes back as 5.0,
     * because 500.0 / 100 prints as 5.0, so the result's scale follows Double.toString rather than
     * the scale argument.
     */
    public static final BigDecimal truncateDecimal(int scale, BigDecimal bigDecimal) {
        return new BigDecimal(String.valueOf(Math.floor(bigDecimal.setScale(scale, RoundingMode.DOWN).multiply(new BigDecimal(Math.pow(10.0d, scale))).doubleValue()) / Math.pow(10.0d, scale)));
    }

    /**
     * Always forces night mode on or off from the stored dark-mode flag, so the app never follows
     * the system's night setting; AppCompatDelegate applies this default to every AppCompat
     * activity.
     */
    public static final void applyThemeMode() {
        VeldevioApp app = VeldevioApp.instance;
        if (ThemePreferences.isDarkMode()) {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        }
    }


    /**
     * Resolves a URI to a filesystem path, or null. For media documents the id must look like
     * prefix:id, and the second colon-separated part (42 in image:42) is always looked up in the
     * external images table, whatever the prefix. Download documents need a numeric id, and other
     * document authorities give null. Plain content URIs are queried directly, with the scheme
     * compared ignoring case; file URIs return their own path; any other scheme gives null.
     */
    public static final String getFilePathFromUri(Context context, Uri uri) {
        String path = null;
        if (DocumentsContract.isDocumentUri(context, uri)) {
            String docId = DocumentsContract.getDocumentId(uri);
            if ("com.android.providers.media.documents".equals(uri.getAuthority())) {
                String[] array = docId.split(":");
                path = queryDataPath(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "_id=?", new String[]{array[1]});
            } else if ("com.android.providers.downloads.documents".equals(uri.getAuthority())) {
                // Long.valueOf throws NumberFormatException for a non-numeric id, which leaves the
                // path null.
                try {
                    path = queryDataPath(context, ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(docId).longValue()), null, null);
                } catch (NumberFormatException e) {
                    path = null;
                }
            }
        } else if (ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            path = queryDataPath(context, uri, null, null);
        } else if (ContentResolver.SCHEME_FILE.equals(uri.getScheme())) {
            path = uri.getPath();
        }
        return path;
    }

    /**
     * Asks for the single DATA column and reads it from the first row only. A null cursor, an
     * empty result, a missing column or any query failure leaves null, and the cursor is closed in
     * every case.
     */
    public static final String queryDataPath(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.MediaColumns.DATA};
        String path = null;
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
            if (cursor != null && cursor.moveToFirst()) {
                path = cursor.getString(cursor.getColumnIndexOrThrow(projection[0]));
            }
        } catch (Exception e) {
            // The path stays null when the provider cannot be queried.
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return path;
    }

    /**
     * The colour list has one entry, for the enabled state; the colour is resolved once through
     * Resources.getColor without a theme.
     */
    public static final void tintCheckBox(CheckBox checkBox, int colorRes) {
        checkBox.setButtonTintList(new ColorStateList(new int[][]{new int[]{android.R.attr.state_enabled}}, new int[]{checkBox.getContext().getResources().getColor(colorRes)}));
    }

    public static final void tintRadioButton(RadioButton radioButton, int colorRes) {
        radioButton.setButtonTintList(new ColorStateList(new int[][]{new int[]{android.R.attr.state_enabled}}, new int[]{radioButton.getContext().getResources().getColor(colorRes)}));
    }

    public static final int toPixelSize(Context context, int dimenRes) {
        return context.getResources().getDimensionPixelSize(dimenRes);
    }

    /**
     * On API 23+ the device counts as online when the active network reports any of transport
     * types 0 to 4; earlier versions use the legacy active network info's isConnected. No active
     * network, or no capabilities, means offline. Exactly one block runs. If the online block
     * throws, the exception is tracked and swallowed and the offline block is not run, whereas an
     * exception from the offline block reaches the caller.
     */
    public static final void runIfOnline(Context context, Function0 onlineBlock, Function0 offlineBlock) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        boolean connected = true;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
            if ((networkCapabilities == null || !networkCapabilities.hasTransport(0)) && ((networkCapabilities == null || !networkCapabilities.hasTransport(1)) && ((networkCapabilities == null || !networkCapabilities.hasTransport(4)) && ((networkCapabilities == null || !networkCapabilities.hasTransport(3)) && (networkCapabilities == null || !networkCapabilities.hasTransport(2)))))) {
                connected = false;
            }
        } else {
            NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
            if (activeNetworkInfo == null || !activeNetworkInfo.isConnected()) {
                connected = false;
            }
        }
        if (connected) {
            try {
                onlineBlock.invoke();
                return;
            } catch (Exception e) {
                Logger2.LogTree.getClass();
                AnalyticsTracker.trackError();
                return;
            }
        }
        offlineBlock.invoke();
    }

    /** The same watcher on a text view that is not an edit text (a survey's follow-up answer label). */
    public static final KycTextWatcher addTextWatcher(TextView textView, Function1<? super String, Unit> callback) {
        KycTextWatcher kycTextWatcher = new KycTextWatcher(callback, 3);
        textView.addTextChangedListener(kycTextWatcher);
        return kycTextWatcher;
    }

    /**
     * The returned watcher is the instance that was registered, so passing it to
     * removeTextChangedListener detaches it.
     */
    public static final KycTextWatcher addTextWatcher(EditText editText, Function1<? super String, Unit> callback) {
        KycTextWatcher kycTextWatcher = new KycTextWatcher(callback, 3);
        editText.addTextChangedListener(kycTextWatcher);
        return kycTextWatcher;
    }

    public static final String fiatIconUrl(String code) {
        // The icon host comes from exchange.media.url (the stand-in's media host), with the code's host as default.
        return JsonUtils.concat(System.getProperty("exchange.media.url", "https://media.cdn.example/") + "fiat/", code.toLowerCase(Locale.ROOT), ".png");
    }

    public static final String assetIconUrl(String code) {
        return JsonUtils.concat(System.getProperty("exchange.media.url", "https://media.cdn.example/") + "v2/", code.toLowerCase(Locale.ROOT), ".png");
    }

    public static final String coinIconUrl(String code) {
        return JsonUtils.concat(System.getProperty("exchange.media.url", "https://media.cdn.example/") + "v2/", code.toLowerCase(Locale.ROOT), ".png");
    }

    /**
     * Only the name is lower-cased; the provider segment is inserted exactly as given, case
     * included.
     */
    public static final String payMethodIconUrl(String name, String provider) {
        return System.getProperty("exchange.media.url", "https://media.cdn.example/") + "pay-methods/" + provider + "/" + name.toLowerCase(Locale.ROOT) + ".png";
    }

    public static final String payProviderIconUrl(String name, String provider) {
        return System.getProperty("exchange.media.url", "https://media.cdn.example/") + "pay-providers/" + provider + "/" + name.toLowerCase(Locale.ROOT) + ".png";
    }

    /** A plain dialog showing [message] under [title], closed by its OK button (the wallet's rewards note). */
    public static final void showInfoDialog(Activity activity, String title, String message) {
        new androidx.appcompat.app.AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    // Navigates to the destination unless popping the back stack to it succeeds.
    public static final void navigateTo(Activity activity, int destinationId) {
        // popBackStack with inclusive false returns to the destination when it is already on the
        // stack and leaves it on top. Only when it is absent is the miss logged and tracked, and
        // the destination pushed with navigate on a freshly looked-up controller.
        if (!androidx.navigation.Navigation.findNavController(activity, 2131363377).popBackStack(destinationId, false)) {
            Logger2.LogTree.tag("noti_here");
            AnalyticsTracker.track();
            androidx.navigation.Navigation.findNavController(activity, 2131363377).navigate(destinationId, null);
        }
    }

    /** Opens the main-screen destination that a notification or a passcode result asked for. */
    public static final void trackNotificationOpen(Activity activity, int destinationId) {
        navigateTo(activity, destinationId);
    }

    /**
     * Each step starts its screen with request code -1, and a negative code means the platform
     * delivers no onActivityResult for these launches. Email opens the profile editor with
     * is_email true, and two-factor opens its screen with is_enable false. A constant not listed
     * throws NoWhenBranchMatchedException, and a null step fails in the switch with a
     * NullPointerException.
     */
    public static final void openVerificationStep(Activity activity, VerificationStep step) {
        switch (step) {
            case Email: {
                Intent intent = new Intent(activity, UpdateProfileActivity.class);
                intent.putExtra("is_email", true);
                activity.startActivityForResult(intent, -1, null);
                break;
            }
            case Kyc:
                activity.startActivityForResult(new Intent(activity, KycVerificationActivity.class), -1, null);
                break;
            case TwoFA: {
                Intent intent = new Intent(activity, TwoFactorAuthActivity.class);
                intent.putExtra("is_enable", false);
                activity.startActivityForResult(intent, -1, null);
                break;
            }
            case userSurvey:
                activity.startActivityForResult(new Intent(activity, SurveyFormActivity.class), -1, null);
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }

    /**
     * Opens the system settings page for this app's own package.
     */
    public static final void openAppSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /**
     * Asks for this package's store listing through a market: URI. When nothing can handle it, the
     * exception is only tracked and the user sees nothing.
     */
    public static final void openPlayStore(Context context) {
        String marketUrl = "market://details?id=" + context.getPackageName();
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(marketUrl));
            context.startActivity(intent);
        } catch (Exception e) {
            Logger2.LogTree.getClass();
            AnalyticsTracker.trackError();
        }
    }

    /**
     * An empty or whitespace-only URL opens nothing. Otherwise the title and URL go into the title
     * and url extras, again with request code -1.
     */
    public static final void openWebView(Activity activity, String title, String url) {
        if (!StringsKt.isBlank(url)) {
            Intent intent = new Intent(activity, WebViewActivity.class);
            intent.putExtra("title", title);
            intent.putExtra("url", url);
            activity.startActivityForResult(intent, -1, null);
        }
    }

    // Renders the view into a JPEG and inserts it into the shared pictures collection.
    public static final File saveViewToGallery(View view, Context context) {
        // The public Pictures/AppImages directory must already exist or be creatable through the
        // File API; if mkdirs fails, the method tracks it and returns null before drawing
        // anything.
        File directory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "AppImages");
        if (!directory.exists() && !directory.mkdirs()) {
            Logger2.LogTree.tag("ATG");
            AnalyticsTracker.track();
            return null;
        }
        String fileName = System.currentTimeMillis() + ".jpg";
        File file = new File(directory, fileName);
        // The view must already be laid out: a zero width or height makes createBitmap throw, and
        // that call is outside the try.
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Drawable background = view.getBackground();
        // The background is painted first so the JPEG, which has no alpha, gets a real backdrop.
        // Without a background the canvas is filled with -1, which as an ARGB int is opaque white.
        if (background != null) {
            background.draw(canvas);
        } else {
            canvas.drawColor(-1);
        }
        view.draw(canvas);
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.TITLE, fileName);
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/jpeg");
            int sdkInt = Build.VERSION.SDK_INT;
            // From API 29 the row names its own folder under Pictures and is inserted as pending,
            // which hides it from other apps while it is written. After compression it is updated
            // to not pending.
            if (sdkInt >= Build.VERSION_CODES.Q) {
                values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + "/AppImages");
                values.put(MediaStore.MediaColumns.IS_PENDING, Integer.valueOf(1));
            }
            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            if (uri != null) {
                OutputStream stream = context.getContentResolver().openOutputStream(uri);
                if (stream != null) {
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
                    stream.close();
                    if (sdkInt >= Build.VERSION_CODES.Q) {
                        values.put(MediaStore.MediaColumns.IS_PENDING, Integer.valueOf(0));
                        context.getContentResolver().update(uri, values, null, null);
                    }
                    // The returned File is only built from the directory and the timestamp name;
                    // the bytes themselves go through the content URI. Null comes back when the
                    // insert returns null, the stream is null, or any write fails.
                    return file;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            Logger2.LogTree.tag("TAG");
            AnalyticsTracker.trackException();
        }
        return null;
    }

    public static final void showKeyboard(EditText editText) {
        // Focus is requested first so the input method attaches to this field before
        // showSoftInput. With SHOW_IMPLICIT the window may still not be shown.
        editText.requestFocus();
        ((InputMethodManager) editText.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Both drawable-click helpers replace any touch listener already on the view, since a view
     * holds only one. The only difference between them is the last argument passed to
     * DrawableClickListener.
     */
    public static final void onTextViewDrawableClick(TextView textView, Function1 callback) {
        textView.setOnTouchListener(new DrawableClickListener(textView, callback, 0));
    }

    public static final void onEditTextDrawableClick(EditText editText, Function1 callback) {
        editText.setOnTouchListener(new DrawableClickListener(editText, callback, 1));
    }

    /**
     * The multiply and divide by 100 cancel out, so this is a plain cast. Fractions are cut toward
     * zero (12.99 gives 12, -3.7 gives -3), values beyond the int range clamp to its limits, and
     * NaN gives 0.
     */
    public static final int truncateToInt(double value) {
        return (int) (value * 100 / (float) 100);
    }

    // Formats with the given number of decimals, always using a dot as separator.
    public static final String formatDecimal(int decimals, double value) {
        // String.format uses the default locale, which may write a comma decimal mark. Replacing
        // commas turns 3,14 back into 3.14 for decimals 2 and value 3.14159. %f never adds
        // grouping separators, so the replace only touches the decimal mark.
        String formatted = String.format("%." + decimals + "f", Arrays.copyOf(new Object[]{Double.valueOf(value)}, 1));
        return formatted.replace(",", ".");
    }

    public static final String formatBigDecimal(int decimals, BigDecimal value) {
        // For a BigDecimal, %f rounds half up: with two decimals, 2.345 gives 2.35 and 2.344 gives
        // 2.34.
        String formatted = String.format("%." + decimals + "f", Arrays.copyOf(new Object[]{value}, 1));
        return formatted.replace(",", ".");
    }

    /** formatBigDecimal under the name the screens call it by with a decimal value. */
    public static final String formatDecimal(int decimals, BigDecimal value) {
        return formatBigDecimal(decimals, value);
    }

    public static final void ifNull(Object value, Function0 block) {
        if (value == null) {
            block.invoke();
        }
    }

    /**
     * A retrofit HttpException becomes a plain Exception whose message is the text of its response
     * and whose cause is the original. Everything else, null included, is returned unchanged.
     */
    public static final Throwable wrapHttpException(Throwable e) {
        if (e instanceof HttpException) {
            return new Exception(String.valueOf(((HttpException) e).response()), e);
        }
        return e;
    }

    public static final int colorWithAlpha(int colorRes, Context context, int percent) {
        return ViewStylerKt.withAlpha(colorRes, context, percent);
    }

    public static final void copyToClipboard(Activity activity, String text) {
        ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("clip", text));
    }

    /** Before an activity's super.onCreate: the app's night mode follows the theme setting. */
    public static final void beforeCreate() {
        applyThemeMode();
    }

    /** After an activity's super.onCreate: its layout draws under the system bars. */
    public static final void afterCreate(Activity activity) {
        setLayoutNoLimits(activity);
    }

    /**
     * FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen decorations, so content is laid
     * out under the system bars and the layout has to keep its own insets.
     */
    public static final void setLayoutNoLimits(Activity activity) {
        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
    }

    /**
     * Reads only the first clip item's text. Because String.valueOf receives an Object, an empty
     * clipboard, a missing manager or an item without text returns the four-character string
     * "null" rather than a null reference.
     */
    public static final String readClipboard(Context context) {
        Object systemService = context.getSystemService(Context.CLIPBOARD_SERVICE);
        CharSequence text = null;
        ClipboardManager manager;
        if (systemService instanceof ClipboardManager) {
            manager = (ClipboardManager) systemService;
        } else {
            manager = null;
        }
        if (manager != null) {
            ClipData primaryClip = manager.getPrimaryClip();
            if (primaryClip != null) {
                ClipData.Item itemAt = primaryClip.getItemAt(0);
                if (itemAt != null) {
                    text = itemAt.getText();
                }
            }
        }
        return String.valueOf(text);
    }

    /**
     * Returns the status_bar_height dimension only when the raw display height does not exceed the
     * app's display height, and 0 otherwise. With raw 2400 and height 2400 the difference is 0, so
     * the dimension is read; with raw 2400 and height 2280 it is 120, so 0 is returned. A failed
     * reflective call makes the difference negative, so the dimension is read. An unknown
     * identifier also gives 0.
     */
    public static final int getStatusBarHeight(FragmentActivity activity) {
        Display defaultDisplay = activity.getWindowManager().getDefaultDisplay();
        int statusBarHeight = 0;
        int rawHeight = 0;
        try {
            // Hidden API, read reflectively.
            rawHeight = (Integer) Display.class.getMethod("getRawHeight", null).invoke(defaultDisplay, null);
        } catch (Exception e) {
            // Raw height stays 0 when the method is unavailable.
        }
        if (rawHeight - defaultDisplay.getHeight() <= 0) {
            int identifier = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (identifier > 0) {
                statusBarHeight = activity.getResources().getDimensionPixelSize(identifier);
            }
        }
        return statusBarHeight;
    }

    /**
     * trim removes leading and trailing characters up to and including the space, control
     * characters among them, but not other Unicode spaces.
     */
    public static final String trimmedText(TextView textView) {
        return textView.getText().toString().trim();
    }

    public static final void hideKeyboard(Activity activity) {
        try {
            View currentFocus = activity.getCurrentFocus();
            // With nothing focused, a new detached View is used instead, so getWindowToken never
            // runs on null; any failure from the input manager is swallowed.
            View view = currentFocus == null ? new View(activity) : currentFocus;
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        } catch (Exception e) {
            // Nothing to hide.
        }
    }

    /**
     * The plus sign is added only for strictly positive values; zero gets none, and a negative
     * keeps the minus that formatDecimal writes. For 1.234 the parts are "+", "1.23" and "%"; for
     * -0.5 they are "", "-0.50" and "%". a_2.k receives them in that order.
     */
    public static final String formatPercentChange(double value) {
        return androidx.camera.core.impl.a_2.k(value > 0.0 ? "+" : "", formatDecimal(2, value), "%");
    }

    // Shortens large amounts with a K, M or B suffix.
    public static final String formatCompact(BigDecimal value) {
        BigDecimal divisor = BigDecimal.ONE;
        String suffix;
        // The thresholds are strict, so exactly 1000 stays unsuffixed as 1000.00. By contrast,
        // 1234567 is divided to 1.23457 at scale 5 and printed as 1.23M. Negative values never
        // pass a threshold and get no suffix: -5000 gives -5000.00.
        if (value.compareTo(new BigDecimal(1000000000)) > 0) {
            divisor = new BigDecimal(1000000000);
            suffix = "B";
        } else if (value.compareTo(new BigDecimal(1000000)) > 0) {
            divisor = new BigDecimal(1000000);
            suffix = "M";
        } else if (value.compareTo(new BigDecimal(1000)) > 0) {
            divisor = new BigDecimal(1000);
            suffix = "K";
        } else {
            suffix = "";
        }
        RoundingMode mode = RoundingMode.HALF_EVEN;
        return formatBigDecimal(2, value.setScale(5, mode).divide(divisor, mode)).concat(suffix);
    }

    public static final boolean isNotEmpty(CharSequence text) {
        // Whitespace-only text counts as not empty; only null or zero length return false.
        return !(text == null || text.length() == 0);
    }

    public static final boolean isSpecialCharacter(String text) {
        // The whole string must equal one of the eight listed characters, so "!" is true but "a!"
        // or "!!" is false.
        return ArraysKt.contains(new String[]{"!", "@", "#", "$", "%", "^", "&", "*"}, text);
    }

    // The helpers above under the other names that the screens call them by.

    public static final Throwable unwrapHttpException(Throwable e) {
        // Returns exactly what wrapHttpException returns, so an HttpException is wrapped, not
        // unwrapped.
        return wrapHttpException(e);
    }

    /**
     * This method and the nine after it, through toFailure, all pass the throwable unchanged to
     * ErrorReporter.record.
     */
    public static final void recordException(Throwable e) {
        ErrorReporter.record(e);
    }

    public static final void reportException(Throwable e) {
        ErrorReporter.record(e);
    }

    public static final void reportError(Throwable e) {
        ErrorReporter.record(e);
    }

    public static final void reportThrowable(Throwable e) {
        ErrorReporter.record(e);
    }

    public static final void logError(Throwable e) {
        ErrorReporter.record(e);
    }

    public static final void logException(Throwable e) {
        ErrorReporter.record(e);
    }

    public static final void logThrowable(Throwable e) {
        ErrorReporter.record(e);
    }

    public static final void recordFailure(Throwable e) {
        ErrorReporter.record(e);
    }

    public static final void handleThrowable(Throwable e) {
        ErrorReporter.record(e);
    }

    public static final void toFailure(Throwable e) {
        ErrorReporter.record(e);
    }

    public static final int withAlpha(int colorRes, Context context, int percent) {
        return colorWithAlpha(colorRes, context, percent);
    }

    public static final String getTrimmedText(TextView textView) {
        return trimmedText(textView);
    }

    public static final String inputText(TextView textView) {
        return trimmedText(textView);
    }

    public static final String textOf(TextView textView) {
        return trimmedText(textView);
    }

    public static final boolean hasText(CharSequence text) {
        return isNotEmpty(text);
    }

    public static final boolean isValidText(CharSequence text) {
        return isNotEmpty(text);
    }

    /**
     * Uses the value's toString, so an object that prints as an empty string counts as empty,
     * while whitespace does not.
     */
    public static final boolean isNotNullOrEmpty(Object value) {
        return value != null && value.toString().length() > 0;
    }

    public static final boolean isReady(TextView textView) {
        return isNotEmpty(textView.getText());
    }

    public static final boolean hasSpecialChar(String text) {
        return isSpecialCharacter(text);
    }

    public static final boolean isValidEmail(CharSequence email) {
        // matches needs the whole input to fit the platform's address pattern, so surrounding
        // spaces make it false; null is false.
        return email != null && android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }

    /** A positive number. */
    public static final boolean isValidAmount(String text) {
        try {
            // BigDecimal parsing accepts a leading sign and exponent form, so "+5" and "1e3" pass.
            // "0", "-1", grouping commas, surrounding spaces and null all give false.
            return new BigDecimal(text).signum() > 0;
        } catch (NumberFormatException | NullPointerException e) {
            return false;
        }
    }

    public static final String pasteFromClipboard(Context context) {
        return readClipboard(context);
    }

    public static final String getClipboardText(Context context) {
        return readClipboard(context);
    }

    public static final String retrieveClipboardText(Context context) {
        return readClipboard(context);
    }

    public static final void openProfileSection(Activity activity, VerificationStep step) {
        openVerificationStep(activity, step);
    }

    public static final void showSnackBar(View view, String message) {
        // A null message is shown as empty snackbar text rather than throwing.
        Snackbar.make(view, message == null ? "" : message, Snackbar.LENGTH_SHORT).show();
    }

    public static final void showToastMessage(View view, String message, ToastType type) {
        showToast(view, message, type);
    }

    /** The loading view shown over the screen, and hidden again. */
    public static final void showBackdropSheet(View loadingView) {
        ViewStyler.show(loadingView);
    }

    public static final void dismissBackdropSheet(View loadingView) {
        ViewStyler.hide(loadingView);
    }

    /** The activity that showLoader last covered; hideLoading takes its progress dialog away. */
    private static java.lang.ref.WeakReference<FragmentActivity> loaderHost;

    public static final void showLoader(FragmentActivity activity) {
        // Only a weak reference is held, so a finished activity can still be collected. Each call
        // replaces the previous host, so hideLoading reaches only the activity passed last.
        loaderHost = new java.lang.ref.WeakReference<>(activity);
        ViewStyler.showLoadingDialog(activity.getSupportFragmentManager());
    }

    public static final void hideLoading() {
        // Does nothing when no loader was shown or the activity has since been collected.
        // loaderHost is left as it is after dismissing.
        FragmentActivity activity = loaderHost == null ? null : loaderHost.get();
        if (activity != null) {
            ViewStyler.dismissLoadingDialog(activity.getSupportFragmentManager());
        }
    }

    public static final void navigate(Activity activity, int destinationId) {
        navigateTo(activity, destinationId);
    }

    public static final void openWebPage(Activity activity, String title, String url) {
        openWebView(activity, title, url);
    }

    public static final void openUrl(Activity activity, String url) {
        // Opens the web view with an empty title; a blank URL still opens nothing.
        openWebView(activity, "", url);
    }

    public static final void openStoreListing(Context context) {
        openPlayStore(context);
    }

    public static final int dimenToPx(Context context, int dimenRes) {
        return toPixelSize(context, dimenRes);
    }

    public static final void setTint(CheckBox checkBox, int colorRes) {
        tintCheckBox(checkBox, colorRes);
    }

    public static final void tintText(TextView textView, int colorRes) {
        // The colour goes through colorWithAlpha with percent 100, the same path the background
        // tint uses.
        textView.setTextColor(colorWithAlpha(colorRes, textView.getContext(), 100));
    }

    public static final void tintBackground(View view, int colorRes, int pressedColorRes) {
        // State specs are matched in order, so the pressed entry must come before the empty spec,
        // which matches every state; if they were swapped, the pressed colour would never show.
        view.setBackgroundTintList(new ColorStateList(new int[][]{new int[]{android.R.attr.state_pressed}, new int[0]}, new int[]{colorWithAlpha(pressedColorRes, view.getContext(), 100), colorWithAlpha(colorRes, view.getContext(), 100)}));
    }

    /** A left-to-right gradient of the two colours, at [percent] opacity. */
    public static final void applyGradient(View view, int startColorRes, int endColorRes, int percent) {
        Context context = view.getContext();
        view.setBackground(new android.graphics.drawable.GradientDrawable(
                android.graphics.drawable.GradientDrawable.Orientation.LEFT_RIGHT,
                new int[]{colorWithAlpha(startColorRes, context, percent), colorWithAlpha(endColorRes, context, percent)}));
    }

    public static final void setDrawable(TextView textView, int drawableRes) {
        ViewStyler.setDrawableResource(textView, drawableRes);
    }

    /** The styled toast of [showToast] on [view]. */
    public static final void showMessage(View view, String message, ToastType type) {
        showToast(view, message, type);
    }

    /** A failure's message as an error toast on [view] of [activity]'s screen. */
    public static final void showMessage(Activity activity, View view, String message) {
        showToast(view, message, ToastType.Error);
    }

    /** Hands each touch on [view] to [handler]; its result tells whether the touch was consumed. */
    public static final void setTouchListener(View view, Function1<? super android.view.MotionEvent, Boolean> handler) {
        view.setOnTouchListener((v, event) -> {
            // touchedView is set before the handler runs, so a handler that calls
            // rightDrawableTapped sees this view. It is one static field shared by every such
            // listener, and it keeps the last touched view after the touch ends.
            touchedView = v;
            return handler.invoke(event);
        });
    }

    /** The view whose touch [setTouchListener] is handing on, for [rightDrawableTapped]. */
    private static View touchedView;

    /** When [event] lands on the end drawable (the clear icon) of the text field being touched, empties the field. */
    public static final void rightDrawableTapped(android.view.MotionEvent event) {
        // Without a touched text view nothing happens. Index 2 of getCompoundDrawables is the
        // right drawable. Any event whose x falls in the drawable-width strip inside the right
        // padding clears the text: with width 300, right padding 20 and a 24-pixel icon, x from
        // 256 clears. The action is not checked, so down, move and up events all qualify.
        if (!(touchedView instanceof TextView)) return;
        TextView field = (TextView) touchedView;
        android.graphics.drawable.Drawable end = field.getCompoundDrawables()[2];
        if (end != null && event.getX() >= field.getWidth() - field.getPaddingRight() - end.getBounds().width()) {
            field.setText("");
        }
    }

    /** Runs [action] when the keyboard's action key (search, done, go) is pressed in [editText]. */
    public static final void setOnInputAction(EditText editText, Function0 action) {
        editText.setOnEditorActionListener((v, actionId, event) -> {
            // Runs for every editor action id and also for enter-key events. Returning false
            // leaves the action unconsumed, so the field's default handling still happens.
            action.invoke();
            return false;
        });
    }

    public static final void disableChangeAnimations(androidx.recyclerview.widget.RecyclerView recyclerView) {
        ViewStyler.disableChangeAnimations(recyclerView);
    }

    public static final void show(View view) {
        ViewStyler.show(view);
    }

    /** The rounded background of ViewStyler: [fillColorRes] inside, a [strokeColorRes] border, corners of [radius]. */
    public static final void setStrokeBackground(View view, int fillColorRes, int strokeColorRes, int radius) {
        ViewStyler.setRoundedBackground(view, fillColorRes, strokeColorRes, radius);
    }

    /** The text view's end drawable from [drawableRes]. */
    public static final void setEndDrawable(TextView textView, int drawableRes) {
        setDrawable(textView, drawableRes);
    }

    /** Once a verification step has come back, the loader that covered [activity] goes away. */
    public static final void afterVerification(Activity activity) {
        FragmentActivity host = loaderHost == null ? null : loaderHost.get();
        // Compares by identity with the last showLoader activity, so a loader shown for a
        // different activity is left alone. A null activity with no live host just calls
        // hideLoading, which then does nothing.
        if (host == activity) {
            hideLoading();
        }
    }

    public static final void hide(View view) {
        ViewStyler.hide(view);
    }

    public static final void setTouchHandler(TextView textView, Function1 callback) {
        onTextViewDrawableClick(textView, callback);
    }

    public static final void runIfNull(Object value, Function0 block) {
        ifNull(value, block);
    }

    public static final File saveViewAsImage(View view, Context context) {
        return saveViewToGallery(view, context);
    }

    public static final BigDecimal roundToScale(int scale, BigDecimal value) {
        return truncateDecimal(scale, value);
    }

    /**
     * Returns truncateToInt's result, the value with its fraction cut off, with no percent
     * scaling.
     */
    public static final int toPercentInt(double value) {
        return truncateToInt(value);
    }

    public static final String formatAmount(BigDecimal value) {
        return formatBigDecimal(2, value);
    }

    /** formatAmount over a double (a PnL kept as Double), through its exact decimal text. */
    public static final String formatAmount(double value) {
        // BigDecimal.valueOf goes through Double.toString, so 0.1 formats as 0.10 rather than the
        // binary expansion of the double.
        return formatAmount(BigDecimal.valueOf(value));
    }

    public static final String formatAmount(int decimals, BigDecimal value) {
        return formatBigDecimal(decimals, value);
    }

    public static final String formatTotal(int decimals, BigDecimal value) {
        return formatBigDecimal(decimals, value);
    }

    public static final String formatTime(long millis) {
        return formatDate(millis);
    }

    public static final int formatPrecision(int precision) {
        // Negative precisions clamp to 0: -3 gives 0, and 4 stays 4.
        return Math.max(precision, 0);
    }

    public static final String formatAbbreviated(BigDecimal value) {
        return formatCompact(value);
    }

    public static final String formatSignedPercent(double value) {
        return formatPercentChange(value);
    }

    /**
     * Currency icons use the coin URL under v2/, not the fiat path.
     */
    public static final String currencyIconUrl(String code) {
        return coinIconUrl(code);
    }

    /** A light screen gets dark status-bar icons, a dark one light icons. */
    public static final void onLightTheme(FragmentActivity activity) {
        setLightStatusBarIcons(activity);
    }

    public static final void onDarkTheme(FragmentActivity activity) {
        setDarkStatusBarIcons(activity);
    }

    /**
     * Abstract instance methods left for subclasses; none of the static helpers above calls them.
     */
    public abstract void setActive(boolean active);

    public abstract void setEnabled(boolean enabled);

    public abstract InputFilter[] getFilters(InputFilter[] filters);

    public abstract boolean isEnabled();
}
