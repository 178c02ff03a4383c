/*
 * Inflates a card layout holding a checkbox, a chip group, an image and three text views, and
 * returns an object whose public final fields point at those children so callers reach them
 * without repeated lookups. Both inflate overloads end in bind, which looks up each required child
 * in a fixed order and throws on the first one absent, so a returned instance never holds a null
 * view.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.fennotra.news.R;

public final class DynamicCheckboxWithMultiSelectSubmenuBinding implements ViewBinding {
  /**
   * Typed as CardView because bind casts the root; a layout whose top view is another type throws
   * ClassCastException, but only after all six children were found.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checker;

  @NonNull
  public final ChipGroup chips;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView requirement;

  @NonNull
  public final TextView text;

  private DynamicCheckboxWithMultiSelectSubmenuBinding(@NonNull CardView rootView,
      @NonNull CheckBox checker, @NonNull ChipGroup chips, @NonNull TextView helpText,
      @NonNull ImageView image, @NonNull TextView requirement, @NonNull TextView text) {
    this.rootView = rootView;
    this.checker = checker;
    this.chips = chips;
    this.helpText = helpText;
    this.image = image;
    this.requirement = requirement;
    this.text = text;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicCheckboxWithMultiSelectSubmenuBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so inflation gets no container layout params and the card stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicCheckboxWithMultiSelectSubmenuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false during inflation and the view is added afterwards, so parent only
    // supplies layout params; with attachToParent true, parent must not be null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.dynamic_checkbox_with_multi_select_submenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicCheckboxWithMultiSelectSubmenuBinding bind(@NonNull View rootView) {
    // id keeps the last identifier tried, so the exception after a break names the first missing
    // child; a layout without chips stops at the second lookup and reports that id's resource
    // name.
    int id;
    missingId: {
      id = R.id.checker;
      CheckBox checker = ViewBindings.findChildViewById(rootView, id);
      if (checker == null) {
        break missingId;
      }

      id = R.id.chips;
      ChipGroup chips = ViewBindings.findChildViewById(rootView, id);
      if (chips == null) {
        break missingId;
      }

      id = R.id.help_text;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.requirement;
      TextView requirement = ViewBindings.findChildViewById(rootView, id);
      if (requirement == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      return new DynamicCheckboxWithMultiSelectSubmenuBinding((CardView) rootView, checker, chips,
          helpText, image, requirement, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
