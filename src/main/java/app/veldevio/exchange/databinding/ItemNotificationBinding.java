/*
 * Exposes the icon, content container, title, message and time views of item_notification, under a
 * ConstraintLayout root. bind checks the children in the order icon, content layout, title,
 * message, time, and casts the root between the second and third checks. It builds the binding
 * only if no child is absent; otherwise it stops and throws a NullPointerException with that
 * child's resource name. The constructor takes the root as its third argument, not its first, so
 * calls must follow that order.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.veldevio.exchange.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

public final class ItemNotificationBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat contentLayout;

    @NonNull
    public final ShapeableImageView iconImage;

    @NonNull
    public final MaterialTextView messageText;

    /**
     * This field is typed as a plain TextView, unlike the other text fields, so only TextView
     * methods are available on it without a cast.
     */
    @NonNull
    public final TextView titleText;

    @NonNull
    public final MaterialTextView timeText;

    public ItemNotificationBinding(@NonNull ShapeableImageView iconImage,
            @NonNull LinearLayoutCompat contentLayout, @NonNull ConstraintLayout rootView,
            @NonNull TextView titleText, @NonNull MaterialTextView messageText,
            @NonNull MaterialTextView timeText) {
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.rootView = rootView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.timeText = timeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent together with false lets the inflater read layout parameters without
        // adding the view.
        View root = inflater.inflate(R.layout.item_notification, parent, false);
        // The view is attached only on request, and parent must then be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNotificationBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error names the first missing one.
        int id;
        missingId: {
            id = R.id.iconImage;
            ShapeableImageView iconImage = (ShapeableImageView) K2_2.a(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayoutCompat contentLayout = (LinearLayoutCompat) K2_2.a(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // The cast comes after the icon and content checks. A missing icon or content layout
            // therefore reports its id, while a wrong root type with both present throws
            // ClassCastException.
            ConstraintLayout rootLayout = (ConstraintLayout) rootView;

            id = R.id.titleText;
            TextView titleText = (TextView) K2_2.a(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.messageText;
            MaterialTextView messageText = (MaterialTextView) K2_2.a(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            // The timeText field comes from the view with id notificationTimeText, so a layout
            // change must keep that id.
            id = R.id.notificationTimeText;
            MaterialTextView timeText = (MaterialTextView) K2_2.a(rootView, id);
            if (timeText == null) {
                break missingId;
            }

            return new ItemNotificationBinding(iconImage, contentLayout, rootLayout,
                    titleText, messageText, timeText);
        }
        // Example: a layout without iconImage fails with "Missing required view with ID:
        // app.veldevio.exchange:id/iconImage".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
