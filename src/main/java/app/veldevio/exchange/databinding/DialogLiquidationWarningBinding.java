/*
 * Gives typed access to the views of the dialog_liquidation_warning layout, which pairs a
 * confirmation check box with amount, fee and risk texts. Either inflate overload builds the tree
 * and passes its root to bind. bind checks fifteen ids in sequence and stops at the first one that
 * is absent, reporting it by resource name. warningLayout is one of the required ids but no field
 * keeps it, so it must exist in the layout even though callers cannot reach it here.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import app.veldevio.exchange.R;

/**
 * Binding for R.layout.dialog_liquidation_warning. It exposes the root and fourteen child views, all
 * non-null once bind returns.
 */
public final class DialogLiquidationWarningBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialCheckBox confirmCheckBox;

    @NonNull
    public final MaterialTextView confirmText;

    @NonNull
    public final ShapeableImageView closeImage;

    @NonNull
    public final LinearLayoutCompat contentLayout;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView messageText;

    @NonNull
    public final MaterialTextView detailText;

    @NonNull
    public final MaterialTextView actionText;

    @NonNull
    public final MaterialTextView noteText;

    @NonNull
    public final ShapeableImageView iconImage;

    @NonNull
    public final MaterialTextView amountText;

    @NonNull
    public final MaterialTextView feeText;

    @NonNull
    public final MaterialTextView riskText;

    @NonNull
    public final MaterialTextView descriptionText;

    /**
     * All arguments are positional and nine of them share the MaterialTextView type, so swapping
     * two text arguments still compiles and silently binds the wrong view to a field. Note that
     * bind passes iconImage eleventh, after noteText.
     */
    public DialogLiquidationWarningBinding(@NonNull LinearLayoutCompat rootView,
            @NonNull MaterialCheckBox confirmCheckBox, @NonNull MaterialTextView confirmText,
            @NonNull ShapeableImageView closeImage, @NonNull LinearLayoutCompat contentLayout,
            @NonNull MaterialTextView titleText, @NonNull MaterialTextView messageText,
            @NonNull MaterialTextView detailText, @NonNull MaterialTextView actionText,
            @NonNull MaterialTextView noteText, @NonNull ShapeableImageView iconImage,
            @NonNull MaterialTextView amountText, @NonNull MaterialTextView feeText,
            @NonNull MaterialTextView riskText, @NonNull MaterialTextView descriptionText) {
        this.rootView = rootView;
        this.confirmCheckBox = confirmCheckBox;
        this.confirmText = confirmText;
        this.closeImage = closeImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.messageText = messageText;
        this.detailText = detailText;
        this.actionText = actionText;
        this.noteText = noteText;
        this.iconImage = iconImage;
        this.amountText = amountText;
        this.feeText = feeText;
        this.riskText = riskText;
        this.descriptionText = descriptionText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLiquidationWarningBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to inflating with no parent: the root is created detached and without parent
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLiquidationWarningBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is kept out of the inflater call so that bind always receives the layout's
        // root rather than the parent.
        View root = inflater.inflate(R.layout.dialog_liquidation_warning, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, since addView is called on
            // it without a check.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLiquidationWarningBinding bind(@NonNull View rootView) {
        // Each step records the id being looked up so a missing view can be reported by name.
        int id;
        // Every lookup inside this block either succeeds or breaks straight to the error path
        // below. No partly filled binding is ever constructed.
        missingId: {
            id = R.id.confirmCheckBox;
            // Lookups run from the check box down to descriptionText. When several views are
            // absent, only the first one in this order is reported.
            MaterialCheckBox confirmCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (confirmCheckBox == null) {
                break missingId;
            }

            id = R.id.confirmText;
            MaterialTextView confirmText = ViewBindings.findChildViewById(rootView, id);
            if (confirmText == null) {
                break missingId;
            }

            id = R.id.iconImage;
            ShapeableImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            id = R.id.closeImage;
            ShapeableImageView closeImage = ViewBindings.findChildViewById(rootView, id);
            if (closeImage == null) {
                break missingId;
            }

            id = R.id.contentLayout;
            LinearLayoutCompat contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            // warningLayout only has to be present. The found view is dropped after this test and
            // never reaches the constructor.
            id = R.id.warningLayout;
            LinearLayoutCompat warningLayout = ViewBindings.findChildViewById(rootView, id);
            if (warningLayout == null) {
                break missingId;
            }

            id = R.id.titleText;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.messageText;
            MaterialTextView messageText = ViewBindings.findChildViewById(rootView, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.detailText;
            MaterialTextView detailText = ViewBindings.findChildViewById(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.actionText;
            MaterialTextView actionText = ViewBindings.findChildViewById(rootView, id);
            if (actionText == null) {
                break missingId;
            }

            id = R.id.noteText;
            MaterialTextView noteText = ViewBindings.findChildViewById(rootView, id);
            if (noteText == null) {
                break missingId;
            }

            id = R.id.amountText;
            MaterialTextView amountText = ViewBindings.findChildViewById(rootView, id);
            if (amountText == null) {
                break missingId;
            }

            id = R.id.feeText;
            MaterialTextView feeText = ViewBindings.findChildViewById(rootView, id);
            if (feeText == null) {
                break missingId;
            }

            id = R.id.riskText;
            MaterialTextView riskText = ViewBindings.findChildViewById(rootView, id);
            if (riskText == null) {
                break missingId;
            }

            id = R.id.descriptionText;
            MaterialTextView descriptionText = ViewBindings.findChildViewById(rootView, id);
            if (descriptionText == null) {
                break missingId;
            }

            // Arguments follow the constructor's order, not the lookup order above: iconImage is
            // found third but passed eleventh.
            return new DialogLiquidationWarningBinding((LinearLayoutCompat) rootView,
                    confirmCheckBox, confirmText, closeImage, contentLayout, titleText,
                    messageText, detailText, actionText, noteText, iconImage, amountText, feeText, riskText,
                    descriptionText);
        }
        // If confirmText were missing, id would still be R.id.confirmText when the block exits.
        // The message would name that resource even though confirmCheckBox, looked up first, was
        // found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
