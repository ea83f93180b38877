package ui;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.security.crypto.MasterKey;

import app.veldevio.exchange.models.FuturesChart;
import app.veldevio.exchange.models.SpotChart;
import app.veldevio.exchange.models.User;
import app.veldevio.exchange.utils.LiquidationScoreAcceptedSymbolsTypeToken;

import adapters2.CommonUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.EmptyList;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;
import java.security.GeneralSecurityException;
import java.util.List;

/**
 * Typed accessors over one SharedPreferences file named "SecurePrefs". Key strings are the stored
 * names, so renaming a key leaves values under the old key unread. Each getter has its own default
 * for a missing key.
 */
public final class SecurePrefs implements java.util.function.Supplier<SharedPreferences> {

    public final Lazy prefsHolder$delegate;
    public final MasterKey encryptedPrefs;

    /**
     * Building the MasterKey can throw GeneralSecurityException or IOException, so construction
     * can fail before any preference is read.
     */
    public SecurePrefs(final Context context) throws GeneralSecurityException, IOException {
        this.encryptedPrefs = new MasterKey.Builder(context)
                .setKeyScheme(MasterKey.KeyScheme.AES256_GCM)
                .build();
        // Preferences are opened on first access
        this.prefsHolder$delegate = LazyKt.lazy(() -> prefsHolder_delegate$lambda$2(context, this));
    }

    /** The preferences for callers that can't handle the key's checked exceptions (they become unchecked). */
    public static SecurePrefs of(final Context context) {
        try {
            return new SecurePrefs(context);
        } catch (GeneralSecurityException | IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The key of the encrypted preferences (AES256_GCM). */
    public final MasterKey getMasterKey() {
        return encryptedPrefs;
    }

    public final SharedPreferences getPrefs() {
        return (SharedPreferences) this.prefsHolder$delegate.getValue();
    }

    /** The preferences, for helpers that take any owner of a SharedPreferences. */
    @Override
    public final SharedPreferences get() {
        return getPrefs();
    }

    public static final SharedPreferences prefsHolder_delegate$lambda$2(Context context, SecurePrefs this$0) {
        // Mode 0 is MODE_PRIVATE, which limits the file to this app's user ID.
        return context.getSharedPreferences("SecurePrefs", Context.MODE_PRIVATE);
    }

    public final void setCaptchaType(String captcha) {
        CommonUtils.saveString(this, "PREFS_CAPTCHA_TYPE", captcha);
    }

    public final void setAccessToken(String ac) {
        CommonUtils.saveString(this, "PREFS_ACCESS_TOKEN", ac);
    }

    public final String getAccessToken() {
        return GsonHelper.getString(this, "PREFS_ACCESS_TOKEN", "");
    }

    public final String getAnonymousToken() {
        return GsonHelper.getString(this, "PREFS_ANONYMOUS_TOKEN", "");
    }

    public final String getCurrency() {
        return GsonHelper.getString(this, "PREFS_CURRENCY", "USD");
    }

    public final String getDeviceToken() {
        // Returns the literal "dummy" when no device token is stored.
        return GsonHelper.getString(this, "PREFS_DEVICE_TOKEN", "dummy");
    }

    public final String getFavFutures() {
        return GsonHelper.getString(this, "PREFS_FAV_FUTURES", "");
    }

    public final String getFavJson() {
        return GsonHelper.getString(this, "PREFS_FAV_JSON", "");
    }

    public final String getRalreZoMainIndex() {
        // String.valueOf turns a null into the text "null", so this never returns null. The main
        // index defaults to ChartMainIndicator.NONE and the sub index to IndicatorType.NONE.
        String type = getPrefs().getString("future_graph_main_index", ChartMainIndicator.NONE.getValue());
        return String.valueOf(type);
    }

    public final String getRalreZoSubIndex() {
        String type = getPrefs().getString("future_graph_sub_index", IndicatorType.NONE.getValue());
        return String.valueOf(type);
    }

    public final FuturesChart getFuturesChart() {
        String json = getPrefs().getString("future_chart", "");
        // A missing or empty value yields null, so callers must handle a null chart.
        if (json == null || json.length() == 0) return null;
        return (FuturesChart) GsonHelper.fromJson(FuturesChart.class, json);
    }

    public final String getLanguage() {
        return GsonHelper.getString(this, "PREFS_LANG", "en");
    }

    /** Whether the app language may be changed; CAN_CHANGE_LANGUAGE, allowed unless stored as false. */
    public final boolean canChangeLanguage() {
        return getPrefs().getBoolean("CAN_CHANGE_LANGUAGE", true);
    }

    public final List<String> getLiquidationScoreAcceptedSymbols() {
        // Defaults to "[]" so that a missing key parses as an empty list.
        String symbols = getPrefs().getString("LIQUIDATION_SCORE_ACCEPTED", "[]");
        Gson gson = new Gson();
        List<String> list;
        // The anonymous subclass keeps the generic List<String> type available to Gson.
        Type type = new LiquidationScoreAcceptedSymbolsTypeToken().getType();
        list = (List<String>) gson.fromJson(symbols, type);
        // Gson returns null for empty input or a JSON null. The fallback is Kotlin's read-only
        // empty list, so callers must not add to the result.
        if (list == null) {
            list = (List) EmptyList.INSTANCE;
        }
        return list;
    }

    public final String getPasscode() {
        // Unlike the other string getters, this one defaults to null, so a missing passcode
        // returns null.
        return GsonHelper.getString(this, "PREFS_PASSCODE", null);
    }

    /** The passcode as text: "null" when none is set (the splash screen then asks for one). */
    public final String getCode() {
        return String.valueOf(getPasscode());
    }

    /** The preferences, under the name the splash screen reads them by. */
    public final SharedPreferences getSharedPreferences() {
        return getPrefs();
    }

    /** Whether a passcode is set, so screens ask for it (getPasscode is not null). */
    public final boolean isPasscodeEnabled() {
        return getPasscode() != null;
    }

    /** Forgets the passcode, so getPasscode returns null and the app asks for no passcode. */
    public final void setNoPasscode() {
        getPrefs().edit().remove("PREFS_PASSCODE").apply();
    }

    public final String getPermissionJson() {
        return GsonHelper.getString(this, "PREFS_PERMISSION_JSON", "");
    }

    public final SpotChart getSpotChart() {
        String json = getPrefs().getString("spot_chart", "");
        if (json == null || json.length() == 0) return null;
        return (SpotChart) GsonHelper.fromJson(SpotChart.class, json);
    }

    public final String getSpotGraphMainIndex() {
        String type = getPrefs().getString("spot_graph_main_index", ChartMainIndicator.NONE.getValue());
        return String.valueOf(type);
    }

    public final String getSpotGraphSubIndex() {
        String type = getPrefs().getString("spot_graph_sub_index", IndicatorType.NONE.getValue());
        return String.valueOf(type);
    }

    public final boolean getTwofaenabled() {
        // With no stored user, 2FA reads as disabled.
        if (getUserJson().length() <= 0) {
            return false;
        }

        User user = (User) GsonHelper.fromJson(User.class, getUserJson());
        return user.getTwofaenabled();
    }

    public final int getUserId() {
        // 0 means there is no stored user.
        if (getUserJson().length() <= 0) {
            return 0;
        }

        // The user JSON is read twice: once for the length check and once to parse it.
        User user = (User) GsonHelper.fromJson(User.class, getUserJson());
        return user.getId();
    }

    /**
     * The orders placed from this device, counting the one just created: the order screens call
     * this once per created order (for its analytics event), so each call steps the stored count.
     */
    public final int getTradeCount() {
        int count = getPrefs().getInt("PREFS_TRADE_COUNT", 0) + 1;
        getPrefs().edit().putInt("PREFS_TRADE_COUNT", count).apply();
        return count;
    }

    public final String getUserJson() {
        return GsonHelper.getString(this, "PREFS_USER_JSON", "");
    }

    public final boolean isFaceIdEnabled() {
        return getPrefs().getBoolean("PREFS_FACE_ID", false);
    }

    public final boolean isLoggedIn() {
        return getPrefs().getBoolean("PREFS_IS_LOGIN", false);
    }

    /** Whether push notifications are on; they are until the user turns them off. */
    public final boolean isNotificationEnabled() {
        return getPrefs().getBoolean("PREFS_NOTIFICATION_ENABLED", true);
    }

    public final boolean isNightMode() {
        return getPrefs().getBoolean("IS_NIGHT_MODE", false);
    }

    public final boolean isTouchIdEnabled() {
        return getPrefs().getBoolean("PREFS_TOUCH_ID", false);
    }

    public final void setCurrencyJson(String value) {
        CommonUtils.saveString(this, "PREFS_CURRENCY_JSON", value);
    }

    public final void setCurrency(String value) {
        CommonUtils.saveString(this, "PREFS_CURRENCY", value);
    }

    public final void setFavFutures(String value) {
        CommonUtils.saveString(this, "PREFS_FAV_FUTURES", value);
    }

    public final void setFavJson(String value) {
        CommonUtils.saveString(this, "PREFS_FAV_JSON", value);
    }

    public final void clearFirstLogin() {
        // Writes false instead of removing the key, so the key stays present.
        GsonHelper.putBoolean(this, "PREFS_FIRST_LOGIN", false);
    }

    public final void setRefreshToken(String value) {
        CommonUtils.saveString(this, "PREFS_REFRESH_TOKEN", value);
    }

    public final void setUserJson(String value) {
        CommonUtils.saveString(this, "PREFS_USER_JSON", value);
    }
}
