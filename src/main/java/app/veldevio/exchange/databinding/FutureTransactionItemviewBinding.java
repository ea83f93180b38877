/*
 * Wraps the future_transaction_itemview layout. inflate turns the layout resource into a view
 * tree, then passes it to bind. bind looks up each required child by id, casts it to its widget
 * type, and only then calls the constructor. The result keeps the card root and ten child views as
 * public final fields, so callers read them directly instead of searching the tree again. A
 * missing child stops bind at the first gap and raises a NullPointerException naming that id, so
 * bind never returns a partly filled binding.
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

import app.veldevio.exchange.R;

import androidx.viewbinding.ViewBinding;

import util.ChildViews;

/**
 * Each field is assigned once in the constructor and cannot change afterwards. Bindings built
 * through bind hold a found view in every field.
 */
public final class FutureTransactionItemviewBinding implements ViewBinding {
    @NonNull
    public final MaterialCardView rootView;
    @NonNull
    public final MaterialTextView titleText;
    @NonNull
    public final MaterialTextView subtitleText;
    @NonNull
    public final MaterialTextView amountText;
    @NonNull
    public final View divider;
    @NonNull
    public final MaterialTextView dateText;
    @NonNull
    public final MaterialTextView statusText;
    @NonNull
    public final MaterialTextView feeText;
    @NonNull
    public final MaterialTextView quantityText;
    @NonNull
    public final MaterialTextView priceText;
    @NonNull
    public final MaterialTextView totalText;

    /**
     * Stores the given views as they are, with no lookup or null check. Code that builds a binding
     * directly instead of through bind must supply every view itself.
     */
    public FutureTransactionItemviewBinding(@NonNull MaterialCardView rootView,
                                              @NonNull MaterialTextView titleText,
                                              @NonNull MaterialTextView subtitleText,
                                              @NonNull MaterialTextView amountText,
                                              @NonNull View divider,
                                              @NonNull MaterialTextView dateText,
                                              @NonNull MaterialTextView statusText,
                                              @NonNull MaterialTextView feeText,
                                              @NonNull MaterialTextView quantityText,
                                              @NonNull MaterialTextView priceText,
                                              @NonNull MaterialTextView totalText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.amountText = amountText;
        this.divider = divider;
        this.dateText = dateText;
        this.statusText = statusText;
        this.feeText = feeText;
        this.quantityText = quantityText;
        this.priceText = priceText;
        this.totalText = totalText;
    }

    /**
     * Satisfies ViewBinding by returning the card itself, which is the view a caller places into a
     * list or container.
     */
    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootView;
    }

    /**
     * With no parent, the inflater does not turn the root's layout_ attributes into layout params.
     * The caller gets a detached card to add somewhere later.
     */
    @NonNull
    public static FutureTransactionItemviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FutureTransactionItemviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here, so inflate returns the layout's own root rather than
        // the parent. The parent, when given, is still used to build matching layout params.
        View root = inflater.inflate(R.layout.future_transaction_itemview, parent, false);
        // Attaching is done by hand so the root can still be bound afterwards. This branch needs a
        // non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks up children of an existing tree in a fixed order. The root itself must be a
     * MaterialCardView, or the final cast throws ClassCastException.
     */
    @NonNull
    public static FutureTransactionItemviewBinding bind(@NonNull View rootView) {
        // id always holds the id most recently looked up. When a lookup fails, it therefore names
        // exactly the view that was missing.
        int id;
        // Each failed check breaks out of this labelled block to the error code below, and
        // reaching the return means every lookup succeeded. Example: if futureTitleText is found
        // but subtitleText is not, control leaves at the second check with id set to subtitleText,
        // and no later view is searched.
        missingId: {
            id = R.id.futureTitleText;
            MaterialTextView titleText = (MaterialTextView) ChildViews.find(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            MaterialTextView subtitleText = (MaterialTextView) ChildViews.find(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.futureAmountText;
            MaterialTextView amountText = (MaterialTextView) ChildViews.find(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.divider;
            View divider = ChildViews.find(rootView, id);
            if (divider == null) {
                break missingId;
            }

            // A layout without this container fails bind here, even though the binding exposes no
            // field for it.
            id = R.id.futureTextContent;
            LinearLayoutCompat textContent = (LinearLayoutCompat) ChildViews.find(rootView, id);
            if (textContent == null) {
                break missingId;
            }

            id = R.id.futureDateText;
            MaterialTextView dateText = (MaterialTextView) ChildViews.find(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.futureStatusText;
            MaterialTextView statusText = (MaterialTextView) ChildViews.find(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.futureFeeText;
            MaterialTextView feeText = (MaterialTextView) ChildViews.find(rootView, id);
            if (feeText == null) {
                break missingId;
            }

            id = R.id.quantityText;
            MaterialTextView quantityText = (MaterialTextView) ChildViews.find(rootView, id);
            if (quantityText == null) {
                break missingId;
            }

            id = R.id.priceText;
            MaterialTextView priceText = (MaterialTextView) ChildViews.find(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            // totalText is filled from the view whose id is nameText. Renaming or removing that id
            // in the layout changes what this field points at, or makes bind throw.
            id = R.id.nameText;
            MaterialTextView totalText = (MaterialTextView) ChildViews.find(rootView, id);
            if (totalText == null) {
                break missingId;
            }

            // The root cast happens only after all children are found. A wrong root type therefore
            // shows up as a ClassCastException, not as a missing-id error.
            return new FutureTransactionItemviewBinding((MaterialCardView) rootView, titleText,
                    subtitleText, amountText, divider, dateText, statusText, feeText, quantityText,
                    priceText, totalText);
        }
        // getResourceName turns the numeric id into its package:type/entry name so the message is
        // readable. It throws Resources.NotFoundException if those resources do not know the id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
