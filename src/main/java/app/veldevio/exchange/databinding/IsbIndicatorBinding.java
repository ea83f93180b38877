/*
 * Checks that an indicator layout (isb_indicator) contains its arrow, content and progress
 * children, then wraps only its LinearLayout root. inflate creates the tree and always defers to
 * bind, which either returns the binding or throws naming the first missing id. Callers get just
 * the root from getRoot.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.veldevio.exchange.R;
import app.veldevio.exchange.indicatorseekbar.ArrowView;

import binding.LayoutBinding;

import util.ChildViews;

/**
 * Implements both LayoutBinding and ViewBinding, so one instance can be passed wherever either
 * type is expected.
 */
public final class IsbIndicatorBinding implements LayoutBinding, androidx.viewbinding.ViewBinding {
    public final LinearLayout rootView;

    public IsbIndicatorBinding(@NonNull LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }


    public static IsbIndicatorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater is given the parent for layout params but never told to attach. Manual
     * attaching happens only when attachToParent is true.
     */
    public static IsbIndicatorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.isb_indicator, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * A layout lacking any of the three ids fails bind, even though the binding keeps only the
     * root.
     */
    public static IsbIndicatorBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // Checked in the order arrow, content, progress, so a layout missing several reports
            // arrow first.
            id = R.id.arrow;
            ArrowView arrow = (ArrowView) ChildViews.find(rootView, id);
            if (arrow == null) {
                break missingId;
            }

            id = R.id.isb_layout_content;
            LinearLayout isbLayoutContent = (LinearLayout) ChildViews.find(rootView, id);
            if (isbLayoutContent == null) {
                break missingId;
            }

            id = R.id.isb_progress;
            TextView isbProgress = (TextView) ChildViews.find(rootView, id);
            if (isbProgress == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws ClassCastException after all
            // three checks have passed.
            LinearLayout isbIndicatorContentLayout = (LinearLayout) rootView;

            return new IsbIndicatorBinding(isbIndicatorContentLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
