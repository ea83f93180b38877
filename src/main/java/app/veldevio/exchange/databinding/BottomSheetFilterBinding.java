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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

/** Binding for R.layout.bottom_sheet_filter: the views its screen reads, found under the root by id. */
public final class BottomSheetFilterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCheckBox buyCheck;

  @NonNull
  public final MaterialTextView endDateText;

  @NonNull
  public final MaterialCheckBox oneDayCheck;

  @NonNull
  public final MaterialCheckBox oneMonthCheck;

  @NonNull
  public final MaterialCheckBox oneWeekCheck;

  @NonNull
  public final MaterialCheckBox sellCheck;

  @NonNull
  public final MaterialTextView startDateText;

  @NonNull
  public final MaterialCheckBox threeMonthCheck;

  private BottomSheetFilterBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialCheckBox buyCheck, @NonNull MaterialTextView endDateText, @NonNull MaterialCheckBox oneDayCheck, @NonNull MaterialCheckBox oneMonthCheck, @NonNull MaterialCheckBox oneWeekCheck, @NonNull MaterialCheckBox sellCheck, @NonNull MaterialTextView startDateText, @NonNull MaterialCheckBox threeMonthCheck) {
    this.rootView = rootView;
    this.buyCheck = buyCheck;
    this.endDateText = endDateText;
    this.oneDayCheck = oneDayCheck;
    this.oneMonthCheck = oneMonthCheck;
    this.oneWeekCheck = oneWeekCheck;
    this.sellCheck = sellCheck;
    this.startDateText = startDateText;
    this.threeMonthCheck = threeMonthCheck;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFilterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.bottom_sheet_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFilterBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    missingId: {
      id = R.id.buyCheck;
      MaterialCheckBox buyCheck = ViewBindings.findChildViewById(rootView, id);
      if (buyCheck == null) {
        break missingId;
      }

      id = R.id.endDateText;
      MaterialTextView endDateText = ViewBindings.findChildViewById(rootView, id);
      if (endDateText == null) {
        break missingId;
      }

      id = R.id.oneDayCheck;
      MaterialCheckBox oneDayCheck = ViewBindings.findChildViewById(rootView, id);
      if (oneDayCheck == null) {
        break missingId;
      }

      id = R.id.oneMonthCheck;
      MaterialCheckBox oneMonthCheck = ViewBindings.findChildViewById(rootView, id);
      if (oneMonthCheck == null) {
        break missingId;
      }

      id = R.id.oneWeekCheck;
      MaterialCheckBox oneWeekCheck = ViewBindings.findChildViewById(rootView, id);
      if (oneWeekCheck == null) {
        break missingId;
      }

      id = R.id.sellCheck;
      MaterialCheckBox sellCheck = ViewBindings.findChildViewById(rootView, id);
      if (sellCheck == null) {
        break missingId;
      }

      id = R.id.startDateText;
      MaterialTextView startDateText = ViewBindings.findChildViewById(rootView, id);
      if (startDateText == null) {
        break missingId;
      }

      id = R.id.threeMonthCheck;
      MaterialCheckBox threeMonthCheck = ViewBindings.findChildViewById(rootView, id);
      if (threeMonthCheck == null) {
        break missingId;
      }

      return new BottomSheetFilterBinding((ConstraintLayout) rootView, buyCheck, endDateText, oneDayCheck, oneMonthCheck, oneWeekCheck, sellCheck, startDateText, threeMonthCheck);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
