/*
 * Static helpers that read typed Parcelables out of Intents and Bundles by key, using the
 * overloads that take a target class, plus thin wrappers over a few PackageManager and
 * back-dispatch calls. Each getter returns Object, so callers must cast to the class passed in.
 * Some keys are shared: "data" is read as Transfer, OpenOrder or ConvertOrder, and "coin" as Coin
 * or BuyCryptoCurrencyPairs. Which getter is right therefore depends on what the sending screen
 * put under that key.
 */
package buycrypto;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.window.OnBackInvokedDispatcher;

import app.veldevio.exchange.models.BuyCryptoCurrencyPairs;
import app.veldevio.exchange.models.CaptchaResponse;
import app.veldevio.exchange.models.Coin;
import app.veldevio.exchange.models.ConvertOrder;
import app.veldevio.exchange.models.Country;
import app.veldevio.exchange.models.DerivativeQuizQuestions;
import app.veldevio.exchange.models.Future;
import app.veldevio.exchange.models.LoginResponse;
import app.veldevio.exchange.models.OpenOrder;
import app.veldevio.exchange.models.Spot;
import app.veldevio.exchange.models.SpotBalance;
import app.veldevio.exchange.models.Transfer;
import app.veldevio.exchange.models.UnderMaintenanceData;

import backpress.BackCallback;

import java.util.ArrayList;

public abstract class BuyCryptoIntentExtras {
    /**
     * Reads from a Bundle, not an Intent; returns null when "question" is absent.
     */
    public static Object getQuizQuestion(Bundle bundle) {
        return bundle.getParcelable("question", DerivativeQuizQuestions.class);
    }

    public static Object getCountryExtra(Intent intent) {
        return intent.getParcelableExtra("country", Country.class);
    }

    public static Object getFutureExtra(Intent intent) {
        return intent.getParcelableExtra("future", Future.class);
    }

    public static Object getLoginResponseExtra(Intent intent) {
        return intent.getParcelableExtra("loginResponse", LoginResponse.class);
    }

    public static Object getTransferExtra(Intent intent) {
        // The same "data" key is read as OpenOrder and ConvertOrder below, so the caller must know
        // which one the sender stored.
        return intent.getParcelableExtra("data", Transfer.class);
    }

    // 128 is PackageManager.GET_META_DATA
    public static PackageManager.ApplicationInfoFlags metaDataApplicationInfoFlags() {
        return PackageManager.ApplicationInfoFlags.of(PackageManager.GET_META_DATA);
    }

    public static Object getSpotExtra(Intent intent) {
        return intent.getParcelableExtra("spot", Spot.class);
    }

    /** The buy-crypto pair a coin list handed back, under "coin". */
    public static Object getBuyCryptoPairExtra(Intent intent) {
        return intent.getParcelableExtra("coin", app.veldevio.exchange.models.BuyCryptoCurrencyPairs.class);
    }

    public static PackageManager.PackageInfoFlags defaultPackageInfoFlags() {
        // Zero asks for no optional fields, so loadPackageInfo fetches only the basic package
        // data.
        return PackageManager.PackageInfoFlags.of(0L);
    }

    public static Object getOpenOrderExtra(Intent intent) {
        return intent.getParcelableExtra("data", OpenOrder.class);
    }

    public static Object getCaptchaExtra(Intent intent) {
        return intent.getParcelableExtra("captcha", CaptchaResponse.class);
    }

    public static ArrayList getLanguages(Bundle bundle) {
        // Returns null when "languages" is absent.
        return bundle.getParcelableArrayList("languages",
                com.ixrevan.sns.internal.features.data.model.common.remote.m_2.class);
    }

    // Throws NameNotFoundException when the package is not installed.
    public static void loadPackageInfo(PackageManager packageManager, String packageName, PackageManager.PackageInfoFlags flags)
            throws PackageManager.NameNotFoundException {
        // The returned PackageInfo is dropped, so callers learn only whether the call threw.
        packageManager.getPackageInfo(packageName, flags);
    }

    public static Object getCoinExtra(Intent intent) {
        return intent.getParcelableExtra("coin", Coin.class);
    }

    // 1000000 is OnBackInvokedDispatcher.PRIORITY_OVERLAY
    public static void registerBackCallback(OnBackInvokedDispatcher onBackInvokedDispatcher, BackCallback backCallback) {
        // At overlay priority this callback is invoked ahead of callbacks registered at the
        // default priority.
        onBackInvokedDispatcher.registerOnBackInvokedCallback(OnBackInvokedDispatcher.PRIORITY_OVERLAY, backCallback);
    }

    public static Object getUnderMaintenanceExtra(Intent intent) {
        return intent.getParcelableExtra("remoteAction", UnderMaintenanceData.class);
    }

    public static Object getCurrencyPairExtra(Intent intent) {
        // Uses the same key and class as getBuyCryptoPairExtra, so both return the same extra.
        return intent.getParcelableExtra("coin", BuyCryptoCurrencyPairs.class);
    }

    public static Object getConvertOrderExtra(Intent intent) {
        return intent.getParcelableExtra("data", ConvertOrder.class);
    }

    public static Object getSpotBalanceExtra(Intent intent) {
        return intent.getParcelableExtra("spot_balance", SpotBalance.class);
    }
}
