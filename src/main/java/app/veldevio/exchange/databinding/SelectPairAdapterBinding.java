/*
 * Wraps R.layout.select_pair_adapter, exposing two ShapeableImageView icons and a pair label over
 * a ConstraintLayout root. inflate builds the tree unattached, adds it to the parent only when
 * asked, and calls bind. bind requires first_icon, second_icon, icon_container and pair_label in
 * that order and throws on the first that comes back null. icon_container is checked but not kept.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.veldevio.exchange.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

public final class SelectPairAdapterBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView firstIcon;

  @NonNull
  public final MaterialTextView pairLabel;

  @NonNull
  public final ShapeableImageView secondIcon;

  /**
   * firstIcon comes before secondIcon. Both share one type, so swapping them at a call site
   * compiles but binds each field to the other's view.
   */
  public SelectPairAdapterBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView firstIcon, @NonNull ShapeableImageView secondIcon,
      @NonNull MaterialTextView pairLabel) {
    this.rootView = rootView;
    this.firstIcon = firstIcon;
    this.pairLabel = pairLabel;
    this.secondIcon = secondIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectPairAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectPairAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the layout root itself. When attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.select_pair_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectPairAdapterBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // For example, if second_icon and pair_label are both missing, the message names second_icon,
    // because the checks stop at the first null.
    missingId: {
      ShapeableImageView firstIcon = (ShapeableImageView) K2_2.a(rootView, R.id.first_icon);
      if (firstIcon == null) {
        id = R.id.first_icon;
        break missingId;
      }

      ShapeableImageView secondIcon = (ShapeableImageView) K2_2.a(rootView, R.id.second_icon);
      if (secondIcon == null) {
        id = R.id.second_icon;
        break missingId;
      }

      ConstraintLayout iconContainer = (ConstraintLayout) K2_2.a(rootView, R.id.icon_container);
      if (iconContainer == null) {
        id = R.id.icon_container;
        break missingId;
      }

      MaterialTextView pairLabel = (MaterialTextView) K2_2.a(rootView, R.id.pair_label);
      if (pairLabel == null) {
        id = R.id.pair_label;
        break missingId;
      }

      // The cast means a layout whose root is not a ConstraintLayout fails with
      // ClassCastException, even after all four checks pass.
      return new SelectPairAdapterBinding((ConstraintLayout) rootView, firstIcon, secondIcon,
          pairLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
