/*
 * Gives typed, ready-made references to the views of one inflated screen layout, so callers reach
 * them without searching the tree again. An instance comes either from inflate, which inflates the
 * layout and passes its root to bind, or from bind called directly on a tree inflated elsewhere.
 * bind looks up a fixed list of child ids in order, and the first id that finds no view ends the
 * walk with a NullPointerException naming that id's resource. On success the found views go to the
 * constructor, which also fills ten text fields itself by searching the root.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import app.veldevio.exchange.R;

import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so shared code can reach the root through getRoot. Every field is final
 * and set once in the constructor, so an instance reflects the views present when it was made and
 * never looks them up again.
 */
public final class ActivityAccountSettingsBinding implements ViewBinding {

  /** Looked up by its id (R.id.accountTitle) when the binding is made. */
  public final com.google.android.material.textview.MaterialTextView accountTitle;

  /** Looked up by its id (R.id.personalizeAvatarTitle) when the binding is made. */
  public final com.google.android.material.textview.MaterialTextView personalizeAvatarTitle;

  /** Looked up by its id (R.id.personalizeAvatarDesc) when the binding is made. */
  public final com.google.android.material.textview.MaterialTextView personalizeAvatarDesc;

  /** Looked up by its id (R.id.vUserName, the tapped username row: one view under two names) when the binding is made. */
  public final com.google.android.material.textview.MaterialTextView editUsernameTitle;

  /** Looked up by its id (R.id.editUsernameDesc) when the binding is made. */
  public final com.google.android.material.textview.MaterialTextView editUsernameDesc;

  /** Looked up by its id (R.id.changePasswordTitle) when the binding is made. */
  public final com.google.android.material.textview.MaterialTextView changePasswordTitle;

  /** Looked up by its id (R.id.changePasswordDesc) when the binding is made. */
  public final com.google.android.material.textview.MaterialTextView changePasswordDesc;

  /** Looked up by its id (R.id.deleteAccountTitle) when the binding is made. */
  public final com.google.android.material.textview.MaterialTextView deleteAccountTitle;

  /** Looked up by its id (R.id.deleteAccountDesc) when the binding is made. */
  public final com.google.android.material.textview.MaterialTextView deleteAccountDesc;

  /** Looked up by its id (R.id.generalSurveyTitle) when the binding is made. */
  public final com.google.android.material.textview.MaterialTextView generalSurveyTitle;

  /**
   * The layout's top view, which getRoot hands out. bind casts the view it was given to
   * ConstraintLayout, so a root of another type fails with ClassCastException before any binding
   * exists.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout bottomLayout;

  @NonNull
  public final ConstraintLayout emailSecLayout;

  @NonNull
  public final ConstraintLayout phoneSecLayout;

  @NonNull
  public final ConstraintLayout resetSecLayout;

  @NonNull
  public final ShapeableImageView userImg;

  @NonNull
  public final ShapeableImageView backButton;

  @NonNull
  public final MaterialTextView vEmail;

  @NonNull
  public final MaterialTextView vEmailSec;

  @NonNull
  public final MaterialTextView vLevel;

  @NonNull
  public final MaterialTextView vPhone;

  @NonNull
  public final MaterialTextView vPhoneSec;

  @NonNull
  public final MaterialTextView vRegDate;

  @NonNull
  public final MaterialTextView vRegHead;

  @NonNull
  public final MaterialTextView vResetSec;

  @NonNull
  public final MaterialTextView vResetSecHead;

  @NonNull
  public final MaterialTextView vUserName;

  public ActivityAccountSettingsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout bottomLayout, @NonNull ConstraintLayout emailSecLayout,
      @NonNull ConstraintLayout phoneSecLayout, @NonNull ConstraintLayout resetSecLayout,
      @NonNull ShapeableImageView userImg,
      @NonNull MaterialTextView vEmail, @NonNull MaterialTextView vEmailSec,
      @NonNull MaterialTextView vLevel, @NonNull MaterialTextView vPhone,
      @NonNull MaterialTextView vPhoneSec, @NonNull MaterialTextView vRegDate,
      @NonNull MaterialTextView vRegHead, @NonNull MaterialTextView vResetSec,
      @NonNull MaterialTextView vResetSecHead, @NonNull MaterialTextView vUserName,
      @NonNull ShapeableImageView backButton) {
    this.rootView = rootView;
    this.accountTitle = rootView.findViewById(app.veldevio.exchange.R.id.accountTitle);
    this.personalizeAvatarTitle = rootView.findViewById(app.veldevio.exchange.R.id.personalizeAvatarTitle);
    this.personalizeAvatarDesc = rootView.findViewById(app.veldevio.exchange.R.id.personalizeAvatarDesc);
    this.editUsernameTitle = rootView.findViewById(app.veldevio.exchange.R.id.vUserName);
    this.editUsernameDesc = rootView.findViewById(app.veldevio.exchange.R.id.editUsernameDesc);
    this.changePasswordTitle = rootView.findViewById(app.veldevio.exchange.R.id.changePasswordTitle);
    this.changePasswordDesc = rootView.findViewById(app.veldevio.exchange.R.id.changePasswordDesc);
    this.deleteAccountTitle = rootView.findViewById(app.veldevio.exchange.R.id.deleteAccountTitle);
    this.deleteAccountDesc = rootView.findViewById(app.veldevio.exchange.R.id.deleteAccountDesc);
    this.generalSurveyTitle = rootView.findViewById(app.veldevio.exchange.R.id.generalSurveyTitle);
    this.bottomLayout = bottomLayout;
    this.emailSecLayout = emailSecLayout;
    this.phoneSecLayout = phoneSecLayout;
    this.resetSecLayout = resetSecLayout;
    this.userImg = userImg;
    this.vEmail = vEmail;
    this.vEmailSec = vEmailSec;
    this.vLevel = vLevel;
    this.vPhone = vPhone;
    this.vPhoneSec = vPhoneSec;
    this.vRegDate = vRegDate;
    this.vRegHead = vRegHead;
    this.vResetSec = vResetSec;
    this.vResetSecHead = vResetSecHead;
    this.vUserName = vUserName;
    this.backButton = backButton;
  }

  /**
   * Returns the root kept at construction. The ConstraintLayout return type narrows ViewBinding's
   * View, so callers get layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's own layout_ attributes are not resolved against any
   * container, and the caller must attach and size the returned root itself.
   */
  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so the root can get layout params suited to it, always with
   * attachToRoot false. Attaching is done afterward with addView, so bind receives the layout's
   * own root, which the inflater would not return if it attached the view itself.
   */
  @NonNull
  public static ActivityAccountSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558429, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each required check first stores the id it is about to search for in id, then breaks out of
   * the labeled block on a null result, so after the block id holds exactly the failing one. For
   * example, if bottomLayout is found but emailSecLayout is not, id still holds the second value
   * when the break runs, the message names that resource, and views after it are never searched.
   */
  @NonNull
  public static ActivityAccountSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = 2131362109;
      // findChildViewById searches the descendants of rootView. Casting a null result is harmless,
      // while a found view of another type would throw ClassCastException here rather than the
      // missing-view exception.
      ConstraintLayout bottomLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362109);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131362116;
      ConstraintLayout emailSecLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362116);
      if (emailSecLayout == null) {
        break missingId;
      }

      // Required view that is not kept as a field
      id = 2131362120;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362120) == null) {
        break missingId;
      }

      id = 2131362124;
      ConstraintLayout phoneSecLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362124);
      if (phoneSecLayout == null) {
        break missingId;
      }

      id = 2131362138;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362138) == null) {
        break missingId;
      }

      id = 2131362181;
      if ((ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362181) == null) {
        break missingId;
      }

      id = 2131362185;
      ConstraintLayout resetSecLayout =
          (ConstraintLayout) ViewBindings.findChildViewById(rootView, 2131362185);
      if (resetSecLayout == null) {
        break missingId;
      }

      // The image-view checks from here through the one just before vEmail only prove presence,
      // except those for userImg and backButton, which are kept.
      id = 2131362625;
      if ((ShapeableImageView) ViewBindings.findChildViewById(rootView, 2131362625) == null) {
        break missingId;
      }

      id = 2131362628;
      if ((ShapeableImageView) ViewBindings.findChildViewById(rootView, 2131362628) == null) {
        break missingId;
      }

      id = 2131362630;
      if ((ShapeableImageView) ViewBindings.findChildViewById(rootView, 2131362630) == null) {
        break missingId;
      }

      id = 2131362634;
      if ((ShapeableImageView) ViewBindings.findChildViewById(rootView, 2131362634) == null) {
        break missingId;
      }

      id = 2131362645;
      if ((ShapeableImageView) ViewBindings.findChildViewById(rootView, 2131362645) == null) {
        break missingId;
      }

      id = 2131362648;
      if ((ShapeableImageView) ViewBindings.findChildViewById(rootView, 2131362648) == null) {
        break missingId;
      }

      id = 2131362651;
      ShapeableImageView userImg =
          (ShapeableImageView) ViewBindings.findChildViewById(rootView, 2131362651);
      if (userImg == null) {
        break missingId;
      }

      // Looks up through id itself, set from the R.id.backButton constant rather than a literal,
      // so the failure message names whatever resource that constant holds.
      id = R.id.backButton;
      ShapeableImageView backButton = (ShapeableImageView) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = 2131362657;
      if ((ShapeableImageView) ViewBindings.findChildViewById(rootView, 2131362657) == null) {
        break missingId;
      }

      id = 2131362676;
      if ((ShapeableImageView) ViewBindings.findChildViewById(rootView, 2131362676) == null) {
        break missingId;
      }

      id = 2131362695;
      if ((ShapeableImageView) ViewBindings.findChildViewById(rootView, 2131362695) == null) {
        break missingId;
      }

      id = 2131362792;
      if ((ShapeableImageView) ViewBindings.findChildViewById(rootView, 2131362792) == null) {
        break missingId;
      }

      id = 2131362811;
      MaterialTextView vEmail =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131362811);
      if (vEmail == null) {
        break missingId;
      }

      id = 2131362813;
      MaterialTextView vEmailSec =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131362813);
      if (vEmailSec == null) {
        break missingId;
      }

      id = 2131362815;
      MaterialTextView vLevel =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131362815);
      if (vLevel == null) {
        break missingId;
      }

      id = 2131362821;
      MaterialTextView vPhone =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131362821);
      if (vPhone == null) {
        break missingId;
      }

      id = 2131362836;
      MaterialTextView vPhoneSec =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131362836);
      if (vPhoneSec == null) {
        break missingId;
      }

      id = 2131363006;
      MaterialTextView vRegDate =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131363006);
      if (vRegDate == null) {
        break missingId;
      }

      // Optional views: looked up, but neither checked nor kept
      LinearLayoutCompat optionalRow1 =
          (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, 2131363070);
      // These lookups do not assign id, so it keeps vRegDate's value until vRegHead's check resets
      // it. A null result here never stops bind.
      LinearLayoutCompat optionalRow2 =
          (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, 2131363086);
      LinearLayoutCompat optionalRow3 =
          (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, 2131363102);
      LinearLayoutCompat optionalRow4 =
          (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, 2131363123);
      LinearLayoutCompat optionalRow5 =
          (LinearLayoutCompat) ViewBindings.findChildViewById(rootView, 2131363245);
      MaterialTextView optionalText1 =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131363980);

      id = 2131364139;
      MaterialTextView vRegHead =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131364139);
      if (vRegHead == null) {
        break missingId;
      }

      id = 2131364171;
      MaterialTextView vResetSec =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131364171);
      if (vResetSec == null) {
        break missingId;
      }

      id = 2131364224;
      MaterialTextView vResetSecHead =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131364224);
      if (vResetSecHead == null) {
        break missingId;
      }

      // Like the earlier optional lookups, this one neither updates id nor can fail the bind.
      MaterialTextView optionalText2 =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131364296);

      id = 2131364577;
      MaterialTextView vUserName =
          (MaterialTextView) ViewBindings.findChildViewById(rootView, 2131364577);
      if (vUserName == null) {
        break missingId;
      }

      // Arguments go in constructor order, not field order, with backButton last. Many neighbors
      // share the type MaterialTextView, so a swapped pair would still compile and silently bind
      // the wrong views.
      return new ActivityAccountSettingsBinding((ConstraintLayout) rootView, bottomLayout,
          emailSecLayout, phoneSecLayout, resetSecLayout, userImg, vEmail, vEmailSec,
          vLevel, vPhone, vPhoneSec, vRegDate, vRegHead, vResetSec, vResetSecHead, vUserName,
          backButton);
    }
    // Reached only through a break. getResourceName turns the stored id into its full
    // package:type/name form, and throws Resources.NotFoundException itself if the id names no
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views raise an exception instead of yielding null, so callers of bind and inflate
    // receive either a binding whose required views all exist or no binding at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
