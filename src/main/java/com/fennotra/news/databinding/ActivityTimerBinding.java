/*
 * Binds the activity_timer layout, a LinearLayout root holding two ImageButtons and an inner
 * LinearLayout wrapper. The inflate overloads build the tree and bind finds the three children in
 * order, using this package's R ids. It returns a binding with every field set, or throws a
 * NullPointerException naming the first id it cannot find.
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

public final class ActivityTimerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton timerButton;

  @NonNull
  public final ImageButton timerPlayPauseButton;

  @NonNull
  public final LinearLayout timerWrapper;

  /**
   * Private; the three views reach it only through bind, each already checked for null.
   */
  private ActivityTimerBinding(@NonNull LinearLayout rootView, @NonNull ImageButton timerButton,
      @NonNull ImageButton timerPlayPauseButton, @NonNull LinearLayout timerWrapper) {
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
  public static ActivityTimerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as this layout's root; a non-null parent is needed
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_timer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimerBinding bind(@NonNull View rootView) {
    // Survives the labeled block so the error path knows which of the three lookups failed.
    int id;
    missingId: {
      id = R.id.timerButton;
      // A null result from any lookup jumps past the constructor call to the error path.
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

      // Requires a LinearLayout root; otherwise the cast throws ClassCastException.
      return new ActivityTimerBinding((LinearLayout) rootView, timerButton, timerPlayPauseButton,
          timerWrapper);
    }
    // Example: when timerWrapper alone is missing, the first two lookups pass and the message
    // names timerWrapper's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
