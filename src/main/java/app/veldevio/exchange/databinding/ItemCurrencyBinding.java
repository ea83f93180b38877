/*
 * Binds a card layout that holds an icon and two text views, and exposes them as typed final
 * fields. inflate creates the view tree and passes it to bind. bind checks the children in order
 * and throws a NullPointerException that names the first id with a null result. getRoot returns
 * the root card.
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

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

public final class ItemCurrencyBinding implements ViewBinding {
    @NonNull
    public final ShapeableImageView iconImage;

    @NonNull
    public final MaterialCardView rootCard;

    @NonNull
    public final MaterialTextView firstText;

    @NonNull
    public final MaterialTextView secondText;

    /**
     * The parameter order puts rootCard first, even though iconImage is declared first as a field.
     * bind must pass its arguments in parameter order, not field order.
     */
    public ItemCurrencyBinding(@NonNull MaterialCardView rootCard, @NonNull ShapeableImageView iconImage,
                               @NonNull MaterialTextView firstText, @NonNull MaterialTextView secondText) {
        this.iconImage = iconImage;
        this.rootCard = rootCard;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootCard;
    }

    @NonNull
    public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCurrencyBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params because attachToRoot is false. The explicit
        // addView below requires a non-null parent whenever attachToParent is true.
        View root = inflater.inflate(2131558663, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCurrencyBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // id is set before each call, so after a break it names the view that failed. For example,
        // if 2131364387 gives null, the icon has already passed, the root has already been cast,
        // and the message names 2131364387.
        missingId: {
            id = 2131362777;
            ShapeableImageView iconImage = (ShapeableImageView) K2_2.a(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            // This cast sits between the checks. If the root is not a MaterialCardView,
            // ClassCastException is thrown before the text views are checked, but a missing icon
            // is still reported first.
            MaterialCardView rootCard = (MaterialCardView) rootView;

            id = 2131364387;
            MaterialTextView firstText = (MaterialTextView) K2_2.a(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = 2131364519;
            MaterialTextView secondText = (MaterialTextView) K2_2.a(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // Arguments are listed in constructor order, with the card first.
            return new ItemCurrencyBinding(rootCard, iconImage, firstText,
                    secondText);
        }
        // Resolves the failing id to its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
