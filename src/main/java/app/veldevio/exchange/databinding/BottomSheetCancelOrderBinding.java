/*
 * Inflates or wraps the cancel-order bottom sheet layout and exposes its CardView root and four
 * text views as final fields. Both inflate overloads end in bind. bind looks up six child views in
 * a fixed order, requires every one of them, and throws with the resource name of the first one
 * that is absent. The returned object holds the root and the four text views.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import app.veldevio.exchange.R;

public final class BottomSheetCancelOrderBinding implements ViewBinding {
    public final CardView rootView;

    public final MaterialTextView firstText;
    public final MaterialTextView secondText;
    public final MaterialTextView thirdText;
    public final MaterialTextView fourthText;

    /**
     * Arguments are stored as given, with no null checks, and bind must supply them in this
     * parameter order.
     */
    public BottomSheetCancelOrderBinding(CardView rootView, MaterialTextView firstText, MaterialTextView secondText, MaterialTextView thirdText, MaterialTextView fourthText) {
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
     * Inflates with no parent, so the root gets no parent-derived layout params and is attached
     * nowhere.
     */
    public static BottomSheetCancelOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent goes to the inflater only so the root's layout params suit it, and attaching is
     * done by hand afterwards. Passing true for attachToParent therefore needs a non-null parent,
     * or addView fails.
     */
    public static BottomSheetCancelOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_cancel_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetCancelOrderBinding bind(View rootView) {
        // id holds the lookup in progress, so after a break it still identifies the view that was
        // missing.
        int id;
        // Leaving this block means a required child view was not found.
        missingId: {
            id = 2131362077;
            // The check box must be present for bind to succeed, though the binding does not keep
            // it.
            AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = 2131362172;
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

            id = 2131364168;
            MaterialTextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = 2131364196;
            MaterialTextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            // The root is cast only after every lookup succeeds, so a root that is not a CardView
            // throws ClassCastException instead of the missing-view error.
            return new BottomSheetCancelOrderBinding((CardView) rootView, firstText, secondText, thirdText, fourthText);
        }
        // getResourceName turns the numeric id into its package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
