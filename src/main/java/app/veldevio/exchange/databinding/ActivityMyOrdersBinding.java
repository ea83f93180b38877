/*
 * Gives typed access to the avatar, title, order list and pager of the activity_my_orders layout,
 * built through either inflate overload or through bind directly. bind looks up each view by ID in
 * ascending order. At the first missing required view it breaks out of the labeled block, and the
 * shared id variable then names that view in the thrown exception. Otherwise it passes the found
 * views to the constructor in field order.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.veldevio.exchange.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class ActivityMyOrdersBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ShapeableImageView avatarImage;
    public final MaterialTextView titleText;
    public final RecyclerView ordersList;
    public final ViewPager2 ordersPager;

    public ActivityMyOrdersBinding(ConstraintLayout rootView, ShapeableImageView avatarImage, MaterialTextView titleText, RecyclerView ordersList, ViewPager2 ordersPager) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.titleText = titleText;
        this.ordersList = ordersList;
        this.ordersPager = ordersPager;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyOrdersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching, so the returned view is the layout root rather than the
        // parent. Attaching is done by hand and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_my_orders, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyOrdersBinding bind(@NonNull View rootView) {
        int id;
        // Every lookup in this block is required. contentLayout must exist but is not stored; the
        // other four views become fields.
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
            MaterialTextView titleText = ((MaterialTextView) (ViewBindings.findChildViewById(rootView, id)));
            if (titleText == null) {
                break missingId;
            }

            // ordersList and ordersPager are both required, so a layout holding only one of them
            // fails to bind.
            id = 2131363717;
            RecyclerView ordersList = ((RecyclerView) (ViewBindings.findChildViewById(rootView, id)));
            if (ordersList == null) {
                break missingId;
            }

            id = 2131364647;
            ViewPager2 ordersPager = ((ViewPager2) (ViewBindings.findChildViewById(rootView, id)));
            if (ordersPager == null) {
                break missingId;
            }

            // rootView must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ActivityMyOrdersBinding((ConstraintLayout) rootView, avatarImage, titleText, ordersList, ordersPager);
        }
        // id still holds the ID of the view whose check failed, because each check assigns it just
        // before its lookup.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
