/*
 * Binds the views of the activity_info_kyc layout to typed final fields so callers can use them
 * without their own lookups. Both inflate methods end in bind, and bind can also be called on a
 * root that is already inflated. bind checks each ID in a fixed order and builds the object only
 * after every required view is found. The first missing ID stops the search and raises a
 * NullPointerException naming that resource. A finished instance keeps only these references and
 * never searches the hierarchy again, so views swapped in later are not reflected in its fields.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.veldevio.exchange.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityInfoKycBinding implements ViewBinding {
  /**
   * Root of the bound hierarchy: the same object bind received, cast to ConstraintLayout, and what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Separate from rootView; it is found by its own ID under rootView during bind.
   */
  @NonNull
  public final ConstraintLayout layout;

  /**
   * First of six TextInputEditText fields, textInput through textInput5; each is tied to its own
   * ID and none may be absent.
   */
  @NonNull
  public final TextInputEditText textInput;

  @NonNull
  public final TextInputEditText textInput1;

  @NonNull
  public final TextInputEditText textInput2;

  @NonNull
  public final TextInputEditText textInput3;

  @NonNull
  public final TextInputEditText textInput4;

  @NonNull
  public final TextInputEditText textInput5;

  /**
   * Both image fields, imageView and imageView1, must be ShapeableImageView instances; if another
   * view class has either ID, the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ShapeableImageView imageView;

  @NonNull
  public final ShapeableImageView imageView1;

  @NonNull
  public final MaterialTextView textView;

  @NonNull
  public final LinearLayoutCompat linearLayout;

  @NonNull
  public final MaterialTextView textView1;

  @NonNull
  public final MaterialTextView textView2;

  @NonNull
  public final MaterialTextView textView3;

  @NonNull
  public final MaterialTextView textView4;

  @NonNull
  public final MaterialTextView textView5;

  @NonNull
  public final MaterialTextView textView6;

  @NonNull
  public final MaterialTextView textView7;

  @NonNull
  public final MaterialTextView textView8;

  @NonNull
  public final MaterialTextView textView9;

  @NonNull
  public final MaterialTextView textView10;

  @NonNull
  public final MaterialTextView textView11;

  public ActivityInfoKycBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull TextInputEditText textInput,
      @NonNull TextInputEditText textInput1, @NonNull TextInputEditText textInput2,
      @NonNull TextInputEditText textInput3, @NonNull TextInputEditText textInput4,
      @NonNull TextInputEditText textInput5, @NonNull ShapeableImageView imageView,
      @NonNull ShapeableImageView imageView1, @NonNull MaterialTextView textView,
      @NonNull LinearLayoutCompat linearLayout, @NonNull MaterialTextView textView1,
      @NonNull MaterialTextView textView2, @NonNull MaterialTextView textView3,
      @NonNull MaterialTextView textView4, @NonNull MaterialTextView textView5,
      @NonNull MaterialTextView textView6, @NonNull MaterialTextView textView7,
      @NonNull MaterialTextView textView8, @NonNull MaterialTextView textView9,
      @NonNull MaterialTextView textView10, @NonNull MaterialTextView textView11) {
    this.rootView = rootView;
    this.layout = layout;
    this.textInput = textInput;
    this.textInput1 = textInput1;
    this.textInput2 = textInput2;
    this.textInput3 = textInput3;
    this.textInput4 = textInput4;
    this.textInput5 = textInput5;
    this.imageView = imageView;
    this.imageView1 = imageView1;
    this.textView = textView;
    this.linearLayout = linearLayout;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.textView10 = textView10;
    this.textView11 = textView11;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from any
   * container.
   */
  @NonNull
  public static ActivityInfoKycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInfoKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes attach false and adds the view by hand afterwards: the parent still supplies
    // layout params, and the root is returned rather than the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.activity_info_kyc, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A layout that lacks any required ID fails here, before the caller ever gets a binding.
    return bind(root);
  }

  @NonNull
  public static ActivityInfoKycBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the ID that was tried.
    missingId: {
      // Presence check only: this view must exist, but no field keeps it.
      id = 2131362181;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362246;
      ConstraintLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = 2131362402;
      TextInputEditText textInput = ViewBindings.findChildViewById(rootView, id);
      if (textInput == null) {
        break missingId;
      }

      id = 2131362407;
      TextInputEditText textInput1 = ViewBindings.findChildViewById(rootView, id);
      if (textInput1 == null) {
        break missingId;
      }

      id = 2131362408;
      TextInputEditText textInput2 = ViewBindings.findChildViewById(rootView, id);
      if (textInput2 == null) {
        break missingId;
      }

      id = 2131362409;
      TextInputEditText textInput3 = ViewBindings.findChildViewById(rootView, id);
      if (textInput3 == null) {
        break missingId;
      }

      id = 2131362414;
      TextInputEditText textInput4 = ViewBindings.findChildViewById(rootView, id);
      if (textInput4 == null) {
        break missingId;
      }

      id = 2131362420;
      TextInputEditText textInput5 = ViewBindings.findChildViewById(rootView, id);
      if (textInput5 == null) {
        break missingId;
      }

      id = 2131362651;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362690;
      ShapeableImageView imageView1 = ViewBindings.findChildViewById(rootView, id);
      if (imageView1 == null) {
        break missingId;
      }

      id = 2131363006;
      MaterialTextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131363096;
      LinearLayoutCompat linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      // Also required without being stored, so removing this view from the layout still makes bind
      // fail even though nothing here reads it.
      id = 2131363429;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363990;
      MaterialTextView textView1 = ViewBindings.findChildViewById(rootView, id);
      if (textView1 == null) {
        break missingId;
      }

      id = 2131364174;
      MaterialTextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = 2131364206;
      MaterialTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = 2131364208;
      MaterialTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = 2131364248;
      MaterialTextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = 2131364260;
      MaterialTextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = 2131364285;
      MaterialTextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = 2131364333;
      MaterialTextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      id = 2131364428;
      MaterialTextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = 2131364509;
      MaterialTextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = 2131364599;
      MaterialTextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeed, 22 stored and 2 presence-only; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      return new ActivityInfoKycBinding((ConstraintLayout) rootView, layout, textInput,
          textInput1, textInput2, textInput3, textInput4, textInput5, imageView, imageView1,
          textView, linearLayout, textView1, textView2, textView3, textView4, textView5,
          textView6, textView7, textView8, textView9, textView10, textView11);
    }
    // For example, if the lookup for 2131362402 returns null, the break skips all later lookups,
    // id still equals 2131362402, and getResourceName turns it into that resource's name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // The mismatch is signalled by throwing rather than by returning null, so a caller never
    // receives a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
