/*
 * Gives the conversion screen typed, non-null fields for its views, so code can use them without
 * searching the view tree. Callers get an instance from inflate, which builds the layout and
 * passes its root to bind, or from bind alone on a tree that already exists. bind finds each
 * required child in a fixed order, stops at the first absent one and throws with that view's
 * resource name. It calls the constructor only after every lookup has returned a view. The fields
 * are final, so an instance keeps the same views for its whole life.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.veldevio.exchange.R;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import views.ViewLookup;

/**
 * Implements ViewBinding, so generic code can take the root through getRoot; here that root is
 * typed as the ConstraintLayout that bind casts from the view it receives.
 */
public final class ActivityConvertBinding implements ViewBinding {
  /**
   * The view passed to bind after its cast to ConstraintLayout; getRoot returns this same
   * reference.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView textAction;

  @NonNull
  public final MaterialTextView textAmountFrom;

  @NonNull
  public final MaterialTextView textAmountTo;

  @NonNull
  public final MaterialTextView textAvailable;

  @NonNull
  public final MaterialTextView textBalance;

  @NonNull
  public final MaterialTextView textError;

  @NonNull
  public final LinearLayoutCompat containerFee;

  @NonNull
  public final LinearLayoutCompat containerFrom;

  @NonNull
  public final LinearLayoutCompat containerRate;

  @NonNull
  public final LinearLayoutCompat containerTo;

  @NonNull
  public final TextInputEditText inputAmount;

  @NonNull
  public final ShapeableImageView imageArrow;

  @NonNull
  public final ShapeableImageView imageBack;

  @NonNull
  public final ShapeableImageView imageClose;

  @NonNull
  public final ShapeableImageView imageCoinFrom;

  @NonNull
  public final ShapeableImageView imageCoinTo;

  @NonNull
  public final ShapeableImageView imageFlagFrom;

  @NonNull
  public final ShapeableImageView imageFlagTo;

  @NonNull
  public final ShapeableImageView imageSwap;

  @NonNull
  public final ConstraintLayout layoutAmount;

  @NonNull
  public final ConstraintLayout layoutFrom;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final ConstraintLayout layoutTarget;

  @NonNull
  public final ConstraintLayout layoutTo;

  @NonNull
  public final MaterialTextView textFee;

  @NonNull
  public final MaterialTextView textFrom;

  @NonNull
  public final MaterialTextView textMax;

  @NonNull
  public final MaterialTextView textMin;

  @NonNull
  public final MaterialTextView textNote;

  @NonNull
  public final MaterialTextView textRate;

  @NonNull
  public final MaterialTextView textSymbolFrom;

  @NonNull
  public final MaterialTextView textSymbolTo;

  @NonNull
  public final MaterialTextView textTitle;

  @NonNull
  public final MaterialTextView textTo;

  @NonNull
  public final MaterialTextView textValueFrom;

  @NonNull
  public final MaterialTextView textValueTo;

  @NonNull
  public final CircularProgressIndicator progressIndicator;

  @NonNull
  public final MaterialTextView textLabelFrom;

  @NonNull
  public final MaterialTextView textLabelTo;

  /**
   * Resolved by an R.id constant in bind, like the two buttons declared after it, while every
   * other view here is resolved by a numeric literal id.
   */
  @NonNull
  public final RecyclerView rvSpotList;

  /** Preview Conversion (a quote for the amount), and Convert, which confirms the quote shown. */
  @NonNull
  public final MaterialButton buttonPreview;

  @NonNull
  public final MaterialButton buttonConvert;

  /**
   * Takes the views in an order that differs from the field declarations but matches the lookup
   * order in bind, which passes them by position. Many parameters share a type, such as the
   * MaterialTextView ones, so a swapped argument still compiles and quietly puts the wrong view in
   * a field. Adding a view means changing the field, this parameter list, the assignments and the
   * call in bind together.
   */
  public ActivityConvertBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeableImageView imageArrow, @NonNull ConstraintLayout layoutAmount,
      @NonNull ConstraintLayout layoutFrom, @NonNull ConstraintLayout layoutHeader,
      @NonNull TextInputEditText inputAmount, @NonNull ShapeableImageView imageBack,
      @NonNull ShapeableImageView imageClose, @NonNull ShapeableImageView imageCoinFrom,
      @NonNull ConstraintLayout layoutTarget, @NonNull ConstraintLayout layoutTo,
      @NonNull ShapeableImageView imageCoinTo, @NonNull ShapeableImageView imageFlagFrom,
      @NonNull ShapeableImageView imageFlagTo, @NonNull ShapeableImageView imageSwap,
      @NonNull MaterialTextView textAction, @NonNull MaterialTextView textAmountFrom,
      @NonNull MaterialTextView textAmountTo, @NonNull MaterialTextView textAvailable,
      @NonNull MaterialTextView textTitle, @NonNull LinearLayoutCompat containerFee,
      @NonNull LinearLayoutCompat containerFrom, @NonNull LinearLayoutCompat containerRate,
      @NonNull LinearLayoutCompat containerTo,
      @NonNull CircularProgressIndicator progressIndicator,
      @NonNull MaterialTextView textBalance, @NonNull MaterialTextView textError,
      @NonNull MaterialTextView textFee, @NonNull MaterialTextView textFrom,
      @NonNull MaterialTextView textLabelFrom, @NonNull MaterialTextView textLabelTo,
      @NonNull MaterialTextView textMax, @NonNull MaterialTextView textMin,
      @NonNull MaterialTextView textNote, @NonNull MaterialTextView textRate,
      @NonNull MaterialTextView textSymbolFrom, @NonNull MaterialTextView textSymbolTo,
      @NonNull MaterialTextView textTo, @NonNull MaterialTextView textValueFrom,
      @NonNull MaterialTextView textValueTo, @NonNull RecyclerView rvSpotList,
      @NonNull MaterialButton buttonPreview, @NonNull MaterialButton buttonConvert) {
    // Assignments only, with no null checks: the @NonNull annotations are not enforced at run
    // time, so the guarantee rests on bind checking each view before this call.
    this.rootView = rootView;
    // rvSpotList is assigned right after the root, out of parameter order; this has no effect,
    // since each field is set exactly once.
    this.rvSpotList = rvSpotList;
    this.imageArrow = imageArrow;
    this.layoutAmount = layoutAmount;
    this.layoutFrom = layoutFrom;
    this.layoutHeader = layoutHeader;
    this.inputAmount = inputAmount;
    this.imageBack = imageBack;
    this.imageClose = imageClose;
    this.imageCoinFrom = imageCoinFrom;
    this.layoutTarget = layoutTarget;
    this.layoutTo = layoutTo;
    this.imageCoinTo = imageCoinTo;
    this.imageFlagFrom = imageFlagFrom;
    this.imageFlagTo = imageFlagTo;
    this.imageSwap = imageSwap;
    this.textAction = textAction;
    this.textAmountFrom = textAmountFrom;
    this.textAmountTo = textAmountTo;
    this.textAvailable = textAvailable;
    this.textTitle = textTitle;
    this.containerFee = containerFee;
    this.containerFrom = containerFrom;
    this.containerRate = containerRate;
    this.containerTo = containerTo;
    this.progressIndicator = progressIndicator;
    this.textBalance = textBalance;
    this.textError = textError;
    this.textFee = textFee;
    this.textFrom = textFrom;
    this.textLabelFrom = textLabelFrom;
    this.textLabelTo = textLabelTo;
    this.textMax = textMax;
    this.textMin = textMin;
    this.textNote = textNote;
    this.textRate = textRate;
    this.textSymbolFrom = textSymbolFrom;
    this.textSymbolTo = textSymbolTo;
    this.textTo = textTo;
    this.textValueFrom = textValueFrom;
    this.textValueTo = textValueTo;
    this.buttonPreview = buttonPreview;
    this.buttonConvert = buttonConvert;
  }

  /**
   * Returns the reference stored at construction rather than doing a new lookup, so repeated calls
   * give the same ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and no attach, so the result is a detached tree whose root gets
   * no layout params from a container.
   */
  @NonNull
  public static ActivityConvertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * new root; with false, parent may be null.
   */
  @NonNull
  public static ActivityConvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false and attaches by hand below; a non-null parent still lets
    // the inflater build layout params for the root from its layout attributes.
    View root = inflater.inflate(R.layout.activity_convert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the attach, so if a view is missing the exception is thrown while the
    // root is already a child of parent.
    return bind(root);
  }

  /**
   * Accepts any tree inflated from the matching layout, including one built elsewhere. The
   * rootView must itself be a ConstraintLayout: that cast is made only in the constructor call,
   * after every lookup has passed, and it throws ClassCastException otherwise.
   */
  @NonNull
  public static ActivityConvertBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The label shares its name with the String declared after the block, which Java allows
    // because labels live in their own namespace. Example: if imageArrow is found but layoutAmount
    // is not, the break leaves id holding the second literal, and that id is the one named in the
    // exception.
    missingId: {
      id = 2131361922;
      // Each cast runs before its null check, so a view that exists under this id but has another
      // type throws ClassCastException rather than the missing-view exception.
      ShapeableImageView imageArrow = (ShapeableImageView) ViewLookup.findChildById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = 2131362108;
      ConstraintLayout layoutAmount = (ConstraintLayout) ViewLookup.findChildById(rootView, id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = 2131362136;
      ConstraintLayout layoutFrom = (ConstraintLayout) ViewLookup.findChildById(rootView, id);
      if (layoutFrom == null) {
        break missingId;
      }

      id = 2131362180;
      ConstraintLayout layoutHeader = (ConstraintLayout) ViewLookup.findChildById(rootView, id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = 2131362181;
      // Only presence is checked: the result is kept in no field or local, yet an absent view
      // still ends the bind here.
      if ((ConstraintLayout) ViewLookup.findChildById(rootView, id) == null) {
        break missingId;
      }

      id = 2131362400;
      TextInputEditText inputAmount = (TextInputEditText) ViewLookup.findChildById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = 2131362651;
      ShapeableImageView imageBack = (ShapeableImageView) ViewLookup.findChildById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = 2131362669;
      ShapeableImageView imageClose = (ShapeableImageView) ViewLookup.findChildById(rootView, id);
      if (imageClose == null) {
        break missingId;
      }

      id = 2131362672;
      ShapeableImageView imageCoinFrom = (ShapeableImageView) ViewLookup.findChildById(rootView, id);
      if (imageCoinFrom == null) {
        break missingId;
      }

      id = 2131362683;
      ConstraintLayout layoutTarget = (ConstraintLayout) ViewLookup.findChildById(rootView, id);
      if (layoutTarget == null) {
        break missingId;
      }

      id = 2131362684;
      ConstraintLayout layoutTo = (ConstraintLayout) ViewLookup.findChildById(rootView, id);
      if (layoutTo == null) {
        break missingId;
      }

      id = 2131362702;
      ShapeableImageView imageCoinTo = (ShapeableImageView) ViewLookup.findChildById(rootView, id);
      if (imageCoinTo == null) {
        break missingId;
      }

      id = 2131362790;
      ShapeableImageView imageFlagFrom = (ShapeableImageView) ViewLookup.findChildById(rootView, id);
      if (imageFlagFrom == null) {
        break missingId;
      }

      id = 2131362797;
      ShapeableImageView imageFlagTo = (ShapeableImageView) ViewLookup.findChildById(rootView, id);
      if (imageFlagTo == null) {
        break missingId;
      }

      id = 2131362798;
      ShapeableImageView imageSwap = (ShapeableImageView) ViewLookup.findChildById(rootView, id);
      if (imageSwap == null) {
        break missingId;
      }

      id = 2131362876;
      // The order of these lookups decides which id is reported: when several views are missing,
      // only the first in this sequence is named, and the later ones are never looked up.
      MaterialTextView textAction = (MaterialTextView) ViewLookup.findChildById(rootView, id);
      if (textAction == null) {
        break missingId;
      }

      id = 2131362877;
      MaterialTextView textAmountFrom = (MaterialTextView) ViewLookup.findChildById(rootView, id);
      if (textAmountFrom == null) {
        break missingId;
      }

      id = 2131362881;
      MaterialTextView textAmountTo = (MaterialTextView) ViewLookup.findChildById(rootView, id);
      if (textAmountTo == null) {
        break missingId;
      }

      id = 2131362890;
      MaterialTextView textAvailable = (MaterialTextView) ViewLookup.findChildById(rootView, id);
      if (textAvailable == null) {
        break missingId;
      }

      id = 2131362923;
      // Presence-only checks like this one and the two that follow still take part in the fixed
      // order, so removing one of these views from the layout makes bind fail at this point.
      if ((MaterialTextView) ViewLookup.findChildById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363006;
      MaterialTextView textTitle = (MaterialTextView) ViewLookup.findChildById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = 2131363007;
      if ((MaterialTextView) ViewLookup.findChildById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363093;
      if ((LinearLayoutCompat) ViewLookup.findChildById(rootView, id) == null) {
        break missingId;
      }

      id = 2131363095;
      LinearLayoutCompat containerFee = (LinearLayoutCompat) ViewLookup.findChildById(rootView, id);
      if (containerFee == null) {
        break missingId;
      }

      id = 2131363108;
      LinearLayoutCompat containerFrom = (LinearLayoutCompat) ViewLookup.findChildById(rootView, id);
      if (containerFrom == null) {
        break missingId;
      }

      id = 2131363121;
      LinearLayoutCompat containerRate = (LinearLayoutCompat) ViewLookup.findChildById(rootView, id);
      if (containerRate == null) {
        break missingId;
      }

      id = 2131363182;
      LinearLayoutCompat containerTo = (LinearLayoutCompat) ViewLookup.findChildById(rootView, id);
      if (containerTo == null) {
        break missingId;
      }

      id = 2131363541;
      CircularProgressIndicator progressIndicator =
          (CircularProgressIndicator) ViewLookup.findChildById(rootView, id);
      if (progressIndicator == null) {
        break missingId;
      }

      id = 2131364122;
      // Results are held only in locals scoped to this block, so a break discards every view found
      // so far and nothing partly bound escapes.
      MaterialTextView textBalance = (MaterialTextView) ViewLookup.findChildById(rootView, id);
      if (textBalance == null) {
        break missingId;
      }

      id = 2131364125;
      MaterialTextView textError = (MaterialTextView) ViewLookup.findChildById(rootView, id);
      if (textError == null) {
        break missingId;
      }

      id = 2131364135;
      MaterialTextView textFee = (MaterialTextView) ViewLookup.findChildById(rootView, id);
      if (textFee == null) {
        break missingId;
      }

      id = 2131364136;
      MaterialTextView textFrom = (MaterialTextView) ViewLookup.findChildById(rootView, id);
      if (textFrom == null) {
        break missingId;
      }

      id = 2131364140;
      MaterialTextView textLabelFrom = (MaterialTextView) ViewLookup.findChildById(rootView, id);
      if (textLabelFrom == null) {
        break missingId;
      }

      id = 2131364168;
      MaterialTextView textLabelTo = (MaterialTextView) ViewLookup.findChildById(rootView, id);
      if (textLabelTo == null) {
        break missingId;
      }

      id = 2131364197;
      MaterialTextView textMax = (MaterialTextView) ViewLookup.findChildById(rootView, id);
      if (textMax == null) {
        break missingId;
      }

      id = 2131364241;
      MaterialTextView textMin = (MaterialTextView) ViewLookup.findChildById(rootView, id);
      if (textMin == null) {
        break missingId;
      }

      id = 2131364258;
      MaterialTextView textNote = (MaterialTextView) ViewLookup.findChildById(rootView, id);
      if (textNote == null) {
        break missingId;
      }

      id = 2131364434;
      MaterialTextView textRate = (MaterialTextView) ViewLookup.findChildById(rootView, id);
      if (textRate == null) {
        break missingId;
      }

      id = 2131364464;
      MaterialTextView textSymbolFrom = (MaterialTextView) ViewLookup.findChildById(rootView, id);
      if (textSymbolFrom == null) {
        break missingId;
      }

      id = 2131364519;
      MaterialTextView textSymbolTo = (MaterialTextView) ViewLookup.findChildById(rootView, id);
      if (textSymbolTo == null) {
        break missingId;
      }

      id = 2131364521;
      MaterialTextView textTo = (MaterialTextView) ViewLookup.findChildById(rootView, id);
      if (textTo == null) {
        break missingId;
      }

      id = 2131364534;
      MaterialTextView textValueFrom = (MaterialTextView) ViewLookup.findChildById(rootView, id);
      if (textValueFrom == null) {
        break missingId;
      }

      id = 2131364542;
      MaterialTextView textValueTo = (MaterialTextView) ViewLookup.findChildById(rootView, id);
      if (textValueTo == null) {
        break missingId;
      }

      // From here ids come from R.id constants instead of literals; they go through the same
      // lookup, cast and null check, and keep the same order rule.
      id = R.id.rvSpotList;
      RecyclerView rvSpotList = (RecyclerView) ViewLookup.findChildById(rootView, id);
      if (rvSpotList == null) {
        break missingId;
      }

      id = R.id.buttonPreview;
      MaterialButton buttonPreview = (MaterialButton) ViewLookup.findChildById(rootView, id);
      if (buttonPreview == null) {
        break missingId;
      }

      id = R.id.buttonConvert;
      MaterialButton buttonConvert = (MaterialButton) ViewLookup.findChildById(rootView, id);
      if (buttonConvert == null) {
        break missingId;
      }

      // Reached only when no break was taken, so every argument is non-null. The arguments follow
      // the lookup order, which is also the constructor's parameter order, with the presence-only
      // views left out.
      return new ActivityConvertBinding((ConstraintLayout) rootView, imageArrow, layoutAmount,
          layoutFrom, layoutHeader, inputAmount, imageBack, imageClose, imageCoinFrom,
          layoutTarget, layoutTo, imageCoinTo, imageFlagFrom, imageFlagTo, imageSwap, textAction,
          textAmountFrom, textAmountTo, textAvailable, textTitle, containerFee, containerFrom,
          containerRate, containerTo, progressIndicator, textBalance, textError, textFee, textFrom,
          textLabelFrom, textLabelTo, textMax, textMin, textNote, textRate, textSymbolFrom,
          textSymbolTo, textTo, textValueFrom, textValueTo, rvSpotList, buttonPreview, buttonConvert);
    }
    // Resolves the id saved at the break into its full resource name for the message; if the id is
    // unknown to these Resources, getResourceName throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException whose message is the fixed prefix followed by
    // that resource name, so the crash log names the absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
