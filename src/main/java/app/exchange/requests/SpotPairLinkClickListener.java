/*
 * Click handler for a coin's external links on the pair info screen, chosen by kind: website,
 * block explorer or white paper. Each path opens the link and logs a "Screen" analytics event
 * whose bundle holds the ScreenTitle name, the platform and the current user's id. The white paper
 * path logs first, then offers PDF viewers through a chooser or falls back to the in-app web view.
 */
package app.exchange.requests;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.support.UiUtils;
import app.veldevio.exchange.VeldevioApp;
import app.veldevio.exchange.models.CoinDetails;
import app.veldevio.exchange.models.User;
import app.veldevio.exchange.ui.main.spot.SpotPairInfoFragment;

import com.google.firebase.analytics.FirebaseAnalytics;

import ui.ScreenTitle;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.reflect.KProperty;
import kotlin.text.StringsKt;

import timber.log.Timber;

import analytics.AnalyticsTracker;

import util.JsonUtils;

public final class SpotPairLinkClickListener implements Function0 {
    // 0 opens the website, 1 the block explorer, any other value the white paper
    public final int kind;
    public final CoinDetails details;
    public final SpotPairInfoFragment fragment;

    /**
     * Used for the white paper link. kind is fixed to 2, which reaches the default branch.
     */
    public SpotPairLinkClickListener(CoinDetails details, SpotPairInfoFragment fragment) {
        kind = 2;
        this.details = details;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Passed to openWebView when a link is null, so openWebView never gets a null URL.
        String empty = "";
        Fragment hostFragment = fragment;
        CoinDetails details = this.details;
        FirebaseAnalytics analytics = null;
        switch (this.kind) {
            case 0:
                KProperty[] delegates = SpotPairInfoFragment.delegatedProperties;
                FragmentActivity activity = hostFragment.requireActivity();
                VeldevioApp instance = VeldevioApp.instance;
                String website = details.getWebsite();
                // The web view title is the fixed string "Veldevio", and the URL comes straight
                // from details.
                UiUtils.openWebView(activity, "Veldevio", website != null ? website : empty);
                Bundle bundle = JsonUtils.buildBundle("name", ScreenTitle.OfficialWebsite.getValue(), "platform", "Android");
                User user = VeldevioApp.currentUser;
                // With no current user the ternary yields null, and String.valueOf stores the text
                // "null". The userId key is therefore present in every event.
                bundle.putString("userId", String.valueOf(user != null ? Integer.valueOf(user.getId()) : null));
                FirebaseAnalytics firebaseAnalytics = VeldevioApp.analytics;
                (firebaseAnalytics != null ? firebaseAnalytics : analytics).a(bundle, "Screen");
                break;
            case 1:
                KProperty[] delegates2 = SpotPairInfoFragment.delegatedProperties;
                FragmentActivity activity2 = hostFragment.requireActivity();
                VeldevioApp instance2 = VeldevioApp.instance;
                String blockExplorer = details.getBlockExplorer();
                UiUtils.openWebView(activity2, "Veldevio", blockExplorer != null ? blockExplorer : empty);
                Bundle bundle2 = JsonUtils.buildBundle("name", ScreenTitle.BlockchainExplorer.getValue(), "platform", "Android");
                User user2 = VeldevioApp.currentUser;
                bundle2.putString("userId", String.valueOf(user2 != null ? Integer.valueOf(user2.getId()) : null));
                FirebaseAnalytics firebaseAnalytics2 = VeldevioApp.analytics;
                (firebaseAnalytics2 != null ? firebaseAnalytics2 : analytics).a(bundle2, "Screen");
                break;
            default:
                KProperty[] delegates3 = SpotPairInfoFragment.delegatedProperties;
                // Unlike the other two branches, this one logs before it opens anything, so the
                // event is recorded even when no viewer is found.
                Bundle bundle3 = JsonUtils.buildBundle("name", ScreenTitle.WhitePaperLink.getValue(), "platform", "Android");
                User user3 = VeldevioApp.currentUser;
                bundle3.putString("userId", String.valueOf(user3 != null ? Integer.valueOf(user3.getId()) : null));
                FirebaseAnalytics firebaseAnalytics3 = VeldevioApp.analytics;
                (firebaseAnalytics3 != null ? firebaseAnalytics3 : analytics).a(bundle3, "Screen");
                String whitePaper = details.getWhitePaper();
                // PDF links open in an external viewer, other links in the web view
                if (whitePaper != null && StringsKt.endsWith(whitePaper, ".pdf", true)) {
                    Timber.Forest.tag("PDFLink");
                    details.getWhitePaper();
                    AnalyticsTracker.trackEvent();
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setDataAndType(Uri.parse(details.getWhitePaper()), "application/pdf");
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    // CLEAR_TASK takes effect only together with NEW_TASK, which is why both are
                    // set on the chooser.
                    Intent chooser = Intent.createChooser(intent, "Open PDF with...");
                    chooser.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    chooser.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // The check runs on the inner PDF intent, not on the chooser. If no app
                    // handles PDFs, nothing opens and no message is shown.
                    if (intent.resolveActivity(hostFragment.requireActivity().getPackageManager()) != null) {
                        hostFragment.startActivity(chooser);
                    }
                } else {
                    FragmentActivity activity3 = hostFragment.requireActivity();
                    String whitePaperLink = details.getWhitePaper();
                    UiUtils.openWebView(activity3, "Veldevio", whitePaperLink != null ? whitePaperLink : empty);
                }
                break;
        }
        return unit;
    }

    /**
     * Kinds 0 and 1 come through this constructor. Passing 2 here has the same effect as the
     * two-argument form.
     */
    public SpotPairLinkClickListener(SpotPairInfoFragment fragment, CoinDetails details, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.details = details;
    }
}
