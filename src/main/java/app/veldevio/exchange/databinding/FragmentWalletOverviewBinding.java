/*
 * Gives typed references to the views of one inflated layout tree. Both inflate overloads build
 * that tree from layout resource 2131558606 and hand its root to bind. bind checks a fixed series
 * of ids in ascending numeric order and keeps the lookups that become fields. Only if all of them
 * pass does it call the constructor, which just stores them. A failed check throws a
 * NullPointerException naming that resource, so bind either returns a fully filled binding or
 * throws. getRoot, required by ViewBinding, returns the root ConstraintLayout that bind was given.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import lee.module.lottieswiperefreshlayout.LottieSwipeRefreshLayout;

import androidx.viewbinding.internal.K2_2;

/**
 * Every field is final and set exactly once in the constructor, so the set of views a binding
 * refers to cannot change after bind returns.
 */
public final class FragmentWalletOverviewBinding implements ViewBinding {
   /**
    * Taken from id 2131364246 and passed as constructor argument 28, between actionLabelText and
    * actionDateText; its slot must stay aligned with the call at the end of bind.
    */
   public final MaterialTextView actionAmountText;

   /**
    * Taken from id 2131364247, which bind checks right after actionAmountText's id; argument 29.
    */
   public final MaterialTextView actionDateText;

   /**
    * Taken from id 2131364292, the last of the five action text ids bind checks; argument 31, just
    * before the three empty-state texts.
    */
   public final MaterialTextView actionFeeText;

   /**
    * Taken from id 2131364227 as argument 27, the first of five MaterialTextView arguments in a
    * row (27 to 31), where a swapped pair would still compile but wire the wrong views.
    */
   public final MaterialTextView actionLabelText;

   /**
    * Taken from id 2131364291; argument 30.
    */
   public final MaterialTextView actionStatusText;

   /**
    * Taken from id 2131364185, checked right after assetSymbolText's 2131364184; argument 24.
    */
   public final MaterialTextView assetAmountText;

   /**
    * Taken from id 2131364133 as argument 22; between it and assetSymbolText, bind also requires a
    * text view at 2131364183 that it does not keep.
    */
   public final MaterialTextView assetNameText;

   /**
    * The only LinearLayoutCompat among arguments 22 to 31, taken from id 2131364225 as argument
    * 26.
    */
   public final LinearLayoutCompat assetRowLayout;

   /**
    * Taken from id 2131364184; argument 23.
    */
   public final MaterialTextView assetSymbolText;

   /**
    * Taken from id 2131364199; argument 25.
    */
   public final MaterialTextView assetValueText;

   /**
    * Taken from id 2131362926; argument 6.
    */
   public final MaterialTextView balanceText;

   /**
    * Taken from id 2131362978; argument 7, directly after balanceText.
    */
   public final MaterialTextView balanceValueText;

   /**
    * Taken from id 2131364590; argument 39, the second-to-last id bind checks.
    */
   public final LinearLayoutCompat bottomLayout;

   /**
    * Taken from id 2131364592, the final id bind checks; only when this lookup is non-null does
    * bind reach the constructor, where it is argument 40.
    */
   public final MaterialTextView bottomText;

   /**
    * Taken from id 2131362991; argument 10.
    */
   public final MaterialTextView changeText;

   /**
    * Taken from id 2131363012; argument 11, the last text view passed before the four section
    * layouts.
    */
   public final MaterialTextView changeValueText;

   /**
    * Taken from id 2131363401; argument 16.
    */
   public final NestedScrollView contentScrollView;

   /**
    * Taken from id 2131362985; argument 8.
    */
   public final MaterialTextView currencyText;

   /**
    * Taken from id 2131362986; argument 9.
    */
   public final MaterialTextView currencyValueText;

   /**
    * Typed as plain View because bind stores the lookup for id 2131362327 without a cast, so a
    * widget of any class at that id is accepted; argument 3.
    */
   public final View divider;

   /**
    * Taken from id 2131364503; argument 34.
    */
   public final MaterialTextView emptyActionText;

   /**
    * Taken from id 2131364501; argument 33.
    */
   public final MaterialTextView emptyMessageText;

   /**
    * Taken from id 2131364469; argument 32.
    */
   public final MaterialTextView emptyTitleText;

   /**
    * Taken from id 2131363091 as argument 12; bind first requires two LinearLayoutCompat ids,
    * 2131363068 and 2131363072, which it does not store.
    */
   public final LinearLayoutCompat firstSectionLayout;

   /**
    * Taken from id 2131364547; argument 35.
    */
   public final MaterialTextView footerText;

   /**
    * Taken from id 2131364559; argument 36.
    */
   public final LinearLayoutCompat footerLayout;

   /**
    * Taken from id 2131364560; argument 37.
    */
   public final MaterialTextView footerTitleText;

   /**
    * Taken from id 2131364576; argument 38.
    */
   public final MaterialTextView footerValueText;

   /**
    * Taken from id 2131363209 as argument 15; before it, bind requires a LinearLayoutCompat at
    * 2131363157 that it does not store.
    */
   public final LinearLayoutCompat fourthSectionLayout;

   /**
    * Taken from id 2131362282, the first lookup whose result bind keeps as a field; argument 2.
    */
   public final LinearLayoutCompat headerLayout;

   /**
    * A nested binding rather than a view: bind finds id 2131363413 as a plain View, passes it to
    * NoRecordFoundLayoutBinding.bind and stores the result as argument 17.
    */
   public final NoRecordFoundLayoutBinding noRecordFound;

   /**
    * Taken from id 2131363541; argument 18.
    */
   public final ProgressBar progressBar;

   /**
    * Taken from id 2131363678; argument 19.
    */
   public final RelativeLayout loadingLayout;

   /**
    * Taken from id 2131363997 and cast to the library's LottieSwipeRefreshLayout; argument 21.
    */
   public final LottieSwipeRefreshLayout swipeRefreshLayout;

   /**
    * Not looked up by id: it is the very view handed to bind, cast to ConstraintLayout, and it is
    * what getRoot returns; argument 1.
    */
   public final ConstraintLayout rootLayout;

   /**
    * Taken from id 2131363694 as argument 20; this class sets no adapter or layout manager on it,
    * it only finds it.
    */
   public final RecyclerView transactionList;

   /**
    * Taken from id 2131363122; argument 14.
    */
   public final LinearLayoutCompat thirdSectionLayout;

   /**
    * Taken from id 2131362898, the first MaterialTextView bind checks; argument 4.
    */
   public final MaterialTextView titleText;

   /**
    * Taken from id 2131362908; argument 5.
    */
   public final MaterialTextView subtitleText;

   /**
    * Taken from id 2131363110; argument 13.
    */
   public final LinearLayoutCompat secondSectionLayout;

   /**
    * Takes 40 arguments and does no null checks, so the rule that every field is non-null comes
    * from bind alone; a direct caller must supply non-null views to keep it. The parameter order
    * differs from the field declaration order, so match arguments by name, not by position.
    */
   public FragmentWalletOverviewBinding(final ConstraintLayout rootLayout,
           final LinearLayoutCompat headerLayout, final View divider,
           final MaterialTextView titleText, final MaterialTextView subtitleText,
           final MaterialTextView balanceText,
           final MaterialTextView balanceValueText,
           final MaterialTextView currencyText,
           final MaterialTextView currencyValueText,
           final MaterialTextView changeText,
           final MaterialTextView changeValueText,
           final LinearLayoutCompat firstSectionLayout,
           final LinearLayoutCompat secondSectionLayout,
           final LinearLayoutCompat thirdSectionLayout,
           final LinearLayoutCompat fourthSectionLayout,
           final NestedScrollView contentScrollView,
           final NoRecordFoundLayoutBinding noRecordFound,
           final ProgressBar progressBar, final RelativeLayout loadingLayout,
           final RecyclerView transactionList,
           final LottieSwipeRefreshLayout swipeRefreshLayout,
           final MaterialTextView assetNameText,
           final MaterialTextView assetSymbolText,
           final MaterialTextView assetAmountText,
           final MaterialTextView assetValueText,
           final LinearLayoutCompat assetRowLayout,
           final MaterialTextView actionLabelText,
           final MaterialTextView actionAmountText,
           final MaterialTextView actionDateText,
           final MaterialTextView actionStatusText,
           final MaterialTextView actionFeeText,
           final MaterialTextView emptyTitleText,
           final MaterialTextView emptyMessageText,
           final MaterialTextView emptyActionText,
           final MaterialTextView footerText,
           final LinearLayoutCompat footerLayout,
           final MaterialTextView footerTitleText,
           final MaterialTextView footerValueText,
           final LinearLayoutCompat bottomLayout,
           final MaterialTextView bottomText) {
      // Assignments follow parameter order; Java requires each final field to be written exactly
      // once here, so a new field must also get a parameter and a line in this list.
      this.rootLayout = rootLayout;
      this.headerLayout = headerLayout;
      this.divider = divider;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
      this.balanceText = balanceText;
      this.balanceValueText = balanceValueText;
      this.currencyText = currencyText;
      this.currencyValueText = currencyValueText;
      this.changeText = changeText;
      this.changeValueText = changeValueText;
      this.firstSectionLayout = firstSectionLayout;
      this.secondSectionLayout = secondSectionLayout;
      this.thirdSectionLayout = thirdSectionLayout;
      this.fourthSectionLayout = fourthSectionLayout;
      this.contentScrollView = contentScrollView;
      this.noRecordFound = noRecordFound;
      this.progressBar = progressBar;
      this.loadingLayout = loadingLayout;
      this.transactionList = transactionList;
      this.swipeRefreshLayout = swipeRefreshLayout;
      this.assetNameText = assetNameText;
      this.assetSymbolText = assetSymbolText;
      this.assetAmountText = assetAmountText;
      this.assetValueText = assetValueText;
      this.assetRowLayout = assetRowLayout;
      this.actionLabelText = actionLabelText;
      this.actionAmountText = actionAmountText;
      this.actionDateText = actionDateText;
      this.actionStatusText = actionStatusText;
      this.actionFeeText = actionFeeText;
      this.emptyTitleText = emptyTitleText;
      this.emptyMessageText = emptyMessageText;
      this.emptyActionText = emptyActionText;
      this.footerText = footerText;
      this.footerLayout = footerLayout;
      this.footerTitleText = footerTitleText;
      this.footerValueText = footerValueText;
      this.bottomLayout = bottomLayout;
      this.bottomText = bottomText;
   }

   /**
    * Implements ViewBinding with a covariant ConstraintLayout return type, so callers get the
    * concrete root class without casting.
    */
   @Override
   public ConstraintLayout getRoot() {
      return rootLayout;
   }

   // Looks up every child view; the first required one that is missing is reported by its resource name.
   public static FragmentWalletOverviewBinding bind(final View view) {
      // Tracks the id under test: each step writes the id before its lookup, so when a check fails
      // and control falls out of the nesting, this holds exactly the id that was missing.
      int id;
      // Starting value; if the lookup for 2131362103 is already null, the message below names this
      // id.
      id = 2131362103;
      // The cast runs before the null test, so a view of another class at this id raises
      // ClassCastException rather than the NullPointerException below; the same holds for every
      // cast lookup in this chain.
      if ((ConstraintLayout)K2_2.a(view, 2131362103) != null) {
         id = 2131362110;
         // Like the check above, this one only requires the view to exist and discards it; a view
         // that should also become a field needs both a kept lookup here and a constructor
         // parameter.
         if ((ConstraintLayout)K2_2.a(view, 2131362110) != null) {
            id = 2131362111;
            if ((ConstraintLayout)K2_2.a(view, 2131362111) != null) {
               id = 2131362274;
               // Required as a MaterialCardView; no field keeps it.
               if ((MaterialCardView)K2_2.a(view, 2131362274) != null) {
                  id = 2131362282;
                  LinearLayoutCompat headerLayout = (LinearLayoutCompat)K2_2.a(view, 2131362282);
                  if (headerLayout != null) {
                     MaterialCardView headerCard = (MaterialCardView)K2_2.a(view, 2131362283);
                     id = 2131362327;
                     // No cast here, which is why the divider field is typed as View.
                     View divider = K2_2.a(view, 2131362327);
                     if (divider != null) {
                        id = 2131362623;
                        // Image views at 2131362623 and 2131362677, and later at 2131362766,
                        // 2131362790 and 2131362795, must exist but are not kept, so removing one
                        // from the layout makes bind throw.
                        if ((ShapeableImageView)K2_2.a(view, 2131362623) != null) {
                           id = 2131362677;
                           if ((ShapeableImageView)K2_2.a(view, 2131362677) != null) {
                              id = 2131362692;
                              // Required ConstraintLayout at 2131362692; not kept.
                              if ((ConstraintLayout)K2_2.a(view, 2131362692) != null) {
                                 ShapeableImageView imghead1 = (ShapeableImageView)K2_2.a(view, 2131362697);
                                 ShapeableImageView imghead2 = (ShapeableImageView)K2_2.a(view, 2131362698);
                                 ShapeableImageView imghead3 = (ShapeableImageView)K2_2.a(view, 2131362699);
                                 ShapeableImageView imghead4 = (ShapeableImageView)K2_2.a(view, 2131362700);
                                 id = 2131362766;
                                 if ((ShapeableImageView)K2_2.a(view, 2131362766) != null) {
                                    id = 2131362790;
                                    if ((ShapeableImageView)K2_2.a(view, 2131362790) != null) {
                                       id = 2131362795;
                                       if ((ShapeableImageView)K2_2.a(view, 2131362795) != null) {
                                          id = 2131362898;
                                          // The ten text lookups from here to changeValueText are
                                          // each kept and passed in the same order as arguments 4
                                          // to 11.
                                          MaterialTextView titleText = (MaterialTextView)K2_2.a(view, 2131362898);
                                          if (titleText != null) {
                                             id = 2131362908;
                                             MaterialTextView subtitleText = (MaterialTextView)K2_2.a(view, 2131362908);
                                             if (subtitleText != null) {
                                                id = 2131362926;
                                                MaterialTextView balanceText = (MaterialTextView)K2_2.a(view, 2131362926);
                                                if (balanceText != null) {
                                                   id = 2131362978;
                                                   MaterialTextView balanceValueText = (MaterialTextView)K2_2.a(view, 2131362978);
                                                   if (balanceValueText != null) {
                                                      id = 2131362985;
                                                      MaterialTextView currencyText = (MaterialTextView)K2_2.a(view, 2131362985);
                                                      if (currencyText != null) {
                                                         id = 2131362986;
                                                         MaterialTextView currencyValueText = (MaterialTextView)K2_2.a(view, 2131362986);
                                                         if (currencyValueText != null) {
                                                            id = 2131362991;
                                                            MaterialTextView changeText = (MaterialTextView)K2_2.a(view, 2131362991);
                                                            if (changeText != null) {
                                                               id = 2131363012;
                                                               MaterialTextView changeValueText = (MaterialTextView)K2_2.a(view, 2131363012);
                                                               if (changeValueText != null) {
                                                                  id = 2131363068;
                                                                  // Required LinearLayoutCompat at 2131363068, and the
                                                                  // next one at 2131363072; neither is kept.
                                                                  if ((LinearLayoutCompat)K2_2.a(view, 2131363068) != null) {
                                                                     id = 2131363072;
                                                                     if ((LinearLayoutCompat)K2_2.a(view, 2131363072) != null) {
                                                                        id = 2131363091;
                                                                        LinearLayoutCompat firstSectionLayout = (LinearLayoutCompat)K2_2.a(view, 2131363091);
                                                                        if (firstSectionLayout != null) {
                                                                           id = 2131363110;
                                                                           LinearLayoutCompat secondSectionLayout = (LinearLayoutCompat)K2_2.a(view, 2131363110);
                                                                           if (secondSectionLayout != null) {
                                                                              id = 2131363122;
                                                                              LinearLayoutCompat thirdSectionLayout = (LinearLayoutCompat)K2_2.a(view, 2131363122);
                                                                              if (thirdSectionLayout != null) {
                                                                                 id = 2131363157;
                                                                                 // Required LinearLayoutCompat at 2131363157; not
                                                                                 // kept.
                                                                                 if ((LinearLayoutCompat)K2_2.a(view, 2131363157) != null) {
                                                                                    LinearLayoutCompat extraLayout = (LinearLayoutCompat)K2_2.a(view, 2131363189);
                                                                                    id = 2131363209;
                                                                                    LinearLayoutCompat fourthSectionLayout = (LinearLayoutCompat)K2_2.a(view, 2131363209);
                                                                                    if (fourthSectionLayout != null) {
                                                                                       id = 2131363401;
                                                                                       NestedScrollView contentScrollView = (NestedScrollView)K2_2.a(view, 2131363401);
                                                                                       if (contentScrollView != null) {
                                                                                          id = 2131363413;
                                                                                          // Fetched as a plain View because it is handed to a
                                                                                          // second binding rather than stored directly.
                                                                                          View noRecordFoundView = K2_2.a(view, 2131363413);
                                                                                          if (noRecordFoundView != null) {
                                                                                             // Any exception from this nested bind propagates
                                                                                             // straight out of this method; id still holds
                                                                                             // 2131363413 then, but the throw at the end is never
                                                                                             // reached.
                                                                                             NoRecordFoundLayoutBinding noRecordFound = NoRecordFoundLayoutBinding.bind(noRecordFoundView);
                                                                                             id = 2131363541;
                                                                                             ProgressBar progressBar = (ProgressBar)K2_2.a(view, 2131363541);
                                                                                             if (progressBar != null) {
                                                                                                LinearLayoutCompat imgheads = (LinearLayoutCompat)K2_2.a(view, 2131363666);
                                                                                                id = 2131363678;
                                                                                                RelativeLayout loadingLayout = (RelativeLayout)K2_2.a(view, 2131363678);
                                                                                                if (loadingLayout != null) {
                                                                                                   id = 2131363694;
                                                                                                   RecyclerView transactionList = (RecyclerView)K2_2.a(view, 2131363694);
                                                                                                   if (transactionList != null) {
                                                                                                      id = 2131363997;
                                                                                                      // The cast names the library class, so the view at
                                                                                                      // this id must be that class or a subclass of it.
                                                                                                      LottieSwipeRefreshLayout swipeRefreshLayout = (LottieSwipeRefreshLayout)K2_2.a(view, 2131363997);
                                                                                                      if (swipeRefreshLayout != null) {
                                                                                                         id = 2131364133;
                                                                                                         MaterialTextView assetNameText = (MaterialTextView)K2_2.a(view, 2131364133);
                                                                                                         if (assetNameText != null) {
                                                                                                            id = 2131364183;
                                                                                                            // Required text view at 2131364183; not kept, unlike
                                                                                                            // its neighbours 2131364133 and 2131364184.
                                                                                                            if ((MaterialTextView)K2_2.a(view, 2131364183) != null) {
                                                                                                               id = 2131364184;
                                                                                                               MaterialTextView assetSymbolText = (MaterialTextView)K2_2.a(view, 2131364184);
                                                                                                               if (assetSymbolText != null) {
                                                                                                                  id = 2131364185;
                                                                                                                  MaterialTextView assetAmountText = (MaterialTextView)K2_2.a(view, 2131364185);
                                                                                                                  if (assetAmountText != null) {
                                                                                                                     id = 2131364199;
                                                                                                                     MaterialTextView assetValueText = (MaterialTextView)K2_2.a(view, 2131364199);
                                                                                                                     if (assetValueText != null) {
                                                                                                                        id = 2131364225;
                                                                                                                        LinearLayoutCompat assetRowLayout = (LinearLayoutCompat)K2_2.a(view, 2131364225);
                                                                                                                        // After this, the remaining checks are all text
                                                                                                                        // views except footerLayout and bottomLayout.
                                                                                                                        if (assetRowLayout != null) {
                                                                                                                           id = 2131364227;
                                                                                                                           MaterialTextView actionLabelText = (MaterialTextView)K2_2.a(view, 2131364227);
                                                                                                                           if (actionLabelText != null) {
                                                                                                                              id = 2131364246;
                                                                                                                              MaterialTextView actionAmountText = (MaterialTextView)K2_2.a(view, 2131364246);
                                                                                                                              if (actionAmountText != null) {
                                                                                                                                 id = 2131364247;
                                                                                                                                 MaterialTextView actionDateText = (MaterialTextView)K2_2.a(view, 2131364247);
                                                                                                                                 if (actionDateText != null) {
                                                                                                                                    id = 2131364291;
                                                                                                                                    MaterialTextView actionStatusText = (MaterialTextView)K2_2.a(view, 2131364291);
                                                                                                                                    if (actionStatusText != null) {
                                                                                                                                       id = 2131364292;
                                                                                                                                       MaterialTextView actionFeeText = (MaterialTextView)K2_2.a(view, 2131364292);
                                                                                                                                       // With this check passed, all five action text views
                                                                                                                                       // are in hand; the empty-state texts follow.
                                                                                                                                       if (actionFeeText != null) {
                                                                                                                                          id = 2131364469;
                                                                                                                                          MaterialTextView emptyTitleText = (MaterialTextView)K2_2.a(view, 2131364469);
                                                                                                                                          if (emptyTitleText != null) {
                                                                                                                                             id = 2131364501;
                                                                                                                                             MaterialTextView emptyMessageText = (MaterialTextView)K2_2.a(view, 2131364501);
                                                                                                                                             if (emptyMessageText != null) {
                                                                                                                                                id = 2131364503;
                                                                                                                                                MaterialTextView emptyActionText = (MaterialTextView)K2_2.a(view, 2131364503);
                                                                                                                                                // The three empty-state texts (2131364469,
                                                                                                                                                // 2131364501, 2131364503) are kept as arguments 32
                                                                                                                                                // to 34.
                                                                                                                                                if (emptyActionText != null) {
                                                                                                                                                   id = 2131364547;
                                                                                                                                                   MaterialTextView footerText = (MaterialTextView)K2_2.a(view, 2131364547);
                                                                                                                                                   if (footerText != null) {
                                                                                                                                                      id = 2131364559;
                                                                                                                                                      LinearLayoutCompat footerLayout = (LinearLayoutCompat)K2_2.a(view, 2131364559);
                                                                                                                                                      if (footerLayout != null) {
                                                                                                                                                         id = 2131364560;
                                                                                                                                                         MaterialTextView footerTitleText = (MaterialTextView)K2_2.a(view, 2131364560);
                                                                                                                                                         if (footerTitleText != null) {
                                                                                                                                                            id = 2131364576;
                                                                                                                                                            MaterialTextView footerValueText = (MaterialTextView)K2_2.a(view, 2131364576);
                                                                                                                                                            // The footer group ends here; only bottomLayout and
                                                                                                                                                            // bottomText remain.
                                                                                                                                                            if (footerValueText != null) {
                                                                                                                                                               id = 2131364590;
                                                                                                                                                               LinearLayoutCompat bottomLayout = (LinearLayoutCompat)K2_2.a(view, 2131364590);
                                                                                                                                                               if (bottomLayout != null) {
                                                                                                                                                                  id = 2131364592;
                                                                                                                                                                  MaterialTextView bottomText = (MaterialTextView)K2_2.a(view, 2131364592);
                                                                                                                                                                  // The innermost success branch; every other path
                                                                                                                                                                  // through the nesting falls through to the throw.
                                                                                                                                                                  if (bottomText != null) {
                                                                                                                                                                     // Casting view to ConstraintLayout means bind needs
                                                                                                                                                                     // a root of that class; any other root class throws
                                                                                                                                                                     // ClassCastException here, after all the child
                                                                                                                                                                     // checks have passed.
                                                                                                                                                                     return new FragmentWalletOverviewBinding((ConstraintLayout)view, headerLayout, divider, titleText, subtitleText, balanceText, balanceValueText, currencyText, currencyValueText, changeText, changeValueText, firstSectionLayout, secondSectionLayout, thirdSectionLayout, fourthSectionLayout, contentScrollView, noRecordFound, progressBar, loadingLayout, transactionList, swipeRefreshLayout, assetNameText, assetSymbolText, assetAmountText, assetValueText, assetRowLayout, actionLabelText, actionAmountText, actionDateText, actionStatusText, actionFeeText, emptyTitleText, emptyMessageText, emptyActionText, footerText, footerLayout, footerTitleText, footerValueText, bottomLayout, bottomText);
                                                                                                                                                                  }
                                                                                                                                                               }
                                                                                                                                                            }
                                                                                                                                                         }
                                                                                                                                                      }
                                                                                                                                                   }
                                                                                                                                                }
                                                                                                                                             }
                                                                                                                                          }
                                                                                                                                       }
                                                                                                                                    }
                                                                                                                                 }
                                                                                                                              }
                                                                                                                           }
                                                                                                                        }
                                                                                                                     }
                                                                                                                  }
                                                                                                               }
                                                                                                            }
                                                                                                         }
                                                                                                      }
                                                                                                   }
                                                                                                }
                                                                                             }
                                                                                          }
                                                                                       }
                                                                                    }
                                                                                 }
                                                                              }
                                                                           }
                                                                        }
                                                                     }
                                                                  }
                                                               }
                                                            }
                                                         }
                                                      }
                                                   }
                                                }
                                             }
                                          }
                                       }
                                    }
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some check was null. For example, if every lookup before 2131362898
      // succeeds and that one is null, id is 2131362898 and the message ends with that id's
      // resource name. getResourceName throws Resources.NotFoundException instead if id is not a
      // known resource.
      throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
   }

   /**
    * Inflates with no parent, so LayoutInflater ignores the layout attributes on the root element
    * and the tree is not attached anywhere.
    */
   public static FragmentWalletOverviewBinding inflate(LayoutInflater inflater) {
      // Delegates with attachToParent false, so a null parent never reaches addView.
      return inflate(inflater, (ViewGroup)null, false);
   }

   /**
    * The full overload; with attachToParent true, parent must be non-null, or addView throws
    * NullPointerException.
    */
   public static FragmentWalletOverviewBinding inflate(LayoutInflater inflater,
           ViewGroup parent, boolean attachToParent) {
      // Always passes false for attachToRoot: LayoutInflater then returns the inflated root itself
      // instead of the parent, while a non-null parent still lets it build LayoutParams from the
      // root's layout attributes.
      View root = inflater.inflate(2131558606, parent, false);
      // Attachment is done here by hand so that root stays the inflated view that bind expects.
      if(attachToParent) {
         // The root is added to the end of parent's children.
         parent.addView(root);
      }

      // bind receives the inflated root, not parent, so every check starts from that tree.
      return bind(root);
   }
}
