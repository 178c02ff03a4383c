/*
 * Binds a card built around a searchable spinner, with a title, help text, a requirement label and
 * a frame set aside for error output. inflate creates the layout, and bind resolves all five
 * children by id in order, returning only when each one is found and otherwise throwing with the
 * missing child's resource name.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;

import gr.escsoft.michaelprimez.searchablespinner.SearchableSpinner;

public final class DynamicSearchableDropdownBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * A FrameLayout, so callers can place any error view inside it; bind only checks that it exists,
   * not that it has children.
   */
  @NonNull
  public final FrameLayout errorContainer;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final TextView requirement;

  /**
   * Its type comes from the searchablespinner library package imported above, so its methods
   * follow that library.
   */
  @NonNull
  public final SearchableSpinner spinner;

  @NonNull
  public final TextView text;

  private DynamicSearchableDropdownBinding(@NonNull CardView rootView,
      @NonNull FrameLayout errorContainer, @NonNull TextView helpText,
      @NonNull TextView requirement, @NonNull SearchableSpinner spinner, @NonNull TextView text) {
    this.rootView = rootView;
    this.errorContainer = errorContainer;
    this.helpText = helpText;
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
  public static DynamicSearchableDropdownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicSearchableDropdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params but is never attached during inflation; adding happens
    // separately, so bind always receives the card itself as the root.
    View root = inflater.inflate(R.layout.dynamic_searchable_dropdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicSearchableDropdownBinding bind(@NonNull View rootView) {
    // errorContainer is looked up first, so a layout missing several children reports
    // error_container before the others.
    int id;
    missingId: {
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

      // The child types come from the typed lookups above; the root cast assumes the card is the
      // top view of the layout.
      return new DynamicSearchableDropdownBinding((CardView) rootView, errorContainer, helpText,
          requirement, spinner, text);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
