/*
 * Binds the confirm-order bottom sheet layout: a CardView root, a check box, an image view,
 * thirteen text views and a LinearLayoutCompat container. bind looks up eighteen children in a
 * fixed sequence and throws, naming the first one absent. Two of them are verified but not kept:
 * the LinearLayoutCompat checked after the check box and the one checked just before the
 * container. The constructor's parameter order differs from both the field order and the lookup
 * order, so bind must pass its arguments by position exactly as the signature lists them.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import app.veldevio.exchange.R;

public final class BottomSheetConfirmOrderBinding implements ViewBinding {
    public final CardView rootView;

    /**
     * Required by bind and kept, so callers can reach the check box through the binding.
     */
    public final AppCompatCheckBox checkBox;

    public final ShapeableImageView imageView;

    /**
     * The fields are declared in alphabetical order of name. Neither this order nor the numbers in
     * the names match the lookup order: eighthText is the fourth view bind looks up, before
     * firstText.
     */
    public final MaterialTextView eighthText;
    public final MaterialTextView eleventhText;
    public final MaterialTextView fifthText;
    public final MaterialTextView firstText;
    public final MaterialTextView fourthText;
    public final MaterialTextView ninthText;
    public final MaterialTextView secondText;
    public final MaterialTextView seventhText;
    public final MaterialTextView sixthText;
    public final MaterialTextView tenthText;
    public final MaterialTextView thirdText;
    public final MaterialTextView thirteenthText;
    public final MaterialTextView twelfthText;

    /**
     * This is the second LinearLayoutCompat that bind finds, not the first one after the check box
     * or the one just before it.
     */
    public final LinearLayoutCompat container;

    /**
     * eleventhText comes last, and container sits between fourthText and ninthText. bind's call
     * must match this sequence. Thirteen parameters share the MaterialTextView type, so a swapped
     * pair compiles and goes unnoticed until the wrong text appears.
     */
    public BottomSheetConfirmOrderBinding(CardView rootView, AppCompatCheckBox checkBox, ShapeableImageView imageView, MaterialTextView eighthText, MaterialTextView fifthText, MaterialTextView firstText, MaterialTextView fourthText, LinearLayoutCompat container, MaterialTextView ninthText, MaterialTextView secondText, MaterialTextView seventhText, MaterialTextView sixthText, MaterialTextView tenthText, MaterialTextView thirdText, MaterialTextView thirteenthText, MaterialTextView twelfthText, MaterialTextView eleventhText) {
        this.rootView = rootView;
        this.checkBox = checkBox;
        this.imageView = imageView;
        this.eighthText = eighthText;
        this.fifthText = fifthText;
        this.firstText = firstText;
        this.fourthText = fourthText;
        this.container = container;
        this.ninthText = ninthText;
        this.secondText = secondText;
        this.seventhText = seventhText;
        this.sixthText = sixthText;
        this.tenthText = tenthText;
        this.thirdText = thirdText;
        this.thirteenthText = thirteenthText;
        this.twelfthText = twelfthText;
        this.eleventhText = eleventhText;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, leaving the root detached and without parent-derived layout params.
     */
    public static BottomSheetConfirmOrderBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is passed only for layout params, and the root is attached by hand afterwards. A
     * true attachToParent requires a non-null parent.
     */
    public static BottomSheetConfirmOrderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_confirm_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetConfirmOrderBinding bind(View rootView) {
        // id carries the id of the current lookup, so the exception after a break names the view
        // that was not found.
        int id;
        // Leaving this block means a required child view was not found.
        missingId: {
            id = 2131362069;
            AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
            if (checkBox == null) {
                break missingId;
            }

            id = 2131362172;
            // Required for success but not kept. Removing this view from the layout makes bind
            // throw.
            LinearLayoutCompat animator = ViewBindings.findChildViewById(rootView, id);
            if (animator == null) {
                break missingId;
            }

            id = 2131362665;
            ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = 2131362875;
            MaterialTextView eighthText = ViewBindings.findChildViewById(rootView, id);
            if (eighthText == null) {
                break missingId;
            }

            id = 2131362968;
            MaterialTextView fifthText = ViewBindings.findChildViewById(rootView, id);
            if (fifthText == null) {
                break missingId;
            }

            id = 2131362995;
            MaterialTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = 2131363018;
            MaterialTextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            id = 2131363099;
            // Checked for presence only, then discarded, so it must still exist in the layout.
            LinearLayoutCompat rowContainer = ViewBindings.findChildViewById(rootView, id);
            if (rowContainer == null) {
                break missingId;
            }

            id = 2131363238;
            LinearLayoutCompat container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = 2131364121;
            MaterialTextView ninthText = ViewBindings.findChildViewById(rootView, id);
            if (ninthText == null) {
                break missingId;
            }

            id = 2131364194;
            MaterialTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = 2131364410;
            MaterialTextView seventhText = ViewBindings.findChildViewById(rootView, id);
            if (seventhText == null) {
                break missingId;
            }

            id = 2131364411;
            MaterialTextView sixthText = ViewBindings.findChildViewById(rootView, id);
            if (sixthText == null) {
                break missingId;
            }

            id = 2131364417;
            MaterialTextView tenthText = ViewBindings.findChildViewById(rootView, id);
            if (tenthText == null) {
                break missingId;
            }

            id = 2131364435;
            MaterialTextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = 2131364536;
            MaterialTextView thirteenthText = ViewBindings.findChildViewById(rootView, id);
            if (thirteenthText == null) {
                break missingId;
            }

            id = 2131364562;
            MaterialTextView twelfthText = ViewBindings.findChildViewById(rootView, id);
            if (twelfthText == null) {
                break missingId;
            }

            // As the last lookup, this runs only if all seventeen before it succeeded.
            id = 2131364600;
            MaterialTextView eleventhText = ViewBindings.findChildViewById(rootView, id);
            if (eleventhText == null) {
                break missingId;
            }

            // The root is cast only after every lookup passes, so a non-CardView root yields
            // ClassCastException instead of the missing-view error.
            return new BottomSheetConfirmOrderBinding((CardView) rootView, checkBox, imageView, eighthText, fifthText, firstText, fourthText, container, ninthText, secondText, seventhText, sixthText, tenthText, thirdText, thirteenthText, twelfthText, eleventhText);
        }
        // Converts the numeric id to its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
