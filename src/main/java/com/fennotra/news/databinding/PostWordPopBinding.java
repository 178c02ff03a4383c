/*
 * Binds the post_word_pop layout: a LinearLayout root with learning and points TextViews, a
 * ListView and a Button. inflate passes the new tree to bind, which finds the four children by id
 * and throws, naming the first one not found.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;

public final class PostWordPopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView learning;

  @NonNull
  public final ListView list;

  @NonNull
  public final Button next;

  @NonNull
  public final TextView points;

  private PostWordPopBinding(@NonNull LinearLayout rootView, @NonNull TextView learning,
      @NonNull ListView list, @NonNull Button next, @NonNull TextView points) {
    this.rootView = rootView;
    this.learning = learning;
    this.list = list;
    this.next = next;
    this.points = points;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PostWordPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PostWordPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so that bind gets this layout's root. attachToParent true
    // requires a non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.post_word_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PostWordPopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.learning;
      TextView learning = ViewBindings.findChildViewById(rootView, id);
      if (learning == null) {
        break missingId;
      }

      id = R.id.list;
      ListView list = ViewBindings.findChildViewById(rootView, id);
      if (list == null) {
        break missingId;
      }

      // This id comes from a different R class than the other three lookups, so the layout's
      // Button must carry the id defined there. It is searched for like the rest, and a miss is
      // reported the same way.
      id = com.kennedylanguages.app.android.R.id.next;
      Button next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.points;
      TextView points = ViewBindings.findChildViewById(rootView, id);
      if (points == null) {
        break missingId;
      }

      // Built only once all four views are found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new PostWordPopBinding((LinearLayout) rootView, learning, list, next, points);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
