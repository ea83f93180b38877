/*
 * Gives typed access to the five text views of the item_login_history row, which sit under a
 * ConstraintLayout root. inflate builds the view tree from the layout and delegates to bind. bind
 * checks the children in the order date, ip, device, location, status, and constructs the binding
 * only when all five are present. The first absent child stops the checks and becomes a
 * NullPointerException naming its id. The fields are final and are set once by the constructor.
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

public final class ItemLoginHistoryBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView dateText;

    @NonNull
    public final MaterialTextView deviceText;

    @NonNull
    public final MaterialTextView ipText;

    @NonNull
    public final MaterialTextView locationText;

    @NonNull
    public final MaterialTextView statusText;

    /**
     * Takes the views in the same order that bind resolves them and does no checking itself, so
     * any caller other than bind must supply non-null views.
     */
    public ItemLoginHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView dateText,
            @NonNull MaterialTextView ipText, @NonNull MaterialTextView deviceText,
            @NonNull MaterialTextView locationText, @NonNull MaterialTextView statusText) {
        this.rootView = rootView;
        this.dateText = dateText;
        this.ipText = ipText;
        this.deviceText = deviceText;
        this.locationText = locationText;
        this.statusText = statusText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLoginHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so no container supplies layout parameters and the row is
        // returned detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLoginHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater always gets false, which leaves attaching to the explicit addView below;
        // parent still provides layout parameters for the root.
        View root = inflater.inflate(R.layout.item_login_history, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLoginHistoryBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error names the first missing one.
        int id;
        missingId: {
            id = R.id.dateText;
            MaterialTextView dateText = (MaterialTextView) K2_2.a(rootView, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.ipText;
            MaterialTextView ipText = (MaterialTextView) K2_2.a(rootView, id);
            if (ipText == null) {
                break missingId;
            }

            id = R.id.deviceText;
            MaterialTextView deviceText = (MaterialTextView) K2_2.a(rootView, id);
            if (deviceText == null) {
                break missingId;
            }

            id = R.id.locationText;
            MaterialTextView locationText = (MaterialTextView) K2_2.a(rootView, id);
            if (locationText == null) {
                break missingId;
            }

            id = R.id.statusText;
            MaterialTextView statusText = (MaterialTextView) K2_2.a(rootView, id);
            if (statusText == null) {
                break missingId;
            }

            // The root is cast only after all five children are found, so a root of another type
            // fails here with ClassCastException.
            return new ItemLoginHistoryBinding((ConstraintLayout) rootView, dateText, ipText, deviceText, locationText,
                    statusText);
        }
        // getResourceName gives the full name, for example app.veldevio.exchange:id/dateText.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
