/*
 * Binds the post_word_list_item layout: a LinearLayout root with five TextViews and one
 * ShimmerTextView, exposed as final fields. inflate and bind follow the same path as the other
 * bindings here. inflate inflates without attaching and optionally adds the root to the parent.
 * bind then looks up each child by id and throws with the name of the first one absent.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;
import com.fennotra.news.view.custom.shimmer.ShimmerTextView;

public final class PostWordListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView clock;

  @NonNull
  public final TextView definition;

  @NonNull
  public final TextView points;

  @NonNull
  public final TextView speaker;

  /**
   * Declared as ShimmerTextView, so the view with id string must be that class in the layout. A
   * plain TextView there makes bind throw ClassCastException.
   */
  @NonNull
  public final ShimmerTextView string;

  @NonNull
  public final TextView time;

  private PostWordListItemBinding(@NonNull LinearLayout rootView, @NonNull TextView clock,
      @NonNull TextView definition, @NonNull TextView points, @NonNull TextView speaker,
      @NonNull ShimmerTextView string, @NonNull TextView time) {
    this.rootView = rootView;
    this.clock = clock;
    this.definition = definition;
    this.points = points;
    this.speaker = speaker;
    this.string = string;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostWordListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostWordListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the returned view is the item root, which bind expects. attachToParent
    // true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.post_word_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostWordListItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The six lookups run in field order, clock first and time last. The first null breaks out
      // of the block and is the one reported.
      id = R.id.clock;
      TextView clock = ViewBindings.findChildViewById(rootView, id);
      if (clock == null) {
        break missingId;
      }

      id = R.id.definition;
      TextView definition = ViewBindings.findChildViewById(rootView, id);
      if (definition == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      id = R.id.speaker;
      TextView speaker = ViewBindings.findChildViewById(rootView, id);
      if (speaker == null) {
        break missingId;
      }

      id = R.id.string;
      ShimmerTextView string = ViewBindings.findChildViewById(rootView, id);
      if (string == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = ViewBindings.findChildViewById(rootView, id);
      if (time == null) {
        break missingId;
      }

      // Reached only when all six children exist. The root must be a LinearLayout for the cast to
      // succeed.
      return new PostWordListItemBinding((LinearLayout) rootView, clock, definition, points,
          speaker, string, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
