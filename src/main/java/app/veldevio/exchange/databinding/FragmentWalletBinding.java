/*
 * Binds the wallet layout, rooted in a ConstraintLayout, to its tab layout, view pager, app bar
 * and nested scroll view. inflate inflates R.layout.fragment_wallet, adds it to the parent only
 * when asked, and hands the root to bind. bind checks the four ids in a fixed order. It either
 * builds the binding with all four views non-null or throws NullPointerException naming the first
 * id that came back null.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import app.veldevio.exchange.R;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

public final class FragmentWalletBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final TabLayout tabLayout;

  public final ViewPager2 viewPager;

  public final AppBarLayout appBarLayout;

  public final NestedScrollView scrollView2;

  public FragmentWalletBinding(ConstraintLayout rootView,
      TabLayout tabLayout, ViewPager2 viewPager, AppBarLayout appBarLayout,
      NestedScrollView scrollView2) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
    this.appBarLayout = appBarLayout;
    this.scrollView2 = scrollView2;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static FragmentWalletBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentWalletBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can give the root layout params that match it. With
    // attach false, the root is not added yet.
    View root = inflater.inflate(R.layout.fragment_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static FragmentWalletBinding bind(View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name
    int id;
    // Example: with view_pager and scrollView2 both absent, the break at view_pager leaves id
    // there. The message names view_pager, and scrollView2 is never checked.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = K2_2.a(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = K2_2.a(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = K2_2.a(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      NestedScrollView scrollView2 = K2_2.a(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      // Casting the root fails with ClassCastException if the layout's root is not a
      // ConstraintLayout, even after every id has passed.
      return new FragmentWalletBinding((ConstraintLayout) rootView, tabLayout, viewPager,
          appBarLayout, scrollView2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
