/*
 * Binds a ConstraintLayout-rooted layout and stores an image view and five text views as final
 * fields. Construction goes through bind, either directly or via inflate. bind checks seven ids in
 * order and throws with the resource name of the first absent one. Otherwise it passes six found
 * views and the cast root to the constructor. The first checked layout must exist but is not kept.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

public final class BottomSheetNotificationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView image;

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
   * image receives infoIcon and text1 to text5 receive value1 to value5 in order. The match is
   * positional only, so reordering parameters of the same type silently swaps widgets.
   */
  public BottomSheetNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView image, @NonNull MaterialTextView text1,
      @NonNull MaterialTextView text2, @NonNull MaterialTextView text3,
      @NonNull MaterialTextView text4, @NonNull MaterialTextView text5) {
    this.rootView = rootView;
    this.image = image;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done only by the addView below; if attachToParent is true and parent is null,
    // that call throws.
    View root = inflater.inflate(2131558528, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetNotificationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131362172;
      // This view is checked for presence but not kept; a missing view with this id still makes
      // the whole bind fail.
      ConstraintLayout bullet1 = (ConstraintLayout) K2_2.a(rootView, id);
      if (bullet1 == null) {
        break missingId;
      }

      id = 2131362668;
      // The image id here differs from the one the other bindings shown use for their info icon,
      // so this layout's image must carry this exact id.
      ShapeableImageView infoIcon = (ShapeableImageView) K2_2.a(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = 2131364451;
      MaterialTextView value1 = (MaterialTextView) K2_2.a(rootView, id);
      if (value1 == null) {
        break missingId;
      }

      id = 2131364452;
      MaterialTextView value2 = (MaterialTextView) K2_2.a(rootView, id);
      if (value2 == null) {
        break missingId;
      }

      id = 2131364489;
      MaterialTextView value3 = (MaterialTextView) K2_2.a(rootView, id);
      if (value3 == null) {
        break missingId;
      }

      id = 2131364490;
      MaterialTextView value4 = (MaterialTextView) K2_2.a(rootView, id);
      if (value4 == null) {
        break missingId;
      }

      id = 2131364536;
      MaterialTextView value5 = (MaterialTextView) K2_2.a(rootView, id);
      if (value5 == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all seven checks pass. A root of another
      // type therefore gives a ClassCastException rather than the NullPointerException below.
      return new BottomSheetNotificationBinding((ConstraintLayout) rootView, infoIcon, value1, value2, value3, value4, value5);
    }
    // No id after the failing one is checked, so the message names only the first missing view
    // even if others are absent too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
