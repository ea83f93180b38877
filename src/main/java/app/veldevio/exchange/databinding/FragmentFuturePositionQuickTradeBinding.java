/*
 * Turns the quick-trade position layout into one object of typed view references. inflate loads
 * the layout resource unattached, adds the root to the parent only on request, and hands that root
 * to bind. bind looks up each required child by id in a fixed order inside one labeled block, and
 * the first lookup that returns null jumps out so the thrown exception can name that id. Only when
 * every child is found does it build the binding, whose getRoot returns the ConstraintLayout root.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

/**
 * Each field is final and set once by the constructor, so a binding always points at the views of
 * the one tree it was built from.
 */
public final class FragmentFuturePositionQuickTradeBinding implements ViewBinding {
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final MaterialTextView footerText;

  @NonNull
  public final MaterialTextView headerText;

  @NonNull
  public final MaterialTextView nameText;

  @NonNull
  public final LinearLayoutCompat listContainer;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final MaterialTextView summaryText;

  @NonNull
  public final MaterialTextView totalText;

  @NonNull
  public final MaterialTextView detailText;

  @NonNull
  public final MaterialTextView valueText;
  /** The filter icon beside the selected-pair checkbox (filled while the filter is on). */
  @NonNull
  public final ShapeableImageView filterIcon;

  /**
   * Top of the inflated tree. bind casts the root it receives to ConstraintLayout, so any other
   * root type fails before a binding exists.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Root and filterIcon come last, out of field order. Most parameters share the MaterialTextView
   * type, so swapping two of them still compiles and quietly binds the wrong views.
   */
  public FragmentFuturePositionQuickTradeBinding(@NonNull AppCompatCheckBox checkBox,
      @NonNull MaterialCardView cardView, @NonNull MaterialTextView footerText,
      @NonNull MaterialTextView headerText, @NonNull MaterialTextView nameText,
      @NonNull LinearLayoutCompat listContainer, @NonNull RecyclerView recyclerView,
      @NonNull MaterialTextView summaryText, @NonNull MaterialTextView totalText,
      @NonNull MaterialTextView detailText, @NonNull MaterialTextView valueText,
      @NonNull ConstraintLayout rootView, @NonNull ShapeableImageView filterIcon) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.cardView = cardView;
    this.footerText = footerText;
    this.headerText = headerText;
    this.nameText = nameText;
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.summaryText = summaryText;
    this.totalText = totalText;
    this.detailText = detailText;
    this.valueText = valueText;
    this.filterIcon = filterIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFuturePositionQuickTradeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params from a container and is left detached; the
    // caller adds it where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFuturePositionQuickTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so inflate can build layout params for the root. With attach set
    // to false, inflate returns the layout's own root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_future_position_quick_trade, parent, false);
    // A true flag requires a non-null parent, since addView is then called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFuturePositionQuickTradeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Because id is set before every lookup, a break leaves it holding the id that was not found.
    // For example, if the checkbox resolves but the next lookup returns null, the message names
    // that second id.
    missingId: {
      id = 2131362077;
      // findChildViewById returns null when no descendant of rootView has the id. A view of
      // another class under that id fails the cast with ClassCastException instead.
      AppCompatCheckBox checkBox = (AppCompatCheckBox) ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      id = 2131362199;
      // This container has to exist for bind to succeed, though no field keeps it.
      ConstraintLayout cl = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (cl == null) {
        break missingId;
      }

      id = 2131362273;
      MaterialCardView cardView1 = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (cardView1 == null) {
        break missingId;
      }

      id = 2131362704;
      // The filter icon (the layout's only image view) is kept as filterIcon.
      ShapeableImageView divider = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = 2131362872;
      MaterialTextView footerText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131363014;
      MaterialTextView headerText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = 2131363026;
      MaterialTextView nameText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = 2131363109;
      LinearLayoutCompat listContainer =
          (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, id);
      if (listContainer == null) {
        break missingId;
      }

      id = 2131363706;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = 2131363753;
      MaterialTextView summaryText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (summaryText == null) {
        break missingId;
      }

      id = 2131364179;
      MaterialTextView totalText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = 2131364283;
      MaterialTextView detailText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (detailText == null) {
        break missingId;
      }

      id = 2131364393;
      MaterialTextView valueText = (MaterialTextView) ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      // The root is cast only after every lookup has passed, so a missing child is reported before
      // a wrong root type would be.
      ConstraintLayout root = (ConstraintLayout) rootView;
      return new FragmentFuturePositionQuickTradeBinding(checkBox, cardView1, footerText,
          headerText, nameText, listContainer, recyclerView, summaryText, totalText, detailText,
          valueText, root, divider);
    }
    // Reached only through a break. getResourceName turns the stored numeric id into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
