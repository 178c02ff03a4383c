/*
 * Gives typed access to the single animation view of the activity_needs_analysis_personalizing
 * layout, whose root is a LinearLayout. inflate builds the tree and bind finds the vAnimation
 * child. bind returns the binding or throws a NullPointerException naming the id when the child is
 * absent.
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

import com.airbnb.lottie.LottieAnimationView;
import com.fennotra.news.R;

public final class ActivityNeedsAnalysisPersonalizingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LottieAnimationView vAnimation;

  /**
   * Only bind creates instances, after vAnimation was found.
   */
  private ActivityNeedsAnalysisPersonalizingBinding(@NonNull LinearLayout rootView,
      @NonNull LottieAnimationView vAnimation) {
    this.rootView = rootView;
    this.vAnimation = vAnimation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNeedsAnalysisPersonalizingBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNeedsAnalysisPersonalizingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns this layout's root because attachToRoot is false; attachToParent true then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_needs_analysis_personalizing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNeedsAnalysisPersonalizingBinding bind(@NonNull View rootView) {
    // With one lookup, the id after a break is always vAnimation's.
    int id;
    missingId: {
      id = com.kennedylanguages.app.android.R.id.vAnimation;
      // Searches only descendants of rootView; the root itself is not matched.
      LottieAnimationView vAnimation = ViewBindings.findChildViewById(rootView, id);
      if (vAnimation == null) {
        break missingId;
      }

      // Throws ClassCastException when the root is not a LinearLayout.
      return new ActivityNeedsAnalysisPersonalizingBinding((LinearLayout) rootView, vAnimation);
    }
    // The resource name comes from the root's Resources, so the message shows the id's name rather
    // than its integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
