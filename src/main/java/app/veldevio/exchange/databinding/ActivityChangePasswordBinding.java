/*
 * Holds typed references to the views of the change-password layout, so screen code can reach them
 * without its own id lookups. Both inflate methods build the tree from
 * R.layout.activity_change_password and hand its root to bind. bind finds each needed descendant
 * by numeric id and passes the found views to the constructor. It also requires six views it never
 * keeps, so the layout must contain those as well or binding fails. Once built, every field is
 * final and points into the tree that getRoot returns.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import app.veldevio.exchange.R;

public final class ActivityChangePasswordBinding implements ViewBinding {
    /**
     * The view bind was given, cast to ConstraintLayout; getRoot returns it, and every other field
     * is a descendant of it.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView changePasswordAdviceText;

    @NonNull
    public final MaterialTextView changePasswordSubtitle;

    /**
     * The three password fields are only held here; nothing in this class reads or checks their
     * text.
     */
    @NonNull
    public final TextInputEditText confirmPasswordInput;

    @NonNull
    public final TextInputEditText newPasswordInput;

    @NonNull
    public final TextInputEditText oldPasswordInput;

    @NonNull
    public final ShapeableImageView profileImage;

    @NonNull
    public final LinearLayoutCompat profileNameLayout;

    /**
     * bind requires every one of these numbered text views, so removing any of them from the
     * layout makes bind throw instead of leaving a field null.
     */
    @NonNull
    public final MaterialTextView textView;

    @NonNull
    public final MaterialTextView textView13;

    @NonNull
    public final MaterialTextView textView15;

    @NonNull
    public final MaterialTextView textView16;

    @NonNull
    public final MaterialTextView textView17;

    @NonNull
    public final MaterialTextView textView19;

    @NonNull
    public final MaterialTextView textView20;

    @NonNull
    public final MaterialTextView textView22;

    @NonNull
    public final MaterialTextView textView23;

    @NonNull
    public final MaterialTextView textView24;

    @NonNull
    public final MaterialTextView titleChangePassword;

    /**
     * Stores each argument unchanged and checks nothing, so only bind guarantees that all views
     * come from the same inflated tree.
     */
    public ActivityChangePasswordBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView changePasswordAdviceText,
            @NonNull MaterialTextView changePasswordSubtitle,
            @NonNull TextInputEditText confirmPasswordInput,
            @NonNull TextInputEditText newPasswordInput,
            @NonNull TextInputEditText oldPasswordInput,
            @NonNull ShapeableImageView profileImage,
            @NonNull LinearLayoutCompat profileNameLayout,
            @NonNull MaterialTextView textView,
            @NonNull MaterialTextView textView13,
            @NonNull MaterialTextView textView15,
            @NonNull MaterialTextView textView16,
            @NonNull MaterialTextView textView17,
            @NonNull MaterialTextView textView19,
            @NonNull MaterialTextView textView20,
            @NonNull MaterialTextView textView22,
            @NonNull MaterialTextView textView23,
            @NonNull MaterialTextView textView24,
            @NonNull MaterialTextView titleChangePassword) {
        this.rootView = rootView;
        this.changePasswordAdviceText = changePasswordAdviceText;
        this.changePasswordSubtitle = changePasswordSubtitle;
        this.confirmPasswordInput = confirmPasswordInput;
        this.newPasswordInput = newPasswordInput;
        this.oldPasswordInput = oldPasswordInput;
        this.profileImage = profileImage;
        this.profileNameLayout = profileNameLayout;
        this.textView = textView;
        this.textView13 = textView13;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.textView17 = textView17;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.titleChangePassword = titleChangePassword;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the same object stored at construction, not a copy or a fresh lookup.
        return rootView;
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, LayoutInflater ignores the root's layout_ attributes, and the root
        // is not added anywhere; the caller must place it, for example as the screen's content.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false for attaching, even when attachToParent is true. Passing parent
        // still gives the root layout params suited to it. Attaching happens below instead,
        // because inflating with attach set to true would return parent rather than the layout's
        // own root, and bind needs that root.
        View root = inflater.inflate(R.layout.activity_change_password, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attaching, so a missing view throws while the root is already inside
        // parent.
        return bind(root);
    }

    /**
     * Looks up the views in a fixed order of ascending id and builds the binding only when all are
     * found. If several are missing, only the first in that order, the lowest id, is reported.
     */
    @NonNull
    public static ActivityChangePasswordBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            // Each step assigns id before the lookup, so after a break, id still holds the id that
            // was not found. Swapping these two lines would make the message name the previously
            // found view.
            id = 2131361958;
            // findChildViewById searches the children of rootView and their descendants, not
            // rootView itself. It returns null when rootView is not a ViewGroup, so this first
            // lookup fails at once for a bare view. The result is cast to the declared type on
            // assignment, so a view of another class under this id throws ClassCastException
            // instead of breaking.
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            // appBarLayout is never stored. It and five later locals (changePasswordTopBanner,
            // guideline, linearLayout, secondGuideline, toolbar) act only as requirements on the
            // layout.
            if (appBarLayout == null) {
                break missingId;
            }

            id = 2131362181;
            ConstraintLayout changePasswordTopBanner = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordTopBanner == null) {
                break missingId;
            }

            id = 2131362219;
            MaterialTextView changePasswordAdviceText = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordAdviceText == null) {
                break missingId;
            }

            id = 2131362268;
            MaterialTextView changePasswordSubtitle = ViewBindings.findChildViewById(rootView, id);
            if (changePasswordSubtitle == null) {
                break missingId;
            }

            id = 2131362372;
            Guideline guideline = ViewBindings.findChildViewById(rootView, id);
            if (guideline == null) {
                break missingId;
            }

            id = 2131362403;
            TextInputEditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
            if (confirmPasswordInput == null) {
                break missingId;
            }

            id = 2131362404;
            TextInputEditText newPasswordInput = ViewBindings.findChildViewById(rootView, id);
            if (newPasswordInput == null) {
                break missingId;
            }

            id = 2131362410;
            TextInputEditText oldPasswordInput = ViewBindings.findChildViewById(rootView, id);
            if (oldPasswordInput == null) {
                break missingId;
            }

            id = 2131362651;
            ShapeableImageView profileImage = ViewBindings.findChildViewById(rootView, id);
            if (profileImage == null) {
                break missingId;
            }

            id = 2131363108;
            LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }

            id = 2131363174;
            LinearLayoutCompat profileNameLayout = ViewBindings.findChildViewById(rootView, id);
            if (profileNameLayout == null) {
                break missingId;
            }

            id = 2131363406;
            MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }

            id = 2131363968;
            Guideline secondGuideline = ViewBindings.findChildViewById(rootView, id);
            if (secondGuideline == null) {
                break missingId;
            }

            id = 2131364050;
            MaterialTextView textView13 = ViewBindings.findChildViewById(rootView, id);
            if (textView13 == null) {
                break missingId;
            }

            id = 2131364054;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            id = 2131364082;
            MaterialTextView textView15 = ViewBindings.findChildViewById(rootView, id);
            if (textView15 == null) {
                break missingId;
            }

            id = 2131364241;
            MaterialTextView textView16 = ViewBindings.findChildViewById(rootView, id);
            if (textView16 == null) {
                break missingId;
            }

            id = 2131364262;
            MaterialTextView textView17 = ViewBindings.findChildViewById(rootView, id);
            if (textView17 == null) {
                break missingId;
            }

            id = 2131364357;
            MaterialTextView textView19 = ViewBindings.findChildViewById(rootView, id);
            if (textView19 == null) {
                break missingId;
            }

            id = 2131364397;
            MaterialTextView textView20 = ViewBindings.findChildViewById(rootView, id);
            if (textView20 == null) {
                break missingId;
            }

            id = 2131364475;
            MaterialTextView textView22 = ViewBindings.findChildViewById(rootView, id);
            if (textView22 == null) {
                break missingId;
            }

            id = 2131364497;
            MaterialTextView textView23 = ViewBindings.findChildViewById(rootView, id);
            if (textView23 == null) {
                break missingId;
            }

            id = 2131364499;
            MaterialTextView textView24 = ViewBindings.findChildViewById(rootView, id);
            if (textView24 == null) {
                break missingId;
            }

            id = 2131364575;
            MaterialTextView titleChangePassword = ViewBindings.findChildViewById(rootView, id);
            if (titleChangePassword == null) {
                break missingId;
            }

            // Reached only when all lookups succeeded. The cast throws ClassCastException if the
            // root is another kind of view, and the labeled block does not turn that into the
            // missing-view message.
            return new ActivityChangePasswordBinding((ConstraintLayout) rootView,
                    changePasswordAdviceText, changePasswordSubtitle, confirmPasswordInput,
                    newPasswordInput, oldPasswordInput, profileImage, profileNameLayout,
                    textView, textView13, textView15, textView16, textView17, textView19,
                    textView20, textView22, textView23, textView24, titleChangePassword);
        }
        // Reached only through a break. getResourceName turns the numeric id into the resource's
        // full name for the message, and throws Resources.NotFoundException instead if these
        // resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view surfaces as this exception, never as a null field, so callers either get
        // a fully filled binding or nothing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
