/*
 * Binds the vocab_quiz layout, a LinearLayout root with five answer buttons, a question TextView
 * and a nested LinearLayout. Both inflate overloads inflate R.layout.vocab_quiz and pass the root
 * to bind. bind resolves the seven children in field order and either returns a complete binding
 * or throws a NullPointerException naming the first missing id. It uses the same btn_answer ids as
 * the test article and video bindings, but each binding searches only the view tree it is given.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;

/**
 * All references are final and set once by the private constructor, which bind alone calls after
 * every lookup succeeds.
 */
public final class VocabQuizBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAnswer1;

  @NonNull
  public final Button btnAnswer2;

  @NonNull
  public final Button btnAnswer3;

  @NonNull
  public final Button btnAnswer4;

  @NonNull
  public final Button btnAnswer5;

  @NonNull
  public final TextView questionText;

  @NonNull
  public final LinearLayout quizLayout;

  /**
   * bind passes the five buttons in numeric order; keeping that order is what makes btnAnswer1
   * point at the btn_answer_1 view.
   */
  private VocabQuizBinding(@NonNull LinearLayout rootView, @NonNull Button btnAnswer1,
      @NonNull Button btnAnswer2, @NonNull Button btnAnswer3, @NonNull Button btnAnswer4,
      @NonNull Button btnAnswer5, @NonNull TextView questionText,
      @NonNull LinearLayout quizLayout) {
    this.rootView = rootView;
    this.btnAnswer1 = btnAnswer1;
    this.btnAnswer2 = btnAnswer2;
    this.btnAnswer3 = btnAnswer3;
    this.btnAnswer4 = btnAnswer4;
    this.btnAnswer5 = btnAnswer5;
    this.questionText = questionText;
    this.quizLayout = quizLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VocabQuizBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must add getRoot to a container to display it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VocabQuizBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // parent may be null here; it only affects how the root's layout params are built.
    View root = inflater.inflate(R.layout.vocab_quiz, parent, false);
    // A true attachToParent with a null parent reaches addView on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VocabQuizBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Every lookup below either succeeds or breaks out of this block; falling through to the end
    // never happens, since the block ends in a return.
    missingId: {
      id = R.id.btn_answer_1;
      Button btnAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer1 == null) {
        break missingId;
      }

      id = R.id.btn_answer_2;
      Button btnAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer2 == null) {
        break missingId;
      }

      id = R.id.btn_answer_3;
      Button btnAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer3 == null) {
        break missingId;
      }

      id = R.id.btn_answer_4;
      Button btnAnswer4 = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer4 == null) {
        break missingId;
      }

      // btn_answer_5 is required here, unlike the video binding, which stops at four buttons; a
      // vocab_quiz layout with only four answer buttons fails at this step.
      id = R.id.btn_answer_5;
      Button btnAnswer5 = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer5 == null) {
        break missingId;
      }

      id = R.id.questionText;
      TextView questionText = ViewBindings.findChildViewById(rootView, id);
      if (questionText == null) {
        break missingId;
      }

      // quizLayout is looked up by id like the other children, while the root is cast; the two are
      // separate fields.
      id = R.id.quizLayout;
      LinearLayout quizLayout = ViewBindings.findChildViewById(rootView, id);
      if (quizLayout == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails at this cast with ClassCastException, after all
      // seven lookups have succeeded.
      return new VocabQuizBinding((LinearLayout) rootView, btnAnswer1, btnAnswer2, btnAnswer3,
          btnAnswer4, btnAnswer5, questionText, quizLayout);
    }
    // id still holds the failed lookup, so the message names exactly one missing view even if
    // later ones were missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
