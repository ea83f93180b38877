/*
 * Binds a card layout that holds one image and two text views, and keeps typed references to them.
 * inflate builds the tree and passes it to bind. bind checks the three children in order and
 * throws a NullPointerException that names the first id whose result is null. getRoot returns the
 * card itself.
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

public final class ItemCountryBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootCard;

    @NonNull
    public final ShapeableImageView iconImage;

    @NonNull
    public final MaterialTextView firstText;

    @NonNull
    public final MaterialTextView secondText;

    /**
     * Views are stored as given. The two text parameters share a type, so only their order decides
     * which view becomes firstText and which becomes secondText.
     */
    public ItemCountryBinding(@NonNull MaterialCardView rootCard, @NonNull ShapeableImageView iconImage,
                              @NonNull MaterialTextView firstText, @NonNull MaterialTextView secondText) {
        this.rootCard = rootCard;
        this.iconImage = iconImage;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootCard;
    }

    @NonNull
    public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the parent only supplies layout params. A true attachToParent
        // with a null parent throws at addView.
        View root = inflater.inflate(2131558662, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCountryBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // A break from any check carries the last assigned id out of the block. For example, a
        // null result for 2131364207 reports that id even though the icon and the first text were
        // already found.
        missingId: {
            id = 2131362690;
            ShapeableImageView iconImage = (ShapeableImageView) K2_2.a(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = 2131364206;
            MaterialTextView firstText = (MaterialTextView) K2_2.a(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = 2131364207;
            MaterialTextView secondText = (MaterialTextView) K2_2.a(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // The root is cast only here, so a root that is not a MaterialCardView throws
            // ClassCastException after all three children have been checked.
            return new ItemCountryBinding((MaterialCardView) rootView, iconImage, firstText,
                    secondText);
        }
        // The failing id becomes its full resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
