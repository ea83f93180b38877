/*
 * Exposes the four edit texts of the four_digit_pin layout, one per digit, under a
 * ConstraintLayout root. bind checks the four digit fields and then a Flow helper, pinInputGroup,
 * in that order, and throws naming the first id it cannot find. The Flow is required but not kept,
 * so it must stay in the layout although callers cannot reach it through this binding.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import app.veldevio.exchange.R;

public final class FourDigitPinBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * This class sets no input type, length or focus behaviour on the digit fields. It only holds
     * references to them.
     */
    @NonNull
    public final AppCompatEditText pinDigit1;

    @NonNull
    public final AppCompatEditText pinDigit2;

    @NonNull
    public final AppCompatEditText pinDigit3;

    @NonNull
    public final AppCompatEditText pinDigit4;

    /**
     * All four digit arguments share one type, so their order alone decides which field gets which
     * view.
     */
    public FourDigitPinBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppCompatEditText pinDigit1, @NonNull AppCompatEditText pinDigit2,
            @NonNull AppCompatEditText pinDigit3, @NonNull AppCompatEditText pinDigit4) {
        this.rootView = rootView;
        this.pinDigit1 = pinDigit1;
        this.pinDigit2 = pinDigit2;
        this.pinDigit3 = pinDigit3;
        this.pinDigit4 = pinDigit4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FourDigitPinBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FourDigitPinBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates without attaching, so root is the ConstraintLayout that bind casts rather than
        // the parent.
        View root = inflater.inflate(R.layout.four_digit_pin, parent, false);
        if (attachToParent) {
            // attachToParent true needs a non-null parent, since addView is called on it directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FourDigitPinBinding bind(@NonNull View rootView) {
        // Each step records the id being looked up so a missing view can be reported by name.
        int id;
        // Any failed lookup breaks out here and skips the constructor, so a binding is never built
        // with a missing digit field.
        missingId: {
            id = R.id.pinDigit1;
            AppCompatEditText pinDigit1 = ViewBindings.findChildViewById(rootView, id);
            if (pinDigit1 == null) {
                break missingId;
            }

            id = R.id.pinDigit2;
            AppCompatEditText pinDigit2 = ViewBindings.findChildViewById(rootView, id);
            if (pinDigit2 == null) {
                break missingId;
            }

            id = R.id.pinDigit3;
            AppCompatEditText pinDigit3 = ViewBindings.findChildViewById(rootView, id);
            if (pinDigit3 == null) {
                break missingId;
            }

            id = R.id.pinDigit4;
            AppCompatEditText pinDigit4 = ViewBindings.findChildViewById(rootView, id);
            if (pinDigit4 == null) {
                break missingId;
            }

            // pinInputGroup only has to exist. It is checked last and not passed to the
            // constructor.
            id = R.id.pinInputGroup;
            Flow pinInputGroup = ViewBindings.findChildViewById(rootView, id);
            if (pinInputGroup == null) {
                break missingId;
            }

            return new FourDigitPinBinding((ConstraintLayout) rootView, pinDigit1, pinDigit2,
                    pinDigit3, pinDigit4);
        }
        // If only pinDigit3 were missing, id would be R.id.pinDigit3 when the block exits, and
        // pinDigit4 and pinInputGroup would never be looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
