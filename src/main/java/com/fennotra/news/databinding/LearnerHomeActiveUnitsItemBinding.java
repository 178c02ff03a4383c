/*
 * Binds one active-unit list item. inflate builds the item's view tree and passes it to bind,
 * which looks up eighteen child views by id in a fixed order and stores each in a final field of
 * its widget type. Callers then read the fields directly, and the instance holds no other state.
 * Binding fails with a NullPointerException naming the first absent id, so no half-filled binding
 * is ever returned.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.fennotra.news.R;

public final class LearnerHomeActiveUnitsItemBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout vAchievementContainer;

  @NonNull
  public final LottieAnimationView vAnimation;

  @NonNull
  public final LinearLayout vButtonsContainer;

  @NonNull
  public final TextView vCourseTitle;

  @NonNull
  public final TextView vDescription;

  @NonNull
  public final ImageView vDownloadButton;

  @NonNull
  public final MaterialTextView vExpectedTime;

  @NonNull
  public final ImageView vImage;

  @NonNull
  public final ImageView vImageCover;

  @NonNull
  public final LinearLayout vItem;

  @NonNull
  public final View vLessonContainer;

  @NonNull
  public final FrameLayout vLoading;

  @NonNull
  public final FrameLayout vLoadingContainer;

  @NonNull
  public final TextView vProgress;

  @NonNull
  public final ImageView vShuffleButton;

  @NonNull
  public final MaterialButton vStartButton;

  @NonNull
  public final TextView vTitle;

  @NonNull
  public final ImageView vUnitPreview;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null
   * before calling it.
   */
  private LearnerHomeActiveUnitsItemBinding(@NonNull View rootView,
      @NonNull LinearLayout vAchievementContainer, @NonNull LottieAnimationView vAnimation,
      @NonNull LinearLayout vButtonsContainer, @NonNull TextView vCourseTitle,
      @NonNull TextView vDescription, @NonNull ImageView vDownloadButton,
      @NonNull MaterialTextView vExpectedTime, @NonNull ImageView vImage,
      @NonNull ImageView vImageCover, @NonNull LinearLayout vItem, @NonNull View vLessonContainer,
      @NonNull FrameLayout vLoading, @NonNull FrameLayout vLoadingContainer,
      @NonNull TextView vProgress, @NonNull ImageView vShuffleButton,
      @NonNull MaterialButton vStartButton, @NonNull TextView vTitle,
      @NonNull ImageView vUnitPreview) {
    this.rootView = rootView;
    this.vAchievementContainer = vAchievementContainer;
    this.vAnimation = vAnimation;
    this.vButtonsContainer = vButtonsContainer;
    this.vCourseTitle = vCourseTitle;
    this.vDescription = vDescription;
    this.vDownloadButton = vDownloadButton;
    this.vExpectedTime = vExpectedTime;
    this.vImage = vImage;
    this.vImageCover = vImageCover;
    this.vItem = vItem;
    this.vLessonContainer = vLessonContainer;
    this.vLoading = vLoading;
    this.vLoadingContainer = vLoadingContainer;
    this.vProgress = vProgress;
    this.vShuffleButton = vShuffleButton;
    this.vStartButton = vStartButton;
    this.vTitle = vTitle;
    this.vUnitPreview = vUnitPreview;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnerHomeActiveUnitsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnerHomeActiveUnitsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater only uses parent for layout params; attaching is done once, by
    // addView below, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.learner_home_active_units_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnerHomeActiveUnitsItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores the id before its lookup, so on a break the variable still holds the id
    // that failed; falling through to the return means all eighteen views were found.
    missingId: {
      id = com.kennedylanguages.app.android.R.id.vAchievementContainer;
      // The lookup's result type is inferred from the variable, so a view of another class under
      // this id fails with ClassCastException instead of the missing-view message.
      LinearLayout vAchievementContainer = ViewBindings.findChildViewById(rootView, id);
      if (vAchievementContainer == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vAnimation;
      LottieAnimationView vAnimation = ViewBindings.findChildViewById(rootView, id);
      if (vAnimation == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vButtonsContainer;
      LinearLayout vButtonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (vButtonsContainer == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vCourseTitle;
      TextView vCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (vCourseTitle == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vDescription;
      TextView vDescription = ViewBindings.findChildViewById(rootView, id);
      if (vDescription == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vDownloadButton;
      ImageView vDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (vDownloadButton == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vExpectedTime;
      MaterialTextView vExpectedTime = ViewBindings.findChildViewById(rootView, id);
      if (vExpectedTime == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vImage;
      ImageView vImage = ViewBindings.findChildViewById(rootView, id);
      if (vImage == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vImageCover;
      ImageView vImageCover = ViewBindings.findChildViewById(rootView, id);
      if (vImageCover == null) {
        break missingId;
      }

      // Checked in the same sequence as the fields; if both vItem and vUnitPreview are absent,
      // only vItem is reported, because the first break ends the search.
      id = R.id.vItem;
      LinearLayout vItem = ViewBindings.findChildViewById(rootView, id);
      if (vItem == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vLessonContainer;
      View vLessonContainer = ViewBindings.findChildViewById(rootView, id);
      if (vLessonContainer == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vLoading;
      FrameLayout vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vLoadingContainer;
      FrameLayout vLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (vLoadingContainer == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vProgress;
      TextView vProgress = ViewBindings.findChildViewById(rootView, id);
      if (vProgress == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vShuffleButton;
      ImageView vShuffleButton = ViewBindings.findChildViewById(rootView, id);
      if (vShuffleButton == null) {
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

      id = com.kennedylanguages.app.android.R.id.vUnitPreview;
      ImageView vUnitPreview = ViewBindings.findChildViewById(rootView, id);
      if (vUnitPreview == null) {
        break missingId;
      }

      // Arguments must follow the constructor's order; several neighbours share a type, such as
      // vCourseTitle and vDescription, both TextView, so a swap would still compile but bind the
      // wrong views.
      return new LearnerHomeActiveUnitsItemBinding(rootView, vAchievementContainer, vAnimation,
          vButtonsContainer, vCourseTitle, vDescription, vDownloadButton, vExpectedTime, vImage,
          vImageCover, vItem, vLessonContainer, vLoading, vLoadingContainer, vProgress,
          vShuffleButton, vStartButton, vTitle, vUnitPreview);
    }
    // The message carries the resource name rather than the raw int, for example ending in
    // id/vTitle when that view is the first one missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
