/*
 * Binds the views of the fragment_home_new layout to typed final fields, so a fragment can reach
 * them without repeated lookups. Callers either inflate the layout through one of the two inflate
 * overloads, which both end in bind, or hand an already inflated root to bind directly. bind works
 * through a fixed sequence of ID lookups under the root, stops at the first required view that is
 * absent and reports its resource name, and otherwise passes the found views positionally into the
 * constructor. The resulting object holds no state beyond those view references, and getRoot hands
 * back the same root view that bind received.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.veldevio.exchange.R;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import lee.module.lottieswiperefreshlayout.LottieSwipeRefreshLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Every field is final, so a binding's view references are fixed once it is built; inflating the
 * layout again needs a fresh binding from inflate or bind.
 */
public final class FragmentHomeNewBinding implements ViewBinding {
  public final ConstraintLayout bottomLayout;

  public final ShapeableImageView bannerImage;

  public final View bannerDivider;

  public final ConstraintLayout contentLayout;

  /**
   * First of four cards, each null-checked in bind, so after a successful bind none of the card
   * fields is null.
   */
  public final MaterialCardView cardOne;

  public final MaterialCardView cardTwo;

  public final MaterialCardView cardThree;

  public final MaterialCardView cardFour;

  public final MaterialTextView captionText;

  public final ConstraintLayout sectionLayout;

  public final MaterialTextView labelText;

  public final View labelDivider;

  /**
   * Declared with the fully qualified name of the same LottieSwipeRefreshLayout class that is
   * imported, so its type matches the parameter bind passes in.
   */
  public final lee.module.lottieswiperefreshlayout.LottieSwipeRefreshLayout refreshLayout;

  /**
   * Required by bind; the binding only holds this list and sets neither a layout manager nor an
   * adapter, so that setup is left to the caller.
   */
  public final RecyclerView primaryList;

  public final LinearLayoutCompat optionRowFour;

  /**
   * May be null: bind looks this row up without a null check and still passes the result in, so a
   * layout lacking its ID binds anyway and leaves this field empty; test it before use.
   */
  public final LinearLayoutCompat optionRowFive;

  public final LinearLayoutCompat optionRowTen;

  public final LinearLayoutCompat optionRowEleven;

  public final LinearLayoutCompat optionRowOne;

  public final LinearLayoutCompat optionRowNine;

  public final LinearLayoutCompat optionRowSeven;

  /**
   * May be null for the same reason as optionRowFive: bind fetches it unchecked and stores
   * whatever it gets.
   */
  public final LinearLayoutCompat optionRowEight;

  public final LinearLayoutCompat optionRowThree;

  public final LinearLayoutCompat optionRowTwo;

  public final LinearLayoutCompat optionRowSix;

  /**
   * Required together with pagerDivider; bind checks both right after the pager, and they are the
   * last views it looks up.
   */
  public final MaterialTextView pagerCaption;

  public final View pagerDivider;

  public final MaterialTextView footerText;

  public final NestedScrollView scrollContainer;

  /**
   * First of the stat texts A to O, each required by bind; they reach the constructor as adjacent
   * MaterialTextView parameters, where a swapped argument would compile without complaint.
   */
  public final MaterialTextView statTextA;

  public final MaterialTextView statTextB;

  public final MaterialTextView statTextC;

  public final MaterialTextView statTextD;

  public final MaterialTextView statTextE;

  public final MaterialTextView statTextF;

  public final MaterialTextView statTextG;

  public final MaterialTextView statTextH;

  public final MaterialTextView statTextI;

  public final MaterialTextView statTextJ;

  public final MaterialTextView statTextK;

  public final MaterialTextView statTextL;

  public final MaterialTextView statTextM;

  public final MaterialTextView statTextN;

  public final MaterialTextView statTextO;

  public final RecyclerView secondaryList;

  public final ShapeableImageView footerImage;

  public final RelativeLayout overlayLayout;

  public final MaterialTextView subtitleText;

  public final View subtitleDivider;

  public final RelativeLayout emptyStateLayout;

  /**
   * The androidx.appcompat Toolbar, required by bind; nothing here installs it as an action bar.
   */
  public final Toolbar toolbar;

  public final ConstraintLayout headerLayout;

  public final MaterialTextView titleText;

  public final View titleDivider;

  public final MaterialTextView valueText;

  public final MaterialTextView valueSubtext;

  /**
   * Required by bind; the binding attaches no adapter and registers no page callbacks, so the
   * caller must do both.
   */
  public final ViewPager2 pager;

  /**
   * First of the info texts Q to Z, all required by bind and passed in as a run of same-typed
   * parameters just before the stat texts.
   */
  public final MaterialTextView infoTextQ;

  public final MaterialTextView infoTextR;

  public final MaterialTextView infoTextS;

  public final MaterialTextView infoTextT;

  public final MaterialTextView infoTextU;

  public final MaterialTextView infoTextV;

  public final MaterialTextView infoTextW;

  public final MaterialTextView infoTextX;

  public final MaterialTextView infoTextY;

  public final MaterialTextView infoTextZ;

  /**
   * The same object as the view given to bind, cast to ConstraintLayout; getRoot returns it.
   */
  public final ConstraintLayout rootLayout;

  public final RelativeLayout relativeContainer;

  public final ShapeableImageView avatarImage;

  /**
   * Receives every bound view positionally. Many parameters share the type MaterialTextView, View
   * or LinearLayoutCompat, so reordering the parameters here or the argument list in bind would
   * still compile but wire views to the wrong fields. The parameter order does not follow the
   * field declaration order; each value goes to the field of the same name.
   */
  public FragmentHomeNewBinding(ConstraintLayout rootLayout, ConstraintLayout bottomLayout,
      ConstraintLayout headerLayout, MaterialCardView cardOne, MaterialCardView cardTwo,
      MaterialCardView cardThree, MaterialCardView cardFour, ShapeableImageView bannerImage,
      MaterialTextView captionText, View bannerDivider, MaterialTextView subtitleText,
      View subtitleDivider, MaterialTextView titleText, ShapeableImageView avatarImage,
      View titleDivider, MaterialTextView footerText, ShapeableImageView footerImage,
      RelativeLayout relativeContainer, LinearLayoutCompat optionRowOne,
      LinearLayoutCompat optionRowTwo, LinearLayoutCompat optionRowThree,
      LinearLayoutCompat optionRowFour, LinearLayoutCompat optionRowFive,
      LinearLayoutCompat optionRowSix, LinearLayoutCompat optionRowSeven,
      LinearLayoutCompat optionRowEight, LinearLayoutCompat optionRowNine,
      LinearLayoutCompat optionRowTen, LinearLayoutCompat optionRowEleven,
      MaterialTextView labelText, View labelDivider, MaterialTextView valueText,
      MaterialTextView valueSubtext, ConstraintLayout sectionLayout,
      NestedScrollView scrollContainer, ConstraintLayout contentLayout,
      RelativeLayout overlayLayout, RelativeLayout emptyStateLayout, RecyclerView primaryList,
      RecyclerView secondaryList, LottieSwipeRefreshLayout refreshLayout, Toolbar toolbar,
      MaterialTextView infoTextQ, MaterialTextView infoTextR, MaterialTextView infoTextS,
      MaterialTextView infoTextT, MaterialTextView infoTextU, MaterialTextView infoTextV,
      MaterialTextView infoTextW, MaterialTextView infoTextX, MaterialTextView infoTextY,
      MaterialTextView infoTextZ, MaterialTextView statTextA, MaterialTextView statTextB,
      MaterialTextView statTextC, MaterialTextView statTextD, MaterialTextView statTextE,
      MaterialTextView statTextF, MaterialTextView statTextG, MaterialTextView statTextH,
      MaterialTextView statTextI, MaterialTextView statTextJ, MaterialTextView statTextK,
      MaterialTextView statTextL, MaterialTextView statTextM, MaterialTextView statTextN,
      MaterialTextView statTextO, ViewPager2 pager, MaterialTextView pagerCaption,
      View pagerDivider) {
    // Plain assignments with no null checks, so the two option rows that bind does not verify can
    // arrive here as null and stay that way.
    this.rootLayout = rootLayout;
    this.bottomLayout = bottomLayout;
    this.bannerImage = bannerImage;
    this.bannerDivider = bannerDivider;
    this.contentLayout = contentLayout;
    this.cardOne = cardOne;
    this.cardTwo = cardTwo;
    this.cardThree = cardThree;
    this.cardFour = cardFour;
    this.captionText = captionText;
    this.sectionLayout = sectionLayout;
    this.labelText = labelText;
    this.labelDivider = labelDivider;
    this.refreshLayout = refreshLayout;
    this.primaryList = primaryList;
    this.optionRowFour = optionRowFour;
    this.optionRowFive = optionRowFive;
    this.optionRowTen = optionRowTen;
    this.optionRowEleven = optionRowEleven;
    this.optionRowOne = optionRowOne;
    this.optionRowNine = optionRowNine;
    this.optionRowSeven = optionRowSeven;
    this.optionRowEight = optionRowEight;
    this.optionRowThree = optionRowThree;
    this.optionRowTwo = optionRowTwo;
    this.optionRowSix = optionRowSix;
    this.pagerCaption = pagerCaption;
    this.pagerDivider = pagerDivider;
    this.footerText = footerText;
    this.scrollContainer = scrollContainer;
    this.statTextA = statTextA;
    this.statTextB = statTextB;
    this.statTextC = statTextC;
    this.statTextD = statTextD;
    this.statTextE = statTextE;
    this.statTextF = statTextF;
    this.statTextG = statTextG;
    this.statTextH = statTextH;
    this.statTextI = statTextI;
    this.statTextJ = statTextJ;
    this.statTextK = statTextK;
    this.statTextL = statTextL;
    this.statTextM = statTextM;
    this.statTextN = statTextN;
    this.statTextO = statTextO;
    this.secondaryList = secondaryList;
    this.footerImage = footerImage;
    this.overlayLayout = overlayLayout;
    this.subtitleText = subtitleText;
    this.subtitleDivider = subtitleDivider;
    this.emptyStateLayout = emptyStateLayout;
    this.toolbar = toolbar;
    this.headerLayout = headerLayout;
    this.titleText = titleText;
    this.titleDivider = titleDivider;
    this.valueText = valueText;
    this.valueSubtext = valueSubtext;
    this.pager = pager;
    this.infoTextQ = infoTextQ;
    this.infoTextR = infoTextR;
    this.infoTextS = infoTextS;
    this.infoTextT = infoTextT;
    this.infoTextU = infoTextU;
    this.infoTextV = infoTextV;
    this.infoTextW = infoTextW;
    this.infoTextX = infoTextX;
    this.infoTextY = infoTextY;
    this.infoTextZ = infoTextZ;
    this.relativeContainer = relativeContainer;
    this.avatarImage = avatarImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the stored root rather than looking it up, so it is cheap to call repeatedly and
    // yields the ConstraintLayout that bind cast from its argument.
    return rootLayout;
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the inflated root gets no layout params from
    // a parent and the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attachToRoot is false lets the inflater build layout params for
    // that parent's type without adding the view. Attaching separately below means bind always
    // receives the inflated layout root, not the parent that inflating with attachment would
    // return.
    View root = inflater.inflate(R.layout.fragment_home_new, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly; true with a null parent fails here before any binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attachment, so if bind throws for a missing view, a root added to the
    // parent when attachToParent was true stays added.
    return bind(root);
  }

  /**
   * Each required lookup first stores its ID in id and then breaks out of the labeled block on
   * null. After the block, id therefore holds the ID of the first required view not found.
   * Reaching the code after the block always means failure, because success returns from inside
   * it.
   */
  @NonNull
  public static FragmentHomeNewBinding bind(@NonNull View rootView) {
    // Looks up every child view; a missing required one ends in an exception naming its ID.
    int id;
    // The label lets a single break from any point in the sequence jump to the shared error path
    // below, so the throw is written once instead of after every lookup.
    missingId: {
      // Lookups run in a fixed order, and the first null decides the message: if this one succeeds
      // but the check at 2131362103 fails, id is left at 2131362103 and the exception names that
      // resource, even if later views are absent too.
      id = 2131361958;
      // findChildViewById is generic and takes its target type from the variable, so a view with
      // this ID but a different class fails with a ClassCastException at the assignment rather
      // than as a missing view.
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = 2131362103;
      // Checked but not passed to the constructor, so this view must exist for bind to succeed
      // even though the binding keeps no field for it.
      ConstraintLayout spareLayout = ViewBindings.findChildViewById(rootView, id);
      if (spareLayout == null) {
        break missingId;
      }

      id = 2131362114;
      ConstraintLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = 2131362139;
      ConstraintLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = 2131362274;
      MaterialCardView cardOne = ViewBindings.findChildViewById(rootView, id);
      if (cardOne == null) {
        break missingId;
      }

      id = 2131362281;
      MaterialCardView cardTwo = ViewBindings.findChildViewById(rootView, id);
      if (cardTwo == null) {
        break missingId;
      }

      id = 2131362284;
      MaterialCardView cardThree = ViewBindings.findChildViewById(rootView, id);
      if (cardThree == null) {
        break missingId;
      }

      id = 2131362285;
      MaterialCardView cardFour = ViewBindings.findChildViewById(rootView, id);
      if (cardFour == null) {
        break missingId;
      }

      id = 2131362442;
      ShapeableImageView bannerImage = ViewBindings.findChildViewById(rootView, id);
      if (bannerImage == null) {
        break missingId;
      }

      id = 2131362443;
      MaterialTextView captionText = ViewBindings.findChildViewById(rootView, id);
      if (captionText == null) {
        break missingId;
      }

      id = 2131362444;
      View bannerDivider = ViewBindings.findChildViewById(rootView, id);
      if (bannerDivider == null) {
        break missingId;
      }

      id = 2131362481;
      // A ConstraintLayout Flow helper is required in the same way, checked for presence without a
      // matching field.
      Flow flow = ViewBindings.findChildViewById(rootView, id);
      if (flow == null) {
        break missingId;
      }

      id = 2131362500;
      MaterialTextView subtitleText = ViewBindings.findChildViewById(rootView, id);
      if (subtitleText == null) {
        break missingId;
      }

      id = 2131362501;
      View subtitleDivider = ViewBindings.findChildViewById(rootView, id);
      if (subtitleDivider == null) {
        break missingId;
      }

      id = 2131362539;
      MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = 2131362540;
      ShapeableImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = 2131362541;
      View titleDivider = ViewBindings.findChildViewById(rootView, id);
      if (titleDivider == null) {
        break missingId;
      }

      // Looked up with the ID written inline and no null check, so this image is optional: a
      // layout lacking it still binds, and the result is not kept either way.
      ShapeableImageView spareImageOne = ViewBindings.findChildViewById(rootView, 2131362621);

      id = 2131362623;
      ShapeableImageView spareImageTwo = ViewBindings.findChildViewById(rootView, id);
      if (spareImageTwo == null) {
        break missingId;
      }

      id = 2131362681;
      MaterialTextView footerText = ViewBindings.findChildViewById(rootView, id);
      if (footerText == null) {
        break missingId;
      }

      id = 2131362685;
      ShapeableImageView spareImageThree = ViewBindings.findChildViewById(rootView, id);
      if (spareImageThree == null) {
        break missingId;
      }

      id = 2131362696;
      ShapeableImageView spareImageFour = ViewBindings.findChildViewById(rootView, id);
      if (spareImageFour == null) {
        break missingId;
      }

      id = 2131362705;
      ShapeableImageView spareImageFive = ViewBindings.findChildViewById(rootView, id);
      if (spareImageFive == null) {
        break missingId;
      }

      ShapeableImageView spareImageSix = ViewBindings.findChildViewById(rootView, 2131362706);

      id = 2131362709;
      ShapeableImageView spareImageSeven = ViewBindings.findChildViewById(rootView, id);
      if (spareImageSeven == null) {
        break missingId;
      }

      id = 2131362710;
      ShapeableImageView spareImageEight = ViewBindings.findChildViewById(rootView, id);
      if (spareImageEight == null) {
        break missingId;
      }

      id = 2131362711;
      ShapeableImageView spareImageNine = ViewBindings.findChildViewById(rootView, id);
      if (spareImageNine == null) {
        break missingId;
      }

      id = 2131362712;
      ShapeableImageView spareImageTen = ViewBindings.findChildViewById(rootView, id);
      if (spareImageTen == null) {
        break missingId;
      }

      id = 2131362714;
      ShapeableImageView spareImageEleven = ViewBindings.findChildViewById(rootView, id);
      if (spareImageEleven == null) {
        break missingId;
      }

      id = 2131362715;
      ShapeableImageView spareImageTwelve = ViewBindings.findChildViewById(rootView, id);
      if (spareImageTwelve == null) {
        break missingId;
      }

      // Two optional lookups in a row; neither assigns id, so a later failure still reports the ID
      // of the required view that actually failed.
      ShapeableImageView spareImageThirteen = ViewBindings.findChildViewById(rootView, 2131362716);

      ShapeableImageView spareImageFourteen = ViewBindings.findChildViewById(rootView, 2131362717);

      id = 2131362752;
      ShapeableImageView spareImageFifteen = ViewBindings.findChildViewById(rootView, id);
      if (spareImageFifteen == null) {
        break missingId;
      }

      id = 2131362761;
      ShapeableImageView footerImage = ViewBindings.findChildViewById(rootView, id);
      if (footerImage == null) {
        break missingId;
      }

      id = 2131362764;
      ShapeableImageView spareImageSixteen = ViewBindings.findChildViewById(rootView, id);
      if (spareImageSixteen == null) {
        break missingId;
      }

      id = 2131362766;
      ShapeableImageView spareImageSeventeen = ViewBindings.findChildViewById(rootView, id);
      if (spareImageSeventeen == null) {
        break missingId;
      }

      id = 2131362767;
      ShapeableImageView spareImageEighteen = ViewBindings.findChildViewById(rootView, id);
      if (spareImageEighteen == null) {
        break missingId;
      }

      id = 2131362771;
      ShapeableImageView spareImageNineteen = ViewBindings.findChildViewById(rootView, id);
      if (spareImageNineteen == null) {
        break missingId;
      }

      id = 2131362772;
      ShapeableImageView spareImageTwenty = ViewBindings.findChildViewById(rootView, id);
      if (spareImageTwenty == null) {
        break missingId;
      }

      ShapeableImageView spareImageTwentyOne = ViewBindings.findChildViewById(rootView, 2131362774);

      // Optional row lookup with the ID inline; it leaves id untouched and cannot end the binding.
      LinearLayoutCompat spareRow = ViewBindings.findChildViewById(rootView, 2131363060);

      id = 2131363064;
      RelativeLayout relativeContainer = ViewBindings.findChildViewById(rootView, id);
      if (relativeContainer == null) {
        break missingId;
      }

      id = 2131363072;
      LinearLayoutCompat spareRowTwo = ViewBindings.findChildViewById(rootView, id);
      if (spareRowTwo == null) {
        break missingId;
      }

      id = 2131363080;
      LinearLayoutCompat optionRowOne = ViewBindings.findChildViewById(rootView, id);
      if (optionRowOne == null) {
        break missingId;
      }

      id = 2131363095;
      LinearLayoutCompat optionRowTwo = ViewBindings.findChildViewById(rootView, id);
      if (optionRowTwo == null) {
        break missingId;
      }

      id = 2131363103;
      LinearLayoutCompat optionRowThree = ViewBindings.findChildViewById(rootView, id);
      if (optionRowThree == null) {
        break missingId;
      }

      id = 2131363110;
      LinearLayoutCompat optionRowFour = ViewBindings.findChildViewById(rootView, id);
      if (optionRowFour == null) {
        break missingId;
      }

      // Unlike the neighbouring rows, this one has no null check yet is still passed to the
      // constructor, which is why the optionRowFive field can be null.
      LinearLayoutCompat optionRowFive = ViewBindings.findChildViewById(rootView, 2131363128);

      id = 2131363130;
      LinearLayoutCompat optionRowSix = ViewBindings.findChildViewById(rootView, id);
      if (optionRowSix == null) {
        break missingId;
      }

      id = 2131363139;
      LinearLayoutCompat optionRowSeven = ViewBindings.findChildViewById(rootView, id);
      if (optionRowSeven == null) {
        break missingId;
      }

      id = 2131363157;
      LinearLayoutCompat spareRowThree = ViewBindings.findChildViewById(rootView, id);
      if (spareRowThree == null) {
        break missingId;
      }

      // Same pattern as optionRowFive: unchecked but kept, so optionRowEight may be null in a
      // successful binding.
      LinearLayoutCompat optionRowEight = ViewBindings.findChildViewById(rootView, 2131363159);

      id = 2131363188;
      LinearLayout spareLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (spareLinearLayout == null) {
        break missingId;
      }

      id = 2131363191;
      LinearLayoutCompat optionRowNine = ViewBindings.findChildViewById(rootView, id);
      if (optionRowNine == null) {
        break missingId;
      }

      // Optional LinearLayout lookup; a null result is tolerated and discarded.
      LinearLayout spareLinearLayoutTwo = ViewBindings.findChildViewById(rootView, 2131363197);

      id = 2131363203;
      LinearLayoutCompat spareRowFour = ViewBindings.findChildViewById(rootView, id);
      if (spareRowFour == null) {
        break missingId;
      }

      id = 2131363228;
      LinearLayoutCompat spareRowFive = ViewBindings.findChildViewById(rootView, id);
      if (spareRowFive == null) {
        break missingId;
      }

      id = 2131363237;
      LinearLayoutCompat optionRowTen = ViewBindings.findChildViewById(rootView, id);
      if (optionRowTen == null) {
        break missingId;
      }

      id = 2131363252;
      LinearLayoutCompat optionRowEleven = ViewBindings.findChildViewById(rootView, id);
      if (optionRowEleven == null) {
        break missingId;
      }

      id = 2131363270;
      MaterialTextView labelText = ViewBindings.findChildViewById(rootView, id);
      if (labelText == null) {
        break missingId;
      }

      id = 2131363271;
      View labelDivider = ViewBindings.findChildViewById(rootView, id);
      if (labelDivider == null) {
        break missingId;
      }

      id = 2131363272;
      // A LottieAnimationView with this ID must be present for binding to succeed, though the
      // binding exposes only the LottieSwipeRefreshLayout found later.
      LottieAnimationView spareLottie = ViewBindings.findChildViewById(rootView, id);
      if (spareLottie == null) {
        break missingId;
      }

      id = 2131363291;
      MaterialTextView valueText = ViewBindings.findChildViewById(rootView, id);
      if (valueText == null) {
        break missingId;
      }

      id = 2131363292;
      MaterialTextView valueSubtext = ViewBindings.findChildViewById(rootView, id);
      if (valueSubtext == null) {
        break missingId;
      }

      id = 2131363293;
      ConstraintLayout sectionLayout = ViewBindings.findChildViewById(rootView, id);
      if (sectionLayout == null) {
        break missingId;
      }

      id = 2131363401;
      NestedScrollView scrollContainer = ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = 2131363480;
      ConstraintLayout spareLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (spareLayoutTwo == null) {
        break missingId;
      }

      id = 2131363679;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131363680;
      RelativeLayout overlayLayout = ViewBindings.findChildViewById(rootView, id);
      if (overlayLayout == null) {
        break missingId;
      }

      id = 2131363681;
      RelativeLayout emptyStateLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyStateLayout == null) {
        break missingId;
      }

      // The cast comes after all earlier lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException only once those views were found. A view missing earlier in the order
      // is reported first instead.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = 2131363693;
      RecyclerView primaryList = ViewBindings.findChildViewById(rootView, id);
      if (primaryList == null) {
        break missingId;
      }

      id = 2131363698;
      RecyclerView secondaryList = ViewBindings.findChildViewById(rootView, id);
      if (secondaryList == null) {
        break missingId;
      }

      id = 2131363997;
      // Matched against the imported LottieSwipeRefreshLayout class; a view of another class under
      // this ID would fail the implicit cast rather than count as missing.
      LottieSwipeRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = 2131364049;
      LinearLayout spareLinearLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (spareLinearLayoutThree == null) {
        break missingId;
      }

      id = 2131364054;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = 2131364109;
      MaterialTextView infoTextQ = ViewBindings.findChildViewById(rootView, id);
      if (infoTextQ == null) {
        break missingId;
      }

      id = 2131364111;
      MaterialTextView infoTextR = ViewBindings.findChildViewById(rootView, id);
      if (infoTextR == null) {
        break missingId;
      }

      id = 2131364156;
      MaterialTextView infoTextS = ViewBindings.findChildViewById(rootView, id);
      if (infoTextS == null) {
        break missingId;
      }

      id = 2131364157;
      MaterialTextView infoTextT = ViewBindings.findChildViewById(rootView, id);
      if (infoTextT == null) {
        break missingId;
      }

      id = 2131364158;
      MaterialTextView infoTextU = ViewBindings.findChildViewById(rootView, id);
      if (infoTextU == null) {
        break missingId;
      }

      id = 2131364159;
      MaterialTextView infoTextV = ViewBindings.findChildViewById(rootView, id);
      if (infoTextV == null) {
        break missingId;
      }

      id = 2131364183;
      MaterialTextView spareText = ViewBindings.findChildViewById(rootView, id);
      if (spareText == null) {
        break missingId;
      }

      id = 2131364197;
      MaterialTextView infoTextW = ViewBindings.findChildViewById(rootView, id);
      if (infoTextW == null) {
        break missingId;
      }

      id = 2131364225;
      MaterialTextView infoTextX = ViewBindings.findChildViewById(rootView, id);
      if (infoTextX == null) {
        break missingId;
      }

      id = 2131364246;
      MaterialTextView infoTextY = ViewBindings.findChildViewById(rootView, id);
      if (infoTextY == null) {
        break missingId;
      }

      id = 2131364270;
      MaterialTextView infoTextZ = ViewBindings.findChildViewById(rootView, id);
      if (infoTextZ == null) {
        break missingId;
      }

      id = 2131364297;
      MaterialTextView statTextA = ViewBindings.findChildViewById(rootView, id);
      if (statTextA == null) {
        break missingId;
      }

      // Optional text lookup between two required ones; statTextA and statTextB are both still
      // required.
      MaterialTextView spareTextTwo = ViewBindings.findChildViewById(rootView, 2131364306);

      id = 2131364311;
      MaterialTextView statTextB = ViewBindings.findChildViewById(rootView, id);
      if (statTextB == null) {
        break missingId;
      }

      id = 2131364335;
      MaterialTextView statTextC = ViewBindings.findChildViewById(rootView, id);
      if (statTextC == null) {
        break missingId;
      }

      id = 2131364384;
      MaterialTextView statTextD = ViewBindings.findChildViewById(rootView, id);
      if (statTextD == null) {
        break missingId;
      }

      id = 2131364447;
      MaterialTextView statTextE = ViewBindings.findChildViewById(rootView, id);
      if (statTextE == null) {
        break missingId;
      }

      // Optional, while the lookup right after it is required and is checked but not kept.
      MaterialTextView spareTextThree = ViewBindings.findChildViewById(rootView, 2131364454);

      id = 2131364455;
      MaterialTextView spareTextFour = ViewBindings.findChildViewById(rootView, id);
      if (spareTextFour == null) {
        break missingId;
      }

      id = 2131364460;
      MaterialTextView statTextF = ViewBindings.findChildViewById(rootView, id);
      if (statTextF == null) {
        break missingId;
      }

      id = 2131364472;
      MaterialTextView statTextG = ViewBindings.findChildViewById(rootView, id);
      if (statTextG == null) {
        break missingId;
      }

      id = 2131364473;
      MaterialTextView statTextH = ViewBindings.findChildViewById(rootView, id);
      if (statTextH == null) {
        break missingId;
      }

      id = 2131364474;
      MaterialTextView statTextI = ViewBindings.findChildViewById(rootView, id);
      if (statTextI == null) {
        break missingId;
      }

      id = 2131364494;
      MaterialTextView statTextJ = ViewBindings.findChildViewById(rootView, id);
      if (statTextJ == null) {
        break missingId;
      }

      id = 2131364559;
      MaterialTextView statTextK = ViewBindings.findChildViewById(rootView, id);
      if (statTextK == null) {
        break missingId;
      }

      id = 2131364583;
      MaterialTextView statTextL = ViewBindings.findChildViewById(rootView, id);
      if (statTextL == null) {
        break missingId;
      }

      id = 2131364587;
      MaterialTextView statTextM = ViewBindings.findChildViewById(rootView, id);
      if (statTextM == null) {
        break missingId;
      }

      id = 2131364590;
      MaterialTextView statTextN = ViewBindings.findChildViewById(rootView, id);
      if (statTextN == null) {
        break missingId;
      }

      id = 2131364598;
      MaterialTextView statTextO = ViewBindings.findChildViewById(rootView, id);
      if (statTextO == null) {
        break missingId;
      }

      id = 2131364610;
      ConstraintLayout spareLayoutThree = ViewBindings.findChildViewById(rootView, id);
      if (spareLayoutThree == null) {
        break missingId;
      }

      id = 2131364647;
      // Required; beyond this presence check, bind only stores the reference.
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = 2131364673;
      MaterialTextView pagerCaption = ViewBindings.findChildViewById(rootView, id);
      if (pagerCaption == null) {
        break missingId;
      }

      id = 2131364674;
      // Last required lookup; getting past this check means every null-checked view was found and
      // the root cast succeeded.
      View pagerDivider = ViewBindings.findChildViewById(rootView, id);
      if (pagerDivider == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly, not the field order. Views
      // that are checked but not kept, and the optional extras, are left out, while optionRowFive
      // and optionRowEight go in even when null.
      return new FragmentHomeNewBinding(rootLayout, bottomLayout, headerLayout, cardOne, cardTwo,
          cardThree, cardFour, bannerImage, captionText, bannerDivider, subtitleText,
          subtitleDivider, titleText, avatarImage, titleDivider, footerText, footerImage,
          relativeContainer, optionRowOne, optionRowTwo, optionRowThree, optionRowFour,
          optionRowFive, optionRowSix, optionRowSeven, optionRowEight, optionRowNine, optionRowTen,
          optionRowEleven, labelText, labelDivider, valueText, valueSubtext, sectionLayout,
          scrollContainer, contentLayout, overlayLayout, emptyStateLayout, primaryList,
          secondaryList, refreshLayout, toolbar, infoTextQ, infoTextR, infoTextS, infoTextT,
          infoTextU, infoTextV, infoTextW, infoTextX, infoTextY, infoTextZ, statTextA, statTextB,
          statTextC, statTextD, statTextE, statTextF, statTextG, statTextH, statTextI, statTextJ,
          statTextK, statTextL, statTextM, statTextN, statTextO, pager, pagerCaption,
          pagerDivider);
    }
    // Runs only after a break, so id is the first required view that was missing. getResourceName
    // turns it into its package:type/entry name, and throws Resources.NotFoundException instead if
    // the ID has no resource here.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view, so callers can tell it apart from other
    // null failures only by this message prefix, not by its type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
