/*
 * Binds one row of the chooser, whose whole layout is a single Button. bind does no lookups and
 * stores that button both as the root and as keyword.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennotra.news.R;

public final class ImageTaggerChooserRowBinding implements ViewBinding {
  @NonNull
  private final Button rootView;

  @NonNull
  public final Button keyword;

  private ImageTaggerChooserRowBinding(@NonNull Button rootView, @NonNull Button keyword) {
    this.rootView = rootView;
    this.keyword = keyword;
  }

  @Override
  @NonNull
  public Button getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageTaggerChooserRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageTaggerChooserRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params to the button. Adding it is left to attachToParent,
    // and true with a null parent throws from addView.
    View root = inflater.inflate(R.layout.image_tagger_chooser_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageTaggerChooserRowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The keyword button is the root, so it is cast once and reused for both fields. A root of any
    // other type throws ClassCastException here.
    Button keyword = (Button) rootView;

    return new ImageTaggerChooserRowBinding((Button) rootView, keyword);
  }
}
