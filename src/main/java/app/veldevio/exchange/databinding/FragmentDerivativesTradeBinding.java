/*
 * Ties the views of the fragment_derivatives_trade layout to typed fields, so callers can reach
 * them without their own lookups by id. inflate builds the view tree from
 * R.layout.fragment_derivatives_trade, adds it to a parent if asked, and passes its root to bind.
 * bind calls K2_2.a for each id in a fixed order and casts each result to the type the field
 * expects. It stops at the first required id that yields null and throws a NullPointerException
 * naming that id; otherwise it passes the results to the constructor, which stores them in final
 * fields. The linear_buy_sell result is never null-checked and is placed in the only mutable
 * field, tradeButtonsLayout, after construction.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.veldevio.exchange.R;
import app.veldevio.exchange.indicatorseekbar.IndicatorSeekBar;
import app.veldevio.exchange.evdavan.EvdaVanView;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

/**
 * Instances normally come from bind or inflate, which check every required view first. The public
 * constructor does no checks of its own and leaves tradeButtonsLayout null. Implementing
 * ViewBinding means getRoot must return the top view of the layout.
 */
public final class FragmentDerivativesTradeBinding implements ViewBinding {
   /**
    * getRoot returns this same object. bind supplies it by casting the View it was given, so the
    * layout's top element must be a ConstraintLayout. If it is not, a ClassCastException is
    * thrown, but only after every required lookup has passed.
    */
   @NonNull
   public final ConstraintLayout rootView;

   /**
    * Filled from the linear_container lookup. That lookup is required, so a successful bind never
    * leaves this field null.
    */
   @NonNull
   public final LinearLayout linearContainer;
   /**
    * Filled from the id gg, not from an id named like the field.
    */
   @NonNull
   public final ConstraintLayout contentLayout;
   /**
    * Holds the EvdaVanView found under kline_candlestick_chart. If that id resolves to a view of
    * another class, the cast in bind throws ClassCastException rather than the missing-view
    * NullPointerException.
    */
   @NonNull
   public final EvdaVanView chartView;
   /**
    * editTextFirst, editTextSecond and editTextThird come from edit_text_one, edit_text_two and
    * edit_text_three, in that order. These are among the earliest required lookups in bind.
    */
   @NonNull
   public final TextInputEditText editTextFirst;
   @NonNull
   public final TextInputEditText editTextSecond;
   @NonNull
   public final TextInputEditText editTextThird;
   /**
    * imageOne to imageSix come from image_one to image_six. imageFour, imageFive and imageSix take
    * the ids without a numeric suffix, not image_four_4, image_five_5 or image_six_6.
    */
   @NonNull
   public final ShapeableImageView imageFive;
   @NonNull
   public final ShapeableImageView imageFour;
   @NonNull
   public final ShapeableImageView imageOne;
   @NonNull
   public final ShapeableImageView imageSix;
   @NonNull
   public final ShapeableImageView imageThree;
   @NonNull
   public final ShapeableImageView imageTwo;
   /**
    * Filled from recycler_view_history_orders. This binding only holds the reference; it sets up
    * no adapter or layout manager.
    */
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final RelativeLayout relativeContainer;
   /**
    * Filled from scroll_view. This is a required lookup, like its neighbours in the layout.
    */
   @NonNull
   public final NestedScrollView scrollView;
   /**
    * Filled from seekBar2, cast to the app's own IndicatorSeekBar class.
    */
   @NonNull
   public final IndicatorSeekBar seekBar;
   /**
    * rowB to rowL map in order to degas_btn, swap_btn, lend_btn, borrowed_btn, precise_btn,
    * cancel_btn, more_btn, daily_report_btn, notify_btn, limit_btn and messages_btn. The field
    * letters do not follow the id names, so check this mapping before renaming either side.
    */
   @NonNull
   public final LinearLayoutCompat rowB;
   @NonNull
   public final LinearLayoutCompat rowC;
   @NonNull
   public final LinearLayoutCompat rowD;
   @NonNull
   public final LinearLayoutCompat rowE;
   @NonNull
   public final LinearLayoutCompat rowF;
   @NonNull
   public final LinearLayoutCompat rowG;
   @NonNull
   public final LinearLayoutCompat rowH;
   @NonNull
   public final LinearLayoutCompat rowI;
   @NonNull
   public final LinearLayoutCompat rowJ;
   @NonNull
   public final LinearLayoutCompat rowK;
   @NonNull
   public final LinearLayoutCompat rowL;
   /**
    * Filled from text_1_m_aaa.
    */
   @NonNull
   public final MaterialTextView textA;
   /**
    * textA0 to textH0 come from text_8h_v_a0 through text_3m_bb_h0, and textI0 to textS0 from the
    * materialTextView_*_i0 to *_s0 ids. textQ0 is the exception: its id is materialTextView_q_p0,
    * while textP0 uses materialTextView_ddun_p0.
    */
   @NonNull
   public final MaterialTextView textA0;
   @NonNull
   public final MaterialTextView textB0;
   @NonNull
   public final MaterialTextView textC0;
   @NonNull
   public final MaterialTextView textD0;
   @NonNull
   public final MaterialTextView textE0;
   @NonNull
   public final MaterialTextView textF0;
   @NonNull
   public final MaterialTextView textG0;
   @NonNull
   public final MaterialTextView textH0;
   @NonNull
   public final MaterialTextView textI0;
   @NonNull
   public final MaterialTextView textJ0;
   @NonNull
   public final MaterialTextView textK0;
   @NonNull
   public final MaterialTextView textL0;
   /**
    * textM to textZ come from text_1m_m through text_3d_z. Each id ends in the letter of its
    * field.
    */
   @NonNull
   public final MaterialTextView textM;
   @NonNull
   public final MaterialTextView textM0;
   @NonNull
   public final MaterialTextView textN;
   @NonNull
   public final MaterialTextView textN0;
   @NonNull
   public final MaterialTextView textO;
   @NonNull
   public final MaterialTextView textO0;
   @NonNull
   public final MaterialTextView textP;
   @NonNull
   public final MaterialTextView textP0;
   @NonNull
   public final MaterialTextView textQ;
   @NonNull
   public final MaterialTextView textQ0;
   @NonNull
   public final MaterialTextView textR;
   @NonNull
   public final MaterialTextView textR0;
   /**
    * textR1 to textY1 come from text_1m_m_r through text_4h_t_y, and textZ1 from text_6h_u_z. The
    * text_1m_m_r id also feeds txtMyOrder.
    */
   @NonNull
   public final MaterialTextView textR1;
   @NonNull
   public final MaterialTextView textS;
   @NonNull
   public final MaterialTextView textS0;
   @NonNull
   public final MaterialTextView textS1;
   @NonNull
   public final MaterialTextView textT;
   @NonNull
   public final MaterialTextView textT1;
   @NonNull
   public final MaterialTextView textU;
   @NonNull
   public final MaterialTextView textU1;
   @NonNull
   public final MaterialTextView textV;
   @NonNull
   public final MaterialTextView textV1;
   @NonNull
   public final MaterialTextView textW;
   @NonNull
   public final MaterialTextView textW1;
   @NonNull
   public final MaterialTextView textX;
   @NonNull
   public final MaterialTextView textX1;
   @NonNull
   public final MaterialTextView textY;
   @NonNull
   public final MaterialTextView textY1;
   @NonNull
   public final MaterialTextView textZ;
   @NonNull
   public final MaterialTextView textZ1;
   /**
    * Filled from the id viewPager. No adapter is attached here.
    */
   @NonNull
   public final ViewPager2 viewPager;

   /**
    * From this field down to layoutTransform, each field is filled from an id spelled like the
    * field. The two exceptions are txtMyOrder and txtLogin, which reuse ids already bound to other
    * fields.
    */
   @NonNull
   public final MaterialTextView txtBidBuyPrice;

   @NonNull
   public final MaterialTextView txtAskSellPrice;

   @NonNull
   public final MaterialTextView txtFunding;

   @NonNull
   public final MaterialTextView txtCountDown;

   @NonNull
   public final MaterialTextView txtOpenTrade;

   @NonNull
   public final MaterialTextView txtChart;

   @NonNull
   public final MaterialTextView txtLiquidationRatio;

   @NonNull
   public final MaterialTextView txtAvailableBalance;

   @NonNull
   public final MaterialTextView txtTradingMode;

   @NonNull
   public final MaterialTextView txtLeverage;

   @NonNull
   public final MaterialTextView txtOpenPositionBy;

   @NonNull
   public final MaterialTextView txtTakeProfitStopLoss;

   @NonNull
   public final MaterialTextView txtCurrency;

   @NonNull
   public final MaterialTextView txtMarginRequired;

   @NonNull
   public final MaterialTextView txtSellShort;

   @NonNull
   public final MaterialTextView txtBuyLong;

   /**
    * Set from a second lookup of text_1m_m_r, the id that also fills textR1. Changes to that view
    * made through either field act on whatever K2_2.a returned for that id.
    */
   @NonNull
   public final MaterialTextView txtMyOrder;

   @NonNull
   public final MaterialTextView viewTradeHistory;

   @NonNull
   public final MaterialTextView txtCurrent;

   @NonNull
   public final MaterialTextView txtMarketClosed;

   /**
    * Set from a second lookup of materialTextView_px_i0, the id that also fills textI0. Renaming
    * or removing that id in the layout affects both fields at once.
    */
   @NonNull
   public final MaterialTextView txtLogin;

   @NonNull
   public final MaterialTextView txtInsufficientBalance;

   /**
    * The lowercase name matches its id, selectexchangeratetxt, exactly.
    */
   @NonNull
   public final MaterialTextView selectexchangeratetxt;

   /**
    * Unlike tradeButtonsLayout, layoutBuyLong and layoutSellShort are required. Their absence
    * makes bind throw instead of leaving a null.
    */
   @NonNull
   public final LinearLayoutCompat layoutBuyLong;

   @NonNull
   public final LinearLayoutCompat layoutSellShort;

   /** The buy/sell buttons row (linear_buy_sell); null when the layout has none. */
   public LinearLayoutCompat tradeButtonsLayout;

   /**
    * tvTransform and layoutTransform are the last required lookups in bind. A layout missing them
    * is reported only when every earlier view was found.
    */
   @NonNull
   public final MaterialTextView tvTransform;

   @NonNull
   public final LinearLayoutCompat layoutTransform;


   public FragmentDerivativesTradeBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText editTextFirst, @NonNull TextInputEditText editTextSecond, @NonNull TextInputEditText editTextThird, @NonNull ConstraintLayout contentLayout, @NonNull ShapeableImageView imageOne, @NonNull ShapeableImageView imageTwo, @NonNull ShapeableImageView imageThree, @NonNull ShapeableImageView imageFour, @NonNull ShapeableImageView imageFive, @NonNull ShapeableImageView imageSix, @NonNull EvdaVanView chartView, @NonNull MaterialTextView textM, @NonNull MaterialTextView textN, @NonNull MaterialTextView textO, @NonNull MaterialTextView textP, @NonNull MaterialTextView textQ, @NonNull MaterialTextView textR, @NonNull MaterialTextView textS, @NonNull MaterialTextView textT, @NonNull MaterialTextView textU, @NonNull MaterialTextView textV, @NonNull MaterialTextView textW, @NonNull MaterialTextView textX, @NonNull MaterialTextView textY, @NonNull MaterialTextView textZ, @NonNull MaterialTextView textA, @NonNull LinearLayoutCompat rowB, @NonNull LinearLayoutCompat rowC, @NonNull LinearLayoutCompat rowD, @NonNull LinearLayoutCompat rowE, @NonNull LinearLayoutCompat rowF, @NonNull LinearLayoutCompat rowG, @NonNull LinearLayoutCompat rowH, @NonNull LinearLayoutCompat rowI, @NonNull LinearLayoutCompat rowJ, @NonNull LinearLayoutCompat rowK, @NonNull LinearLayoutCompat rowL, @NonNull LinearLayout linearContainer, @NonNull RelativeLayout relativeContainer, @NonNull RecyclerView recyclerView, @NonNull NestedScrollView scrollView, @NonNull IndicatorSeekBar seekBar, @NonNull MaterialTextView textR1, @NonNull MaterialTextView textS1, @NonNull MaterialTextView textT1, @NonNull MaterialTextView textU1, @NonNull MaterialTextView textV1, @NonNull MaterialTextView textW1, @NonNull MaterialTextView textX1, @NonNull MaterialTextView textY1, @NonNull MaterialTextView textZ1, @NonNull MaterialTextView textA0, @NonNull MaterialTextView textB0, @NonNull MaterialTextView textC0, @NonNull MaterialTextView textD0, @NonNull MaterialTextView textE0, @NonNull MaterialTextView textF0, @NonNull MaterialTextView textG0, @NonNull MaterialTextView textH0, @NonNull MaterialTextView textI0, @NonNull MaterialTextView textJ0, @NonNull MaterialTextView textK0, @NonNull MaterialTextView textL0, @NonNull MaterialTextView textM0, @NonNull MaterialTextView textN0, @NonNull MaterialTextView textO0, @NonNull MaterialTextView textP0, @NonNull MaterialTextView textQ0, @NonNull MaterialTextView textR0, @NonNull MaterialTextView textS0, @NonNull ViewPager2 viewPager, @NonNull MaterialTextView txtBidBuyPrice, @NonNull MaterialTextView txtAskSellPrice, @NonNull MaterialTextView txtFunding, @NonNull MaterialTextView txtCountDown, @NonNull MaterialTextView txtOpenTrade, @NonNull MaterialTextView txtChart, @NonNull MaterialTextView txtLiquidationRatio, @NonNull MaterialTextView txtAvailableBalance, @NonNull MaterialTextView txtTradingMode, @NonNull MaterialTextView txtLeverage, @NonNull MaterialTextView txtOpenPositionBy, @NonNull MaterialTextView txtTakeProfitStopLoss, @NonNull MaterialTextView txtCurrency, @NonNull MaterialTextView txtMarginRequired, @NonNull MaterialTextView txtSellShort, @NonNull MaterialTextView txtBuyLong, @NonNull MaterialTextView txtMyOrder, @NonNull MaterialTextView viewTradeHistory, @NonNull MaterialTextView txtCurrent, @NonNull MaterialTextView txtMarketClosed, @NonNull MaterialTextView txtLogin, @NonNull MaterialTextView txtInsufficientBalance, @NonNull MaterialTextView selectexchangeratetxt, @NonNull LinearLayoutCompat layoutBuyLong, @NonNull LinearLayoutCompat layoutSellShort,
         @NonNull MaterialTextView tvTransform, @NonNull LinearLayoutCompat layoutTransform) {
      // Each parameter is copied to the field of the same name. tradeButtonsLayout is not a
      // parameter, so it is still null when the constructor returns.
      this.rootView = rootView;
      this.linearContainer = linearContainer;
      this.contentLayout = contentLayout;
      this.chartView = chartView;
      this.editTextFirst = editTextFirst;
      this.editTextSecond = editTextSecond;
      this.editTextThird = editTextThird;
      this.imageFive = imageFive;
      this.imageFour = imageFour;
      this.imageOne = imageOne;
      this.imageSix = imageSix;
      this.imageThree = imageThree;
      this.imageTwo = imageTwo;
      this.recyclerView = recyclerView;
      this.relativeContainer = relativeContainer;
      this.scrollView = scrollView;
      this.seekBar = seekBar;
      this.rowB = rowB;
      this.rowC = rowC;
      this.rowD = rowD;
      this.rowE = rowE;
      this.rowF = rowF;
      this.rowG = rowG;
      this.rowH = rowH;
      this.rowI = rowI;
      this.rowJ = rowJ;
      this.rowK = rowK;
      this.rowL = rowL;
      this.textA = textA;
      this.textA0 = textA0;
      this.textB0 = textB0;
      this.textC0 = textC0;
      this.textD0 = textD0;
      this.textE0 = textE0;
      this.textF0 = textF0;
      this.textG0 = textG0;
      this.textH0 = textH0;
      this.textI0 = textI0;
      this.textJ0 = textJ0;
      this.textK0 = textK0;
      this.textL0 = textL0;
      this.textM = textM;
      this.textM0 = textM0;
      this.textN = textN;
      this.textN0 = textN0;
      this.textO = textO;
      this.textO0 = textO0;
      this.textP = textP;
      this.textP0 = textP0;
      this.textQ = textQ;
      this.textQ0 = textQ0;
      this.textR = textR;
      this.textR0 = textR0;
      this.textR1 = textR1;
      this.textS = textS;
      this.textS0 = textS0;
      this.textS1 = textS1;
      this.textT = textT;
      this.textT1 = textT1;
      this.textU = textU;
      this.textU1 = textU1;
      this.textV = textV;
      this.textV1 = textV1;
      this.textW = textW;
      this.textW1 = textW1;
      this.textX = textX;
      this.textX1 = textX1;
      this.textY = textY;
      this.textY1 = textY1;
      this.textZ = textZ;
      this.textZ1 = textZ1;
      this.viewPager = viewPager;
      this.txtBidBuyPrice = txtBidBuyPrice;
      this.txtAskSellPrice = txtAskSellPrice;
      this.txtFunding = txtFunding;
      this.txtCountDown = txtCountDown;
      this.txtOpenTrade = txtOpenTrade;
      this.txtChart = txtChart;
      this.txtLiquidationRatio = txtLiquidationRatio;
      this.txtAvailableBalance = txtAvailableBalance;
      this.txtTradingMode = txtTradingMode;
      this.txtLeverage = txtLeverage;
      this.txtOpenPositionBy = txtOpenPositionBy;
      this.txtTakeProfitStopLoss = txtTakeProfitStopLoss;
      this.txtCurrency = txtCurrency;
      this.txtMarginRequired = txtMarginRequired;
      this.txtSellShort = txtSellShort;
      this.txtBuyLong = txtBuyLong;
      this.txtMyOrder = txtMyOrder;
      this.viewTradeHistory = viewTradeHistory;
      this.txtCurrent = txtCurrent;
      this.txtMarketClosed = txtMarketClosed;
      this.txtLogin = txtLogin;
      this.txtInsufficientBalance = txtInsufficientBalance;
      this.selectexchangeratetxt = selectexchangeratetxt;
      this.layoutBuyLong = layoutBuyLong;
      this.layoutSellShort = layoutSellShort;
      // The last two parameters, which sit on their own line in the signature, are assigned last.
      this.tvTransform = tvTransform;
      this.layoutTransform = layoutTransform;
   }

   /**
    * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete type
    * without casting.
    */
   @Override
   @NonNull
   public ConstraintLayout getRoot() {
      return rootView;
   }

   /**
    * Delegates with no parent and no attach. The root is inflated standalone, and its layout
    * attributes are not resolved against any parent until the caller adds it somewhere.
    */
   @NonNull
   public static FragmentDerivativesTradeBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   /**
    * Precondition: parent must be non-null when attachToParent is true, because parent.addView is
    * then called directly. With a null parent and attachToParent true, this throws
    * NullPointerException after inflating.
    */
   @NonNull
   public static FragmentDerivativesTradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // The inflater is always told not to attach. When parent is non-null, LayoutInflater still
      // uses it to build layout params for the root, and attaching is left to the explicit addView
      // below.
      View root = inflater.inflate(R.layout.fragment_derivatives_trade, parent, false);
      if (attachToParent) {
         // The root is added to the parent before bind runs. If bind then throws for a missing
         // view, the view tree stays attached to the parent.
         parent.addView(root);
      }
      // Any missing required view surfaces here as the NullPointerException thrown by bind.
      return bind(root);
   }

   /**
    * Accepts any View, but the view must be the root of this layout and a ConstraintLayout.
    * Required ids are checked in the order written, and only the first one whose result is null is
    * reported. For example, if both edit_text_two and txtCurrency are absent, edit_text_two comes
    * earlier, so the message names edit_text_two and never mentions txtCurrency.
    */
   @NonNull
   public static FragmentDerivativesTradeBinding bind(@NonNull View rootView) {
      // A missing required view leaves the block; its id is then reported below.
      int id;
      // The labeled block gives one exit path. Success returns from inside it, and every break
      // jumps past that return to the throw at the end.
      missingId: {
         // id is assigned before each required call. When a check breaks, id still holds the id
         // that produced the null, and the final error message reads it.
         id = R.id.buyOrSellLayout1;
         MaterialCardView buyOrSellLayout1 = (MaterialCardView) K2_2.a(rootView, id);
         if (buyOrSellLayout1 == null) {
            break missingId;
         }

         id = R.id.edit_text_one;
         TextInputEditText editTextFirst = (TextInputEditText) K2_2.a(rootView, id);
         if (editTextFirst == null) {
            break missingId;
         }

         id = R.id.edit_text_two;
         TextInputEditText editTextSecond = (TextInputEditText) K2_2.a(rootView, id);
         if (editTextSecond == null) {
            break missingId;
         }

         id = R.id.edit_text_three;
         TextInputEditText editTextThird = (TextInputEditText) K2_2.a(rootView, id);
         if (editTextThird == null) {
            break missingId;
         }

         id = R.id.gg;
         ConstraintLayout contentLayout = (ConstraintLayout) K2_2.a(rootView, id);
         if (contentLayout == null) {
            break missingId;
         }

         id = R.id.image_one;
         ShapeableImageView imageOne = (ShapeableImageView) K2_2.a(rootView, id);
         if (imageOne == null) {
            break missingId;
         }

         id = R.id.image_two;
         ShapeableImageView imageTwo = (ShapeableImageView) K2_2.a(rootView, id);
         if (imageTwo == null) {
            break missingId;
         }

         id = R.id.image_three;
         ShapeableImageView imageThree = (ShapeableImageView) K2_2.a(rootView, id);
         if (imageThree == null) {
            break missingId;
         }

         ShapeableImageView shapeableImageView4 = (ShapeableImageView) K2_2.a(rootView, R.id.image_four_4);
         ShapeableImageView shapeableImageView5 = (ShapeableImageView) K2_2.a(rootView, R.id.image_five_5);
         ShapeableImageView shapeableImageView6 = (ShapeableImageView) K2_2.a(rootView, R.id.image_six_6);

         id = R.id.imageView3;
         ShapeableImageView shapeableImageView7 = (ShapeableImageView) K2_2.a(rootView, id);
         if (shapeableImageView7 == null) {
            break missingId;
         }

         id = R.id.image_four;
         ShapeableImageView imageFour = (ShapeableImageView) K2_2.a(rootView, id);
         if (imageFour == null) {
            break missingId;
         }

         id = R.id.imageView5;
         AppCompatImageView imageView5 = (AppCompatImageView) K2_2.a(rootView, id);
         if (imageView5 == null) {
            break missingId;
         }

         id = R.id.image_five;
         ShapeableImageView imageFive = (ShapeableImageView) K2_2.a(rootView, id);
         if (imageFive == null) {
            break missingId;
         }

         id = R.id.image_six;
         ShapeableImageView imageSix = (ShapeableImageView) K2_2.a(rootView, id);
         if (imageSix == null) {
            break missingId;
         }

         // If kline_candlestick_chart yields a plain View, or another type, this cast fails with
         // ClassCastException before the null check runs.
         id = R.id.kline_candlestick_chart;
         EvdaVanView chartView = (EvdaVanView) K2_2.a(rootView, id);
         if (chartView == null) {
            break missingId;
         }

         id = R.id.materialTextView3;
         MaterialTextView materialTextView3 = (MaterialTextView) K2_2.a(rootView, id);
         if (materialTextView3 == null) {
            break missingId;
         }

         id = R.id.text_1m_m;
         MaterialTextView textM = (MaterialTextView) K2_2.a(rootView, id);
         if (textM == null) {
            break missingId;
         }

         id = R.id.text_3m_n;
         MaterialTextView textN = (MaterialTextView) K2_2.a(rootView, id);
         if (textN == null) {
            break missingId;
         }

         id = R.id.text_5m_o;
         MaterialTextView textO = (MaterialTextView) K2_2.a(rootView, id);
         if (textO == null) {
            break missingId;
         }

         id = R.id.text_15min_p;
         MaterialTextView textP = (MaterialTextView) K2_2.a(rootView, id);
         if (textP == null) {
            break missingId;
         }

         id = R.id.text_30m_q;
         MaterialTextView textQ = (MaterialTextView) K2_2.a(rootView, id);
         if (textQ == null) {
            break missingId;
         }

         id = R.id.text_1h_r;
         MaterialTextView textR = (MaterialTextView) K2_2.a(rootView, id);
         if (textR == null) {
            break missingId;
         }

         id = R.id.text_2h_s;
         MaterialTextView textS = (MaterialTextView) K2_2.a(rootView, id);
         if (textS == null) {
            break missingId;
         }

         id = R.id.text_4h_t;
         MaterialTextView textT = (MaterialTextView) K2_2.a(rootView, id);
         if (textT == null) {
            break missingId;
         }

         id = R.id.text_6h_u;
         MaterialTextView textU = (MaterialTextView) K2_2.a(rootView, id);
         if (textU == null) {
            break missingId;
         }

         id = R.id.text_8h_v;
         MaterialTextView textV = (MaterialTextView) K2_2.a(rootView, id);
         if (textV == null) {
            break missingId;
         }

         id = R.id.text_12h_w;
         MaterialTextView textW = (MaterialTextView) K2_2.a(rootView, id);
         if (textW == null) {
            break missingId;
         }

         id = R.id.text_dut_x;
         MaterialTextView textX = (MaterialTextView) K2_2.a(rootView, id);
         if (textX == null) {
            break missingId;
         }

         id = R.id.text_daily_y;
         MaterialTextView textY = (MaterialTextView) K2_2.a(rootView, id);
         if (textY == null) {
            break missingId;
         }

         id = R.id.text_3d_z;
         MaterialTextView textZ = (MaterialTextView) K2_2.a(rootView, id);
         if (textZ == null) {
            break missingId;
         }

         id = R.id.text_weekly_aa;
         MaterialTextView materialTextView4 = (MaterialTextView) K2_2.a(rootView, id);
         if (materialTextView4 == null) {
            break missingId;
         }

         id = R.id.text_1_m_aaa;
         MaterialTextView textA = (MaterialTextView) K2_2.a(rootView, id);
         if (textA == null) {
            break missingId;
         }

         id = R.id.text_3m_bb;
         MaterialTextView textView9 = (MaterialTextView) K2_2.a(rootView, id);
         if (textView9 == null) {
            break missingId;
         }

         // The rowB to rowL lookups begin here. A null at any of them stops bind before the later
         // rows and containers are looked up.
         id = R.id.degas_btn;
         LinearLayoutCompat rowB = (LinearLayoutCompat) K2_2.a(rootView, id);
         if (rowB == null) {
            break missingId;
         }

         id = R.id.swap_btn;
         LinearLayoutCompat rowC = (LinearLayoutCompat) K2_2.a(rootView, id);
         if (rowC == null) {
            break missingId;
         }

         id = R.id.lend_btn;
         LinearLayoutCompat rowD = (LinearLayoutCompat) K2_2.a(rootView, id);
         if (rowD == null) {
            break missingId;
         }

         id = R.id.borrowed_btn;
         LinearLayoutCompat rowE = (LinearLayoutCompat) K2_2.a(rootView, id);
         if (rowE == null) {
            break missingId;
         }

         id = R.id.precise_btn;
         LinearLayoutCompat rowF = (LinearLayoutCompat) K2_2.a(rootView, id);
         if (rowF == null) {
            break missingId;
         }

         id = R.id.cancel_btn;
         LinearLayoutCompat rowG = (LinearLayoutCompat) K2_2.a(rootView, id);
         if (rowG == null) {
            break missingId;
         }

         id = R.id.more_btn;
         LinearLayoutCompat rowH = (LinearLayoutCompat) K2_2.a(rootView, id);
         if (rowH == null) {
            break missingId;
         }

         // This lookup is optional because there is no null check. A layout without
         // linear_buy_sell still binds, with tradeButtonsLayout left null.
         LinearLayoutCompat buyOrSellLayout = (LinearLayoutCompat) K2_2.a(rootView, R.id.linear_buy_sell);

         // The unchecked linear_buy_sell lookup just above can never trigger a break, so a missing
         // linear_buy_sell does not affect which id is reported here or later.
         id = R.id.daily_report_btn;
         LinearLayoutCompat rowI = (LinearLayoutCompat) K2_2.a(rootView, id);
         if (rowI == null) {
            break missingId;
         }

         id = R.id.notify_btn;
         LinearLayoutCompat rowJ = (LinearLayoutCompat) K2_2.a(rootView, id);
         if (rowJ == null) {
            break missingId;
         }

         id = R.id.limit_btn;
         LinearLayoutCompat rowK = (LinearLayoutCompat) K2_2.a(rootView, id);
         if (rowK == null) {
            break missingId;
         }

         id = R.id.messages_btn;
         LinearLayoutCompat rowL = (LinearLayoutCompat) K2_2.a(rootView, id);
         if (rowL == null) {
            break missingId;
         }

         // The two container lookups come after the rows. A layout missing both rows and
         // containers reports the first row id.
         id = R.id.linear_container;
         LinearLayout linearContainer = (LinearLayout) K2_2.a(rootView, id);
         if (linearContainer == null) {
            break missingId;
         }

         id = R.id.relative_container;
         RelativeLayout relativeContainer = (RelativeLayout) K2_2.a(rootView, id);
         if (relativeContainer == null) {
            break missingId;
         }

         // Required, so bind never yields a binding whose recyclerView is null.
         id = R.id.recycler_view_history_orders;
         RecyclerView recyclerView = (RecyclerView) K2_2.a(rootView, id);
         if (recyclerView == null) {
            break missingId;
         }

         id = R.id.scroll_view;
         NestedScrollView scrollView = (NestedScrollView) K2_2.a(rootView, id);
         if (scrollView == null) {
            break missingId;
         }

         id = R.id.seekBar2;
         IndicatorSeekBar seekBar = (IndicatorSeekBar) K2_2.a(rootView, id);
         if (seekBar == null) {
            break missingId;
         }

         MaterialTextView viewten = (MaterialTextView) K2_2.a(rootView, R.id.materialTextView10);

         // text_1m_m_r is first checked here for textR1. The later lookup for txtMyOrder uses the
         // same id, so a layout missing it always fails at this earlier point.
         id = R.id.text_1m_m_r;
         MaterialTextView textR1 = (MaterialTextView) K2_2.a(rootView, id);
         if (textR1 == null) {
            break missingId;
         }

         id = R.id.text_3m_n_s;
         MaterialTextView textS1 = (MaterialTextView) K2_2.a(rootView, id);
         if (textS1 == null) {
            break missingId;
         }

         id = R.id.text_5m_o_t;
         MaterialTextView textT1 = (MaterialTextView) K2_2.a(rootView, id);
         if (textT1 == null) {
            break missingId;
         }

         id = R.id.text_15min_p_u;
         MaterialTextView textU1 = (MaterialTextView) K2_2.a(rootView, id);
         if (textU1 == null) {
            break missingId;
         }

         id = R.id.text_30m_q_v;
         MaterialTextView textV1 = (MaterialTextView) K2_2.a(rootView, id);
         if (textV1 == null) {
            break missingId;
         }

         id = R.id.text_1h_r_w;
         MaterialTextView textW1 = (MaterialTextView) K2_2.a(rootView, id);
         if (textW1 == null) {
            break missingId;
         }

         id = R.id.text_2h_s_x;
         MaterialTextView textX1 = (MaterialTextView) K2_2.a(rootView, id);
         if (textX1 == null) {
            break missingId;
         }

         id = R.id.text_4h_t_y;
         MaterialTextView textY1 = (MaterialTextView) K2_2.a(rootView, id);
         if (textY1 == null) {
            break missingId;
         }

         id = R.id.materialTextView2;
         MaterialTextView texttwelevez = (MaterialTextView) K2_2.a(rootView, id);
         if (texttwelevez == null) {
            break missingId;
         }

         id = R.id.text_6h_u_z;
         MaterialTextView textZ1 = (MaterialTextView) K2_2.a(rootView, id);
         if (textZ1 == null) {
            break missingId;
         }

         id = R.id.text_8h_v_a0;
         MaterialTextView textA0 = (MaterialTextView) K2_2.a(rootView, id);
         if (textA0 == null) {
            break missingId;
         }

         id = R.id.text_12h_w_b0;
         MaterialTextView textB0 = (MaterialTextView) K2_2.a(rootView, id);
         if (textB0 == null) {
            break missingId;
         }

         id = R.id.text_dut_x_c0;
         MaterialTextView textC0 = (MaterialTextView) K2_2.a(rootView, id);
         if (textC0 == null) {
            break missingId;
         }

         id = R.id.text_daily_y_d0;
         MaterialTextView textD0 = (MaterialTextView) K2_2.a(rootView, id);
         if (textD0 == null) {
            break missingId;
         }

         id = R.id.text_3d_z_e0;
         MaterialTextView textE0 = (MaterialTextView) K2_2.a(rootView, id);
         if (textE0 == null) {
            break missingId;
         }

         id = R.id.text_weekly_aa_f0;
         MaterialTextView textF0 = (MaterialTextView) K2_2.a(rootView, id);
         if (textF0 == null) {
            break missingId;
         }

         id = R.id.text_1_m_aaa_g0;
         MaterialTextView textG0 = (MaterialTextView) K2_2.a(rootView, id);
         if (textG0 == null) {
            break missingId;
         }

         id = R.id.text_3m_bb_h0;
         MaterialTextView textH0 = (MaterialTextView) K2_2.a(rootView, id);
         if (textH0 == null) {
            break missingId;
         }

         // materialTextView_px_i0 is required here for textI0. The txtLogin lookup further down
         // asks for the same id again.
         id = R.id.materialTextView_px_i0;
         MaterialTextView textI0 = (MaterialTextView) K2_2.a(rootView, id);
         if (textI0 == null) {
            break missingId;
         }

         id = R.id.materialTextView_dp_j0;
         MaterialTextView textJ0 = (MaterialTextView) K2_2.a(rootView, id);
         if (textJ0 == null) {
            break missingId;
         }

         id = R.id.materialTextView_pnp_k0;
         MaterialTextView textK0 = (MaterialTextView) K2_2.a(rootView, id);
         if (textK0 == null) {
            break missingId;
         }

         id = R.id.materialTextView_dun11_l0;
         MaterialTextView textL0 = (MaterialTextView) K2_2.a(rootView, id);
         if (textL0 == null) {
            break missingId;
         }

         id = R.id.materialTextView_dun_m0;
         MaterialTextView textM0 = (MaterialTextView) K2_2.a(rootView, id);
         if (textM0 == null) {
            break missingId;
         }

         id = R.id.materialTextView_zh133_n0;
         MaterialTextView textN0 = (MaterialTextView) K2_2.a(rootView, id);
         if (textN0 == null) {
            break missingId;
         }

         id = R.id.materialTextView_zh_125_o0;
         MaterialTextView textO0 = (MaterialTextView) K2_2.a(rootView, id);
         if (textO0 == null) {
            break missingId;
         }

         id = R.id.materialTextView_ddun_p0;
         MaterialTextView textP0 = (MaterialTextView) K2_2.a(rootView, id);
         if (textP0 == null) {
            break missingId;
         }

         // The id used here is materialTextView_q_p0, although the field is textQ0.
         id = R.id.materialTextView_q_p0;
         MaterialTextView textQ0 = (MaterialTextView) K2_2.a(rootView, id);
         if (textQ0 == null) {
            break missingId;
         }

         id = R.id.materialTextView_ibk_r0;
         MaterialTextView textR0 = (MaterialTextView) K2_2.a(rootView, id);
         if (textR0 == null) {
            break missingId;
         }

         id = R.id.materialTextView_word_s0;
         MaterialTextView textS0 = (MaterialTextView) K2_2.a(rootView, id);
         if (textS0 == null) {
            break missingId;
         }

         // Required ViewPager2. A null here stops bind before any of the txt* lookups run.
         id = R.id.viewPager;
         ViewPager2 viewPager = (ViewPager2) K2_2.a(rootView, id);
         if (viewPager == null) {
            break missingId;
         }

         // From here to the end, each required lookup uses an id spelled like its field, except
         // the two reused ids noted below.
         id = R.id.txtBidBuyPrice;
         MaterialTextView txtBidBuyPrice = (MaterialTextView) K2_2.a(rootView, id);
         if (txtBidBuyPrice == null) {
            break missingId;
         }

         id = R.id.txtAskSellPrice;
         MaterialTextView txtAskSellPrice = (MaterialTextView) K2_2.a(rootView, id);
         if (txtAskSellPrice == null) {
            break missingId;
         }

         id = R.id.txtFunding;
         MaterialTextView txtFunding = (MaterialTextView) K2_2.a(rootView, id);
         if (txtFunding == null) {
            break missingId;
         }

         id = R.id.txtCountDown;
         MaterialTextView txtCountDown = (MaterialTextView) K2_2.a(rootView, id);
         if (txtCountDown == null) {
            break missingId;
         }

         id = R.id.txtOpenTrade;
         MaterialTextView txtOpenTrade = (MaterialTextView) K2_2.a(rootView, id);
         if (txtOpenTrade == null) {
            break missingId;
         }

         id = R.id.txtChart;
         MaterialTextView txtChart = (MaterialTextView) K2_2.a(rootView, id);
         if (txtChart == null) {
            break missingId;
         }

         id = R.id.txtLiquidationRatio;
         MaterialTextView txtLiquidationRatio = (MaterialTextView) K2_2.a(rootView, id);
         if (txtLiquidationRatio == null) {
            break missingId;
         }

         id = R.id.txtAvailableBalance;
         MaterialTextView txtAvailableBalance = (MaterialTextView) K2_2.a(rootView, id);
         if (txtAvailableBalance == null) {
            break missingId;
         }

         id = R.id.txtTradingMode;
         MaterialTextView txtTradingMode = (MaterialTextView) K2_2.a(rootView, id);
         if (txtTradingMode == null) {
            break missingId;
         }

         id = R.id.txtLeverage;
         MaterialTextView txtLeverage = (MaterialTextView) K2_2.a(rootView, id);
         if (txtLeverage == null) {
            break missingId;
         }

         id = R.id.txtOpenPositionBy;
         MaterialTextView txtOpenPositionBy = (MaterialTextView) K2_2.a(rootView, id);
         if (txtOpenPositionBy == null) {
            break missingId;
         }

         id = R.id.txtTakeProfitStopLoss;
         MaterialTextView txtTakeProfitStopLoss = (MaterialTextView) K2_2.a(rootView, id);
         if (txtTakeProfitStopLoss == null) {
            break missingId;
         }

         id = R.id.txtCurrency;
         MaterialTextView txtCurrency = (MaterialTextView) K2_2.a(rootView, id);
         if (txtCurrency == null) {
            break missingId;
         }

         id = R.id.txtMarginRequired;
         MaterialTextView txtMarginRequired = (MaterialTextView) K2_2.a(rootView, id);
         if (txtMarginRequired == null) {
            break missingId;
         }

         id = R.id.txtSellShort;
         MaterialTextView txtSellShort = (MaterialTextView) K2_2.a(rootView, id);
         if (txtSellShort == null) {
            break missingId;
         }

         id = R.id.txtBuyLong;
         MaterialTextView txtBuyLong = (MaterialTextView) K2_2.a(rootView, id);
         if (txtBuyLong == null) {
            break missingId;
         }

         // "My order" is the text the order history tap (textR1) is bound to: the same view.
         id = R.id.text_1m_m_r;
         // This lookup repeats the id already checked for textR1. A null break here would report
         // text_1m_m_r again.
         MaterialTextView txtMyOrder = (MaterialTextView) K2_2.a(rootView, id);
         if (txtMyOrder == null) {
            break missingId;
         }

         id = R.id.viewTradeHistory;
         MaterialTextView viewTradeHistory = (MaterialTextView) K2_2.a(rootView, id);
         if (viewTradeHistory == null) {
            break missingId;
         }

         id = R.id.txtCurrent;
         MaterialTextView txtCurrent = (MaterialTextView) K2_2.a(rootView, id);
         if (txtCurrent == null) {
            break missingId;
         }

         id = R.id.txtMarketClosed;
         MaterialTextView txtMarketClosed = (MaterialTextView) K2_2.a(rootView, id);
         if (txtMarketClosed == null) {
            break missingId;
         }

         // Reuses the id that already filled textI0 and passed its null check earlier. This check
         // can only break if K2_2.a gives a different answer on a second call for the same id.
         id = R.id.materialTextView_px_i0;
         MaterialTextView txtLogin = (MaterialTextView) K2_2.a(rootView, id);
         if (txtLogin == null) {
            break missingId;
         }

         id = R.id.txtInsufficientBalance;
         MaterialTextView txtInsufficientBalance = (MaterialTextView) K2_2.a(rootView, id);
         if (txtInsufficientBalance == null) {
            break missingId;
         }

         id = R.id.selectexchangeratetxt;
         MaterialTextView selectexchangeratetxt = (MaterialTextView) K2_2.a(rootView, id);
         if (selectexchangeratetxt == null) {
            break missingId;
         }

         // The buy and sell layouts are checked here as required views, while linear_buy_sell
         // earlier was not.
         id = R.id.layoutBuyLong;
         LinearLayoutCompat layoutBuyLong = (LinearLayoutCompat) K2_2.a(rootView, id);
         if (layoutBuyLong == null) {
            break missingId;
         }

         id = R.id.layoutSellShort;
         LinearLayoutCompat layoutSellShort = (LinearLayoutCompat) K2_2.a(rootView, id);
         if (layoutSellShort == null) {
            break missingId;
         }

         id = R.id.tvTransform;
         MaterialTextView tvTransform = (MaterialTextView) K2_2.a(rootView, id);
         if (tvTransform == null) {
            break missingId;
         }

         // The final required lookup. Passing it means every required id produced a non-null
         // result, and the code goes on to build the binding.
         id = R.id.layoutTransform;
         LinearLayoutCompat layoutTransform = (LinearLayoutCompat) K2_2.a(rootView, id);
         if (layoutTransform == null) {
            break missingId;
         }

         // Arguments are passed by position in the constructor's own order, not the lookup order.
         // The (ConstraintLayout) cast on rootView runs here, so a root of another type fails only
         // after every required lookup has succeeded.
         FragmentDerivativesTradeBinding binding = new FragmentDerivativesTradeBinding((ConstraintLayout) rootView, editTextFirst,
                 editTextSecond, editTextThird, contentLayout, imageOne, imageTwo, imageThree,
                 imageFour, imageFive, imageSix, chartView, textM, textN, textO, textP, textQ,
                 textR, textS, textT, textU, textV, textW, textX, textY, textZ, textA, rowB, rowC,
                 rowD, rowE, rowF, rowG, rowH, rowI, rowJ, rowK, rowL, linearContainer,
                 relativeContainer, recyclerView, scrollView, seekBar, textR1, textS1, textT1,
                 textU1, textV1, textW1, textX1, textY1, textZ1, textA0, textB0, textC0, textD0,
                 textE0, textF0, textG0, textH0, textI0, textJ0, textK0, textL0, textM0, textN0,
                 textO0, textP0, textQ0, textR0, textS0, viewPager, txtBidBuyPrice, txtAskSellPrice, txtFunding, txtCountDown, txtOpenTrade, txtChart, txtLiquidationRatio, txtAvailableBalance, txtTradingMode, txtLeverage, txtOpenPositionBy, txtTakeProfitStopLoss, txtCurrency, txtMarginRequired, txtSellShort, txtBuyLong, txtMyOrder, viewTradeHistory, txtCurrent, txtMarketClosed, txtLogin, txtInsufficientBalance, selectexchangeratetxt, layoutBuyLong, layoutSellShort,
                 tvTransform, layoutTransform);
         // tradeButtonsLayout is set after construction because it is not a constructor parameter.
         // It keeps whatever K2_2.a returned for linear_buy_sell, possibly null, so any code using
         // it must check for null first.
         binding.tradeButtonsLayout = buyOrSellLayout;
         // Only reached when no break fired, so every field set through the constructor holds a
         // non-null result.
         return binding;
      }
      // This is reached only through a break, so id is the first required view that was not found.
      // getResourceName gives the package:type/entry form, for example
      // "app.veldevio.exchange:id/seekBar2" if the seek bar was missing.
      String missingId = rootView.getResources().getResourceName(id);
      // An unchecked NullPointerException is thrown rather than a checked exception. Callers of
      // bind and of both inflate methods therefore need no throws clause, but they can catch it to
      // handle a layout that lacks a required view.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
