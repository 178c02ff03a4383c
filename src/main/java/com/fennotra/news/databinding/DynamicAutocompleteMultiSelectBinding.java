/*
 * Wraps an inflated dynamic_autocomplete_multi_select layout, whose root is a CardView, and
 * exposes its child views as typed fields. inflate never attaches during inflation; it adds the
 * root to the parent itself only when asked, then passes the root to bind. bind looks up each
 * child by id in a fixed order and builds the binding only when all are found. The first absent id
 * ends the lookup and is reported by resource name in a NullPointerException.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.chip.ChipGroup;
import com.fennotra.news.R;

import gr.escsoft.michaelprimez.searchablespinner.SearchableSpinner;

public final class DynamicAutocompleteMultiSelectBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, so callers reach the card through the ViewBinding
   * interface.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView requirement;

  @NonNull
  public final SearchableSpinner spinner;

  @NonNull
  public final TextView text;

  private DynamicAutocompleteMultiSelectBinding(@NonNull CardView rootView,
      @NonNull ChipGroup chipGroup, @NonNull FrameLayout errorContainer,
      @NonNull TextView helpText, @NonNull ImageView image, @NonNull TextView requirement,
      @NonNull SearchableSpinner spinner, @NonNull TextView text) {
    this.rootView = rootView;
    this.chipGroup = chipGroup;
    this.errorContainer = errorContainer;
    this.helpText = helpText;
    this.image = image;
    this.requirement = requirement;
    this.spinner = spinner;
    this.text = text;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicAutocompleteMultiSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout parameters from the XML are not applied, so the caller
    // has to set them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicAutocompleteMultiSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets its layout parameters apply to the root without adding it
    // yet; attachToParent true requires a non-null parent because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.dynamic_autocomplete_multi_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicAutocompleteMultiSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump past the constructor while id still holds the
    // view that was not found.
    missingId: {
      id = R.id.chip_group;
      ChipGroup chipGroup = ViewBindings.findChildViewById(rootView, id);
      if (chipGroup == null) {
        break missingId;
      }

      id = R.id.error_container;
      FrameLayout errorContainer = ViewBindings.findChildViewById(rootView, id);
      if (errorContainer == null) {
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

      id = R.id.spinner;
      SearchableSpinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; any other view type throws ClassCastException
      // even when every child is found.
      return new DynamicAutocompleteMultiSelectBinding((CardView) rootView, chipGroup,
          errorContainer, helpText, image, requirement, spinner, text);
    }
    // getResourceName turns the numeric id into its full package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
