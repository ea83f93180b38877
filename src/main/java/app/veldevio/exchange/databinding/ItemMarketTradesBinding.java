/*
 * Binds a LinearLayoutCompat row from item_market_trades to its price, amount and time text views.
 * Callers either inflate a fresh row or bind an existing view, and both paths end in bind. bind
 * checks price, amount and time in that order and stops at the first absent one. The resulting
 * object only holds the view references and keeps no other state.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.veldevio.exchange.R;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

public final class ItemMarketTradesBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialTextView amountText;

    @NonNull
    public final MaterialTextView priceText;

    @NonNull
    public final MaterialTextView timeText;

    public ItemMarketTradesBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MaterialTextView priceText, @NonNull MaterialTextView amountText,
            @NonNull MaterialTextView timeText) {
        this.rootView = rootView;
        this.priceText = priceText;
        this.amountText = amountText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMarketTradesBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling inflate with a null parent and false, so the row is returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMarketTradesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_market_trades, parent, false);
        // The row is attached here rather than by the inflater, and a true flag requires a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMarketTradesBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error names the first missing one.
        int id;
        missingId: {
            id = R.id.priceText;
            MaterialTextView priceText = (MaterialTextView) K2_2.a(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.amountText;
            MaterialTextView amountText = (MaterialTextView) K2_2.a(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.timeText;
            MaterialTextView timeText = (MaterialTextView) K2_2.a(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            // All three lookups succeeded; the root cast throws ClassCastException if the layout's
            // root is not a LinearLayoutCompat.
            return new ItemMarketTradesBinding((LinearLayoutCompat) rootView, priceText, amountText,
                    timeText);
        }
        // For example, when price and amount are found but time is not, id still equals
        // R.id.timeText, and getResourceName turns it into the qualified name used in the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
