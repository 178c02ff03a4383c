/*
 * Binds the phrasebook lesson layout: a RelativeLayout root with a debug text, a play button, an
 * editable quiz text field and a show-keyboard button. Views are created by the inflate overloads
 * and resolved by bind. On the first missing ID, bind throws a NullPointerException naming it
 * rather than returning a partial binding.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;

public final class LessonPhrasebookBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView debugText;

  @NonNull
  public final ImageButton playButton;

  @NonNull
  public final EditText quizText;

  @NonNull
  public final ImageButton showKeyboard;

  /**
   * Receives only views already null-checked by bind; code outside the class cannot build an
   * instance with null views.
   */
  private LessonPhrasebookBinding(@NonNull RelativeLayout rootView, @NonNull TextView debugText,
      @NonNull ImageButton playButton, @NonNull EditText quizText,
      @NonNull ImageButton showKeyboard) {
    this.rootView = rootView;
    this.debugText = debugText;
    this.playButton = playButton;
    this.quizText = quizText;
    this.showKeyboard = showKeyboard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonPhrasebookBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonPhrasebookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here, while still not attaching, lets the inflater build layout params for
    // the root from the parent's type. addView below then attaches the root with those params.
    View root = inflater.inflate(R.layout.lesson_phrasebook, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonPhrasebookBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.debugText;
      TextView debugText = ViewBindings.findChildViewById(rootView, id);
      if (debugText == null) {
        break missingId;
      }

      id = R.id.playButton;
      ImageButton playButton = ViewBindings.findChildViewById(rootView, id);
      if (playButton == null) {
        break missingId;
      }

      id = R.id.quizText;
      // The target type is EditText, so the view with this ID must be an EditText or a subclass.
      // Otherwise the generic result fails its cast at this assignment.
      EditText quizText = ViewBindings.findChildViewById(rootView, id);
      if (quizText == null) {
        break missingId;
      }

      id = R.id.showKeyboard;
      ImageButton showKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (showKeyboard == null) {
        break missingId;
      }

      return new LessonPhrasebookBinding((RelativeLayout) rootView, debugText, playButton, quizText,
          showKeyboard);
    }
    // Reached only through a break, with id left at the ID whose lookup returned null.
    // getResourceName renders it in the package:type/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
