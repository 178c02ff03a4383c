/*
 * Binds the catalog course ability item layout, a LinearLayout root with one MaterialTextView
 * child. The inflate overloads build the tree and pass its root to bind. bind either finds the
 * text view and returns an instance, or throws with that view's resource name.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.fennotra.news.R;

public final class CatalogCourseAbilityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView vText;

  private CatalogCourseAbilityItemBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView vText) {
    this.rootView = rootView;
    this.vText = vText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogCourseAbilityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogCourseAbilityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation, so bind gets the LinearLayout root. parent must
    // be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.catalog_course_ability_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogCourseAbilityItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.vText;
      MaterialTextView vText = ViewBindings.findChildViewById(rootView, id);
      if (vText == null) {
        break missingId;
      }

      return new CatalogCourseAbilityItemBinding((LinearLayout) rootView, vText);
    }
    // Only one lookup exists, so this always names the vText id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
