/*
 * Binds the item_banner layout: a ConstraintLayout root holding one AppCompatImageView with id
 * bannerImage. inflate always routes the new tree through bind. bind either builds the binding
 * from root and image, or throws a NullPointerException naming the missing id.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.veldevio.exchange.R;

import androidx.viewbinding.ViewBinding;

import util.ChildViews;

public final class ItemBannerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final AppCompatImageView bannerImage;

    public ItemBannerBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatImageView bannerImage) {
        this.rootView = rootView;
        this.bannerImage = bannerImage;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * attachToRoot is false so the inflater returns the banner root itself. The parent only
     * supplies layout params until the manual add below.
     */
    @NonNull
    public static ItemBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The view found under bannerImage must be an AppCompatImageView, and the root a
     * ConstraintLayout. A mismatch in either throws ClassCastException.
     */
    @NonNull
    public static ItemBannerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.bannerImage;
            AppCompatImageView bannerImage = (AppCompatImageView) ChildViews.find(rootView, id);
            if (bannerImage == null) {
                break missingId;
            }

            // Runs only once the image lookup has returned a view.
            return new ItemBannerBinding((ConstraintLayout) rootView, bannerImage);
        }
        // id can only be bannerImage at this point. Its entry name becomes part of the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
