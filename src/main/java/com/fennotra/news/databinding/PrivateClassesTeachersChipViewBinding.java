/*
 * Wraps a layout whose root is itself a Chip, so no child lookups run: bind only checks that the
 * root is non-null and casts it.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.fennotra.news.R;

@SuppressWarnings("all")
public final class PrivateClassesTeachersChipViewBinding implements ViewBinding {
  @NonNull
  private final Chip rootView;

  /**
   * The same object as rootView: both fields refer to the chip root.
   */
  @NonNull
  public final Chip vChip;

  private PrivateClassesTeachersChipViewBinding(@NonNull Chip rootView, @NonNull Chip vChip) {
    this.rootView = rootView;
    this.vChip = vChip;
  }

  @Override
  @NonNull
  public Chip getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateClassesTeachersChipViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateClassesTeachersChipViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so the chip, not parent, is returned. attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.private_classes_teachers_chip_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateClassesTeachersChipViewBinding bind(@NonNull View rootView) {
    // This null check takes the place of the id lookups in the other bindings, failing with a
    // NullPointerException whose message is rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a Chip.
    Chip vChip = (Chip) rootView;

    return new PrivateClassesTeachersChipViewBinding((Chip) rootView, vChip);
  }
}
