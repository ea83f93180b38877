/*
 * Wraps the delete-alert bottom sheet layout and exposes its CardView root and four text views.
 * inflate hands the inflated tree to bind. bind requires six children, including two
 * LinearLayoutCompat containers that it checks but does not keep, and throws with the resource
 * name of the first one that is absent.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import app.veldevio.exchange.R;

public final class BottomSheetDeleteAlertBinding implements ViewBinding {
    public final CardView rootView;

    public final MaterialTextView firstText;
    public final MaterialTextView secondText;
    public final MaterialTextView thirdText;
    public final MaterialTextView fourthText;

    /**
     * The parameters are stored without null checks, in the same order in which bind passes them.
     */
    public BottomSheetDeleteAlertBinding(CardView rootView, MaterialTextView firstText, MaterialTextView secondText, MaterialTextView thirdText, MaterialTextView fourthText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root is not attached and gets no parent-derived layout
     * params.
     */
    public static BottomSheetDeleteAlertBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater gets the parent only for layout params, and attachment is manual. A true
     * attachToParent with a null parent fails at addView.
     */
    public static BottomSheetDeleteAlertBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_delete_alert, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetDeleteAlertBinding bind(View rootView) {
        // id records the lookup in progress so the error can name the missing view.
        int id;
        // Leaving this block means a required child view was not found.
        missingId: {
            id = 2131362172;
            // This lookup and the textContainer one gate success without being stored. Removing
            // either view from the layout makes bind throw.
            LinearLayoutCompat animator = ViewBindings.findChildViewById(rootView, id);
            if (animator == null) {
                break missingId;
            }

            id = 2131362952;
            MaterialTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = 2131363006;
            MaterialTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = 2131363121;
            LinearLayoutCompat textContainer = ViewBindings.findChildViewById(rootView, id);
            if (textContainer == null) {
                break missingId;
            }

            id = 2131364392;
            MaterialTextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = 2131364593;
            MaterialTextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            // The root is cast only after all six lookups succeed, so a root of another class
            // throws ClassCastException instead of the missing-view error.
            return new BottomSheetDeleteAlertBinding((CardView) rootView, firstText, secondText, thirdText, fourthText);
        }
        // Example: if only the fourth lookup, textContainer, finds nothing, id still holds that id
        // and the message names it. The last two lookups never run.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
