/*
 * Holds typed references to the notification-settings screen views: one image, a title and a list.
 * inflate builds the tree from R.layout.activity_notification_setting and hands it to bind. bind
 * checks each required id in order and throws a NullPointerException naming the first one whose
 * lookup is null; otherwise it builds the binding with every field set.
 */
package app.veldevio.exchange.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

public final class ActivityNotificationSettingBinding implements ViewBinding {

  @NonNull
  public final ShapeableImageView firstImage;

  @NonNull
  public final RecyclerView settingList;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final ConstraintLayout rootView;

  public ActivityNotificationSettingBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView firstImage, @NonNull MaterialTextView titleText,
      @NonNull RecyclerView settingList) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.titleText = titleText;
    this.settingList = settingList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root, which is then added by hand.
    // A non-null parent is required when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_notification_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static ActivityNotificationSettingBinding bind(@NonNull View rootView) {
    int id;
    // The nested checks fall through to the break on the first null, leaving id at that lookup's
    // value for the error message.
    missingId: {
      id = R.id.container;
      ConstraintLayout container_ = (ConstraintLayout) K2_2.a(rootView, id);
      if (container_ != null) {
        id = R.id.firstImage;
        ShapeableImageView firstImage = (ShapeableImageView) K2_2.a(rootView, id);
        if (firstImage != null) {
          id = R.id.titleText;
          MaterialTextView titleText = (MaterialTextView) K2_2.a(rootView, id);
          if (titleText != null) {
            id = R.id.notificationList;
            RecyclerView settingList = (RecyclerView) K2_2.a(rootView, id);
            if (settingList != null) {
              // The view passed in must itself be a ConstraintLayout, or this cast throws
              // ClassCastException instead of the missing-view error.
              return new ActivityNotificationSettingBinding((ConstraintLayout) rootView, firstImage,
                  titleText, settingList);
            }
          }
        }
      }
      break missingId;
    }
    // Example: if only titleText is absent, id is R.id.titleText here and the list id is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
