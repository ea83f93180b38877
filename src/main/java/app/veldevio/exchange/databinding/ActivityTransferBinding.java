/*
 * Gives typed access to the transfer screen, whose root is a SwipeRefreshLayout. Either inflate
 * overload inflates R.layout.activity_transfer and passes the root to bind. bind walks a fixed
 * list of IDs and stops at the first one that yields null, throwing a NullPointerException that
 * names it. Only after every ID is found does bind call the constructor with the views it
 * collected. Seven of the checked views are required but not stored, and the root is passed in
 * twice, so rootView and swipeRefreshLayout hold one and the same object.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.veldevio.exchange.R;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

public final class ActivityTransferBinding implements ViewBinding {
  /**
   * This is the same instance as swipeRefreshLayout, because bind passes its single cast of the
   * root into both constructor positions.
   */
  @NonNull
  public final SwipeRefreshLayout rootView;

  /**
   * For bindings built by bind, each field from here down is non-null, since the constructor runs
   * only after every value passed its null check.
   */
  @NonNull
  public final ConstraintLayout amountLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout currencyLayout;

  /**
   * This is the only field of an editable type (TextInputEditText). Every other field is a layout,
   * an image view or a MaterialTextView.
   */
  @NonNull
  public final TextInputEditText destinationDescription;

  @NonNull
  public final ShapeableImageView exchangeIC;

  @NonNull
  public final ShapeableImageView destinationIC;

  @NonNull
  public final ConstraintLayout feeLayout;

  @NonNull
  public final ConstraintLayout gasLayout;

  @NonNull
  public final ShapeableImageView sourceIC;

  @NonNull
  public final ShapeableImageView transferIC;

  /**
   * The ten text views textView through textView19 are stored under the names given here. Their
   * order matches the constructor parameters and the checks in bind.
   */
  @NonNull
  public final MaterialTextView textView;

  @NonNull
  public final MaterialTextView textView11;

  @NonNull
  public final MaterialTextView textView12;

  @NonNull
  public final MaterialTextView textView13;

  @NonNull
  public final MaterialTextView textView14;

  @NonNull
  public final MaterialTextView textView15;

  @NonNull
  public final MaterialTextView textView16;

  @NonNull
  public final MaterialTextView textView17;

  @NonNull
  public final MaterialTextView textView18;

  @NonNull
  public final MaterialTextView textView19;

  /**
   * Four LinearLayoutCompat views are kept. A fifth one is checked in bind but dropped, as is
   * another checked earlier, before contentLayout.
   */
  @NonNull
  public final LinearLayoutCompat descriptionLinearLayout2;

  @NonNull
  public final LinearLayoutCompat descriptorLayout;

  @NonNull
  public final LinearLayoutCompat transferLayout;

  @NonNull
  public final LinearLayoutCompat transferLinearLayout2;

  /**
   * This is not a separate view, since bind stores the root here as well as in rootView. Any
   * change made through either field affects the one layout.
   */
  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final MaterialTextView transferText;

  @NonNull
  public final MaterialTextView txNonceText;

  @NonNull
  public final MaterialTextView txNonceTextView;

  @NonNull
  public final MaterialTextView txTagText;

  @NonNull
  public final MaterialTextView txTagTextView;

  /**
   * The seven value text views are the last views bind checks. A missing one is reported only
   * after every view before it was found.
   */
  @NonNull
  public final MaterialTextView valueTextView3;

  @NonNull
  public final MaterialTextView valueTextView4;

  @NonNull
  public final MaterialTextView valueTextView5;

  @NonNull
  public final MaterialTextView valueTextView6;

  @NonNull
  public final MaterialTextView valueTextView7;

  @NonNull
  public final MaterialTextView valueTextView8;

  @NonNull
  public final MaterialTextView valueTextView9;

  /**
   * Takes 38 views in field order and stores them unchanged, with no checks. Many parameters share
   * a type, so swapping two MaterialTextView arguments would still compile but would wire the
   * fields to the wrong views. bind is the one caller here and passes them in declared order.
   */
  public ActivityTransferBinding(@NonNull final SwipeRefreshLayout rootView,
      @NonNull final ConstraintLayout amountLayout, @NonNull final ConstraintLayout contentLayout,
      @NonNull final ConstraintLayout currencyLayout, @NonNull final TextInputEditText destinationDescription,
      @NonNull final ShapeableImageView exchangeIC, @NonNull final ShapeableImageView destinationIC,
      @NonNull final ConstraintLayout feeLayout, @NonNull final ConstraintLayout gasLayout,
      @NonNull final ShapeableImageView sourceIC, @NonNull final ShapeableImageView transferIC,
      @NonNull final MaterialTextView textView, @NonNull final MaterialTextView textView11,
      @NonNull final MaterialTextView textView12, @NonNull final MaterialTextView textView13,
      @NonNull final MaterialTextView textView14, @NonNull final MaterialTextView textView15,
      @NonNull final MaterialTextView textView16, @NonNull final MaterialTextView textView17,
      @NonNull final MaterialTextView textView18, @NonNull final MaterialTextView textView19,
      @NonNull final LinearLayoutCompat descriptionLinearLayout2, @NonNull final LinearLayoutCompat descriptorLayout,
      @NonNull final LinearLayoutCompat transferLayout, @NonNull final LinearLayoutCompat transferLinearLayout2,
      @NonNull final SwipeRefreshLayout swipeRefreshLayout, @NonNull final MaterialTextView transferText,
      @NonNull final MaterialTextView txNonceText, @NonNull final MaterialTextView txNonceTextView,
      @NonNull final MaterialTextView txTagText, @NonNull final MaterialTextView txTagTextView,
      @NonNull final MaterialTextView valueTextView3, @NonNull final MaterialTextView valueTextView4,
      @NonNull final MaterialTextView valueTextView5, @NonNull final MaterialTextView valueTextView6,
      @NonNull final MaterialTextView valueTextView7, @NonNull final MaterialTextView valueTextView8,
      @NonNull final MaterialTextView valueTextView9) {
    this.rootView = rootView;
    this.amountLayout = amountLayout;
    this.contentLayout = contentLayout;
    this.currencyLayout = currencyLayout;
    this.destinationDescription = destinationDescription;
    this.exchangeIC = exchangeIC;
    this.destinationIC = destinationIC;
    this.feeLayout = feeLayout;
    this.gasLayout = gasLayout;
    this.sourceIC = sourceIC;
    this.transferIC = transferIC;
    this.textView = textView;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView13 = textView13;
    this.textView14 = textView14;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.descriptionLinearLayout2 = descriptionLinearLayout2;
    this.descriptorLayout = descriptorLayout;
    this.transferLayout = transferLayout;
    this.transferLinearLayout2 = transferLinearLayout2;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.transferText = transferText;
    this.txNonceText = txNonceText;
    this.txNonceTextView = txNonceTextView;
    this.txTagText = txTagText;
    this.txTagTextView = txTagTextView;
    this.valueTextView3 = valueTextView3;
    this.valueTextView4 = valueTextView4;
    this.valueTextView5 = valueTextView5;
    this.valueTextView6 = valueTextView6;
    this.valueTextView7 = valueTextView7;
    this.valueTextView8 = valueTextView8;
    this.valueTextView9 = valueTextView9;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Checks each required ID in a fixed order, casting every value K2_2.a returns for it to the
   * expected class before testing it for null. A wrong class throws ClassCastException at that
   * step, while a null leaves the block with id naming the absent view. All nested checks must
   * succeed before the single return inside the block is reached.
   */
  @NonNull
  public static ActivityTransferBinding bind(@NonNull final View rootView) {
    int id;
    // Every failed check falls out of this labeled block. Code after the block therefore runs only
    // when some view is missing.
    missingId: {
      // id is assigned before each lookup so that the failure path reports the ID whose check just
      // failed. For example, a missing currencyLayout leaves id at the value set immediately
      // before its lookup, and no later ID is examined.
      id = 2131362118;
      final ConstraintLayout amountLayout = (ConstraintLayout) K2_2.a(rootView, 2131362118);
      if (amountLayout != null) {
        id = 2131362134;
        // This result is only compared with null and never kept, so the layout must contain this
        // view even though no field refers to it. The same holds for the steps that test their
        // result inline, with no local variable.
        if ((LinearLayoutCompat) K2_2.a(rootView, 2131362134) != null) {
          id = 2131362136;
          final ConstraintLayout contentLayout = (ConstraintLayout) K2_2.a(rootView, 2131362136);
          if (contentLayout != null) {
            id = 2131362137;
            // This view is required and dropped, like the previous one. Its check still sits
            // between contentLayout and currencyLayout, so it affects which ID a failure reports.
            if ((ConstraintLayout) K2_2.a(rootView, 2131362137) != null) {
              id = 2131362180;
              final ConstraintLayout currencyLayout = (ConstraintLayout) K2_2.a(rootView, 2131362180);
              if (currencyLayout != null) {
                id = 2131362181;
                // This is another required view that is dropped. A layout lacking it fails before
                // destinationDescription is examined.
                if ((ConstraintLayout) K2_2.a(rootView, 2131362181) != null) {
                  id = 2131362400;
                  // Cast to TextInputEditText, so a plain text view under this ID throws
                  // ClassCastException rather than the missing-view exception.
                  final TextInputEditText destinationDescription = (TextInputEditText) K2_2.a(rootView, 2131362400);
                  if (destinationDescription != null) {
                    id = 2131362651;
                    final ShapeableImageView exchangeIC = (ShapeableImageView) K2_2.a(rootView, 2131362651);
                    if (exchangeIC != null) {
                      id = 2131362669;
                      final ShapeableImageView destinationIC = (ShapeableImageView) K2_2.a(rootView, 2131362669);
                      if (destinationIC != null) {
                        id = 2131362683;
                        // The fee and gas layouts are checked next and both kept.
                        final ConstraintLayout feeLayout = (ConstraintLayout) K2_2.a(rootView, 2131362683);
                        if (feeLayout != null) {
                          id = 2131362684;
                          final ConstraintLayout gasLayout = (ConstraintLayout) K2_2.a(rootView, 2131362684);
                          if (gasLayout != null) {
                            id = 2131362692;
                            // This image view, and the two checked right after transferIC, must
                            // exist but are discarded. Only sourceIC and transferIC are stored
                            // from this stretch.
                            if ((ShapeableImageView) K2_2.a(rootView, 2131362692) != null) {
                              id = 2131362702;
                              final ShapeableImageView sourceIC = (ShapeableImageView) K2_2.a(rootView, 2131362702);
                              if (sourceIC != null) {
                                id = 2131362790;
                                final ShapeableImageView transferIC = (ShapeableImageView) K2_2.a(rootView, 2131362790);
                                if (transferIC != null) {
                                  id = 2131362797;
                                  if ((ShapeableImageView) K2_2.a(rootView, 2131362797) != null) {
                                    id = 2131362798;
                                    if ((ShapeableImageView) K2_2.a(rootView, 2131362798) != null) {
                                      id = 2131362875;
                                      // The ten text views that follow are each kept and passed to
                                      // the constructor under the names declared above.
                                      final MaterialTextView textView = (MaterialTextView) K2_2.a(rootView, 2131362875);
                                      if (textView != null) {
                                        id = 2131362881;
                                        final MaterialTextView textView11 = (MaterialTextView) K2_2.a(rootView, 2131362881);
                                        if (textView11 != null) {
                                          id = 2131362896;
                                          final MaterialTextView textView12 = (MaterialTextView) K2_2.a(rootView, 2131362896);
                                          if (textView12 != null) {
                                            id = 2131362911;
                                            final MaterialTextView textView13 = (MaterialTextView) K2_2.a(rootView, 2131362911);
                                            if (textView13 != null) {
                                              id = 2131362923;
                                              final MaterialTextView textView14 = (MaterialTextView) K2_2.a(rootView, 2131362923);
                                              if (textView14 != null) {
                                                id = 2131362924;
                                                final MaterialTextView textView15 = (MaterialTextView) K2_2.a(rootView, 2131362924);
                                                if (textView15 != null) {
                                                  id = 2131362945;
                                                  final MaterialTextView textView16 = (MaterialTextView) K2_2.a(rootView, 2131362945);
                                                  if (textView16 != null) {
                                                    id = 2131363006;
                                                    final MaterialTextView textView17 = (MaterialTextView) K2_2.a(rootView, 2131363006);
                                                    if (textView17 != null) {
                                                      id = 2131363007;
                                                      final MaterialTextView textView18 = (MaterialTextView) K2_2.a(rootView, 2131363007);
                                                      if (textView18 != null) {
                                                        id = 2131363009;
                                                        final MaterialTextView textView19 = (MaterialTextView) K2_2.a(rootView, 2131363009);
                                                        if (textView19 != null) {
                                                          id = 2131363063;
                                                          // The LinearLayoutCompat views are checked here. The
                                                          // second one is only null-tested and dropped, while
                                                          // the other three go into fields.
                                                          final LinearLayoutCompat descriptionLinearLayout2 = (LinearLayoutCompat) K2_2.a(rootView, 2131363063);
                                                          if (descriptionLinearLayout2 != null) {
                                                            id = 2131363093;
                                                            if ((LinearLayoutCompat) K2_2.a(rootView, 2131363093) != null) {
                                                              id = 2131363108;
                                                              final LinearLayoutCompat descriptorLayout = (LinearLayoutCompat) K2_2.a(rootView, 2131363108);
                                                              if (descriptorLayout != null) {
                                                                id = 2131363114;
                                                                final LinearLayoutCompat transferLayout = (LinearLayoutCompat) K2_2.a(rootView, 2131363114);
                                                                if (transferLayout != null) {
                                                                  id = 2131363152;
                                                                  final LinearLayoutCompat transferLinearLayout2 = (LinearLayoutCompat) K2_2.a(rootView, 2131363152);
                                                                  if (transferLinearLayout2 != null) {
                                                                    // The root is cast here, partway through the checks.
                                                                    // If the layout root is not a SwipeRefreshLayout,
                                                                    // this throws ClassCastException and the remaining
                                                                    // IDs are never examined.
                                                                    final SwipeRefreshLayout root = (SwipeRefreshLayout) rootView;
                                                                    id = 2131364135;
                                                                    // transferText and the nonce and tag text views are
                                                                    // checked next, all of them kept.
                                                                    final MaterialTextView transferText = (MaterialTextView) K2_2.a(rootView, 2131364135);
                                                                    if (transferText != null) {
                                                                      id = 2131364183;
                                                                      final MaterialTextView txNonceText = (MaterialTextView) K2_2.a(rootView, 2131364183);
                                                                      if (txNonceText != null) {
                                                                        id = 2131364194;
                                                                        final MaterialTextView txNonceTextView = (MaterialTextView) K2_2.a(rootView, 2131364194);
                                                                        if (txNonceTextView != null) {
                                                                          id = 2131364211;
                                                                          final MaterialTextView txTagText = (MaterialTextView) K2_2.a(rootView, 2131364211);
                                                                          if (txTagText != null) {
                                                                            id = 2131364241;
                                                                            final MaterialTextView txTagTextView = (MaterialTextView) K2_2.a(rootView, 2131364241);
                                                                            if (txTagTextView != null) {
                                                                              id = 2131364256;
                                                                              // The seven value text views close the sequence.
                                                                              // When the last one is found, every required view
                                                                              // has been confirmed.
                                                                              final MaterialTextView valueTextView3 = (MaterialTextView) K2_2.a(rootView, 2131364256);
                                                                              if (valueTextView3 != null) {
                                                                                id = 2131364288;
                                                                                final MaterialTextView valueTextView4 = (MaterialTextView) K2_2.a(rootView, 2131364288);
                                                                                if (valueTextView4 != null) {
                                                                                  id = 2131364360;
                                                                                  final MaterialTextView valueTextView5 = (MaterialTextView) K2_2.a(rootView, 2131364360);
                                                                                  if (valueTextView5 != null) {
                                                                                    id = 2131364370;
                                                                                    final MaterialTextView valueTextView6 = (MaterialTextView) K2_2.a(rootView, 2131364370);
                                                                                    if (valueTextView6 != null) {
                                                                                      id = 2131364441;
                                                                                      final MaterialTextView valueTextView7 = (MaterialTextView) K2_2.a(rootView, 2131364441);
                                                                                      if (valueTextView7 != null) {
                                                                                        id = 2131364519;
                                                                                        final MaterialTextView valueTextView8 = (MaterialTextView) K2_2.a(rootView, 2131364519);
                                                                                        if (valueTextView8 != null) {
                                                                                          id = 2131364542;
                                                                                          final MaterialTextView valueTextView9 = (MaterialTextView) K2_2.a(rootView, 2131364542);
                                                                                          if (valueTextView9 != null) {
                                                                                            // The single cast root fills both the first argument
                                                                                            // and the twenty-sixth, which is swipeRefreshLayout,
                                                                                            // so the two fields alias one view.
                                                                                            return new ActivityTransferBinding(root, amountLayout, contentLayout, currencyLayout, destinationDescription, exchangeIC, destinationIC, feeLayout, gasLayout, sourceIC, transferIC, textView, textView11, textView12, textView13, textView14, textView15, textView16, textView17, textView18, textView19, descriptionLinearLayout2, descriptorLayout, transferLayout, transferLinearLayout2, root, transferText, txNonceText, txNonceTextView, txTagText, txTagTextView, valueTextView3, valueTextView4, valueTextView5, valueTextView6, valueTextView7, valueTextView8, valueTextView9);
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
      // Reached when any nested check finds null. id then holds that view's ID; for example, if
      // txTagText is missing, id is the value assigned just before its lookup, and the value views
      // after it are never checked.
      break missingId;
    }
    // getResourceName returns a package:type/entry name for the message. An ID with no resource
    // would throw Resources.NotFoundException here instead.
    final String resourceName = rootView.getResources().getResourceName(id);
    // Signals the missing view with a NullPointerException carrying the resource name, not with a
    // null return. Callers get either a fully populated binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then binds the returned root. bind works on this root whether or
    // not it is added to parent.
    final View root = inflater.inflate(R.layout.activity_transfer, parent, false);
    // Attaching happens only here, through addView. A null parent with attachToParent set to true
    // throws at this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
