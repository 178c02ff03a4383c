/*
 * Binds the sliding-tabs layout, whose root is a DrawerLayout, to typed fields. inflate builds the
 * view tree and hands it to bind, which finds the toolbar, tab strip and pager by id and wraps the
 * toolbar in its own binding. Binding stops at the first missing view.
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

public final class LayoutSlidingTabsContainerWithSideNavBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final DrawerLayout vDrawer;

  @NonNull
  public final TabLayout vSlidingTabs;

  @NonNull
  public final ViewPager viewpager;

  private LayoutSlidingTabsContainerWithSideNavBinding(@NonNull DrawerLayout rootView,
      @NonNull ToolbarBinding toolbar, @NonNull DrawerLayout vDrawer,
      @NonNull TabLayout vSlidingTabs, @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.vDrawer = vDrawer;
    this.vSlidingTabs = vSlidingTabs;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSlidingTabsContainerWithSideNavBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSlidingTabsContainerWithSideNavBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params; addView attaches it when
    // asked, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sliding_tabs_container_with_side_nav, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSlidingTabsContainerWithSideNavBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // The toolbar check encloses every later step, so if the toolbar is absent the block ends with
    // id still naming it; with both toolbar and viewpager missing, the message names the toolbar.
    missingId: {
      id = com.kennedylanguages.app.android.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar != null) {
        ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);
        // Throws ClassCastException if the inflated root is not a DrawerLayout.
        DrawerLayout vDrawer = (DrawerLayout) rootView;
        id = com.kennedylanguages.app.android.R.id.vSlidingTabs;
        TabLayout vSlidingTabs = ViewBindings.findChildViewById(rootView, id);
        if (vSlidingTabs == null) {
          break missingId;
        }

        id = R.id.viewpager;
        ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
        if (viewpager == null) {
          break missingId;
        }

        return new LayoutSlidingTabsContainerWithSideNavBinding((DrawerLayout) rootView,
            binding_toolbar, vDrawer, vSlidingTabs, viewpager);
      }
    }
    // Only reached by leaving the block; getResourceName turns the int id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
