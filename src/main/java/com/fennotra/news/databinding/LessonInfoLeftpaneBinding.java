/*
 * Binds the left pane layout of the lesson info screen: a RelativeLayout holding two images, a
 * nested image container and a title text. The inflate overloads create the views from the layout
 * resource and delegate to bind. bind resolves the four children in a fixed order and stops at the
 * first missing one. The exception then names only that first absent ID in this order, even if
 * several are missing.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;

public final class LessonInfoLeftpaneBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView goalResourceAchievementImage;

  @NonNull
  public final ImageView goalResourceImage;

  /**
   * A layout nested under the root. It is still found through rootView, because the ID lookup
   * searches the whole subtree, not only direct children.
   */
  @NonNull
  public final RelativeLayout goalResourceImageContainer;

  @NonNull
  public final TextView goalResourceTitle;

  private LessonInfoLeftpaneBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView goalResourceAchievementImage, @NonNull ImageView goalResourceImage,
      @NonNull RelativeLayout goalResourceImageContainer, @NonNull TextView goalResourceTitle) {
    this.rootView = rootView;
    this.goalResourceAchievementImage = goalResourceAchievementImage;
    this.goalResourceImage = goalResourceImage;
    this.goalResourceImageContainer = goalResourceImageContainer;
    this.goalResourceTitle = goalResourceTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonInfoLeftpaneBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached. Its XML layout params are
    // not resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonInfoLeftpaneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.lesson_info_leftpane, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonInfoLeftpaneBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Lookups run in the same order as the constructor's parameters. id is reassigned before
      // each lookup, so on failure it names the view that was not found.
      id = R.id.goal_resource_achievement_image;
      ImageView goalResourceAchievementImage = ViewBindings.findChildViewById(rootView, id);
      if (goalResourceAchievementImage == null) {
        break missingId;
      }

      id = R.id.goal_resource_image;
      ImageView goalResourceImage = ViewBindings.findChildViewById(rootView, id);
      if (goalResourceImage == null) {
        break missingId;
      }

      id = R.id.goal_resource_image_container;
      RelativeLayout goalResourceImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (goalResourceImageContainer == null) {
        break missingId;
      }

      id = R.id.goal_resource_title;
      TextView goalResourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (goalResourceTitle == null) {
        break missingId;
      }

      // All four references are non-null here, which matches the NonNull fields they fill.
      return new LessonInfoLeftpaneBinding((RelativeLayout) rootView,
          goalResourceAchievementImage, goalResourceImage, goalResourceImageContainer,
          goalResourceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
