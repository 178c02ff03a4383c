/*
 * Binds the activitysequence layout: a FrameLayout root holding an included toolbar, a
 * LinearLayout container and a LoadingView. bind finds the toolbar and wraps it in a
 * ToolbarBinding before it looks up the other two children. It returns a complete binding or
 * throws a NullPointerException naming the first missing id.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;
import com.fennotra.news.view.custom.LoadingView;

public final class ActivitysequenceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nested binding for the included toolbar; callers reach the toolbar's children through it, not
   * through this class.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LinearLayout vContainer;

  @NonNull
  public final LoadingView vLoading;

  private ActivitysequenceBinding(@NonNull FrameLayout rootView, @NonNull ToolbarBinding toolbar,
      @NonNull LinearLayout vContainer, @NonNull LoadingView vLoading) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.vContainer = vContainer;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitysequenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitysequenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return this layout's root; with attachToParent true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.activitysequence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitysequenceBinding bind(@NonNull View rootView) {
    // Outside the labeled block so the failing id is still available after a break.
    int id;
    missingId: {
      id = com.kennedylanguages.app.android.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // ToolbarBinding.bind runs here, before vContainer and vLoading are looked up, so any
      // exception it throws stops the binding before those lookups.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = com.kennedylanguages.app.android.R.id.vContainer;
      LinearLayout vContainer = ViewBindings.findChildViewById(rootView, id);
      if (vContainer == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vLoading;
      // The custom LoadingView is found like any other view; a null result breaks to the error
      // path.
      LoadingView vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      // Needs a FrameLayout root; another root type makes this cast throw ClassCastException.
      return new ActivitysequenceBinding((FrameLayout) rootView, binding_toolbar, vContainer,
          vLoading);
    }
    // Reports the first failed id by its resource name, so a missing toolbar is reported before a
    // missing vContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
