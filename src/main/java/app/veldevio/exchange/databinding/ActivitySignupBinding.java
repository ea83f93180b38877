/*
 * Wraps the inflated activity_signup layout and exposes its views as final fields. bind looks them
 * up under the root after either inflate overload builds the layout. Several fields are looked up
 * with the same id as another field, so both names refer to one view object: a change made through
 * A is a change to emailError, and likewise for z and emailTab. bind stops at the first id whose
 * lookup returns null and throws a NullPointerException naming it. Otherwise it passes every view,
 * in field order, to the private constructor.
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
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

/** Binding for R.layout.activity_signup: the views its screen reads, found under the root by id. */
public final class ActivitySignupBinding implements ViewBinding {
  /**
   * The layout's top-level view, kept private and handed out only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up with R.id.emailError, so it is the same view object as emailError below.
   */
  @NonNull
  public final MaterialTextView A;

  /**
   * Looked up with R.id.activitySignupB; no other field shares that id.
   */
  @NonNull
  public final MaterialTextView B;

  /**
   * Looked up with R.id.termsCheckbox, so it holds the same MaterialCheckBox as termsCheckbox.
   */
  @NonNull
  public final MaterialCheckBox b;

  @NonNull
  public final MaterialTextView backButton;

  /**
   * Looked up with R.id.activitySignupC; no other field shares that id.
   */
  @NonNull
  public final MaterialTextView C;

  /**
   * Typed as View, so any class of view under R.id.confirmPasswordError passes the lookup;
   * inviteCodeError and passwordError are typed the same way.
   */
  @NonNull
  public final View confirmPasswordError;

  @NonNull
  public final TextInputEditText confirmPasswordInput;

  @NonNull
  public final MaterialTextView corporateTab;

  /**
   * Looked up with R.id.activitySignupD; no other field shares that id.
   */
  @NonNull
  public final MaterialTextView D;

  @NonNull
  public final MaterialTextView dialCodeText;

  /**
   * Looked up with R.id.activitySignupUpperE; no other field shares that id.
   */
  @NonNull
  public final MaterialTextView E;

  /**
   * Looked up with R.id.emailInput, so it is the same view object as emailInput.
   */
  @NonNull
  public final TextInputEditText e;

  @NonNull
  public final MaterialTextView emailError;

  @NonNull
  public final TextInputEditText emailInput;

  @NonNull
  public final MaterialTextView emailLabel;

  @NonNull
  public final MaterialTextView emailTab;

  @NonNull
  public final MaterialTextView emailTabIndicator;

  /**
   * Looked up with R.id.individualTab, so it is the same view object as individualTab.
   */
  @NonNull
  public final MaterialTextView F;

  /**
   * Looked up with R.id.passwordInput, so it is the same view object as passwordInput.
   */
  @NonNull
  public final TextInputEditText f;

  @NonNull
  public final ShapeableImageView flagImage;

  /**
   * Looked up with R.id.loginLink, so it is the same view object as loginLink.
   */
  @NonNull
  public final MaterialTextView G;

  /**
   * Looked up with R.id.phoneInput, so it is the same view object as phoneInput.
   */
  @NonNull
  public final TextInputEditText g;

  /**
   * Looked up with R.id.activitySignupUpperH; no other field shares that id.
   */
  @NonNull
  public final MaterialTextView H;

  /**
   * Looked up with R.id.inviteCodeInput, so it is the same view object as inviteCodeInput.
   */
  @NonNull
  public final TextInputEditText h;

  /**
   * Looked up with R.id.activitySignupI; no other field shares that id.
   */
  @NonNull
  public final MaterialTextView I;

  @NonNull
  public final MaterialTextView individualTab;

  @NonNull
  public final View inviteCodeError;

  @NonNull
  public final TextInputEditText inviteCodeInput;

  /**
   * Looked up with R.id.activitySignupO, the same id used for o. Because it is typed only as View,
   * its own lookup accepts any class, while o's later lookup requires the same view to be a
   * MaterialTextView.
   */
  @NonNull
  public final View inviteCodeToggle;

  /**
   * Looked up with R.id.phoneTab, so it is the same view object as phoneTab.
   */
  @NonNull
  public final MaterialTextView J;

  /**
   * Looked up with R.id.activitySignupK; no other field shares that id.
   */
  @NonNull
  public final MaterialTextView K;

  /**
   * Looked up with R.id.activitySignupL; no other field shares that id.
   */
  @NonNull
  public final MaterialTextView L;

  /**
   * Looked up with R.id.activitySignupUpperl; no other field shares that id.
   */
  @NonNull
  public final MaterialTextView l;

  @NonNull
  public final MaterialTextView loginLink;

  /**
   * Looked up with R.id.activitySignupM; no other field shares that id.
   */
  @NonNull
  public final MaterialTextView M;

  /**
   * Looked up with R.id.activitySignupUpperm; no other field shares that id.
   */
  @NonNull
  public final MaterialTextView m;

  /**
   * Looked up with R.id.activitySignupN; no other field shares that id.
   */
  @NonNull
  public final MaterialTextView N;

  /**
   * Looked up with R.id.activitySignupUppern; no other field shares that id.
   */
  @NonNull
  public final MaterialTextView n;

  /**
   * Looked up with R.id.activitySignupO, so it is the same view object as inviteCodeToggle.
   */
  @NonNull
  public final MaterialTextView o;

  /**
   * Looked up with R.id.activitySignupP; no other field shares that id.
   */
  @NonNull
  public final MaterialTextView p;

  @NonNull
  public final View passwordError;

  @NonNull
  public final MaterialTextView passwordErrorText;

  @NonNull
  public final TextInputEditText passwordInput;

  @NonNull
  public final LinearLayoutCompat passwordRulesLayout;

  @NonNull
  public final ConstraintLayout phoneContainer;

  @NonNull
  public final TextInputEditText phoneInput;

  @NonNull
  public final MaterialTextView phoneLabel;

  @NonNull
  public final ConstraintLayout phoneSignupLayout;

  @NonNull
  public final MaterialTextView phoneTab;

  @NonNull
  public final MaterialTextView phoneTabIndicator;

  @NonNull
  public final TextInputEditText referralCodeInput;

  @NonNull
  public final MaterialTextView selectCountryButton;

  @NonNull
  public final MaterialTextView signupButton;

  @NonNull
  public final MaterialCheckBox termsCheckbox;

  /**
   * Looked up with R.id.activitySignupV; no other field shares that id.
   */
  @NonNull
  public final MaterialTextView v;

  /**
   * Looked up with R.id.corporateTab, so it is the same view object as corporateTab.
   */
  @NonNull
  public final MaterialTextView w;

  /**
   * Looked up with R.id.signupButton, so it is the same view object as signupButton.
   */
  @NonNull
  public final MaterialTextView y;

  /**
   * Looked up with R.id.emailTab, so it is the same view object as emailTab.
   */
  @NonNull
  public final MaterialTextView z;

  /**
   * Private and called only from bind once every lookup has returned non-null. It stores each
   * reference unchanged, so fields that share an id end up holding the same object.
   */
  private ActivitySignupBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialTextView A, @NonNull MaterialTextView B, @NonNull MaterialCheckBox b, @NonNull MaterialTextView backButton, @NonNull MaterialTextView C, @NonNull View confirmPasswordError, @NonNull TextInputEditText confirmPasswordInput, @NonNull MaterialTextView corporateTab, @NonNull MaterialTextView D, @NonNull MaterialTextView dialCodeText, @NonNull MaterialTextView E, @NonNull TextInputEditText e, @NonNull MaterialTextView emailError, @NonNull TextInputEditText emailInput, @NonNull MaterialTextView emailLabel, @NonNull MaterialTextView emailTab, @NonNull MaterialTextView emailTabIndicator, @NonNull MaterialTextView F, @NonNull TextInputEditText f, @NonNull ShapeableImageView flagImage, @NonNull MaterialTextView G, @NonNull TextInputEditText g, @NonNull MaterialTextView H, @NonNull TextInputEditText h, @NonNull MaterialTextView I, @NonNull MaterialTextView individualTab, @NonNull View inviteCodeError, @NonNull TextInputEditText inviteCodeInput, @NonNull View inviteCodeToggle, @NonNull MaterialTextView J, @NonNull MaterialTextView K, @NonNull MaterialTextView L, @NonNull MaterialTextView l, @NonNull MaterialTextView loginLink, @NonNull MaterialTextView M, @NonNull MaterialTextView m, @NonNull MaterialTextView N, @NonNull MaterialTextView n, @NonNull MaterialTextView o, @NonNull MaterialTextView p, @NonNull View passwordError, @NonNull MaterialTextView passwordErrorText, @NonNull TextInputEditText passwordInput, @NonNull LinearLayoutCompat passwordRulesLayout, @NonNull ConstraintLayout phoneContainer, @NonNull TextInputEditText phoneInput, @NonNull MaterialTextView phoneLabel, @NonNull ConstraintLayout phoneSignupLayout, @NonNull MaterialTextView phoneTab, @NonNull MaterialTextView phoneTabIndicator, @NonNull TextInputEditText referralCodeInput, @NonNull MaterialTextView selectCountryButton, @NonNull MaterialTextView signupButton, @NonNull MaterialCheckBox termsCheckbox, @NonNull MaterialTextView v, @NonNull MaterialTextView w, @NonNull MaterialTextView y, @NonNull MaterialTextView z) {
    this.rootView = rootView;
    this.A = A;
    this.B = B;
    this.b = b;
    this.backButton = backButton;
    this.C = C;
    this.confirmPasswordError = confirmPasswordError;
    this.confirmPasswordInput = confirmPasswordInput;
    this.corporateTab = corporateTab;
    this.D = D;
    this.dialCodeText = dialCodeText;
    this.E = E;
    this.e = e;
    this.emailError = emailError;
    this.emailInput = emailInput;
    this.emailLabel = emailLabel;
    this.emailTab = emailTab;
    this.emailTabIndicator = emailTabIndicator;
    this.F = F;
    this.f = f;
    this.flagImage = flagImage;
    this.G = G;
    this.g = g;
    this.H = H;
    this.h = h;
    this.I = I;
    this.individualTab = individualTab;
    this.inviteCodeError = inviteCodeError;
    this.inviteCodeInput = inviteCodeInput;
    this.inviteCodeToggle = inviteCodeToggle;
    this.J = J;
    this.K = K;
    this.L = L;
    this.l = l;
    this.loginLink = loginLink;
    this.M = M;
    this.m = m;
    this.N = N;
    this.n = n;
    this.o = o;
    this.p = p;
    this.passwordError = passwordError;
    this.passwordErrorText = passwordErrorText;
    this.passwordInput = passwordInput;
    this.passwordRulesLayout = passwordRulesLayout;
    this.phoneContainer = phoneContainer;
    this.phoneInput = phoneInput;
    this.phoneLabel = phoneLabel;
    this.phoneSignupLayout = phoneSignupLayout;
    this.phoneTab = phoneTab;
    this.phoneTabIndicator = phoneTabIndicator;
    this.referralCodeInput = referralCodeInput;
    this.selectCountryButton = selectCountryButton;
    this.signupButton = signupButton;
    this.termsCheckbox = termsCheckbox;
    this.v = v;
    this.w = w;
    this.y = y;
    this.z = z;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed more narrowly than the View that
   * ViewBinding.getRoot declares.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given layout params from a
   * parent; the caller places getRoot() itself.
   */
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always called with attachToRoot false, but a non-null parent still lets it
   * build layout params for that parent's type. Attaching happens only through the explicit
   * addView, which throws NullPointerException if attachToParent is true and parent is null.
   */
  @NonNull
  public static ActivitySignupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws after the root is already inside
    // parent.
    return bind(root);
  }

  /**
   * rootView must be the ConstraintLayout root of this layout. Lookups run in field order, so the
   * field order also decides which missing id the exception names.
   */
  @NonNull
  public static ActivitySignupBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Labeled block used as a forward jump. Every failed lookup does break missingId, skipping the
    // constructor and landing on the exception code with id still set to the id that was not
    // found.
    missingId: {
      // This first lookup already uses R.id.emailError. If that view is missing, the message names
      // emailError even though the field being filled is A.
      id = R.id.emailError;
      // The generic result is cast to MaterialTextView at this assignment. A view of another class
      // under the id therefore throws ClassCastException, not the missing-view exception.
      MaterialTextView A = ViewBindings.findChildViewById(rootView, id);
      if (A == null) {
        break missingId;
      }

      id = R.id.activitySignupB;
      MaterialTextView B = ViewBindings.findChildViewById(rootView, id);
      if (B == null) {
        break missingId;
      }

      id = R.id.termsCheckbox;
      MaterialCheckBox b = ViewBindings.findChildViewById(rootView, id);
      if (b == null) {
        break missingId;
      }

      id = R.id.backButton;
      MaterialTextView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.activitySignupC;
      MaterialTextView C = ViewBindings.findChildViewById(rootView, id);
      if (C == null) {
        break missingId;
      }

      id = R.id.confirmPasswordError;
      View confirmPasswordError = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordError == null) {
        break missingId;
      }

      id = R.id.confirmPasswordInput;
      TextInputEditText confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordInput == null) {
        break missingId;
      }

      id = R.id.corporateTab;
      MaterialTextView corporateTab = ViewBindings.findChildViewById(rootView, id);
      if (corporateTab == null) {
        break missingId;
      }

      id = R.id.activitySignupD;
      MaterialTextView D = ViewBindings.findChildViewById(rootView, id);
      if (D == null) {
        break missingId;
      }

      id = R.id.dialCodeText;
      MaterialTextView dialCodeText = ViewBindings.findChildViewById(rootView, id);
      if (dialCodeText == null) {
        break missingId;
      }

      id = R.id.activitySignupUpperE;
      MaterialTextView E = ViewBindings.findChildViewById(rootView, id);
      if (E == null) {
        break missingId;
      }

      id = R.id.emailInput;
      TextInputEditText e = ViewBindings.findChildViewById(rootView, id);
      if (e == null) {
        break missingId;
      }

      // Repeats the R.id.emailError lookup made for A on the same tree, so it returns the same
      // view, and this check cannot break once A was found.
      id = R.id.emailError;
      MaterialTextView emailError = ViewBindings.findChildViewById(rootView, id);
      if (emailError == null) {
        break missingId;
      }

      id = R.id.emailInput;
      TextInputEditText emailInput = ViewBindings.findChildViewById(rootView, id);
      if (emailInput == null) {
        break missingId;
      }

      id = R.id.emailLabel;
      MaterialTextView emailLabel = ViewBindings.findChildViewById(rootView, id);
      if (emailLabel == null) {
        break missingId;
      }

      id = R.id.emailTab;
      MaterialTextView emailTab = ViewBindings.findChildViewById(rootView, id);
      if (emailTab == null) {
        break missingId;
      }

      id = R.id.emailTabIndicator;
      MaterialTextView emailTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (emailTabIndicator == null) {
        break missingId;
      }

      id = R.id.individualTab;
      MaterialTextView F = ViewBindings.findChildViewById(rootView, id);
      if (F == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      TextInputEditText f = ViewBindings.findChildViewById(rootView, id);
      if (f == null) {
        break missingId;
      }

      id = R.id.flagImage;
      ShapeableImageView flagImage = ViewBindings.findChildViewById(rootView, id);
      if (flagImage == null) {
        break missingId;
      }

      id = R.id.loginLink;
      MaterialTextView G = ViewBindings.findChildViewById(rootView, id);
      if (G == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      TextInputEditText g = ViewBindings.findChildViewById(rootView, id);
      if (g == null) {
        break missingId;
      }

      id = R.id.activitySignupUpperH;
      MaterialTextView H = ViewBindings.findChildViewById(rootView, id);
      if (H == null) {
        break missingId;
      }

      id = R.id.inviteCodeInput;
      TextInputEditText h = ViewBindings.findChildViewById(rootView, id);
      if (h == null) {
        break missingId;
      }

      id = R.id.activitySignupI;
      MaterialTextView I = ViewBindings.findChildViewById(rootView, id);
      if (I == null) {
        break missingId;
      }

      id = R.id.individualTab;
      MaterialTextView individualTab = ViewBindings.findChildViewById(rootView, id);
      if (individualTab == null) {
        break missingId;
      }

      id = R.id.inviteCodeError;
      View inviteCodeError = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeError == null) {
        break missingId;
      }

      id = R.id.inviteCodeInput;
      TextInputEditText inviteCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeInput == null) {
        break missingId;
      }

      // Any view class passes this check. If R.id.activitySignupO is absent, the break happens
      // here, before o is reached, so the message is produced while filling inviteCodeToggle.
      id = R.id.activitySignupO;
      View inviteCodeToggle = ViewBindings.findChildViewById(rootView, id);
      if (inviteCodeToggle == null) {
        break missingId;
      }

      id = R.id.phoneTab;
      MaterialTextView J = ViewBindings.findChildViewById(rootView, id);
      if (J == null) {
        break missingId;
      }

      id = R.id.activitySignupK;
      MaterialTextView K = ViewBindings.findChildViewById(rootView, id);
      if (K == null) {
        break missingId;
      }

      id = R.id.activitySignupL;
      MaterialTextView L = ViewBindings.findChildViewById(rootView, id);
      if (L == null) {
        break missingId;
      }

      id = R.id.activitySignupUpperl;
      MaterialTextView l = ViewBindings.findChildViewById(rootView, id);
      if (l == null) {
        break missingId;
      }

      id = R.id.loginLink;
      MaterialTextView loginLink = ViewBindings.findChildViewById(rootView, id);
      if (loginLink == null) {
        break missingId;
      }

      id = R.id.activitySignupM;
      MaterialTextView M = ViewBindings.findChildViewById(rootView, id);
      if (M == null) {
        break missingId;
      }

      id = R.id.activitySignupUpperm;
      MaterialTextView m = ViewBindings.findChildViewById(rootView, id);
      if (m == null) {
        break missingId;
      }

      id = R.id.activitySignupN;
      MaterialTextView N = ViewBindings.findChildViewById(rootView, id);
      if (N == null) {
        break missingId;
      }

      id = R.id.activitySignupUppern;
      MaterialTextView n = ViewBindings.findChildViewById(rootView, id);
      if (n == null) {
        break missingId;
      }

      // Same id as inviteCodeToggle. The cast to MaterialTextView at this assignment is the first
      // type check on that view and throws ClassCastException if the view is another class.
      id = R.id.activitySignupO;
      MaterialTextView o = ViewBindings.findChildViewById(rootView, id);
      if (o == null) {
        break missingId;
      }

      id = R.id.activitySignupP;
      MaterialTextView p = ViewBindings.findChildViewById(rootView, id);
      if (p == null) {
        break missingId;
      }

      id = R.id.passwordError;
      View passwordError = ViewBindings.findChildViewById(rootView, id);
      if (passwordError == null) {
        break missingId;
      }

      id = R.id.passwordErrorText;
      MaterialTextView passwordErrorText = ViewBindings.findChildViewById(rootView, id);
      if (passwordErrorText == null) {
        break missingId;
      }

      id = R.id.passwordInput;
      TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
      if (passwordInput == null) {
        break missingId;
      }

      id = R.id.passwordRulesLayout;
      LinearLayoutCompat passwordRulesLayout = ViewBindings.findChildViewById(rootView, id);
      if (passwordRulesLayout == null) {
        break missingId;
      }

      id = R.id.phoneContainer;
      ConstraintLayout phoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (phoneContainer == null) {
        break missingId;
      }

      id = R.id.phoneInput;
      TextInputEditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      id = R.id.phoneLabel;
      MaterialTextView phoneLabel = ViewBindings.findChildViewById(rootView, id);
      if (phoneLabel == null) {
        break missingId;
      }

      id = R.id.phoneSignupLayout;
      ConstraintLayout phoneSignupLayout = ViewBindings.findChildViewById(rootView, id);
      if (phoneSignupLayout == null) {
        break missingId;
      }

      id = R.id.phoneTab;
      MaterialTextView phoneTab = ViewBindings.findChildViewById(rootView, id);
      if (phoneTab == null) {
        break missingId;
      }

      id = R.id.phoneTabIndicator;
      MaterialTextView phoneTabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (phoneTabIndicator == null) {
        break missingId;
      }

      id = R.id.referralCodeInput;
      TextInputEditText referralCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (referralCodeInput == null) {
        break missingId;
      }

      id = R.id.selectCountryButton;
      MaterialTextView selectCountryButton = ViewBindings.findChildViewById(rootView, id);
      if (selectCountryButton == null) {
        break missingId;
      }

      id = R.id.signupButton;
      MaterialTextView signupButton = ViewBindings.findChildViewById(rootView, id);
      if (signupButton == null) {
        break missingId;
      }

      id = R.id.termsCheckbox;
      MaterialCheckBox termsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckbox == null) {
        break missingId;
      }

      // R.id.activitySignupV is the only id among the last four lookups that was not already found
      // earlier, so this is the last point where the missing-view exception can be triggered.
      id = R.id.activitySignupV;
      MaterialTextView v = ViewBindings.findChildViewById(rootView, id);
      if (v == null) {
        break missingId;
      }

      // w, y and z reuse the ids already found for corporateTab, signupButton and emailTab. These
      // three checks therefore cannot break, and each field receives the same object as its named
      // counterpart.
      id = R.id.corporateTab;
      MaterialTextView w = ViewBindings.findChildViewById(rootView, id);
      if (w == null) {
        break missingId;
      }

      id = R.id.signupButton;
      MaterialTextView y = ViewBindings.findChildViewById(rootView, id);
      if (y == null) {
        break missingId;
      }

      id = R.id.emailTab;
      MaterialTextView z = ViewBindings.findChildViewById(rootView, id);
      if (z == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup. Argument order must match
      // the constructor's parameter list exactly: many adjacent parameters share the type
      // MaterialTextView, so a swap would still compile and silently point fields at the wrong
      // views.
      return new ActivitySignupBinding((ConstraintLayout) rootView, A, B, b, backButton, C, confirmPasswordError, confirmPasswordInput, corporateTab, D, dialCodeText, E, e, emailError, emailInput, emailLabel, emailTab, emailTabIndicator, F, f, flagImage, G, g, H, h, I, individualTab, inviteCodeError, inviteCodeInput, inviteCodeToggle, J, K, L, l, loginLink, M, m, N, n, o, p, passwordError, passwordErrorText, passwordInput, passwordRulesLayout, phoneContainer, phoneInput, phoneLabel, phoneSignupLayout, phoneTab, phoneTabIndicator, referralCodeInput, selectCountryButton, signupButton, termsCheckbox, v, w, y, z);
    }
    // getResourceName turns the id left in id into its full package:type/entry name. For example,
    // a missing R.id.activitySignupB yields a message ending in that entry name rather than a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view in lookup order is reported; the later ids are never checked.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
