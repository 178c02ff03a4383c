/*
 * Keeps typed references to the bubble game layout's views under a RelativeLayout root: an audio
 * button, a toast, a counting label, a bubble container and two progress views. The inflate
 * overloads build the tree and pass its root to bind. bind finds the six children in a fixed order
 * and either returns an instance or throws, naming the first missing id.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;
import com.fennotra.news.view.custom.CountingLabel;
import com.fennotra.news.view.custom.bubbles.BubbleContainerLayout;
import com.fennotra.news.view.custom.bubbles.BubbleToast;

public final class BubbleGameBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton audioButton;

  @NonNull
  public final BubbleToast bubbleToast;

  @NonNull
  public final CountingLabel countingLabel;

  @NonNull
  public final BubbleContainerLayout floatingContainer;

  /**
   * progress is held only as a View, while progressSpinner must be a ProgressBar; the two use
   * separate ids.
   */
  @NonNull
  public final View progress;

  @NonNull
  public final ProgressBar progressSpinner;

  private BubbleGameBinding(@NonNull RelativeLayout rootView, @NonNull ImageButton audioButton,
      @NonNull BubbleToast bubbleToast, @NonNull CountingLabel countingLabel,
      @NonNull BubbleContainerLayout floatingContainer, @NonNull View progress,
      @NonNull ProgressBar progressSpinner) {
    this.rootView = rootView;
    this.audioButton = audioButton;
    this.bubbleToast = bubbleToast;
    this.countingLabel = countingLabel;
    this.floatingContainer = floatingContainer;
    this.progress = progress;
    this.progressSpinner = progressSpinner;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BubbleGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BubbleGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done with addView after inflation, so bind always gets the RelativeLayout
    // root. Passing attachToParent as true with a null parent throws.
    View root = inflater.inflate(R.layout.bubble_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BubbleGameBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id first, so a break leaves id naming the view that was not found and
    // skips every later lookup.
    missingId: {
      id = R.id.audioButton;
      ImageButton audioButton = ViewBindings.findChildViewById(rootView, id);
      if (audioButton == null) {
        break missingId;
      }

      id = R.id.bubbleToast;
      BubbleToast bubbleToast = ViewBindings.findChildViewById(rootView, id);
      if (bubbleToast == null) {
        break missingId;
      }

      id = R.id.countingLabel;
      CountingLabel countingLabel = ViewBindings.findChildViewById(rootView, id);
      if (countingLabel == null) {
        break missingId;
      }

      id = R.id.floatingContainer;
      BubbleContainerLayout floatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (floatingContainer == null) {
        break missingId;
      }

      id = R.id.progress;
      View progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.progressSpinner;
      ProgressBar progressSpinner = ViewBindings.findChildViewById(rootView, id);
      if (progressSpinner == null) {
        break missingId;
      }

      // The root cast means the layout's outer view must be a RelativeLayout; getRoot then returns
      // that same object.
      return new BubbleGameBinding((RelativeLayout) rootView, audioButton, bubbleToast,
          countingLabel, floatingContainer, progress, progressSpinner);
    }
    // For example, a layout without the spinner gets through five lookups and reports the
    // progressSpinner id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
