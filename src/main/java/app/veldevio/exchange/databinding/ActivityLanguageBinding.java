/*
 * Binds the views of the activity_language layout to final fields; both inflate variants hand the
 * new root to bind. bind checks 13 IDs in order and keeps 9 of the views, including a RecyclerView
 * and a plain View. The other 4 are only required to exist. The first absent ID ends binding with
 * a NullPointerException naming the resource.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final MaterialTextView textView;

  @NonNull
  public final MaterialTextView textView1;

  /**
   * bind only finds this list; it sets no adapter or layout manager, so the caller must supply
   * both.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeableImageView imageView1;

  @NonNull
  public final MaterialTextView textView2;

  @NonNull
  public final MaterialTextView textView3;

  /**
   * Typed as plain View, so any view class under this ID satisfies the lookup without a cast
   * failure.
   */
  @NonNull
  public final View separatorView;

  /**
   * Does not check its arguments; bind is the path that ensures each one was found.
   */
  public ActivityLanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageView, @NonNull ConstraintLayout layout,
      @NonNull MaterialTextView textView, @NonNull MaterialTextView textView1,
      @NonNull RecyclerView recyclerView, @NonNull ShapeableImageView imageView1,
      @NonNull MaterialTextView textView2, @NonNull MaterialTextView textView3,
      @NonNull View separatorView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.layout = layout;
    this.textView = textView;
    this.textView1 = textView1;
    this.recyclerView = recyclerView;
    this.imageView1 = imageView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.separatorView = separatorView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the root itself is returned; when requested, it is added to parent by
    // hand just below.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // The first check is presence-only: the view must exist, but it is not kept.
      id = 2131361958;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362651;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131363093;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363121;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363422;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131363423;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131363424;
      MaterialTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      // The assignment casts the found view to RecyclerView, so a different class under this ID
      // throws ClassCastException instead of reporting a missing view.
      id = 2131363706;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363999;
      ShapeableImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = 2131364047;
      MaterialTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      // Presence-only, like the three earlier unstored checks.
      id = 2131364054;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131364475;
      MaterialTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131364672;
      View separatorView = ViewBindings.findChildViewById(rootView, id);
      if (separatorView == null) {
        break missingId;
      }

      // Runs only after all 13 lookups succeed; the root must be a ConstraintLayout or the cast
      // throws.
      return new ActivityLanguageBinding((ConstraintLayout) rootView, imageView, layout,
          textView, textView1, recyclerView, imageView1, textView2, textView3, separatorView);
    }
    // id holds the ID whose lookup just failed; for example, a null result for 2131363706 leaves
    // id at that value, so the message names that resource and the remaining lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
