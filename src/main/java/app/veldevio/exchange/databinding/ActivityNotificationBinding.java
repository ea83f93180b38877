/*
 * Holds typed references to the views of the notification screen: two images, a title, a list, a
 * swipe-to-refresh container and an embedded empty-state layout wrapped in
 * NoRecordFoundLayoutBinding. inflate builds the tree from R.layout.activity_notification and
 * passes it to bind. bind checks each required id in a fixed order and throws a
 * NullPointerException naming the first one whose lookup result is null. Only when every check
 * passes does bind call the constructor, so each field of a built binding is non-null and tied to
 * that one view tree.
 */
package app.veldevio.exchange.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldevio.exchange.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

public final class ActivityNotificationBinding implements ViewBinding {

  @NonNull
  public final ShapeableImageView firstImage;

  @NonNull
  public final ShapeableImageView secondImage;

  @NonNull
  public final NoRecordFoundLayoutBinding noRecordLayout;

  @NonNull
  public final RecyclerView notificationList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final MaterialTextView titleText;

  /**
   * Root of the bound tree, returned by getRoot. bind casts the view it receives to
   * ConstraintLayout, so the layout's top view must be one or bind throws ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  public ActivityNotificationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView firstImage, @NonNull ShapeableImageView secondImage,
      @NonNull MaterialTextView titleText, @NonNull NoRecordFoundLayoutBinding noRecordLayout,
      @NonNull RecyclerView notificationList, @NonNull SwipeRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.titleText = titleText;
    this.noRecordLayout = noRecordLayout;
    this.notificationList = notificationList;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is created without a container's layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because LayoutInflater would then
    // return the parent instead of the new root. The parent is still passed so the root gets
    // layout params from it. With attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.activity_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static ActivityNotificationBinding bind(@NonNull View rootView) {
    int id;
    // Every failed check exits this labeled block to one shared error path. id is set before each
    // lookup, so after the break it holds the id whose result was null.
    missingId: {
      id = R.id.container;
      ConstraintLayout container_ = (ConstraintLayout) K2_2.a(rootView, id);
      if (container_ != null) {
        id = R.id.firstImage;
        ShapeableImageView firstImage = (ShapeableImageView) K2_2.a(rootView, id);
        if (firstImage != null) {
          id = R.id.secondImage;
          ShapeableImageView secondImage = (ShapeableImageView) K2_2.a(rootView, id);
          if (secondImage != null) {
            id = R.id.titleText;
            MaterialTextView titleText = (MaterialTextView) K2_2.a(rootView, id);
            if (titleText != null) {
              id = R.id.rlHeader;
              RelativeLayout rlHeader = (RelativeLayout) K2_2.a(rootView, id);
              if (rlHeader != null) {
                id = R.id.noRecordLayout;
                View noRecordLayout = K2_2.a(rootView, id);
                if (noRecordLayout != null) {
                  // The empty-state child is wrapped by its own binding class before the remaining
                  // lookups run, so any exception from that call ends this bind early.
                  NoRecordFoundLayoutBinding binding_noRecordLayout = NoRecordFoundLayoutBinding.bind(noRecordLayout);
                  id = R.id.notificationList;
                  RecyclerView notificationList = (RecyclerView) K2_2.a(rootView, id);
                  if (notificationList != null) {
                    id = R.id.refreshLayout;
                    SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) K2_2.a(rootView, id);
                    if (refreshLayout != null) {
                      return new ActivityNotificationBinding((ConstraintLayout) rootView, firstImage,
                          secondImage, titleText, binding_noRecordLayout, notificationList,
                          refreshLayout);
                    }
                  }
                }
              }
            }
          }
        }
      }
      break missingId;
    }
    // Example: if the secondImage check fails, later ids are never tried. id still equals
    // R.id.secondImage, and the message ends with that id's full resource name in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
