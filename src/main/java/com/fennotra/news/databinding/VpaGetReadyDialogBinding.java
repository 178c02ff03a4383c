/*
 * Gathers the views of the vpa_get_ready_dialog layout into one object, so a dialog reaches its
 * title, two messages, the layout around the second message and two buttons through typed fields
 * instead of repeated lookups. Both inflate overloads end in bind, and bind is the only caller of
 * the constructor. As a result, a binding either holds every view or is never created.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;

public final class VpaGetReadyDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button vDoLaterButton;

  @NonNull
  public final TextView vMessage;

  @NonNull
  public final TextView vSecondMessage;

  @NonNull
  public final LinearLayout vSecondMessageLayout;

  @NonNull
  public final Button vTestMyLevelButton;

  @NonNull
  public final TextView vTitle;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
   */
  private VpaGetReadyDialogBinding(@NonNull FrameLayout rootView, @NonNull Button vDoLaterButton,
      @NonNull TextView vMessage, @NonNull TextView vSecondMessage,
      @NonNull LinearLayout vSecondMessageLayout, @NonNull Button vTestMyLevelButton,
      @NonNull TextView vTitle) {
    this.rootView = rootView;
    this.vDoLaterButton = vDoLaterButton;
    this.vMessage = vMessage;
    this.vSecondMessage = vSecondMessage;
    this.vSecondMessageLayout = vSecondMessageLayout;
    this.vTestMyLevelButton = vTestMyLevelButton;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VpaGetReadyDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpaGetReadyDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and parent only supplies layout params; attaching
    // happens below, so bind sees the same detached-then-added root either way.
    View root = inflater.inflate(R.layout.vpa_get_ready_dialog, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpaGetReadyDialogBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.vDoLaterButton;
      Button vDoLaterButton = ViewBindings.findChildViewById(rootView, id);
      if (vDoLaterButton == null) {
        break missingId;
      }

      id = R.id.vMessage;
      TextView vMessage = ViewBindings.findChildViewById(rootView, id);
      if (vMessage == null) {
        break missingId;
      }

      id = R.id.vSecondMessage;
      TextView vSecondMessage = ViewBindings.findChildViewById(rootView, id);
      if (vSecondMessage == null) {
        break missingId;
      }

      id = R.id.vSecondMessageLayout;
      LinearLayout vSecondMessageLayout = ViewBindings.findChildViewById(rootView, id);
      if (vSecondMessageLayout == null) {
        break missingId;
      }

      id = R.id.vTestMyLevelButton;
      Button vTestMyLevelButton = ViewBindings.findChildViewById(rootView, id);
      if (vTestMyLevelButton == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vTitle;
      TextView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout; any other root type throws
      // ClassCastException here, even after every lookup passed.
      return new VpaGetReadyDialogBinding((FrameLayout) rootView, vDoLaterButton, vMessage,
          vSecondMessage, vSecondMessageLayout, vTestMyLevelButton, vTitle);
    }
    // Only a break reaches here, with id left at the failed lookup; for example, a missing
    // vMessage yields a name of the form package:id/vMessage.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
