/*
 * Wraps R.layout.tooltip, keeping its icon, title and message views over a ConstraintLayout root.
 * inflate builds the tree unattached, adds it to the parent when attachToParent is true, and calls
 * bind. bind requires seven children in a fixed order and throws on the first missing one.
 * left_container, next_icon, tv_close and tv_content must exist but are not stored.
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

public final class TooltipBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ShapeableImageView iconImage;

  @NonNull
  public final MaterialTextView messageText;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * The argument order is root, icon, title, message. Title and message share the MaterialTextView
   * type, so swapping them at a call site compiles but binds each field to the other's view.
   */
  public TooltipBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView iconImage,
      @NonNull MaterialTextView titleText, @NonNull MaterialTextView messageText) {
    this.rootView = rootView;
    this.iconImage = iconImage;
    this.messageText = messageText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TooltipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TooltipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root. If attachToParent is true, parent must
    // be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.tooltip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TooltipBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // For example, a layout lacking both next_icon and tv_close fails with next_icon's name.
    // icon_image, left_container and title_text are checked first, and the search stops at the
    // first null.
    missingId: {
      ShapeableImageView iconImage = (ShapeableImageView) K2_2.a(rootView, R.id.icon_image);
      if (iconImage == null) {
        id = R.id.icon_image;
        break missingId;
      }

      ConstraintLayout leftContainer = (ConstraintLayout) K2_2.a(rootView, R.id.left_container);
      if (leftContainer == null) {
        id = R.id.left_container;
        break missingId;
      }

      MaterialTextView titleText = (MaterialTextView) K2_2.a(rootView, R.id.title_text);
      if (titleText == null) {
        id = R.id.title_text;
        break missingId;
      }

      ShapeableImageView nextIcon = (ShapeableImageView) K2_2.a(rootView, R.id.next_icon);
      if (nextIcon == null) {
        id = R.id.next_icon;
        break missingId;
      }

      MaterialTextView messageText = (MaterialTextView) K2_2.a(rootView, R.id.message_text);
      if (messageText == null) {
        id = R.id.message_text;
        break missingId;
      }

      MaterialTextView tvClose = (MaterialTextView) K2_2.a(rootView, R.id.tv_close);
      if (tvClose == null) {
        id = R.id.tv_close;
        break missingId;
      }

      MaterialTextView tvContent = (MaterialTextView) K2_2.a(rootView, R.id.tv_content);
      if (tvContent == null) {
        id = R.id.tv_content;
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a ConstraintLayout. Only three of
      // the seven checked children reach the binding.
      return new TooltipBinding((ConstraintLayout) rootView, iconImage, titleText, messageText);
    }
    // Only a break reaches here. The stored id is resolved into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
