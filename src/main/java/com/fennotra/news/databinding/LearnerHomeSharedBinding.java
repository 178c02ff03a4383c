/*
 * Binds the learner_home_shared layout, rooted at a FrameLayout, to a container, a button, a title
 * and the root itself. bind resolves the children one at a time and throws a NullPointerException
 * naming the first missing id. The root is exposed twice, through getRoot() and through the public
 * vShared field. Every field is non-null on any returned instance.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.fennotra.news.R;

public final class LearnerHomeSharedBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout vLessonsContainer;

  @NonNull
  public final MaterialButton vMoreButton;

  /**
   * Same object as rootView: bind casts the root instead of searching for it.
   */
  @NonNull
  public final FrameLayout vShared;

  @NonNull
  public final MaterialTextView vTitle;

  private LearnerHomeSharedBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout vLessonsContainer, @NonNull MaterialButton vMoreButton,
      @NonNull FrameLayout vShared, @NonNull MaterialTextView vTitle) {
    this.rootView = rootView;
    this.vLessonsContainer = vLessonsContainer;
    this.vMoreButton = vMoreButton;
    this.vShared = vShared;
    this.vTitle = vTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnerHomeSharedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnerHomeSharedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.learner_home_shared, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnerHomeSharedBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: a failed lookup breaks out with id still naming the missing view, which skips
    // the constructor and reaches the throw below.
    missingId: {
      id = R.id.vLessonsContainer;
      LinearLayout vLessonsContainer = ViewBindings.findChildViewById(rootView, id);
      if (vLessonsContainer == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vMoreButton;
      MaterialButton vMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (vMoreButton == null) {
        break missingId;
      }

      // The root is taken directly, not looked up, so this step can fail only with a
      // ClassCastException when the root is not a FrameLayout. That check runs after the first two
      // lookups have passed.
      FrameLayout vShared = (FrameLayout) rootView;

      id = com.kennedylanguages.app.android.R.id.vTitle;
      MaterialTextView vTitle = ViewBindings.findChildViewById(rootView, id);
      if (vTitle == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as vShared.
      return new LearnerHomeSharedBinding((FrameLayout) rootView, vLessonsContainer, vMoreButton,
          vShared, vTitle);
    }
    // Converts the failing id into its resource name, so the message identifies the view by name
    // rather than by integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
