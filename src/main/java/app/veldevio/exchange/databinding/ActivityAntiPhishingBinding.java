/*
 * Gives typed references to the views of one inflated layout holding a text input, an image view,
 * two linear layouts and eight text views. inflate inflates the layout and passes its root to
 * bind. bind checks required children in a fixed order and throws a NullPointerException naming
 * the first one missing. When all are found, it passes the root and the twelve views it keeps to
 * the constructor, which only stores them.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * All fields are final and, when built by bind or inflate, non-null; there are no optional lookups
 * here.
 */
public final class ActivityAntiPhishingBinding implements ViewBinding {
  /**
   * bind casts the view it receives to ConstraintLayout before constructing, so any other root
   * type fails with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText txtCode;

  @NonNull
  public final ShapeableImageView userImg;

  @NonNull
  public final MaterialTextView vInfoText;

  @NonNull
  public final MaterialTextView warningText;

  @NonNull
  public final LinearLayoutCompat x;

  @NonNull
  public final LinearLayoutCompat x1;

  @NonNull
  public final MaterialTextView x1Step;

  @NonNull
  public final MaterialTextView x2Step;

  @NonNull
  public final MaterialTextView x3Step;

  @NonNull
  public final MaterialTextView x4Step;

  @NonNull
  public final MaterialTextView x5Step;

  @NonNull
  public final MaterialTextView x6Step;

  /**
   * Stores the arguments without checking them. bind's return must list them in this parameter
   * order, since the six step text views share a type and a swap would still compile.
   */
  public ActivityAntiPhishingBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText txtCode,
      @NonNull ShapeableImageView userImg, @NonNull MaterialTextView vInfoText,
      @NonNull MaterialTextView warningText, @NonNull LinearLayoutCompat x,
      @NonNull LinearLayoutCompat x1, @NonNull MaterialTextView x1Step,
      @NonNull MaterialTextView x2Step, @NonNull MaterialTextView x3Step,
      @NonNull MaterialTextView x4Step, @NonNull MaterialTextView x5Step,
      @NonNull MaterialTextView x6Step) {
    this.rootView = rootView;
    this.txtCode = txtCode;
    this.userImg = userImg;
    this.vInfoText = vInfoText;
    this.warningText = warningText;
    this.x = x;
    this.x1 = x1;
    this.x1Step = x1Step;
    this.x2Step = x2Step;
    this.x3Step = x3Step;
    this.x4Step = x4Step;
    this.x5Step = x5Step;
    this.x6Step = x6Step;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAntiPhishingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false so bind gets the layout's own root; parent only supplies
   * layout params. Attaching, which needs a non-null parent, follows only when attachToParent is
   * true.
   */
  @NonNull
  public static ActivityAntiPhishingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558431, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Before each search the id is stored, and a null result breaks out of missingId, leaving id at
   * the first missing view. For example, with all views present except x3Step and x5Step, the walk
   * stops at x3Step, so only x3Step's resource is named.
   */
  @NonNull
  public static ActivityAntiPhishingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Required views that are not kept as fields
      id = 2131362120;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362120) == null) {
        break missingId;
      }

      id = 2131362134;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362134) == null) {
        break missingId;
      }

      id = 2131362181;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362181) == null) {
        break missingId;
      }

      id = 2131362401;
      TextInputEditText txtCode =
          (TextInputEditText) ViewBindings.findChildViewById(rootView, 2131362401);
      if (txtCode == null) {
        break missingId;
      }

      id = 2131362651;
      ShapeableImageView userImg =
          (ShapeableImageView) ViewBindings.findChildViewById(rootView, 2131362651);
      if (userImg == null) {
        break missingId;
      }

      // An image view that must exist but is not kept. It is checked after userImg and before
      // vInfoText, so if it and vInfoText are both absent, this one is reported.
      id = 2131362664;
      if ((ShapeableImageView) ViewBindings.findChildViewById(rootView, 2131362664) == null) {
        break missingId;
      }

      id = 2131362878;
      MaterialTextView vInfoText =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131362878);
      if (vInfoText == null) {
        break missingId;
      }

      id = 2131363006;
      MaterialTextView warningText =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131363006);
      if (warningText == null) {
        break missingId;
      }

      id = 2131363211;
      LinearLayoutCompat x = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, 2131363211);
      if (x == null) {
        break missingId;
      }

      id = 2131363248;
      LinearLayoutCompat x1 =
          (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, 2131363248);
      if (x1 == null) {
        break missingId;
      }

      id = 2131364100;
      MaterialTextView x1Step =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131364100);
      if (x1Step == null) {
        break missingId;
      }

      id = 2131364230;
      MaterialTextView x2Step =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131364230);
      if (x2Step == null) {
        break missingId;
      }

      id = 2131364258;
      MaterialTextView x3Step =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131364258);
      if (x3Step == null) {
        break missingId;
      }

      id = 2131364488;
      MaterialTextView x4Step =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131364488);
      if (x4Step == null) {
        break missingId;
      }

      id = 2131364500;
      MaterialTextView x5Step =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131364500);
      if (x5Step == null) {
        break missingId;
      }

      id = 2131364510;
      MaterialTextView x6Step =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131364510);
      if (x6Step == null) {
        break missingId;
      }

      // Passes the root cast to ConstraintLayout plus the twelve kept views; the four views
      // checked only for presence are dropped here.
      return new ActivityAntiPhishingBinding((ConstraintLayout) rootView, txtCode,
          userImg, vInfoText, warningText, x, x1, x1Step, x2Step, x3Step, x4Step, x5Step, x6Step);
    }
    // Reached only by a break. getResourceName gives id's package:type/name string, or throws
    // Resources.NotFoundException itself if the id names no resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
