/*
 * Binds the image_tagger_question layout, a RelativeLayout root with eleven child views. Several
 * of them come in top and bottom pairs: two audio buttons, two keyword texts and two word
 * wrappers, plus body, definition, a check image, the image and its wrapper. bind looks the ids up
 * in declaration order and builds the binding only when every one is found, reporting the first
 * missing id by name. Only wordWrapper is read from a second R class.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;

public final class ImageTaggerQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * audioButton, keyword and wordWrapper each have a Bottom twin. bind requires both of each pair,
   * so the layout must hold both copies even if one is hidden at run time.
   */
  @NonNull
  public final ImageButton audioButton;

  @NonNull
  public final ImageButton audioButtonBottom;

  @NonNull
  public final TextView body;

  /**
   * Declared as ImageView, so the view with the check id must be an ImageView or a subclass.
   * Otherwise assigning the lookup result throws ClassCastException.
   */
  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView definition;

  @NonNull
  public final ImageView image;

  @NonNull
  public final RelativeLayout imageWrapper;

  @NonNull
  public final TextView keyword;

  @NonNull
  public final TextView keywordBottom;

  @NonNull
  public final RelativeLayout wordWrapper;

  @NonNull
  public final RelativeLayout wordWrapperBottom;

  private ImageTaggerQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton audioButton, @NonNull ImageButton audioButtonBottom,
      @NonNull TextView body, @NonNull ImageView check, @NonNull TextView definition,
      @NonNull ImageView image, @NonNull RelativeLayout imageWrapper, @NonNull TextView keyword,
      @NonNull TextView keywordBottom, @NonNull RelativeLayout wordWrapper,
      @NonNull RelativeLayout wordWrapperBottom) {
    this.rootView = rootView;
    this.audioButton = audioButton;
    this.audioButtonBottom = audioButtonBottom;
    this.body = body;
    this.check = check;
    this.definition = definition;
    this.image = image;
    this.imageWrapper = imageWrapper;
    this.keyword = keyword;
    this.keywordBottom = keywordBottom;
    this.wordWrapper = wordWrapper;
    this.wordWrapperBottom = wordWrapperBottom;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTaggerQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTaggerQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent for layout params only. The root is added by hand below.
    View root = inflater.inflate(R.layout.image_tagger_question, parent, false);
    // This path needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTaggerQuestionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The break leaves id at the failing lookup. Example: if check is missing, audioButton,
    // audioButtonBottom and body are found, id holds R.id.check, and the message names check's
    // resource.
    missingId: {
      id = R.id.audioButton;
      ImageButton audioButton = ViewBindings.findChildViewById(rootView, id);
      if (audioButton == null) {
        break missingId;
      }

      id = R.id.audioButtonBottom;
      ImageButton audioButtonBottom = ViewBindings.findChildViewById(rootView, id);
      if (audioButtonBottom == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
        break missingId;
      }

      id = R.id.check;
      ImageView check = ViewBindings.findChildViewById(rootView, id);
      if (check == null) {
        break missingId;
      }

      id = R.id.definition;
      TextView definition = ViewBindings.findChildViewById(rootView, id);
      if (definition == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.imageWrapper;
      RelativeLayout imageWrapper = ViewBindings.findChildViewById(rootView, id);
      if (imageWrapper == null) {
        break missingId;
      }

      id = R.id.keyword;
      TextView keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      id = R.id.keywordBottom;
      TextView keywordBottom = ViewBindings.findChildViewById(rootView, id);
      if (keywordBottom == null) {
        break missingId;
      }

      // Only wordWrapper is resolved through com.kennedylanguages.app.android.R. Its Bottom
      // counterpart below uses com.fennotra.news.R, so the two ids come from different R classes.
      id = com.kennedylanguages.app.android.R.id.wordWrapper;
      RelativeLayout wordWrapper = ViewBindings.findChildViewById(rootView, id);
      if (wordWrapper == null) {
        break missingId;
      }

      id = R.id.wordWrapperBottom;
      RelativeLayout wordWrapperBottom = ViewBindings.findChildViewById(rootView, id);
      if (wordWrapperBottom == null) {
        break missingId;
      }

      // All eleven views were found. A root that is not a RelativeLayout still throws
      // ClassCastException at this cast.
      return new ImageTaggerQuestionBinding((RelativeLayout) rootView, audioButton, audioButtonBottom,
          body, check, definition, image, imageWrapper, keyword, keywordBottom, wordWrapper,
          wordWrapperBottom);
    }
    // getResourceName throws Resources.NotFoundException if the failing id, for instance the
    // wordWrapper id from the second R class, is unknown to the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
