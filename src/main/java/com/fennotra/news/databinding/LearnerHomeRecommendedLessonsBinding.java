/*
 * Binds the learner_home_recommended_lessons layout, whose root is a MaterialCardView, to a button
 * and a RecyclerView. inflate builds the tree, and bind resolves vExploreButton and then
 * vRecommendedLessonsList. If one is missing, bind throws a NullPointerException naming the first
 * id not found. getRoot returns the card itself, so callers add that card to their own hierarchy.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.fennotra.news.R;

public final class LearnerHomeRecommendedLessonsBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton vExploreButton;

  /**
   * Only located by bind; the caller must supply the adapter and layout manager.
   */
  @NonNull
  public final RecyclerView vRecommendedLessonsList;

  private LearnerHomeRecommendedLessonsBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton vExploreButton,
      @NonNull RecyclerView vRecommendedLessonsList) {
    this.rootView = rootView;
    this.vExploreButton = vExploreButton;
    this.vRecommendedLessonsList = vRecommendedLessonsList;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnerHomeRecommendedLessonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Attaches to parent only when asked, and then parent must be non-null. Otherwise the card is
   * returned detached.
   */
  @NonNull
  public static LearnerHomeRecommendedLessonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.learner_home_recommended_lessons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnerHomeRecommendedLessonsBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so the code after this block can name whichever view
    // was missing.
    missingId: {
      id = R.id.vExploreButton;
      MaterialButton vExploreButton = ViewBindings.findChildViewById(rootView, id);
      if (vExploreButton == null) {
        break missingId;
      }

      id = R.id.vRecommendedLessonsList;
      RecyclerView vRecommendedLessonsList = ViewBindings.findChildViewById(rootView, id);
      if (vRecommendedLessonsList == null) {
        break missingId;
      }

      // Reached only when both views exist. The cast requires the root to be a MaterialCardView.
      return new LearnerHomeRecommendedLessonsBinding((MaterialCardView) rootView, vExploreButton,
          vRecommendedLessonsList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
