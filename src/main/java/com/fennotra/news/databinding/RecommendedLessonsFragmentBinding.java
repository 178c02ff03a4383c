/*
 * Binds the recommended_lessons_fragment layout, whose LinearLayout root is also exposed as a
 * named view, plus one RecyclerView child. With only one child to find, bind checks that single id
 * directly instead of using a labelled block. When the id is absent it throws a
 * NullPointerException carrying the id's resource name.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;

public final class RecommendedLessonsFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as the root returned by getRoot(); bind assigns the root to both fields.
   */
  @NonNull
  public final LinearLayout vRecommendedLessons;

  @NonNull
  public final RecyclerView vRecommendedLessonsList;

  private RecommendedLessonsFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout vRecommendedLessons,
      @NonNull RecyclerView vRecommendedLessonsList) {
    this.rootView = rootView;
    this.vRecommendedLessons = vRecommendedLessons;
    this.vRecommendedLessonsList = vRecommendedLessonsList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedLessonsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedLessonsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.recommended_lessons_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedLessonsFragmentBinding bind(@NonNull View rootView) {
    // The cast runs before the lookup, so a root that is not a LinearLayout fails with
    // ClassCastException before the child is checked.
    LinearLayout vRecommendedLessons = (LinearLayout) rootView;

    int id = R.id.vRecommendedLessonsList;
    // findChildViewById skips the root itself, so the list must be a descendant and not the root.
    RecyclerView vRecommendedLessonsList = ViewBindings.findChildViewById(rootView, id);
    if (vRecommendedLessonsList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new RecommendedLessonsFragmentBinding((LinearLayout) rootView, vRecommendedLessons,
        vRecommendedLessonsList);
  }
}
