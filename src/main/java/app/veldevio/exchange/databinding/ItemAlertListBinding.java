/*
 * Binds the item_alert_list layout: a ConstraintLayout root with three image views and four text
 * views. inflate always hands the new tree to bind. bind looks up each child by id, in a fixed
 * order that also decides which missing id is reported first. Only after all lookups succeed does
 * bind cast the root and call the constructor. Otherwise it throws a NullPointerException with the
 * missing id's resource name.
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

import app.veldevio.exchange.R;

import androidx.viewbinding.ViewBinding;

import util.ChildViews;

/**
 * All seven child fields are final and, for bindings from bind, point at views found in the tree.
 */
public final class ItemAlertListBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final ShapeableImageView iconImage;
    @NonNull
    public final ShapeableImageView badgeImage;
    @NonNull
    public final ShapeableImageView thumbImage;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView messageText;
    @NonNull
    public final MaterialTextView timeText;
    @NonNull
    public final MaterialTextView actionText;

    public ItemAlertListBinding(@NonNull ConstraintLayout rootView,
                                  @NonNull ShapeableImageView iconImage,
                                  @NonNull ShapeableImageView badgeImage,
                                  @NonNull ShapeableImageView thumbImage,
                                  @NonNull MaterialTextView titleText,
                                  @NonNull MaterialTextView messageText,
                                  @NonNull MaterialTextView timeText,
                                  @NonNull MaterialTextView actionText) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.thumbImage = thumbImage;
        this.titleText = titleText;
        this.messageText = messageText;
        this.timeText = timeText;
        this.actionText = actionText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAlertListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemAlertListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the call returns the item root rather than the parent. The
        // parent is used only for layout params.
        View root = inflater.inflate(R.layout.item_alert_list, parent, false);
        // A manual add replaces the inflater's attach step, and it needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The tree's root must be a ConstraintLayout for the final cast to succeed.
     */
    @NonNull
    public static ItemAlertListBinding bind(@NonNull View rootView) {
        int id;
        // Every failed check jumps out of this labelled block. The code after it turns the last
        // assigned id into an error message.
        missingId: {
            id = R.id.alertIconImage;
            ShapeableImageView iconImage = (ShapeableImageView) ChildViews.find(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            // badgeImage is taken from the view whose id is coinIcon. A layout change to that id
            // affects this field.
            id = R.id.coinIcon;
            ShapeableImageView badgeImage = (ShapeableImageView) ChildViews.find(rootView, id);
            if (badgeImage == null) {
                break missingId;
            }

            id = R.id.thumbImage;
            ShapeableImageView thumbImage = (ShapeableImageView) ChildViews.find(rootView, id);
            if (thumbImage == null) {
                break missingId;
            }

            // This container must be present for bind to succeed, though no field exposes it.
            id = R.id.alertTextContent;
            ConstraintLayout textContent = (ConstraintLayout) ChildViews.find(rootView, id);
            if (textContent == null) {
                break missingId;
            }

            // The title comes from the id alertTitleText, while the message, time and action texts
            // use ids matching their field names.
            id = R.id.alertTitleText;
            MaterialTextView titleText = (MaterialTextView) ChildViews.find(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.messageText;
            MaterialTextView messageText = (MaterialTextView) ChildViews.find(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.timeText;
            MaterialTextView timeText = (MaterialTextView) ChildViews.find(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            id = R.id.actionText;
            MaterialTextView actionText = (MaterialTextView) ChildViews.find(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            // Reached only when all eight lookups, including the container, returned a view.
            return new ItemAlertListBinding((ConstraintLayout) rootView, iconImage, badgeImage,
                    thumbImage, titleText, messageText, timeText, actionText);
        }
        // Turns the failed id into its package:type/entry name. For example, a missing timeText is
        // reported by that entry name rather than by a number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
