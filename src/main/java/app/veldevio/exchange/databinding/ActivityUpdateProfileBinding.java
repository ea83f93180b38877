/*
 * Resolves the update-profile layout into a holder of its ConstraintLayout root and fourteen child
 * views of several view classes. Either inflate overload hands the new root to bind, which is also
 * the entry point for a view inflated elsewhere. bind runs one lookup per field in declaration
 * order and stops at the first miss, throwing with that id's resource name. Otherwise it passes
 * all the views to the private constructor, whose final fields tie the binding to that view tree.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.veldevio.exchange.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/** Binding for R.layout.activity_update_profile: the views its screen reads, found under the root by id. */
public final class ActivityUpdateProfileBinding implements ViewBinding {
  /**
   * Private here, so callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View a;

  @NonNull
  public final TextInputEditText b;

  @NonNull
  public final MaterialTextView backButton;

  @NonNull
  public final TextInputEditText c;

  @NonNull
  public final MaterialTextView continueButton;

  @NonNull
  public final ShapeableImageView e;

  @NonNull
  public final MaterialTextView emailInput;

  @NonNull
  public final MaterialTextView f;

  @NonNull
  public final MaterialTextView h;

  @NonNull
  public final MaterialTextView i;

  @NonNull
  public final MaterialTextView j;

  @NonNull
  public final MaterialTextView k;

  @NonNull
  public final MaterialTextView phoneInput;

  @NonNull
  public final ConstraintLayout phoneLayout;

  private ActivityUpdateProfileBinding(@NonNull ConstraintLayout rootView, @NonNull View a, @NonNull TextInputEditText b, @NonNull MaterialTextView backButton, @NonNull TextInputEditText c, @NonNull MaterialTextView continueButton, @NonNull ShapeableImageView e, @NonNull MaterialTextView emailInput, @NonNull MaterialTextView f, @NonNull MaterialTextView h, @NonNull MaterialTextView i, @NonNull MaterialTextView j, @NonNull MaterialTextView k, @NonNull MaterialTextView phoneInput, @NonNull ConstraintLayout phoneLayout) {
    this.rootView = rootView;
    this.a = a;
    this.b = b;
    this.backButton = backButton;
    this.c = c;
    this.continueButton = continueButton;
    this.e = e;
    this.emailInput = emailInput;
    this.f = f;
    this.h = h;
    this.i = i;
    this.j = j;
    this.k = k;
    this.phoneInput = phoneInput;
    this.phoneLayout = phoneLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateProfileBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own root rather than
    // the parent. The parent, if given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_update_profile, parent, false);
    // Attachment is done by hand after inflation, so attachToParent true requires a parent to be
    // passed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateProfileBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Every null lookup jumps out of this labeled block, so the return inside is reached only when
    // all fourteen views exist.
    missingId: {
      // findChildViewById searches the root's children and their descendants, not the root itself.
      // An id set on the root view therefore counts as missing.
      id = R.id.activityUpdateProfileA;
      View a = ViewBindings.findChildViewById(rootView, id);
      if (a == null) {
        break missingId;
      }

      id = R.id.activityUpdateProfileB;
      // The generic result is cast to TextInputEditText on assignment. A view with this id of
      // another class throws ClassCastException instead of the missing-view error.
      TextInputEditText b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.backButton;
      MaterialTextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.activityUpdateProfileC;
      TextInputEditText c = ViewBindings.findChildViewById(rootView, id);
      if (c == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialTextView continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.activityUpdateProfileE;
      ShapeableImageView e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      id = R.id.emailInput;
      MaterialTextView emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.activityUpdateProfileF;
      MaterialTextView f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.activityUpdateProfileH;
      MaterialTextView h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.activityUpdateProfileI;
      MaterialTextView i = ViewBindings.findChildViewById(rootView, id);
      if (i == null) {
        break missingId;
      }

      id = R.id.activityUpdateProfileJ;
      MaterialTextView j = ViewBindings.findChildViewById(rootView, id);
      if (j == null) {
        break missingId;
      }

      id = R.id.activityUpdateProfileK;
      MaterialTextView k = ViewBindings.findChildViewById(rootView, id);
      if (k == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      MaterialTextView phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phoneLayout;
      ConstraintLayout phoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneLayout == null) {
        break missingId;
      }

      // Arguments are positional and many share a type, so they must follow the constructor's
      // parameter order. Swapping two MaterialTextViews compiles but binds the wrong views.
      return new ActivityUpdateProfileBinding((ConstraintLayout) rootView, a, b, backButton, c, continueButton, e, emailInput, f, h, i, j, k, phoneInput, phoneLayout);
    }
    // Reached only by a break; none of the lookups after the one that failed were run.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure throws rather than returning null, so no caller ever holds a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
