/*
 * Connects the real_media_fragment layout to fifteen typed view references: a check box, text
 * views, a list, a filter panel with its button and four type labels, a range bar with its label,
 * a progress bar and a downloaded-items row with its image and text. Both inflate overloads build
 * the tree and pass it to bind. bind looks up each child by id in a fixed order and calls the
 * private constructor only after every lookup succeeds. A binding therefore holds every view or is
 * never created; the first id not found ends binding with a NullPointerException naming it.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.appyvet.materialrangebar.RangeBar;
import com.fennotra.news.R;
import com.fennotra.news.view.custom.FiltersView;

/**
 * Holds references into one already inflated tree and inflates nothing itself, so each instance
 * reflects exactly the tree that was passed to bind.
 */
public final class RealMediaFragmentBinding implements ViewBinding {
  /**
   * Returned by getRoot() and typed FrameLayout because bind casts the root to that class, so a
   * root of any other type makes bind throw ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CheckBox vCheckAll;

  @NonNull
  public final TextView vEmptyView;

  @NonNull
  public final RecyclerView vExploreList;

  /**
   * Typed as the app's FiltersView, so the view under this id must be that class or a subclass, or
   * the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final FiltersView vFilters;

  @NonNull
  public final ImageView vFiltersButton;

  @NonNull
  public final TextView vFiltersTypeArticle;

  @NonNull
  public final TextView vFiltersTypeConversation;

  @NonNull
  public final TextView vFiltersTypeImage;

  @NonNull
  public final TextView vFiltersTypeVideo;

  /**
   * RangeBar comes from the materialrangebar library, not the platform widgets.
   */
  @NonNull
  public final RangeBar vLevelBar;

  @NonNull
  public final TextView vLevelsText;

  @NonNull
  public final ProgressBar vLoadingProgress;

  @NonNull
  public final LinearLayout vViewDownloaded;

  @NonNull
  public final ImageView vViewDownloadedImage;

  @NonNull
  public final TextView vViewDownloadedText;

  /**
   * Private, so an instance can only come from bind, directly or through inflate; every reference
   * it receives has already been checked for null.
   */
  private RealMediaFragmentBinding(@NonNull FrameLayout rootView, @NonNull CheckBox vCheckAll,
      @NonNull TextView vEmptyView, @NonNull RecyclerView vExploreList,
      @NonNull FiltersView vFilters, @NonNull ImageView vFiltersButton,
      @NonNull TextView vFiltersTypeArticle, @NonNull TextView vFiltersTypeConversation,
      @NonNull TextView vFiltersTypeImage, @NonNull TextView vFiltersTypeVideo,
      @NonNull RangeBar vLevelBar, @NonNull TextView vLevelsText,
      @NonNull ProgressBar vLoadingProgress, @NonNull LinearLayout vViewDownloaded,
      @NonNull ImageView vViewDownloadedImage, @NonNull TextView vViewDownloadedText) {
    this.rootView = rootView;
    this.vCheckAll = vCheckAll;
    this.vEmptyView = vEmptyView;
    this.vExploreList = vExploreList;
    this.vFilters = vFilters;
    this.vFiltersButton = vFiltersButton;
    this.vFiltersTypeArticle = vFiltersTypeArticle;
    this.vFiltersTypeConversation = vFiltersTypeConversation;
    this.vFiltersTypeImage = vFiltersTypeImage;
    this.vFiltersTypeVideo = vFiltersTypeVideo;
    this.vLevelBar = vLevelBar;
    this.vLevelsText = vLevelsText;
    this.vLoadingProgress = vLoadingProgress;
    this.vViewDownloaded = vViewDownloaded;
    this.vViewDownloadedImage = vViewDownloadedImage;
    this.vViewDownloadedText = vViewDownloadedText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RealMediaFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no ViewGroup to build layout parameters from and the
    // root's layout_ attributes in the XML are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RealMediaFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given: the parent only supplies matching layout
    // parameters, and any attaching happens in the next step.
    View root = inflater.inflate(R.layout.real_media_fragment, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every path ends in bind, so inflate fails the same way as bind when a required view is
    // absent.
    return bind(root);
  }

  @NonNull
  public static RealMediaFragmentBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      // Lookups stop at the first null, so if vCheckAll and vEmptyView were both absent only
      // vCheckAll would be reported.
      id = com.kennedylanguages.app.android.R.id.vCheckAll;
      CheckBox vCheckAll = ViewBindings.findChildViewById(rootView, id);
      if (vCheckAll == null) {
        break missingId;
      }

      id = R.id.vEmptyView;
      TextView vEmptyView = ViewBindings.findChildViewById(rootView, id);
      if (vEmptyView == null) {
        break missingId;
      }

      id = R.id.vExploreList;
      RecyclerView vExploreList = ViewBindings.findChildViewById(rootView, id);
      if (vExploreList == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vFilters;
      FiltersView vFilters = ViewBindings.findChildViewById(rootView, id);
      if (vFilters == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vFiltersButton;
      ImageView vFiltersButton = ViewBindings.findChildViewById(rootView, id);
      if (vFiltersButton == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vFiltersTypeArticle;
      TextView vFiltersTypeArticle = ViewBindings.findChildViewById(rootView, id);
      if (vFiltersTypeArticle == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vFiltersTypeConversation;
      TextView vFiltersTypeConversation = ViewBindings.findChildViewById(rootView, id);
      if (vFiltersTypeConversation == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vFiltersTypeImage;
      TextView vFiltersTypeImage = ViewBindings.findChildViewById(rootView, id);
      if (vFiltersTypeImage == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vFiltersTypeVideo;
      TextView vFiltersTypeVideo = ViewBindings.findChildViewById(rootView, id);
      if (vFiltersTypeVideo == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vLevelBar;
      RangeBar vLevelBar = ViewBindings.findChildViewById(rootView, id);
      if (vLevelBar == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vLevelsText;
      TextView vLevelsText = ViewBindings.findChildViewById(rootView, id);
      if (vLevelsText == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vLoadingProgress;
      ProgressBar vLoadingProgress = ViewBindings.findChildViewById(rootView, id);
      if (vLoadingProgress == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vViewDownloaded;
      LinearLayout vViewDownloaded = ViewBindings.findChildViewById(rootView, id);
      if (vViewDownloaded == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vViewDownloadedImage;
      ImageView vViewDownloadedImage = ViewBindings.findChildViewById(rootView, id);
      if (vViewDownloadedImage == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vViewDownloadedText;
      TextView vViewDownloadedText = ViewBindings.findChildViewById(rootView, id);
      if (vViewDownloadedText == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned a view; the root cast comes last, after the
      // children are found.
      return new RealMediaFragmentBinding((FrameLayout) rootView, vCheckAll, vEmptyView,
          vExploreList, vFilters, vFiltersButton, vFiltersTypeArticle, vFiltersTypeConversation,
          vFiltersTypeImage, vFiltersTypeVideo, vLevelBar, vLevelsText, vLoadingProgress,
          vViewDownloaded, vViewDownloadedImage, vViewDownloadedText);
    }
    // getResourceName gives the full name in package:type/entry form. For example, a missing
    // vEmptyView yields the fixed prefix followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
