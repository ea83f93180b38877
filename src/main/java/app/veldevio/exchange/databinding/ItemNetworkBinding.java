/*
 * Holds the name and code text views of the item_network row under a ConstraintLayout root.
 * inflate produces the view tree and passes it to bind. bind casts the root first and then checks
 * the name and code children in turn. Either both are found and wrapped in a new binding, or a
 * NullPointerException reports the first absent id.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.veldevio.exchange.R;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

public final class ItemNetworkBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView networkCodeText;

    @NonNull
    public final MaterialTextView networkNameText;

    /**
     * The arguments run name then code, which matches the lookup order in bind.
     */
    public ItemNetworkBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView networkNameText, @NonNull MaterialTextView networkCodeText) {
        this.rootView = rootView;
        this.networkNameText = networkNameText;
        this.networkCodeText = networkCodeText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemNetworkBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemNetworkBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_network, parent, false);
        // If attachToParent is true and parent is null, addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemNetworkBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root that is not a ConstraintLayout throws
        // ClassCastException even when children are also missing.
        ConstraintLayout rootLayout = (ConstraintLayout) rootView;
        // id always holds the view being looked up, so the error names the first missing one.
        int id;
        missingId: {
            id = R.id.networkNameText;
            MaterialTextView networkNameText = (MaterialTextView) K2_2.a(rootView, id);
            if (networkNameText == null) {
                break missingId;
            }

            id = R.id.networkCodeText;
            MaterialTextView networkCodeText = (MaterialTextView) K2_2.a(rootView, id);
            if (networkCodeText == null) {
                break missingId;
            }

            // Both children were non-null, so every field of the binding is set.
            return new ItemNetworkBinding(rootLayout, networkNameText, networkCodeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
