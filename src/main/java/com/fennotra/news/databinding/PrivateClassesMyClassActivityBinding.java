/*
 * Binds the views of the private_classes_my_class_activity layout to typed fields, so callers
 * reach the toolbar, the two buttons, the status text and the teacher card without repeated
 * lookups. Callers either call inflate, which inflates the layout and hands its root to bind, or
 * call bind directly on a view that already holds that layout. bind looks up each required child
 * by ID in a fixed order and throws at the first one that is absent, so a built instance holds
 * every view. The toolbar and the transition card are wrapped in their own binding classes, whose
 * bind methods resolve their inner views.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fennotra.news.R;

public final class PrivateClassesMyClassActivityBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, which returns it as a ScrollView. bind casts whatever
   * root it is given to that type, so a layout with another root type fails there with
   * ClassCastException.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Holds a nested binding rather than a raw view. It is built by ToolbarBinding.bind on the child
   * found under the toolbar ID.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final MaterialButton vCancelButton;

  /**
   * Nested binding over the teacher card child. If that child's own bind throws, this class is
   * never constructed.
   */
  @NonNull
  public final PrivateClassesTeacherCardFragmentBinding vCardToTransition;

  @NonNull
  public final TextView vClassStatus;

  @NonNull
  public final MaterialButton vJoinButton;

  @NonNull
  public final FrameLayout vTeacherInfoCard;

  private PrivateClassesMyClassActivityBinding(@NonNull ScrollView rootView,
      @NonNull ToolbarBinding toolbar, @NonNull MaterialButton vCancelButton,
      @NonNull PrivateClassesTeacherCardFragmentBinding vCardToTransition,
      @NonNull TextView vClassStatus, @NonNull MaterialButton vJoinButton,
      @NonNull FrameLayout vTeacherInfoCard) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.vCancelButton = vCancelButton;
    this.vCardToTransition = vCardToTransition;
    this.vClassStatus = vClassStatus;
    this.vJoinButton = vJoinButton;
    this.vTeacherInfoCard = vTeacherInfoCard;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateClassesMyClassActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateClassesMyClassActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent only supplies layout params.
    // Attaching is done separately below, so bind receives the inflated root rather than the
    // parent.
    View root = inflater.inflate(R.layout.private_classes_my_class_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateClassesMyClassActivityBinding bind(@NonNull View rootView) {
    int id;
    // Each missing-view check uses this labeled block to jump to the single error path after it.
    // When the block is left by break, id holds the ID of the lookup that failed.
    missingId: {
      id = com.kennedylanguages.app.android.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Wrapping happens only after the null check, so the nested bind never receives null.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = com.kennedylanguages.app.android.R.id.vCancelButton;
      MaterialButton vCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (vCancelButton == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vCardToTransition;
      View vCardToTransition = ViewBindings.findChildViewById(rootView, id);
      if (vCardToTransition == null) {
        break missingId;
      }
      PrivateClassesTeacherCardFragmentBinding binding_vCardToTransition = PrivateClassesTeacherCardFragmentBinding.bind(vCardToTransition);

      id = com.kennedylanguages.app.android.R.id.vClassStatus;
      TextView vClassStatus = ViewBindings.findChildViewById(rootView, id);
      if (vClassStatus == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vJoinButton;
      MaterialButton vJoinButton = ViewBindings.findChildViewById(rootView, id);
      if (vJoinButton == null) {
        break missingId;
      }

      id = R.id.vTeacherInfoCard;
      FrameLayout vTeacherInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (vTeacherInfoCard == null) {
        break missingId;
      }

      // Reached only when all six lookups found their views.
      return new PrivateClassesMyClassActivityBinding((ScrollView) rootView, binding_toolbar,
          vCancelButton, binding_vCardToTransition, vClassStatus, vJoinButton, vTeacherInfoCard);
    }
    // Turns the failed ID into its resource name, of the form package:id/vJoinButton, so the
    // message names the absent view. Failure is reported by throwing, never by returning null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
