/*
 * Binds the item_convert_history layout: a MaterialCardView root with seven text views exposed as
 * fields. inflate turns the resource into a tree and always passes it to bind. bind checks nine
 * ids in order, including two linear-layout containers, and builds the binding only when every one
 * resolves. The first missing id ends the search and is reported in a NullPointerException.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import app.veldevio.exchange.R;

import androidx.viewbinding.ViewBinding;

import util.ChildViews;

/**
 * Seven text fields plus the card root, each final and assigned only in the constructor.
 */
public final class ItemConvertHistoryBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;
    @NonNull
    public final MaterialTextView fromText;
    @NonNull
    public final MaterialTextView toText;
    @NonNull
    public final MaterialTextView amountText;
    @NonNull
    public final MaterialTextView rateText;
    @NonNull
    public final MaterialTextView dateText;
    @NonNull
    public final MaterialTextView statusText;
    @NonNull
    public final MaterialTextView feeText;

    public ItemConvertHistoryBinding(@NonNull MaterialCardView rootView,
            @NonNull MaterialTextView fromText,
            @NonNull MaterialTextView toText,
            @NonNull MaterialTextView amountText,
            @NonNull MaterialTextView rateText,
            @NonNull MaterialTextView dateText,
            @NonNull MaterialTextView statusText,
            @NonNull MaterialTextView feeText) {
        this.rootView = rootView;
        this.fromText = fromText;
        this.toText = toText;
        this.amountText = amountText;
        this.rateText = rateText;
        this.dateText = dateText;
        this.statusText = statusText;
        this.feeText = feeText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemConvertHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConvertHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the card. The parent, if any, shapes
        // its layout params before the optional manual add.
        View root = inflater.inflate(R.layout.item_convert_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on a tree whose root is a MaterialCardView and which contains all nine ids looked up
     * below.
     */
    @NonNull
    public static ItemConvertHistoryBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order decides the reported id. With both rateText and feeText absent, the error
        // names rateText, because control leaves at that earlier check.
        missingId: {
            id = R.id.fromText;
            MaterialTextView fromText = (MaterialTextView) ChildViews.find(rootView, id);
            if (fromText == null) {
                break missingId;
            }

            id = R.id.toText;
            MaterialTextView toText = (MaterialTextView) ChildViews.find(rootView, id);
            if (toText == null) {
                break missingId;
            }

            // leftText and rightText must exist as LinearLayoutCompat containers for bind to
            // succeed, although no field exposes them.
            id = R.id.leftText;
            LinearLayoutCompat leftText = (LinearLayoutCompat) ChildViews.find(rootView, id);
            if (leftText == null) {
                break missingId;
            }

            id = R.id.rightText;
            LinearLayoutCompat rightText = (LinearLayoutCompat) ChildViews.find(rootView, id);
            if (rightText == null) {
                break missingId;
            }

            id = R.id.amountText;
            MaterialTextView amountText = (MaterialTextView) ChildViews.find(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.rateText;
            MaterialTextView rateText = (MaterialTextView) ChildViews.find(rootView, id);
            if (rateText == null) {
                break missingId;
            }

            id = R.id.dateText;
            MaterialTextView dateText = (MaterialTextView) ChildViews.find(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.statusText;
            MaterialTextView statusText = (MaterialTextView) ChildViews.find(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.feeText;
            MaterialTextView feeText = (MaterialTextView) ChildViews.find(rootView, id);
            if (feeText == null) {
                break missingId;
            }

            // Arguments follow field order. The two containers checked above are not among them.
            return new ItemConvertHistoryBinding((MaterialCardView) rootView, fromText,
                    toText, amountText, rateText, dateText, statusText, feeText);
        }
        // Converts the failed id to its package:type/entry name. A Resources.NotFoundException
        // results instead if the id is unknown to those resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
