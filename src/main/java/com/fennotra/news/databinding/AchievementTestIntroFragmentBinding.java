/*
 * Maps the achievement_test_intro_fragment layout, a ScrollView root, to four typed fields: a home
 * button, an image, a start button and a unit text. The inflate overloads build the tree and call
 * bind. bind checks the children in declaration order and either returns a complete binding or
 * throws a NullPointerException naming the first absent id.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fennotra.news.R;

public final class AchievementTestIntroFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton vHomeButton;

  @NonNull
  public final ImageView vImage;

  @NonNull
  public final MaterialButton vStartButton;

  @NonNull
  public final TextView vUnit;

  /**
   * Only reachable from bind once all four children have been found.
   */
  private AchievementTestIntroFragmentBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton vHomeButton, @NonNull ImageView vImage,
      @NonNull MaterialButton vStartButton, @NonNull TextView vUnit) {
    this.rootView = rootView;
    this.vHomeButton = vHomeButton;
    this.vImage = vImage;
    this.vStartButton = vStartButton;
    this.vUnit = vUnit;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementTestIntroFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementTestIntroFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root; attaching happens below only when
    // asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.achievement_test_intro_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementTestIntroFragmentBinding bind(@NonNull View rootView) {
    // Holds the id being tried so a failed lookup can be reported after leaving the labeled block.
    int id;
    missingId: {
      id = com.kennedylanguages.app.android.R.id.vHomeButton;
      // findChildViewById looks only below rootView, so a match on the root's own id does not
      // count; null triggers the break.
      MaterialButton vHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (vHomeButton == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vImage;
      ImageView vImage = ViewBindings.findChildViewById(rootView, id);
      if (vImage == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vStartButton;
      MaterialButton vStartButton = ViewBindings.findChildViewById(rootView, id);
      if (vStartButton == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vUnit;
      TextView vUnit = ViewBindings.findChildViewById(rootView, id);
      if (vUnit == null) {
        break missingId;
      }

      // Requires a ScrollView root; any other root type raises ClassCastException here.
      return new AchievementTestIntroFragmentBinding((ScrollView) rootView, vHomeButton, vImage,
          vStartButton, vUnit);
    }
    // Example: with vImage missing, the loop breaks at the second lookup and the message names
    // vImage's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
