/*
 * Keeps typed references to the five child views of the active-goals item layout and its
 * LinearLayout root, so callers can fill them without repeated lookups. Either inflate overload
 * builds the view tree and passes its root to bind. bind can also be called on a view already
 * inflated from that layout. bind finds each child in a fixed order and either returns a new
 * instance or throws, naming the first id it could not find.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;

public final class AdapterActiveGoalsParentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout chartSkillUnitsActiveGoalChart;

  @NonNull
  public final ImageView imgSkillUnitsActiveGoalImage;

  @NonNull
  public final ProgressBar progressSkillUnitsActiveGoalProgress;

  @NonNull
  public final TextView txtSkillUnitsActiveGoalScore;

  @NonNull
  public final TextView txtSkillUnitsActiveGoalTitle;

  private AdapterActiveGoalsParentItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout chartSkillUnitsActiveGoalChart,
      @NonNull ImageView imgSkillUnitsActiveGoalImage,
      @NonNull ProgressBar progressSkillUnitsActiveGoalProgress,
      @NonNull TextView txtSkillUnitsActiveGoalScore,
      @NonNull TextView txtSkillUnitsActiveGoalTitle) {
    this.rootView = rootView;
    this.chartSkillUnitsActiveGoalChart = chartSkillUnitsActiveGoalChart;
    this.imgSkillUnitsActiveGoalImage = imgSkillUnitsActiveGoalImage;
    this.progressSkillUnitsActiveGoalProgress = progressSkillUnitsActiveGoalProgress;
    this.txtSkillUnitsActiveGoalScore = txtSkillUnitsActiveGoalScore;
    this.txtSkillUnitsActiveGoalTitle = txtSkillUnitsActiveGoalTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout parameters from a
   * container, and the caller must add it somewhere itself.
   */
  @NonNull
  public static AdapterActiveGoalsParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterActiveGoalsParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout root rather than the
    // parent, which is what bind needs. The parent still shapes the root's layout parameters. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.adapter_active_goals_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterActiveGoalsParentItemBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so when a lookup returns null and the break leaves this block,
    // id still holds the missing view's id.
    missingId: {
      id = R.id.chart_skill_units_active_goal_chart;
      LinearLayout chartSkillUnitsActiveGoalChart = ViewBindings.findChildViewById(rootView, id);
      if (chartSkillUnitsActiveGoalChart == null) {
        break missingId;
      }

      id = R.id.img_skill_units_active_goal_image;
      ImageView imgSkillUnitsActiveGoalImage = ViewBindings.findChildViewById(rootView, id);
      if (imgSkillUnitsActiveGoalImage == null) {
        break missingId;
      }

      id = R.id.progress_skill_units_active_goal_progress;
      ProgressBar progressSkillUnitsActiveGoalProgress = ViewBindings.findChildViewById(rootView, id);
      if (progressSkillUnitsActiveGoalProgress == null) {
        break missingId;
      }

      id = R.id.txt_skill_units_active_goal_score;
      TextView txtSkillUnitsActiveGoalScore = ViewBindings.findChildViewById(rootView, id);
      if (txtSkillUnitsActiveGoalScore == null) {
        break missingId;
      }

      id = R.id.txt_skill_units_active_goal_title;
      TextView txtSkillUnitsActiveGoalTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSkillUnitsActiveGoalTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so binding a view whose root is another type fails here
      // with a ClassCastException, even if every child was found.
      return new AdapterActiveGoalsParentItemBinding((LinearLayout) rootView,
          chartSkillUnitsActiveGoalChart, imgSkillUnitsActiveGoalImage,
          progressSkillUnitsActiveGoalProgress, txtSkillUnitsActiveGoalScore,
          txtSkillUnitsActiveGoalTitle);
    }
    // Reached only through a break. For example, if the progress bar is absent, the message names
    // its id and the two text views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
