/*
 * Binds the dialog_screenshot layout but exposes only its ConstraintLayout root. bind still
 * requires nine child ids, covering three avatar images, avatar, online and report texts and a
 * screenshot section with its title. It throws for the first id it cannot find. The views it finds
 * are not stored, so building this binding mainly confirms the layout has those ids.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import app.veldevio.exchange.R;

public final class DialogScreenshotBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Only the root is stored, so any child has to be reached from getRoot with a separate lookup.
     */
    public DialogScreenshotBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogScreenshotBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogScreenshotBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed here so the returned view is the layout's own root, which bind casts.
        // Attaching is done separately below.
        View root = inflater.inflate(R.layout.dialog_screenshot, parent, false);
        if (attachToParent) {
            // Requires a non-null parent when attachToParent is true, because addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogScreenshotBinding bind(@NonNull View rootView) {
        // Each step records the id being looked up so a missing view can be reported by name.
        int id;
        // Each lookup's result is used only for its null test. None of the nine views reaches the
        // constructor.
        missingId: {
            id = R.id.avatarImage1;
            ShapeableImageView avatarImage1 = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage1 == null) {
                break missingId;
            }

            id = R.id.avatarImage2;
            ShapeableImageView avatarImage2 = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage2 == null) {
                break missingId;
            }

            id = R.id.avatarImage3;
            ShapeableImageView avatarImage3 = ViewBindings.findChildViewById(rootView, id);
            if (avatarImage3 == null) {
                break missingId;
            }

            id = R.id.avatarText;
            MaterialTextView avatarText = ViewBindings.findChildViewById(rootView, id);
            if (avatarText == null) {
                break missingId;
            }

            id = R.id.onlineImage;
            ShapeableImageView onlineImage = ViewBindings.findChildViewById(rootView, id);
            if (onlineImage == null) {
                break missingId;
            }

            id = R.id.onlineText;
            MaterialTextView onlineText = ViewBindings.findChildViewById(rootView, id);
            if (onlineText == null) {
                break missingId;
            }

            id = R.id.reportText;
            MaterialTextView reportText = ViewBindings.findChildViewById(rootView, id);
            if (reportText == null) {
                break missingId;
            }

            id = R.id.screenshotLayout;
            ConstraintLayout screenshotLayout = ViewBindings.findChildViewById(rootView, id);
            if (screenshotLayout == null) {
                break missingId;
            }

            id = R.id.screenshotTitleText;
            MaterialTextView screenshotTitleText = ViewBindings.findChildViewById(rootView, id);
            if (screenshotTitleText == null) {
                break missingId;
            }

            // All nine ids resolved to get here. The cast still throws ClassCastException if the
            // root is not a ConstraintLayout.
            return new DialogScreenshotBinding((ConstraintLayout) rootView);
        }
        // Names the first missing id. For example, with avatarImage2 absent, id holds
        // R.id.avatarImage2 and none of the later ids are checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
