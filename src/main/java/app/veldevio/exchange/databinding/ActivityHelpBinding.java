/*
 * Wraps a layout with a ConstraintLayout root in an object with nine typed view fields. inflate
 * builds the tree from a layout resource and hands its root to bind. bind makes sixteen K2_2.a
 * calls. Fifteen of them must return non-null, or bind throws a NullPointerException that names
 * the first failing ID. The root plus eight of the fifteen checked results fill the nine fields,
 * while the rest only decide whether binding succeeds. The fields are final and set once, so the
 * object always reflects the tree it was built from.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

public final class ActivityHelpBinding implements ViewBinding {
  /**
   * The same object as bind's rootView, returned by getRoot.
   */
  @NonNull
  public final ConstraintLayout rootConstraintLayout;

  @NonNull
  public final ConstraintLayout secondLayout;

  @NonNull
  public final ConstraintLayout thirdLayout;

  @NonNull
  public final ShapeableImageView imageView;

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

  /**
   * Stores the arguments as given, with no checks, so the non-null fields depend on callers going
   * through bind.
   */
  public ActivityHelpBinding(@NonNull ConstraintLayout rootConstraintLayout,
      @NonNull ConstraintLayout secondLayout, @NonNull ConstraintLayout thirdLayout,
      @NonNull ShapeableImageView imageView, @NonNull MaterialTextView firstText,
      @NonNull MaterialTextView secondText, @NonNull MaterialTextView thirdText,
      @NonNull MaterialTextView fourthText, @NonNull MaterialTextView fifthText) {
    this.rootConstraintLayout = rootConstraintLayout;
    this.secondLayout = secondLayout;
    this.thirdLayout = thirdLayout;
    this.imageView = imageView;
    this.firstText = firstText;
    this.secondText = secondText;
    this.thirdText = thirdText;
    this.fourthText = fourthText;
    this.fifthText = fifthText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootConstraintLayout;
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so no parent-derived layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a given parent only supplies layout parameters; a true
    // attachToParent needs a non-null parent for the addView call.
    View root = inflater.inflate(2131558460, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHelpBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // id is set before each checked call, in ascending order, so a break leaves the failing ID
      // in it; for example, a null at 2131362142 stops the bind there, and that resource is
      // reported.
      id = 2131362120;
      // A null here aborts the bind, although this local is not passed to the constructor; the
      // same holds for the four image-view locals besides imageView and for linearLayout14.
      ConstraintLayout constraintLayout12 = (ConstraintLayout) K2_2.a(rootView, id);
      if (constraintLayout12 == null) {
        break missingId;
      }

      id = 2131362142;
      ConstraintLayout constraintLayout13 = (ConstraintLayout) K2_2.a(rootView, id);
      if (constraintLayout13 == null) {
        break missingId;
      }

      id = 2131362181;
      ConstraintLayout constraintLayout11 = (ConstraintLayout) K2_2.a(rootView, id);
      if (constraintLayout11 == null) {
        break missingId;
      }

      id = 2131362188;
      ConstraintLayout constraintLayout14 = (ConstraintLayout) K2_2.a(rootView, id);
      if (constraintLayout14 == null) {
        break missingId;
      }

      id = 2131362635;
      ShapeableImageView shapeableImageView6 = (ShapeableImageView) K2_2.a(rootView, id);
      if (shapeableImageView6 == null) {
        break missingId;
      }

      id = 2131362646;
      ShapeableImageView imageView10 = (ShapeableImageView) K2_2.a(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = 2131362651;
      ShapeableImageView imageView = (ShapeableImageView) K2_2.a(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = 2131362701;
      ShapeableImageView imageView11 = (ShapeableImageView) K2_2.a(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = 2131362796;
      ShapeableImageView imageView12 = (ShapeableImageView) K2_2.a(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = 2131362822;
      MaterialTextView begin = (MaterialTextView) K2_2.a(rootView, id);
      if (begin == null) {
        break missingId;
      }

      id = 2131362837;
      MaterialTextView continuedTxt = (MaterialTextView) K2_2.a(rootView, id);
      if (continuedTxt == null) {
        break missingId;
      }

      id = 2131363006;
      MaterialTextView textView = (MaterialTextView) K2_2.a(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = 2131363128;
      LinearLayoutCompat linearLayout14 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (linearLayout14 == null) {
        break missingId;
      }

      // Optional view: looked up but neither checked nor kept
      LinearLayoutCompat alsoFree = (LinearLayoutCompat) K2_2.a(rootView, 2131363254);

      // The unchecked call above does not touch id, so a failure here reports 2131364307 and never
      // the optional ID.
      id = 2131364307;
      MaterialTextView getQuantitiesTxt = (MaterialTextView) K2_2.a(rootView, id);
      if (getQuantitiesTxt == null) {
        break missingId;
      }

      id = 2131364596;
      MaterialTextView free = (MaterialTextView) K2_2.a(rootView, id);
      if (free == null) {
        break missingId;
      }

      // Maps the locals to the fields by position: the layouts from 2131362142 and 2131362188
      // become secondLayout and thirdLayout, and begin, continuedTxt, textView, getQuantitiesTxt
      // and free become firstText through fifthText. The root cast throws ClassCastException for a
      // non-ConstraintLayout root.
      return new ActivityHelpBinding((ConstraintLayout) rootView, constraintLayout13,
          constraintLayout14, imageView, begin, continuedTxt, textView, getQuantitiesTxt, free);
    }
    // Reached only through a break; getResourceName turns the failing ID into its full resource
    // name and throws Resources.NotFoundException for an ID the resources don't know.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
