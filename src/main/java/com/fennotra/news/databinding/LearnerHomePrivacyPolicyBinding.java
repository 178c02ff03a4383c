/*
 * Binds the learner_home_privacy_policy layout, rooted at a LinearLayout, to two buttons and a
 * text view. Both inflate overloads end in bind. bind finds vAgreeButton, vLogoutButton and
 * vPolicyText in that order, stops at the first one that is absent and throws a
 * NullPointerException with that id's resource name. A returned instance therefore has all three
 * fields non-null, and no listeners or text are set here.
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

import com.google.android.material.button.MaterialButton;
import com.fennotra.news.R;

public final class LearnerHomePrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton vAgreeButton;

  @NonNull
  public final MaterialButton vLogoutButton;

  @NonNull
  public final TextView vPolicyText;

  /**
   * Stores the views that bind found. It is private so that every instance has passed bind's
   * checks.
   */
  private LearnerHomePrivacyPolicyBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton vAgreeButton, @NonNull MaterialButton vLogoutButton,
      @NonNull TextView vPolicyText) {
    this.rootView = rootView;
    this.vAgreeButton = vAgreeButton;
    this.vLogoutButton = vLogoutButton;
    this.vPolicyText = vPolicyText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LearnerHomePrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LearnerHomePrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here, because the inflater never attaches. The manual
    // addView below runs only when attachToParent is true, and it then needs a non-null parent.
    View root = inflater.inflate(R.layout.learner_home_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnerHomePrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any break skips the constructor call and falls through to the throw, with id
    // still set to the view that was not found.
    missingId: {
      id = R.id.vAgreeButton;
      MaterialButton vAgreeButton = ViewBindings.findChildViewById(rootView, id);
      if (vAgreeButton == null) {
        break missingId;
      }

      id = R.id.vLogoutButton;
      MaterialButton vLogoutButton = ViewBindings.findChildViewById(rootView, id);
      if (vLogoutButton == null) {
        break missingId;
      }

      id = R.id.vPolicyText;
      TextView vPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (vPolicyText == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only here, after all three lookups. A root of another
      // type throws a ClassCastException instead of the missing-view error.
      return new LearnerHomePrivacyPolicyBinding((LinearLayout) rootView, vAgreeButton,
          vLogoutButton, vPolicyText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
