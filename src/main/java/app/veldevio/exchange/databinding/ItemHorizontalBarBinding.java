/*
 * Binds a row layout whose root is a LinearLayoutCompat and which holds a ConstraintLayout, a
 * LinearProgressIndicator and two text views. inflate builds the tree and passes it to bind. bind
 * checks the four children in order and constructs the binding only if all of them are non-null.
 * Otherwise it throws a NullPointerException that names the first id whose result is null. getRoot
 * returns the row.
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

public final class ItemHorizontalBarBinding implements ViewBinding {
    @NonNull
    public final LinearLayoutCompat rootRow;

    @NonNull
    public final ConstraintLayout barLayout;

    @NonNull
    public final LinearProgressIndicator progressIndicator;

    @NonNull
    public final MaterialTextView firstText;

    @NonNull
    public final MaterialTextView secondText;

    /**
     * Stores the views unchanged. The two text parameters share a type, so their order alone
     * decides which view each field holds.
     */
    public ItemHorizontalBarBinding(@NonNull LinearLayoutCompat rootRow,
                                    @NonNull ConstraintLayout barLayout,
                                    @NonNull LinearProgressIndicator progressIndicator,
                                    @NonNull MaterialTextView firstText,
                                    @NonNull MaterialTextView secondText) {
        this.rootRow = rootRow;
        this.barLayout = barLayout;
        this.progressIndicator = progressIndicator;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @Override
    @NonNull
    public LinearLayoutCompat getRoot() {
        return rootRow;
    }

    @NonNull
    public static ItemHorizontalBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHorizontalBarBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params without adding the view, because attachToRoot is
        // false. Attaching is done explicitly below, and it fails on a null parent if
        // attachToParent is true.
        View root = inflater.inflate(2131558667, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHorizontalBarBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // A null result for any id breaks out with that id still assigned. For example, if
        // 2131362146 and 2131363541 resolve but 2131364121 gives null, the message names
        // 2131364121 and the last check is skipped.
        missingId: {
            id = 2131362146;
            ConstraintLayout barLayout = (ConstraintLayout) K2_2.a(rootView, id);
            if (barLayout == null) {
                break missingId;
            }

            id = 2131363541;
            // Cast to the Material LinearProgressIndicator type, so a view of another type at this
            // id throws ClassCastException rather than the missing-view error.
            LinearProgressIndicator progressIndicator = (LinearProgressIndicator) K2_2.a(rootView, id);
            if (progressIndicator == null) {
                break missingId;
            }

            id = 2131364121;
            MaterialTextView firstText = (MaterialTextView) K2_2.a(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = 2131364435;
            MaterialTextView secondText = (MaterialTextView) K2_2.a(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            // The root is cast only at construction, so a root that is not a LinearLayoutCompat
            // throws ClassCastException after all children have been checked.
            return new ItemHorizontalBarBinding((LinearLayoutCompat) rootView, barLayout,
                    progressIndicator, firstText, secondText);
        }
        // getResourceName supplies the readable package:type/entry name of the failing id for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
