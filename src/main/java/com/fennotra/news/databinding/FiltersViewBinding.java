/*
 * Binds the filters_view layout, rooted at a FrameLayout, to fields for the apply button, the
 * clear-all text, the filter list, its container and two views that may be absent. bind looks the
 * views up in declaration order. The four required ones stop binding with a NullPointerException
 * naming the first missing id, while vBackButton and vBackground are stored as found and can be
 * null. Callers must null-check those two fields before use.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;

public final class FiltersViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button vApply;

  /**
   * Null when the inflated layout has no vBackButton child, since bind stores the lookup result
   * without a check.
   */
  @Nullable
  public final ImageButton vBackButton;

  /**
   * Like vBackButton, null when no vBackground child is found.
   */
  @Nullable
  public final FrameLayout vBackground;

  @NonNull
  public final TextView vClearAll;

  @NonNull
  public final LinearLayout vFilters;

  @NonNull
  public final FrameLayout vFiltersContainer;

  private FiltersViewBinding(@NonNull FrameLayout rootView, @NonNull Button vApply,
      @Nullable ImageButton vBackButton, @Nullable FrameLayout vBackground,
      @NonNull TextView vClearAll, @NonNull LinearLayout vFilters,
      @NonNull FrameLayout vFiltersContainer) {
    this.rootView = rootView;
    this.vApply = vApply;
    this.vBackButton = vBackButton;
    this.vBackground = vBackground;
    this.vClearAll = vClearAll;
    this.vFilters = vFilters;
    this.vFiltersContainer = vFiltersContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FiltersViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiltersViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent supplies layout parameters only. Attaching is done below so the binding wraps the
    // inflated FrameLayout, and parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.filters_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FiltersViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view and reports its id below.
    int id;
    missingId: {
      id = R.id.vApply;
      Button vApply = ViewBindings.findChildViewById(rootView, id);
      if (vApply == null) {
        break missingId;
      }

      // Optional views; these may be absent in some layout variants.
      ImageButton vBackButton = ViewBindings.findChildViewById(rootView, R.id.vBackButton);

      // The optional lookups do not touch id, so it still holds R.id.vApply until the next line; a
      // missing vBackButton or vBackground can never be the id named in the error.
      FrameLayout vBackground = ViewBindings.findChildViewById(rootView, R.id.vBackground);

      id = R.id.vClearAll;
      TextView vClearAll = ViewBindings.findChildViewById(rootView, id);
      if (vClearAll == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vFilters;
      LinearLayout vFilters = ViewBindings.findChildViewById(rootView, id);
      if (vFilters == null) {
        break missingId;
      }

      id = R.id.vFiltersContainer;
      FrameLayout vFiltersContainer = ViewBindings.findChildViewById(rootView, id);
      if (vFiltersContainer == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other type throws ClassCastException
      // instead of the missing-view error.
      return new FiltersViewBinding((FrameLayout) rootView, vApply, vBackButton, vBackground,
          vClearAll, vFilters, vFiltersContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
