/*
 * Binds the item_coin_list layout: a MaterialCardView root with a coin image and two text views.
 * inflate builds the tree from the resource and always passes it to bind. bind looks up the three
 * children by id, stopping at the first one missing. It then either constructs the binding or
 * throws a NullPointerException naming that id.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import app.veldevio.exchange.R;

import androidx.viewbinding.ViewBinding;

import util.ChildViews;

/**
 * Each field is final and set once. Bindings from bind hold three found child views plus the card.
 */
public final class ItemCoinListBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;
    @NonNull
    public final ShapeableImageView coinIcon;
    @NonNull
    public final MaterialTextView nameText;
    @NonNull
    public final MaterialTextView valueText;

    public ItemCoinListBinding(@NonNull MaterialCardView rootView,
                                 @NonNull ShapeableImageView coinIcon,
                                 @NonNull MaterialTextView nameText,
                                 @NonNull MaterialTextView valueText) {
        this.rootView = rootView;
        this.coinIcon = coinIcon;
        this.nameText = nameText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCoinListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCoinListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The item root, not the parent, is returned because attachToRoot is false. The parent
        // lends only layout params.
        View root = inflater.inflate(R.layout.item_coin_list, parent, false);
        // Adds the card to the parent only on request, which needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The tree's root must be a MaterialCardView for the final cast to succeed.
     */
    @NonNull
    public static ItemCoinListBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block collects all three failure paths into the single error exit below.
        missingId:
        {
            id = R.id.coinIcon;
            ShapeableImageView coinIcon = (ShapeableImageView) ChildViews.find(rootView, id);
            if (coinIcon == null) {
                break missingId;
            }

            id = R.id.nameText;
            MaterialTextView nameText = (MaterialTextView) ChildViews.find(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            // valueText is filled from the view whose id is messageText, so that id must exist in
            // this layout.
            id = R.id.messageText;
            MaterialTextView valueText = (MaterialTextView) ChildViews.find(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // The card cast runs only after all three children are found.
            return new ItemCoinListBinding((MaterialCardView) rootView, coinIcon, nameText,
                    valueText);
        }
        // The last assigned id names the view the layout lacks. For example, if the coin icon is
        // found but nameText is not, the message carries the nameText entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
