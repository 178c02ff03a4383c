/*
 * Wraps the root RelativeLayout of the hotspot layout. It binds no child views, so the binding
 * holds only the root, obtained through inflate or bind.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.fennotra.news.R;

public final class HotspotBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private HotspotBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HotspotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HotspotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The root is inflated against parent for its layout params, then added by hand only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.hotspot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HotspotBinding bind(@NonNull View rootView) {
    // Having no id lookups, bind checks the root itself. A null root fails here, and a root that
    // is not a RelativeLayout fails at the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new HotspotBinding((RelativeLayout) rootView);
  }
}
