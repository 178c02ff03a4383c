/*
 * Keeps typed references to the score text, title text and text container of the skills-master
 * item layout, along with its LinearLayout root. The inflate overloads create the view tree and
 * hand its root to bind. bind finds the three children in order and either builds the instance or
 * throws, naming the first missing id.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennotra.news.R;

public final class AdapterSkillsMasterParentItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtSkillsMasterScore;

  @NonNull
  public final TextView txtSkillsMasterTitle;

  @NonNull
  public final FrameLayout vTextContainer;

  private AdapterSkillsMasterParentItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView txtSkillsMasterScore, @NonNull TextView txtSkillsMasterTitle,
      @NonNull FrameLayout vTextContainer) {
    this.rootView = rootView;
    this.txtSkillsMasterScore = txtSkillsMasterScore;
    this.txtSkillsMasterTitle = txtSkillsMasterTitle;
    this.vTextContainer = vTextContainer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterSkillsMasterParentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterSkillsMasterParentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The add to parent is done here rather than by the inflater, so bind always receives the
    // layout root. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_skills_master_parent_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterSkillsMasterParentItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a break out of this block leaves id pointing at the view
    // that was not found.
    missingId: {
      id = R.id.txt_skills_master_score;
      TextView txtSkillsMasterScore = ViewBindings.findChildViewById(rootView, id);
      if (txtSkillsMasterScore == null) {
        break missingId;
      }

      id = R.id.txt_skills_master_title;
      TextView txtSkillsMasterTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtSkillsMasterTitle == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vTextContainer;
      FrameLayout vTextContainer = ViewBindings.findChildViewById(rootView, id);
      if (vTextContainer == null) {
        break missingId;
      }

      return new AdapterSkillsMasterParentItemBinding((LinearLayout) rootView, txtSkillsMasterScore,
          txtSkillsMasterTitle, vTextContainer);
    }
    // For example, if the title view is missing, the lookups stop there, the container is never
    // searched, and the message carries the title's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
