/*
 * Binds the private_classes_booking_confirmation_fragment layout, a FrameLayout root holding a
 * book button, a LoadingView, a policy checkbox and a FrameLayout teacher card. Either inflate
 * overload creates the tree and passes it to bind. bind searches for the four children by id in
 * that order and throws a NullPointerException naming the first one missing.
 * vBookingConfirmationFragment and getRoot both return the root FrameLayout.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.fennotra.news.R;
import com.fennotra.news.view.custom.LoadingView;

public final class PrivateClassesBookingConfirmationFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button vBookButton;

  @NonNull
  public final FrameLayout vBookingConfirmationFragment;

  @NonNull
  public final LoadingView vLoading;

  @NonNull
  public final MaterialCheckBox vReadPolicyChecker;

  @NonNull
  public final FrameLayout vTeacherInfoCard;

  private PrivateClassesBookingConfirmationFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull Button vBookButton, @NonNull FrameLayout vBookingConfirmationFragment,
      @NonNull LoadingView vLoading, @NonNull MaterialCheckBox vReadPolicyChecker,
      @NonNull FrameLayout vTeacherInfoCard) {
    this.rootView = rootView;
    this.vBookButton = vBookButton;
    this.vBookingConfirmationFragment = vBookingConfirmationFragment;
    this.vLoading = vLoading;
    this.vReadPolicyChecker = vReadPolicyChecker;
    this.vTeacherInfoCard = vTeacherInfoCard;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateClassesBookingConfirmationFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateClassesBookingConfirmationFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from parent if one is given, but attaching is left to the explicit
    // addView, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.private_classes_booking_confirmation_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateClassesBookingConfirmationFragmentBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so the error names it.
    int id;
    // Any failed lookup breaks out of this block to the throw below, so the constructor runs only
    // when all four children exist.
    missingId: {
      id = com.kennedylanguages.app.android.R.id.vBookButton;
      Button vBookButton = ViewBindings.findChildViewById(rootView, id);
      if (vBookButton == null) {
        break missingId;
      }

      // Not searched: the root doubles as this field, and id keeps vBookButton's id.
      FrameLayout vBookingConfirmationFragment = (FrameLayout) rootView;

      id = com.kennedylanguages.app.android.R.id.vLoading;
      // The lookup requires only that a view with this id exists; its assignment to LoadingView is
      // unchecked and fails with ClassCastException if the view has another type.
      LoadingView vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vReadPolicyChecker;
      MaterialCheckBox vReadPolicyChecker = ViewBindings.findChildViewById(rootView, id);
      if (vReadPolicyChecker == null) {
        break missingId;
      }

      id = R.id.vTeacherInfoCard;
      FrameLayout vTeacherInfoCard = ViewBindings.findChildViewById(rootView, id);
      if (vTeacherInfoCard == null) {
        break missingId;
      }

      // The root is cast a second time for the private field, so this field and
      // vBookingConfirmationFragment hold the same object.
      return new PrivateClassesBookingConfirmationFragmentBinding((FrameLayout) rootView, vBookButton,
          vBookingConfirmationFragment, vLoading, vReadPolicyChecker, vTeacherInfoCard);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking vTeacherInfoCard passes the first three lookups and then
    // reports vTeacherInfoCard here.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
