/*
 * Gives a survey screen typed access to its views. inflate builds the tree from the layout, and
 * bind resolves nine views before any instance exists: back, close, next and skip controls, a
 * progress bar, a step counter, step text, a title and a ViewPager2. A lookup that fails ends bind
 * with an exception naming the missing id, so a returned binding always holds all nine views.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import app.veldevio.exchange.R;
import com.google.android.material.textview.MaterialTextView;

/** Binding for R.layout.activity_survey: the views its screen reads, found under the root by id. */
public final class ActivitySurveyBinding implements ViewBinding {
  /**
   * The same object getRoot returns. The cast in bind fixes its type as ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView backButton;

  @NonNull
  public final MaterialTextView closeButton;

  @NonNull
  public final MaterialTextView nextButton;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView skipButton;

  @NonNull
  public final MaterialTextView stepCounter;

  @NonNull
  public final MaterialTextView stepsText;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Private, so instances come only from bind after every lookup has returned non-null.
   */
  private ActivitySurveyBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView backButton, @NonNull MaterialTextView closeButton, @NonNull MaterialTextView nextButton, @NonNull ProgressBar progressBar, @NonNull MaterialTextView skipButton, @NonNull MaterialTextView stepCounter, @NonNull MaterialTextView stepsText, @NonNull MaterialTextView titleText, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.nextButton = nextButton;
    this.progressBar = progressBar;
    this.skipButton = skipButton;
    this.stepCounter = stepCounter;
    this.stepsText = stepsText;
    this.titleText = titleText;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySurveyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is given only for layout params, and attaching happens in the addView below.
    // Because attach is false, inflate returns the inflated layout itself and not the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.activity_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySurveyBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming the view that failed. For
    // example, if progressBar is absent, the first three views were found, id is R.id.progressBar
    // and the exception names it.
    missingId: {
      id = R.id.backButton;
      MaterialTextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.closeButton;
      MaterialTextView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.nextButton;
      MaterialTextView nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.progressBar;
      // findChildViewById is generic, so the local variable's type decides the cast. A view of
      // another class under this id fails here with ClassCastException instead of returning null.
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.skipButton;
      MaterialTextView skipButton = ViewBindings.findChildViewById(rootView, id);
      if (skipButton == null) {
        break missingId;
      }

      id = R.id.stepCounter;
      MaterialTextView stepCounter = ViewBindings.findChildViewById(rootView, id);
      if (stepCounter == null) {
        break missingId;
      }

      id = R.id.stepsText;
      MaterialTextView stepsText = ViewBindings.findChildViewById(rootView, id);
      if (stepsText == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All nine views are non-null here. The root cast throws ClassCastException if the layout's
      // root is not a ConstraintLayout.
      return new ActivitySurveyBinding((ConstraintLayout) rootView, backButton, closeButton, nextButton, progressBar, skipButton, stepCounter, stepsText, titleText, viewPager);
    }
    // Resolves the failed id to its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
