/*
 * Wraps the item_market_categories row, a ConstraintLayout holding one text view that is exposed
 * as categoryText. inflate creates the view tree and passes it to bind. bind runs the single
 * required-child check and either returns the binding or throws a NullPointerException naming the
 * id.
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

public final class ItemMarketCategoriesBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView categoryText;

    public ItemMarketCategoriesBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView categoryText) {
        this.rootView = rootView;
        this.categoryText = categoryText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMarketCategoriesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMarketCategoriesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_market_categories, parent, false);
        // When attachToParent is true, parent must be non-null; otherwise addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMarketCategoriesBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error names the missing one.
        int id;
        missingId: {
            // The categoryText field is filled from the view with id nameText, so any layout edit
            // must keep that id on the category text view.
            id = R.id.nameText;
            MaterialTextView categoryText = (MaterialTextView) K2_2.a(rootView, id);
            if (categoryText == null) {
                break missingId;
            }

            // The cast runs only after the lookup succeeds; a root that is not a ConstraintLayout
            // throws ClassCastException here.
            return new ItemMarketCategoriesBinding((ConstraintLayout) rootView, categoryText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
