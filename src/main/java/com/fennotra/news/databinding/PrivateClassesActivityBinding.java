/*
 * Binds the private_classes_activity layout by inflating it or taking an existing root, finding
 * each required child by id and keeping the results in final public fields. Both inflate overloads
 * end in bind, so both paths share the same lookups and the same failure mode. The first missing
 * child stops bind with a NullPointerException that names that id's resource. The root is itself
 * the drawer, so getRoot and vDrawer return the same DrawerLayout. The nested toolbar is exposed
 * as its own ToolbarBinding rather than as individual views.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.fennotra.news.R;

public final class PrivateClassesActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final DrawerLayout vDrawer;

  @NonNull
  public final TabLayout vSlidingTabs;

  @NonNull
  public final ViewPager vViewPager;

  private PrivateClassesActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull ToolbarBinding toolbar, @NonNull DrawerLayout vDrawer,
      @NonNull TabLayout vSlidingTabs, @NonNull ViewPager vViewPager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.vDrawer = vDrawer;
    this.vSlidingTabs = vSlidingTabs;
    this.vViewPager = vViewPager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateClassesActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no parent-derived layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateClassesActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent but
    // leaves attaching to the next step. When attachToParent is true, parent must be non-null
    // because it is dereferenced.
    View root = inflater.inflate(R.layout.private_classes_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateClassesActivityBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the error names it.
    int id;
    // Every failed lookup leaves this block, either by break or by the toolbar check skipping its
    // body. Each one then reaches the throw below with id still holding the id that was not found.
    missingId: {
      id = com.kennedylanguages.app.android.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar != null) {
        ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);
        // No search happens here, so id is unchanged; if the root is not a DrawerLayout, this cast
        // throws ClassCastException.
        DrawerLayout vDrawer = (DrawerLayout) rootView;
        id = com.kennedylanguages.app.android.R.id.vSlidingTabs;
        TabLayout vSlidingTabs = ViewBindings.findChildViewById(rootView, id);
        if (vSlidingTabs == null) {
          break missingId;
        }

        id = com.kennedylanguages.app.android.R.id.vViewPager;
        ViewPager vViewPager = ViewBindings.findChildViewById(rootView, id);
        if (vViewPager == null) {
          break missingId;
        }

        return new PrivateClassesActivityBinding((DrawerLayout) rootView, binding_toolbar, vDrawer,
            vSlidingTabs, vViewPager);
      }
    }
    // getResourceName turns the int id into its readable package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
