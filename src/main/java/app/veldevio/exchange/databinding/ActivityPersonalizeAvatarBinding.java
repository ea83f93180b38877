/*
 * Holds typed references to the avatar-picker screen: an avatar container and image, title and
 * subtitle texts, a list, a save text and an embedded empty-state layout wrapped in
 * NoRecordFoundLayoutBinding. inflate builds the tree from R.layout.activity_personalize_avatar
 * and passes it to bind. bind runs each required lookup in turn and breaks to one error path at
 * the first null, throwing a NullPointerException naming that id. Only when all succeed is the
 * constructor called, so each field is non-null.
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

public final class ActivityPersonalizeAvatarBinding implements ViewBinding {

  @NonNull
  public final ShapeableImageView avatarImage;

  @NonNull
  public final ConstraintLayout avatarLayout;

  @NonNull
  public final RecyclerView avatarList;

  @NonNull
  public final NoRecordFoundLayoutBinding noRecordLayout;

  @NonNull
  public final MaterialTextView saveText;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind fills these parameters by position from locals whose names differ from the fields, such
   * as rlHeader for avatarList. Three parameters are MaterialTextView, so any reorder must be
   * mirrored in bind's call or texts land in the wrong fields.
   */
  public ActivityPersonalizeAvatarBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout avatarLayout, @NonNull ShapeableImageView avatarImage,
      @NonNull MaterialTextView titleText, @NonNull MaterialTextView subtitleText,
      @NonNull NoRecordFoundLayoutBinding noRecordLayout, @NonNull RecyclerView avatarList,
      @NonNull MaterialTextView saveText) {
    this.rootView = rootView;
    this.avatarLayout = avatarLayout;
    this.avatarImage = avatarImage;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.noRecordLayout = noRecordLayout;
    this.avatarList = avatarList;
    this.saveText = saveText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonalizeAvatarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonalizeAvatarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so LayoutInflater returns the new root rather than the parent.
    // Attaching is then done by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_personalize_avatar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static ActivityPersonalizeAvatarBinding bind(@NonNull View rootView) {
    int id;
    // Each check breaks to the shared error path the moment its lookup is null, with id already
    // set to that lookup's value.
    missingId: {
      id = R.id.avatarLayout;
      ConstraintLayout avatarLayout = (ConstraintLayout) K2_2.a(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = (ConstraintLayout) K2_2.a(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.firstImage;
      ShapeableImageView firstImage = (ShapeableImageView) K2_2.a(rootView, id);
      if (firstImage == null) {
        break missingId;
      }

      id = R.id.headerText;
      MaterialTextView headerText = (MaterialTextView) K2_2.a(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView headerTextSpace = (MaterialTextView) K2_2.a(rootView, id);
      if (headerTextSpace == null) {
        break missingId;
      }

      id = R.id.noRecordLayout;
      View noRecordLayout = K2_2.a(rootView, id);
      if (noRecordLayout == null) {
        break missingId;
      }
      // Any exception from wrapping the empty-state child ends this bind before the list and save
      // text are looked up.
      NoRecordFoundLayoutBinding binding_noRecordLayout = NoRecordFoundLayoutBinding.bind(noRecordLayout);

      id = R.id.avatarList;
      RecyclerView rlHeader = (RecyclerView) K2_2.a(rootView, id);
      if (rlHeader == null) {
        break missingId;
      }

      id = R.id.saveText;
      MaterialTextView saveText = (MaterialTextView) K2_2.a(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      // The cast of rootView runs only after every lookup succeeds, so the view passed to bind
      // must be a ConstraintLayout.
      return new ActivityPersonalizeAvatarBinding((ConstraintLayout) rootView, avatarLayout,
          firstImage, headerText, headerTextSpace, binding_noRecordLayout, rlHeader, saveText);
    }
    // Example: if R.id.saveText has no view, id holds R.id.saveText and the message ends with its
    // full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
