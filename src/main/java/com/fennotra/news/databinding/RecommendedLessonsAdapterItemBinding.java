/*
 * Binds the recommended_lessons_adapter_item layout, whose root is a FrameLayout, to seven child
 * views: a constraint container, an image and a title, a material card, a download button and two
 * loading frames. inflate builds the tree and hands it to bind. bind resolves the children in
 * declaration order and constructs the binding only once all seven are present. Otherwise it
 * throws a NullPointerException naming the first absent id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.fennotra.news.R;

public final class RecommendedLessonsAdapterItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView practiceResourceImage;

  @NonNull
  public final TextView practiceResourceTitle;

  /**
   * MaterialCardView is from the Material Components library, so the view under this id must be
   * that class for the assignment in bind to succeed.
   */
  @NonNull
  public final MaterialCardView vCard;

  @NonNull
  public final ImageView vDownloadButton;

  @NonNull
  public final FrameLayout vLoading;

  /**
   * A second FrameLayout distinct from vLoading; bind requires both ids to be present.
   */
  @NonNull
  public final FrameLayout vLoadingContainer;

  private RecommendedLessonsAdapterItemBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView practiceResourceImage,
      @NonNull TextView practiceResourceTitle, @NonNull MaterialCardView vCard,
      @NonNull ImageView vDownloadButton, @NonNull FrameLayout vLoading,
      @NonNull FrameLayout vLoadingContainer) {
    this.rootView = rootView;
    this.container = container;
    this.practiceResourceImage = practiceResourceImage;
    this.practiceResourceTitle = practiceResourceTitle;
    this.vCard = vCard;
    this.vDownloadButton = vDownloadButton;
    this.vLoading = vLoading;
    this.vLoadingContainer = vLoadingContainer;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendedLessonsAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendedLessonsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters here; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.recommended_lessons_adapter_item, parent, false);
    // A true attachToParent with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendedLessonsAdapterItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // The first lookup. A missing container is reported even when later views are also absent,
      // because the block exits at the first null.
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      id = R.id.vCard;
      MaterialCardView vCard = ViewBindings.findChildViewById(rootView, id);
      if (vCard == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vDownloadButton;
      ImageView vDownloadButton = ViewBindings.findChildViewById(rootView, id);
      if (vDownloadButton == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vLoading;
      FrameLayout vLoading = ViewBindings.findChildViewById(rootView, id);
      if (vLoading == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vLoadingContainer;
      FrameLayout vLoadingContainer = ViewBindings.findChildViewById(rootView, id);
      if (vLoadingContainer == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, so a root of another type passes every lookup
      // and then throws ClassCastException.
      return new RecommendedLessonsAdapterItemBinding((FrameLayout) rootView, container,
          practiceResourceImage, practiceResourceTitle, vCard, vDownloadButton, vLoading,
          vLoadingContainer);
    }
    // Converts the id left by the failed lookup into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
