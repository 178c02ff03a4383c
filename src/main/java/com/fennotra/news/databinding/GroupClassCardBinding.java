/*
 * Holds typed references to the views of the group_class_card layout, whose root is a CardView.
 * The inflate methods build the views and pass the root to bind. bind looks up nine child views by
 * id in a fixed order and stops at the first one it cannot find. All fields are final and set once
 * in the private constructor, so every binding carries all nine views.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fennotra.news.R;

public final class GroupClassCardBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which ViewBinding requires; typed as CardView so callers
   * get the card without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView background;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView descriptionLesson;

  @NonNull
  public final FrameLayout reservedFrame;

  @NonNull
  public final TextView teacher;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView topic;

  private GroupClassCardBinding(@NonNull CardView rootView, @NonNull ImageView background,
      @NonNull MaterialButton button, @NonNull TextView date, @NonNull TextView description,
      @NonNull TextView descriptionLesson, @NonNull FrameLayout reservedFrame,
      @NonNull TextView teacher, @NonNull TextView time, @NonNull TextView topic) {
    this.rootView = rootView;
    this.background = background;
    this.button = button;
    this.date = date;
    this.description = description;
    this.descriptionLesson = descriptionLesson;
    this.reservedFrame = reservedFrame;
    this.teacher = teacher;
    this.time = time;
    this.topic = topic;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupClassCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupClassCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent is passed only so the root gets layout params that
    // fit it, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.group_class_card, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupClassCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block, skipping the return, with id still holding the id
    // that failed. Example: if date is absent, background and button are found, id is left at
    // R.id.date, and the message names that resource.
    missingId: {
      id = R.id.background;
      ImageView background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.button;
      MaterialButton button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.description_lesson;
      TextView descriptionLesson = ViewBindings.findChildViewById(rootView, id);
      if (descriptionLesson == null) {
        break missingId;
      }

      id = R.id.reserved_frame;
      FrameLayout reservedFrame = ViewBindings.findChildViewById(rootView, id);
      if (reservedFrame == null) {
        break missingId;
      }

      id = R.id.teacher;
      TextView teacher = ViewBindings.findChildViewById(rootView, id);
      if (teacher == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      id = R.id.topic;
      TextView topic = ViewBindings.findChildViewById(rootView, id);
      if (topic == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the view passed in is not a CardView, even when all
      // nine children were found.
      return new GroupClassCardBinding((CardView) rootView, background, button, date, description,
          descriptionLesson, reservedFrame, teacher, time, topic);
    }
    // If the root's Resources do not know the id, this call throws Resources.NotFoundException
    // instead of the exception below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
