/*
 * Gives typed access to the views of the clear-cache layout. inflate builds
 * R.layout.activity_clear_cache and passes the root to bind. bind requires twelve views by id,
 * keeps eight of them plus the root, and throws naming the first one absent. The fields are final
 * and tied to one inflated tree, so each new tree needs its own binding.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import app.veldevio.exchange.R;

public final class ActivityClearCacheBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to ConstraintLayout; getRoot returns this same object.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView clearCacheIcon;

    @NonNull
    public final MaterialTextView clearCacheSubtitle;

    @NonNull
    public final MaterialTextView clearCacheTitle;

    /**
     * Kept as a LinearLayoutCompat, so a layout change to another container class makes bind throw
     * ClassCastException.
     */
    @NonNull
    public final LinearLayoutCompat contentDisplayLayout;

    @NonNull
    public final MaterialTextView tvCacheCount;

    @NonNull
    public final MaterialTextView tvCacheEstimateSize;

    @NonNull
    public final MaterialTextView tvClearButton;

    @NonNull
    public final MaterialTextView tvClearStatus;

    /**
     * Copies each argument into its final field without checks; bind is the path that verifies the
     * views exist.
     */
    public ActivityClearCacheBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView clearCacheIcon,
            @NonNull MaterialTextView clearCacheSubtitle,
            @NonNull MaterialTextView clearCacheTitle,
            @NonNull LinearLayoutCompat contentDisplayLayout,
            @NonNull MaterialTextView tvCacheCount,
            @NonNull MaterialTextView tvCacheEstimateSize,
            @NonNull MaterialTextView tvClearButton,
            @NonNull MaterialTextView tvClearStatus) {
        this.rootView = rootView;
        this.clearCacheIcon = clearCacheIcon;
        this.clearCacheSubtitle = clearCacheSubtitle;
        this.clearCacheTitle = clearCacheTitle;
        this.contentDisplayLayout = contentDisplayLayout;
        this.tvCacheCount = tvCacheCount;
        this.tvCacheEstimateSize = tvCacheEstimateSize;
        this.tvClearButton = tvClearButton;
        this.tvClearStatus = tvClearStatus;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityClearCacheBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout_ attributes are ignored and the caller
        // must place the returned root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityClearCacheBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, even when asked to attach, so that the returned view is the
        // layout's root. Inflating with attach set would return parent. parent still supplies
        // layout params.
        View root = inflater.inflate(R.layout.activity_clear_cache, parent, false);
        // A true attachToParent with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityClearCacheBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Setting id before each lookup is what lets the code after the block name the missing
            // view. The lookups run in ascending id order, so the lowest missing id is reported.
            id = 2131362120;
            // The search skips rootView itself, so mainLayout must be a descendant of the root.
            // It, cardClearCache, clearCacheTopLayout and clearCacheIconBackground are checked but
            // not kept.
            ConstraintLayout mainLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            id = 2131362134;
            ConstraintLayout cardClearCache = ViewBindings.findChildViewById(rootView, id);
            if (cardClearCache == null) {
                break missingId;
            }

            id = 2131362181;
            ConstraintLayout clearCacheTopLayout = ViewBindings.findChildViewById(rootView, id);
            if (clearCacheTopLayout == null) {
                break missingId;
            }

            id = 2131362651;
            ShapeableImageView clearCacheIcon = ViewBindings.findChildViewById(rootView, id);
            if (clearCacheIcon == null) {
                break missingId;
            }

            id = 2131362664;
            ShapeableImageView clearCacheIconBackground = ViewBindings.findChildViewById(rootView, id);
            if (clearCacheIconBackground == null) {
                break missingId;
            }

            id = 2131362841;
            MaterialTextView clearCacheSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (clearCacheSubtitle == null) {
                break missingId;
            }

            id = 2131363006;
            MaterialTextView clearCacheTitle = ViewBindings.findChildViewById(rootView, id);
            if (clearCacheTitle == null) {
                break missingId;
            }

            id = 2131363083;
            LinearLayoutCompat contentDisplayLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentDisplayLayout == null) {
                break missingId;
            }

            id = 2131364165;
            MaterialTextView tvCacheCount = ViewBindings.findChildViewById(rootView, id);
            if (tvCacheCount == null) {
                break missingId;
            }

            id = 2131364168;
            MaterialTextView tvCacheEstimateSize = ViewBindings.findChildViewById(rootView, id);
            if (tvCacheEstimateSize == null) {
                break missingId;
            }

            id = 2131364175;
            MaterialTextView tvClearButton = ViewBindings.findChildViewById(rootView, id);
            if (tvClearButton == null) {
                break missingId;
            }

            id = 2131364230;
            MaterialTextView tvClearStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvClearStatus == null) {
                break missingId;
            }

            // Reached only when all twelve lookups succeeded. The cast throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new ActivityClearCacheBinding((ConstraintLayout) rootView, clearCacheIcon,
                    clearCacheSubtitle, clearCacheTitle, contentDisplayLayout, tvCacheCount,
                    tvCacheEstimateSize, tvClearButton, tvClearStatus);
        }
        // Reached only through a break. getResourceName gives the id's full resource name, or
        // throws Resources.NotFoundException for an id these resources lack.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
