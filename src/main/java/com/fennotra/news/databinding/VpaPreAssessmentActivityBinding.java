/*
 * Holds typed references to the views of the vpa_pre_assessment_activity layout: an image, a
 * description, a level prompt and three MaterialButtons. The inflate overloads create the
 * ScrollView root and pass it to bind. bind alone builds the binding: it looks each view up by ID
 * and throws if one is absent. Every field of a returned binding is therefore non-null.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fennotra.news.R;

public final class VpaPreAssessmentActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView vAssessmentImage;

  @NonNull
  public final TextView vDescription;

  @NonNull
  public final MaterialButton vGoodEnglishButton;

  @NonNull
  public final MaterialButton vNoEnglishButton;

  @NonNull
  public final TextView vSelectLevel;

  @NonNull
  public final MaterialButton vSomeEnglishButton;

  /**
   * Parameters are taken in field order and bind passes them by position, so reordering them here
   * without matching the call in bind would silently swap views of the same type, such as the
   * three MaterialButtons.
   */
  private VpaPreAssessmentActivityBinding(@NonNull ScrollView rootView,
      @NonNull ImageView vAssessmentImage, @NonNull TextView vDescription,
      @NonNull MaterialButton vGoodEnglishButton, @NonNull MaterialButton vNoEnglishButton,
      @NonNull TextView vSelectLevel, @NonNull MaterialButton vSomeEnglishButton) {
    this.rootView = rootView;
    this.vAssessmentImage = vAssessmentImage;
    this.vDescription = vDescription;
    this.vGoodEnglishButton = vGoodEnglishButton;
    this.vNoEnglishButton = vNoEnglishButton;
    this.vSelectLevel = vSelectLevel;
    this.vSomeEnglishButton = vSomeEnglishButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same view that was handed to bind, cast to ScrollView.
    return rootView;
  }

  @NonNull
  public static VpaPreAssessmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpaPreAssessmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching; parent, when given, only provides layout
    // params for the root.
    View root = inflater.inflate(R.layout.vpa_pre_assessment_activity, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpaPreAssessmentActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.vAssessmentImage;
      // The lookup's type is inferred from the declared variable, so a view of another class under
      // this ID throws ClassCastException at this assignment rather than producing the
      // missing-view error.
      ImageView vAssessmentImage = ViewBindings.findChildViewById(rootView, id);
      if (vAssessmentImage == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vDescription;
      TextView vDescription = ViewBindings.findChildViewById(rootView, id);
      if (vDescription == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vGoodEnglishButton;
      MaterialButton vGoodEnglishButton = ViewBindings.findChildViewById(rootView, id);
      if (vGoodEnglishButton == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vNoEnglishButton;
      MaterialButton vNoEnglishButton = ViewBindings.findChildViewById(rootView, id);
      if (vNoEnglishButton == null) {
        break missingId;
      }

      id = R.id.vSelectLevel;
      TextView vSelectLevel = ViewBindings.findChildViewById(rootView, id);
      if (vSelectLevel == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vSomeEnglishButton;
      MaterialButton vSomeEnglishButton = ViewBindings.findChildViewById(rootView, id);
      if (vSomeEnglishButton == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null; the cast throws ClassCastException if
      // the layout root is not a ScrollView.
      return new VpaPreAssessmentActivityBinding((ScrollView) rootView, vAssessmentImage,
          vDescription, vGoodEnglishButton, vNoEnglishButton, vSelectLevel, vSomeEnglishButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null makes an incomplete layout fail at bind time, with a
    // message such as Missing required view with ID: package:id/vSelectLevel.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
