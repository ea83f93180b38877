/*
 * Binds the bottom_sheet_recent_address layout, a LinearLayoutCompat root holding a RecyclerView
 * and two text views. inflate builds the tree and passes the root to bind, which tests three ids.
 * bind then either builds the binding or throws, naming the first id whose result was null.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.R;

import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

public final class BottomSheetRecentAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat root;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView textFirst;

  @NonNull
  public final MaterialTextView textSecond;

  public BottomSheetRecentAddressBinding(@NonNull LinearLayoutCompat root,
      @NonNull RecyclerView recyclerView, @NonNull MaterialTextView textFirst,
      @NonNull MaterialTextView textSecond) {
    this.root = root;
    this.recyclerView = recyclerView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static BottomSheetRecentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetRecentAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so a given parent only sets layout params; attaching is done by
    // addView below when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.bottom_sheet_recent_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetRecentAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The root cast runs before any test, so a root of the wrong type throws ClassCastException
      // even if the children are present.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      // id tracks the current test; if only textFirst is missing, id is 2131364304 when the throw
      // runs.
      id = 2131363692;
      RecyclerView recyclerView = (RecyclerView) K2_2.a(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131364304;
      MaterialTextView textFirst = (MaterialTextView) K2_2.a(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = 2131364475;
      MaterialTextView textSecond = (MaterialTextView) K2_2.a(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      return new BottomSheetRecentAddressBinding(root, recyclerView, textFirst, textSecond);
    }
    // Reached only by break; the failed id's resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
