/*
 * Gives typed access to the root LinearLayout of the memory_game layout: six answer buttons, a
 * definition text inside a wrapper layout, an instructions layout and a preview timer text.
 * inflate builds the view tree, optionally adds it to a parent, and then calls bind. bind looks
 * the views up by id in a fixed order and throws on the first one that is missing, so a binding
 * object only exists when every view was found.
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

public final class MemoryGameBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six answer buttons are separate fields, btnAnswer1 to btnAnswer6, found from the ids
   * btn_answer_1 to btn_answer_6.
   */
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
  public final Button btnAnswer6;

  @NonNull
  public final TextView definition;

  @NonNull
  public final LinearLayout definitionWrapper;

  @NonNull
  public final LinearLayout instructions;

  @NonNull
  public final TextView previewTimer;

  /**
   * Only stores the references; bind is the only caller, and it calls this only after every lookup
   * has succeeded.
   */
  private MemoryGameBinding(@NonNull LinearLayout rootView, @NonNull Button btnAnswer1,
      @NonNull Button btnAnswer2, @NonNull Button btnAnswer3, @NonNull Button btnAnswer4,
      @NonNull Button btnAnswer5, @NonNull Button btnAnswer6, @NonNull TextView definition,
      @NonNull LinearLayout definitionWrapper, @NonNull LinearLayout instructions,
      @NonNull TextView previewTimer) {
    this.rootView = rootView;
    this.btnAnswer1 = btnAnswer1;
    this.btnAnswer2 = btnAnswer2;
    this.btnAnswer3 = btnAnswer3;
    this.btnAnswer4 = btnAnswer4;
    this.btnAnswer5 = btnAnswer5;
    this.btnAnswer6 = btnAnswer6;
    this.definition = definition;
    this.definitionWrapper = definitionWrapper;
    this.instructions = instructions;
    this.previewTimer = previewTimer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MemoryGameBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MemoryGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters; the view is
    // added in the next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.memory_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MemoryGameBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Lookups run in declaration order and stop at the first null. For example, if both
    // btn_answer_3 and definition are absent, the exception names only btn_answer_3, and once that
    // is fixed the next run reports definition.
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

      id = R.id.btn_answer_5;
      Button btnAnswer5 = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer5 == null) {
        break missingId;
      }

      id = R.id.btn_answer_6;
      Button btnAnswer6 = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer6 == null) {
        break missingId;
      }

      id = R.id.definition;
      TextView definition = ViewBindings.findChildViewById(rootView, id);
      if (definition == null) {
        break missingId;
      }

      id = R.id.definitionWrapper;
      LinearLayout definitionWrapper = ViewBindings.findChildViewById(rootView, id);
      if (definitionWrapper == null) {
        break missingId;
      }

      id = R.id.instructions;
      LinearLayout instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.previewTimer;
      TextView previewTimer = ViewBindings.findChildViewById(rootView, id);
      if (previewTimer == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new MemoryGameBinding((LinearLayout) rootView, btnAnswer1, btnAnswer2, btnAnswer3,
          btnAnswer4, btnAnswer5, btnAnswer6, definition, definitionWrapper, instructions,
          previewTimer);
    }
    // getResourceName converts the id left by the failed lookup into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
