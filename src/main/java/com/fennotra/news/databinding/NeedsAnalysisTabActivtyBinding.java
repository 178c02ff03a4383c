/*
 * Binds the needs_analysis_tab_activty layout: a ScrollView root with a header, a title and an
 * image, an error text, a progress bar, a start button, a StepperIndicator and a CustomViewPager.
 * inflate passes the tree to bind, which looks up eight children by id. The rootView and
 * scrollView fields both end up referring to the same root object. If any id is missing, bind
 * throws with that id's name.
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
import com.fennotra.news.view.custom.StepperIndicator;
import com.fennotra.news.view.needsAnalysis.CustomViewPager;

public final class NeedsAnalysisTabActivtyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView errorText;

  @NonNull
  public final LinearLayout header;

  @NonNull
  public final ImageView needsAnalysisTabImage;

  @NonNull
  public final TextView needsAnalysisTabTitle;

  @NonNull
  public final ProgressBar progress;

  /**
   * Not a child lookup: bind assigns the root itself here, so scrollView and getRoot return the
   * same ScrollView.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button start;

  @NonNull
  public final StepperIndicator stepper;

  /**
   * Typed as CustomViewPager, so the layout must declare that class for this id. Any other view
   * type there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final CustomViewPager tabs;

  private NeedsAnalysisTabActivtyBinding(@NonNull ScrollView rootView,
      @NonNull TextView errorText, @NonNull LinearLayout header,
      @NonNull ImageView needsAnalysisTabImage, @NonNull TextView needsAnalysisTabTitle,
      @NonNull ProgressBar progress, @NonNull ScrollView scrollView, @NonNull Button start,
      @NonNull StepperIndicator stepper, @NonNull CustomViewPager tabs) {
    this.rootView = rootView;
    this.errorText = errorText;
    this.header = header;
    this.needsAnalysisTabImage = needsAnalysisTabImage;
    this.needsAnalysisTabTitle = needsAnalysisTabTitle;
    this.progress = progress;
    this.scrollView = scrollView;
    this.start = start;
    this.stepper = stepper;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NeedsAnalysisTabActivtyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeedsAnalysisTabActivtyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached by hand after inflating with attach false, so the returned view is
    // always this layout's root. If attachToParent is true and parent is null, addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.needs_analysis_tab_activty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeedsAnalysisTabActivtyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      id = R.id.header;
      LinearLayout header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.needs_analysis_tab_image;
      ImageView needsAnalysisTabImage = ViewBindings.findChildViewById(rootView, id);
      if (needsAnalysisTabImage == null) {
        break missingId;
      }

      id = R.id.needs_analysis_tab_title;
      TextView needsAnalysisTabTitle = ViewBindings.findChildViewById(rootView, id);
      if (needsAnalysisTabTitle == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // No lookup and no null check: the root is cast directly. id still holds the progress value,
      // which does no harm because nothing can break out at this step. A root that is not a
      // ScrollView throws ClassCastException here, before the start, stepper and tabs lookups run.
      ScrollView scrollView = (ScrollView) rootView;

      id = R.id.start;
      Button start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.stepper;
      StepperIndicator stepper = ViewBindings.findChildViewById(rootView, id);
      if (stepper == null) {
        break missingId;
      }

      id = R.id.tabs;
      CustomViewPager tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // rootView is cast a second time for the constructor; it is the same object as scrollView.
      return new NeedsAnalysisTabActivtyBinding((ScrollView) rootView, errorText, header,
          needsAnalysisTabImage, needsAnalysisTabTitle, progress, scrollView, start, stepper, tabs);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
