/*
 * Wraps R.layout.no_record_found_layout, holding its ConstraintLayout root and the no_record_text
 * view. Both inflate overloads build the view tree without attaching it, add the root to the
 * parent only when asked, and then pass it to bind. bind checks the children and builds the
 * binding, and getRoot and getRootLayout return the same root object.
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

public final class NoRecordFoundLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView noRecordText;

  public NoRecordFoundLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView noRecordText) {
    this.rootView = rootView;
    this.noRecordText = noRecordText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /** The root, under the name the screens read. */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @NonNull
  public static NoRecordFoundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NoRecordFoundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root rather than the
    // parent, so bind gets the view it expects. Attaching is done separately below, and only when
    // attachToParent is true; in that case parent must be non-null because addView is called on
    // it.
    View root = inflater.inflate(R.layout.no_record_found_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NoRecordFoundLayoutBinding bind(@NonNull View rootView) {
    // Looks up the children; a missing required one is reported below.
    int id;
    missingId: {
      ShapeableImageView iconImage = (ShapeableImageView) K2_2.a(rootView, R.id.no_record_icon);
      // id is set before the lookup because no_record_text is the only required child here. The
      // no_record_icon result is fetched but never tested, so a null there does not stop binding.
      id = R.id.no_record_text;
      MaterialTextView noRecordText = (MaterialTextView) K2_2.a(rootView, R.id.no_record_text);
      if (noRecordText == null) {
        break missingId;
      }

      return new NoRecordFoundLayoutBinding((ConstraintLayout) rootView, noRecordText);
    }
    // Reached only through the break, when no_record_text came back null. The saved id is turned
    // into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
