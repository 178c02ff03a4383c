/*
 * Wraps the expandablelist_string_child layout, whose root is a LinearLayout, in a holder with
 * typed references to its audio button and eight text views. Both inflate overloads build the view
 * tree and hand it to bind. bind looks up each child by id in a fixed order, then either returns a
 * new holder or throws, naming the first id it could not find. Callers read the public final
 * fields after construction, and no lookup is repeated later.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;

public final class ExpandablelistStringChildBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton audioButton;

  @NonNull
  public final TextView titleSynonyms;

  @NonNull
  public final TextView txtContext;

  @NonNull
  public final TextView txtContextTranslation;

  @NonNull
  public final TextView txtContextTranslationHeader;

  @NonNull
  public final TextView txtDefinition;

  @NonNull
  public final TextView txtKeywordTranslation;

  @NonNull
  public final TextView txtKeywordTranslationHeader;

  @NonNull
  public final TextView txtSynonyms;

  /**
   * Private, so holders only come from bind, which passes an argument here only after finding
   * every view.
   */
  private ExpandablelistStringChildBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton audioButton, @NonNull TextView titleSynonyms,
      @NonNull TextView txtContext, @NonNull TextView txtContextTranslation,
      @NonNull TextView txtContextTranslationHeader, @NonNull TextView txtDefinition,
      @NonNull TextView txtKeywordTranslation, @NonNull TextView txtKeywordTranslationHeader,
      @NonNull TextView txtSynonyms) {
    this.rootView = rootView;
    this.audioButton = audioButton;
    this.titleSynonyms = titleSynonyms;
    this.txtContext = txtContext;
    this.txtContextTranslation = txtContextTranslation;
    this.txtContextTranslationHeader = txtContextTranslationHeader;
    this.txtDefinition = txtDefinition;
    this.txtKeywordTranslation = txtKeywordTranslation;
    this.txtKeywordTranslationHeader = txtKeywordTranslationHeader;
    this.txtSynonyms = txtSynonyms;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandablelistStringChildBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's XML layout parameters are not resolved against any
    // container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpandablelistStringChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent but always with attach false, so parent only supplies layout parameters and
    // the returned view is the inflated root rather than the parent; attaching, when asked for, is
    // done separately below.
    View root = inflater.inflate(R.layout.expandablelist_string_child, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpandablelistStringChildBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view and reports its id below.
    int id;
    // Each step sets id before its lookup, so after a break id holds exactly the missing view. For
    // example, with audioButton and title_synonyms present but txt_context absent, the block exits
    // with id = R.id.txt_context and the later lookups never run.
    missingId: {
      id = R.id.audioButton;
      ImageButton audioButton = ViewBindings.findChildViewById(rootView, id);
      if (audioButton == null) {
        break missingId;
      }

      id = R.id.title_synonyms;
      TextView titleSynonyms = ViewBindings.findChildViewById(rootView, id);
      if (titleSynonyms == null) {
        break missingId;
      }

      id = R.id.txt_context;
      TextView txtContext = ViewBindings.findChildViewById(rootView, id);
      if (txtContext == null) {
        break missingId;
      }

      id = R.id.txt_contextTranslation;
      TextView txtContextTranslation = ViewBindings.findChildViewById(rootView, id);
      if (txtContextTranslation == null) {
        break missingId;
      }

      id = R.id.txt_contextTranslationHeader;
      TextView txtContextTranslationHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtContextTranslationHeader == null) {
        break missingId;
      }

      id = R.id.txt_definition;
      TextView txtDefinition = ViewBindings.findChildViewById(rootView, id);
      if (txtDefinition == null) {
        break missingId;
      }

      id = R.id.txt_keywordTranslation;
      TextView txtKeywordTranslation = ViewBindings.findChildViewById(rootView, id);
      if (txtKeywordTranslation == null) {
        break missingId;
      }

      id = R.id.txt_keywordTranslationHeader;
      TextView txtKeywordTranslationHeader = ViewBindings.findChildViewById(rootView, id);
      if (txtKeywordTranslationHeader == null) {
        break missingId;
      }

      id = R.id.txt_synonyms;
      TextView txtSynonyms = ViewBindings.findChildViewById(rootView, id);
      if (txtSynonyms == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, for example
      // when bind is called on a view from another layout.
      return new ExpandablelistStringChildBinding((LinearLayout) rootView, audioButton,
          titleSynonyms, txtContext, txtContextTranslation, txtContextTranslationHeader,
          txtDefinition, txtKeywordTranslation, txtKeywordTranslationHeader, txtSynonyms);
    }
    // getResourceName turns the numeric id into its package:id/name form, so the message names the
    // entry, such as txt_context, instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as NullPointerException, so code that wants to handle it must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
