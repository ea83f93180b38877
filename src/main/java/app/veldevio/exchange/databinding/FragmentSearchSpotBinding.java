/*
 * Gives code typed access to the child views of one inflated layout, so callers do not look each
 * one up themselves. Either inflate overload builds the view tree from a layout resource and
 * passes it to bind. bind fetches each required child by its ID in a fixed order and throws on the
 * first one that is absent, naming it. It then passes the results to the constructor, which stores
 * them in final fields. The nested record view is wrapped in its own NoRecordFoundLayoutBinding,
 * and the root view is stored twice, as rootView and as root.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatCheckedTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

/**
 * In instances built by bind every field is non-null, because bind throws before constructing when
 * a required view is absent; the public constructor itself checks nothing.
 */
public final class FragmentSearchSpotBinding implements ViewBinding {
  /**
   * bind passes the same cast root object for this field and for root, so both refer to one
   * LinearLayoutCompat.
   */
  public final LinearLayoutCompat rootView;

  public final AppCompatCheckedTextView checkedText1;

  public final AppCompatCheckedTextView checkedText2;

  public final AppCompatCheckedTextView checkedText3;

  public final ConstraintLayout constraintLayout;

  public final ShapeableImageView img;

  public final LinearLayoutCompat linear1;

  /**
   * Holds a nested binding rather than a view; it is whatever NoRecordFoundLayoutBinding.bind
   * returns for the view found under its ID.
   */
  public final NoRecordFoundLayoutBinding record;

  public final RecyclerView recyclerview;

  public final RecyclerView recyclerview2;

  public final LinearLayoutCompat root;

  public final MaterialTextView text1;

  /**
   * Arguments are positional and several share a type (two RecyclerViews, three checked text
   * views), so a swapped argument in bind would still compile but store the wrong views.
   */
  public FragmentSearchSpotBinding(LinearLayoutCompat rootView,
      ConstraintLayout constraintLayout, ShapeableImageView img,
      LinearLayoutCompat linear1, NoRecordFoundLayoutBinding record,
      RecyclerView recyclerview, RecyclerView recyclerview2,
      LinearLayoutCompat root, AppCompatCheckedTextView checkedText1,
      AppCompatCheckedTextView checkedText2,
      AppCompatCheckedTextView checkedText3, MaterialTextView text1) {
    this.rootView = rootView;
    this.checkedText1 = checkedText1;
    this.checkedText2 = checkedText2;
    this.checkedText3 = checkedText3;
    this.constraintLayout = constraintLayout;
    this.img = img;
    this.linear1 = linear1;
    this.record = record;
    this.recyclerview = recyclerview;
    this.recyclerview2 = recyclerview2;
    this.root = root;
    this.text1 = text1;
  }

  @Override
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  public static FragmentSearchSpotBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentSearchSpotBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach; the view is added below instead, so with
    // attachToParent true the parent must not be null, or addView throws NullPointerException.
    View root = inflater.inflate(2131558595, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sits inside the labeled block, and a null result breaks out with id still holding
   * that lookup's ID. The message therefore names the first absent view in check order; a present
   * view of the wrong class throws ClassCastException at its cast instead.
   */
  public static FragmentSearchSpotBinding bind(View rootView) {
    int id;
    missingId: {
      id = 2131362166;
      ConstraintLayout constraintLayout = (ConstraintLayout) K2_2.a(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = 2131362675;
      ShapeableImageView img = (ShapeableImageView) K2_2.a(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = 2131363205;
      LinearLayoutCompat linear1 = (LinearLayoutCompat) K2_2.a(rootView, id);
      if (linear1 == null) {
        break missingId;
      }

      id = 2131363413;
      View record = K2_2.a(rootView, id);
      if (record == null) {
        break missingId;
      }
      NoRecordFoundLayoutBinding binding_record = NoRecordFoundLayoutBinding.bind(record);

      id = 2131363713;
      RecyclerView recyclerview = (RecyclerView) K2_2.a(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = 2131363716;
      RecyclerView recyclerview2 = (RecyclerView) K2_2.a(rootView, id);
      if (recyclerview2 == null) {
        break missingId;
      }

      // The root itself is cast, not looked up, so a root that is not a LinearLayoutCompat throws
      // ClassCastException here, after the first six views have been found.
      LinearLayoutCompat root = (LinearLayoutCompat) rootView;

      id = 2131364090;
      AppCompatCheckedTextView checkedText1 = (AppCompatCheckedTextView) K2_2.a(rootView, id);
      if (checkedText1 == null) {
        break missingId;
      }

      id = 2131364419;
      AppCompatCheckedTextView checkedText2 = (AppCompatCheckedTextView) K2_2.a(rootView, id);
      if (checkedText2 == null) {
        break missingId;
      }

      id = 2131364435;
      AppCompatCheckedTextView checkedText3 = (AppCompatCheckedTextView) K2_2.a(rootView, id);
      if (checkedText3 == null) {
        break missingId;
      }

      id = 2131364458;
      MaterialTextView text1 = (MaterialTextView) K2_2.a(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      return new FragmentSearchSpotBinding(root, constraintLayout, img, linear1,
          binding_record, recyclerview, recyclerview2, root, checkedText1, checkedText2,
          checkedText3, text1);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
