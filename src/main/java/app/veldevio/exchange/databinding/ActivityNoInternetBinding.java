/*
 * Gives typed access to the message, title and action texts of the activity_no_internet layout and
 * to its root. inflate either creates the layout or bind receives an existing tree. bind looks up
 * five views by ID, in ascending order. The first missing one ends the labeled block, and its ID,
 * kept in id, is named in the thrown exception.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.veldevio.exchange.R;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * rootView is declared and passed last here, so constructor arguments follow the order message,
 * title, action, root.
 */
public final class ActivityNoInternetBinding implements ViewBinding {
    public final MaterialTextView messageText;
    public final AppCompatTextView titleText;
    public final AppCompatTextView actionText;
    public final ConstraintLayout rootView;

    public ActivityNoInternetBinding(MaterialTextView messageText, AppCompatTextView titleText, AppCompatTextView actionText, ConstraintLayout rootView) {
        this.messageText = messageText;
        this.titleText = titleText;
        this.actionText = actionText;
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNoInternetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Inflates without attaching so the result is the layout root. When attachToParent is
        // true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.activity_no_internet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNoInternetBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // All five lookups are required. panelLayout and statusLogo must exist but are not
            // kept in the binding.
            id = 2131362024;
            MaterialTextView messageText = ((MaterialTextView) (ViewBindings.findChildViewById(rootView, id)));
            if (messageText == null) {
                break missingId;
            }

            id = 2131362113;
            ConstraintLayout panelLayout = ((ConstraintLayout) (ViewBindings.findChildViewById(rootView, id)));
            if (panelLayout == null) {
                break missingId;
            }

            id = 2131362751;
            AppCompatImageView statusLogo = ((AppCompatImageView) (ViewBindings.findChildViewById(rootView, id)));
            if (statusLogo == null) {
                break missingId;
            }

            id = 2131362863;
            AppCompatTextView titleText = ((AppCompatTextView) (ViewBindings.findChildViewById(rootView, id)));
            if (titleText == null) {
                break missingId;
            }

            id = 2131362864;
            AppCompatTextView actionText = ((AppCompatTextView) (ViewBindings.findChildViewById(rootView, id)));
            if (actionText == null) {
                break missingId;
            }

            View view = rootView;
            // The root is cast to ConstraintLayout here; any other root type throws
            // ClassCastException.
            return new ActivityNoInternetBinding(messageText, titleText, actionText, (ConstraintLayout) view);
        }
        // id names the view whose check failed. The caller gets this exception instead of a
        // binding.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
