/*
 * Gives code typed access to the child views of a larger inflated layout. inflate builds the tree
 * from a layout resource and hands it to bind. bind checks IDs in a fixed order, throws on the
 * first required one that is absent, and passes the rest to one constructor with final fields.
 * Some IDs are fetched with no null check and never stored, and two are required to be present but
 * not kept, so bind touches more views than the binding holds. The root is cast to
 * ConstraintLayout only in the final constructor call, after every required check has passed.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.veldevio.exchange.evdavan.EvdaVanView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;
import com.tradingview.lightweightcharts.view.ChartsView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

/**
 * Objects made by bind have every field non-null, since bind throws before construction when a
 * required view is absent; calling the constructor directly skips that guarantee.
 */
public final class FragmentSpotChartBinding implements ViewBinding {
  /**
   * getRoot returns this; it is the view passed to bind, cast to ConstraintLayout.
   */
  public final ConstraintLayout rootView;

  public final WebView webview;

  public final ChartsView chartsView;

  public final ShapeableImageView img1;

  public final ShapeableImageView img2;

  public final AppCompatImageView arrow;

  public final ShapeableImageView img3;

  public final ShapeableImageView img4;

  /**
   * EvdaVanView is a type from this app's own package, so this field depends on that class keeping
   * its name and package.
   */
  public final EvdaVanView kline;

  public final MaterialTextView text1;

  public final MaterialTextView text2;

  public final MaterialTextView text3;

  public final MaterialTextView text4;

  public final MaterialTextView text5;

  /**
   * Declared as plain View, so bind applies no cast and a view of any class under this ID is
   * accepted.
   */
  public final View childView1;

  public final View childView2;

  public final LinearLayoutCompat linearLayout1;

  public final LinearLayoutCompat linearLayout2;

  public final LinearLayoutCompat linearLayout3;

  public final LinearLayoutCompat linearLayout4;

  public final LinearLayoutCompat linearLayout5;

  public final LinearLayoutCompat linearLayout6;

  public final LinearLayoutCompat linearLayout7;

  public final FrameLayout frameLayout;

  public final RecyclerView recyclerview;

  public final RecyclerView recyclerview2;

  public final MaterialTextView text6;

  public final MaterialTextView text7;

  public final MaterialTextView text8;

  public final MaterialTextView text9;

  public final MaterialTextView text10;

  public final MaterialTextView text11;

  public final MaterialTextView text12;

  public final MaterialTextView text13;

  public final MaterialTextView text14;

  public final MaterialTextView text15;

  public final MaterialTextView text16;

  public final MaterialTextView text17;

  public final MaterialTextView text18;

  public final MaterialTextView text19;

  public final MaterialTextView text20;

  public final MaterialTextView text21;

  public final MaterialTextView text22;

  public final MaterialTextView text23;

  public final MaterialTextView text24;

  public final MaterialTextView text25;

  public final MaterialTextView text26;

  public final MaterialTextView text27;

  public final MaterialTextView text28;

  public final MaterialTextView text29;

  public final MaterialTextView text30;

  public final MaterialTextView text31;

  public final MaterialTextView text32;

  /**
   * Every argument is positional, and the list includes 32 MaterialTextViews, seven
   * LinearLayoutCompats, four ShapeableImageViews, two RecyclerViews and two plain Views. A
   * swapped argument in the call at the end of bind would still compile, so that call must keep
   * exactly this order.
   */
  public FragmentSpotChartBinding(ConstraintLayout rootView, WebView webview,
      ChartsView chartsView, ShapeableImageView img1, ShapeableImageView img2,
      AppCompatImageView arrow, ShapeableImageView img3, ShapeableImageView img4,
      EvdaVanView kline, MaterialTextView text1, MaterialTextView text2,
      MaterialTextView text3, MaterialTextView text4, MaterialTextView text5,
      View childView1, View childView2, LinearLayoutCompat linearLayout1,
      LinearLayoutCompat linearLayout2, LinearLayoutCompat linearLayout3,
      LinearLayoutCompat linearLayout4, LinearLayoutCompat linearLayout5,
      LinearLayoutCompat linearLayout6, LinearLayoutCompat linearLayout7,
      FrameLayout frameLayout, RecyclerView recyclerview, RecyclerView recyclerview2,
      MaterialTextView text6, MaterialTextView text7, MaterialTextView text8,
      MaterialTextView text9, MaterialTextView text10, MaterialTextView text11,
      MaterialTextView text12, MaterialTextView text13, MaterialTextView text14,
      MaterialTextView text15, MaterialTextView text16, MaterialTextView text17,
      MaterialTextView text18, MaterialTextView text19, MaterialTextView text20,
      MaterialTextView text21, MaterialTextView text22, MaterialTextView text23,
      MaterialTextView text24, MaterialTextView text25, MaterialTextView text26,
      MaterialTextView text27, MaterialTextView text28, MaterialTextView text29,
      MaterialTextView text30, MaterialTextView text31, MaterialTextView text32) {
    this.rootView = rootView;
    this.webview = webview;
    this.chartsView = chartsView;
    this.img1 = img1;
    this.img2 = img2;
    this.arrow = arrow;
    this.img3 = img3;
    this.img4 = img4;
    this.kline = kline;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.childView1 = childView1;
    this.childView2 = childView2;
    this.linearLayout1 = linearLayout1;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.linearLayout4 = linearLayout4;
    this.linearLayout5 = linearLayout5;
    this.linearLayout6 = linearLayout6;
    this.linearLayout7 = linearLayout7;
    this.frameLayout = frameLayout;
    this.recyclerview = recyclerview;
    this.recyclerview2 = recyclerview2;
    this.text6 = text6;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.text10 = text10;
    this.text11 = text11;
    this.text12 = text12;
    this.text13 = text13;
    this.text14 = text14;
    this.text15 = text15;
    this.text16 = text16;
    this.text17 = text17;
    this.text18 = text18;
    this.text19 = text19;
    this.text20 = text20;
    this.text21 = text21;
    this.text22 = text22;
    this.text23 = text23;
    this.text24 = text24;
    this.text25 = text25;
    this.text26 = text26;
    this.text27 = text27;
    this.text28 = text28;
    this.text29 = text29;
    this.text30 = text30;
    this.text31 = text31;
    this.text32 = text32;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentSpotChartBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is inflated without attaching and added here only when asked; with attachToParent
   * true a null parent makes addView throw NullPointerException.
   */
  public static FragmentSpotChartBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(2131558596, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The order of the checks decides which absent view is reported. For example, if the IDs for
   * webview and kline are both absent, only webview's name appears in the message, because its
   * check runs first and breaks out of the block.
   */
  public static FragmentSpotChartBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131361942;
      WebView webview = (WebView) K2_2.a(rootView, id);
      if (webview == null) {
        break missingId;
      }

      id = 2131362091;
      // A view found under this ID but of another class throws ClassCastException here, before any
      // later ID is checked, rather than producing the missing-view message.
      ChartsView chartsView = (ChartsView) K2_2.a(rootView, id);
      if (chartsView == null) {
        break missingId;
      }

      id = 2131362656;
      ShapeableImageView img1 = (ShapeableImageView) K2_2.a(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = 2131362687;
      ShapeableImageView img2 = (ShapeableImageView) K2_2.a(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = 2131362739;
      AppCompatImageView arrow = (AppCompatImageView) K2_2.a(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = 2131362769;
      ShapeableImageView img3 = (ShapeableImageView) K2_2.a(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = 2131362778;
      ShapeableImageView img4 = (ShapeableImageView) K2_2.a(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = 2131362809;
      EvdaVanView kline = (EvdaVanView) K2_2.a(rootView, id);
      if (kline == null) {
        break missingId;
      }

      // Optional views: looked up, but not kept in the binding.
      MaterialTextView optionalText1 = (MaterialTextView) K2_2.a(rootView, 2131362865);
      // No null check follows any of these untracked lookups, so their IDs may be absent without
      // ending bind; only a present view of another class fails, at the cast.
      MaterialTextView optionalText2 = (MaterialTextView) K2_2.a(rootView, 2131362866);

      id = 2131362867;
      // Required checks resume here, and the text field numbers follow the order of these checks
      // rather than anything in the IDs.
      MaterialTextView text1 = (MaterialTextView) K2_2.a(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = 2131362868;
      MaterialTextView text2 = (MaterialTextView) K2_2.a(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = 2131362875;
      MaterialTextView text3 = (MaterialTextView) K2_2.a(rootView, id);
      if (text3 == null) {
        break missingId;
      }

      id = 2131362975;
      MaterialTextView text4 = (MaterialTextView) K2_2.a(rootView, id);
      if (text4 == null) {
        break missingId;
      }

      id = 2131363004;
      MaterialTextView text5 = (MaterialTextView) K2_2.a(rootView, id);
      if (text5 == null) {
        break missingId;
      }

      id = 2131363040;
      // Unlike the typed lookups, there is no cast at this step, so only absence can fail it.
      View childView1 = K2_2.a(rootView, id);
      if (childView1 == null) {
        break missingId;
      }

      id = 2131363041;
      View childView2 = K2_2.a(rootView, id);
      if (childView2 == null) {
        break missingId;
      }

      LinearLayoutCompat optionalLayout1 = (LinearLayoutCompat) K2_2.a(rootView, 2131363079);
      LinearLayoutCompat optionalLayout2 = (LinearLayoutCompat) K2_2.a(rootView, 2131363082);

      // Required, but not kept in the binding.
      id = 2131363121;
      // The result goes through a cast before the null test, so a view of another class under this
      // ID throws ClassCastException even though it is never stored.
      if ((LinearLayoutCompat) K2_2.a(rootView, id) == null) {
        break missingId;
      }

      id = 2131363145;
      LinearLayoutCompat linearLayout1 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (linearLayout1 == null) {
        break missingId;
      }

      id = 2131363154;
      LinearLayoutCompat linearLayout2 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = 2131363155;
      LinearLayoutCompat linearLayout3 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = 2131363168;
      LinearLayoutCompat linearLayout4 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (linearLayout4 == null) {
        break missingId;
      }

      id = 2131363172;
      LinearLayoutCompat linearLayout5 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (linearLayout5 == null) {
        break missingId;
      }

      id = 2131363184;
      LinearLayoutCompat linearLayout6 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (linearLayout6 == null) {
        break missingId;
      }

      id = 2131363193;
      LinearLayoutCompat linearLayout7 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (linearLayout7 == null) {
        break missingId;
      }

      LinearLayoutCompat optionalLayout3 = (LinearLayoutCompat) K2_2.a(rootView, 2131363200);
      LinearLayoutCompat optionalLayout4 = (LinearLayoutCompat) K2_2.a(rootView, 2131363202);

      // Required, but not kept in the binding.
      id = 2131363272;
      // Same presence-only test, against LottieAnimationView; id is reassigned first, so when this
      // view is absent the message names this ID and not an earlier one.
      if ((LottieAnimationView) K2_2.a(rootView, id) == null) {
        break missingId;
      }

      id = 2131363540;
      FrameLayout frameLayout = (FrameLayout) K2_2.a(rootView, id);
      if (frameLayout == null) {
        break missingId;
      }

      id = 2131363708;
      // The two RecyclerView fields share a type, so only their position in the constructor call
      // tells them apart.
      RecyclerView recyclerview = (RecyclerView) K2_2.a(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = 2131363710;
      RecyclerView recyclerview2 = (RecyclerView) K2_2.a(rootView, id);
      if (recyclerview2 == null) {
        break missingId;
      }

      id = 2131364087;
      MaterialTextView text6 = (MaterialTextView) K2_2.a(rootView, id);
      if (text6 == null) {
        break missingId;
      }

      id = 2131364091;
      MaterialTextView text7 = (MaterialTextView) K2_2.a(rootView, id);
      if (text7 == null) {
        break missingId;
      }

      id = 2131364092;
      MaterialTextView text8 = (MaterialTextView) K2_2.a(rootView, id);
      if (text8 == null) {
        break missingId;
      }

      id = 2131364093;
      MaterialTextView text9 = (MaterialTextView) K2_2.a(rootView, id);
      if (text9 == null) {
        break missingId;
      }

      id = 2131364094;
      MaterialTextView text10 = (MaterialTextView) K2_2.a(rootView, id);
      if (text10 == null) {
        break missingId;
      }

      id = 2131364097;
      MaterialTextView text11 = (MaterialTextView) K2_2.a(rootView, id);
      if (text11 == null) {
        break missingId;
      }

      // Fetched between text11 and text12 with no null check, so its absence never breaks the
      // required sequence around it.
      MaterialTextView optionalText3 = (MaterialTextView) K2_2.a(rootView, 2131364098);

      id = 2131364101;
      MaterialTextView text12 = (MaterialTextView) K2_2.a(rootView, id);
      if (text12 == null) {
        break missingId;
      }

      id = 2131364102;
      MaterialTextView text13 = (MaterialTextView) K2_2.a(rootView, id);
      if (text13 == null) {
        break missingId;
      }

      id = 2131364153;
      MaterialTextView text14 = (MaterialTextView) K2_2.a(rootView, id);
      if (text14 == null) {
        break missingId;
      }

      id = 2131364154;
      MaterialTextView text15 = (MaterialTextView) K2_2.a(rootView, id);
      if (text15 == null) {
        break missingId;
      }

      id = 2131364155;
      MaterialTextView text16 = (MaterialTextView) K2_2.a(rootView, id);
      if (text16 == null) {
        break missingId;
      }

      id = 2131364162;
      MaterialTextView text17 = (MaterialTextView) K2_2.a(rootView, id);
      if (text17 == null) {
        break missingId;
      }

      id = 2131364163;
      MaterialTextView text18 = (MaterialTextView) K2_2.a(rootView, id);
      if (text18 == null) {
        break missingId;
      }

      id = 2131364170;
      MaterialTextView text19 = (MaterialTextView) K2_2.a(rootView, id);
      if (text19 == null) {
        break missingId;
      }

      id = 2131364241;
      MaterialTextView text20 = (MaterialTextView) K2_2.a(rootView, id);
      if (text20 == null) {
        break missingId;
      }

      id = 2131364330;
      MaterialTextView text21 = (MaterialTextView) K2_2.a(rootView, id);
      if (text21 == null) {
        break missingId;
      }

      id = 2131364332;
      MaterialTextView text22 = (MaterialTextView) K2_2.a(rootView, id);
      if (text22 == null) {
        break missingId;
      }

      id = 2131364369;
      MaterialTextView text23 = (MaterialTextView) K2_2.a(rootView, id);
      if (text23 == null) {
        break missingId;
      }

      id = 2131364377;
      MaterialTextView text24 = (MaterialTextView) K2_2.a(rootView, id);
      if (text24 == null) {
        break missingId;
      }

      id = 2131364406;
      MaterialTextView text25 = (MaterialTextView) K2_2.a(rootView, id);
      if (text25 == null) {
        break missingId;
      }

      id = 2131364436;
      MaterialTextView text26 = (MaterialTextView) K2_2.a(rootView, id);
      if (text26 == null) {
        break missingId;
      }

      id = 2131364481;
      MaterialTextView text27 = (MaterialTextView) K2_2.a(rootView, id);
      if (text27 == null) {
        break missingId;
      }

      id = 2131364482;
      MaterialTextView text28 = (MaterialTextView) K2_2.a(rootView, id);
      if (text28 == null) {
        break missingId;
      }

      id = 2131364483;
      MaterialTextView text29 = (MaterialTextView) K2_2.a(rootView, id);
      if (text29 == null) {
        break missingId;
      }

      id = 2131364485;
      MaterialTextView text30 = (MaterialTextView) K2_2.a(rootView, id);
      if (text30 == null) {
        break missingId;
      }

      id = 2131364486;
      MaterialTextView text31 = (MaterialTextView) K2_2.a(rootView, id);
      if (text31 == null) {
        break missingId;
      }

      id = 2131364536;
      MaterialTextView text32 = (MaterialTextView) K2_2.a(rootView, id);
      if (text32 == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root of the wrong class surfaces as
      // ClassCastException after all required views were found, not as a missing-view error.
      return new FragmentSpotChartBinding((ConstraintLayout) rootView, webview, chartsView,
          img1, img2, arrow, img3, img4, kline, text1, text2, text3, text4, text5, childView1,
          childView2, linearLayout1, linearLayout2, linearLayout3, linearLayout4, linearLayout5,
          linearLayout6, linearLayout7, frameLayout, recyclerview, recyclerview2, text6, text7,
          text8, text9, text10, text11, text12, text13, text14, text15, text16, text17, text18,
          text19, text20, text21, text22, text23, text24, text25, text26, text27, text28, text29,
          text30, text31, text32);
    }
    // Reached only through a break, with id holding the ID that returned null; getResourceName
    // converts it to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
