/*
 * Binds the googletranslate layout: a LinearLayout with from and to labels, an input EditText,
 * swap and translate image buttons, and a TextView for the result. bind resolves all six children
 * in the order from, inputText, swapLanguage, to, translate, translatedText. The first one absent
 * ends binding with a NullPointerException naming its resource id. Only a fully resolved holder is
 * ever returned, so every public field is non-null.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;

public final class GoogletranslateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView from;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final ImageButton swapLanguage;

  @NonNull
  public final TextView to;

  @NonNull
  public final ImageButton translate;

  @NonNull
  public final TextView translatedText;

  private GoogletranslateBinding(@NonNull LinearLayout rootView, @NonNull TextView from,
      @NonNull EditText inputText, @NonNull ImageButton swapLanguage, @NonNull TextView to,
      @NonNull ImageButton translate, @NonNull TextView translatedText) {
    this.rootView = rootView;
    this.from = from;
    this.inputText = inputText;
    this.swapLanguage = swapLanguage;
    this.to = to;
    this.translate = translate;
    this.translatedText = translatedText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GoogletranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GoogletranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent for layout parameters only. Attaching is done below, and then parent
    // must be non-null.
    View root = inflater.inflate(R.layout.googletranslate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GoogletranslateBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing required view and reports its id below.
    int id;
    missingId: {
      // The order of these lookups decides which id is reported. With both swapLanguage and
      // translate missing, the error names swapLanguage, since the block exits there.
      id = R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.inputText;
      EditText inputText = ViewBindings.findChildViewById(rootView, id);
      if (inputText == null) {
        break missingId;
      }

      id = R.id.swapLanguage;
      ImageButton swapLanguage = ViewBindings.findChildViewById(rootView, id);
      if (swapLanguage == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      id = R.id.translate;
      ImageButton translate = ViewBindings.findChildViewById(rootView, id);
      if (translate == null) {
        break missingId;
      }

      id = R.id.translatedText;
      TextView translatedText = ViewBindings.findChildViewById(rootView, id);
      if (translatedText == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all six lookups
      // have succeeded.
      return new GoogletranslateBinding((LinearLayout) rootView, from, inputText, swapLanguage, to,
          translate, translatedText);
    }
    // Converts the failing numeric id into its package:id/name string for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
