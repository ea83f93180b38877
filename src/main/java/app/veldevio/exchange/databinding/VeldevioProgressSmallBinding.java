/*
 * Inflates R.layout.veldevio_progress_small into a caller's ViewGroup and binds against that
 * ViewGroup. Neither inflate overload is a one-argument version, so the layout can only be created
 * already attached to a parent. bind requires loader_onboarding and then progress_container, and
 * it keeps only progress_container.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

import app.veldevio.exchange.R;

import com.airbnb.lottie.LottieAnimationView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

/**
 * Same shape as VeldevioProgressBinding but built from R.layout.veldevio_progress_small. rootView is
 * the caller's parent.
 */
public final class VeldevioProgressSmallBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final FrameLayout progressContainer;

  public VeldevioProgressSmallBinding(@NonNull View rootView,
      @NonNull FrameLayout progressContainer) {
    this.rootView = rootView;
    this.progressContainer = progressContainer;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static VeldevioProgressSmallBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // @NonNull is not enforced at runtime. A null parent therefore fails here with the message
    // parent instead of inside the inflater.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate adds the layout's views to parent. bind must therefore search
    // parent, which becomes the binding's root.
    inflater.inflate(R.layout.veldevio_progress_small, parent);
    return bind(parent);
  }

  @NonNull
  public static VeldevioProgressSmallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported below.
    int id;
    // For example, a parent holding progress_container but no loader_onboarding fails naming
    // loader_onboarding. The container is never looked up in that case.
    missingId: {
      LottieAnimationView loaderOnboarding = (LottieAnimationView) K2_2.a(rootView, R.id.loader_onboarding);
      if (loaderOnboarding == null) {
        id = R.id.loader_onboarding;
        break missingId;
      }

      FrameLayout progressContainer = (FrameLayout) K2_2.a(rootView, R.id.progress_container);
      if (progressContainer == null) {
        id = R.id.progress_container;
        break missingId;
      }

      return new VeldevioProgressSmallBinding(rootView, progressContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked and carries the missing view's full resource name, built from the
    // id stored just before the break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
