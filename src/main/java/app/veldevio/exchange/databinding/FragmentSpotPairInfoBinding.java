/*
 * Binds the pair information layout: a coin icon and two coin text views, an about title and text,
 * a learn-more title, and three link rows, each made of a LinearLayoutCompat and a link text view.
 * inflate creates the layout and hands the root to bind. bind looks up thirteen child views in a
 * fixed order and either builds the binding or throws an exception naming the first missing id.
 * Fields are final after construction, and getRoot returns the top ConstraintLayout.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.veldevio.exchange.R;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

/** Binding for R.layout.fragment_spot_pair_info: the views its screen reads, found under the root by id. */
public final class FragmentSpotPairInfoBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot. It is the same view passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView aboutText;

  @NonNull
  public final MaterialTextView aboutTitle;

  /**
   * The three link rows are LinearLayoutCompat, while the root and contentLayout are
   * ConstraintLayout. The layout must use exactly these classes for bind's typed lookups and final
   * cast to succeed.
   */
  @NonNull
  public final LinearLayoutCompat blockExplorerLayout;

  /**
   * The link fields are plain MaterialTextView instances. The binding stores only the views, so
   * any text or click target a link shows is set by the code that uses this binding.
   */
  @NonNull
  public final MaterialTextView blockExplorerLink;

  @NonNull
  public final ShapeableImageView coinIcon;

  @NonNull
  public final MaterialTextView coinNameText;

  @NonNull
  public final MaterialTextView coinText;

  /**
   * Although contentLayout may contain other bound views, every lookup runs against rootView.
   * findChildViewById searches the descendants of the root's children, so nesting does not change
   * how views are found.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialTextView learnMoreTitle;

  @NonNull
  public final LinearLayoutCompat websiteLayout;

  @NonNull
  public final MaterialTextView websiteLink;

  @NonNull
  public final LinearLayoutCompat whitePaperLayout;

  @NonNull
  public final MaterialTextView whitePaperLink;

  /**
   * Private, so bind is the only way to build an instance. Several parameters share a type
   * (MaterialTextView and LinearLayoutCompat), so the argument order in bind's call must match
   * this list.
   */
  private FragmentSpotPairInfoBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView aboutText, @NonNull MaterialTextView aboutTitle, @NonNull LinearLayoutCompat blockExplorerLayout, @NonNull MaterialTextView blockExplorerLink, @NonNull ShapeableImageView coinIcon, @NonNull MaterialTextView coinNameText, @NonNull MaterialTextView coinText, @NonNull ConstraintLayout contentLayout, @NonNull MaterialTextView learnMoreTitle, @NonNull LinearLayoutCompat websiteLayout, @NonNull MaterialTextView websiteLink, @NonNull LinearLayoutCompat whitePaperLayout, @NonNull MaterialTextView whitePaperLink) {
    this.rootView = rootView;
    this.aboutText = aboutText;
    this.aboutTitle = aboutTitle;
    this.blockExplorerLayout = blockExplorerLayout;
    this.blockExplorerLink = blockExplorerLink;
    this.coinIcon = coinIcon;
    this.coinNameText = coinNameText;
    this.coinText = coinText;
    this.contentLayout = contentLayout;
    this.learnMoreTitle = learnMoreTitle;
    this.websiteLayout = websiteLayout;
    this.websiteLink = websiteLink;
    this.whitePaperLayout = whitePaperLayout;
    this.whitePaperLink = whitePaperLink;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSpotPairInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes become layout params only when the caller
    // later adds the root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSpotPairInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached even when attachToParent is true, then adds the root to parent itself.
    // Because the add happens before bind, a bind failure leaves the root in parent.
    View root = inflater.inflate(R.layout.fragment_spot_pair_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSpotPairInfoBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // A failed lookup breaks out of this block with id still set to the id just tried. Success
    // ends inside the block with the return, so the code after the block runs only on failure.
    missingId: {
      // The id is stored before each lookup, and the lookup order fixes which view is named when
      // several are absent.
      id = R.id.aboutText;
      MaterialTextView aboutText = ViewBindings.findChildViewById(rootView, id);
      if (aboutText == null) {
        break missingId;
      }

      id = R.id.aboutTitle;
      MaterialTextView aboutTitle = ViewBindings.findChildViewById(rootView, id);
      if (aboutTitle == null) {
        break missingId;
      }

      id = R.id.blockExplorerLayout;
      LinearLayoutCompat blockExplorerLayout = ViewBindings.findChildViewById(rootView, id);
      if (blockExplorerLayout == null) {
        break missingId;
      }

      id = R.id.blockExplorerLink;
      MaterialTextView blockExplorerLink = ViewBindings.findChildViewById(rootView, id);
      if (blockExplorerLink == null) {
        break missingId;
      }

      id = R.id.coinIcon;
      ShapeableImageView coinIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinIcon == null) {
        break missingId;
      }

      id = R.id.coinNameText;
      MaterialTextView coinNameText = ViewBindings.findChildViewById(rootView, id);
      if (coinNameText == null) {
        break missingId;
      }

      id = R.id.coinText;
      MaterialTextView coinText = ViewBindings.findChildViewById(rootView, id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.contentLayout;
      ConstraintLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.learnMoreTitle;
      MaterialTextView learnMoreTitle = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreTitle == null) {
        break missingId;
      }

      id = R.id.websiteLayout;
      LinearLayoutCompat websiteLayout = ViewBindings.findChildViewById(rootView, id);
      if (websiteLayout == null) {
        break missingId;
      }

      id = R.id.websiteLink;
      MaterialTextView websiteLink = ViewBindings.findChildViewById(rootView, id);
      if (websiteLink == null) {
        break missingId;
      }

      id = R.id.whitePaperLayout;
      LinearLayoutCompat whitePaperLayout = ViewBindings.findChildViewById(rootView, id);
      if (whitePaperLayout == null) {
        break missingId;
      }

      id = R.id.whitePaperLink;
      MaterialTextView whitePaperLink = ViewBindings.findChildViewById(rootView, id);
      if (whitePaperLink == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups found a view of the declared type. The cast
      // requires the given root to be a ConstraintLayout.
      return new FragmentSpotPairInfoBinding((ConstraintLayout) rootView, aboutText, aboutTitle, blockExplorerLayout, blockExplorerLink, coinIcon, coinNameText, coinText, contentLayout, learnMoreTitle, websiteLayout, websiteLink, whitePaperLayout, whitePaperLink);
    }
    // For example, if websiteLink is the first absent view, id stays R.id.websiteLink, and
    // getResourceName yields a name in the form package:id/websiteLink for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
