/*
 * Gives typed access to the avatar and six text fields of the activity_my_orders_profile layout.
 * The inflate overloads inflate the layout without attaching, attach it by hand if asked, and pass
 * the root to bind. bind looks up each view by ID in ascending order; each check sets id before
 * its lookup, so the first missing view is the one named in the thrown exception. If every lookup
 * succeeds, the views go to the constructor in the same order as the fields.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.veldevio.exchange.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityMyOrdersProfileBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ShapeableImageView avatarImage;
    public final MaterialTextView nameText;
    public final MaterialTextView emailText;
    public final MaterialTextView phoneText;
    public final MaterialTextView addressText;
    public final MaterialTextView statusText;
    public final MaterialTextView dateText;

    /**
     * Assigns the references as given, without checks. Only bind guarantees that none of them is
     * null.
     */
    public ActivityMyOrdersProfileBinding(ConstraintLayout rootView, ShapeableImageView avatarImage, MaterialTextView nameText, MaterialTextView emailText, MaterialTextView phoneText, MaterialTextView addressText, MaterialTextView statusText, MaterialTextView dateText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.emailText = emailText;
        this.phoneText = phoneText;
        this.addressText = addressText;
        this.statusText = statusText;
        this.dateText = dateText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyOrdersProfileBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyOrdersProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // false is passed so the inflater returns the new root, which bind needs. The parent, when
        // given, is used only for layout parameters until addView attaches the root.
        // attachToParent true with a null parent fails at addView.
        View root = inflater.inflate(R.layout.activity_my_orders_profile, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyOrdersProfileBinding bind(@NonNull View rootView) {
        int id;
        // All eight lookups are required. contentLayout must be present but is not stored in the
        // binding.
        missingId: {
            id = 2131362181;
            ConstraintLayout contentLayout = ((ConstraintLayout) (ViewBindings.findChildViewById(rootView, id)));
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131362651;
            ShapeableImageView avatarImage = ((ShapeableImageView) (ViewBindings.findChildViewById(rootView, id)));
            if (avatarImage == null) {
                break missingId;
            }

            id = 2131363006;
            // nameText is required like the other six views. If it is missing, bind throws before
            // the remaining texts are looked up.
            MaterialTextView nameText = ((MaterialTextView) (ViewBindings.findChildViewById(rootView, id)));
            if (nameText == null) {
                break missingId;
            }

            id = 2131364186;
            MaterialTextView emailText = ((MaterialTextView) (ViewBindings.findChildViewById(rootView, id)));
            if (emailText == null) {
                break missingId;
            }

            id = 2131364198;
            MaterialTextView phoneText = ((MaterialTextView) (ViewBindings.findChildViewById(rootView, id)));
            if (phoneText == null) {
                break missingId;
            }

            id = 2131364229;
            MaterialTextView addressText = ((MaterialTextView) (ViewBindings.findChildViewById(rootView, id)));
            if (addressText == null) {
                break missingId;
            }

            id = 2131364415;
            MaterialTextView statusText = ((MaterialTextView) (ViewBindings.findChildViewById(rootView, id)));
            if (statusText == null) {
                break missingId;
            }

            id = 2131364504;
            MaterialTextView dateText = ((MaterialTextView) (ViewBindings.findChildViewById(rootView, id)));
            if (dateText == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view. The cast requires the layout root to
            // be a ConstraintLayout.
            return new ActivityMyOrdersProfileBinding((ConstraintLayout) rootView, avatarImage, nameText, emailText, phoneText, addressText, statusText, dateText);
        }
        // id was last set by the failed check, so the resource name in the message belongs to the
        // missing view. The exception replaces any binding with null fields.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
