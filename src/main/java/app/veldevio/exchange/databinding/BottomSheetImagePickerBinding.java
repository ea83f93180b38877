/*
 * Confirms that an inflated LinearLayoutCompat holds one image view and two text views before
 * returning a binding. inflate produces the root and passes it to bind. bind runs the three
 * presence checks in order and throws with the resource name of the first one that is absent.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

/**
 * This binding keeps only its root, so callers get no other view references from it.
 */
public final class BottomSheetImagePickerBinding implements ViewBinding {
  public final LinearLayoutCompat rootView;

  public BottomSheetImagePickerBinding(@NonNull LinearLayoutCompat rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetImagePickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetImagePickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, attaching happens only through the addView below. That call needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(2131558526, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetImagePickerBinding bind(@NonNull View rootView) {
    // The root must be a LinearLayoutCompat; the cast fails otherwise.
    LinearLayoutCompat rootLayout = (LinearLayoutCompat) rootView;
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The three results are used only for the null tests and are discarded when the block ends. A
    // caller that needs those views has to reach them through the root.
    missingId: {
      id = 2131362736;
      ShapeableImageView bottomSheetCameraIcon = (ShapeableImageView) K2_2.a(rootView, id);
      if (bottomSheetCameraIcon == null) {
        break missingId;
      }

      id = 2131364167;
      MaterialTextView bottomSheetCapturePhoto = (MaterialTextView) K2_2.a(rootView, id);
      if (bottomSheetCapturePhoto == null) {
        break missingId;
      }

      id = 2131364295;
      MaterialTextView bottomSheetUploadPhoto = (MaterialTextView) K2_2.a(rootView, id);
      if (bottomSheetUploadPhoto == null) {
        break missingId;
      }

      // Reached only when all three checks found a non-null result.
      return new BottomSheetImagePickerBinding(rootLayout);
    }
    // id holds the value assigned just before the failing check, so the message names that view's
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
