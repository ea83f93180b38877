/*
 * Binds the item_announcement layout, whose ConstraintLayout root must hold one text view with id
 * contentText. inflate creates the tree and passes it to bind. bind either returns a binding
 * holding root and text, or throws a NullPointerException naming the missing id.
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

public final class ItemAnnouncementBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;
    @NonNull
    public final MaterialTextView contentText;

    public ItemAnnouncementBinding(@NonNull ConstraintLayout rootView,
            @NonNull MaterialTextView contentText) {
        this.rootView = rootView;
        this.contentText = contentText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent is used only for layout params, and attachToRoot stays false so the item root is
     * what gets bound. The add happens afterwards if requested.
     */
    @NonNull
    public static ItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_announcement, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With one required child, the labelled block has a single exit. A failure always reports
     * contentText.
     */
    @NonNull
    public static ItemAnnouncementBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.contentText;
            MaterialTextView contentText = (MaterialTextView) ChildViews.find(rootView, id);
            if (contentText == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws ClassCastException.
            return new ItemAnnouncementBinding((ConstraintLayout) rootView, contentText);
        }
        // The resource name makes the message readable, so it does not show a bare numeric id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
