/*
 * Inflates or binds the item_recent_address layout and keeps final references to nine views found
 * by id plus the root itself, which it exposes as both rootView and rootLayout. Both inflate
 * overloads delegate to bind. bind resolves the ids one at a time and either constructs the holder
 * or throws NullPointerException naming the first id that is absent. The root has to be a
 * ConstraintLayout, because bind casts it for both root fields.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.veldevio.exchange.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** Binding for R.layout.item_recent_address: the views its screen reads, found under the root by id. */
public final class ItemRecentAddressBinding implements ViewBinding {
  /**
   * The root field is public here, so callers can read it directly as well as through getRoot;
   * both give the same object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView addressText;

  @NonNull
  public final MaterialTextView codeText;

  @NonNull
  public final ShapeableImageView coinIcon;

  @NonNull
  public final MaterialTextView firstText;

  @NonNull
  public final ShapeableImageView iconImage;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final MaterialCardView rootCard;

  /**
   * Same object as rootView. bind takes it from the root by a cast, not by an id lookup, so it
   * never causes the missing-view exception.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final MaterialTextView secondText;

  @NonNull
  public final MaterialTextView valueText;

  private ItemRecentAddressBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView addressText, @NonNull MaterialTextView codeText, @NonNull ShapeableImageView coinIcon, @NonNull MaterialTextView firstText, @NonNull ShapeableImageView iconImage, @NonNull MaterialTextView nameText, @NonNull MaterialCardView rootCard, @NonNull ConstraintLayout rootLayout, @NonNull MaterialTextView secondText, @NonNull MaterialTextView valueText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.codeText = codeText;
    this.coinIcon = coinIcon;
    this.firstText = firstText;
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.rootCard = rootCard;
    this.rootLayout = rootLayout;
    this.secondText = secondText;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentAddressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // With attachToRoot false the call returns the row rather than parent, while parent still
    // supplies the row's layout params.
    View root = inflater.inflate(R.layout.item_recent_address, parent, false);
    // When the flag is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentAddressBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      // Each id is stored before its lookup so the error path after the block can report exactly
      // which one failed.
      id = R.id.addressText;
      // A view found under this id but of another class fails with ClassCastException at this
      // assignment, not with the missing-view error.
      MaterialTextView addressText = ViewBindings.findChildViewById(rootView, id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.codeText;
      MaterialTextView codeText = ViewBindings.findChildViewById(rootView, id);
      if (codeText == null) {
        break missingId;
      }

      id = R.id.coinIcon;
      ShapeableImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.firstText;
      MaterialTextView firstText = ViewBindings.findChildViewById(rootView, id);
      if (firstText == null) {
        break missingId;
      }

      id = R.id.iconImage;
      ShapeableImageView iconImage = ViewBindings.findChildViewById(rootView, id);
      if (iconImage == null) {
        break missingId;
      }

      id = R.id.nameText;
      MaterialTextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.rootCard;
      MaterialCardView rootCard = ViewBindings.findChildViewById(rootView, id);
      if (rootCard == null) {
        break missingId;
      }

      // The row's root is the rootLayout the adapter's holder takes as its item view.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      // By this point the root cast above has succeeded; a root that is not a ConstraintLayout
      // throws ClassCastException before secondText or valueText is checked.
      id = R.id.secondText;
      MaterialTextView secondText = ViewBindings.findChildViewById(rootView, id);
      if (secondText == null) {
        break missingId;
      }

      id = R.id.valueText;
      MaterialTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      return new ItemRecentAddressBinding((ConstraintLayout) rootView, addressText, codeText, coinIcon, firstText, iconImage, nameText, rootCard, rootLayout, secondText, valueText);
    }
    // Reached only via break, when id holds the first unresolved id in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
