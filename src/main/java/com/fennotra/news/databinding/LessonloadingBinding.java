/*
 * Binds the lesson loading screen, a ScrollView root holding three copies of one included loading
 * layout, a results area, next-lesson and home buttons, and a progress bar. bind resolves each
 * view by ID. Three of them, the resource image, its container and its title, are stored without a
 * check and may be null. Any other missing ID stops binding with a NullPointerException. For each
 * include, bind first finds the include's root view, then wraps it with
 * LayoutLessonLoadingActivityBinding.bind, so this binding holds three nested bindings of that one
 * type.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;

public final class LessonloadingBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * May be null because bind stores whatever the lookup returned; callers must check before use.
   */
  @Nullable
  public final ImageView imgLessonLoadingResourceImg;

  /**
   * Nested binding for the first included copy. Its children are reached through that binding's
   * own fields, not through this class.
   */
  @NonNull
  public final LayoutLessonLoadingActivityBinding lessonLoadingOne;

  /**
   * Also stored unchecked by bind, so it is null when the layout variant in use has no view with
   * this ID.
   */
  @Nullable
  public final LinearLayout lessonLoadingResourceContainer;

  @NonNull
  public final LayoutLessonLoadingActivityBinding lessonLoadingThree;

  @NonNull
  public final LayoutLessonLoadingActivityBinding lessonLoadingTwo;

  @NonNull
  public final Button nextLesson;

  @NonNull
  public final LinearLayout result;

  @Nullable
  public final TextView txtLessonLoadingResourceTitle;

  @NonNull
  public final Button vHomeButton;

  @NonNull
  public final ProgressBar vLoading;

  private LessonloadingBinding(@NonNull ScrollView rootView,
      @Nullable ImageView imgLessonLoadingResourceImg,
      @NonNull LayoutLessonLoadingActivityBinding lessonLoadingOne,
      @Nullable LinearLayout lessonLoadingResourceContainer,
      @NonNull LayoutLessonLoadingActivityBinding lessonLoadingThree,
      @NonNull LayoutLessonLoadingActivityBinding lessonLoadingTwo, @NonNull Button nextLesson,
      @NonNull LinearLayout result, @Nullable TextView txtLessonLoadingResourceTitle,
      @NonNull Button vHomeButton, @NonNull ProgressBar vLoading) {
    this.rootView = rootView;
    this.imgLessonLoadingResourceImg = imgLessonLoadingResourceImg;
    this.lessonLoadingOne = lessonLoadingOne;
    this.lessonLoadingResourceContainer = lessonLoadingResourceContainer;
    this.lessonLoadingThree = lessonLoadingThree;
    this.lessonLoadingTwo = lessonLoadingTwo;
    this.nextLesson = nextLesson;
    this.result = result;
    this.txtLessonLoadingResourceTitle = txtLessonLoadingResourceTitle;
    this.vHomeButton = vHomeButton;
    this.vLoading = vLoading;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LessonloadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LessonloadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root must be a ScrollView, because bind casts it to one.
    View root = inflater.inflate(R.layout.lessonloading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LessonloadingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Optional in some layout variants, so it may be null
      id = R.id.img_lesson_loading_resource_img;
      ImageView imgLessonLoadingResourceImg = ViewBindings.findChildViewById(rootView, id);

      id = R.id.lesson_loading_one;
      // Found as a plain View because the include's root is kept inside a nested binding rather
      // than stored directly.
      View lessonLoadingOne = ViewBindings.findChildViewById(rootView, id);
      if (lessonLoadingOne == null) {
        break missingId;
      }
      // The nested binding is built as soon as its root is found, before the remaining lookups. If
      // a later required view is missing, it is dropped along with the exception.
      LayoutLessonLoadingActivityBinding binding_lessonLoadingOne = LayoutLessonLoadingActivityBinding.bind(lessonLoadingOne);

      id = R.id.lesson_loading_resource_container;
      LinearLayout lessonLoadingResourceContainer = ViewBindings.findChildViewById(rootView, id);

      id = R.id.lesson_loading_three;
      View lessonLoadingThree = ViewBindings.findChildViewById(rootView, id);
      if (lessonLoadingThree == null) {
        break missingId;
      }
      LayoutLessonLoadingActivityBinding binding_lessonLoadingThree = LayoutLessonLoadingActivityBinding.bind(lessonLoadingThree);

      id = R.id.lesson_loading_two;
      View lessonLoadingTwo = ViewBindings.findChildViewById(rootView, id);
      if (lessonLoadingTwo == null) {
        break missingId;
      }
      LayoutLessonLoadingActivityBinding binding_lessonLoadingTwo = LayoutLessonLoadingActivityBinding.bind(lessonLoadingTwo);

      id = R.id.nextLesson;
      Button nextLesson = ViewBindings.findChildViewById(rootView, id);
      if (nextLesson == null) {
        break missingId;
      }

      id = R.id.result;
      LinearLayout result = ViewBindings.findChildViewById(rootView, id);
      if (result == null) {
        break missingId;
      }

      id = R.id.txt_lesson_loading_resource_title;
      // Unchecked like the other optional views. Of the ten view fields, only these three can be
      // null.
      TextView txtLessonLoadingResourceTitle = ViewBindings.findChildViewById(rootView, id);

      id = com.kennedylanguages.app.android.R.id.vHomeButton;
      Button vHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (vHomeButton == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vLoading;
      ProgressBar vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      // Arguments follow the alphabetical field order, which puts three before two. When editing,
      // match arguments by name rather than by include position.
      return new LessonloadingBinding((ScrollView) rootView, imgLessonLoadingResourceImg,
          binding_lessonLoadingOne, lessonLoadingResourceContainer, binding_lessonLoadingThree,
          binding_lessonLoadingTwo, nextLesson, result, txtLessonLoadingResourceTitle, vHomeButton,
          vLoading);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
