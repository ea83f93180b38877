/*
 * Wraps the inflated activity_referral layout so callers reach each required view through a final
 * field instead of repeated lookups. Either inflate overload builds the view tree from
 * R.layout.activity_referral and hands the root to bind. Callers that already hold an inflated
 * root can call bind directly. bind looks each id up under the root in a fixed order and passes
 * every result to the private constructor. If a view is absent, bind stops at the first one and
 * throws a NullPointerException naming it, so a binding object exists only when all thirty of its
 * views were found.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.veldevio.exchange.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/** Binding for R.layout.activity_referral: the views its screen reads, found under the root by id. */
public final class ActivityReferralBinding implements ViewBinding {
  /**
   * The layout's top-level view. It stays private and is handed out only through getRoot, so
   * callers cannot reach it as a field the way they reach the child views.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView btnShare;

  /**
   * Typed as plain View, so any class of view under R.id.cFacebook passes the lookup without a
   * type check; cTwitter, cWhatsApp, menuBack and screen1 work the same way.
   */
  @NonNull
  public final View cFacebook;

  @NonNull
  public final View cTwitter;

  @NonNull
  public final View cWhatsApp;

  @NonNull
  public final MaterialCardView codeCard;

  @NonNull
  public final MaterialCardView headerCard;

  @NonNull
  public final MaterialCardView infoCard;

  @NonNull
  public final MaterialTextView infoScreen;

  @NonNull
  public final MaterialCardView linkCard;

  @NonNull
  public final ProgressBar loader;

  @NonNull
  public final View menuBack;

  @NonNull
  public final MaterialTextView referralCode;

  @NonNull
  public final ConstraintLayout referralLayout1;

  @NonNull
  public final View screen1;

  @NonNull
  public final ConstraintLayout shareLayout;

  @NonNull
  public final MaterialTextView tvTitle;

  @NonNull
  public final MaterialTextView tvReferralIdLabel;

  @NonNull
  public final MaterialTextView tvReferralLinkLabel;

  @NonNull
  public final MaterialTextView tvReferralLink;

  @NonNull
  public final MaterialTextView tvRulesLabel;

  @NonNull
  public final MaterialTextView tvTotalBalanceLabel;

  @NonNull
  public final MaterialTextView tvTotalEarningsLabel;

  @NonNull
  public final MaterialTextView tvEarnings;

  @NonNull
  public final MaterialTextView tvEarningsConverted;

  @NonNull
  public final MaterialTextView tvApprox;

  @NonNull
  public final MaterialTextView tvTradingFriendsLabel;

  @NonNull
  public final MaterialTextView tvTradingFriends;

  @NonNull
  public final MaterialTextView tvFriendsLabel;

  @NonNull
  public final MaterialTextView tvFriends;

  /**
   * The last id bind checks, so it is named in the exception only when every earlier view in this
   * class was found.
   */
  @NonNull
  public final MaterialTextView tvZaltaRixLabel;

  /**
   * Private so that only bind creates instances, which means every argument has already been
   * checked for null. It only stores the references, in the same order as the field declarations.
   */
  private ActivityReferralBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView btnShare, @NonNull View cFacebook, @NonNull View cTwitter, @NonNull View cWhatsApp, @NonNull MaterialCardView codeCard, @NonNull MaterialCardView headerCard, @NonNull MaterialCardView infoCard, @NonNull MaterialTextView infoScreen, @NonNull MaterialCardView linkCard, @NonNull ProgressBar loader, @NonNull View menuBack, @NonNull MaterialTextView referralCode, @NonNull ConstraintLayout referralLayout1, @NonNull View screen1, @NonNull ConstraintLayout shareLayout, @NonNull final MaterialTextView tvTitle, @NonNull final MaterialTextView tvReferralIdLabel, @NonNull final MaterialTextView tvReferralLinkLabel, @NonNull final MaterialTextView tvReferralLink, @NonNull final MaterialTextView tvRulesLabel, @NonNull final MaterialTextView tvTotalBalanceLabel, @NonNull final MaterialTextView tvTotalEarningsLabel, @NonNull final MaterialTextView tvEarnings, @NonNull final MaterialTextView tvEarningsConverted, @NonNull final MaterialTextView tvApprox, @NonNull final MaterialTextView tvTradingFriendsLabel, @NonNull final MaterialTextView tvTradingFriends, @NonNull final MaterialTextView tvFriendsLabel, @NonNull final MaterialTextView tvFriends, @NonNull final MaterialTextView tvZaltaRixLabel) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.cFacebook = cFacebook;
    this.cTwitter = cTwitter;
    this.cWhatsApp = cWhatsApp;
    this.codeCard = codeCard;
    this.headerCard = headerCard;
    this.infoCard = infoCard;
    this.infoScreen = infoScreen;
    this.linkCard = linkCard;
    this.loader = loader;
    this.menuBack = menuBack;
    this.referralCode = referralCode;
    this.referralLayout1 = referralLayout1;
    this.screen1 = screen1;
    this.shareLayout = shareLayout;
    this.tvTitle = tvTitle;
    this.tvReferralIdLabel = tvReferralIdLabel;
    this.tvReferralLinkLabel = tvReferralLinkLabel;
    this.tvReferralLink = tvReferralLink;
    this.tvRulesLabel = tvRulesLabel;
    this.tvTotalBalanceLabel = tvTotalBalanceLabel;
    this.tvTotalEarningsLabel = tvTotalEarningsLabel;
    this.tvEarnings = tvEarnings;
    this.tvEarningsConverted = tvEarningsConverted;
    this.tvApprox = tvApprox;
    this.tvTradingFriendsLabel = tvTradingFriendsLabel;
    this.tvTradingFriends = tvTradingFriends;
    this.tvFriendsLabel = tvFriendsLabel;
    this.tvFriends = tvFriends;
    this.tvZaltaRixLabel = tvZaltaRixLabel;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed more narrowly than the View that
   * ViewBinding.getRoot declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is not attached and gets no layout params from a parent;
   * the caller must place getRoot() itself.
   */
  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, and attaching happens only through the
   * explicit addView below. Passing a parent still lets the inflater build layout params for that
   * parent's type. With attachToParent true, a null parent makes parent.addView throw
   * NullPointerException. With attachToParent false and a null parent, this behaves like the
   * one-argument overload.
   */
  @NonNull
  public static ActivityReferralBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_referral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown after the root
    // has already been added to parent.
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout, for example the view that inflate
   * produced. Lookups run in field order, and the first one that returns null decides the message.
   */
  @NonNull
  public static ActivityReferralBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Labeled block used as a forward jump. Every failed lookup does break missingId, which skips
    // the constructor call and lands on the exception code while id still holds the id that was
    // not found.
    missingId: {
      // Example: if btnShare and cFacebook are found but cTwitter is not, id is R.id.cTwitter when
      // the break happens. The message then names cTwitter, and the later ids are never looked up.
      id = R.id.btnShare;
      // The generic result of findChildViewById is cast to MaterialTextView at this assignment. A
      // view of another class under this id therefore throws ClassCastException instead of
      // reaching the missing-view exception.
      MaterialTextView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.cFacebook;
      View cFacebook = ViewBindings.findChildViewById(rootView, id);
      if (cFacebook == null) {
        break missingId;
      }

      id = R.id.cTwitter;
      View cTwitter = ViewBindings.findChildViewById(rootView, id);
      if (cTwitter == null) {
        break missingId;
      }

      id = R.id.cWhatsApp;
      View cWhatsApp = ViewBindings.findChildViewById(rootView, id);
      if (cWhatsApp == null) {
        break missingId;
      }

      id = R.id.codeCard;
      MaterialCardView codeCard = ViewBindings.findChildViewById(rootView, id);
      if (codeCard == null) {
        break missingId;
      }

      id = R.id.headerCard;
      MaterialCardView headerCard = ViewBindings.findChildViewById(rootView, id);
      if (headerCard == null) {
        break missingId;
      }

      id = R.id.infoCard;
      MaterialCardView infoCard = ViewBindings.findChildViewById(rootView, id);
      if (infoCard == null) {
        break missingId;
      }

      id = R.id.infoScreen;
      MaterialTextView infoScreen = ViewBindings.findChildViewById(rootView, id);
      if (infoScreen == null) {
        break missingId;
      }

      id = R.id.linkCard;
      MaterialCardView linkCard = ViewBindings.findChildViewById(rootView, id);
      if (linkCard == null) {
        break missingId;
      }

      id = R.id.loader;
      ProgressBar loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.menuBack;
      View menuBack = ViewBindings.findChildViewById(rootView, id);
      if (menuBack == null) {
        break missingId;
      }

      id = R.id.referralCode;
      MaterialTextView referralCode = ViewBindings.findChildViewById(rootView, id);
      if (referralCode == null) {
        break missingId;
      }

      id = R.id.referralLayout1;
      ConstraintLayout referralLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (referralLayout1 == null) {
        break missingId;
      }

      id = R.id.screen1;
      View screen1 = ViewBindings.findChildViewById(rootView, id);
      if (screen1 == null) {
        break missingId;
      }

      id = R.id.shareLayout;
      ConstraintLayout shareLayout = ViewBindings.findChildViewById(rootView, id);
      if (shareLayout == null) {
        break missingId;
      }

      // From here on, id is assigned only inside the null branch, and that assignment must stay
      // before the break. Without it, id would still hold R.id.shareLayout and the message would
      // name the wrong view.
      final MaterialTextView tvTitle = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvTitle);
      if (tvTitle == null) {
        id = R.id.tvTitle;
        break missingId;
      }
      final MaterialTextView tvReferralIdLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvReferralIdLabel);
      if (tvReferralIdLabel == null) {
        id = R.id.tvReferralIdLabel;
        break missingId;
      }
      final MaterialTextView tvReferralLinkLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvReferralLinkLabel);
      if (tvReferralLinkLabel == null) {
        id = R.id.tvReferralLinkLabel;
        break missingId;
      }
      final MaterialTextView tvReferralLink = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvReferralLink);
      if (tvReferralLink == null) {
        id = R.id.tvReferralLink;
        break missingId;
      }
      final MaterialTextView tvRulesLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvRulesLabel);
      if (tvRulesLabel == null) {
        id = R.id.tvRulesLabel;
        break missingId;
      }
      final MaterialTextView tvTotalBalanceLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvTotalBalanceLabel);
      if (tvTotalBalanceLabel == null) {
        id = R.id.tvTotalBalanceLabel;
        break missingId;
      }
      final MaterialTextView tvTotalEarningsLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvTotalEarningsLabel);
      if (tvTotalEarningsLabel == null) {
        id = R.id.tvTotalEarningsLabel;
        break missingId;
      }
      final MaterialTextView tvEarnings = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvEarnings);
      if (tvEarnings == null) {
        id = R.id.tvEarnings;
        break missingId;
      }
      final MaterialTextView tvEarningsConverted = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvEarningsConverted);
      if (tvEarningsConverted == null) {
        id = R.id.tvEarningsConverted;
        break missingId;
      }
      final MaterialTextView tvApprox = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvApprox);
      if (tvApprox == null) {
        id = R.id.tvApprox;
        break missingId;
      }
      final MaterialTextView tvTradingFriendsLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvTradingFriendsLabel);
      if (tvTradingFriendsLabel == null) {
        id = R.id.tvTradingFriendsLabel;
        break missingId;
      }
      final MaterialTextView tvTradingFriends = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvTradingFriends);
      if (tvTradingFriends == null) {
        id = R.id.tvTradingFriends;
        break missingId;
      }
      final MaterialTextView tvFriendsLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvFriendsLabel);
      if (tvFriendsLabel == null) {
        id = R.id.tvFriendsLabel;
        break missingId;
      }
      final MaterialTextView tvFriends = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvFriends);
      if (tvFriends == null) {
        id = R.id.tvFriends;
        break missingId;
      }
      final MaterialTextView tvZaltaRixLabel = (MaterialTextView) ViewBindings.findChildViewById(rootView, R.id.tvZaltaRixLabel);
      if (tvZaltaRixLabel == null) {
        id = R.id.tvZaltaRixLabel;
        break missingId;
      }
      // Reached only when every lookup succeeded. The cast of rootView to ConstraintLayout throws
      // ClassCastException for any other root type, after all the lookups have already run.
      return new ActivityReferralBinding((ConstraintLayout) rootView, btnShare, cFacebook, cTwitter, cWhatsApp, codeCard, headerCard, infoCard, infoScreen, linkCard, loader, menuBack, referralCode, referralLayout1, screen1, shareLayout, tvTitle, tvReferralIdLabel, tvReferralLinkLabel, tvReferralLink, tvRulesLabel, tvTotalBalanceLabel, tvTotalEarningsLabel, tvEarnings, tvEarningsConverted, tvApprox, tvTradingFriendsLabel, tvTradingFriends, tvFriendsLabel, tvFriends, tvZaltaRixLabel);
    }
    // getResourceName turns the numeric id left in id into its full name in package:type/entry
    // form, so the message shows a readable name rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view is reported; callers see the failure at bind time instead of a
    // null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
