/*
 * Binds a card with a question label and a radio group, and gives callers direct fields for both.
 * Inflation goes through bind, which requires both children and a card root, and reports the id of
 * whichever child is missing first.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;

public final class DynamicRadioWithIconsBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView question;

  /**
   * Typed as RadioGroup, so buttons placed in it get its single-choice checking; this class adds
   * no buttons itself.
   */
  @NonNull
  public final RadioGroup radioContainer;

  private DynamicRadioWithIconsBinding(@NonNull CardView rootView, @NonNull TextView question,
      @NonNull RadioGroup radioContainer) {
    this.rootView = rootView;
    this.question = question;
    this.radioContainer = radioContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicRadioWithIconsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so the caller adds the returned root where it is
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicRadioWithIconsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dynamic_radio_with_icons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicRadioWithIconsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.question;
      TextView question = ViewBindings.findChildViewById(rootView, id);
      if (question == null) {
        break missingId;
      }

      id = R.id.radio_container;
      RadioGroup radioContainer = ViewBindings.findChildViewById(rootView, id);
      if (radioContainer == null) {
        break missingId;
      }

      return new DynamicRadioWithIconsBinding((CardView) rootView, question, radioContainer);
    }
    // getResourceName turns the numeric id into its package-qualified name for the message; it
    // throws Resources.NotFoundException if the view's resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
