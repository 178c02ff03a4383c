/*
 * Wraps an inflated dynamic_checkbox_with_multi_checkbox_submenu layout: a CardView root holding a
 * checkbox, label, help and requirement texts, an image and a container for sub-checkboxes.
 * inflate never attaches during inflation, adds the root to the parent only when asked, and then
 * calls bind. bind looks up every child by id and fails with the first absent id's resource name.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;

public final class DynamicCheckboxWithMultiCheckboxSubmenuBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox checker;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView requirement;

  /**
   * Container for sub-checkbox views; nothing here adds children to it, so its contents come from
   * the layout or from callers.
   */
  @NonNull
  public final LinearLayout subcheckers;

  @NonNull
  public final TextView text;

  private DynamicCheckboxWithMultiCheckboxSubmenuBinding(@NonNull CardView rootView,
      @NonNull CheckBox checker, @NonNull TextView helpText, @NonNull ImageView image,
      @NonNull TextView requirement, @NonNull LinearLayout subcheckers, @NonNull TextView text) {
    this.rootView = rootView;
    this.checker = checker;
    this.helpText = helpText;
    this.image = image;
    this.requirement = requirement;
    this.subcheckers = subcheckers;
    this.text = text;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicCheckboxWithMultiCheckboxSubmenuBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicCheckboxWithMultiCheckboxSubmenuBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.dynamic_checkbox_with_multi_checkbox_submenu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicCheckboxWithMultiCheckboxSubmenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order starting with checker, so when several views are absent the
    // error names the first one checked.
    missingId: {
      id = R.id.checker;
      CheckBox checker = ViewBindings.findChildViewById(rootView, id);
      if (checker == null) {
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

      id = R.id.subcheckers;
      LinearLayout subcheckers = ViewBindings.findChildViewById(rootView, id);
      if (subcheckers == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Construction happens only after all six children are found, and the root must be a
      // CardView for the cast to succeed.
      return new DynamicCheckboxWithMultiCheckboxSubmenuBinding((CardView) rootView, checker,
          helpText, image, requirement, subcheckers, text);
    }
    // The message gives the full resource name of the id that stopped the lookup, for example the
    // subcheckers id when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
