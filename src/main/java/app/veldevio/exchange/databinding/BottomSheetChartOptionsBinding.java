/*
 * Binds the chart-options bottom sheet layout to typed fields: a CardView root, one image view,
 * eighteen text views, a LinearLayout container and three LinearLayoutCompat rows. inflate builds
 * the view tree from the layout and hands it to bind. bind searches that tree for twenty-four
 * child views in ascending id order and stops at the first one that is absent, reporting it by
 * resource name. When all of them are present, bind passes twenty-three of them to the constructor
 * along with the cast root. The ConstraintLayout looked up first is checked but not stored.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import app.veldevio.exchange.R;

public final class BottomSheetChartOptionsBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is typed CardView because bind casts the inflated root to that
     * class.
     */
    public final CardView rootView;

    public final ShapeableImageView imageView;

    /**
     * In this file the ordinal in each text view's name matches the order in which bind looks the
     * views up, from firstText through eighteenthText.
     */
    public final MaterialTextView firstText;
    public final MaterialTextView secondText;
    public final MaterialTextView thirdText;
    public final MaterialTextView fourthText;
    public final MaterialTextView fifthText;
    public final MaterialTextView sixthText;
    public final MaterialTextView seventhText;
    public final MaterialTextView eighthText;
    public final MaterialTextView ninthText;
    public final MaterialTextView tenthText;
    public final MaterialTextView eleventhText;
    public final MaterialTextView twelfthText;
    public final MaterialTextView thirteenthText;
    public final MaterialTextView fourteenthText;
    public final MaterialTextView fifteenthText;
    public final MaterialTextView sixteenthText;
    public final MaterialTextView seventeenthText;
    public final MaterialTextView eighteenthText;

    /**
     * This is a plain LinearLayout, unlike the three LinearLayoutCompat rows, so the view under
     * its id in the layout must be of a class assignable to LinearLayout.
     */
    public final LinearLayout container;

    /**
     * bind requires all three rows, so removing any of them from the layout makes bind throw.
     */
    public final LinearLayoutCompat rowOne;
    public final LinearLayoutCompat rowTwo;
    public final LinearLayoutCompat rowThree;

    /**
     * The parameters do not follow the field order: container and the three rows come between
     * fourthText and fifthText. Most parameters share the MaterialTextView type, so a reordering
     * slip here or in bind still compiles and silently wires a field to the wrong view.
     */
    public BottomSheetChartOptionsBinding(CardView rootView, ShapeableImageView imageView, MaterialTextView firstText, MaterialTextView secondText, MaterialTextView thirdText, MaterialTextView fourthText, LinearLayout container, LinearLayoutCompat rowOne, LinearLayoutCompat rowTwo, LinearLayoutCompat rowThree, MaterialTextView fifthText, MaterialTextView sixthText, MaterialTextView seventhText, MaterialTextView eighthText, MaterialTextView ninthText, MaterialTextView tenthText, MaterialTextView eleventhText, MaterialTextView twelfthText, MaterialTextView thirteenthText, MaterialTextView fourteenthText, MaterialTextView fifteenthText, MaterialTextView sixteenthText, MaterialTextView seventeenthText, MaterialTextView eighteenthText) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.container = container;
        this.rowOne = rowOne;
        this.rowTwo = rowTwo;
        this.rowThree = rowThree;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
        this.eleventhText = eleventhText;
        this.twelfthText = twelfthText;
        this.thirteenthText = thirteenthText;
        this.fourteenthText = fourteenthText;
        this.fifteenthText = fifteenthText;
        this.sixteenthText = sixteenthText;
        this.seventeenthText = seventeenthText;
        this.eighteenthText = eighteenthText;
    }

    @Override
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no parent-derived layout params are applied and the root stays
     * detached.
     */
    public static BottomSheetChartOptionsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The inflater receives the parent only for layout params, and attachment happens by hand. A
     * true attachToParent with a null parent fails at addView.
     */
    public static BottomSheetChartOptionsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_chart_options, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetChartOptionsBinding bind(View rootView) {
        // id keeps the id of the current lookup, so after any break it names the missing view.
        int id;
        // Leaving this block means a required child view was not found.
        missingId: {
            // This lookup only gates success. Its result is discarded once found, but a missing
            // view still aborts bind.
            id = 2131362172;
            ConstraintLayout animator = ViewBindings.findChildViewById(rootView, id);
            if (animator == null) {
                break missingId;
            }

            id = 2131362665;
            ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = 2131362895;
            MaterialTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = 2131362940;
            MaterialTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = 2131362942;
            MaterialTextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = 2131362998;
            MaterialTextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            id = 2131363044;
            // The generic lookup casts on assignment, so a view of another class under this id
            // throws ClassCastException here instead of breaking out of the block.
            LinearLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            id = 2131363124;
            // Example: if only rowTwo is absent, rowOne passes, rowTwo's lookup returns null while
            // id holds its id, and the break skips the return. The exception then names rowTwo,
            // and the lookups after it never run.
            LinearLayoutCompat rowOne = ViewBindings.findChildViewById(rootView, id);
            if (rowOne == null) {
                break missingId;
            }

            id = 2131363149;
            LinearLayoutCompat rowTwo = ViewBindings.findChildViewById(rootView, id);
            if (rowTwo == null) {
                break missingId;
            }

            id = 2131363214;
            LinearLayoutCompat rowThree = ViewBindings.findChildViewById(rootView, id);
            if (rowThree == null) {
                break missingId;
            }

            id = 2131364117;
            MaterialTextView fifthText = ViewBindings.findChildViewById(rootView, id);
            if (fifthText == null) {
                break missingId;
            }

            id = 2131364130;
            MaterialTextView sixthText = ViewBindings.findChildViewById(rootView, id);
            if (sixthText == null) {
                break missingId;
            }

            id = 2131364143;
            MaterialTextView seventhText = ViewBindings.findChildViewById(rootView, id);
            if (seventhText == null) {
                break missingId;
            }

            id = 2131364325;
            MaterialTextView eighthText = ViewBindings.findChildViewById(rootView, id);
            if (eighthText == null) {
                break missingId;
            }

            id = 2131364350;
            MaterialTextView ninthText = ViewBindings.findChildViewById(rootView, id);
            if (ninthText == null) {
                break missingId;
            }

            id = 2131364358;
            MaterialTextView tenthText = ViewBindings.findChildViewById(rootView, id);
            if (tenthText == null) {
                break missingId;
            }

            id = 2131364359;
            MaterialTextView eleventhText = ViewBindings.findChildViewById(rootView, id);
            if (eleventhText == null) {
                break missingId;
            }

            id = 2131364385;
            MaterialTextView twelfthText = ViewBindings.findChildViewById(rootView, id);
            if (twelfthText == null) {
                break missingId;
            }

            id = 2131364386;
            MaterialTextView thirteenthText = ViewBindings.findChildViewById(rootView, id);
            if (thirteenthText == null) {
                break missingId;
            }

            id = 2131364414;
            MaterialTextView fourteenthText = ViewBindings.findChildViewById(rootView, id);
            if (fourteenthText == null) {
                break missingId;
            }

            id = 2131364449;
            MaterialTextView fifteenthText = ViewBindings.findChildViewById(rootView, id);
            if (fifteenthText == null) {
                break missingId;
            }

            id = 2131364467;
            MaterialTextView sixteenthText = ViewBindings.findChildViewById(rootView, id);
            if (sixteenthText == null) {
                break missingId;
            }

            id = 2131364536;
            MaterialTextView seventeenthText = ViewBindings.findChildViewById(rootView, id);
            if (seventeenthText == null) {
                break missingId;
            }

            id = 2131364584;
            MaterialTextView eighteenthText = ViewBindings.findChildViewById(rootView, id);
            if (eighteenthText == null) {
                break missingId;
            }

            // The root is cast only now, after all twenty-four lookups have succeeded. The
            // argument order must follow the constructor's, not the order of the lookups.
            return new BottomSheetChartOptionsBinding((CardView) rootView, imageView, firstText, secondText, thirdText, fourthText, container, rowOne, rowTwo, rowThree, fifthText, sixthText, seventhText, eighthText, ninthText, tenthText, eleventhText, twelfthText, thirteenthText, fourteenthText, fifteenthText, sixteenthText, seventeenthText, eighteenthText);
        }
        // Converts the numeric id into its resource name so the exception shows which view was
        // missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
