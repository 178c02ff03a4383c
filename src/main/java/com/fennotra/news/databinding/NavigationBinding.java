/*
 * Binds the navigation layout: a NestedScrollView root holding a NavigationView, a MaterialButton
 * and a LinearLayoutCompat. Every inflate call goes through bind, which requires all three ids and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.navigation.NavigationView;
import com.fennotra.news.R;

public final class NavigationBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final NavigationView vNavLayout;

  /**
   * This uses the same id as the button in MyLevelFragmentBinding, but each binding searches only
   * under its own root, so each gets the button from the tree it was given.
   */
  @NonNull
  public final MaterialButton vTestLevelButton;

  @NonNull
  public final LinearLayoutCompat vVpaReady;

  private NavigationBinding(@NonNull NestedScrollView rootView, @NonNull NavigationView vNavLayout,
      @NonNull MaterialButton vTestLevelButton, @NonNull LinearLayoutCompat vVpaReady) {
    this.rootView = rootView;
    this.vNavLayout = vNavLayout;
    this.vTestLevelButton = vTestLevelButton;
    this.vVpaReady = vVpaReady;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // In this form the root gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false at inflate time and done again by addView, so the method returns
    // the NestedScrollView root whatever the value of attachToParent.
    View root = inflater.inflate(R.layout.navigation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavigationBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // The first lookup that fails ends the block, and the later ids are not searched.
      id = com.kennedylanguages.app.android.R.id.vNavLayout;
      NavigationView vNavLayout = ViewBindings.findChildViewById(rootView, id);
      if (vNavLayout == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vTestLevelButton;
      MaterialButton vTestLevelButton = ViewBindings.findChildViewById(rootView, id);
      if (vTestLevelButton == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vVpaReady;
      LinearLayoutCompat vVpaReady = ViewBindings.findChildViewById(rootView, id);
      if (vVpaReady == null) {
        break missingId;
      }

      // The cast comes after the three lookups, so a root that is not a NestedScrollView throws
      // ClassCastException only after all three views were found.
      return new NavigationBinding((NestedScrollView) rootView, vNavLayout, vTestLevelButton,
          vVpaReady);
    }
    // The thrown message carries the full resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
