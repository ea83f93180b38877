/*
 * Binds a row layout whose root is a LinearLayoutCompat, and exposes two LinearProgressIndicator
 * views and four text views. The row also holds a ConstraintLayout that is checked only for
 * presence. inflate builds the tree and passes it to bind. bind checks the seven children in order
 * and throws a NullPointerException naming the first id with a null result. getRoot returns the
 * row.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

/**
 * Every field is final and assigned once, so each instance is bound to one inflated tree and never
 * re-points.
 */
public final class ItemHorizontalStackedBarBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootRow;

    @NonNull
    public final LinearProgressIndicator firstIndicator;

    @NonNull
    public final LinearProgressIndicator secondIndicator;

    @NonNull
    public final MaterialTextView firstText;

    @NonNull
    public final MaterialTextView secondText;

    @NonNull
    public final MaterialTextView thirdText;

    @NonNull
    public final MaterialTextView fourthText;

    /**
     * Two indicator parameters and four text parameters each share a type. Argument order in bind
     * alone maps each view to its field, and a swap compiles without error.
     */
    public ItemHorizontalStackedBarBinding(@NonNull LinearLayoutCompat rootRow,
                                           @NonNull LinearProgressIndicator firstIndicator,
                                           @NonNull LinearProgressIndicator secondIndicator,
                                           @NonNull MaterialTextView firstText,
                                           @NonNull MaterialTextView secondText,
                                           @NonNull MaterialTextView thirdText,
                                           @NonNull MaterialTextView fourthText) {
        this.rootRow = rootRow;
        this.firstIndicator = firstIndicator;
        this.secondIndicator = secondIndicator;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootRow;
    }

    @NonNull
    public static ItemHorizontalStackedBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHorizontalStackedBarBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with attachToRoot false gives the root layout params from it without
        // adding the view.
        View root = inflater.inflate(2131558668, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // Runs after any addView, so a missing child throws once the root is already attached to
        // the parent.
        return bind(root);
    }

    @NonNull
    public static ItemHorizontalStackedBarBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // id is reassigned before each call so that a break reports the right view. For example, a
        // null for 2131363543 after the first two checks pass reports 2131363543, and the four
        // text checks never run.
        missingId: {
            id = 2131362146;
            // The first check is presence-only. A missing container fails binding, yet no field or
            // constructor parameter keeps it.
            if ((ConstraintLayout) K2_2.a(rootView, id) == null) {
                break missingId;
            }

            id = 2131363542;
            // Both indicators are cast to LinearProgressIndicator, so a view of a different type
            // at either id throws ClassCastException rather than the missing-view error.
            LinearProgressIndicator firstIndicator = (LinearProgressIndicator) K2_2.a(rootView, id);
            if (firstIndicator == null) {
                break missingId;
            }

            id = 2131363543;
            LinearProgressIndicator secondIndicator = (LinearProgressIndicator) K2_2.a(rootView, id);
            if (secondIndicator == null) {
                break missingId;
            }

            id = 2131364124;
            MaterialTextView firstText = (MaterialTextView) K2_2.a(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = 2131364126;
            MaterialTextView secondText = (MaterialTextView) K2_2.a(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = 2131364437;
            MaterialTextView thirdText = (MaterialTextView) K2_2.a(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = 2131364438;
            MaterialTextView fourthText = (MaterialTextView) K2_2.a(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            // The root is cast to LinearLayoutCompat only here, after all seven checks. A root of
            // another type throws ClassCastException at this point.
            return new ItemHorizontalStackedBarBinding((LinearLayoutCompat) rootView, firstIndicator,
                    secondIndicator, firstText, secondText, thirdText, fourthText);
        }
        // The failing id becomes its full resource name; an id unknown to these resources makes
        // getResourceName throw Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
