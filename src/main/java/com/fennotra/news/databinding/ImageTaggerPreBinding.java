/*
 * Binds the image_tagger_pre layout, a RelativeLayout root with ten child views: text fields,
 * audio and tag image buttons, an image, a next button and two wrapper layouts. inflate creates
 * the views, and bind looks each id up in a fixed order, keeping the first missing one in id for
 * the error message. Eight ids come from the app's R class and two, next and wordWrapper, from a
 * second R class, so both sets must match the ids the layout defines.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;

public final class ImageTaggerPreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton audioButton;

  @NonNull
  public final TextView body;

  @NonNull
  public final TextView definition;

  @NonNull
  public final ImageView image;

  /**
   * A RelativeLayout nested inside the RelativeLayout root, kept apart from wordWrapper below so
   * the two regions can be handled separately.
   */
  @NonNull
  public final RelativeLayout imageWrapper;

  @NonNull
  public final ImageButton imgTag;

  @NonNull
  public final TextView keyword;

  @NonNull
  public final Button next;

  @NonNull
  public final TextView title;

  @NonNull
  public final RelativeLayout wordWrapper;

  private ImageTaggerPreBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton audioButton, @NonNull TextView body, @NonNull TextView definition,
      @NonNull ImageView image, @NonNull RelativeLayout imageWrapper,
      @NonNull ImageButton imgTag, @NonNull TextView keyword, @NonNull Button next,
      @NonNull TextView title, @NonNull RelativeLayout wordWrapper) {
    this.rootView = rootView;
    this.audioButton = audioButton;
    this.body = body;
    this.definition = definition;
    this.image = image;
    this.imageWrapper = imageWrapper;
    this.imgTag = imgTag;
    this.keyword = keyword;
    this.next = next;
    this.title = title;
    this.wordWrapper = wordWrapper;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTaggerPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTaggerPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. The parent only shapes the root's layout params, and
    // attachToParent decides below whether the root is added.
    View root = inflater.inflate(R.layout.image_tagger_pre, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTaggerPreBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block and skips the constructor. Example: if keyword is
    // missing, the first six lookups succeed, id is left at R.id.keyword, and the exception names
    // that resource.
    missingId: {
      id = R.id.audioButton;
      ImageButton audioButton = ViewBindings.findChildViewById(rootView, id);
      if (audioButton == null) {
        break missingId;
      }

      id = R.id.body;
      TextView body = ViewBindings.findChildViewById(rootView, id);
      if (body == null) {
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

      id = R.id.img_tag;
      ImageButton imgTag = ViewBindings.findChildViewById(rootView, id);
      if (imgTag == null) {
        break missingId;
      }

      id = R.id.keyword;
      TextView keyword = ViewBindings.findChildViewById(rootView, id);
      if (keyword == null) {
        break missingId;
      }

      // next and wordWrapper are resolved through com.kennedylanguages.app.android.R, while the
      // other ids use com.fennotra.news.R. The ids in image_tagger_pre must equal these values, or the
      // lookups return null.
      id = com.kennedylanguages.app.android.R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.wordWrapper;
      RelativeLayout wordWrapper = ViewBindings.findChildViewById(rootView, id);
      if (wordWrapper == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned views. The root cast still throws
      // ClassCastException if the root is not a RelativeLayout.
      return new ImageTaggerPreBinding((RelativeLayout) rootView, audioButton, body, definition,
          image, imageWrapper, imgTag, keyword, next, title, wordWrapper);
    }
    // For an id the root's Resources do not define, which can happen with the ids from the second
    // R class, this call throws Resources.NotFoundException instead of the NullPointerException
    // below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
