/*
 * Holds the views of the wordbank_fragment layout, rooted at a FrameLayout. They include a
 * RecyclerView, a SwipeRefreshLayout, an empty-state LinearLayout, a header container with a
 * total-words TextView, a filter ImageButton, and a vocabulary review container with its icon. The
 * inflate overloads build the tree and pass its root to bind. bind resolves eight ids in order and
 * constructs the holder only when all of them are present. Some ids are read from a second, fully
 * qualified R class, so both resource classes must define their entries for the lookups to compile
 * and match.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;

public final class WordbankFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout vEmptyContent;

  @NonNull
  public final ImageButton vFilterButton;

  @NonNull
  public final RelativeLayout vHeaderContainer;

  @NonNull
  public final RecyclerView vRecycler;

  @NonNull
  public final SwipeRefreshLayout vRefresher;

  @NonNull
  public final TextView vTotalWords;

  @NonNull
  public final RelativeLayout vVocabularyReview;

  @NonNull
  public final ImageView vocabularyReviewIcon;

  private WordbankFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout vEmptyContent, @NonNull ImageButton vFilterButton,
      @NonNull RelativeLayout vHeaderContainer, @NonNull RecyclerView vRecycler,
      @NonNull SwipeRefreshLayout vRefresher, @NonNull TextView vTotalWords,
      @NonNull RelativeLayout vVocabularyReview, @NonNull ImageView vocabularyReviewIcon) {
    this.rootView = rootView;
    this.vEmptyContent = vEmptyContent;
    this.vFilterButton = vFilterButton;
    this.vHeaderContainer = vHeaderContainer;
    this.vRecycler = vRecycler;
    this.vRefresher = vRefresher;
    this.vTotalWords = vTotalWords;
    this.vVocabularyReview = vVocabularyReview;
    this.vocabularyReviewIcon = vocabularyReviewIcon;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordbankFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordbankFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the fragment layout root itself; attaching is left
    // to the explicit addView below.
    View root = inflater.inflate(R.layout.wordbank_fragment, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, because addView is called
      // on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordbankFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // Each step stores id before searching, so a break leaves id naming the first missing view,
    // checked from vEmptyContent through vocabulary_review_icon.
    missingId: {
      // This id comes from the fully qualified R class rather than the imported one;
      // vHeaderContainer, vTotalWords, vVocabularyReview and vocabulary_review_icon use the
      // imported R.
      id = com.kennedylanguages.app.android.R.id.vEmptyContent;
      LinearLayout vEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (vEmptyContent == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vFilterButton;
      ImageButton vFilterButton = ViewBindings.findChildViewById(rootView, id);
      if (vFilterButton == null) {
        break missingId;
      }

      id = R.id.vHeaderContainer;
      RelativeLayout vHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (vHeaderContainer == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vRecycler;
      // The assigned type is RecyclerView, so a view with this id of another type would fail here
      // rather than report as missing.
      RecyclerView vRecycler = ViewBindings.findChildViewById(rootView, id);
      if (vRecycler == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vRefresher;
      SwipeRefreshLayout vRefresher = ViewBindings.findChildViewById(rootView, id);
      if (vRefresher == null) {
        break missingId;
      }

      id = R.id.vTotalWords;
      TextView vTotalWords = ViewBindings.findChildViewById(rootView, id);
      if (vTotalWords == null) {
        break missingId;
      }

      id = R.id.vVocabularyReview;
      RelativeLayout vVocabularyReview = ViewBindings.findChildViewById(rootView, id);
      if (vVocabularyReview == null) {
        break missingId;
      }

      id = R.id.vocabulary_review_icon;
      ImageView vocabularyReviewIcon = ViewBindings.findChildViewById(rootView, id);
      if (vocabularyReviewIcon == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type raises a ClassCastException at
      // this point.
      return new WordbankFragmentBinding((FrameLayout) rootView, vEmptyContent, vFilterButton,
          vHeaderContainer, vRecycler, vRefresher, vTotalWords, vVocabularyReview,
          vocabularyReviewIcon);
    }
    // The exception text uses the full package:type/entry resource name of the id still held in
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
