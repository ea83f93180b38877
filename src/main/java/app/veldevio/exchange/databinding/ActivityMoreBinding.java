/*
 * Wraps the activity_more layout in an object with typed references to its avatar, title, five
 * info texts and fourteen item rows with their texts. Both inflate overloads end in bind, which
 * looks up each view by ID, in ascending ID order, and either builds the binding or throws.
 * Required views are checked one at a time inside a labeled block. The shared id variable carries
 * the last ID tried out to the error path. Once built, the binding exposes only its final fields
 * and holds no other state.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.veldevio.exchange.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Each public field is a view found during bind. The constructor takes them in the order they are
 * declared here, so a new field needs a matching parameter, assignment and argument in bind.
 */
public final class ActivityMoreBinding implements ViewBinding {
    /**
     * Root of the inflated layout. bind casts the view it receives to ConstraintLayout, so the
     * layout root must be one.
     */
    public final ConstraintLayout rootView;
    public final ShapeableImageView avatarImage;
    public final MaterialTextView firstInfoText;
    public final MaterialTextView secondInfoText;
    public final MaterialTextView thirdInfoText;
    public final MaterialTextView fourthInfoText;
    public final MaterialTextView fifthInfoText;
    public final MaterialTextView titleText;
    /**
     * bind requires all fourteen item layouts and all fourteen item texts, so none of these fields
     * is null in a binding built by bind.
     */
    public final LinearLayoutCompat firstItemLayout;
    public final LinearLayoutCompat secondItemLayout;
    public final LinearLayoutCompat thirdItemLayout;
    public final LinearLayoutCompat fourthItemLayout;
    public final LinearLayoutCompat fifthItemLayout;
    public final LinearLayoutCompat sixthItemLayout;
    public final LinearLayoutCompat seventhItemLayout;
    public final LinearLayoutCompat eighthItemLayout;
    public final LinearLayoutCompat ninthItemLayout;
    public final LinearLayoutCompat tenthItemLayout;
    public final LinearLayoutCompat eleventhItemLayout;
    public final LinearLayoutCompat twelfthItemLayout;
    public final LinearLayoutCompat thirteenthItemLayout;
    public final LinearLayoutCompat fourteenthItemLayout;
    public final MaterialTextView firstItemText;
    public final MaterialTextView secondItemText;
    public final MaterialTextView thirdItemText;
    public final MaterialTextView fourthItemText;
    public final MaterialTextView fifthItemText;
    public final MaterialTextView sixthItemText;
    public final MaterialTextView seventhItemText;
    public final MaterialTextView eighthItemText;
    public final MaterialTextView ninthItemText;
    public final MaterialTextView tenthItemText;
    public final MaterialTextView eleventhItemText;
    public final MaterialTextView twelfthItemText;
    public final MaterialTextView thirteenthItemText;
    public final MaterialTextView fourteenthItemText;

    /**
     * Stores the references without checking them. bind is the path that guarantees they are
     * non-null; a direct caller of this public constructor must ensure that itself.
     */
    public ActivityMoreBinding(ConstraintLayout rootView, ShapeableImageView avatarImage,
            MaterialTextView firstInfoText, MaterialTextView secondInfoText, MaterialTextView thirdInfoText,
            MaterialTextView fourthInfoText, MaterialTextView fifthInfoText, MaterialTextView titleText,
            LinearLayoutCompat firstItemLayout, LinearLayoutCompat secondItemLayout,
            LinearLayoutCompat thirdItemLayout, LinearLayoutCompat fourthItemLayout,
            LinearLayoutCompat fifthItemLayout, LinearLayoutCompat sixthItemLayout,
            LinearLayoutCompat seventhItemLayout, LinearLayoutCompat eighthItemLayout,
            LinearLayoutCompat ninthItemLayout, LinearLayoutCompat tenthItemLayout,
            LinearLayoutCompat eleventhItemLayout, LinearLayoutCompat twelfthItemLayout,
            LinearLayoutCompat thirteenthItemLayout, LinearLayoutCompat fourteenthItemLayout,
            MaterialTextView firstItemText, MaterialTextView secondItemText, MaterialTextView thirdItemText,
            MaterialTextView fourthItemText, MaterialTextView fifthItemText, MaterialTextView sixthItemText,
            MaterialTextView seventhItemText, MaterialTextView eighthItemText, MaterialTextView ninthItemText,
            MaterialTextView tenthItemText, MaterialTextView eleventhItemText, MaterialTextView twelfthItemText,
            MaterialTextView thirteenthItemText, MaterialTextView fourteenthItemText) {
        this.rootView = rootView;
        this.avatarImage = avatarImage;
        this.firstInfoText = firstInfoText;
        this.secondInfoText = secondInfoText;
        this.thirdInfoText = thirdInfoText;
        this.fourthInfoText = fourthInfoText;
        this.fifthInfoText = fifthInfoText;
        this.titleText = titleText;
        this.firstItemLayout = firstItemLayout;
        this.secondItemLayout = secondItemLayout;
        this.thirdItemLayout = thirdItemLayout;
        this.fourthItemLayout = fourthItemLayout;
        this.fifthItemLayout = fifthItemLayout;
        this.sixthItemLayout = sixthItemLayout;
        this.seventhItemLayout = seventhItemLayout;
        this.eighthItemLayout = eighthItemLayout;
        this.ninthItemLayout = ninthItemLayout;
        this.tenthItemLayout = tenthItemLayout;
        this.eleventhItemLayout = eleventhItemLayout;
        this.twelfthItemLayout = twelfthItemLayout;
        this.thirteenthItemLayout = thirteenthItemLayout;
        this.fourteenthItemLayout = fourteenthItemLayout;
        this.firstItemText = firstItemText;
        this.secondItemText = secondItemText;
        this.thirdItemText = thirdItemText;
        this.fourthItemText = fourthItemText;
        this.fifthItemText = fifthItemText;
        this.sixthItemText = sixthItemText;
        this.seventhItemText = seventhItemText;
        this.eighthItemText = eighthItemText;
        this.ninthItemText = ninthItemText;
        this.tenthItemText = tenthItemText;
        this.eleventhItemText = eleventhItemText;
        this.twelfthItemText = twelfthItemText;
        this.thirteenthItemText = thirteenthItemText;
        this.fourteenthItemText = fourteenthItemText;
    }

    /**
     * Returns the same ConstraintLayout that bind received, so callers can hand it to
     * setContentView or add it to a container.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with no parent and no attachment, so the root's XML layout parameters are not
     * resolved against any container.
     */
    @NonNull
    public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates activity_more and binds the result. When attachToParent is true, parent must be
     * non-null, because addView is called on it.
     */
    @NonNull
    public static ActivityMoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always passes false and attaches by hand below. Inflating with attachToRoot true would
        // return the parent instead of the new root, and bind would then search the wrong tree.
        // Passing parent still lets the inflater build layout parameters that match the parent's
        // type.
        View root = inflater.inflate(R.layout.activity_more, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // If any required view is missing from the inflated tree, bind throws, so inflate never
        // returns a partial binding.
        return bind(root);
    }

    /**
     * Looks up each view by ID among the descendants of rootView, checks the required ones, and
     * builds the binding. rootView must be a ConstraintLayout for the final cast to succeed.
     */
    @NonNull
    public static ActivityMoreBinding bind(@NonNull View rootView) {
        // Holds the ID of the view being checked. It must be set before each required lookup, so
        // that on a break the error names the view that was missing. A required lookup added
        // without assigning it would make the message name whichever view was checked before it.
        int id;
        // Views looked up without a null check are optional and are not kept in the binding.
        missingId: {
            // contentLayout is required but is not passed to the constructor. bind only verifies
            // that it is present.
            id = 2131362181;
            ConstraintLayout contentLayout = ((ConstraintLayout) (ViewBindings.findChildViewById(rootView, id)));
            if (contentLayout == null) {
                break missingId;
            }

            // The first four cards must exist, while the fifth, looked up below without a check,
            // may be absent. The binding stores none of the cards.
            id = 2131362276;
            MaterialCardView firstUnboundCard = ((MaterialCardView) (ViewBindings.findChildViewById(rootView, id)));
            if (firstUnboundCard == null) {
                break missingId;
            }

            id = 2131362277;
            MaterialCardView secondUnboundCard = ((MaterialCardView) (ViewBindings.findChildViewById(rootView, id)));
            if (secondUnboundCard == null) {
                break missingId;
            }

            id = 2131362282;
            MaterialCardView thirdUnboundCard = ((MaterialCardView) (ViewBindings.findChildViewById(rootView, id)));
            if (thirdUnboundCard == null) {
                break missingId;
            }

            id = 2131362286;
            MaterialCardView fourthUnboundCard = ((MaterialCardView) (ViewBindings.findChildViewById(rootView, id)));
            if (fourthUnboundCard == null) {
                break missingId;
            }

            MaterialCardView fifthUnboundCard = ((MaterialCardView) (ViewBindings.findChildViewById(rootView,
                    2131362287)));
            ShapeableImageView firstUnboundIcon = ((ShapeableImageView) (ViewBindings.findChildViewById(rootView,
                    2131362617)));

            // avatarImage is the first lookup here that is both required and kept. Because id is
            // reassigned just above, a missing avatar is reported under its own ID, not under the
            // fourth card's.
            id = 2131362651;
            ShapeableImageView avatarImage = ((ShapeableImageView) (ViewBindings.findChildViewById(rootView, id)));
            if (avatarImage == null) {
                break missingId;
            }

            ShapeableImageView secondUnboundIcon = ((ShapeableImageView) (ViewBindings.findChildViewById(rootView,
                    2131362655)));
            ShapeableImageView thirdUnboundIcon = ((ShapeableImageView) (ViewBindings.findChildViewById(rootView,
                    2131362667)));
            ShapeableImageView fourthUnboundIcon = ((ShapeableImageView) (ViewBindings.findChildViewById(rootView,
                    2131362677)));
            ShapeableImageView fifthUnboundIcon = ((ShapeableImageView) (ViewBindings.findChildViewById(rootView,
                    2131362678)));
            ShapeableImageView sixthUnboundIcon = ((ShapeableImageView) (ViewBindings.findChildViewById(rootView,
                    2131362685)));

            // Three of the sixteen unbound icons, the seventh, fourteenth and fifteenth, must
            // exist, even though no icon is stored. Removing any of these three from the layout
            // makes bind throw.
            id = 2131362701;
            ShapeableImageView seventhUnboundIcon = ((ShapeableImageView) (ViewBindings.findChildViewById(rootView,
                    id)));
            if (seventhUnboundIcon == null) {
                break missingId;
            }

            ShapeableImageView eighthUnboundIcon = ((ShapeableImageView) (ViewBindings.findChildViewById(rootView,
                    2131362733)));
            ShapeableImageView ninthUnboundIcon = ((ShapeableImageView) (ViewBindings.findChildViewById(rootView,
                    2131362746)));
            ShapeableImageView tenthUnboundIcon = ((ShapeableImageView) (ViewBindings.findChildViewById(rootView,
                    2131362747)));
            ShapeableImageView eleventhUnboundIcon = ((ShapeableImageView) (ViewBindings.findChildViewById(rootView,
                    2131362748)));
            ShapeableImageView twelfthUnboundIcon = ((ShapeableImageView) (ViewBindings.findChildViewById(rootView,
                    2131362768)));
            ShapeableImageView thirteenthUnboundIcon = ((ShapeableImageView) (ViewBindings.findChildViewById(rootView,
                    2131362770)));

            id = 2131362782;
            ShapeableImageView fourteenthUnboundIcon = ((ShapeableImageView) (ViewBindings.findChildViewById(rootView,
                    id)));
            if (fourteenthUnboundIcon == null) {
                break missingId;
            }

            id = 2131362790;
            ShapeableImageView fifteenthUnboundIcon = ((ShapeableImageView) (ViewBindings.findChildViewById(rootView,
                    id)));
            if (fifteenthUnboundIcon == null) {
                break missingId;
            }

            ShapeableImageView sixteenthUnboundIcon = ((ShapeableImageView) (ViewBindings.findChildViewById(rootView,
                    2131362795)));

            // The five info texts and the title after them are required and kept. Like every
            // lookup in this block, they are checked in ascending ID order, so when several views
            // are missing only the first in that order is reported.
            id = 2131362927;
            MaterialTextView firstInfoText = ((MaterialTextView) (ViewBindings.findChildViewById(rootView, id)));
            if (firstInfoText == null) {
                break missingId;
            }

            id = 2131362928;
            MaterialTextView secondInfoText = ((MaterialTextView) (ViewBindings.findChildViewById(rootView, id)));
            if (secondInfoText == null) {
                break missingId;
            }

            id = 2131362929;
            MaterialTextView thirdInfoText = ((MaterialTextView) (ViewBindings.findChildViewById(rootView, id)));
            if (thirdInfoText == null) {
                break missingId;
            }

            id = 2131362930;
            MaterialTextView fourthInfoText = ((MaterialTextView) (ViewBindings.findChildViewById(rootView, id)));
            if (fourthInfoText == null) {
                break missingId;
            }

            id = 2131362931;
            MaterialTextView fifthInfoText = ((MaterialTextView) (ViewBindings.findChildViewById(rootView, id)));
            if (fifthInfoText == null) {
                break missingId;
            }

            id = 2131363006;
            MaterialTextView titleText = ((MaterialTextView) (ViewBindings.findChildViewById(rootView, id)));
            if (titleText == null) {
                break missingId;
            }

            // These three layouts are optional and discarded. They never touch id, so a missing
            // one cannot reach the error path.
            LinearLayoutCompat firstUnboundLayout = ((LinearLayoutCompat) (ViewBindings.findChildViewById(rootView,
                    2131363054)));
            LinearLayoutCompat secondUnboundLayout = ((LinearLayoutCompat) (ViewBindings.findChildViewById(rootView,
                    2131363055)));
            LinearLayoutCompat thirdUnboundLayout = ((LinearLayoutCompat) (ViewBindings.findChildViewById(rootView,
                    2131363058)));

            id = 2131363080;
            LinearLayoutCompat firstItemLayout = ((LinearLayoutCompat) (ViewBindings.findChildViewById(rootView, id)));
            if (firstItemLayout == null) {
                break missingId;
            }

            // fourthUnboundLayout sits between the first and second item layouts in lookup order.
            // It must exist, but it is not stored.
            id = 2131363093;
            LinearLayoutCompat fourthUnboundLayout = ((LinearLayoutCompat) (ViewBindings.findChildViewById(rootView,
                    id)));
            if (fourthUnboundLayout == null) {
                break missingId;
            }

            id = 2131363095;
            LinearLayoutCompat secondItemLayout = ((LinearLayoutCompat) (ViewBindings.findChildViewById(rootView, id)));
            if (secondItemLayout == null) {
                break missingId;
            }

            id = 2131363103;
            LinearLayoutCompat thirdItemLayout = ((LinearLayoutCompat) (ViewBindings.findChildViewById(rootView, id)));
            if (thirdItemLayout == null) {
                break missingId;
            }

            id = 2131363105;
            LinearLayoutCompat fourthItemLayout = ((LinearLayoutCompat) (ViewBindings.findChildViewById(rootView, id)));
            if (fourthItemLayout == null) {
                break missingId;
            }

            id = 2131363110;
            LinearLayoutCompat fifthItemLayout = ((LinearLayoutCompat) (ViewBindings.findChildViewById(rootView, id)));
            if (fifthItemLayout == null) {
                break missingId;
            }

            id = 2131363128;
            LinearLayoutCompat sixthItemLayout = ((LinearLayoutCompat) (ViewBindings.findChildViewById(rootView, id)));
            if (sixthItemLayout == null) {
                break missingId;
            }

            id = 2131363139;
            LinearLayoutCompat seventhItemLayout = ((LinearLayoutCompat) (ViewBindings.findChildViewById(rootView,
                    id)));
            if (seventhItemLayout == null) {
                break missingId;
            }

            // Optional and discarded, like the other unchecked lookups. bind succeeds whether or
            // not the layout has this view.
            LinearLayoutCompat fifthUnboundLayout = ((LinearLayoutCompat) (ViewBindings.findChildViewById(rootView,
                    2131363147)));

            id = 2131363158;
            LinearLayoutCompat eighthItemLayout = ((LinearLayoutCompat) (ViewBindings.findChildViewById(rootView, id)));
            if (eighthItemLayout == null) {
                break missingId;
            }

            id = 2131363160;
            LinearLayoutCompat ninthItemLayout = ((LinearLayoutCompat) (ViewBindings.findChildViewById(rootView, id)));
            if (ninthItemLayout == null) {
                break missingId;
            }

            id = 2131363191;
            LinearLayoutCompat tenthItemLayout = ((LinearLayoutCompat) (ViewBindings.findChildViewById(rootView, id)));
            if (tenthItemLayout == null) {
                break missingId;
            }

            id = 2131363194;
            LinearLayoutCompat eleventhItemLayout = ((LinearLayoutCompat) (ViewBindings.findChildViewById(rootView,
                    id)));
            if (eleventhItemLayout == null) {
                break missingId;
            }

            id = 2131363209;
            LinearLayoutCompat twelfthItemLayout = ((LinearLayoutCompat) (ViewBindings.findChildViewById(rootView,
                    id)));
            if (twelfthItemLayout == null) {
                break missingId;
            }

            id = 2131363237;
            LinearLayoutCompat thirteenthItemLayout = ((LinearLayoutCompat) (ViewBindings.findChildViewById(rootView,
                    id)));
            if (thirteenthItemLayout == null) {
                break missingId;
            }

            id = 2131363252;
            LinearLayoutCompat fourteenthItemLayout = ((LinearLayoutCompat) (ViewBindings.findChildViewById(rootView,
                    id)));
            if (fourteenthItemLayout == null) {
                break missingId;
            }

            MaterialTextView firstUnboundText = ((MaterialTextView) (ViewBindings.findChildViewById(rootView,
                    2131364108)));

            // All fourteen item texts are required. Of the texts looked up here, only the two
            // without a check may be absent.
            id = 2131364156;
            MaterialTextView firstItemText = ((MaterialTextView) (ViewBindings.findChildViewById(rootView, id)));
            if (firstItemText == null) {
                break missingId;
            }

            id = 2131364197;
            MaterialTextView secondItemText = ((MaterialTextView) (ViewBindings.findChildViewById(rootView, id)));
            if (secondItemText == null) {
                break missingId;
            }

            id = 2131364225;
            MaterialTextView thirdItemText = ((MaterialTextView) (ViewBindings.findChildViewById(rootView, id)));
            if (thirdItemText == null) {
                break missingId;
            }

            id = 2131364228;
            MaterialTextView fourthItemText = ((MaterialTextView) (ViewBindings.findChildViewById(rootView, id)));
            if (fourthItemText == null) {
                break missingId;
            }

            id = 2131364246;
            MaterialTextView fifthItemText = ((MaterialTextView) (ViewBindings.findChildViewById(rootView, id)));
            if (fifthItemText == null) {
                break missingId;
            }

            id = 2131364306;
            MaterialTextView sixthItemText = ((MaterialTextView) (ViewBindings.findChildViewById(rootView, id)));
            if (sixthItemText == null) {
                break missingId;
            }

            id = 2131364335;
            MaterialTextView seventhItemText = ((MaterialTextView) (ViewBindings.findChildViewById(rootView, id)));
            if (seventhItemText == null) {
                break missingId;
            }

            MaterialTextView secondUnboundText = ((MaterialTextView) (ViewBindings.findChildViewById(rootView,
                    2131364380)));

            id = 2131364381;
            MaterialTextView eighthItemText = ((MaterialTextView) (ViewBindings.findChildViewById(rootView, id)));
            if (eighthItemText == null) {
                break missingId;
            }

            id = 2131364383;
            MaterialTextView ninthItemText = ((MaterialTextView) (ViewBindings.findChildViewById(rootView, id)));
            if (ninthItemText == null) {
                break missingId;
            }

            id = 2131364460;
            MaterialTextView tenthItemText = ((MaterialTextView) (ViewBindings.findChildViewById(rootView, id)));
            if (tenthItemText == null) {
                break missingId;
            }

            id = 2131364470;
            MaterialTextView eleventhItemText = ((MaterialTextView) (ViewBindings.findChildViewById(rootView, id)));
            if (eleventhItemText == null) {
                break missingId;
            }

            id = 2131364501;
            MaterialTextView twelfthItemText = ((MaterialTextView) (ViewBindings.findChildViewById(rootView, id)));
            if (twelfthItemText == null) {
                break missingId;
            }

            id = 2131364559;
            MaterialTextView thirteenthItemText = ((MaterialTextView) (ViewBindings.findChildViewById(rootView, id)));
            if (thirteenthItemText == null) {
                break missingId;
            }

            id = 2131364591;
            MaterialTextView fourteenthItemText = ((MaterialTextView) (ViewBindings.findChildViewById(rootView, id)));
            if (fourteenthItemText == null) {
                break missingId;
            }

            // Reached only after every required check has passed, so every argument except the
            // root is non-null. If the layout root is not a ConstraintLayout, this cast throws
            // ClassCastException.
            return new ActivityMoreBinding((ConstraintLayout) rootView, avatarImage, firstInfoText, secondInfoText,
                    thirdInfoText, fourthInfoText, fifthInfoText, titleText, firstItemLayout, secondItemLayout,
                    thirdItemLayout, fourthItemLayout, fifthItemLayout, sixthItemLayout, seventhItemLayout,
                    eighthItemLayout, ninthItemLayout, tenthItemLayout, eleventhItemLayout, twelfthItemLayout,
                    thirteenthItemLayout, fourteenthItemLayout, firstItemText, secondItemText, thirdItemText,
                    fourthItemText, fifthItemText, sixthItemText, seventhItemText, eighthItemText, ninthItemText,
                    tenthItemText, eleventhItemText, twelfthItemText, thirteenthItemText, fourteenthItemText);
        }
        // Reached only through a break. id holds the ID of the first required view found missing,
        // and getResourceName turns it into its package:type/name form for the message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        // In this case the caller gets this exception rather than a binding with null fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
