/*
 * Wraps one inflated card layout and keeps typed references to its ten text views, three rows and
 * the root card, so callers reach the children through fields. Either inflate overload builds the
 * view tree and hands it to bind; a caller that already has a tree can call bind directly. bind
 * checks sixteen child results in a fixed order and builds the instance only if every one is
 * non-null. Otherwise it throws a NullPointerException naming the first id that came back null.
 * getRoot returns the card that bind received.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

/**
 * Every field is final and set once by the constructor, so a binding stays tied to the tree it was
 * built from; a newly inflated tree needs its own bind call.
 */
public final class ItemConvertOrderTradeDetailBinding implements ViewBinding {
    @NonNull
    public final MaterialTextView firstText;

    @NonNull
    public final MaterialTextView secondText;

    @NonNull
    public final MaterialTextView thirdText;

    @NonNull
    public final MaterialTextView fourthText;

    @NonNull
    public final MaterialTextView fifthText;

    @NonNull
    public final LinearLayoutCompat firstRow;

    @NonNull
    public final LinearLayoutCompat secondRow;

    @NonNull
    public final LinearLayoutCompat thirdRow;

    /**
     * Same object as the view passed to bind, and the value getRoot returns.
     */
    @NonNull
    public final MaterialCardView rootCard;

    @NonNull
    public final MaterialTextView sixthText;

    @NonNull
    public final MaterialTextView seventhText;

    @NonNull
    public final MaterialTextView eighthText;

    @NonNull
    public final MaterialTextView ninthText;

    @NonNull
    public final MaterialTextView tenthText;

    /**
     * Arguments are stored as given, with no null checks; bind is the path that ensures each is
     * non-null. Ten parameters share the MaterialTextView type and three share LinearLayoutCompat,
     * so swapping two of the same type still compiles and silently puts a view in the wrong field.
     */
    public ItemConvertOrderTradeDetailBinding(@NonNull MaterialTextView firstText,
                                              @NonNull MaterialTextView secondText,
                                              @NonNull MaterialTextView thirdText, @NonNull MaterialTextView fourthText,
                                              @NonNull MaterialTextView fifthText, @NonNull LinearLayoutCompat firstRow,
                                              @NonNull LinearLayoutCompat secondRow, @NonNull LinearLayoutCompat thirdRow,
                                              @NonNull MaterialCardView rootCard, @NonNull MaterialTextView sixthText,
                                              @NonNull MaterialTextView seventhText, @NonNull MaterialTextView eighthText,
                                              @NonNull MaterialTextView ninthText, @NonNull MaterialTextView tenthText) {
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.firstRow = firstRow;
        this.secondRow = secondRow;
        this.thirdRow = thirdRow;
        this.rootCard = rootCard;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
        this.ninthText = ninthText;
        this.tenthText = tenthText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootCard;
    }

    @NonNull
    public static ItemConvertOrderTradeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemConvertOrderTradeDetailBinding inflate(@NonNull LayoutInflater inflater,
                                                             @Nullable ViewGroup parent,
                                                             boolean attachToParent) {
        // The parent is passed while attachToRoot is false, so LayoutInflater can derive layout
        // params from it without adding the view; attaching, if asked for, happens on the next
        // lines.
        View root = inflater.inflate(2131558661, parent, false);
        // attachToParent set to true with a null parent reaches addView on null and throws, so
        // that combination needs a real parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the view has been added, so a missing child throws only once the root is
        // already a child of the parent.
        return bind(root);
    }

    @NonNull
    public static ItemConvertOrderTradeDetailBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // Any null result breaks to the code after this labelled block, and reaching the return
        // inside it means every check passed. id is set before each call so it still holds the
        // failing value after a break. For example, if the call for 2131362919 returns null, id
        // leaves the block as 2131362919 and only that id is named, with no later checks run.
        missingId: {
            id = 2131362875;
            MaterialTextView firstText = (MaterialTextView) K2_2.a(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = 2131362919;
            MaterialTextView secondText = (MaterialTextView) K2_2.a(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = 2131362975;
            MaterialTextView thirdText = (MaterialTextView) K2_2.a(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = 2131363011;
            MaterialTextView fourthText = (MaterialTextView) K2_2.a(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            id = 2131363016;
            MaterialTextView fifthText = (MaterialTextView) K2_2.a(rootView, id);
            if (fifthText == null) {
                break missingId;
            }

            id = 2131363063;
            // This row must be present for binding to succeed, but its result is only null-checked
            // and no field holds it.
            if ((LinearLayoutCompat) K2_2.a(rootView, id) == null) {
                break missingId;
            }

            id = 2131363119;
            LinearLayoutCompat firstRow = (LinearLayoutCompat) K2_2.a(rootView, id);
            if (firstRow == null) {
                break missingId;
            }

            id = 2131363183;
            LinearLayoutCompat secondRow = (LinearLayoutCompat) K2_2.a(rootView, id);
            if (secondRow == null) {
                break missingId;
            }

            id = 2131363229;
            // Another presence-only check: a null here fails binding, yet the constructor has no
            // parameter for this view.
            if ((LinearLayoutCompat) K2_2.a(rootView, id) == null) {
                break missingId;
            }

            id = 2131363231;
            LinearLayoutCompat thirdRow = (LinearLayoutCompat) K2_2.a(rootView, id);
            if (thirdRow == null) {
                break missingId;
            }

            // The root is cast rather than checked. A root that is not a MaterialCardView throws
            // ClassCastException here instead of the missing-view error, before the last five text
            // checks run.
            MaterialCardView rootCard = (MaterialCardView) rootView;

            id = 2131364121;
            MaterialTextView sixthText = (MaterialTextView) K2_2.a(rootView, id);
            if (sixthText == null) {
                break missingId;
            }

            id = 2131364279;
            MaterialTextView seventhText = (MaterialTextView) K2_2.a(rootView, id);
            if (seventhText == null) {
                break missingId;
            }

            id = 2131364435;
            MaterialTextView eighthText = (MaterialTextView) K2_2.a(rootView, id);
            if (eighthText == null) {
                break missingId;
            }

            id = 2131364545;
            MaterialTextView ninthText = (MaterialTextView) K2_2.a(rootView, id);
            if (ninthText == null) {
                break missingId;
            }

            id = 2131364554;
            MaterialTextView tenthText = (MaterialTextView) K2_2.a(rootView, id);
            if (tenthText == null) {
                break missingId;
            }

            // Reached only when all checks above passed, so no null view is handed to the
            // constructor. The arguments follow the constructor's parameter order.
            return new ItemConvertOrderTradeDetailBinding(firstText,
                    secondText, thirdText, fourthText, fifthText, firstRow, secondRow, thirdRow,
                    rootCard, sixthText, seventhText, eighthText, ninthText, tenthText);
        }
        // getResourceName turns the failing id into its full package:type/entry name. If the id is
        // unknown to these resources, it throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        // The same exception reaches callers of either inflate overload, because both of them end
        // in bind.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
