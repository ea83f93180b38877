/*
 * Wraps a layout whose root is a CardView and keeps the root plus eight other views as final
 * fields. Callers either inflate the layout resource through inflate, which hands the new root to
 * bind, or call bind on an existing root. bind runs eleven null checks in a fixed order and either
 * builds the binding or throws with the resource name of the first absent id. Three of the checked
 * views must exist but are not kept.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

public final class BottomSheetFuturePositionTypeBinding implements ViewBinding {
  @NonNull
  public final CardView rootCard;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final LinearLayoutCompat container1;

  @NonNull
  public final LinearLayoutCompat container2;

  @NonNull
  public final MaterialTextView text1;

  @NonNull
  public final MaterialTextView text2;

  @NonNull
  public final MaterialTextView text3;

  @NonNull
  public final MaterialTextView text4;

  @NonNull
  public final MaterialTextView text5;

  /**
   * The parameter order differs from the field order: the two containers come first and the root
   * card third. bind must pass its arguments in exactly this sequence, and swapping two
   * neighbouring parameters of the same type would still compile.
   */
  public BottomSheetFuturePositionTypeBinding(@NonNull LinearLayoutCompat container1,
      @NonNull LinearLayoutCompat container2, @NonNull CardView rootCard,
      @NonNull ShapeableImageView image, @NonNull MaterialTextView text1,
      @NonNull MaterialTextView text2, @NonNull MaterialTextView text3,
      @NonNull MaterialTextView text4, @NonNull MaterialTextView text5) {
    this.rootCard = rootCard;
    this.image = image;
    this.container1 = container1;
    this.container2 = container2;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootCard;
  }

  @NonNull
  public static BottomSheetFuturePositionTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFuturePositionTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // always waits for the explicit addView below, so passing attachToParent true with a null
    // parent throws a NullPointerException there.
    View root = inflater.inflate(2131558523, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFuturePositionTypeBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131362141;
      // A null result passes through the cast without error, so the null test below still works. A
      // non-null result of another type throws ClassCastException before the test is reached.
      ConstraintLayout bullet1 = (ConstraintLayout) K2_2.a(rootView, id);
      if (bullet1 == null) {
        break missingId;
      }

      id = 2131362172;
      ConstraintLayout bullet2 = (ConstraintLayout) K2_2.a(rootView, id);
      if (bullet2 == null) {
        break missingId;
      }

      id = 2131362665;
      ShapeableImageView infoIcon = (ShapeableImageView) K2_2.a(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = 2131363143;
      LinearLayoutCompat longContainer = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (longContainer == null) {
        break missingId;
      }

      id = 2131363153;
      LinearLayoutCompat shortContainer = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (shortContainer == null) {
        break missingId;
      }

      id = 2131363540;
      // This view is checked like the others but never stored, as are both bullet layouts.
      // Removing any of the three from the layout still makes binding fail.
      ProgressBar titleProgress = (ProgressBar) K2_2.a(rootView, id);
      if (titleProgress == null) {
        break missingId;
      }

      id = 2131364345;
      MaterialTextView value1 = (MaterialTextView) K2_2.a(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = 2131364346;
      MaterialTextView value2 = (MaterialTextView) K2_2.a(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = 2131364365;
      MaterialTextView value3 = (MaterialTextView) K2_2.a(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      id = 2131364367;
      MaterialTextView value4 = (MaterialTextView) K2_2.a(rootView, id);
      if (value4 == null) {
        break missingId;
      }

      id = 2131364536;
      MaterialTextView value5 = (MaterialTextView) K2_2.a(rootView, id);
      if (value5 == null) {
        break missingId;
      }

      // The root is cast only after all eleven checks pass. A root that is not a CardView
      // therefore surfaces as a ClassCastException rather than as the NullPointerException below.
      CardView rootCard = (CardView) rootView;

      return new BottomSheetFuturePositionTypeBinding(longContainer, shortContainer, rootCard,
          infoIcon, value1, value2, value3, value4, value5);
    }
    // This is reached only by a break, and id still holds the failing value. getResourceName turns
    // it into a readable name and throws Resources.NotFoundException if the id has none.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
