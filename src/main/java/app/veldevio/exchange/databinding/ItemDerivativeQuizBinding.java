/*
 * Binds a layout whose root is a ConstraintLayout, and keeps one inner LinearLayout and four text
 * views as typed fields. inflate builds the tree and passes it to bind. bind checks eight children
 * in a fixed order, and three of them are checked only for presence: a LinearLayout, an EditText
 * and a MaterialTextView. A null result for any of the eight throws a NullPointerException naming
 * that id. getRoot returns the ConstraintLayout.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

public final class ItemDerivativeQuizBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final MaterialTextView firstText;

    @NonNull
    public final MaterialTextView secondText;

    @NonNull
    public final MaterialTextView thirdText;

    @NonNull
    public final MaterialTextView fourthText;

    /**
     * Stores the six views unchanged. The four text parameters share a type, so their order alone
     * maps each view to its field.
     */
    public ItemDerivativeQuizBinding(@NonNull ConstraintLayout rootLayout,
                                     @NonNull LinearLayout contentLayout, @NonNull MaterialTextView firstText,
                                     @NonNull MaterialTextView secondText, @NonNull MaterialTextView thirdText,
                                     @NonNull MaterialTextView fourthText) {
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ItemDerivativeQuizBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemDerivativeQuizBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the parent only shapes the layout params. Attaching is done
        // below, and it needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(2131558664, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemDerivativeQuizBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one is reported by its id.
        int id;
        // Each null result jumps past the return while id still holds the value that failed. For
        // example, if every view up to 2131364446 is found and that one gives null, the message
        // names 2131364446, and the final presence check never runs.
        missingId: {
            id = 2131361877;
            // Checked first and required, but only for presence; no field keeps it.
            if ((LinearLayout) K2_2.a(rootView, id) == null) {
                break missingId;
            }

            id = 2131361955;
            LinearLayout contentLayout = (LinearLayout) K2_2.a(rootView, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = 2131362406;
            // The EditText must be present for binding to succeed, yet no field holds it.
            if ((EditText) K2_2.a(rootView, id) == null) {
                break missingId;
            }

            id = 2131363565;
            MaterialTextView firstText = (MaterialTextView) K2_2.a(rootView, id);
            if (firstText == null) {
                break missingId;
            }

            id = 2131364327;
            MaterialTextView secondText = (MaterialTextView) K2_2.a(rootView, id);
            if (secondText == null) {
                break missingId;
            }

            id = 2131364446;
            MaterialTextView thirdText = (MaterialTextView) K2_2.a(rootView, id);
            if (thirdText == null) {
                break missingId;
            }

            id = 2131364466;
            MaterialTextView fourthText = (MaterialTextView) K2_2.a(rootView, id);
            if (fourthText == null) {
                break missingId;
            }

            id = 2131364601;
            // The last check is presence-only. A null here fails binding even after all four
            // stored text views have resolved.
            if ((MaterialTextView) K2_2.a(rootView, id) == null) {
                break missingId;
            }

            // The root is cast only now, so a root that is not a ConstraintLayout throws
            // ClassCastException after every child check has passed.
            return new ItemDerivativeQuizBinding((ConstraintLayout) rootView, contentLayout,
                    firstText, secondText, thirdText, fourthText);
        }
        // The failing id is resolved to its resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
