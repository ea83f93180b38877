/*
 * Wraps the choose-purpose bottom sheet layout, whose root is a ConstraintLayout. bind casts the
 * root, then checks that three children exist, two text views and a RecyclerView. It throws with
 * the name of the first one absent, and the binding it returns holds only the root.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import app.veldevio.exchange.R;

public final class BottomSheetChoosePurposeBinding implements ViewBinding {
    /**
     * This is private, unlike the public root fields in this package, and is reached through
     * getRoot.
     */
    private final ConstraintLayout rootView;

    public BottomSheetChoosePurposeBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static BottomSheetChoosePurposeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The parent supplies layout params during inflation, and attachment is done manually. A true
     * attachToParent with a null parent fails at addView.
     */
    public static BottomSheetChoosePurposeBinding inflate(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottom_sheet_choose_purpose, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static BottomSheetChoosePurposeBinding bind(View rootView) {
        // The cast happens before the lookups, so a root of another class fails before any child
        // is checked.
        ConstraintLayout root = (ConstraintLayout) rootView;
        // id tracks the current lookup so the error names the view that was missing.
        int id;
        // Leaving this block means a required child view was not found.
        missingId: {
            id = 2131362952;
            MaterialTextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = 2131363709;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }

            id = 2131364194;
            MaterialTextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // The views found above serve only as presence checks, because the constructor takes
            // nothing but the root.
            return new BottomSheetChoosePurposeBinding(root);
        }
        // Resolves the numeric id to its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
