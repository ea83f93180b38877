/*
 * Binds the hot spot-market list layout, using the same ids and order as the gainer binding: a
 * required container, the list, three header text views, then an optional text view. A missing
 * required view stops bind with a NullPointerException naming its id. inflate creates the root
 * unattached and adds it to the parent only on request.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.R;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

public final class FragmentHomeSpotHotBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView changeText;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final MaterialTextView valueText;

  /**
   * Holds the root, the list and the three text views; the container that bind requires is not
   * among them.
   */
  public FragmentHomeSpotHotBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull MaterialTextView changeText,
      @NonNull MaterialTextView nameText, @NonNull MaterialTextView valueText) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.changeText = changeText;
    this.nameText = nameText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeSpotHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeSpotHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here makes inflate return the layout root, while the parent still shapes its
    // layout params.
    View root = inflater.inflate(R.layout.fragment_home_spot_hot, parent, false);
    // A true flag with a null parent calls addView on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeSpotHotBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    missingId: {
      id = 2131363126;
      // Required for the bind to go on, even though the binding does not keep it.
      LinearLayoutCompat container = (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // This cast runs before the list lookup, so a wrong root type throws ClassCastException
      // ahead of any later missing view.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = 2131363712;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131364081;
      MaterialTextView changeText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (changeText == null) {
        break missingId;
      }

      id = 2131364096;
      MaterialTextView nameText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131364099;
      MaterialTextView valueText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // optional view, may be absent
      MaterialTextView extraText =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131364646);
      // The optional lookup above is not checked for null, so only the required views decide
      // whether a binding is returned.
      return new FragmentHomeSpotHotBinding(root, recyclerView, changeText, nameText, valueText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
