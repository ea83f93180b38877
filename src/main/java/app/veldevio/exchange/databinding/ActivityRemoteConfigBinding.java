/*
 * Gives typed access to the views of the activity_remote_config layout. inflate builds the view
 * tree and hands its root to bind, which checks six identified views in a fixed order, throws on
 * the first one that is missing, and keeps three text views plus the root. getRoot returns that
 * root.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;

import app.veldevio.exchange.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

public final class ActivityRemoteConfigBinding implements ViewBinding {
  public final MaterialTextView primaryText;

  public final AppCompatTextView titleText;

  public final AppCompatTextView messageText;

  public final ConstraintLayout rootView;

  public ActivityRemoteConfigBinding(final MaterialTextView primaryText,
      final AppCompatTextView titleText, final AppCompatTextView messageText,
      final ConstraintLayout rootView) {
    this.primaryText = primaryText;
    this.titleText = titleText;
    this.messageText = messageText;
    this.rootView = rootView;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityRemoteConfigBinding bind(final View rootView) {
    int id;
    // Each step stores its number in id before testing, so breaking out of this labeled block
    // leaves id at the first check that came back null. For example, if the image view check
    // fails, the message names that id and the two text views after it are never looked up.
    missingId: {
      id = 2131362028;
      final MaterialTextView primaryText = (MaterialTextView) K2_2.a(rootView, id);
      if (primaryText == null) {
        break missingId;
      }

      // Views that are only required to be present
      id = 2131362113;
      // Checked for presence only: the result is discarded, yet a null still aborts the bind.
      if ((ConstraintLayout) K2_2.a(rootView, id) == null) {
        break missingId;
      }

      id = 2131362154;
      if ((ConstraintLayout) K2_2.a(rootView, id) == null) {
        break missingId;
      }

      id = 2131362751;
      if ((AppCompatImageView) K2_2.a(rootView, id) == null) {
        break missingId;
      }

      id = 2131362863;
      final AppCompatTextView titleText = (AppCompatTextView) K2_2.a(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362864;
      final AppCompatTextView messageText = (AppCompatTextView) K2_2.a(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout itself, or a
      // ClassCastException follows after all six checks pass.
      return new ActivityRemoteConfigBinding(primaryText, titleText, messageText, ((ConstraintLayout) rootView));
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  public static ActivityRemoteConfigBinding inflate(final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityRemoteConfigBinding inflate(final LayoutInflater inflater,
      final ViewGroup parent, final boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root rather than the parent, which
    // is what bind needs. A non-null parent still supplies layout parameters.
    final View root = inflater.inflate(R.layout.activity_remote_config, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
