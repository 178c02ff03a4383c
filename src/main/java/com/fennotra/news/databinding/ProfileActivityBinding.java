/*
 * Gives typed access to the views of the profile_activity layout, whose root is a DrawerLayout.
 * inflate creates the hierarchy and hands it to bind. bind resolves the toolbar, app bar, fragment
 * container and user score view by id, and builds the instance only if all are found; otherwise it
 * throws a NullPointerException naming the absent id.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.fennotra.news.R;
import com.fennotra.news.view.custom.UserScoreCircle;

public final class ProfileActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final AppBarLayout vAppBar;

  @NonNull
  public final FragmentContainerView vContainer;

  @NonNull
  public final DrawerLayout vDrawer;

  @NonNull
  public final UserScoreCircle vUserScore;

  private ProfileActivityBinding(@NonNull DrawerLayout rootView, @NonNull MaterialToolbar toolbar,
      @NonNull AppBarLayout vAppBar, @NonNull FragmentContainerView vContainer,
      @NonNull DrawerLayout vDrawer, @NonNull UserScoreCircle vUserScore) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.vAppBar = vAppBar;
    this.vContainer = vContainer;
    this.vDrawer = vDrawer;
    this.vUserScore = vUserScore;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attach is false gives the root its layout params. Attaching, which
    // needs a non-null parent, happens next, and only when requested.
    View root = inflater.inflate(R.layout.profile_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProfileActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = com.kennedylanguages.app.android.R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vAppBar;
      AppBarLayout vAppBar = ViewBindings.findChildViewById(rootView, id);
      if (vAppBar == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vContainer;
      FragmentContainerView vContainer = ViewBindings.findChildViewById(rootView, id);
      if (vContainer == null) {
        break missingId;
      }

      // vDrawer is not looked up, because findChildViewById only searches descendants and the
      // drawer is the root itself. The root is cast instead, so vDrawer and getRoot() return the
      // same object, and a root that is not a DrawerLayout fails here with ClassCastException.
      DrawerLayout vDrawer = (DrawerLayout) rootView;

      id = com.kennedylanguages.app.android.R.id.vUserScore;
      UserScoreCircle vUserScore = ViewBindings.findChildViewById(rootView, id);
      if (vUserScore == null) {
        break missingId;
      }

      return new ProfileActivityBinding((DrawerLayout) rootView, toolbar, vAppBar, vContainer,
          vDrawer, vUserScore);
    }
    // id still holds the last id tried, so the message names the first absent view in the order
    // toolbar, vAppBar, vContainer, vUserScore.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
