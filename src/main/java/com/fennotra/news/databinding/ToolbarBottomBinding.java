/*
 * Binds the toolbar_bottom layout, an AppCompat Toolbar root holding a TextView vCount. The root
 * doubles as vBottomBar, so getRoot and that field return the same object. bind casts the root
 * first, then looks up the one child and throws a NullPointerException with the id's resource name
 * if it is absent.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;

public final class ToolbarBottomBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final Toolbar vBottomBar;

  @NonNull
  public final TextView vCount;

  private ToolbarBottomBinding(@NonNull Toolbar rootView, @NonNull Toolbar vBottomBar,
      @NonNull TextView vCount) {
    this.rootView = rootView;
    this.vBottomBar = vBottomBar;
    this.vCount = vCount;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarBottomBinding bind(@NonNull View rootView) {
    // vBottomBar is the root view itself, not a child; the cast fails if the layout's root is not
    // a Toolbar.
    Toolbar vBottomBar = (Toolbar) rootView;

    // This id comes from another package's R class, unlike the layout id used in inflate;
    // findChildViewById matches on the numeric value alone.
    int id = com.kennedylanguages.app.android.R.id.vCount;
    TextView vCount = ViewBindings.findChildViewById(rootView, id);
    if (vCount == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // rootView is passed twice, as the stored root and as vBottomBar.
    return new ToolbarBottomBinding((Toolbar) rootView, vBottomBar, vCount);
  }
}
