/*
 * Binds the needs_analysis_orientation_activity layout: a ScrollView root with a welcome image,
 * title and text, a RecyclerView, a ProgressBar and a start Button. inflate builds the tree, and
 * bind checks all six ids before the private constructor stores them. A missing id ends in a
 * NullPointerException that carries its resource name. The binding holds nothing but these view
 * references.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;

public final class NeedsAnalysisOrientationActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The field type is RecyclerView, so the view with this id must be a RecyclerView or a subclass,
   * or bind throws ClassCastException.
   */
  @NonNull
  public final RecyclerView orientationRecycler;

  @NonNull
  public final ImageView orientationWelcomeImage;

  @NonNull
  public final TextView orientationWelcomeText;

  @NonNull
  public final TextView orientationWelcomeTitle;

  @NonNull
  public final ProgressBar progress;

  /**
   * The field type is android.widget.Button; a MaterialButton in the XML also fits, since it
   * extends Button.
   */
  @NonNull
  public final Button start;

  private NeedsAnalysisOrientationActivityBinding(@NonNull ScrollView rootView,
      @NonNull RecyclerView orientationRecycler, @NonNull ImageView orientationWelcomeImage,
      @NonNull TextView orientationWelcomeText, @NonNull TextView orientationWelcomeTitle,
      @NonNull ProgressBar progress, @NonNull Button start) {
    this.rootView = rootView;
    this.orientationRecycler = orientationRecycler;
    this.orientationWelcomeImage = orientationWelcomeImage;
    this.orientationWelcomeText = orientationWelcomeText;
    this.orientationWelcomeTitle = orientationWelcomeTitle;
    this.progress = progress;
    this.start = start;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static NeedsAnalysisOrientationActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Meant for a root with no container yet; in this form no layout parameters are taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeedsAnalysisOrientationActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, so the value returned is this layout's root; addView
    // attaches it afterwards when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.needs_analysis_orientation_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeedsAnalysisOrientationActivityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Each lookup must succeed in turn; e.g. if progress is absent, id still holds R.id.progress
      // when the block is left, and start is never searched.
      id = R.id.orientation_recycler;
      RecyclerView orientationRecycler = ViewBindings.findChildViewById(rootView, id);
      if (orientationRecycler == null) {
        break missingId;
      }

      id = R.id.orientation_welcome_image;
      ImageView orientationWelcomeImage = ViewBindings.findChildViewById(rootView, id);
      if (orientationWelcomeImage == null) {
        break missingId;
      }

      id = R.id.orientation_welcome_text;
      TextView orientationWelcomeText = ViewBindings.findChildViewById(rootView, id);
      if (orientationWelcomeText == null) {
        break missingId;
      }

      id = R.id.orientation_welcome_title;
      TextView orientationWelcomeTitle = ViewBindings.findChildViewById(rootView, id);
      if (orientationWelcomeTitle == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.start;
      Button start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      // This line is reachable only after six non-null lookups, and the root must be a ScrollView
      // for the cast to succeed.
      return new NeedsAnalysisOrientationActivityBinding((ScrollView) rootView, orientationRecycler,
          orientationWelcomeImage, orientationWelcomeText, orientationWelcomeTitle, progress, start);
    }
    // View.getResources uses the root's context, so the name is resolved with the resources the
    // tree was inflated with.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
