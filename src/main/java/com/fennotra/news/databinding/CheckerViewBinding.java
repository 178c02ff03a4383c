/*
 * Wraps the checker_view layout, whose root is itself a CheckBox, so getRoot and subchecker return
 * the same view object. The inflate overloads end in bind.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennotra.news.R;

public final class CheckerViewBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox subchecker;

  private CheckerViewBinding(@NonNull CheckBox rootView, @NonNull CheckBox subchecker) {
    this.rootView = rootView;
    this.subchecker = subchecker;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static CheckerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CheckerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while not attaching lets it supply layout params; attachToParent true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.checker_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CheckerViewBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed because the root is the checkbox; a root of any other type fails
    // this cast with ClassCastException.
    CheckBox subchecker = (CheckBox) rootView;

    return new CheckerViewBinding((CheckBox) rootView, subchecker);
  }
}
