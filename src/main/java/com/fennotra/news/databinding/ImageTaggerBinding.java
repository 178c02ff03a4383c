/*
 * Binds the image_tagger layout, whose root FrameLayout is itself the container view callers use.
 * For that reason bind does no child lookups. It checks the root for null and stores the same view
 * in both fields.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennotra.news.R;

public final class ImageTaggerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Same object as rootView, because the container is the layout's root. Adding children to it
   * therefore adds them to the root.
   */
  @NonNull
  public final FrameLayout imagetaggerFragmentContainer;

  private ImageTaggerBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout imagetaggerFragmentContainer) {
    this.rootView = rootView;
    this.imagetaggerFragmentContainer = imagetaggerFragmentContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTaggerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTaggerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. The parent supplies layout params, and attachToParent true with
    // a null parent makes addView throw.
    View root = inflater.inflate(R.layout.image_tagger, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTaggerBinding bind(@NonNull View rootView) {
    // An explicit null check stands in for the id lookups that catch a bad root in the other
    // bindings. A non-FrameLayout root fails at the cast that follows.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    FrameLayout imagetaggerFragmentContainer = (FrameLayout) rootView;

    return new ImageTaggerBinding((FrameLayout) rootView, imagetaggerFragmentContainer);
  }
}
