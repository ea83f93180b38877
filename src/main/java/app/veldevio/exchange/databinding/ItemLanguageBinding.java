/*
 * Holds typed references to the two text views of the item_language row so callers avoid repeated
 * lookups. Both inflate overloads inflate the layout and pass its root to bind. bind checks each
 * required child in a fixed order and either builds the binding or throws, naming the first absent
 * id. getRoot returns the root that bind was given, cast to LinearLayoutCompat.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import app.veldevio.exchange.R;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

public final class ItemLanguageBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootView;

    @NonNull
    public final MaterialTextView codeText;

    @NonNull
    public final MaterialTextView nameText;

    public ItemLanguageBinding(@NonNull LinearLayoutCompat rootView, @NonNull MaterialTextView nameText,
            @NonNull MaterialTextView codeText) {
        this.rootView = rootView;
        this.nameText = nameText;
        this.codeText = codeText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLanguageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater always receives false, so attaching happens only through addView below,
        // while parent still supplies the root's layout parameters. When attachToParent is true,
        // parent must be non-null or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.item_language, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLanguageBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error names the first missing one.
        int id;
        missingId: {
            id = R.id.nameText;
            MaterialTextView nameText = (MaterialTextView) K2_2.a(rootView, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.codeText;
            MaterialTextView codeText = (MaterialTextView) K2_2.a(rootView, id);
            if (codeText == null) {
                break missingId;
            }

            // Reached only when both lookups gave non-null results; the cast throws
            // ClassCastException if the layout's root is not a LinearLayoutCompat.
            return new ItemLanguageBinding((LinearLayoutCompat) rootView, nameText, codeText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
