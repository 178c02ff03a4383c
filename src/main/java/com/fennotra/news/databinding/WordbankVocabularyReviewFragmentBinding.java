/*
 * Binds the wordbank_vocabulary_review_fragment layout, rooted at a LinearLayout, exposing two
 * arrow images, a FrameLayout container, a ScrollView and two TextViews for known and not-known
 * word counts. The inflate overloads create the tree and pass its root to bind. bind looks up six
 * ids in order and constructs the holder only after all six are found; otherwise it throws with
 * the first missing name. The fields are final and assigned once, so a holder always refers to one
 * fixed view tree.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;

public final class WordbankVocabularyReviewFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView vArrowLeft;

  @NonNull
  public final ImageView vArrowRight;

  @NonNull
  public final FrameLayout vContainer;

  @NonNull
  public final ScrollView vScroll;

  @NonNull
  public final TextView vWordsKnown;

  @NonNull
  public final TextView vWordsNotKnown;

  /**
   * Private constructor; bind is the single path that creates an instance, after every required
   * view is confirmed non-null.
   */
  private WordbankVocabularyReviewFragmentBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView vArrowLeft, @NonNull ImageView vArrowRight,
      @NonNull FrameLayout vContainer, @NonNull ScrollView vScroll, @NonNull TextView vWordsKnown,
      @NonNull TextView vWordsNotKnown) {
    this.rootView = rootView;
    this.vArrowLeft = vArrowLeft;
    this.vArrowRight = vArrowRight;
    this.vContainer = vContainer;
    this.vScroll = vScroll;
    this.vWordsKnown = vWordsKnown;
    this.vWordsNotKnown = vWordsNotKnown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WordbankVocabularyReviewFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordbankVocabularyReviewFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root, not the parent, and lets the
    // parent supply layout params.
    View root = inflater.inflate(R.layout.wordbank_vocabulary_review_fragment, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WordbankVocabularyReviewFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // id is reassigned before each lookup, so a break reports the first missing view in the order
    // vArrowLeft, vArrowRight, vContainer, vScroll, vWordsKnown, vWordsNotKnown.
    missingId: {
      id = R.id.vArrowLeft;
      ImageView vArrowLeft = ViewBindings.findChildViewById(rootView, id);
      if (vArrowLeft == null) {
        break missingId;
      }

      id = R.id.vArrowRight;
      ImageView vArrowRight = ViewBindings.findChildViewById(rootView, id);
      if (vArrowRight == null) {
        break missingId;
      }

      // Unlike the other ids in this method, vContainer is read from the fully qualified R class,
      // so that class must define it.
      id = com.kennedylanguages.app.android.R.id.vContainer;
      FrameLayout vContainer = ViewBindings.findChildViewById(rootView, id);
      if (vContainer == null) {
        break missingId;
      }

      id = R.id.vScroll;
      ScrollView vScroll = ViewBindings.findChildViewById(rootView, id);
      if (vScroll == null) {
        break missingId;
      }

      id = R.id.vWordsKnown;
      TextView vWordsKnown = ViewBindings.findChildViewById(rootView, id);
      if (vWordsKnown == null) {
        break missingId;
      }

      id = R.id.vWordsNotKnown;
      TextView vWordsNotKnown = ViewBindings.findChildViewById(rootView, id);
      if (vWordsNotKnown == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout, otherwise a ClassCastException is thrown
      // here.
      return new WordbankVocabularyReviewFragmentBinding((LinearLayout) rootView, vArrowLeft,
          vArrowRight, vContainer, vScroll, vWordsKnown, vWordsNotKnown);
    }
    // The message names the missing view by its full package:type/entry resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
