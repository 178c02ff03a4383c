/*
 * Binds the achievementsequence layout: a LinearLayout root holding an included toolbar, a
 * RelativeLayout container and a circular progress indicator. bind resolves the toolbar first and
 * wraps it in its own ToolbarBinding, then finds the container and the progress view. Any missing
 * id ends the process with a NullPointerException naming it.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.fennotra.news.R;

public final class AchievementsequenceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Exposed as a nested binding rather than a View, so the toolbar's children are reached through
   * this field; its root is the view found by the toolbar id.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final RelativeLayout vContainer;

  @NonNull
  public final CircularProgressIndicator vProgress;

  private AchievementsequenceBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbar,
      @NonNull RelativeLayout vContainer, @NonNull CircularProgressIndicator vProgress) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.vContainer = vContainer;
    this.vProgress = vProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementsequenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementsequenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate returns the layout root because attachToRoot is false; when attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.achievementsequence, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementsequenceBinding bind(@NonNull View rootView) {
    // Outlives the labeled block so the failing id is still known on the error path.
    int id;
    missingId: {
      id = com.kennedylanguages.app.android.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // The toolbar is bound before vContainer is looked up, so if ToolbarBinding.bind throws, the
      // remaining lookups never run.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = com.kennedylanguages.app.android.R.id.vContainer;
      RelativeLayout vContainer = ViewBindings.findChildViewById(rootView, id);
      if (vContainer == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vProgress;
      CircularProgressIndicator vProgress = ViewBindings.findChildViewById(rootView, id);
      if (vProgress == null) {
        break missingId;
      }

      // Needs a LinearLayout root or the cast throws ClassCastException.
      return new AchievementsequenceBinding((LinearLayout) rootView, binding_toolbar, vContainer,
          vProgress);
    }
    // Reports the first missing id by its resource name; a missing toolbar is reported before a
    // missing vContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
