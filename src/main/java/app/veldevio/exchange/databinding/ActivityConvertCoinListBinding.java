/*
 * Binds the coin list screen's views: inflate builds the layout and hands it to bind, which looks
 * up each required child in order and throws with the resource name of the first one missing. The
 * empty-state area is wrapped in its own NoRecordFoundLayoutBinding, created during bind, so
 * callers reach its views through the noRecordLayout field.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.R;

import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import views.ViewLookup;

public final class ActivityConvertCoinListBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /** The root view, under the name the helpers read. */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextInputEditText inputSearch;

  @NonNull
  public final ShapeableImageView imageSearchIcon;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final NoRecordFoundLayoutBinding noRecordLayout;

  @NonNull
  public final RecyclerView recyclerCoins;

  public ActivityConvertCoinListBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextInputEditText inputSearch, @NonNull ShapeableImageView imageSearchIcon,
      @NonNull MaterialTextView textTitle, @NonNull NoRecordFoundLayoutBinding noRecordLayout,
      @NonNull RecyclerView recyclerCoins) {
    this.rootView = rootView;
    // root receives the same reference as rootView, so the two fields always agree and getRoot
    // could return either.
    this.root = rootView;
    this.inputSearch = inputSearch;
    this.imageSearchIcon = imageSearchIcon;
    this.textTitle = textTitle;
    this.noRecordLayout = noRecordLayout;
    this.recyclerCoins = recyclerCoins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConvertCoinListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, since it is dereferenced to add the root;
   * otherwise it is used only for layout params during inflation.
   */
  @NonNull
  public static ActivityConvertCoinListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_convert_coin_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConvertCoinListBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = 2131362181;
      // Presence-only check: no field keeps this view, but its absence fails bind before any other
      // lookup.
      if ((ConstraintLayout) ViewLookup.findChildById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362419;
      TextInputEditText inputSearch = (TextInputEditText) ViewLookup.findChildById(rootView, id);
      if (inputSearch == null) {
        break missingId;
      }

      id = 2131362651;
      ShapeableImageView imageSearchIcon = (ShapeableImageView) ViewLookup.findChildById(rootView, id);
      if (imageSearchIcon == null) {
        break missingId;
      }

      id = 2131363006;
      MaterialTextView textTitle = (MaterialTextView) ViewLookup.findChildById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = 2131363413;
      // No cast here: the included layout is taken as a plain View, and its own children are
      // resolved by the nested bind on the next line, before recyclerCoins is looked up.
      View noRecordLayout = ViewLookup.findChildById(rootView, id);
      if (noRecordLayout == null) {
        break missingId;
      }
      NoRecordFoundLayoutBinding binding_noRecordLayout = NoRecordFoundLayoutBinding.bind(noRecordLayout);

      id = 2131363714;
      RecyclerView recyclerCoins = (RecyclerView) ViewLookup.findChildById(rootView, id);
      if (recyclerCoins == null) {
        break missingId;
      }

      // Passes the nested binding rather than the raw view, so callers reach the empty-state views
      // through noRecordLayout.
      return new ActivityConvertCoinListBinding((ConstraintLayout) rootView, inputSearch,
          imageSearchIcon, textTitle, binding_noRecordLayout, recyclerCoins);
    }
    // Resolves the id left at the break into its resource name, which becomes the suffix of the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
