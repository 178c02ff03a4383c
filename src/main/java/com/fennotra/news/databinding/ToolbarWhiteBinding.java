/*
 * Binds the toolbar_white layout: a MaterialToolbar root, exposed again as the toolbar field, and
 * a UserScoreCircle child called vUserScore. inflate builds the tree from R.layout.toolbar_white
 * and hands it to bind. bind casts the root, then resolves the single child. When that child is
 * missing it throws a NullPointerException with the id's resource name, so a returned binding
 * always has both references set.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.fennotra.news.R;
import com.fennotra.news.view.custom.UserScoreCircle;

public final class ToolbarWhiteBinding implements ViewBinding {
  @NonNull
  private final MaterialToolbar rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final UserScoreCircle vUserScore;

  private ToolbarWhiteBinding(@NonNull MaterialToolbar rootView, @NonNull MaterialToolbar toolbar,
      @NonNull UserScoreCircle vUserScore) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.vUserScore = vUserScore;
  }

  @Override
  @NonNull
  public MaterialToolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static ToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToolbarWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.toolbar_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToolbarWhiteBinding bind(@NonNull View rootView) {
    // toolbar is the cast root, not a found child, so rootView and toolbar refer to one object.
    MaterialToolbar toolbar = (MaterialToolbar) rootView;

    // The found view is assigned to a UserScoreCircle variable, so a view with this id of another
    // type throws ClassCastException instead of the missing-view error.
    int id = com.kennedylanguages.app.android.R.id.vUserScore;
    UserScoreCircle vUserScore = ViewBindings.findChildViewById(rootView, id);
    if (vUserScore == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root is cast a second time for the stored rootView; both casts see the same object.
    return new ToolbarWhiteBinding((MaterialToolbar) rootView, toolbar, vUserScore);
  }
}
