/*
 * Binds the activity_layout layout, a LinearLayout root with a RelativeLayout container and a
 * ProgressBar. The inflate overloads create the tree, and bind finds both children using ids from
 * this package's own R class. A missing child ends the process with a NullPointerException that
 * names its id.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;

public final class ActivityLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout activityLayoutContainer;

  @NonNull
  public final ProgressBar activityProgress;

  /**
   * Called only by bind with two already-found views.
   */
  private ActivityLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout activityLayoutContainer, @NonNull ProgressBar activityProgress) {
    this.rootView = rootView;
    this.activityLayoutContainer = activityLayoutContainer;
    this.activityProgress = activityProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as this layout's root;
    // attachToParent then adds it manually and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLayoutBinding bind(@NonNull View rootView) {
    // Carries the id of the lookup in progress out of the labeled block for the error message.
    int id;
    missingId: {
      id = R.id.activityLayoutContainer;
      RelativeLayout activityLayoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (activityLayoutContainer == null) {
        break missingId;
      }

      // The resource id activity_progress is stored in the field activityProgress.
      id = R.id.activity_progress;
      ProgressBar activityProgress = ViewBindings.findChildViewById(rootView, id);
      if (activityProgress == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root passed in is a LinearLayout.
      return new ActivityLayoutBinding((LinearLayout) rootView, activityLayoutContainer,
          activityProgress);
    }
    // Example: if activityLayoutContainer exists but activity_progress does not, id holds the
    // second value and its resource name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
