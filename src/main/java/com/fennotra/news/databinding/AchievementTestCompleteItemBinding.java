/*
 * Wraps the achievement_test_complete_item layout: a LinearLayoutCompat root holding a
 * description, a split view, a start button and a title. The inflate overloads create the tree and
 * bind resolves the four children in order into final fields. A missing child stops bind with a
 * NullPointerException that names it.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fennotra.news.R;

public final class AchievementTestCompleteItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final TextView vDescription;

  @NonNull
  public final View vSplit;

  @NonNull
  public final MaterialButton vStartButton;

  @NonNull
  public final TextView vTitle;

  /**
   * Only bind calls this, after every child was found, so each field is set exactly once and is
   * never null.
   */
  private AchievementTestCompleteItemBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull TextView vDescription, @NonNull View vSplit, @NonNull MaterialButton vStartButton,
      @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.vDescription = vDescription;
    this.vSplit = vSplit;
    this.vStartButton = vStartButton;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementTestCompleteItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementTestCompleteItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching, so the returned view is this layout's root; a supplied
    // parent is used for layout params and is added to only when attachToParent is true, which
    // then requires a non-null parent.
    View root = inflater.inflate(R.layout.achievement_test_complete_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementTestCompleteItemBinding bind(@NonNull View rootView) {
    // Keeps the most recent lookup's id past the labeled block, so the error path below knows
    // which view was missing.
    int id;
    missingId: {
      id = com.kennedylanguages.app.android.R.id.vDescription;
      TextView vDescription = ViewBindings.findChildViewById(rootView, id);
      if (vDescription == null) {
        break missingId;
      }

      // This id is read from com.fennotra.news.R, while the other ids here are read from
      // com.kennedylanguages.app.android.R. The lookup matches only the integer value.
      id = R.id.vSplit;
      // vSplit is typed as plain View, so any view class with this id is accepted.
      View vSplit = ViewBindings.findChildViewById(rootView, id);
      if (vSplit == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vStartButton;
      MaterialButton vStartButton = ViewBindings.findChildViewById(rootView, id);
      if (vStartButton == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vTitle;
      TextView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // Casting fails with ClassCastException when the root is not a LinearLayoutCompat.
      return new AchievementTestCompleteItemBinding((LinearLayoutCompat) rootView, vDescription,
          vSplit, vStartButton, vTitle);
    }
    // getResourceName turns the failed integer id into its resource name for the message, through
    // the Resources of the root's context.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
