/*
 * View binding for learner_home_activity_weekly that holds only the root card. inflate creates the
 * layout, and bind wraps a view that already exists.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.fennotra.news.R;

/** Typed reference for learner_home_activity_weekly; no view in it has an id, so it holds only the root card. */
public final class LearnerHomeActivityWeeklyBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  private LearnerHomeActivityWeeklyBinding(@NonNull MaterialCardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnerHomeActivityWeeklyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnerHomeActivityWeeklyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the card comes back rather than the parent; the parent still
    // supplies layout params, and addView attaches the card afterwards.
    View root = inflater.inflate(R.layout.learner_home_activity_weekly, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnerHomeActivityWeeklyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A root that is not a MaterialCardView throws ClassCastException here.
    return new LearnerHomeActivityWeeklyBinding((MaterialCardView) rootView);
  }
}
