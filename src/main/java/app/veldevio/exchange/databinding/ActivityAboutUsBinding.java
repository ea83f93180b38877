/*
 * Gives the about-us screen typed references to its text views, so screen code reads them as
 * fields instead of searching the hierarchy. Either inflate overload creates the layout and passes
 * its root to bind. bind looks up a view by id for each field in a fixed order and hands the
 * results to the private constructor. A screen that already holds the inflated view can call bind
 * directly. The object keeps no state beyond final references set once, and getRoot returns the
 * layout root.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.veldevio.exchange.R;
import com.google.android.material.textview.MaterialTextView;

/** Binding for R.layout.activity_about_us: the views its screen reads, found under the root by id. */
public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * The inflated layout's top view, kept private and exposed only through getRoot; bind casts it
   * to ConstraintLayout, so a layout with another root type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView aboutUsText;

  @NonNull
  public final MaterialTextView aboutVeldevioText;

  @NonNull
  public final MaterialTextView backButton;

  @NonNull
  public final MaterialTextView badgeLabel;

  @NonNull
  public final MaterialTextView copyrightText;

  @NonNull
  public final MaterialTextView exchangeVeldevioText;

  @NonNull
  public final MaterialTextView firstLinkButton;

  @NonNull
  public final MaterialTextView lastUpdateText;

  @NonNull
  public final MaterialTextView privacyDescText;

  @NonNull
  public final MaterialTextView privacyText;

  @NonNull
  public final MaterialTextView rateUsText;

  @NonNull
  public final MaterialTextView secondLinkButton;

  @NonNull
  public final MaterialTextView termsDescText;

  @NonNull
  public final MaterialTextView termsText;

  @NonNull
  public final MaterialTextView versionText;

  /**
   * Only bind calls this constructor, and only after every lookup has returned non-null, so each
   * field is non-null from construction on.
   */
  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView aboutUsText, @NonNull MaterialTextView aboutVeldevioText, @NonNull MaterialTextView backButton, @NonNull MaterialTextView badgeLabel, @NonNull MaterialTextView copyrightText, @NonNull MaterialTextView exchangeVeldevioText, @NonNull MaterialTextView firstLinkButton, @NonNull MaterialTextView lastUpdateText, @NonNull MaterialTextView privacyDescText, @NonNull MaterialTextView privacyText, @NonNull MaterialTextView rateUsText, @NonNull MaterialTextView secondLinkButton, @NonNull MaterialTextView termsDescText, @NonNull MaterialTextView termsText, @NonNull MaterialTextView versionText) {
    this.rootView = rootView;
    this.aboutUsText = aboutUsText;
    this.aboutVeldevioText = aboutVeldevioText;
    this.backButton = backButton;
    this.badgeLabel = badgeLabel;
    this.copyrightText = copyrightText;
    this.exchangeVeldevioText = exchangeVeldevioText;
    this.firstLinkButton = firstLinkButton;
    this.lastUpdateText = lastUpdateText;
    this.privacyDescText = privacyDescText;
    this.privacyText = privacyText;
    this.rateUsText = rateUsText;
    this.secondLinkButton = secondLinkButton;
    this.termsDescText = termsDescText;
    this.termsText = termsText;
    this.versionText = versionText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // This is the ViewBinding contract method; the returned root is the view a caller hands to
    // setContentView or adds to a container.
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload with no parent: the root gets no layout params from a parent and is not
    // attached, so the caller must place it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the
    // parent's type without adding the view; attaching separately below keeps the returned view
    // the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block past the return and lands on the throw
    // below, with id still holding the id that failed; the block returns a binding only when all
    // fifteen lookups succeed.
    missingId: {
      id = R.id.aboutUsText;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null instead of throwing when nothing has the id.
      MaterialTextView aboutUsText = ViewBindings.findChildViewById(rootView, id);
      if (aboutUsText == null) {
        break missingId;
      }

      id = R.id.aboutVeldevioText;
      MaterialTextView aboutVeldevioText = ViewBindings.findChildViewById(rootView, id);
      if (aboutVeldevioText == null) {
        break missingId;
      }

      id = R.id.backButton;
      MaterialTextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.badgeLabel;
      MaterialTextView badgeLabel = ViewBindings.findChildViewById(rootView, id);
      if (badgeLabel == null) {
        break missingId;
      }

      id = R.id.copyrightText;
      MaterialTextView copyrightText = ViewBindings.findChildViewById(rootView, id);
      if (copyrightText == null) {
        break missingId;
      }

      id = R.id.exchangeVeldevioText;
      MaterialTextView exchangeVeldevioText = ViewBindings.findChildViewById(rootView, id);
      if (exchangeVeldevioText == null) {
        break missingId;
      }

      id = R.id.firstLinkButton;
      MaterialTextView firstLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (firstLinkButton == null) {
        break missingId;
      }

      id = R.id.lastUpdateText;
      MaterialTextView lastUpdateText = ViewBindings.findChildViewById(rootView, id);
      if (lastUpdateText == null) {
        break missingId;
      }

      id = R.id.privacyDescText;
      MaterialTextView privacyDescText = ViewBindings.findChildViewById(rootView, id);
      if (privacyDescText == null) {
        break missingId;
      }

      id = R.id.secondLinkButton;
      MaterialTextView privacyText = ViewBindings.findChildViewById(rootView, id);
      if (privacyText == null) {
        break missingId;
      }

      id = R.id.rateUsText;
      MaterialTextView rateUsText = ViewBindings.findChildViewById(rootView, id);
      if (rateUsText == null) {
        break missingId;
      }

      id = R.id.secondLinkButton;
      MaterialTextView secondLinkButton = ViewBindings.findChildViewById(rootView, id);
      if (secondLinkButton == null) {
        break missingId;
      }

      id = R.id.termsDescText;
      MaterialTextView termsDescText = ViewBindings.findChildViewById(rootView, id);
      if (termsDescText == null) {
        break missingId;
      }

      id = R.id.firstLinkButton;
      MaterialTextView termsText = ViewBindings.findChildViewById(rootView, id);
      if (termsText == null) {
        break missingId;
      }

      id = R.id.versionText;
      MaterialTextView versionText = ViewBindings.findChildViewById(rootView, id);
      if (versionText == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout.
      return new ActivityAboutUsBinding((ConstraintLayout) rootView, aboutUsText, aboutVeldevioText, backButton, badgeLabel, copyrightText, exchangeVeldevioText, firstLinkButton, lastUpdateText, privacyDescText, privacyText, rateUsText, secondLinkButton, termsDescText, termsText, versionText);
    }
    // Example: if the backButton view is absent, the aboutUsText and aboutVeldevioText lookups
    // pass, id is left at R.id.backButton, getResourceName gives a name of the form
    // package:id/backButton, and the message ends with that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
