/*
 * Collects the views of the vpa_summary_fragment layout into one object. These include four
 * UserScoreCircle views, each paired by name with a level text, plus user and maximum score texts,
 * a certification text, a content LinearLayout and a next button. Inflation runs through inflate
 * into bind, and bind is the only caller of the constructor. A binding therefore exists only once
 * all fourteen of its views have been found.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fennotra.news.R;
import com.fennotra.news.view.custom.UserScoreCircle;

public final class VpaSummaryFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView vCertified;

  @NonNull
  public final LinearLayout vContent;

  @NonNull
  public final TextView vGrammarLevel;

  /**
   * UserScoreCircle is imported from this app's custom view package; bind's typed lookup throws
   * ClassCastException if the view under this ID is of another class.
   */
  @NonNull
  public final UserScoreCircle vGrammarScoreCircle;

  @NonNull
  public final TextView vLevelText;

  @NonNull
  public final TextView vListeningLevel;

  @NonNull
  public final UserScoreCircle vListeningScoreCircle;

  @NonNull
  public final TextView vMaxScore;

  @NonNull
  public final MaterialButton vNextButton;

  @NonNull
  public final TextView vReadingLevel;

  @NonNull
  public final UserScoreCircle vReadingScoreCircle;

  @NonNull
  public final TextView vUserLevel;

  @NonNull
  public final TextView vUserScore;

  @NonNull
  public final UserScoreCircle vUserScoreCircle;

  /**
   * Parameters are in alphabetical field order and bind passes them by position, so reordering
   * them here without matching the call in bind would swap the same-typed TextViews or score
   * circles.
   */
  private VpaSummaryFragmentBinding(@NonNull ScrollView rootView, @NonNull TextView vCertified,
      @NonNull LinearLayout vContent, @NonNull TextView vGrammarLevel,
      @NonNull UserScoreCircle vGrammarScoreCircle, @NonNull TextView vLevelText,
      @NonNull TextView vListeningLevel, @NonNull UserScoreCircle vListeningScoreCircle,
      @NonNull TextView vMaxScore, @NonNull MaterialButton vNextButton,
      @NonNull TextView vReadingLevel, @NonNull UserScoreCircle vReadingScoreCircle,
      @NonNull TextView vUserLevel, @NonNull TextView vUserScore,
      @NonNull UserScoreCircle vUserScoreCircle) {
    this.rootView = rootView;
    this.vCertified = vCertified;
    this.vContent = vContent;
    this.vGrammarLevel = vGrammarLevel;
    this.vGrammarScoreCircle = vGrammarScoreCircle;
    this.vLevelText = vLevelText;
    this.vListeningLevel = vListeningLevel;
    this.vListeningScoreCircle = vListeningScoreCircle;
    this.vMaxScore = vMaxScore;
    this.vNextButton = vNextButton;
    this.vReadingLevel = vReadingLevel;
    this.vReadingScoreCircle = vReadingScoreCircle;
    this.vUserLevel = vUserLevel;
    this.vUserScore = vUserScore;
    this.vUserScoreCircle = vUserScoreCircle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the exact view passed to bind, typed as ScrollView.
    return rootView;
  }

  @NonNull
  public static VpaSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VpaSummaryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching; parent, when given, still supplies the
    // root's layout params.
    View root = inflater.inflate(R.layout.vpa_summary_fragment, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VpaSummaryFragmentBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // Each failed lookup breaks out of this labelled block and skips the return, so control past
    // the block means exactly one view, the one whose ID is in id, was absent.
    missingId: {
      id = com.kennedylanguages.app.android.R.id.vCertified;
      TextView vCertified = ViewBindings.findChildViewById(rootView, id);
      if (vCertified == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vContent;
      LinearLayout vContent = ViewBindings.findChildViewById(rootView, id);
      if (vContent == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vGrammarLevel;
      TextView vGrammarLevel = ViewBindings.findChildViewById(rootView, id);
      if (vGrammarLevel == null) {
        break missingId;
      }

      // The first of four score circle lookups, interleaved with the texts in alphabetical field
      // order rather than grouped by section.
      id = com.kennedylanguages.app.android.R.id.vGrammarScoreCircle;
      UserScoreCircle vGrammarScoreCircle = ViewBindings.findChildViewById(rootView, id);
      if (vGrammarScoreCircle == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vLevelText;
      TextView vLevelText = ViewBindings.findChildViewById(rootView, id);
      if (vLevelText == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vListeningLevel;
      TextView vListeningLevel = ViewBindings.findChildViewById(rootView, id);
      if (vListeningLevel == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vListeningScoreCircle;
      UserScoreCircle vListeningScoreCircle = ViewBindings.findChildViewById(rootView, id);
      if (vListeningScoreCircle == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vMaxScore;
      TextView vMaxScore = ViewBindings.findChildViewById(rootView, id);
      if (vMaxScore == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vNextButton;
      MaterialButton vNextButton = ViewBindings.findChildViewById(rootView, id);
      if (vNextButton == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vReadingLevel;
      TextView vReadingLevel = ViewBindings.findChildViewById(rootView, id);
      if (vReadingLevel == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vReadingScoreCircle;
      UserScoreCircle vReadingScoreCircle = ViewBindings.findChildViewById(rootView, id);
      if (vReadingScoreCircle == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vUserLevel;
      TextView vUserLevel = ViewBindings.findChildViewById(rootView, id);
      if (vUserLevel == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vUserScore;
      TextView vUserScore = ViewBindings.findChildViewById(rootView, id);
      if (vUserScore == null) {
        break missingId;
      }

      // Last lookup; if only this view is missing, the message names vUserScoreCircle after the
      // thirteen earlier lookups have already succeeded.
      id = com.kennedylanguages.app.android.R.id.vUserScoreCircle;
      UserScoreCircle vUserScoreCircle = ViewBindings.findChildViewById(rootView, id);
      if (vUserScoreCircle == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null; the cast throws
      // ClassCastException if the layout root is not a ScrollView.
      return new VpaSummaryFragmentBinding((ScrollView) rootView, vCertified, vContent,
          vGrammarLevel, vGrammarScoreCircle, vLevelText, vListeningLevel, vListeningScoreCircle,
          vMaxScore, vNextButton, vReadingLevel, vReadingScoreCircle, vUserLevel, vUserScore,
          vUserScoreCircle);
    }
    // getResourceName converts the failing numeric ID into a readable package:id/name string for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null guarantees that no public field of a returned binding is
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
