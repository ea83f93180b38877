/*
 * Binds a layout with a ConstraintLayout root and eight text views, keeping each of them as a
 * typed final field. Either inflate overload builds the tree and hands it to bind. bind checks the
 * eight children in a fixed order and constructs the binding only if all of them are non-null.
 * Otherwise it throws a NullPointerException naming the first id with a null result. getRoot
 * returns the root layout.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

/**
 * Final fields are assigned once, so one instance always refers to the same tree; binding a new
 * tree means calling bind again.
 */
public final class ItemDeviceHistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final MaterialTextView firstText;

    @NonNull
    public final MaterialTextView secondText;

    @NonNull
    public final MaterialTextView thirdText;

    @NonNull
    public final MaterialTextView fourthText;

    @NonNull
    public final MaterialTextView fifthText;

    @NonNull
    public final MaterialTextView sixthText;

    @NonNull
    public final MaterialTextView seventhText;

    @NonNull
    public final MaterialTextView eighthText;

    /**
     * All eight text parameters share one type. Their order is the only thing that maps each view
     * to a field, so reordering arguments in bind compiles silently while binding the wrong views.
     */
    public ItemDeviceHistoryBinding(@NonNull ConstraintLayout rootLayout, @NonNull MaterialTextView firstText,
                                    @NonNull MaterialTextView secondText, @NonNull MaterialTextView thirdText,
                                    @NonNull MaterialTextView fourthText, @NonNull MaterialTextView fifthText,
                                    @NonNull MaterialTextView sixthText, @NonNull MaterialTextView seventhText,
                                    @NonNull MaterialTextView eighthText) {
        this.rootLayout = rootLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemDeviceHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDeviceHistoryBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root correct layout params without
        // adding it. addView below does the attaching, and it throws if attachToParent is true
        // while the parent is null.
        View root = inflater.inflate(2131558665, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after any attach, so a failure here leaves the root already added to the
        // parent.
        return bind(root);
    }

    @NonNull
    public static ItemDeviceHistoryBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // The checks run in a fixed order and stop at the first null. For example, if the first
        // three resolve and 2131364240 gives null, id is still 2131364240 when control leaves the
        // block, and the four later checks are skipped.
        missingId: {
            id = 2131362824;
            MaterialTextView firstText = (MaterialTextView) K2_2.a(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = 2131362826;
            MaterialTextView secondText = (MaterialTextView) K2_2.a(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = 2131362827;
            MaterialTextView thirdText = (MaterialTextView) K2_2.a(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = 2131364240;
            MaterialTextView fourthText = (MaterialTextView) K2_2.a(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            id = 2131364323;
            MaterialTextView fifthText = (MaterialTextView) K2_2.a(rootView, id);
            if (fifthText == null) {
                break missingId;
            }

            id = 2131364331;
            MaterialTextView sixthText = (MaterialTextView) K2_2.a(rootView, id);
            if (sixthText == null) {
                break missingId;
            }

            id = 2131364352;
            MaterialTextView seventhText = (MaterialTextView) K2_2.a(rootView, id);
            if (seventhText == null) {
                break missingId;
            }

            id = 2131364465;
            MaterialTextView eighthText = (MaterialTextView) K2_2.a(rootView, id);
            if (eighthText == null) {
                break missingId;
            }

            // Reached only after all eight checks pass. Casting the root here throws
            // ClassCastException if it is not a ConstraintLayout.
            return new ItemDeviceHistoryBinding((ConstraintLayout) rootView, firstText,
                    secondText, thirdText, fourthText, fifthText, sixthText, seventhText, eighthText);
        }
        // getResourceName gives the full package:type/entry name of the failing id. It throws
        // Resources.NotFoundException if the id is unknown to these resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
