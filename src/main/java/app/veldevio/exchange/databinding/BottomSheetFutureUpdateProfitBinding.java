/*
 * Binds a ConstraintLayout-rooted form layout with text inputs, labels, two images and three input
 * containers, exposing twenty-four child views plus the root as final fields. bind tests
 * twenty-seven ids one by one, stops at the first null result and throws with that id's resource
 * name; inflate only produces the root and defers to bind. The three bullet layouts are checked
 * for presence and then dropped. Most fields share the MaterialTextView type, so which checked
 * view lands in which field depends entirely on argument position in the constructor call.
 */
package app.veldevio.exchange.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;

import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.internal.K2_2;

public final class BottomSheetFutureUpdateProfitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView text1;

  @NonNull
  public final MaterialTextView text2;

  @NonNull
  public final MaterialTextView text3;

  @NonNull
  public final MaterialTextView text4;

  @NonNull
  public final MaterialTextView text5;

  @NonNull
  public final MaterialTextView text6;

  @NonNull
  public final ShapeableImageView icon1;

  @NonNull
  public final ShapeableImageView icon2;

  @NonNull
  public final MaterialTextView text7;

  @NonNull
  public final MaterialTextView text8;

  @NonNull
  public final MaterialTextView text9;

  @NonNull
  public final MaterialTextView text10;

  @NonNull
  public final MaterialTextView text11;

  @NonNull
  public final View separator;

  @NonNull
  public final ConstraintLayout container1;

  @NonNull
  public final ConstraintLayout container2;

  @NonNull
  public final ConstraintLayout container3;

  @NonNull
  public final TextInputEditText input1;

  @NonNull
  public final MaterialTextView text12;

  @NonNull
  public final TextInputEditText input2;

  @NonNull
  public final MaterialTextView text13;

  @NonNull
  public final MaterialTextView text14;

  @NonNull
  public final MaterialTextView text15;

  @NonNull
  public final MaterialTextView text16;

  /**
   * Sixteen MaterialTextView parameters are mixed in with other types. Swapping two neighbouring
   * text views compiles without complaint and binds the wrong widget. For example, text7 receives
   * input1Title and text12 receives textInputEndText1.
   */
  public BottomSheetFutureUpdateProfitBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView text1, @NonNull MaterialTextView text2,
      @NonNull MaterialTextView text3, @NonNull MaterialTextView text4,
      @NonNull MaterialTextView text5, @NonNull MaterialTextView text6,
      @NonNull ShapeableImageView icon1, @NonNull ShapeableImageView icon2,
      @NonNull MaterialTextView text7, @NonNull MaterialTextView text8,
      @NonNull MaterialTextView text9, @NonNull MaterialTextView text10,
      @NonNull MaterialTextView text11, @NonNull View separator,
      @NonNull ConstraintLayout container1, @NonNull ConstraintLayout container2,
      @NonNull ConstraintLayout container3, @NonNull TextInputEditText input1,
      @NonNull MaterialTextView text12, @NonNull TextInputEditText input2,
      @NonNull MaterialTextView text13, @NonNull MaterialTextView text14,
      @NonNull MaterialTextView text15, @NonNull MaterialTextView text16) {
    this.rootView = rootView;
    this.text1 = text1;
    this.text2 = text2;
    this.text3 = text3;
    this.text4 = text4;
    this.text5 = text5;
    this.text6 = text6;
    this.icon1 = icon1;
    this.icon2 = icon2;
    this.text7 = text7;
    this.text8 = text8;
    this.text9 = text9;
    this.text10 = text10;
    this.text11 = text11;
    this.separator = separator;
    this.container1 = container1;
    this.container2 = container2;
    this.container3 = container3;
    this.input1 = input1;
    this.text12 = text12;
    this.input2 = input2;
    this.text13 = text13;
    this.text14 = text14;
    this.text15 = text15;
    this.text16 = text16;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetFutureUpdateProfitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetFutureUpdateProfitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attachment is left to the addView below.
    // That call runs only when attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(2131558525, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetFutureUpdateProfitBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = 2131362141;
      // Assigning id before each call keeps it equal to the value under test. A null result
      // survives the cast, while a non-null result of another type throws ClassCastException
      // before the null test.
      ConstraintLayout bullet1 = (ConstraintLayout) K2_2.a(rootView, id);
      if (bullet1 == null) {
        break missingId;
      }

      id = 2131362172;
      ConstraintLayout bullet2 = (ConstraintLayout) K2_2.a(rootView, id);
      if (bullet2 == null) {
        break missingId;
      }

      id = 2131362176;
      // The three bullet layouts are required but never passed on. Deleting one from the layout
      // breaks binding even though no field refers to it.
      ConstraintLayout bullet3 = (ConstraintLayout) K2_2.a(rootView, id);
      if (bullet3 == null) {
        break missingId;
      }

      id = 2131362385;
      MaterialTextView description1 = (MaterialTextView) K2_2.a(rootView, id);
      if (description1 == null) {
        break missingId;
      }

      id = 2131362386;
      MaterialTextView description2 = (MaterialTextView) K2_2.a(rootView, id);
      if (description2 == null) {
        break missingId;
      }

      id = 2131362397;
      MaterialTextView description3 = (MaterialTextView) K2_2.a(rootView, id);
      if (description3 == null) {
        break missingId;
      }

      id = 2131362398;
      MaterialTextView description4 = (MaterialTextView) K2_2.a(rootView, id);
      if (description4 == null) {
        break missingId;
      }

      id = 2131362564;
      MaterialTextView description5 = (MaterialTextView) K2_2.a(rootView, id);
      if (description5 == null) {
        break missingId;
      }

      id = 2131362565;
      MaterialTextView description6 = (MaterialTextView) K2_2.a(rootView, id);
      if (description6 == null) {
        break missingId;
      }

      id = 2131362665;
      ShapeableImageView image1 = (ShapeableImageView) K2_2.a(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = 2131362669;
      ShapeableImageView image2 = (ShapeableImageView) K2_2.a(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = 2131362914;
      MaterialTextView input1Title = (MaterialTextView) K2_2.a(rootView, id);
      if (input1Title == null) {
        break missingId;
      }

      id = 2131362915;
      MaterialTextView input2Info = (MaterialTextView) K2_2.a(rootView, id);
      if (input2Info == null) {
        break missingId;
      }

      id = 2131362996;
      MaterialTextView input2Title = (MaterialTextView) K2_2.a(rootView, id);
      if (input2Title == null) {
        break missingId;
      }

      id = 2131363002;
      MaterialTextView input2Value = (MaterialTextView) K2_2.a(rootView, id);
      if (input2Value == null) {
        break missingId;
      }

      id = 2131363006;
      MaterialTextView input3Title = (MaterialTextView) K2_2.a(rootView, id);
      if (input3Title == null) {
        break missingId;
      }

      id = 2131363034;
      // The separator result is kept as a plain View with no cast, so its widget type in the
      // layout can change as long as the id stays.
      View separator = K2_2.a(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = 2131363113;
      // These three ConstraintLayouts become container1 to container3, in the same order they are
      // checked here.
      ConstraintLayout textInput1 = (ConstraintLayout) K2_2.a(rootView, id);
      if (textInput1 == null) {
        break missingId;
      }

      id = 2131363116;
      ConstraintLayout textInput2 = (ConstraintLayout) K2_2.a(rootView, id);
      if (textInput2 == null) {
        break missingId;
      }

      id = 2131363117;
      ConstraintLayout textInput3 = (ConstraintLayout) K2_2.a(rootView, id);
      if (textInput3 == null) {
        break missingId;
      }

      id = 2131363983;
      // In the argument list the two edit texts are mixed in with their labels: textInputEditText1
      // becomes input1, textInputEndText1 becomes text12, and textInputEditText2 becomes input2.
      TextInputEditText textInputEditText1 = (TextInputEditText) K2_2.a(rootView, id);
      if (textInputEditText1 == null) {
        break missingId;
      }

      id = 2131363990;
      MaterialTextView textInputEndText1 = (MaterialTextView) K2_2.a(rootView, id);
      if (textInputEndText1 == null) {
        break missingId;
      }

      id = 2131364015;
      TextInputEditText textInputEditText2 = (TextInputEditText) K2_2.a(rootView, id);
      if (textInputEditText2 == null) {
        break missingId;
      }

      id = 2131364212;
      MaterialTextView textInputStartText1 = (MaterialTextView) K2_2.a(rootView, id);
      if (textInputStartText1 == null) {
        break missingId;
      }

      id = 2131364213;
      MaterialTextView textInputStartText2 = (MaterialTextView) K2_2.a(rootView, id);
      if (textInputStartText2 == null) {
        break missingId;
      }

      id = 2131364410;
      MaterialTextView textInputStartText3 = (MaterialTextView) K2_2.a(rootView, id);
      if (textInputStartText3 == null) {
        break missingId;
      }

      id = 2131364435;
      MaterialTextView textInputStartText4 = (MaterialTextView) K2_2.a(rootView, id);
      if (textInputStartText4 == null) {
        break missingId;
      }

      // Arguments follow the checking order, with the bullets left out. The root cast happens
      // here, after all twenty-seven checks, so a root of the wrong type gives a
      // ClassCastException instead of the NullPointerException below.
      return new BottomSheetFutureUpdateProfitBinding((ConstraintLayout) rootView, description1,
          description2, description3, description4, description5, description6, image1, image2,
          input1Title, input2Info, input2Title, input2Value, input3Title, separator,
          textInput1, textInput2, textInput3, textInputEditText1, textInputEndText1,
          textInputEditText2, textInputStartText1, textInputStartText2, textInputStartText3,
          textInputStartText4);
    }
    // This is reached only by a break. Calls after the failing one never ran, so a single call
    // reports one missing id even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
