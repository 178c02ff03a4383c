/*
 * Binds the learner home screen, rooted in a DrawerLayout. inflate builds the tree, and bind
 * resolves each required child by id in field order. Five children are included layouts, each
 * wrapped in its own binding class as soon as it is found, so their inner views are reached
 * through those nested bindings. A missing view stops binding with a NullPointerException naming
 * its id. The drawer field and the root are one object.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textview.MaterialTextView;
import com.fennotra.news.R;
import com.fennotra.news.view.custom.LoadingView;
import com.fennotra.news.view.custom.UserScoreCircle;

public final class LearnerHomeActivityBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final MaterialTextView vClassSoonButton;

  @NonNull
  public final LinearLayout vClassSoonContainer;

  @NonNull
  public final MaterialTextView vClassSoonText;

  /**
   * Nested binding of an included layout; its inner views are read through this object's own
   * fields, not through this class.
   */
  @NonNull
  public final LearnerHomeActivityClassesBinding vClassesLayout;

  @NonNull
  public final FrameLayout vContent;

  @NonNull
  public final DrawerLayout vDrawer;

  @NonNull
  public final FrameLayout vGrayBackground;

  @NonNull
  public final LoadingView vLoading;

  @NonNull
  public final LearnerHomeRecommendedLessonsBinding vRecommendedLessonsLayout;

  @NonNull
  public final LearnerHomeSharedBinding vSharedLayout;

  @NonNull
  public final LearnerHomeActivityUnitsBinding vUnitsLayout;

  @NonNull
  public final UserScoreCircle vUserScore;

  @NonNull
  public final LearnerHomeActivityWeeklyBinding vWeeklyLayout;

  @NonNull
  public final TextView vWelcomeText;

  private LearnerHomeActivityBinding(@NonNull DrawerLayout rootView,
      @NonNull MaterialToolbar toolbar, @NonNull MaterialTextView vClassSoonButton,
      @NonNull LinearLayout vClassSoonContainer, @NonNull MaterialTextView vClassSoonText,
      @NonNull LearnerHomeActivityClassesBinding vClassesLayout, @NonNull FrameLayout vContent,
      @NonNull DrawerLayout vDrawer, @NonNull FrameLayout vGrayBackground,
      @NonNull LoadingView vLoading,
      @NonNull LearnerHomeRecommendedLessonsBinding vRecommendedLessonsLayout,
      @NonNull LearnerHomeSharedBinding vSharedLayout,
      @NonNull LearnerHomeActivityUnitsBinding vUnitsLayout, @NonNull UserScoreCircle vUserScore,
      @NonNull LearnerHomeActivityWeeklyBinding vWeeklyLayout, @NonNull TextView vWelcomeText) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.vClassSoonButton = vClassSoonButton;
    this.vClassSoonContainer = vClassSoonContainer;
    this.vClassSoonText = vClassSoonText;
    this.vClassesLayout = vClassesLayout;
    this.vContent = vContent;
    this.vDrawer = vDrawer;
    this.vGrayBackground = vGrayBackground;
    this.vLoading = vLoading;
    this.vRecommendedLessonsLayout = vRecommendedLessonsLayout;
    this.vSharedLayout = vSharedLayout;
    this.vUnitsLayout = vUnitsLayout;
    this.vUserScore = vUserScore;
    this.vWeeklyLayout = vWeeklyLayout;
    this.vWelcomeText = vWelcomeText;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnerHomeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnerHomeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the parent only supplies layout params; attachToParent true with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.learner_home_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnerHomeActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each id is stored before its lookup, so leaving the block keeps the id that failed; checks
    // run in field order, so the earliest missing field is the one reported.
    missingId: {
      id = com.kennedylanguages.app.android.R.id.toolbar;
      MaterialToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.vClassSoonButton;
      MaterialTextView vClassSoonButton = ViewBindings.findChildViewById(rootView, id);
      if (vClassSoonButton == null) {
        break missingId;
      }

      id = R.id.vClassSoonContainer;
      LinearLayout vClassSoonContainer = ViewBindings.findChildViewById(rootView, id);
      if (vClassSoonContainer == null) {
        break missingId;
      }

      id = R.id.vClassSoonText;
      MaterialTextView vClassSoonText = ViewBindings.findChildViewById(rootView, id);
      if (vClassSoonText == null) {
        break missingId;
      }

      id = R.id.vClassesLayout;
      View vClassesLayout = ViewBindings.findChildViewById(rootView, id);
      if (vClassesLayout == null) {
        break missingId;
      }
      // Wrapping runs right after the null check and before any later lookup, so if the nested
      // bind throws, that failure surfaces before any later missing id in this layout is reported.
      LearnerHomeActivityClassesBinding binding_vClassesLayout = LearnerHomeActivityClassesBinding.bind(vClassesLayout);

      id = com.kennedylanguages.app.android.R.id.vContent;
      FrameLayout vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a DrawerLayout; no id is involved, so this
      // step never leaves the block.
      DrawerLayout vDrawer = (DrawerLayout) rootView;

      id = R.id.vGrayBackground;
      FrameLayout vGrayBackground = ViewBindings.findChildViewById(rootView, id);
      if (vGrayBackground == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vLoading;
      LoadingView vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      id = R.id.vRecommendedLessonsLayout;
      View vRecommendedLessonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (vRecommendedLessonsLayout == null) {
        break missingId;
      }
      // Same pattern as the classes layout: null check, then immediate nested binding, and only
      // the wrapper is stored in the field.
      LearnerHomeRecommendedLessonsBinding binding_vRecommendedLessonsLayout = LearnerHomeRecommendedLessonsBinding.bind(vRecommendedLessonsLayout);

      id = R.id.vSharedLayout;
      View vSharedLayout = ViewBindings.findChildViewById(rootView, id);
      if (vSharedLayout == null) {
        break missingId;
      }
      LearnerHomeSharedBinding binding_vSharedLayout = LearnerHomeSharedBinding.bind(vSharedLayout);

      id = R.id.vUnitsLayout;
      View vUnitsLayout = ViewBindings.findChildViewById(rootView, id);
      if (vUnitsLayout == null) {
        break missingId;
      }
      LearnerHomeActivityUnitsBinding binding_vUnitsLayout = LearnerHomeActivityUnitsBinding.bind(vUnitsLayout);

      id = com.kennedylanguages.app.android.R.id.vUserScore;
      UserScoreCircle vUserScore = ViewBindings.findChildViewById(rootView, id);
      if (vUserScore == null) {
        break missingId;
      }

      id = R.id.vWeeklyLayout;
      View vWeeklyLayout = ViewBindings.findChildViewById(rootView, id);
      if (vWeeklyLayout == null) {
        break missingId;
      }
      LearnerHomeActivityWeeklyBinding binding_vWeeklyLayout = LearnerHomeActivityWeeklyBinding.bind(vWeeklyLayout);

      id = R.id.vWelcomeText;
      TextView vWelcomeText = ViewBindings.findChildViewById(rootView, id);
      if (vWelcomeText == null) {
        break missingId;
      }

      // Reached only after all fourteen child lookups succeed; the root is cast again here and
      // vDrawer holds the earlier cast, so getRoot() and vDrawer return one object.
      return new LearnerHomeActivityBinding((DrawerLayout) rootView, toolbar, vClassSoonButton,
          vClassSoonContainer, vClassSoonText, binding_vClassesLayout, vContent, vDrawer,
          vGrayBackground, vLoading, binding_vRecommendedLessonsLayout, binding_vSharedLayout,
          binding_vUnitsLayout, vUserScore, binding_vWeeklyLayout, vWelcomeText);
    }
    // Only reached by a break; the int id becomes a readable package:type/entry name, so the
    // message shows which view is absent from the inflated layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
