/*
 * Binds the scramble_letter layout: a LinearLayout root holding a letter TextView and a
 * strikeImage ImageView. Both inflate overloads end in bind, which looks up the two children in
 * order. It creates the binding only when both exist, otherwise it throws a NullPointerException
 * naming the first missing id. If letter is absent, strikeImage is never looked up.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;

public final class ScrambleLetterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView letter;

  @NonNull
  public final ImageView strikeImage;

  /**
   * Private; both references arrive already checked for null by bind.
   */
  private ScrambleLetterBinding(@NonNull LinearLayout rootView, @NonNull TextView letter,
      @NonNull ImageView strikeImage) {
    this.rootView = rootView;
    this.letter = letter;
    this.strikeImage = strikeImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrambleLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrambleLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout parameters; attaching waits for the explicit addView
    // below.
    View root = inflater.inflate(R.layout.scramble_letter, parent, false);
    // attachToParent true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrambleLetterBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.letter;
      TextView letter = ViewBindings.findChildViewById(rootView, id);
      if (letter == null) {
        break missingId;
      }

      id = R.id.strikeImage;
      ImageView strikeImage = ViewBindings.findChildViewById(rootView, id);
      if (strikeImage == null) {
        break missingId;
      }

      // The root cast happens only after both children are found, so a non-LinearLayout root
      // surfaces as ClassCastException here.
      return new ScrambleLetterBinding((LinearLayout) rootView, letter, strikeImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
