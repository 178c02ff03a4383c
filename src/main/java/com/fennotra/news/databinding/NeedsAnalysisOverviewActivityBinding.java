/*
 * Binds the needs_analysis_overview_activity layout to typed view references. inflate builds the
 * view tree from that layout and hands it to bind, which looks up twenty-seven child views by id
 * and passes them, with the root cast to ScrollView, to the private constructor. Callers read the
 * public final fields to fill or wire the views, and use getRoot as the screen's top view. If the
 * layout lacks any listed id, bind throws and names the first missing id, so a binding with null
 * fields is never returned.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;

public final class NeedsAnalysisOverviewActivityBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Each public view field is assigned once in the constructor. It holds the view that bind found
   * beneath rootView under the matching R.id.
   */
  @NonNull
  public final CardView assignedCard;

  @NonNull
  public final LinearLayout assignedColor;

  @NonNull
  public final LinearLayout assignedContainer;

  @NonNull
  public final TextView assignedTitle;

  @NonNull
  public final CardView hoursCard;

  @NonNull
  public final LinearLayout hoursColor;

  @NonNull
  public final ImageView hoursImage;

  @NonNull
  public final TextView hoursText;

  @NonNull
  public final TextView hoursTitle;

  @NonNull
  public final LinearLayout levelColor;

  @NonNull
  public final TextView levelHint;

  @NonNull
  public final ImageView levelImage;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView levelTitle;

  @NonNull
  public final CardView limitCard;

  @NonNull
  public final LinearLayout limitColor;

  @NonNull
  public final ImageView limitImage;

  @NonNull
  public final TextView limitText;

  @NonNull
  public final TextView limitTitle;

  @NonNull
  public final ImageView needsAnalysisTabImage;

  @NonNull
  public final TextView overviewTitle;

  @NonNull
  public final CardView recommendationsCard;

  @NonNull
  public final LinearLayout recommendationsColor;

  @NonNull
  public final LinearLayout recommendationsContainer;

  @NonNull
  public final TextView recommendationsTitle;

  @NonNull
  public final Button start;

  @NonNull
  public final TextView text;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is non-null. It only stores references and does no lookups itself.
   */
  private NeedsAnalysisOverviewActivityBinding(@NonNull ScrollView rootView,
      @NonNull CardView assignedCard, @NonNull LinearLayout assignedColor,
      @NonNull LinearLayout assignedContainer, @NonNull TextView assignedTitle,
      @NonNull CardView hoursCard, @NonNull LinearLayout hoursColor,
      @NonNull ImageView hoursImage, @NonNull TextView hoursText, @NonNull TextView hoursTitle,
      @NonNull LinearLayout levelColor, @NonNull TextView levelHint,
      @NonNull ImageView levelImage, @NonNull TextView levelText, @NonNull TextView levelTitle,
      @NonNull CardView limitCard, @NonNull LinearLayout limitColor,
      @NonNull ImageView limitImage, @NonNull TextView limitText, @NonNull TextView limitTitle,
      @NonNull ImageView needsAnalysisTabImage, @NonNull TextView overviewTitle,
      @NonNull CardView recommendationsCard, @NonNull LinearLayout recommendationsColor,
      @NonNull LinearLayout recommendationsContainer, @NonNull TextView recommendationsTitle,
      @NonNull Button start, @NonNull TextView text) {
    this.rootView = rootView;
    this.assignedCard = assignedCard;
    this.assignedColor = assignedColor;
    this.assignedContainer = assignedContainer;
    this.assignedTitle = assignedTitle;
    this.hoursCard = hoursCard;
    this.hoursColor = hoursColor;
    this.hoursImage = hoursImage;
    this.hoursText = hoursText;
    this.hoursTitle = hoursTitle;
    this.levelColor = levelColor;
    this.levelHint = levelHint;
    this.levelImage = levelImage;
    this.levelText = levelText;
    this.levelTitle = levelTitle;
    this.limitCard = limitCard;
    this.limitColor = limitColor;
    this.limitImage = limitImage;
    this.limitText = limitText;
    this.limitTitle = limitTitle;
    this.needsAnalysisTabImage = needsAnalysisTabImage;
    this.overviewTitle = overviewTitle;
    this.recommendationsCard = recommendationsCard;
    this.recommendationsColor = recommendationsColor;
    this.recommendationsContainer = recommendationsContainer;
    this.recommendationsTitle = recommendationsTitle;
    this.start = start;
    this.text = text;
  }

  /**
   * Returns the stored root, narrowed from View to ScrollView; it is the same object on every
   * call.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent. The root gets no layout params from a container and is not attached
   * anywhere, so the caller must add getRoot to a container itself.
   */
  @NonNull
  public static NeedsAnalysisOverviewActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false. With true and a null parent, the addView
   * call throws NullPointerException after inflation.
   */
  @NonNull
  public static NeedsAnalysisOverviewActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attach false lets the parent supply layout params for the
    // root. Attachment stays under this method's control, so bind always receives the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.needs_analysis_overview_activity, parent, false);
    // The root is attached before bind runs, so if bind then fails, the inflated view is still
    // left inside parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view, including one inflated elsewhere, as long as it is a ScrollView holding
   * every listed id. A root of another type fails the cast with ClassCastException, but only after
   * all the lookups have passed.
   */
  @NonNull
  public static NeedsAnalysisOverviewActivityBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it identifies the view that was not
    // found.
    int id;
    // Labeled block: a break on any null lookup skips the constructor call and falls through to
    // the throw below. Only the successful path returns from inside the block.
    missingId: {
      // Lookups run in field order and stop at the first miss, so if both assigned_card and text
      // are absent, only assigned_card is reported. findChildViewById searches the views beneath
      // rootView and returns null when none of them has the id.
      id = R.id.assigned_card;
      CardView assignedCard = ViewBindings.findChildViewById(rootView, id);
      if (assignedCard == null) {
        break missingId;
      }

      id = R.id.assigned_color;
      LinearLayout assignedColor = ViewBindings.findChildViewById(rootView, id);
      if (assignedColor == null) {
        break missingId;
      }

      id = R.id.assigned_container;
      LinearLayout assignedContainer = ViewBindings.findChildViewById(rootView, id);
      if (assignedContainer == null) {
        break missingId;
      }

      id = R.id.assigned_title;
      TextView assignedTitle = ViewBindings.findChildViewById(rootView, id);
      if (assignedTitle == null) {
        break missingId;
      }

      id = R.id.hours_card;
      CardView hoursCard = ViewBindings.findChildViewById(rootView, id);
      if (hoursCard == null) {
        break missingId;
      }

      id = R.id.hours_color;
      LinearLayout hoursColor = ViewBindings.findChildViewById(rootView, id);
      if (hoursColor == null) {
        break missingId;
      }

      id = R.id.hours_image;
      ImageView hoursImage = ViewBindings.findChildViewById(rootView, id);
      if (hoursImage == null) {
        break missingId;
      }

      id = R.id.hours_text;
      TextView hoursText = ViewBindings.findChildViewById(rootView, id);
      if (hoursText == null) {
        break missingId;
      }

      id = R.id.hours_title;
      TextView hoursTitle = ViewBindings.findChildViewById(rootView, id);
      if (hoursTitle == null) {
        break missingId;
      }

      id = R.id.level_color;
      LinearLayout levelColor = ViewBindings.findChildViewById(rootView, id);
      if (levelColor == null) {
        break missingId;
      }

      id = R.id.level_hint;
      TextView levelHint = ViewBindings.findChildViewById(rootView, id);
      if (levelHint == null) {
        break missingId;
      }

      id = R.id.level_image;
      ImageView levelImage = ViewBindings.findChildViewById(rootView, id);
      if (levelImage == null) {
        break missingId;
      }

      id = R.id.level_text;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.level_title;
      TextView levelTitle = ViewBindings.findChildViewById(rootView, id);
      if (levelTitle == null) {
        break missingId;
      }

      id = R.id.limit_card;
      CardView limitCard = ViewBindings.findChildViewById(rootView, id);
      if (limitCard == null) {
        break missingId;
      }

      id = R.id.limit_color;
      LinearLayout limitColor = ViewBindings.findChildViewById(rootView, id);
      if (limitColor == null) {
        break missingId;
      }

      id = R.id.limit_image;
      ImageView limitImage = ViewBindings.findChildViewById(rootView, id);
      if (limitImage == null) {
        break missingId;
      }

      id = R.id.limit_text;
      TextView limitText = ViewBindings.findChildViewById(rootView, id);
      if (limitText == null) {
        break missingId;
      }

      id = R.id.limit_title;
      TextView limitTitle = ViewBindings.findChildViewById(rootView, id);
      if (limitTitle == null) {
        break missingId;
      }

      id = R.id.needs_analysis_tab_image;
      ImageView needsAnalysisTabImage = ViewBindings.findChildViewById(rootView, id);
      if (needsAnalysisTabImage == null) {
        break missingId;
      }

      id = R.id.overview_title;
      TextView overviewTitle = ViewBindings.findChildViewById(rootView, id);
      if (overviewTitle == null) {
        break missingId;
      }

      id = R.id.recommendations_card;
      CardView recommendationsCard = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsCard == null) {
        break missingId;
      }

      id = R.id.recommendations_color;
      LinearLayout recommendationsColor = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsColor == null) {
        break missingId;
      }

      id = R.id.recommendations_container;
      LinearLayout recommendationsContainer = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsContainer == null) {
        break missingId;
      }

      id = R.id.recommendations_title;
      TextView recommendationsTitle = ViewBindings.findChildViewById(rootView, id);
      if (recommendationsTitle == null) {
        break missingId;
      }

      id = R.id.start;
      Button start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      // Reached only after all twenty-seven lookups have returned views. The cast of rootView is
      // the one step here that can still fail.
      return new NeedsAnalysisOverviewActivityBinding((ScrollView) rootView, assignedCard,
          assignedColor, assignedContainer, assignedTitle, hoursCard, hoursColor, hoursImage,
          hoursText, hoursTitle, levelColor, levelHint, levelImage, levelText, levelTitle,
          limitCard, limitColor, limitImage, limitText, limitTitle, needsAnalysisTabImage,
          overviewTitle, recommendationsCard, recommendationsColor, recommendationsContainer,
          recommendationsTitle, start, text);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message. It
    // throws Resources.NotFoundException if the id has no resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here, rather than returning null, means callers never receive a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
