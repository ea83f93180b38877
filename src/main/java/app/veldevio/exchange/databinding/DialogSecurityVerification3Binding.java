/*
 * Exposes the dialog_security_verification_3 layout as one icon, five option layouts and ten texts
 * beneath a LinearLayoutCompat root. inflate builds the tree and defers to bind. bind resolves
 * sixteen ids one by one and throws, naming the id, at the first one missing. Some fields are
 * filled from ids whose names differ from the field names, so a layout edit must keep the ids that
 * bind reads, listed at each lookup below.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import app.veldevio.exchange.R;

public final class DialogSecurityVerification3Binding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final ShapeableImageView iconImage;

    @NonNull
    public final LinearLayoutCompat optionLayout1;

    @NonNull
    public final LinearLayoutCompat optionLayout2;

    @NonNull
    public final LinearLayoutCompat optionLayout3;

    @NonNull
    public final LinearLayoutCompat optionLayout4;

    @NonNull
    public final LinearLayoutCompat optionLayout5;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public final MaterialTextView subtitleText;

    @NonNull
    public final MaterialTextView labelText1;

    @NonNull
    public final MaterialTextView labelText2;

    @NonNull
    public final MaterialTextView labelText3;

    @NonNull
    public final MaterialTextView labelText4;

    @NonNull
    public final MaterialTextView labelText5;

    @NonNull
    public final MaterialTextView labelText6;

    @NonNull
    public final MaterialTextView labelText7;

    @NonNull
    public final MaterialTextView labelText8;

    /**
     * Ten arguments share MaterialTextView and five share LinearLayoutCompat, so the compiler
     * cannot catch two of them swapped. Position alone ties each view to its field.
     */
    public DialogSecurityVerification3Binding(@NonNull LinearLayoutCompat rootView,
            @NonNull ShapeableImageView iconImage, @NonNull LinearLayoutCompat optionLayout1,
            @NonNull LinearLayoutCompat optionLayout2, @NonNull LinearLayoutCompat optionLayout3,
            @NonNull LinearLayoutCompat optionLayout4, @NonNull LinearLayoutCompat optionLayout5,
            @NonNull MaterialTextView titleText, @NonNull MaterialTextView subtitleText,
            @NonNull MaterialTextView labelText1, @NonNull MaterialTextView labelText2,
            @NonNull MaterialTextView labelText3, @NonNull MaterialTextView labelText4,
            @NonNull MaterialTextView labelText5, @NonNull MaterialTextView labelText6,
            @NonNull MaterialTextView labelText7, @NonNull MaterialTextView labelText8) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.optionLayout1 = optionLayout1;
        this.optionLayout2 = optionLayout2;
        this.optionLayout3 = optionLayout3;
        this.optionLayout4 = optionLayout4;
        this.optionLayout5 = optionLayout5;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
        this.labelText5 = labelText5;
        this.labelText6 = labelText6;
        this.labelText7 = labelText7;
        this.labelText8 = labelText8;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogSecurityVerification3Binding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and false, giving a detached root with no parent layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogSecurityVerification3Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches, so root is always the layout's root that bind expects.
        View root = inflater.inflate(R.layout.dialog_security_verification_3, parent, false);
        if (attachToParent) {
            // Calling with attachToParent true and a null parent is not allowed: addView is
            // invoked on parent directly.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSecurityVerification3Binding bind(@NonNull View rootView) {
        // Each step records the id being looked up so a missing view can be reported by name.
        int id;
        // A break from any step skips the return and lands on the error path, so the constructor
        // only ever sees non-null views.
        missingId: {
            id = R.id.iconImage;
            ShapeableImageView iconImage = ViewBindings.findChildViewById(rootView, id);
            if (iconImage == null) {
                break missingId;
            }

            // optionLayout1 is read from the contentLayout id, while optionLayout2 to 5 use ids of
            // their own names. A missing view here is reported as contentLayout.
            id = R.id.contentLayout;
            LinearLayoutCompat optionLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (optionLayout1 == null) {
                break missingId;
            }

            id = R.id.optionLayout2;
            LinearLayoutCompat optionLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (optionLayout2 == null) {
                break missingId;
            }

            id = R.id.optionLayout3;
            LinearLayoutCompat optionLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (optionLayout3 == null) {
                break missingId;
            }

            id = R.id.optionLayout4;
            LinearLayoutCompat optionLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (optionLayout4 == null) {
                break missingId;
            }

            id = R.id.optionLayout5;
            LinearLayoutCompat optionLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (optionLayout5 == null) {
                break missingId;
            }

            // The titleText field comes from the verificationTitleText id, so an error for it
            // names verificationTitleText, not titleText.
            id = R.id.verificationTitleText;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.subtitleText;
            MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.labelText1;
            MaterialTextView labelText1 = ViewBindings.findChildViewById(rootView, id);
            if (labelText1 == null) {
                break missingId;
            }

            id = R.id.labelText2;
            MaterialTextView labelText2 = ViewBindings.findChildViewById(rootView, id);
            if (labelText2 == null) {
                break missingId;
            }

            id = R.id.labelText3;
            MaterialTextView labelText3 = ViewBindings.findChildViewById(rootView, id);
            if (labelText3 == null) {
                break missingId;
            }

            id = R.id.labelText4;
            MaterialTextView labelText4 = ViewBindings.findChildViewById(rootView, id);
            if (labelText4 == null) {
                break missingId;
            }

            // labelText5 and labelText6 are read from the messageText and detailText ids.
            // labelText7 and labelText8 then go back to ids matching their names.
            id = R.id.messageText;
            MaterialTextView labelText5 = ViewBindings.findChildViewById(rootView, id);
            if (labelText5 == null) {
                break missingId;
            }

            id = R.id.detailText;
            MaterialTextView labelText6 = ViewBindings.findChildViewById(rootView, id);
            if (labelText6 == null) {
                break missingId;
            }

            id = R.id.labelText7;
            MaterialTextView labelText7 = ViewBindings.findChildViewById(rootView, id);
            if (labelText7 == null) {
                break missingId;
            }

            id = R.id.labelText8;
            MaterialTextView labelText8 = ViewBindings.findChildViewById(rootView, id);
            if (labelText8 == null) {
                break missingId;
            }

            // All sixteen lookups succeeded to get here. The arguments follow the constructor's
            // order, which matches the lookup order above.
            return new DialogSecurityVerification3Binding((LinearLayoutCompat) rootView, iconImage,
                    optionLayout1, optionLayout2, optionLayout3, optionLayout4, optionLayout5,
                    titleText, subtitleText, labelText1, labelText2, labelText3, labelText4,
                    labelText5, labelText6, labelText7, labelText8);
        }
        // If the view for optionLayout1 were absent, id would hold R.id.contentLayout and the
        // message would end with that resource's name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
