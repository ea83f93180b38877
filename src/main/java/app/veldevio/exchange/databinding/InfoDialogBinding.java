/*
 * Binds the info_dialog layout to typed fields: a linear-layout root, three image views, an inner
 * content layout and four text views. inflate produces the view tree and always hands it to bind.
 * bind searches for each child by id in a fixed order and builds the binding only when all eight
 * are found. If any child is missing, bind throws a NullPointerException naming the first missing
 * id instead of returning.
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

import app.veldevio.exchange.R;

import androidx.viewbinding.ViewBinding;

import util.ChildViews;

/**
 * Every public field is final and set only by the constructor. A binding made by bind therefore
 * never has an absent view.
 */
public final class InfoDialogBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;
    @NonNull
    public final ShapeableImageView iconImage;
    @NonNull
    public final ShapeableImageView avatarImage;
    @NonNull
    public final LinearLayoutCompat contentLayout;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView messageText;
    @NonNull
    public final MaterialTextView confirmText;
    @NonNull
    public final MaterialTextView cancelText;
    @NonNull
    public final ShapeableImageView closeButton;

    public InfoDialogBinding(@NonNull LinearLayoutCompat rootView,
                               @NonNull ShapeableImageView iconImage,
                               @NonNull ShapeableImageView avatarImage,
                               @NonNull LinearLayoutCompat contentLayout,
                               @NonNull MaterialTextView titleText,
                               @NonNull MaterialTextView messageText,
                               @NonNull MaterialTextView confirmText,
                               @NonNull MaterialTextView cancelText,
                               @NonNull ShapeableImageView closeButton) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.avatarImage = avatarImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.confirmText = confirmText;
        this.cancelText = cancelText;
        this.closeButton = closeButton;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static InfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent but false lets the inflater size the root from the parent's layout
        // params while still returning the root itself. attachToParent then decides whether it is
        // added, which needs a non-null parent.
        View root = inflater.inflate(R.layout.info_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root passed in must be a LinearLayoutCompat, because the final cast assumes it. Children
     * may sit at any depth that ChildViews.find searches.
     */
    @NonNull
    public static InfoDialogBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block gives one shared exit for all eight checks. Whichever lookup fails
        // first leaves its id in id, and the code after the block reports that id.
        missingId: {
            id = R.id.iconImage;
            ShapeableImageView iconImage = (ShapeableImageView) ChildViews.find(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            // The avatar field is filled from the view whose id is infoAvatarImage, while
            // iconImage uses iconImage. A layout needs both ids.
            id = R.id.infoAvatarImage;
            ShapeableImageView avatarImage = (ShapeableImageView) ChildViews.find(rootView, id);
            if (avatarImage == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayoutCompat contentLayout = (LinearLayoutCompat) ChildViews.find(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // Title and message are read from the ids infoTitleText and infoMessageText, not from
            // titleText or messageText.
            id = R.id.infoTitleText;
            MaterialTextView titleText = (MaterialTextView) ChildViews.find(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.infoMessageText;
            MaterialTextView messageText = (MaterialTextView) ChildViews.find(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.confirmText;
            MaterialTextView confirmText = (MaterialTextView) ChildViews.find(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.cancelText;
            MaterialTextView cancelText = (MaterialTextView) ChildViews.find(rootView, id);
            if (cancelText == null) {
                break missingId;
            }

            id = R.id.closeButton;
            ShapeableImageView closeButton = (ShapeableImageView) ChildViews.find(rootView, id);
            if (closeButton == null) {
                break missingId;
            }

            // Reached only when every lookup returned a view. Constructor arguments follow the
            // field order, not the lookup order.
            return new InfoDialogBinding((LinearLayoutCompat) rootView, iconImage, avatarImage, contentLayout,
                    titleText, messageText, confirmText, cancelText, closeButton);
        }
        // Builds the exception text from the resource entry name. The message tells which view the
        // layout lacks, rather than giving a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
