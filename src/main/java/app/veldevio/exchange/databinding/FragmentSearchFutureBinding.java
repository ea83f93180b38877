/*
 * Maps the children of fragment_search_future, a layout rooted in a LinearLayoutCompat, onto typed
 * fields. The inflate overloads create the layout and hand its root to bind. bind looks up ten ids
 * in order, binds the included no-record view separately, casts the root partway through, and
 * passes everything to the constructor. The first id that returns null ends bind with a
 * NullPointerException naming it.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.R;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import views.ViewLookup;

public final class FragmentSearchFutureBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat filterLayout;

  @NonNull
  public final NoRecordFoundLayoutBinding noRecordFound;

  @NonNull
  public final ConstraintLayout searchLayout;

  @NonNull
  public final RecyclerView firstList;

  @NonNull
  public final RecyclerView secondList;

  @NonNull
  public final AppCompatCheckedTextView firstTab;

  @NonNull
  public final AppCompatCheckedTextView secondTab;

  @NonNull
  public final AppCompatCheckedTextView thirdTab;

  @NonNull
  public final MaterialTextView emptyText;

  @NonNull
  public final ShapeableImageView bannerImage;

  /**
   * Parameters follow bind's lookup order, with searchLayout and bannerImage right after the root
   * even though their fields are declared later.
   */
  public FragmentSearchFutureBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout searchLayout, @NonNull ShapeableImageView bannerImage,
      @NonNull LinearLayoutCompat filterLayout, @NonNull NoRecordFoundLayoutBinding noRecordFound,
      @NonNull RecyclerView firstList, @NonNull RecyclerView secondList,
      @NonNull AppCompatCheckedTextView firstTab, @NonNull AppCompatCheckedTextView secondTab,
      @NonNull AppCompatCheckedTextView thirdTab, @NonNull MaterialTextView emptyText) {
    this.rootView = rootView;
    this.filterLayout = filterLayout;
    this.noRecordFound = noRecordFound;
    this.searchLayout = searchLayout;
    this.firstList = firstList;
    this.secondList = secondList;
    this.firstTab = firstTab;
    this.secondTab = secondTab;
    this.thirdTab = thirdTab;
    this.emptyText = emptyText;
    this.bannerImage = bannerImage;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchFutureBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach returns the root detached, without layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchFutureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only the explicit addView attaches the root, so with attachToParent true, parent must not be
    // null.
    View root = inflater.inflate(R.layout.fragment_search_future, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchFutureBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported.
    int id;
    // A break out of this block carries the failing id to the throw below and skips the
    // constructor.
    missingId: {
      id = 2131362166;
      ConstraintLayout searchLayout = (ConstraintLayout) ViewLookup.findChildViewById(rootView, id);
      if (searchLayout == null) {
        break missingId;
      }

      id = 2131362675;
      ShapeableImageView bannerImage = (ShapeableImageView) ViewLookup.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      // This id, the no-record id and the three tab ids below are the same values
      // FragmentMarketSpotBinding looks up.
      id = 2131363205;
      LinearLayoutCompat filterLayout = (LinearLayoutCompat) ViewLookup.findChildViewById(rootView, id);
      if (filterLayout == null) {
        break missingId;
      }

      id = 2131363413;
      View noRecordFound = ViewLookup.findChildViewById(rootView, id);
      if (noRecordFound == null) {
        break missingId;
      }
      // The nested binding is created as soon as the included view is found, before the lists and
      // tabs are checked.
      NoRecordFoundLayoutBinding binding_noRecordFound = NoRecordFoundLayoutBinding.bind(noRecordFound);

      id = 2131363704;
      RecyclerView firstList = (RecyclerView) ViewLookup.findChildViewById(rootView, id);
      if (firstList == null) {
        break missingId;
      }

      id = 2131363713;
      RecyclerView secondList = (RecyclerView) ViewLookup.findChildViewById(rootView, id);
      if (secondList == null) {
        break missingId;
      }

      // The root is cast here, between the list and tab lookups. A root of another type therefore
      // throws a ClassCastException before the tab and empty-text ids are ever checked.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = 2131364090;
      AppCompatCheckedTextView firstTab = (AppCompatCheckedTextView) ViewLookup.findChildViewById(rootView, id);
      if (firstTab == null) {
        break missingId;
      }

      id = 2131364419;
      AppCompatCheckedTextView secondTab = (AppCompatCheckedTextView) ViewLookup.findChildViewById(rootView, id);
      if (secondTab == null) {
        break missingId;
      }

      id = 2131364435;
      AppCompatCheckedTextView thirdTab = (AppCompatCheckedTextView) ViewLookup.findChildViewById(rootView, id);
      if (thirdTab == null) {
        break missingId;
      }

      // This is the last required child; once it is found, bind goes straight to the constructor.
      id = 2131364458;
      MaterialTextView emptyText = (MaterialTextView) ViewLookup.findChildViewById(rootView, id);
      if (emptyText == null) {
        break missingId;
      }

      return new FragmentSearchFutureBinding(root, searchLayout, bannerImage, filterLayout,
          binding_noRecordFound, firstList, secondList, firstTab, secondTab, thirdTab, emptyText);
    }
    // Example: if only the view at 2131364419 is missing, the first seven lookups and the cast
    // succeed, and the third-tab and empty-text ids are never tried. The message names the
    // resource for 2131364419.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
