/*
 * Binds the scramble_row layout, which exposes no child views, so the binding carries only its
 * LinearLayout root. inflate creates the tree and bind wraps it after a null check.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennotra.news.R;

public final class ScrambleRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private; the only source of instances is bind.
   */
  private ScrambleRowBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrambleRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrambleRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.scramble_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrambleRowBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at run time. Without this check, a null root would pass the cast
    // and yield a binding whose getRoot() returns null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new ScrambleRowBinding((LinearLayout) rootView);
  }
}
