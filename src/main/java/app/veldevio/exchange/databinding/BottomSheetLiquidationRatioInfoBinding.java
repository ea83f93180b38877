/*
 * Binds a CardView-rooted layout and keeps its image view and three text views as final fields.
 * bind runs five null checks in order, stops at the first absent id and throws with its resource
 * name. inflate creates the root from a layout resource and hands it to bind.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

public final class BottomSheetLiquidationRatioInfoBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ShapeableImageView image;

  @NonNull
  public final MaterialTextView text1;

  @NonNull
  public final MaterialTextView text2;

  @NonNull
  public final MaterialTextView text3;

  public BottomSheetLiquidationRatioInfoBinding(@NonNull CardView rootView,
      @NonNull ShapeableImageView image, @NonNull MaterialTextView text1,
      @NonNull MaterialTextView text2, @NonNull MaterialTextView text3) {
    this.rootView = rootView;
    this.image = image;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetLiquidationRatioInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetLiquidationRatioInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here. addView attaches the root
    // afterwards when asked, and then parent must not be null.
    View root = inflater.inflate(2131558527, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetLiquidationRatioInfoBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131362172;
      // Here this id is cast to LinearLayoutCompat, while the other bindings shown cast the same
      // id to ConstraintLayout, so the type in this layout must match. It is checked but not
      // stored.
      LinearLayoutCompat bullet1 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (bullet1 == null) {
        break missingId;
      }

      id = 2131362665;
      ShapeableImageView infoIcon = (ShapeableImageView) K2_2.a(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = 2131364178;
      MaterialTextView value1 = (MaterialTextView) K2_2.a(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = 2131364231;
      MaterialTextView value2 = (MaterialTextView) K2_2.a(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = 2131364536;
      MaterialTextView value3 = (MaterialTextView) K2_2.a(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      // Because the cast comes after the checks, a root that is not a CardView fails with
      // ClassCastException only once every child has been found.
      CardView rootCard = (CardView) rootView;

      return new BottomSheetLiquidationRatioInfoBinding(rootCard, infoIcon, value1, value2, value3);
    }
    // The id left by the break names the first missing view. getResourceName throws
    // Resources.NotFoundException if that id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
