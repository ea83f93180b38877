/*
 * Static helpers that read typed extras from an Intent or Bundle by fixed keys, and register
 * back-press callbacks on a dispatcher.
 */
package app.survey;

import android.content.Intent;
import android.os.Bundle;
import android.window.OnBackInvokedDispatcher;

import app.veldevio.exchange.models.Spot;

import backpress.BackCallback;

import ui.TransferTarget;

import java.io.Serializable;
import java.util.ArrayList;

import app.database.worker.RecentSearchedPair;

public abstract class ExtrasReader {
    /**
     * The class-typed getSerializableExtra and getParcelableExtra overloads used here need API
     * level 33.
     */
    public static Serializable readAccountType(Intent intent) {
        return intent.getSerializableExtra("account_type", TransferTarget.class);
    }

    public static Serializable readSection(Bundle bundle) {
        // "section" is the key that SurveyFormHandler and SurveyNavClickListener use to put each
        // page's question list into fragment arguments.
        return bundle.getSerializable("section", ArrayList.class);
    }

    public static Object readCoin(Intent intent) {
        return intent.getParcelableExtra("coin", Spot.class);
    }

    public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, BackCallback callback) {
        // Priority 0 is the dispatcher's default priority, so this callback ranks below any
        // registered at overlay priority.
        dispatcher.registerOnBackInvokedCallback(0, callback);
    }

    public static Object readPairs(Intent intent) {
        return intent.getParcelableExtra("pairs", RecentSearchedPair.class);
    }

    public static void registerBackCallbackAlt(OnBackInvokedDispatcher dispatcher, BackCallback callback) {
        // Registers the same way as registerBackCallback, also at priority 0.
        dispatcher.registerOnBackInvokedCallback(0, callback);
    }
}
