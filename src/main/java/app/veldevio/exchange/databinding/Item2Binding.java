/*
 * Binds the item2 layout: a ConstraintLayout root with four text views exposed as public fields.
 * inflate builds the tree from the layout resource and passes it to bind. bind fetches each text
 * view by id and constructs the binding only when all four exist. On the first missing id, bind
 * throws a NullPointerException carrying that id's resource name.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import app.veldevio.exchange.R;

import androidx.viewbinding.ViewBinding;

import util.ChildViews;

/**
 * Fields are final and filled only by the constructor. A binding made through bind always holds
 * four real views.
 */
public final class Item2Binding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialTextView labelText;
    @NonNull
    public final MaterialTextView valueText;
    @NonNull
    public final MaterialTextView detailText;
    @NonNull
    public final MaterialTextView extraText;

    public Item2Binding(@NonNull ConstraintLayout rootView,
                          @NonNull MaterialTextView labelText,
                          @NonNull MaterialTextView valueText,
                          @NonNull MaterialTextView detailText,
                          @NonNull MaterialTextView extraText) {
        this.rootView = rootView;
        this.labelText = labelText;
        this.valueText = valueText;
        this.detailText = detailText;
        this.extraText = extraText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static Item2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static Item2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false returns the item's own root, which bind needs. The
        // parent still supplies layout params.
        View root = inflater.inflate(R.layout.item2, parent, false);
        // The root is added here only on request. Requesting it with a null parent fails at this
        // call.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any already-inflated tree whose root is a ConstraintLayout and which contains the
     * four ids below.
     */
    @NonNull
    public static Item2Binding bind(@NonNull View rootView) {
        int id;
        // Lookups run label, value, detail, extra. If both detailText and extraText are absent,
        // only detailText appears in the error, because the block is left at its check.
        missingId: {
            id = R.id.labelText;
            MaterialTextView labelText = (MaterialTextView) ChildViews.find(rootView, id);
            if (labelText == null) {
                break missingId;
            }

            id = R.id.valueText;
            MaterialTextView valueText = (MaterialTextView) ChildViews.find(rootView, id);
            if (valueText == null) {
                break missingId;
            }

            id = R.id.detailText;
            MaterialTextView detailText = (MaterialTextView) ChildViews.find(rootView, id);
            if (detailText == null) {
                break missingId;
            }

            id = R.id.extraText;
            MaterialTextView extraText = (MaterialTextView) ChildViews.find(rootView, id);
            if (extraText == null) {
                break missingId;
            }

            // The root cast comes last, so a missing child is reported before a wrong root type is
            // noticed.
            return new Item2Binding((ConstraintLayout) rootView, labelText, valueText, detailText, extraText);
        }
        // id still holds the failed lookup's id here. The message therefore names the exact view
        // the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
