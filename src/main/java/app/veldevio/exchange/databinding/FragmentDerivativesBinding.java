/*
 * Binds the fragment_derivatives screen, keeping two icons, a compact layout, a progress layout
 * and three texts. bind requires ten ids in turn and throws, naming the first one missing.
 * dummyLayout, progressBar and textView2 are among those ten but are checked and then dropped. A
 * linearLayout id is also looked up, without a null check, so its absence never stops binding, and
 * its result is not kept either.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import app.veldevio.exchange.R;

public final class FragmentDerivativesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final ShapeableImageView iconImage1;

    @NonNull
    public final ShapeableImageView iconImage2;

    @NonNull
    public final LinearLayoutCompat compactLayout;

    @NonNull
    public final RelativeLayout progressLayout;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialTextView valueText;

    /**
     * Positional arguments, three of them MaterialTextView: swapping titleText, subtitleText and
     * valueText still compiles but binds the wrong views.
     */
    public FragmentDerivativesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ShapeableImageView iconImage1, @NonNull ShapeableImageView iconImage2,
            @NonNull LinearLayoutCompat compactLayout, @NonNull RelativeLayout progressLayout,
            @NonNull MaterialTextView titleText, @NonNull MaterialTextView subtitleText,
            @NonNull MaterialTextView valueText) {
        this.rootView = rootView;
        this.iconImage1 = iconImage1;
        this.iconImage2 = iconImage2;
        this.compactLayout = compactLayout;
        this.progressLayout = progressLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDerivativesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDerivativesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the inflater from attaching, so root is the layout's ConstraintLayout and
        // not the parent.
        View root = inflater.inflate(R.layout.fragment_derivatives, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true, because addView is called on
            // it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDerivativesBinding bind(@NonNull View rootView) {
        // Each step records the id being looked up so a missing view can be reported by name.
        int id;
        // Only the required lookups set id and may break. The optional one below does neither.
        missingId: {
            id = R.id.iconImage1;
            ShapeableImageView iconImage1 = ViewBindings.findChildViewById(rootView, id);
            if (iconImage1 == null) {
                break missingId;
            }

            id = R.id.iconImage2;
            ShapeableImageView iconImage2 = ViewBindings.findChildViewById(rootView, id);
            if (iconImage2 == null) {
                break missingId;
            }

            // Optional view: its absence is not an error.
            LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, R.id.linearLayout);

            // This lookup runs whether or not linearLayout was found, because that step neither
            // sets id nor breaks.
            id = R.id.compactLayout;
            LinearLayoutCompat compactLayout = ViewBindings.findChildViewById(rootView, id);
            if (compactLayout == null) {
                break missingId;
            }

            id = R.id.dummyLayout;
            ConstraintLayout dummyLayout = ViewBindings.findChildViewById(rootView, id);
            if (dummyLayout == null) {
                break missingId;
            }

            // progressBar is required but not stored. Only progressLayout, looked up next, is
            // exposed.
            id = R.id.progressBar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressLayout;
            RelativeLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }

            // titleText and subtitleText are filled from pageTitleText and pageSubtitleText, so
            // errors for them name those ids.
            id = R.id.pageTitleText;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.pageSubtitleText;
            MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.textView2;
            MaterialTextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) {
                break missingId;
            }

            id = R.id.valueText;
            MaterialTextView valueText = ViewBindings.findChildViewById(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            // Arguments follow the constructor's order. linearLayout and the three checked-only
            // views are left out.
            return new FragmentDerivativesBinding((ConstraintLayout) rootView, iconImage1,
                    iconImage2, compactLayout, progressLayout, titleText, subtitleText, valueText);
        }
        // If textView2 were missing while every earlier required id resolved, id would be
        // R.id.textView2 and valueText would never be looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
