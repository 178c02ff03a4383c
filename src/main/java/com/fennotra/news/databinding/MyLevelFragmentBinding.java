/*
 * Binds the views of the my_level_fragment layout to typed fields, so callers reach them without
 * doing their own lookups. Both inflate methods build the view tree and pass its root to bind.
 * bind finds eight required children by id and reuses the ScrollView root itself as scrollView. If
 * it cannot find an id, it throws a NullPointerException naming the first one missing. The fields
 * are final and set once in the private constructor, so a binding exists only when every view was
 * found.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fennotra.news.R;

public final class MyLevelFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * This is the same object as the root: bind casts the root to ScrollView instead of searching
   * for a child, so scrollView and getRoot() return one instance.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout vLevelContainer;

  @NonNull
  public final TextView vLevelDescription;

  @NonNull
  public final TextView vLevelScore;

  @NonNull
  public final TextView vLevelText;

  @NonNull
  public final LinearLayout vLevelsWrapper;

  @NonNull
  public final TextView vNextAssessmentText;

  @NonNull
  public final MaterialButton vTestLevelButton;

  @NonNull
  public final LinearLayout vVPAContainer;

  /**
   * The constructor is private so instances come only from bind, after every required lookup has
   * succeeded.
   */
  private MyLevelFragmentBinding(@NonNull ScrollView rootView, @NonNull ScrollView scrollView,
      @NonNull LinearLayout vLevelContainer, @NonNull TextView vLevelDescription,
      @NonNull TextView vLevelScore, @NonNull TextView vLevelText,
      @NonNull LinearLayout vLevelsWrapper, @NonNull TextView vNextAssessmentText,
      @NonNull MaterialButton vTestLevelButton, @NonNull LinearLayout vVPAContainer) {
    this.rootView = rootView;
    this.scrollView = scrollView;
    this.vLevelContainer = vLevelContainer;
    this.vLevelDescription = vLevelDescription;
    this.vLevelScore = vLevelScore;
    this.vLevelText = vLevelText;
    this.vLevelsWrapper = vLevelsWrapper;
    this.vNextAssessmentText = vNextAssessmentText;
    this.vTestLevelButton = vTestLevelButton;
    this.vVPAContainer = vVPAContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MyLevelFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout parameters from, so the root's
    // layout_* attributes from the XML are not applied; use the three-argument form when a parent
    // is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyLevelFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This inflates with attach set to false and adds the root by hand afterwards, so the parent
    // still supplies layout parameters while the returned view is always the layout root; when
    // attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.my_level_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyLevelFragmentBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // A root that is not a ScrollView makes this cast throw ClassCastException before any lookup
      // runs.
      ScrollView scrollView = (ScrollView) rootView;

      // Setting id before each search keeps it pointing at the view being looked for, so after a
      // break it still holds the failing id for the message below.
      id = com.kennedylanguages.app.android.R.id.vLevelContainer;
      LinearLayout vLevelContainer = ViewBindings.findChildViewById(rootView, id);
      if (vLevelContainer == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vLevelDescription;
      TextView vLevelDescription = ViewBindings.findChildViewById(rootView, id);
      if (vLevelDescription == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vLevelScore;
      TextView vLevelScore = ViewBindings.findChildViewById(rootView, id);
      if (vLevelScore == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vLevelText;
      TextView vLevelText = ViewBindings.findChildViewById(rootView, id);
      if (vLevelText == null) {
        break missingId;
      }

      id = R.id.vLevelsWrapper;
      LinearLayout vLevelsWrapper = ViewBindings.findChildViewById(rootView, id);
      if (vLevelsWrapper == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vNextAssessmentText;
      TextView vNextAssessmentText = ViewBindings.findChildViewById(rootView, id);
      if (vNextAssessmentText == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vTestLevelButton;
      MaterialButton vTestLevelButton = ViewBindings.findChildViewById(rootView, id);
      if (vTestLevelButton == null) {
        break missingId;
      }

      id = R.id.vVPAContainer;
      LinearLayout vVPAContainer = ViewBindings.findChildViewById(rootView, id);
      if (vVPAContainer == null) {
        break missingId;
      }

      // This is reached only when all eight searches returned non-null views.
      return new MyLevelFragmentBinding((ScrollView) rootView, scrollView, vLevelContainer,
          vLevelDescription, vLevelScore, vLevelText, vLevelsWrapper, vNextAssessmentText,
          vTestLevelButton, vVPAContainer);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception text
    // shows a readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
