/*
 * Inflates or wraps the quick-trade open-order layout and exposes a checkbox, a card, a
 * RecyclerView and six text views. Both inflate overloads end in bind, which checks thirteen ids
 * in a fixed order and throws naming the first absent one. bind maps views to fields by position
 * rather than by matching names, so several fields hold views whose ids differ from the field
 * name.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.veldevio.exchange.R;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Fields textFirst to textThird receive the views with ids labelFirst to labelThird, and
 * textFourth to textSixth receive the views with ids textSecond to textFourth.
 */
public final class FragmentFutureOpenOrderQuickTradeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final MaterialCardView cardView;

  /**
   * Holds the view with id labelFirst.
   */
  @NonNull
  public final MaterialTextView textFirst;

  @NonNull
  public final MaterialTextView textSecond;

  @NonNull
  public final MaterialTextView textThird;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Holds the view with id textSecond; textFifth and textSixth likewise hold textThird and
   * textFourth.
   */
  @NonNull
  public final MaterialTextView textFourth;

  @NonNull
  public final MaterialTextView textFifth;

  @NonNull
  public final MaterialTextView textSixth;
  
  public FragmentFutureOpenOrderQuickTradeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatCheckBox checkBox, @NonNull MaterialCardView cardView,
      @NonNull MaterialTextView textFirst, @NonNull MaterialTextView textSecond,
      @NonNull MaterialTextView textThird, @NonNull RecyclerView recyclerView,
      @NonNull MaterialTextView textFourth, @NonNull MaterialTextView textFifth,
      @NonNull MaterialTextView textSixth) {
    this.rootView = rootView;
    this.checkBox = checkBox;
    this.cardView = cardView;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.recyclerView = recyclerView;
    this.textFourth = textFourth;
    this.textFifth = textFifth;
    this.textSixth = textSixth;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFutureOpenOrderQuickTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFutureOpenOrderQuickTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; addView below does, and it needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_future_open_order_quick_trade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFutureOpenOrderQuickTradeBinding bind(@NonNull View rootView) {
    // Each lookup first sets id, so a break leaves id at the failing view.
    int id;
    missingId: {
      id = R.id.checkBox;
      AppCompatCheckBox checkBox = ViewBindings.findChildViewById(rootView, id);
      if (checkBox == null) {
        break missingId;
      }

      // constraintLayout, imageView and textTwo are required to exist but are not passed to the
      // constructor, so bind fails without them yet no field keeps them.
      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ShapeableImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.labelFirst;
      MaterialTextView labelFirst = ViewBindings.findChildViewById(rootView, id);
      if (labelFirst == null) {
        break missingId;
      }

      id = R.id.labelSecond;
      MaterialTextView labelSecond = ViewBindings.findChildViewById(rootView, id);
      if (labelSecond == null) {
        break missingId;
      }

      id = R.id.labelThird;
      MaterialTextView labelThird = ViewBindings.findChildViewById(rootView, id);
      if (labelThird == null) {
        break missingId;
      }

      id = R.id.textTwo;
      LinearLayoutCompat textTwo = ViewBindings.findChildViewById(rootView, id);
      if (textTwo == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The view with id textFirst is required here but is not passed on; field textFirst is
      // filled from labelFirst instead.
      id = R.id.textFirst;
      MaterialTextView textFirst = ViewBindings.findChildViewById(rootView, id);
      if (textFirst == null) {
        break missingId;
      }

      id = R.id.textSecond;
      MaterialTextView textSecond = ViewBindings.findChildViewById(rootView, id);
      if (textSecond == null) {
        break missingId;
      }

      id = R.id.textThird;
      MaterialTextView textThird = ViewBindings.findChildViewById(rootView, id);
      if (textThird == null) {
        break missingId;
      }

      id = R.id.textFourth;
      MaterialTextView textFourth = ViewBindings.findChildViewById(rootView, id);
      if (textFourth == null) {
        break missingId;
      }

      // Positions decide the mapping: labelFirst, labelSecond and labelThird fill textFirst to
      // textThird, and textSecond, textThird and textFourth fill textFourth to textSixth;
      // reordering these arguments silently rewires the fields, because all six share one type.
      return new FragmentFutureOpenOrderQuickTradeBinding((ConstraintLayout) rootView, checkBox,
          cardView, labelFirst, labelSecond, labelThird, recyclerView, textSecond, textThird,
          textFourth);
    }
    // id is the last one tried before the break, so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
