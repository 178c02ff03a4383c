/*
 * Binds the real_media_adapter_item layout: bind finds seven child views inside a CardView root in
 * a fixed order, aborting with a NullPointerException that names the first missing id, and
 * otherwise passes them all to the private constructor. The public fields then give typed access
 * to the container, texts, image, save button and its progress bar without further lookups. Each
 * instance holds references from one inflated view tree.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;

public final class RealMediaAdapterItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final TextView levelName;

  @NonNull
  public final ImageView practiceResourceImage;

  @NonNull
  public final TextView practiceResourceTitle;

  @NonNull
  public final ImageButton saveButton;

  @NonNull
  public final FrameLayout saveLayout;

  @NonNull
  public final ProgressBar saveProgress;

  /**
   * Only called from bind after every lookup succeeded, so no argument is null.
   */
  private RealMediaAdapterItemBinding(@NonNull CardView rootView, @NonNull RelativeLayout container,
      @NonNull TextView levelName, @NonNull ImageView practiceResourceImage,
      @NonNull TextView practiceResourceTitle, @NonNull ImageButton saveButton,
      @NonNull FrameLayout saveLayout, @NonNull ProgressBar saveProgress) {
    this.rootView = rootView;
    this.container = container;
    this.levelName = levelName;
    this.practiceResourceImage = practiceResourceImage;
    this.practiceResourceTitle = practiceResourceTitle;
    this.saveButton = saveButton;
    this.saveLayout = saveLayout;
    this.saveProgress = saveProgress;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RealMediaAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealMediaAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive layout params for the card, while attachToRoot false
    // keeps the returned view the CardView itself.
    View root = inflater.inflate(R.layout.real_media_adapter_item, parent, false);
    // With attachToParent true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RealMediaAdapterItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // Each step records its id before the lookup; if the first four lookups succeed but
      // save_button is absent, id is R.id.save_button when the break fires.
      id = R.id.container;
      RelativeLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Resource ids use snake_case and the fields camelCase, so R.id.level_name fills levelName.
      id = R.id.level_name;
      TextView levelName = ViewBindings.findChildViewById(rootView, id);
      if (levelName == null) {
        break missingId;
      }

      id = R.id.practice_resource_image;
      ImageView practiceResourceImage = ViewBindings.findChildViewById(rootView, id);
      if (practiceResourceImage == null) {
        break missingId;
      }

      id = R.id.practice_resource_title;
      TextView practiceResourceTitle = ViewBindings.findChildViewById(rootView, id);
      if (practiceResourceTitle == null) {
        break missingId;
      }

      id = R.id.save_button;
      ImageButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.save_layout;
      FrameLayout saveLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveLayout == null) {
        break missingId;
      }

      id = R.id.save_progress;
      ProgressBar saveProgress = ViewBindings.findChildViewById(rootView, id);
      if (saveProgress == null) {
        break missingId;
      }

      // The cast requires the root to be a CardView; any other root type throws
      // ClassCastException.
      return new RealMediaAdapterItemBinding((CardView) rootView, container, levelName,
          practiceResourceImage, practiceResourceTitle, saveButton, saveLayout, saveProgress);
    }
    // Converts the saved id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
