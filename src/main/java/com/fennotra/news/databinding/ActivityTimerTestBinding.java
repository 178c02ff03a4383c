/*
 * Binds the activity_timer_test layout with the same three ids and view types as the
 * activity_timer binding: two ImageButtons and a LinearLayout wrapper under a LinearLayout root.
 * Each lookup is scoped to the view tree given to bind, so the two bindings do not interfere.
 * Missing children raise a NullPointerException naming the first absent id.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;

public final class ActivityTimerTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton timerButton;

  @NonNull
  public final ImageButton timerPlayPauseButton;

  @NonNull
  public final LinearLayout timerWrapper;

  /**
   * Only bind constructs this, once all three views are found.
   */
  private ActivityTimerTestBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton timerButton, @NonNull ImageButton timerPlayPauseButton,
      @NonNull LinearLayout timerWrapper) {
    this.rootView = rootView;
    this.timerButton = timerButton;
    this.timerPlayPauseButton = timerPlayPauseButton;
    this.timerWrapper = timerWrapper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimerTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are taken from one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimerTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is this layout's root because attachToRoot is false; attachToParent true
    // then adds it and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_timer_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimerTestBinding bind(@NonNull View rootView) {
    // Holds the current id across the labeled block for the error message below.
    int id;
    missingId: {
      id = R.id.timerButton;
      // findChildViewById returns null when no descendant of rootView has the id, which breaks out
      // at once.
      ImageButton timerButton = ViewBindings.findChildViewById(rootView, id);
      if (timerButton == null) {
        break missingId;
      }

      id = R.id.timerPlayPauseButton;
      ImageButton timerPlayPauseButton = ViewBindings.findChildViewById(rootView, id);
      if (timerPlayPauseButton == null) {
        break missingId;
      }

      id = R.id.timerWrapper;
      LinearLayout timerWrapper = ViewBindings.findChildViewById(rootView, id);
      if (timerWrapper == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new ActivityTimerTestBinding((LinearLayout) rootView, timerButton,
          timerPlayPauseButton, timerWrapper);
    }
    // Example: if timerButton is missing, no later lookup runs and the message names timerButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
