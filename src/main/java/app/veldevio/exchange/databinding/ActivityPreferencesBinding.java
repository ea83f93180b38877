/*
 * Wraps the preferences screen layout and keeps typed references to its views, so callers can
 * reach them without repeated ID lookups. Callers either use an inflate method, which inflates the
 * layout and passes its root to bind, or call bind directly on a view that is already inflated.
 * bind resolves each required child by ID in a fixed order and builds the holder, whose fields are
 * final and set once in the constructor. getRoot returns the top view, for example to pass to
 * setContentView or to a parent container.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.veldevio.exchange.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds only references to views; it does not change any view's state.
 */
public final class ActivityPreferencesBinding implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; getRoot returns it. It is separate from
   * rootLayout, which is a child found by its own ID.
   */
  public final ConstraintLayout rootView;

  public final ConstraintLayout rootLayout;

  public final ConstraintLayout sectionOneLayout;

  public final ConstraintLayout sectionTwoLayout;

  public final ConstraintLayout sectionThreeLayout;

  public final ShapeableImageView avatarImage;

  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  public final MaterialTextView valueText1;

  public final MaterialTextView valueText2;

  public final MaterialTextView valueText3;

  public final MaterialTextView valueText4;

  public final MaterialTextView valueText5;

  public final MaterialTextView valueText6;

  public final MaterialTextView valueText7;

  public final MaterialTextView valueText8;

  /**
   * Stores each reference as given, with no checks. The argument order differs from the field
   * order, because sectionThreeLayout comes last, so callers must match this signature and not the
   * field list.
   */
  public ActivityPreferencesBinding(ConstraintLayout rootView, ConstraintLayout rootLayout,
      ConstraintLayout sectionOneLayout, ConstraintLayout sectionTwoLayout,
      ShapeableImageView avatarImage, MaterialTextView titleText, MaterialTextView subtitleText,
      MaterialTextView valueText1, MaterialTextView valueText2, MaterialTextView valueText3,
      MaterialTextView valueText4, MaterialTextView valueText5, MaterialTextView valueText6,
      MaterialTextView valueText7, MaterialTextView valueText8, ConstraintLayout sectionThreeLayout) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.sectionOneLayout = sectionOneLayout;
    this.sectionTwoLayout = sectionTwoLayout;
    this.avatarImage = avatarImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.valueText1 = valueText1;
    this.valueText2 = valueText2;
    this.valueText3 = valueText3;
    this.valueText4 = valueText4;
    this.valueText5 = valueText5;
    this.valueText6 = valueText6;
    this.valueText7 = valueText7;
    this.valueText8 = valueText8;
    this.sectionThreeLayout = sectionThreeLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout parameters from XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attaching. LayoutInflater returns the
    // parent when it attaches, but the holder needs the inflated root. The parent is still passed
    // so the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.activity_preferences, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreferencesBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Any break jumps past the return to the code after the block, and id still holds the ID whose
    // lookup failed. For example, if valueText3 is absent, id is R.id.valueText3 and the exception
    // names that entry.
    missingId: {
      // Lookups run in this fixed sequence, so when several views are absent, only the first one
      // in this order is reported.
      id = R.id.avatarLayout;
      ConstraintLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.rootLayout;
      ConstraintLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = R.id.sectionOneLayout;
      ConstraintLayout sectionOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionOneLayout == null) {
        break missingId;
      }

      id = R.id.sectionTwoLayout;
      ConstraintLayout sectionTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionTwoLayout == null) {
        break missingId;
      }

      id = R.id.sectionThreeLayout;
      ConstraintLayout sectionThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionThreeLayout == null) {
        break missingId;
      }

      id = R.id.avatarStroke;
      ShapeableImageView avatarStroke = ViewBindings.findChildViewById(rootView, id);
      if (avatarStroke == null) {
        break missingId;
      }

      // findChildViewById is generic, so a view that has this ID but a different class fails with
      // a ClassCastException at the assignment rather than returning null.
      id = R.id.firstLine;
      ShapeableImageView firstLine = ViewBindings.findChildViewById(rootView, id);
      if (firstLine == null) {
        break missingId;
      }

      id = R.id.firstStroke;
      ShapeableImageView firstStroke = ViewBindings.findChildViewById(rootView, id);
      if (firstStroke == null) {
        break missingId;
      }

      id = R.id.avatarImage;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.secondLine;
      ShapeableImageView secondLine = ViewBindings.findChildViewById(rootView, id);
      if (secondLine == null) {
        break missingId;
      }

      id = R.id.secondStroke;
      ShapeableImageView secondStroke = ViewBindings.findChildViewById(rootView, id);
      if (secondStroke == null) {
        break missingId;
      }

      id = R.id.thirdLine;
      ShapeableImageView thirdLine = ViewBindings.findChildViewById(rootView, id);
      if (thirdLine == null) {
        break missingId;
      }

      id = R.id.titleText;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.subtitleText;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = R.id.valueText1;
      MaterialTextView valueText1 = ViewBindings.findChildViewById(rootView, id);
      if (valueText1 == null) {
        break missingId;
      }

      id = R.id.valueText2;
      MaterialTextView valueText2 = ViewBindings.findChildViewById(rootView, id);
      if (valueText2 == null) {
        break missingId;
      }

      // Optional views: looked up without a null check.
      LinearLayoutCompat scurityLayout = ViewBindings.findChildViewById(rootView, R.id.scurityLayout);

      LinearLayoutCompat supportLayout = ViewBindings.findChildViewById(rootView, R.id.supportLayout);

      LinearLayoutCompat aboutLayout = ViewBindings.findChildViewById(rootView, R.id.aboutLayout);

      // The required checks resume here. A null result for any of the three layouts above does not
      // stop binding.
      id = R.id.valueText3;
      MaterialTextView valueText3 = ViewBindings.findChildViewById(rootView, id);
      if (valueText3 == null) {
        break missingId;
      }

      id = R.id.valueText4;
      MaterialTextView valueText4 = ViewBindings.findChildViewById(rootView, id);
      if (valueText4 == null) {
        break missingId;
      }

      id = R.id.valueText5;
      MaterialTextView valueText5 = ViewBindings.findChildViewById(rootView, id);
      if (valueText5 == null) {
        break missingId;
      }

      id = R.id.valueText6;
      MaterialTextView valueText6 = ViewBindings.findChildViewById(rootView, id);
      if (valueText6 == null) {
        break missingId;
      }

      id = R.id.valueText7;
      MaterialTextView valueText7 = ViewBindings.findChildViewById(rootView, id);
      if (valueText7 == null) {
        break missingId;
      }

      id = R.id.valueText8;
      MaterialTextView valueText8 = ViewBindings.findChildViewById(rootView, id);
      if (valueText8 == null) {
        break missingId;
      }

      // The root itself is never looked up by ID. If it is not a ConstraintLayout, this cast
      // throws a ClassCastException, and that happens only after every required child has been
      // found.
      return new ActivityPreferencesBinding((ConstraintLayout) rootView, rootLayout,
          sectionOneLayout, sectionTwoLayout, avatarImage, titleText, subtitleText, valueText1,
          valueText2, valueText3, valueText4, valueText5, valueText6, valueText7, valueText8, sectionThreeLayout);
    }
    // This is reached only through a break. getResourceName turns the numeric ID into its package,
    // type and entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so bind never returns a holder with a
    // null required reference.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
