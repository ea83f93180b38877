/*
 * Binds the item_order_details card to its five labelled rows and the text views inside and below
 * them, and exposes the card as rootCard rather than rootView. bind checks the five value texts
 * first, then the five row containers, then casts the root, and then checks the filled, total,
 * status, date and id texts. It stops at the first absent child and throws a NullPointerException
 * that names it. inflate creates the view tree and always ends in bind. The constructor takes its
 * sixteen views in that same order, with the card eleventh.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.veldevio.exchange.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

public final class ItemOrderDetailsBinding implements ViewBinding {
    @NonNull
    public final MaterialTextView amountText;

    @NonNull
    public final LinearLayoutCompat amountRow;

    @NonNull
    public final MaterialTextView dateText;

    @NonNull
    public final MaterialTextView filledText;

    @NonNull
    public final MaterialTextView idText;

    @NonNull
    public final LinearLayoutCompat pairRow;

    @NonNull
    public final MaterialTextView pairText;

    @NonNull
    public final MaterialTextView priceText;

    @NonNull
    public final LinearLayoutCompat priceRow;

    /**
     * getRoot returns this field; this binding has no rootView field.
     */
    @NonNull
    public final MaterialCardView rootCard;

    @NonNull
    public final MaterialTextView sideText;

    @NonNull
    public final LinearLayoutCompat sideRow;

    @NonNull
    public final MaterialTextView statusText;

    @NonNull
    public final MaterialTextView totalText;

    @NonNull
    public final MaterialTextView typeText;

    @NonNull
    public final LinearLayoutCompat typeRow;

    /**
     * Sets every field without checks; bind calls it only after all fifteen child lookups are
     * non-null.
     */
    public ItemOrderDetailsBinding(@NonNull MaterialTextView pairText,
            @NonNull MaterialTextView sideText, @NonNull MaterialTextView typeText,
            @NonNull MaterialTextView priceText, @NonNull MaterialTextView amountText,
            @NonNull LinearLayoutCompat pairRow, @NonNull LinearLayoutCompat sideRow,
            @NonNull LinearLayoutCompat typeRow, @NonNull LinearLayoutCompat priceRow,
            @NonNull LinearLayoutCompat amountRow, @NonNull MaterialCardView rootCard,
            @NonNull MaterialTextView filledText, @NonNull MaterialTextView totalText,
            @NonNull MaterialTextView statusText, @NonNull MaterialTextView dateText,
            @NonNull MaterialTextView idText) {
        this.pairText = pairText;
        this.sideText = sideText;
        this.typeText = typeText;
        this.priceText = priceText;
        this.amountText = amountText;
        this.pairRow = pairRow;
        this.sideRow = sideRow;
        this.typeRow = typeRow;
        this.priceRow = priceRow;
        this.amountRow = amountRow;
        this.rootCard = rootCard;
        this.filledText = filledText;
        this.totalText = totalText;
        this.statusText = statusText;
        this.dateText = dateText;
        this.idText = idText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootCard;
    }

    @NonNull
    public static ItemOrderDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent to supply layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOrderDetailsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order_details, parent, false);
        // A true attachToParent requires a non-null parent; the inflater never attaches the view
        // itself because it always receives false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOrderDetailsBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error names the first missing one.
        int id;
        missingId: {
            id = R.id.pairText;
            MaterialTextView pairText = (MaterialTextView) K2_2.a(rootView, id);
            if (pairText == null) {
                break missingId;
            }

            // The sideText field comes from the view with id detailSideText, and the price, amount
            // and total fields likewise use ids with the detail prefix.
            id = R.id.detailSideText;
            MaterialTextView sideText = (MaterialTextView) K2_2.a(rootView, id);
            if (sideText == null) {
                break missingId;
            }

            id = R.id.typeText;
            MaterialTextView typeText = (MaterialTextView) K2_2.a(rootView, id);
            if (typeText == null) {
                break missingId;
            }

            id = R.id.detailPriceText;
            MaterialTextView priceText = (MaterialTextView) K2_2.a(rootView, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.detailAmountText;
            MaterialTextView amountText = (MaterialTextView) K2_2.a(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            // The row containers are typed LinearLayoutCompat; a row of another type under these
            // ids throws ClassCastException, not the missing-view error.
            id = R.id.pairRow;
            LinearLayoutCompat pairRow = (LinearLayoutCompat) K2_2.a(rootView, id);
            if (pairRow == null) {
                break missingId;
            }

            id = R.id.sideRow;
            LinearLayoutCompat sideRow = (LinearLayoutCompat) K2_2.a(rootView, id);
            if (sideRow == null) {
                break missingId;
            }

            id = R.id.typeRow;
            LinearLayoutCompat typeRow = (LinearLayoutCompat) K2_2.a(rootView, id);
            if (typeRow == null) {
                break missingId;
            }

            id = R.id.priceRow;
            LinearLayoutCompat priceRow = (LinearLayoutCompat) K2_2.a(rootView, id);
            if (priceRow == null) {
                break missingId;
            }

            id = R.id.amountRow;
            LinearLayoutCompat amountRow = (LinearLayoutCompat) K2_2.a(rootView, id);
            if (amountRow == null) {
                break missingId;
            }

            // The card cast comes midway, so a wrong root type is detected only once all five
            // value texts and all five rows have been found.
            MaterialCardView rootCard = (MaterialCardView) rootView;

            id = R.id.filledText;
            MaterialTextView filledText = (MaterialTextView) K2_2.a(rootView, id);
            if (filledText == null) {
                break missingId;
            }

            id = R.id.detailTotalText;
            MaterialTextView totalText = (MaterialTextView) K2_2.a(rootView, id);
            if (totalText == null) {
                break missingId;
            }

            // The statusText field is filled from the view with id priceText, while the price
            // field comes from detailPriceText.
            id = R.id.priceText;
            MaterialTextView statusText = (MaterialTextView) K2_2.a(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // The dateText and idText fields use the ids detailDateText and detailIdText.
            id = R.id.detailDateText;
            MaterialTextView dateText = (MaterialTextView) K2_2.a(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.detailIdText;
            MaterialTextView idText = (MaterialTextView) K2_2.a(rootView, id);
            if (idText == null) {
                break missingId;
            }

            // Every lookup returned non-null, so all sixteen fields of the binding are set.
            return new ItemOrderDetailsBinding(pairText, sideText, typeText,
                    priceText, amountText, pairRow, sideRow, typeRow, priceRow, amountRow, rootCard,
                    filledText, totalText, statusText, dateText, idText);
        }
        // Example message: Missing required view with ID: app.veldevio.exchange:id/sideRow.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
