/*
 * Binds the item_avatar layout: a ConstraintLayout root that must contain one ShapeableImageView
 * with id avatarImage. inflate builds the tree and passes it to bind. bind returns the binding
 * when that view exists and throws a NullPointerException naming the id otherwise.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;

import app.veldevio.exchange.R;

import androidx.viewbinding.ViewBinding;

import util.ChildViews;

public final class ItemAvatarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ShapeableImageView avatarImage;

    public ItemAvatarBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView avatarImage) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the returned view is the item root. It is added to the parent
     * afterwards only when attachToParent is true, which needs a non-null parent.
     */
    @NonNull
    public static ItemAvatarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_avatar, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The tree passed in must have a ConstraintLayout root. The avatar may be any descendant that
     * ChildViews.find reaches.
     */
    @NonNull
    public static ItemAvatarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.avatarImage;
            ShapeableImageView avatarImage = (ShapeableImageView) ChildViews.find(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            // Reached only after the avatar lookup succeeded. A root of another type fails at this
            // cast.
            return new ItemAvatarBinding((ConstraintLayout) rootView, avatarImage);
        }
        // The only id that can be reported here is avatarImage, the single lookup above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
