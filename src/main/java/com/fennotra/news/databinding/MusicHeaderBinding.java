/*
 * Gives typed access to the root LinearLayout of the music_header layout and seven of its views:
 * five texts, an image and a wrapper layout. inflate builds the view tree, adds it to a parent
 * only on request, and then calls bind. bind finds each view by id among the root's children and
 * throws a NullPointerException naming the first one it cannot find.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;

public final class MusicHeaderBinding implements ViewBinding {
  /**
   * Private so that callers reach the root only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView artist;

  @NonNull
  public final TextView artistLabel;

  @NonNull
  public final LinearLayout artistWrapper;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView track;

  @NonNull
  public final TextView trackLabel;

  /**
   * Only stores the references; bind calls it after all seven lookups have succeeded.
   */
  private MusicHeaderBinding(@NonNull LinearLayout rootView, @NonNull TextView artist,
      @NonNull TextView artistLabel, @NonNull LinearLayout artistWrapper,
      @NonNull TextView description, @NonNull ImageView icon, @NonNull TextView track,
      @NonNull TextView trackLabel) {
    this.rootView = rootView;
    this.artist = artist;
    this.artistLabel = artistLabel;
    this.artistWrapper = artistWrapper;
    this.description = description;
    this.icon = icon;
    this.track = track;
    this.trackLabel = trackLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the parent only supplies layout parameters; the view is
    // added in the next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.music_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that could not be found.
    int id;
    // Seven lookups run in order, from artist through trackLabel. For example, a layout lacking
    // icon passes the first four lookups, breaks with id equal to R.id.icon, and the message
    // carries the resource name of icon.
    missingId: {
      id = R.id.artist;
      TextView artist = ViewBindings.findChildViewById(rootView, id);
      if (artist == null) {
        break missingId;
      }

      id = R.id.artistLabel;
      TextView artistLabel = ViewBindings.findChildViewById(rootView, id);
      if (artistLabel == null) {
        break missingId;
      }

      id = R.id.artistWrapper;
      LinearLayout artistWrapper = ViewBindings.findChildViewById(rootView, id);
      if (artistWrapper == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.track;
      TextView track = ViewBindings.findChildViewById(rootView, id);
      if (track == null) {
        break missingId;
      }

      id = R.id.trackLabel;
      TextView trackLabel = ViewBindings.findChildViewById(rootView, id);
      if (trackLabel == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new MusicHeaderBinding((LinearLayout) rootView, artist, artistLabel, artistWrapper,
          description, icon, track, trackLabel);
    }
    // getResourceName converts the id left by the failed lookup into its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
