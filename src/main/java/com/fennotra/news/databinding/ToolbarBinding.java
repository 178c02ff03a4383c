/*
 * Binds the toolbar layout, whose only bound view is the root MaterialToolbar itself, so rootView
 * and toolbar hold the same object. bind does no child lookup; it checks the argument for null and
 * casts it.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.fennotra.news.R;

public final class ToolbarBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  private ToolbarBinding(@NonNull MaterialToolbar rootView, @NonNull MaterialToolbar toolbar) {
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBinding bind(@NonNull View rootView) {
    // Gives a NullPointerException labelled rootView when a null gets past the @NonNull
    // annotation, before the cast runs.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // Both toolbar and the stored root are this same cast of rootView; a root that is not a
    // MaterialToolbar throws ClassCastException.
    MaterialToolbar toolbar = (MaterialToolbar) rootView;

    return new ToolbarBinding((MaterialToolbar) rootView, toolbar);
  }
}
