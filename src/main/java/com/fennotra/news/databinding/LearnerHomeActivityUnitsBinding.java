/*
 * Binds the learner_home_activity_units layout, whose root must be a FrameLayout, to three typed
 * fields: a button, a card and a RecyclerView. inflate creates the view tree and passes its root
 * to bind. bind looks up each child in turn and throws a NullPointerException naming the first id
 * it cannot find. The root is cast only after all lookups succeed, so a missing view is reported
 * before a wrong root type.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.fennotra.news.R;

public final class LearnerHomeActivityUnitsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final MaterialButton vCatalogButton;

  @NonNull
  public final MaterialCardView vEmptyContent;

  /**
   * Only located here. The caller must set an adapter and a layout manager before it shows any
   * items.
   */
  @NonNull
  public final RecyclerView vUnitsList;

  private LearnerHomeActivityUnitsBinding(@NonNull FrameLayout rootView,
      @NonNull MaterialButton vCatalogButton, @NonNull MaterialCardView vEmptyContent,
      @NonNull RecyclerView vUnitsList) {
    this.rootView = rootView;
    this.vCatalogButton = vCatalogButton;
    this.vEmptyContent = vEmptyContent;
    this.vUnitsList = vUnitsList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnerHomeActivityUnitsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * With attachToParent true, parent must be non-null, or addView throws. The inflater itself is
   * told never to attach, so it returns the layout root rather than the parent.
   */
  @NonNull
  public static LearnerHomeActivityUnitsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.learner_home_activity_units, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnerHomeActivityUnitsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup records its id before searching, so a break leaves the failing id available for
    // the message below.
    missingId: {
      id = R.id.vCatalogButton;
      MaterialButton vCatalogButton = ViewBindings.findChildViewById(rootView, id);
      if (vCatalogButton == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vEmptyContent;
      MaterialCardView vEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (vEmptyContent == null) {
        break missingId;
      }

      id = R.id.vUnitsList;
      RecyclerView vUnitsList = ViewBindings.findChildViewById(rootView, id);
      if (vUnitsList == null) {
        break missingId;
      }

      // The FrameLayout cast runs only here, after all three lookups pass. A root of another type
      // throws a ClassCastException at this point.
      return new LearnerHomeActivityUnitsBinding((FrameLayout) rootView, vCatalogButton,
          vEmptyContent, vUnitsList);
    }
    // Turns the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
