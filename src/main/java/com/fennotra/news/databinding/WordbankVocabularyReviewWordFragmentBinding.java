/*
 * Gives typed access to the views of a card-shaped word review layout. The inflate methods build
 * the layout, optionally add it to a parent, and pass the root to bind. bind looks up each
 * required child by id and either returns a binding that holds all of them or throws, naming the
 * first id it could not find. The fields are final and set only by the private constructor, which
 * only bind calls, so a returned binding never lacks a view.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fennotra.news.R;

public final class WordbankVocabularyReviewWordFragmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final LinearLayout content;

  @NonNull
  public final MaterialButton vAudioButton;

  @NonNull
  public final TextView vCategory;

  @NonNull
  public final TextView vDefinition;

  @NonNull
  public final TextView vExample;

  @NonNull
  public final LinearLayout vExampleContainer;

  @NonNull
  public final ImageView vExampleImage;

  @NonNull
  public final Button vKnowButton;

  @NonNull
  public final LinearLayout vMainPart;

  @NonNull
  public final Button vNotKnowButton;

  @NonNull
  public final LinearLayout vSecondPart;

  @NonNull
  public final TextView vStraight;

  @NonNull
  public final TextView vTapToMore;

  @NonNull
  public final TextView vViews;

  @NonNull
  public final TextView vWord;

  /**
   * Private so that instances come only from bind, after every lookup has returned a non-null
   * view.
   */
  private WordbankVocabularyReviewWordFragmentBinding(@NonNull CardView rootView,
      @NonNull LinearLayout content, @NonNull MaterialButton vAudioButton,
      @NonNull TextView vCategory, @NonNull TextView vDefinition, @NonNull TextView vExample,
      @NonNull LinearLayout vExampleContainer, @NonNull ImageView vExampleImage,
      @NonNull Button vKnowButton, @NonNull LinearLayout vMainPart, @NonNull Button vNotKnowButton,
      @NonNull LinearLayout vSecondPart, @NonNull TextView vStraight, @NonNull TextView vTapToMore,
      @NonNull TextView vViews, @NonNull TextView vWord) {
    this.rootView = rootView;
    this.content = content;
    this.vAudioButton = vAudioButton;
    this.vCategory = vCategory;
    this.vDefinition = vDefinition;
    this.vExample = vExample;
    this.vExampleContainer = vExampleContainer;
    this.vExampleImage = vExampleImage;
    this.vKnowButton = vKnowButton;
    this.vMainPart = vMainPart;
    this.vNotKnowButton = vNotKnowButton;
    this.vSecondPart = vSecondPart;
    this.vStraight = vStraight;
    this.vTapToMore = vTapToMore;
    this.vViews = vViews;
    this.vWord = vWord;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the root's own layout attributes have no parent to build
   * layout params from; use the three-argument form when a container is known.
   */
  @NonNull
  public static WordbankVocabularyReviewWordFragmentBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WordbankVocabularyReviewWordFragmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, but it still receives the parent so it can create
    // matching layout params; attaching is done explicitly just below.
    View root = inflater.inflate(R.layout.wordbank_vocabulary_review_word_fragment, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in a fixed order and stop at the first one that returns null. For example, if
   * content and vAudioButton exist but vCategory does not, id holds R.id.vCategory when the block
   * is left, and the remaining views are never searched.
   */
  @NonNull
  public static WordbankVocabularyReviewWordFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view breaks out with that id for the error.
    int id;
    missingId: {
      id = R.id.content;
      // Searches the views beneath rootView for the id and returns null when none has it, which is
      // the only way a lookup fails here.
      LinearLayout content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.vAudioButton;
      MaterialButton vAudioButton = ViewBindings.findChildViewById(rootView, id);
      if (vAudioButton == null) {
        break missingId;
      }

      id = R.id.vCategory;
      TextView vCategory = ViewBindings.findChildViewById(rootView, id);
      if (vCategory == null) {
        break missingId;
      }

      id = R.id.vDefinition;
      TextView vDefinition = ViewBindings.findChildViewById(rootView, id);
      if (vDefinition == null) {
        break missingId;
      }

      id = R.id.vExample;
      TextView vExample = ViewBindings.findChildViewById(rootView, id);
      if (vExample == null) {
        break missingId;
      }

      id = R.id.vExampleContainer;
      LinearLayout vExampleContainer = ViewBindings.findChildViewById(rootView, id);
      if (vExampleContainer == null) {
        break missingId;
      }

      id = R.id.vExampleImage;
      ImageView vExampleImage = ViewBindings.findChildViewById(rootView, id);
      if (vExampleImage == null) {
        break missingId;
      }

      id = R.id.vKnowButton;
      Button vKnowButton = ViewBindings.findChildViewById(rootView, id);
      if (vKnowButton == null) {
        break missingId;
      }

      id = R.id.vMainPart;
      LinearLayout vMainPart = ViewBindings.findChildViewById(rootView, id);
      if (vMainPart == null) {
        break missingId;
      }

      id = R.id.vNotKnowButton;
      Button vNotKnowButton = ViewBindings.findChildViewById(rootView, id);
      if (vNotKnowButton == null) {
        break missingId;
      }

      id = R.id.vSecondPart;
      LinearLayout vSecondPart = ViewBindings.findChildViewById(rootView, id);
      if (vSecondPart == null) {
        break missingId;
      }

      id = R.id.vStraight;
      TextView vStraight = ViewBindings.findChildViewById(rootView, id);
      if (vStraight == null) {
        break missingId;
      }

      id = R.id.vTapToMore;
      TextView vTapToMore = ViewBindings.findChildViewById(rootView, id);
      if (vTapToMore == null) {
        break missingId;
      }

      id = R.id.vViews;
      TextView vViews = ViewBindings.findChildViewById(rootView, id);
      if (vViews == null) {
        break missingId;
      }

      id = R.id.vWord;
      TextView vWord = ViewBindings.findChildViewById(rootView, id);
      if (vWord == null) {
        break missingId;
      }

      // Reached only when all fourteen children were found; the cast assumes the layout's root
      // element is a CardView and would throw ClassCastException otherwise.
      return new WordbankVocabularyReviewWordFragmentBinding((CardView) rootView, content,
          vAudioButton, vCategory, vDefinition, vExample, vExampleContainer, vExampleImage,
          vKnowButton, vMainPart, vNotKnowButton, vSecondPart, vStraight, vTapToMore, vViews,
          vWord);
    }
    // Runs only after a break, with id still set to the failed lookup; getResourceName turns that
    // integer into the readable resource name so the message points at the exact view missing from
    // the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
