/*
 * Binds the private_classes_booking_activity layout, a LinearLayout root holding a nested toolbar
 * and a FrameLayout booking container. Both inflate overloads hand the new tree to bind. bind
 * finds the two children by id and throws a NullPointerException naming the first one that is
 * absent. The instance only stores what bind found.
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

import com.fennotra.news.R;

public final class PrivateClassesBookingActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final FrameLayout vBookingContainer;

  private PrivateClassesBookingActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding toolbar, @NonNull FrameLayout vBookingContainer) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.vBookingContainer = vBookingContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateClassesBookingActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateClassesBookingActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params can be derived from it; attaching is done
    // explicitly below. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.private_classes_booking_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateClassesBookingActivityBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the error names it.
    int id;
    // If the toolbar is absent, the if body is skipped and control falls out of this block just as
    // a break would. Either miss reaches the throw with id set to the view that failed.
    missingId: {
      id = com.kennedylanguages.app.android.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar != null) {
        // The toolbar's own children are reached through this nested binding, not through fields
        // of this class.
        ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);
        id = R.id.vBookingContainer;
        FrameLayout vBookingContainer = ViewBindings.findChildViewById(rootView, id);
        if (vBookingContainer == null) {
          break missingId;
        }

        // The cast runs only after both lookups succeed; a root that is not a LinearLayout throws
        // ClassCastException here.
        return new PrivateClassesBookingActivityBinding((LinearLayout) rootView, binding_toolbar,
            vBookingContainer);
      }
    }
    // For example, a layout without vBookingContainer reaches this line with id set to that
    // container's id, so the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
