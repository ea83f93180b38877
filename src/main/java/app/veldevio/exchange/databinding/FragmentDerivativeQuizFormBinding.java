/*
 * Wraps the fragment_derivative_quiz_form layout, whose only exposed child is the quiz list.
 * inflate creates the view tree and passes it to bind. bind requires quizRecyclerView and throws,
 * naming it, if it is absent. Otherwise bind casts the root to ConstraintLayout and builds the
 * binding.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import app.veldevio.exchange.R;

public final class FragmentDerivativeQuizFormBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView quizRecyclerView;

    public FragmentDerivativeQuizFormBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView quizRecyclerView) {
        this.rootView = rootView;
        this.quizRecyclerView = quizRecyclerView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentDerivativeQuizFormBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentDerivativeQuizFormBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached so that bind always receives the layout's own root.
        View root = inflater.inflate(R.layout.fragment_derivative_quiz_form, parent, false);
        if (attachToParent) {
            // attachToParent true requires a non-null parent, since addView is called on it.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentDerivativeQuizFormBinding bind(@NonNull View rootView) {
        // Each step records the id being looked up so a missing view can be reported by name.
        int id;
        // With one lookup, the block has a single exit. A new required view needs its own step
        // here, before the return.
        missingId: {
            id = R.id.quizRecyclerView;
            RecyclerView quizRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (quizRecyclerView == null) {
                break missingId;
            }

            return new FragmentDerivativeQuizFormBinding((ConstraintLayout) rootView,
                    quizRecyclerView);
        }
        // id can only be R.id.quizRecyclerView at this point, since that is the sole lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
