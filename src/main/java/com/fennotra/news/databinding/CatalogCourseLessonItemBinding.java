/*
 * Holds a lesson row's root LinearLayout and its two text views, found by id instead of through a
 * data binding class. inflate always inflates without attaching and adds the view to the parent
 * itself when asked. Every path ends in bind, the one place that checks both views exist.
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

public final class CatalogCourseLessonItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vLessonNumber;

  @NonNull
  public final TextView vLessonText;

  private CatalogCourseLessonItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView vLessonNumber, @NonNull TextView vLessonText) {
    this.rootView = rootView;
    this.vLessonNumber = vLessonNumber;
    this.vLessonText = vLessonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogCourseLessonItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogCourseLessonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and adding afterwards means bind always receives the row's own root,
    // never the parent.
    View root = inflater.inflate(R.layout.catalog_course_lesson_item, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogCourseLessonItemBinding bind(@NonNull View rootView) {
    // The first view that cannot be found is reported by its resource name.
    int id;
    // id always holds the id being looked up, so after a break it names the view that was not
    // found. Lookups stop at the first miss.
    missingId: {
      id = R.id.vLessonNumber;
      TextView vLessonNumber = ViewBindings.findChildViewById(rootView, id);
      if (vLessonNumber == null) {
        break missingId;
      }

      id = R.id.vLessonText;
      TextView vLessonText = ViewBindings.findChildViewById(rootView, id);
      if (vLessonText == null) {
        break missingId;
      }

      // The cast requires this layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new CatalogCourseLessonItemBinding((LinearLayout) rootView, vLessonNumber, vLessonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
