/*
 * Binds the layout_lesson_loading_activity layout: a LinearLayout root with a start button, a
 * modality image, a description container and three text fields for instructions, score and title.
 * inflate builds the views. bind resolves the six ids in order and returns a binding only when all
 * are present, otherwise throwing with the name of the first id it could not find. The description
 * container and title ids come from a second R class, so the layout and that class must agree on
 * them.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;

public final class LayoutLessonLoadingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLessonLoadingActivityStart;

  @NonNull
  public final ImageView imgLessonLoadingActivityModalityImg;

  /**
   * A LinearLayout inside the LinearLayout root. If the layout gives this id to another container
   * type, assigning the lookup result in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout lessonLoadingActivityDescriptionContainer;

  @NonNull
  public final TextView txtLessonLoadingActivityTypeInstructions;

  @NonNull
  public final TextView txtLessonLoadingActivityTypeScore;

  @NonNull
  public final TextView txtLessonLoadingActivityTypeTitle;

  private LayoutLessonLoadingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnLessonLoadingActivityStart,
      @NonNull ImageView imgLessonLoadingActivityModalityImg,
      @NonNull LinearLayout lessonLoadingActivityDescriptionContainer,
      @NonNull TextView txtLessonLoadingActivityTypeInstructions,
      @NonNull TextView txtLessonLoadingActivityTypeScore,
      @NonNull TextView txtLessonLoadingActivityTypeTitle) {
    this.rootView = rootView;
    this.btnLessonLoadingActivityStart = btnLessonLoadingActivityStart;
    this.imgLessonLoadingActivityModalityImg = imgLessonLoadingActivityModalityImg;
    this.lessonLoadingActivityDescriptionContainer = lessonLoadingActivityDescriptionContainer;
    this.txtLessonLoadingActivityTypeInstructions = txtLessonLoadingActivityTypeInstructions;
    this.txtLessonLoadingActivityTypeScore = txtLessonLoadingActivityTypeScore;
    this.txtLessonLoadingActivityTypeTitle = txtLessonLoadingActivityTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLessonLoadingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLessonLoadingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. The parent is used only for layout params, and
    // attaching happens below when requested.
    View root = inflater.inflate(R.layout.layout_lesson_loading_activity, parent, false);
    // attachToParent true needs a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLessonLoadingActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each null lookup jumps past the return with id left at the failing id. Example: if the score
    // text is missing, the first four lookups succeed, id holds
    // R.id.txt_lesson_loading_activity_type_score, and the message names that resource.
    missingId: {
      id = R.id.btn_lesson_loading_activity_start;
      Button btnLessonLoadingActivityStart = ViewBindings.findChildViewById(rootView, id);
      if (btnLessonLoadingActivityStart == null) {
        break missingId;
      }

      id = R.id.img_lesson_loading_activity_modality_img;
      ImageView imgLessonLoadingActivityModalityImg = ViewBindings.findChildViewById(rootView, id);
      if (imgLessonLoadingActivityModalityImg == null) {
        break missingId;
      }

      // This id and the title id further down come from com.kennedylanguages.app.android.R, not
      // com.fennotra.news.R. The layout's ids must equal those values for the lookups to find the
      // views.
      id = com.kennedylanguages.app.android.R.id.lesson_loading_activity_description_container;
      LinearLayout lessonLoadingActivityDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (lessonLoadingActivityDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.txt_lesson_loading_activity_type_instructions;
      TextView txtLessonLoadingActivityTypeInstructions = ViewBindings.findChildViewById(rootView, id);
      if (txtLessonLoadingActivityTypeInstructions == null) {
        break missingId;
      }

      id = R.id.txt_lesson_loading_activity_type_score;
      TextView txtLessonLoadingActivityTypeScore = ViewBindings.findChildViewById(rootView, id);
      if (txtLessonLoadingActivityTypeScore == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.txt_lesson_loading_activity_type_title;
      TextView txtLessonLoadingActivityTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtLessonLoadingActivityTypeTitle == null) {
        break missingId;
      }

      // Reached only when all six views were found. The cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new LayoutLessonLoadingActivityBinding((LinearLayout) rootView,
          btnLessonLoadingActivityStart, imgLessonLoadingActivityModalityImg,
          lessonLoadingActivityDescriptionContainer, txtLessonLoadingActivityTypeInstructions,
          txtLessonLoadingActivityTypeScore, txtLessonLoadingActivityTypeTitle);
    }
    // If the failing id is one the root's Resources do not define, which can happen with the two
    // ids from the second R class, this throws Resources.NotFoundException and the
    // NullPointerException below is never reached.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
