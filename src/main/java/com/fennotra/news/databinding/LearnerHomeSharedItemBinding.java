/*
 * Binds the learner_home_shared_item layout, rooted at a RelativeLayout, to an image button, an
 * image view and three MaterialTextViews. The inflate overloads create the tree, and bind resolves
 * each child by id in declaration order. bind stops at the first absent child with a
 * NullPointerException carrying its resource name. The three-argument inflate accepts a parent, so
 * with attachToParent false the row gets layout params from that parent without being added to it.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fennotra.news.R;

public final class LearnerHomeSharedItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ImageButton is a subclass of ImageView. The view with this id must be an ImageButton, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ImageButton vDiscard;

  @NonNull
  public final ImageView vDoneCheck;

  /**
   * This field and the next two are typed MaterialTextView. A plain TextView under any of their
   * ids would fail bind's assignment with a ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final MaterialTextView vFrom;

  @NonNull
  public final MaterialTextView vLesson;

  @NonNull
  public final MaterialTextView vLessonTitle;

  private LearnerHomeSharedItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton vDiscard, @NonNull ImageView vDoneCheck, @NonNull MaterialTextView vFrom,
      @NonNull MaterialTextView vLesson, @NonNull MaterialTextView vLessonTitle) {
    this.rootView = rootView;
    this.vDiscard = vDiscard;
    this.vDoneCheck = vDoneCheck;
    this.vFrom = vFrom;
    this.vLesson = vLesson;
    this.vLessonTitle = vLessonTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's own layout_ attributes are dropped, because the inflater has no
   * parent to build layout params from.
   */
  @NonNull
  public static LearnerHomeSharedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, or addView throws a
   * NullPointerException. The inflater is always told not to attach, so bind receives the item
   * root rather than the parent.
   */
  @NonNull
  public static LearnerHomeSharedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.learner_home_shared_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnerHomeSharedItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first. A break therefore leaves id naming the missing view, skips
    // the constructor call and reaches the throw below.
    missingId: {
      id = R.id.vDiscard;
      ImageButton vDiscard = ViewBindings.findChildViewById(rootView, id);
      if (vDiscard == null) {
        break missingId;
      }

      id = R.id.vDoneCheck;
      ImageView vDoneCheck = ViewBindings.findChildViewById(rootView, id);
      if (vDoneCheck == null) {
        break missingId;
      }

      id = R.id.vFrom;
      MaterialTextView vFrom = ViewBindings.findChildViewById(rootView, id);
      if (vFrom == null) {
        break missingId;
      }

      id = R.id.vLesson;
      MaterialTextView vLesson = ViewBindings.findChildViewById(rootView, id);
      if (vLesson == null) {
        break missingId;
      }

      id = R.id.vLessonTitle;
      MaterialTextView vLessonTitle = ViewBindings.findChildViewById(rootView, id);
      if (vLessonTitle == null) {
        break missingId;
      }

      // Reached only when all five views exist. The cast requires the root to be a RelativeLayout.
      return new LearnerHomeSharedItemBinding((RelativeLayout) rootView, vDiscard, vDoneCheck,
          vFrom, vLesson, vLessonTitle);
    }
    // Maps the failing id to its resource name for the exception message; no partial binding is
    // ever returned.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
