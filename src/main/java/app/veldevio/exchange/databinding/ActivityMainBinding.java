/*
 * Binds a layout with five parallel tab groups, each an animated icon, a container and a label,
 * plus an overlay and a content area, to an object with one final field per view. Control runs
 * inflate, then bind, then the constructor; bind passes each resource id to K2_2.a and null-checks
 * the required results, throwing a NullPointerException that names the first failing id. getRoot
 * returns the root bind received, as a ConstraintLayout.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomappbar.BottomAppBar;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * bind fills this from the lookup it names bottomSheetOverlayView, so the field and bind's local
   * differ in name.
   */
  @NonNull
  public final View overlayView;

  @NonNull
  public final CoordinatorLayout contentLayout;

  /**
   * Icons, containers and labels are numbered One to Five in the order bind looks them up within
   * each kind.
   */
  @NonNull
  public final LottieAnimationView tabIconOne;

  @NonNull
  public final LottieAnimationView tabIconTwo;

  @NonNull
  public final LottieAnimationView tabIconThree;

  @NonNull
  public final LottieAnimationView tabIconFour;

  @NonNull
  public final LottieAnimationView tabIconFive;

  @NonNull
  public final LinearLayoutCompat tabContainerOne;

  @NonNull
  public final LinearLayoutCompat tabContainerTwo;

  @NonNull
  public final LinearLayoutCompat tabContainerThree;

  @NonNull
  public final LinearLayoutCompat tabContainerFour;

  @NonNull
  public final LinearLayoutCompat tabContainerFive;

  @NonNull
  public final MaterialTextView tabLabelOne;

  @NonNull
  public final MaterialTextView tabLabelTwo;

  @NonNull
  public final MaterialTextView tabLabelThree;

  @NonNull
  public final MaterialTextView tabLabelFour;

  @NonNull
  public final MaterialTextView tabLabelFive;

  /**
   * Stores arguments as given; five parameters of each tab type sit side by side, so a swap such
   * as tabLabelTwo for tabLabelThree compiles and binds the wrong view.
   */
  public ActivityMainBinding(@NonNull ConstraintLayout rootView, @NonNull View overlayView,
      @NonNull CoordinatorLayout contentLayout, @NonNull LottieAnimationView tabIconOne,
      @NonNull LottieAnimationView tabIconTwo, @NonNull LottieAnimationView tabIconThree,
      @NonNull LottieAnimationView tabIconFour, @NonNull LottieAnimationView tabIconFive,
      @NonNull LinearLayoutCompat tabContainerOne, @NonNull LinearLayoutCompat tabContainerTwo,
      @NonNull LinearLayoutCompat tabContainerThree, @NonNull LinearLayoutCompat tabContainerFour,
      @NonNull LinearLayoutCompat tabContainerFive, @NonNull MaterialTextView tabLabelOne,
      @NonNull MaterialTextView tabLabelTwo, @NonNull MaterialTextView tabLabelThree,
      @NonNull MaterialTextView tabLabelFour, @NonNull MaterialTextView tabLabelFive) {
    this.rootView = rootView;
    this.overlayView = overlayView;
    this.contentLayout = contentLayout;
    this.tabIconOne = tabIconOne;
    this.tabIconTwo = tabIconTwo;
    this.tabIconThree = tabIconThree;
    this.tabIconFour = tabIconFour;
    this.tabIconFive = tabIconFive;
    this.tabContainerOne = tabContainerOne;
    this.tabContainerTwo = tabContainerTwo;
    this.tabContainerThree = tabContainerThree;
    this.tabContainerFour = tabContainerFour;
    this.tabContainerFive = tabContainerFive;
    this.tabLabelOne = tabLabelOne;
    this.tabLabelTwo = tabLabelTwo;
    this.tabLabelThree = tabLabelThree;
    this.tabLabelFour = tabLabelFour;
    this.tabLabelFive = tabLabelFive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Same root on every call, already typed as ConstraintLayout.
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is left unattached and gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout's own root, which bind requires.
    View root = inflater.inflate(2131558467, parent, false);
    if (attachToParent) {
      // Manual attach; attachToParent true with a null parent throws NullPointerException, and a
      // later failure in bind leaves the root already attached.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by its resource name.
    // The bottom bar and the sixth tab container are optional and not checked.
    int id;
    missingId: {
      // Its id goes straight into the call and never into id, so the throw below can never name
      // it.
      BottomAppBar bottomNavigationBarView = (BottomAppBar) K2_2.a(rootView, 2131362004);

      // id is first assigned here, so every break reports one of the checked ids.
      id = 2131362005;
      View bottomSheetOverlayView = K2_2.a(rootView, id);
      if (bottomSheetOverlayView == null) {
        break missingId;
      }

      id = 2131362238;
      CoordinatorLayout contentLayout = (CoordinatorLayout) K2_2.a(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = 2131362703;
      // The cast precedes the null check, so a view of another class under this id throws
      // ClassCastException instead of the missing-view error.
      LottieAnimationView tabIconOne = (LottieAnimationView) K2_2.a(rootView, id);
      if (tabIconOne == null) {
        break missingId;
      }

      id = 2131362740;
      LottieAnimationView tabIconTwo = (LottieAnimationView) K2_2.a(rootView, id);
      if (tabIconTwo == null) {
        break missingId;
      }

      id = 2131362742;
      LottieAnimationView tabIconThree = (LottieAnimationView) K2_2.a(rootView, id);
      if (tabIconThree == null) {
        break missingId;
      }

      id = 2131362782;
      LottieAnimationView tabIconFour = (LottieAnimationView) K2_2.a(rootView, id);
      if (tabIconFour == null) {
        break missingId;
      }

      id = 2131362794;
      LottieAnimationView tabIconFive = (LottieAnimationView) K2_2.a(rootView, id);
      if (tabIconFive == null) {
        break missingId;
      }

      // Containers are checked only after all five icons pass, and labels after all containers, so
      // a missing label fails late in the sequence.
      id = 2131363105;
      LinearLayoutCompat tabContainerOne = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (tabContainerOne == null) {
        break missingId;
      }

      id = 2131363131;
      LinearLayoutCompat tabContainerTwo = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (tabContainerTwo == null) {
        break missingId;
      }

      id = 2131363153;
      LinearLayoutCompat tabContainerThree = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (tabContainerThree == null) {
        break missingId;
      }

      id = 2131363210;
      LinearLayoutCompat tabContainerFour = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (tabContainerFour == null) {
        break missingId;
      }

      id = 2131363249;
      LinearLayoutCompat tabContainerFive = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (tabContainerFive == null) {
        break missingId;
      }

      // id still holds tabContainerFive's value here; that value cannot be reported because the
      // next step reassigns id before any break.
      LinearLayoutCompat tabContainerSix = (LinearLayoutCompat) K2_2.a(rootView, 2131363375);

      id = 2131364312;
      MaterialTextView tabLabelOne = (MaterialTextView) K2_2.a(rootView, id);
      if (tabLabelOne == null) {
        break missingId;
      }

      id = 2131364361;
      MaterialTextView tabLabelTwo = (MaterialTextView) K2_2.a(rootView, id);
      if (tabLabelTwo == null) {
        break missingId;
      }

      id = 2131364365;
      MaterialTextView tabLabelThree = (MaterialTextView) K2_2.a(rootView, id);
      if (tabLabelThree == null) {
        break missingId;
      }

      id = 2131364502;
      MaterialTextView tabLabelFour = (MaterialTextView) K2_2.a(rootView, id);
      if (tabLabelFour == null) {
        break missingId;
      }

      id = 2131364585;
      MaterialTextView tabLabelFive = (MaterialTextView) K2_2.a(rootView, id);
      if (tabLabelFive == null) {
        break missingId;
      }

      // Only checked results reach the constructor, each non-null; bottomSheetOverlayView becomes
      // the overlayView field.
      return new ActivityMainBinding((ConstraintLayout) rootView, bottomSheetOverlayView,
          contentLayout, tabIconOne, tabIconTwo, tabIconThree, tabIconFour, tabIconFive,
          tabContainerOne, tabContainerTwo, tabContainerThree, tabContainerFour, tabContainerFive,
          tabLabelOne, tabLabelTwo, tabLabelThree, tabLabelFour, tabLabelFive);
    }
    // Converts the failed id to its resource name; getResourceName throws
    // Resources.NotFoundException instead for an unknown id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
