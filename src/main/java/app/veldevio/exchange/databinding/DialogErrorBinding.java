/*
 * Holds typed references to the views of the dialog_error layout so callers can use them without
 * doing their own lookups. inflate builds the layout and hands the new root to bind. bind finds
 * each required child by id in a fixed order. It then either builds the binding or throws, naming
 * the first id it could not find. The root and seven children are final fields set once in the
 * constructor, so a binding keeps pointing at the tree it was built from.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import app.veldevio.exchange.R;

public final class DialogErrorBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final ShapeableImageView iconImage;

    @NonNull
    public final ShapeableImageView closeImage;

    @NonNull
    public final LinearLayoutCompat contentLayout;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView messageText;

    @NonNull
    public final MaterialTextView detailText;

    @NonNull
    public final MaterialTextView actionText;

    /**
     * Stores the views it is given and does no lookups or checks of its own, so the non-null
     * promise on each field rests on whoever calls it. Inside this class, bind is that caller.
     */
    public DialogErrorBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull ShapeableImageView iconImage, @NonNull ShapeableImageView closeImage,
            @NonNull LinearLayoutCompat contentLayout, @NonNull MaterialTextView titleText,
            @NonNull MaterialTextView messageText, @NonNull MaterialTextView detailText,
            @NonNull MaterialTextView actionText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.closeImage = closeImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.detailText = detailText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, so the root is created detached and gets no layout
        // params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogErrorBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false always goes to the inflater, even when attaching is wanted. With true,
        // LayoutInflater would return the parent instead of the layout's own root, and bind needs
        // that root.
        View root = inflater.inflate(R.layout.dialog_error, parent, false);
        if (attachToParent) {
            // With attachToParent true, parent must be non-null, because addView is called on it
            // directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogErrorBinding bind(@NonNull View rootView) {
        // Each step records the id being looked up so a missing view can be reported by name.
        int id;
        // A failed lookup breaks out of this labelled block, skipping the constructor and falling
        // through to the throw below. Reaching the return means every child was found.
        missingId: {
            id = R.id.iconImage;
            ShapeableImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.closeImage;
            ShapeableImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.titleText;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.messageText;
            MaterialTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.detailText;
            MaterialTextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.actionText;
            MaterialTextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            // The cast requires the root itself to be a LinearLayoutCompat. Any other root type
            // fails here with ClassCastException, not with the missing-view error.
            return new DialogErrorBinding((LinearLayoutCompat) rootView, iconImage, closeImage,
                    contentLayout, titleText, messageText, detailText, actionText);
        }
        // id still holds the lookup that failed. For example, if titleText is absent after
        // iconImage, closeImage and contentLayout were found, the message ends with the full
        // resource name, such as app.veldevio.exchange:id/titleText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
