/*
 * Binds the catalog screen layout, whose root is a DrawerLayout holding a FrameLayout container.
 * bind looks up only the container by id. The drawer field is the root itself, so vDrawer and
 * getRoot return the same object.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;

public final class CatalogActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final FrameLayout vContainer;

  /**
   * Set from the root view rather than found by id, so no lookup can fail for it.
   */
  @NonNull
  public final DrawerLayout vDrawer;

  private CatalogActivityBinding(@NonNull DrawerLayout rootView, @NonNull FrameLayout vContainer,
      @NonNull DrawerLayout vDrawer) {
    this.rootView = rootView;
    this.vContainer = vContainer;
    this.vDrawer = vDrawer;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so bind receives the DrawerLayout root. parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.catalog_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.kennedylanguages.app.android.R.id.vContainer;
      FrameLayout vContainer = ViewBindings.findChildViewById(rootView, id);
      if (vContainer == null) {
        break missingId;
      }

      // Casting the root means a view whose root is not a DrawerLayout fails with a
      // ClassCastException rather than the missing-id exception.
      DrawerLayout vDrawer = (DrawerLayout) rootView;

      return new CatalogActivityBinding((DrawerLayout) rootView, vContainer, vDrawer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
