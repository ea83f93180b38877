/*
 * Binds the item_open_order_spot card, a MaterialCardView, to its pair, side, type, progress
 * indicator, price, amount, filled, total, status, date and id views. bind looks up each required
 * child in a fixed order and stops at the first absent one, reporting its id through a
 * NullPointerException. inflate always goes through bind, so both entry points apply the same
 * checks. The root is cast only at the end, once every child check has passed.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.veldevio.exchange.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

public final class ItemOpenOrderSpotBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;

    @NonNull
    public final MaterialTextView amountText;

    @NonNull
    public final MaterialTextView dateText;

    @NonNull
    public final MaterialTextView filledText;

    @NonNull
    public final CircularProgressIndicator progressIndicator;

    @NonNull
    public final MaterialTextView pairText;

    @NonNull
    public final MaterialTextView priceText;

    @NonNull
    public final MaterialTextView sideText;

    @NonNull
    public final MaterialTextView statusText;

    @NonNull
    public final MaterialTextView totalText;

    @NonNull
    public final MaterialTextView typeText;

    @NonNull
    public final MaterialTextView idText;

    /**
     * The argument order follows the lookup order in bind, with progressIndicator between typeText
     * and priceText.
     */
    public ItemOpenOrderSpotBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialTextView pairText, @NonNull MaterialTextView sideText,
            @NonNull MaterialTextView typeText, @NonNull CircularProgressIndicator progressIndicator,
            @NonNull MaterialTextView priceText, @NonNull MaterialTextView amountText,
            @NonNull MaterialTextView filledText, @NonNull MaterialTextView totalText,
            @NonNull MaterialTextView statusText, @NonNull MaterialTextView dateText,
            @NonNull MaterialTextView idText) {
        this.rootView = rootView;
        this.pairText = pairText;
        this.sideText = sideText;
        this.typeText = typeText;
        this.progressIndicator = progressIndicator;
        this.priceText = priceText;
        this.amountText = amountText;
        this.filledText = filledText;
        this.totalText = totalText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.idText = idText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOpenOrderSpotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOpenOrderSpotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_open_order_spot, parent, false);
        // With attachToParent true, parent must be non-null because addView is called on it
        // directly; the inflater itself always receives false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOpenOrderSpotBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error names the first missing one.
        int id;
        missingId: {
            id = R.id.pairText;
            MaterialTextView pairText = (MaterialTextView) K2_2.a(rootView, id);
            if (pairText == null) {
                break missingId;
            }

            id = R.id.sideText;
            MaterialTextView sideText = (MaterialTextView) K2_2.a(rootView, id);
            if (sideText == null) {
                break missingId;
            }

            id = R.id.typeText;
            MaterialTextView typeText = (MaterialTextView) K2_2.a(rootView, id);
            if (typeText == null) {
                break missingId;
            }

            id = R.id.priceStatusContainer;
            LinearLayoutCompat priceStatusContainer = (LinearLayoutCompat) K2_2.a(rootView, id);
            if (priceStatusContainer == null) {
                break missingId;
            }

            // The result is cast to CircularProgressIndicator, so a different widget type under
            // this id throws ClassCastException rather than the missing-view error.
            id = R.id.progressIndicator;
            CircularProgressIndicator progressIndicator = (CircularProgressIndicator) K2_2.a(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            // The priceText field is read from the view with id tvCacheEstimateSize, so that id
            // must exist in the layout.
            id = R.id.tvCacheEstimateSize;
            MaterialTextView priceText = (MaterialTextView) K2_2.a(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            // The amountText field comes from the view with id orderAmountText.
            id = R.id.orderAmountText;
            MaterialTextView amountText = (MaterialTextView) K2_2.a(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            // The filledText field is taken from the view with id messageText.
            id = R.id.messageText;
            MaterialTextView filledText = (MaterialTextView) K2_2.a(rootView, id);
            if (filledText == null) {
                break missingId;
            }

            id = R.id.totalText;
            MaterialTextView totalText = (MaterialTextView) K2_2.a(rootView, id);
            if (totalText == null) {
                break missingId;
            }

            // The statusText field uses the view with id orderStatusText.
            id = R.id.orderStatusText;
            MaterialTextView statusText = (MaterialTextView) K2_2.a(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // The id priceText feeds the dateText field here; the price field comes from
            // tvCacheEstimateSize above.
            id = R.id.priceText;
            MaterialTextView dateText = (MaterialTextView) K2_2.a(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.idText;
            MaterialTextView idText = (MaterialTextView) K2_2.a(rootView, id);
            if (idText == null) {
                break missingId;
            }

            // Reached only after every lookup returned non-null; a root that is not a
            // MaterialCardView throws ClassCastException here.
            return new ItemOpenOrderSpotBinding((MaterialCardView) rootView, pairText, sideText,
                    typeText, progressIndicator, priceText, amountText, filledText, totalText, statusText,
                    dateText, idText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message carries the full resource name, such as app.veldevio.exchange:id/pairText.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
