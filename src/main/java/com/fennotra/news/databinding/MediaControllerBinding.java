/*
 * Gives typed access to the root LinearLayout of the media_controller layout and four of its child
 * views. It uses view binding rather than data binding, so there is no bindable state and no
 * rebinding. inflate creates the view tree and then calls bind, which looks up each child by id
 * and throws if any of them is absent.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;

public final class MediaControllerBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton playbtn;

  @NonNull
  public final RelativeLayout playbtnwrapper;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView time;

  private MediaControllerBinding(@NonNull LinearLayout rootView, @NonNull ImageButton playbtn,
      @NonNull RelativeLayout playbtnwrapper, @NonNull SeekBar seekBar, @NonNull TextView time) {
    this.rootView = rootView;
    this.playbtn = playbtn;
    this.playbtnwrapper = playbtnwrapper;
    this.seekBar = seekBar;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaControllerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MediaControllerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters; the view is
    // added in the next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.media_controller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaControllerBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Each id is assigned before its lookup, so on a break id still holds the missing view's id.
    // findChildViewById searches the root's children, not the root itself.
    missingId: {
      id = R.id.playbtn;
      ImageButton playbtn = ViewBindings.findChildViewById(rootView, id);
      if (playbtn == null) {
        break missingId;
      }

      id = R.id.playbtnwrapper;
      RelativeLayout playbtnwrapper = ViewBindings.findChildViewById(rootView, id);
      if (playbtnwrapper == null) {
        break missingId;
      }

      id = R.id.seekBar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new MediaControllerBinding((LinearLayout) rootView, playbtn, playbtnwrapper, seekBar,
          time);
    }
    // getResourceName turns the numeric id into its resource name, so the exception message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
