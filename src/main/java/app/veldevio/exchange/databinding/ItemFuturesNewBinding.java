/*
 * Binds a card layout that contains a line chart, a progress bar, two image views, five text views
 * and three kinds of container, keeping typed references to them. inflate builds the tree and
 * passes it to bind. bind checks ten children in order, one of them only for presence, and casts
 * the root card between those checks and the final three. A null result throws a
 * NullPointerException naming that id. getRoot returns the card.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

/**
 * All fields are final and set in the constructor, so one instance is tied to one inflated tree.
 */
public final class ItemFuturesNewBinding implements ViewBinding {
    @NonNull
    public final MaterialTextView amountText;

    @NonNull
    public final ShapeableImageView collateralIcon;

    @NonNull
    public final ShapeableImageView currencyIcon;

    @NonNull
    public final MaterialTextView istatiticText;

    /**
     * Typed as the LineChart from the charting library, so a view of another type at this id
     * throws ClassCastException in bind.
     */
    @NonNull
    public final LineChart chart;

    @NonNull
    public final ConstraintLayout clientLayout;

    /**
     * Declared as a ProgressBar; bind casts the view it receives for this id to that type.
     */
    @NonNull
    public final ProgressBar loadingLayout;

    @NonNull
    public final RelativeLayout mainLayout;

    @NonNull
    public final MaterialCardView rootCard;

    @NonNull
    public final MaterialTextView thirdText;

    @NonNull
    public final MaterialTextView fourthText;

    @NonNull
    public final MaterialTextView fifthText;

    /**
     * The parameter order differs from the field order: loadingLayout, mainLayout, clientLayout,
     * chart and rootCard come first, and the icons and texts follow. Five MaterialTextView and two
     * ShapeableImageView parameters share types, so misplacing one in bind still compiles but
     * fills the wrong field.
     */
    public ItemFuturesNewBinding(@NonNull ProgressBar loadingLayout, @NonNull RelativeLayout mainLayout,
                                 @NonNull ConstraintLayout clientLayout, @NonNull LineChart chart,
                                 @NonNull MaterialCardView rootCard, @NonNull ShapeableImageView collateralIcon,
                                 @NonNull ShapeableImageView currencyIcon, @NonNull MaterialTextView amountText,
                                 @NonNull MaterialTextView istatiticText, @NonNull MaterialTextView thirdText,
                                 @NonNull MaterialTextView fourthText, @NonNull MaterialTextView fifthText) {
        this.amountText = amountText;
        this.collateralIcon = collateralIcon;
        this.currencyIcon = currencyIcon;
        this.istatiticText = istatiticText;
        this.chart = chart;
        this.clientLayout = clientLayout;
        this.loadingLayout = loadingLayout;
        this.mainLayout = mainLayout;
        this.rootCard = rootCard;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
    }

    @Override
    @NonNull
    public MaterialCardView getRoot() {
        return rootCard;
    }

    @NonNull
    public static ItemFuturesNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFuturesNewBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the parent only shapes the layout params. The following addView
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(2131558666, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFuturesNewBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // id is set before each call, so the error path names the failing view. For example, a
        // null for 2131363046 reports that id after the amount text, both icons and 2131362835
        // were found, and the five checks after it do not run.
        missingId: {
            id = 2131362039;
            MaterialTextView amountText = (MaterialTextView) K2_2.a(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = 2131362670;
            ShapeableImageView collateralIcon = (ShapeableImageView) K2_2.a(rootView, id);
            if (collateralIcon == null) {
                break missingId;
            }

            id = 2131362689;
            ShapeableImageView currencyIcon = (ShapeableImageView) K2_2.a(rootView, id);
            if (currencyIcon == null) {
                break missingId;
            }

            id = 2131362835;
            MaterialTextView istatiticText = (MaterialTextView) K2_2.a(rootView, id);
            if (istatiticText == null) {
                break missingId;
            }

            id = 2131363046;
            LineChart chart = (LineChart) K2_2.a(rootView, id);
            if (chart == null) {
                break missingId;
            }

            id = 2131363087;
            // This container must exist for binding to succeed, but it is only null-checked and
            // not passed to the constructor.
            if ((LinearLayoutCompat) K2_2.a(rootView, id) == null) {
                break missingId;
            }

            id = 2131363137;
            ConstraintLayout clientLayout = (ConstraintLayout) K2_2.a(rootView, id);
            if (clientLayout == null) {
                break missingId;
            }

            id = 2131363541;
            ProgressBar loadingLayout = (ProgressBar) K2_2.a(rootView, id);
            if (loadingLayout == null) {
                break missingId;
            }

            id = 2131363675;
            RelativeLayout mainLayout = (RelativeLayout) K2_2.a(rootView, id);
            if (mainLayout == null) {
                break missingId;
            }

            // The cast happens before the last three text checks, so a root that is not a
            // MaterialCardView throws ClassCastException before they run.
            MaterialCardView rootCard = (MaterialCardView) rootView;

            id = 2131364170;
            MaterialTextView thirdText = (MaterialTextView) K2_2.a(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = 2131364212;
            MaterialTextView fourthText = (MaterialTextView) K2_2.a(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            id = 2131364213;
            MaterialTextView fifthText = (MaterialTextView) K2_2.a(rootView, id);
            if (fifthText == null) {
                break missingId;
            }

            // Arguments are listed in constructor order, not in the order the checks above ran.
            return new ItemFuturesNewBinding(loadingLayout, mainLayout, clientLayout, chart, rootCard,
                    collateralIcon, currencyIcon, amountText, istatiticText,
                    thirdText, fourthText, fifthText);
        }
        // The failing id is resolved to its full resource name and attached to the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
