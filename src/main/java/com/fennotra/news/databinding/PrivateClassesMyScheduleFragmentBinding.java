/*
 * Binds the private_classes_my_schedule_fragment layout, whose root is a FrameLayout, to typed
 * fields for the booking button, the classes list, the empty-state container and the swipe-refresh
 * wrapper. inflate builds the view tree and passes its root to bind. bind resolves the four
 * children by ID in declared order and stops at the first one it cannot find, throwing with that
 * ID's resource name. A returned instance therefore holds non-null references in every field.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fennotra.news.R;

public final class PrivateClassesMyScheduleFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton vBookPrivateClassButton;

  @NonNull
  public final RecyclerView vClassesList;

  @NonNull
  public final FrameLayout vEmptyContent;

  @NonNull
  public final SwipeRefreshLayout vRefresher;

  private PrivateClassesMyScheduleFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton vBookPrivateClassButton, @NonNull RecyclerView vClassesList,
      @NonNull FrameLayout vEmptyContent, @NonNull SwipeRefreshLayout vRefresher) {
    this.rootView = rootView;
    this.vBookPrivateClassButton = vBookPrivateClassButton;
    this.vClassesList = vClassesList;
    this.vEmptyContent = vEmptyContent;
    this.vRefresher = vRefresher;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateClassesMyScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no container to build params from, and the
    // view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateClassesMyScheduleFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here. Attaching happens in the next step when
    // requested, so the inflated root is what gets bound below.
    View root = inflater.inflate(R.layout.private_classes_my_schedule_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateClassesMyScheduleFragmentBinding bind(@NonNull View rootView) {
    int id;
    // All four lookups share this block. Breaking out skips the constructor and leaves id set to
    // the view that was not found: if vEmptyContent is missing, the button and list checks have
    // already passed and id names vEmptyContent.
    missingId: {
      id = com.kennedylanguages.app.android.R.id.vBookPrivateClassButton;
      MaterialButton vBookPrivateClassButton = ViewBindings.findChildViewById(rootView, id);
      if (vBookPrivateClassButton == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vClassesList;
      RecyclerView vClassesList = ViewBindings.findChildViewById(rootView, id);
      if (vClassesList == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vEmptyContent;
      FrameLayout vEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (vEmptyContent == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vRefresher;
      SwipeRefreshLayout vRefresher = ViewBindings.findChildViewById(rootView, id);
      if (vRefresher == null) {
        break missingId;
      }

      // The cast to FrameLayout matches the type getRoot declares, so a layout with a different
      // root type fails here.
      return new PrivateClassesMyScheduleFragmentBinding((FrameLayout) rootView,
          vBookPrivateClassButton, vClassesList, vEmptyContent, vRefresher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
