/*
 * Holds references to the thirteen child views of the wordbank_card layout, rooted at a
 * LinearLayout. They cover the word, its definition, category and example text, an example
 * container and image, an audio frame, a star CheckBox, two part containers and three further
 * views. inflate builds the tree and forwards the root to bind. bind resolves all thirteen ids in
 * field order and constructs the holder only if every one is found; otherwise it throws with the
 * name of the first missing id. Because the fields are public and final, callers fill and read the
 * views directly through one holder instead of repeating lookups.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;

public final class WordbankCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView angle;

  @NonNull
  public final FrameLayout buttonAudio;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView definition;

  @NonNull
  public final TextView example;

  @NonNull
  public final LinearLayout exampleContainer;

  @NonNull
  public final ImageView imageExample;

  @NonNull
  public final RelativeLayout mainPart;

  @NonNull
  public final LinearLayout secondPart;

  /**
   * A CheckBox, so the starred state lives in the view's own checked state; this holder keeps no
   * separate copy of it.
   */
  @NonNull
  public final CheckBox star;

  @NonNull
  public final TextView straight;

  @NonNull
  public final TextView views;

  @NonNull
  public final TextView word;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees every argument
   * is non-null.
   */
  private WordbankCardBinding(@NonNull LinearLayout rootView, @NonNull ImageView angle,
      @NonNull FrameLayout buttonAudio, @NonNull TextView category, @NonNull TextView definition,
      @NonNull TextView example, @NonNull LinearLayout exampleContainer,
      @NonNull ImageView imageExample, @NonNull RelativeLayout mainPart,
      @NonNull LinearLayout secondPart, @NonNull CheckBox star, @NonNull TextView straight,
      @NonNull TextView views, @NonNull TextView word) {
    this.rootView = rootView;
    this.angle = angle;
    this.buttonAudio = buttonAudio;
    this.category = category;
    this.definition = definition;
    this.example = example;
    this.exampleContainer = exampleContainer;
    this.imageExample = imageExample;
    this.mainPart = mainPart;
    this.secondPart = secondPart;
    this.star = star;
    this.straight = straight;
    this.views = views;
    this.word = word;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordbankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordbankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so the returned view is the card root; the parent is used
    // only for layout params unless attachToParent adds it below.
    View root = inflater.inflate(R.layout.wordbank_card, parent, false);
    if (attachToParent) {
      // attachToParent true assumes a non-null parent, since addView is invoked on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordbankCardBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // id is reassigned before each lookup, so a break reports the first missing view in the order
    // angle through word listed below.
    missingId: {
      id = R.id.angle;
      ImageView angle = ViewBindings.findChildViewById(rootView, id);
      if (angle == null) {
        break missingId;
      }

      id = R.id.button_audio;
      FrameLayout buttonAudio = ViewBindings.findChildViewById(rootView, id);
      if (buttonAudio == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.definition;
      TextView definition = ViewBindings.findChildViewById(rootView, id);
      if (definition == null) {
        break missingId;
      }

      id = R.id.example;
      TextView example = ViewBindings.findChildViewById(rootView, id);
      if (example == null) {
        break missingId;
      }

      id = R.id.example_container;
      LinearLayout exampleContainer = ViewBindings.findChildViewById(rootView, id);
      if (exampleContainer == null) {
        break missingId;
      }

      id = R.id.image_example;
      ImageView imageExample = ViewBindings.findChildViewById(rootView, id);
      if (imageExample == null) {
        break missingId;
      }

      id = R.id.main_part;
      RelativeLayout mainPart = ViewBindings.findChildViewById(rootView, id);
      if (mainPart == null) {
        break missingId;
      }

      id = R.id.second_part;
      LinearLayout secondPart = ViewBindings.findChildViewById(rootView, id);
      if (secondPart == null) {
        break missingId;
      }

      id = R.id.star;
      // Requires the star view to be a CheckBox; findChildViewById returns it under the assigned
      // type, and a mismatched widget type would fail at this assignment.
      CheckBox star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.straight;
      TextView straight = ViewBindings.findChildViewById(rootView, id);
      if (straight == null) {
        break missingId;
      }

      id = R.id.views;
      TextView views = ViewBindings.findChildViewById(rootView, id);
      if (views == null) {
        break missingId;
      }

      id = R.id.word;
      TextView word = ViewBindings.findChildViewById(rootView, id);
      if (word == null) {
        break missingId;
      }

      // The cast requires the card root to be a LinearLayout, otherwise a ClassCastException is
      // thrown instead of the missing-view error.
      return new WordbankCardBinding((LinearLayout) rootView, angle, buttonAudio, category,
          definition, example, exampleContainer, imageExample, mainPart, secondPart, star, straight,
          views, word);
    }
    // getResourceName turns the integer id into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
