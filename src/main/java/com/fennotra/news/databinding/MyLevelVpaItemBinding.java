/*
 * Binds the views of the my_level_vpa_item layout: a LinearLayout root with a test date, an
 * overall level and score, four score texts, and a UserScoreCircle inside a FrameLayout. inflate
 * builds the tree and passes its root to bind. bind looks up all ten children in field order and
 * constructs the binding only if each one is present. Otherwise it throws a NullPointerException
 * with the resource name of the first missing id. Callers then read the public final fields, and
 * the root is reachable only through getRoot.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;
import com.fennotra.news.view.custom.UserScoreCircle;

public final class MyLevelVpaItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView vGrammarScore;

  @NonNull
  public final LinearLayout vLevelInfoContainer;

  @NonNull
  public final TextView vListeningScore;

  @NonNull
  public final TextView vOverallLevel;

  @NonNull
  public final TextView vOverallScore;

  @NonNull
  public final TextView vReadingScore;

  @NonNull
  public final TextView vSpeakingScore;

  @NonNull
  public final TextView vTestDate;

  /**
   * This field has the type UserScoreCircle, so if the view with this id in the XML is another
   * class, the assignment in bind fails with ClassCastException instead of returning null.
   */
  @NonNull
  public final UserScoreCircle vUserScoreCircle;

  @NonNull
  public final FrameLayout vUserScoreCircleContainer;

  private MyLevelVpaItemBinding(@NonNull LinearLayout rootView, @NonNull TextView vGrammarScore,
      @NonNull LinearLayout vLevelInfoContainer, @NonNull TextView vListeningScore,
      @NonNull TextView vOverallLevel, @NonNull TextView vOverallScore,
      @NonNull TextView vReadingScore, @NonNull TextView vSpeakingScore,
      @NonNull TextView vTestDate, @NonNull UserScoreCircle vUserScoreCircle,
      @NonNull FrameLayout vUserScoreCircleContainer) {
    this.rootView = rootView;
    this.vGrammarScore = vGrammarScore;
    this.vLevelInfoContainer = vLevelInfoContainer;
    this.vListeningScore = vListeningScore;
    this.vOverallLevel = vOverallLevel;
    this.vOverallScore = vOverallScore;
    this.vReadingScore = vReadingScore;
    this.vSpeakingScore = vSpeakingScore;
    this.vTestDate = vTestDate;
    this.vUserScoreCircle = vUserScoreCircle;
    this.vUserScoreCircleContainer = vUserScoreCircleContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLevelVpaItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Here the root gets no layout parameters from a parent; a caller that has its container
    // should use the three-argument form so the layout_* attributes apply.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLevelVpaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build the root's layout
    // parameters from that parent; adding the view separately means the value returned is the item
    // root, not the parent.
    View root = inflater.inflate(R.layout.my_level_vpa_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Wraps a tree that is already inflated; the root must be a LinearLayout and must contain every
   * required id, or the final cast or a null check throws.
   */
  @NonNull
  public static MyLevelVpaItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, so when several ids are absent the message
      // names the earliest one, e.g. vGrammarScore before vTestDate.
      id = R.id.vGrammarScore;
      TextView vGrammarScore = ViewBindings.findChildViewById(rootView, id);
      if (vGrammarScore == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vLevelInfoContainer;
      LinearLayout vLevelInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (vLevelInfoContainer == null) {
        break missingId;
      }

      id = R.id.vListeningScore;
      TextView vListeningScore = ViewBindings.findChildViewById(rootView, id);
      if (vListeningScore == null) {
        break missingId;
      }

      id = R.id.vOverallLevel;
      TextView vOverallLevel = ViewBindings.findChildViewById(rootView, id);
      if (vOverallLevel == null) {
        break missingId;
      }

      id = R.id.vOverallScore;
      TextView vOverallScore = ViewBindings.findChildViewById(rootView, id);
      if (vOverallScore == null) {
        break missingId;
      }

      id = R.id.vReadingScore;
      TextView vReadingScore = ViewBindings.findChildViewById(rootView, id);
      if (vReadingScore == null) {
        break missingId;
      }

      id = R.id.vSpeakingScore;
      TextView vSpeakingScore = ViewBindings.findChildViewById(rootView, id);
      if (vSpeakingScore == null) {
        break missingId;
      }

      id = R.id.vTestDate;
      TextView vTestDate = ViewBindings.findChildViewById(rootView, id);
      if (vTestDate == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vUserScoreCircle;
      UserScoreCircle vUserScoreCircle = ViewBindings.findChildViewById(rootView, id);
      if (vUserScoreCircle == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vUserScoreCircleContainer;
      FrameLayout vUserScoreCircleContainer = ViewBindings.findChildViewById(rootView, id);
      if (vUserScoreCircleContainer == null) {
        break missingId;
      }

      // The root cast happens only here, after all ten lookups, so a root of the wrong type passes
      // every search and fails only at this point.
      return new MyLevelVpaItemBinding((LinearLayout) rootView, vGrammarScore, vLevelInfoContainer,
          vListeningScore, vOverallLevel, vOverallScore, vReadingScore, vSpeakingScore, vTestDate,
          vUserScoreCircle, vUserScoreCircleContainer);
    }
    // The name is resolved through the root's Resources, so the message shows the full name of the
    // first missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
