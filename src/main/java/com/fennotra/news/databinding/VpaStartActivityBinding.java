/*
 * Gives typed access to the views of the vpa_start_activity layout: three parallel sections for
 * grammar, listening and reading, plus an image and a level text shared above them. Each section
 * has the same six parts: a MaterialCardView container, a heading, a description, an image, a
 * questions text and a MaterialButton. The inflate overloads create the ScrollView root and
 * delegate to bind. bind looks up all twenty children and is the only path to the private
 * constructor, so a binding either holds every view or is never created.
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
import com.google.android.material.card.MaterialCardView;
import com.fennotra.news.R;

public final class VpaStartActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Sits outside the three sections; bind checks it first, so if it and any later view are both
   * missing, this ID is the one reported.
   */
  @NonNull
  public final ImageView vAssessmentImage;

  @NonNull
  public final TextView vGrammar;

  /**
   * This container begins the grammar group; the description, image, questions text and start
   * button that follow belong with it, and the listening and reading groups below repeat the same
   * pattern of types.
   */
  @NonNull
  public final MaterialCardView vGrammarContainer;

  @NonNull
  public final TextView vGrammarDescription;

  @NonNull
  public final ImageView vGrammarImage;

  @NonNull
  public final TextView vGrammarQuestions;

  @NonNull
  public final MaterialButton vGrammarStart;

  /**
   * Declared between the grammar and listening groups, and bind checks it in that same place,
   * after vGrammarStart and before vListening.
   */
  @NonNull
  public final TextView vLevelText;

  @NonNull
  public final TextView vListening;

  @NonNull
  public final MaterialCardView vListeningContainer;

  @NonNull
  public final TextView vListeningDescription;

  @NonNull
  public final ImageView vListeningImage;

  @NonNull
  public final TextView vListeningQuestions;

  @NonNull
  public final MaterialButton vListeningStart;

  @NonNull
  public final TextView vReading;

  @NonNull
  public final MaterialCardView vReadingContainer;

  @NonNull
  public final TextView vReadingDescription;

  @NonNull
  public final ImageView vReadingImage;

  @NonNull
  public final TextView vReadingQuestions;

  @NonNull
  public final MaterialButton vReadingStart;

  /**
   * Parameters follow field order, which is alphabetical by field name, and bind passes them by
   * position. Any reordering here must be mirrored at the call in bind, or views of the same type,
   * such as the many TextViews, would silently swap.
   */
  private VpaStartActivityBinding(@NonNull ScrollView rootView,
      @NonNull ImageView vAssessmentImage, @NonNull TextView vGrammar,
      @NonNull MaterialCardView vGrammarContainer, @NonNull TextView vGrammarDescription,
      @NonNull ImageView vGrammarImage, @NonNull TextView vGrammarQuestions,
      @NonNull MaterialButton vGrammarStart, @NonNull TextView vLevelText,
      @NonNull TextView vListening, @NonNull MaterialCardView vListeningContainer,
      @NonNull TextView vListeningDescription, @NonNull ImageView vListeningImage,
      @NonNull TextView vListeningQuestions, @NonNull MaterialButton vListeningStart,
      @NonNull TextView vReading, @NonNull MaterialCardView vReadingContainer,
      @NonNull TextView vReadingDescription, @NonNull ImageView vReadingImage,
      @NonNull TextView vReadingQuestions, @NonNull MaterialButton vReadingStart) {
    this.rootView = rootView;
    this.vAssessmentImage = vAssessmentImage;
    this.vGrammar = vGrammar;
    this.vGrammarContainer = vGrammarContainer;
    this.vGrammarDescription = vGrammarDescription;
    this.vGrammarImage = vGrammarImage;
    this.vGrammarQuestions = vGrammarQuestions;
    this.vGrammarStart = vGrammarStart;
    this.vLevelText = vLevelText;
    this.vListening = vListening;
    this.vListeningContainer = vListeningContainer;
    this.vListeningDescription = vListeningDescription;
    this.vListeningImage = vListeningImage;
    this.vListeningQuestions = vListeningQuestions;
    this.vListeningStart = vListeningStart;
    this.vReading = vReading;
    this.vReadingContainer = vReadingContainer;
    this.vReadingDescription = vReadingDescription;
    this.vReadingImage = vReadingImage;
    this.vReadingQuestions = vReadingQuestions;
    this.vReadingStart = vReadingStart;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the exact view passed to bind, typed as ScrollView.
    return rootView;
  }

  @NonNull
  public static VpaStartActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment, which leaves the root detached and
    // without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpaStartActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; parent only supplies layout params, and attachment, if
    // requested, is done by the next step.
    View root = inflater.inflate(R.layout.vpa_start_activity, parent, false);
    if (attachToParent) {
      // Only here is the root added to parent, which must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpaStartActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order, so the reported ID is the earliest missing view in that order,
      // not necessarily the first one in the layout file.
      id = R.id.vAssessmentImage;
      ImageView vAssessmentImage = ViewBindings.findChildViewById(rootView, id);
      if (vAssessmentImage == null) {
        break missingId;
      }

      id = R.id.vGrammar;
      TextView vGrammar = ViewBindings.findChildViewById(rootView, id);
      if (vGrammar == null) {
        break missingId;
      }

      // A MaterialCardView is expected; a view of a different class under this ID throws
      // ClassCastException at this assignment, not the missing-view exception below.
      id = com.kennedylanguages.app.android.R.id.vGrammarContainer;
      MaterialCardView vGrammarContainer = ViewBindings.findChildViewById(rootView, id);
      if (vGrammarContainer == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vGrammarDescription;
      TextView vGrammarDescription = ViewBindings.findChildViewById(rootView, id);
      if (vGrammarDescription == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vGrammarImage;
      ImageView vGrammarImage = ViewBindings.findChildViewById(rootView, id);
      if (vGrammarImage == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vGrammarQuestions;
      TextView vGrammarQuestions = ViewBindings.findChildViewById(rootView, id);
      if (vGrammarQuestions == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vGrammarStart;
      MaterialButton vGrammarStart = ViewBindings.findChildViewById(rootView, id);
      if (vGrammarStart == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vLevelText;
      TextView vLevelText = ViewBindings.findChildViewById(rootView, id);
      if (vLevelText == null) {
        break missingId;
      }

      id = R.id.vListening;
      TextView vListening = ViewBindings.findChildViewById(rootView, id);
      if (vListening == null) {
        break missingId;
      }

      // Same checks as the grammar container: the view must exist and must be a MaterialCardView.
      id = com.kennedylanguages.app.android.R.id.vListeningContainer;
      MaterialCardView vListeningContainer = ViewBindings.findChildViewById(rootView, id);
      if (vListeningContainer == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vListeningDescription;
      TextView vListeningDescription = ViewBindings.findChildViewById(rootView, id);
      if (vListeningDescription == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vListeningImage;
      ImageView vListeningImage = ViewBindings.findChildViewById(rootView, id);
      if (vListeningImage == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vListeningQuestions;
      TextView vListeningQuestions = ViewBindings.findChildViewById(rootView, id);
      if (vListeningQuestions == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vListeningStart;
      MaterialButton vListeningStart = ViewBindings.findChildViewById(rootView, id);
      if (vListeningStart == null) {
        break missingId;
      }

      id = R.id.vReading;
      TextView vReading = ViewBindings.findChildViewById(rootView, id);
      if (vReading == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vReadingContainer;
      MaterialCardView vReadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (vReadingContainer == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vReadingDescription;
      TextView vReadingDescription = ViewBindings.findChildViewById(rootView, id);
      if (vReadingDescription == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vReadingImage;
      ImageView vReadingImage = ViewBindings.findChildViewById(rootView, id);
      if (vReadingImage == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vReadingQuestions;
      TextView vReadingQuestions = ViewBindings.findChildViewById(rootView, id);
      if (vReadingQuestions == null) {
        break missingId;
      }

      // Last of the twenty lookups; if it fails, id still holds this ID when the block is left.
      id = com.kennedylanguages.app.android.R.id.vReadingStart;
      MaterialButton vReadingStart = ViewBindings.findChildViewById(rootView, id);
      if (vReadingStart == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned non-null; the cast throws ClassCastException
      // if the layout root is not a ScrollView.
      return new VpaStartActivityBinding((ScrollView) rootView, vAssessmentImage, vGrammar,
          vGrammarContainer, vGrammarDescription, vGrammarImage, vGrammarQuestions, vGrammarStart,
          vLevelText, vListening, vListeningContainer, vListeningDescription, vListeningImage,
          vListeningQuestions, vListeningStart, vReading, vReadingContainer, vReadingDescription,
          vReadingImage, vReadingQuestions, vReadingStart);
    }
    // Only a break reaches here, with id holding the failed lookup's ID; getResourceName turns it
    // into a package:type/entry string such as package:id/vReadingStart.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null is what keeps every public field of a returned binding
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
