/*
 * Holds typed references to the views of the item_questions_answers layout: rows of dot, line and
 * mark images, a LinearLayoutCompat, and text views for a question, an answer, level names and
 * percentages. Either inflate overload builds the tree and passes its root to bind. bind looks up
 * the twenty-two required ids one by one, then either constructs the binding or throws naming the
 * first id that was absent. The root is stored under two names, and every other field comes from
 * its own lookup.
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

/** Binding for R.layout.item_questions_answers: the views its screen reads, found under the root by id. */
public final class ItemQuestionsAnswersBinding implements ViewBinding {
  /**
   * Returned by getRoot and also copied into rootLayout by the constructor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An alias of rootView, not a separate lookup: the constructor assigns it from the root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  /**
   * The image fields follow name order (Dot, Line, Mark, then One, Start, Three, Two), not visual
   * or numeric order, and bind checks them in that same order.
   */
  @NonNull
  public final ShapeableImageView imgDotOne;

  @NonNull
  public final ShapeableImageView imgDotStart;

  @NonNull
  public final ShapeableImageView imgDotThree;

  @NonNull
  public final ShapeableImageView imgDotTwo;

  @NonNull
  public final ShapeableImageView imgLineOne;

  @NonNull
  public final ShapeableImageView imgLineStart;

  @NonNull
  public final ShapeableImageView imgLineTwo;

  @NonNull
  public final ShapeableImageView imgMarkOne;

  @NonNull
  public final ShapeableImageView imgMarkThree;

  @NonNull
  public final ShapeableImageView imgMarkTwo;

  /**
   * The only LinearLayoutCompat in the binding; the view under R.id.layoutAnswer must be that
   * class or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat layoutAnswer;

  /**
   * Found directly from the root by its own id; the binding does not search for it inside
   * layoutAnswer.
   */
  @NonNull
  public final MaterialTextView txtAnswer;

  @NonNull
  public final MaterialTextView txtLevelName;

  @NonNull
  public final MaterialTextView txtLevelOne;

  @NonNull
  public final MaterialTextView txtLevelOnePercent;

  @NonNull
  public final MaterialTextView txtLevelThree;

  @NonNull
  public final MaterialTextView txtLevelThreePercent;

  @NonNull
  public final MaterialTextView txtLevelTwo;

  @NonNull
  public final MaterialTextView txtLevelTwoPercent;

  @NonNull
  public final MaterialTextView txtMyLevel;

  @NonNull
  public final MaterialTextView txtMyPercent;

  @NonNull
  public final MaterialTextView txtQuestion;

  /**
   * Private, so instances exist only after bind has found all twenty-two views; argument order
   * must match the call at the end of bind, and many adjacent parameters share a type, so a swap
   * would compile but bind the wrong views.
   */
  private ItemQuestionsAnswersBinding(@NonNull ConstraintLayout rootView, @NonNull ShapeableImageView imgDotOne, @NonNull ShapeableImageView imgDotStart, @NonNull ShapeableImageView imgDotThree, @NonNull ShapeableImageView imgDotTwo, @NonNull ShapeableImageView imgLineOne, @NonNull ShapeableImageView imgLineStart, @NonNull ShapeableImageView imgLineTwo, @NonNull ShapeableImageView imgMarkOne, @NonNull ShapeableImageView imgMarkThree, @NonNull ShapeableImageView imgMarkTwo, @NonNull LinearLayoutCompat layoutAnswer, @NonNull MaterialTextView txtAnswer, @NonNull MaterialTextView txtLevelName, @NonNull MaterialTextView txtLevelOne, @NonNull MaterialTextView txtLevelOnePercent, @NonNull MaterialTextView txtLevelThree, @NonNull MaterialTextView txtLevelThreePercent, @NonNull MaterialTextView txtLevelTwo, @NonNull MaterialTextView txtLevelTwoPercent, @NonNull MaterialTextView txtMyLevel, @NonNull MaterialTextView txtMyPercent, @NonNull MaterialTextView txtQuestion) {
    this.rootView = rootView;
    this.rootLayout = rootView;
    this.imgDotOne = imgDotOne;
    this.imgDotStart = imgDotStart;
    this.imgDotThree = imgDotThree;
    this.imgDotTwo = imgDotTwo;
    this.imgLineOne = imgLineOne;
    this.imgLineStart = imgLineStart;
    this.imgLineTwo = imgLineTwo;
    this.imgMarkOne = imgMarkOne;
    this.imgMarkThree = imgMarkThree;
    this.imgMarkTwo = imgMarkTwo;
    this.layoutAnswer = layoutAnswer;
    this.txtAnswer = txtAnswer;
    this.txtLevelName = txtLevelName;
    this.txtLevelOne = txtLevelOne;
    this.txtLevelOnePercent = txtLevelOnePercent;
    this.txtLevelThree = txtLevelThree;
    this.txtLevelThreePercent = txtLevelThreePercent;
    this.txtLevelTwo = txtLevelTwo;
    this.txtLevelTwoPercent = txtLevelTwoPercent;
    this.txtMyLevel = txtMyLevel;
    this.txtMyPercent = txtMyPercent;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static ItemQuestionsAnswersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuestionsAnswersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; attaching
    // happens afterwards, only when requested.
    View root = inflater.inflate(R.layout.item_questions_answers, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuestionsAnswersBinding bind(@NonNull View rootView) {
    // The first view that is missing is named in the exception.
    int id;
    // Each failed lookup breaks out of this block to the throw, with id left at that lookup.
    // Because checks run in name order, imgDotThree comes before imgDotTwo. For example, if both
    // are missing, the third check fails first and imgDotThree is the name reported.
    missingId: {
      id = R.id.imgDotOne;
      ShapeableImageView imgDotOne = ViewBindings.findChildViewById(rootView, id);
      if (imgDotOne == null) {
        break missingId;
      }

      id = R.id.imgDotStart;
      ShapeableImageView imgDotStart = ViewBindings.findChildViewById(rootView, id);
      if (imgDotStart == null) {
        break missingId;
      }

      id = R.id.imgDotThree;
      ShapeableImageView imgDotThree = ViewBindings.findChildViewById(rootView, id);
      if (imgDotThree == null) {
        break missingId;
      }

      id = R.id.imgDotTwo;
      ShapeableImageView imgDotTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgDotTwo == null) {
        break missingId;
      }

      id = R.id.imgLineOne;
      ShapeableImageView imgLineOne = ViewBindings.findChildViewById(rootView, id);
      if (imgLineOne == null) {
        break missingId;
      }

      id = R.id.imgLineStart;
      ShapeableImageView imgLineStart = ViewBindings.findChildViewById(rootView, id);
      if (imgLineStart == null) {
        break missingId;
      }

      id = R.id.imgLineTwo;
      ShapeableImageView imgLineTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgLineTwo == null) {
        break missingId;
      }

      id = R.id.imgMarkOne;
      ShapeableImageView imgMarkOne = ViewBindings.findChildViewById(rootView, id);
      if (imgMarkOne == null) {
        break missingId;
      }

      id = R.id.imgMarkThree;
      ShapeableImageView imgMarkThree = ViewBindings.findChildViewById(rootView, id);
      if (imgMarkThree == null) {
        break missingId;
      }

      id = R.id.imgMarkTwo;
      ShapeableImageView imgMarkTwo = ViewBindings.findChildViewById(rootView, id);
      if (imgMarkTwo == null) {
        break missingId;
      }

      id = R.id.layoutAnswer;
      LinearLayoutCompat layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }

      id = R.id.txtAnswer;
      MaterialTextView txtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer == null) {
        break missingId;
      }

      id = R.id.txtLevelName;
      MaterialTextView txtLevelName = ViewBindings.findChildViewById(rootView, id);
      if (txtLevelName == null) {
        break missingId;
      }

      id = R.id.txtLevelOne;
      MaterialTextView txtLevelOne = ViewBindings.findChildViewById(rootView, id);
      if (txtLevelOne == null) {
        break missingId;
      }

      id = R.id.txtLevelOnePercent;
      MaterialTextView txtLevelOnePercent = ViewBindings.findChildViewById(rootView, id);
      if (txtLevelOnePercent == null) {
        break missingId;
      }

      id = R.id.txtLevelThree;
      MaterialTextView txtLevelThree = ViewBindings.findChildViewById(rootView, id);
      if (txtLevelThree == null) {
        break missingId;
      }

      id = R.id.txtLevelThreePercent;
      MaterialTextView txtLevelThreePercent = ViewBindings.findChildViewById(rootView, id);
      if (txtLevelThreePercent == null) {
        break missingId;
      }

      id = R.id.txtLevelTwo;
      MaterialTextView txtLevelTwo = ViewBindings.findChildViewById(rootView, id);
      if (txtLevelTwo == null) {
        break missingId;
      }

      id = R.id.txtLevelTwoPercent;
      MaterialTextView txtLevelTwoPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtLevelTwoPercent == null) {
        break missingId;
      }

      id = R.id.txtMyLevel;
      MaterialTextView txtMyLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtMyLevel == null) {
        break missingId;
      }

      id = R.id.txtMyPercent;
      MaterialTextView txtMyPercent = ViewBindings.findChildViewById(rootView, id);
      if (txtMyPercent == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      MaterialTextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      // Casts the root only after every lookup succeeds, so a root that is not a ConstraintLayout
      // raises ClassCastException, not the missing-view message.
      return new ItemQuestionsAnswersBinding((ConstraintLayout) rootView, imgDotOne, imgDotStart, imgDotThree, imgDotTwo, imgLineOne, imgLineStart, imgLineTwo, imgMarkOne, imgMarkThree, imgMarkTwo, layoutAnswer, txtAnswer, txtLevelName, txtLevelOne, txtLevelOnePercent, txtLevelThree, txtLevelThreePercent, txtLevelTwo, txtLevelTwoPercent, txtMyLevel, txtMyPercent, txtQuestion);
    }
    // Converts the failing numeric id to its resource name for the message; Resources throws
    // NotFoundException instead if the id is not known to it.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces an incomplete layout at bind time, as a NullPointerException naming the view,
    // before any caller can reach a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
