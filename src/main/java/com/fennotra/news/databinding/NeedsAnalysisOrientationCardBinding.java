/*
 * Binds the needs_analysis_orientation_card layout: a CardView root with a FrameLayout background,
 * an image, and title and description texts. bind requires all four ids and throws a
 * NullPointerException naming the first one absent; otherwise it returns a binding whose fields
 * point at the card's views.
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

import com.fennotra.news.R;

public final class NeedsAnalysisOrientationCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  /**
   * The field type is FrameLayout, so bind fails with ClassCastException if the XML uses another
   * view type for item_background.
   */
  @NonNull
  public final FrameLayout itemBackground;

  @NonNull
  public final TextView title;

  private NeedsAnalysisOrientationCardBinding(@NonNull CardView rootView,
      @NonNull TextView description, @NonNull ImageView image,
      @NonNull FrameLayout itemBackground, @NonNull TextView title) {
    this.rootView = rootView;
    this.description = description;
    this.image = image;
    this.itemBackground = itemBackground;
    this.title = title;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static NeedsAnalysisOrientationCardBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the card's own layout_* attributes, such as margins, are dropped; use the
    // three-argument form when the parent is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NeedsAnalysisOrientationCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView, so bind receives the card root, not the parent.
    View root = inflater.inflate(R.layout.needs_analysis_orientation_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NeedsAnalysisOrientationCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // description is searched first and title last, so a layout missing both reports
      // description.
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.item_background;
      FrameLayout itemBackground = ViewBindings.findChildViewById(rootView, id);
      if (itemBackground == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a CardView; this cast fails otherwise, even though all four children were
      // found.
      return new NeedsAnalysisOrientationCardBinding((CardView) rootView, description, image,
          itemBackground, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
