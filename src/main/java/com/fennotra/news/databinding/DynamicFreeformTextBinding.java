/*
 * Binds a card that shows a requirement label above an editable text field, and exposes both as
 * fields. inflate builds the view from its layout and passes it to bind, which checks that both
 * children exist before returning.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;

public final class DynamicFreeformTextBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView requirement;

  /**
   * An EditText, so the text typed into the card can be read and changed through this field.
   */
  @NonNull
  public final EditText text;

  private DynamicFreeformTextBinding(@NonNull CardView rootView, @NonNull TextView requirement,
      @NonNull EditText text) {
    this.rootView = rootView;
    this.requirement = requirement;
    this.text = text;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicFreeformTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicFreeformTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added only when asked; a null parent with attachToParent
    // true fails on addView.
    View root = inflater.inflate(R.layout.dynamic_freeform_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicFreeformTextBinding bind(@NonNull View rootView) {
    // Lookups stop at the first null; requirement is checked before text, so when both are absent
    // the message names requirement.
    int id;
    missingId: {
      id = R.id.requirement;
      TextView requirement = ViewBindings.findChildViewById(rootView, id);
      if (requirement == null) {
        break missingId;
      }

      id = R.id.text;
      EditText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new DynamicFreeformTextBinding((CardView) rootView, requirement, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
