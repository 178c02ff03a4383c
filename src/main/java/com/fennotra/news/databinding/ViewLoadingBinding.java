/*
 * Binds the view_loading layout, a LinearLayout root with a Lottie animation view and a TextView.
 * The root is exposed a second time as vLoadingProgress, so only vAnimation and vLoadingText need
 * lookups. bind resolves them inside a labeled block and throws a NullPointerException naming the
 * first id it cannot find.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.fennotra.news.R;

public final class ViewLoadingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView vAnimation;

  /**
   * Same object as the one getRoot returns; it is a cast of rootView, not a separate child.
   */
  @NonNull
  public final LinearLayout vLoadingProgress;

  @NonNull
  public final TextView vLoadingText;

  private ViewLoadingBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView vAnimation, @NonNull LinearLayout vLoadingProgress,
      @NonNull TextView vLoadingText) {
    this.rootView = rootView;
    this.vAnimation = vAnimation;
    this.vLoadingProgress = vLoadingProgress;
    this.vLoadingText = vLoadingText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoadingBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      // Both child ids come from another package's R class, while inflate uses this package's
      // layout id; lookups match the numeric id only.
      id = com.kennedylanguages.app.android.R.id.vAnimation;
      LottieAnimationView vAnimation = ViewBindings.findChildViewById(rootView, id);
      if (vAnimation == null) {
        break missingId;
      }

      // Cannot break to the throw, since it is a cast and not a lookup; a root that is not a
      // LinearLayout throws ClassCastException here, before vLoadingText is looked up.
      LinearLayout vLoadingProgress = (LinearLayout) rootView;

      id = com.kennedylanguages.app.android.R.id.vLoadingText;
      TextView vLoadingText = ViewBindings.findChildViewById(rootView, id);
      if (vLoadingText == null) {
        break missingId;
      }

      // rootView fills both the root and the vLoadingProgress slot.
      return new ViewLoadingBinding((LinearLayout) rootView, vAnimation, vLoadingProgress,
          vLoadingText);
    }
    // Reached only through a break, when id holds either the vAnimation or the vLoadingText id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
