/*
 * Gives typed access to the views of the achievement_test_complete_fragment layout, whose root is
 * a ScrollView with nine required descendants. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up each child in a fixed order and builds the binding only when
 * every lookup succeeds. The first id it cannot find ends the process with a NullPointerException.
 * After construction the binding keeps no state beyond these final references, and each of them
 * points into the tree returned by getRoot.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.fennotra.news.R;

public final class AchievementTestCompleteFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final MaterialButton vChooseUnitButton;

  @NonNull
  public final FrameLayout vChooseUnitContainer;

  @NonNull
  public final LinearLayout vContinueContainer;

  @NonNull
  public final MaterialTextView vContinueTitle;

  @NonNull
  public final TextView vHeader;

  @NonNull
  public final MaterialButton vHomeButton;

  @NonNull
  public final ImageView vImage;

  @NonNull
  public final TextView vScore;

  @NonNull
  public final LinearLayoutCompat vUnitsContainer;

  private AchievementTestCompleteFragmentBinding(@NonNull ScrollView rootView,
      @NonNull MaterialButton vChooseUnitButton, @NonNull FrameLayout vChooseUnitContainer,
      @NonNull LinearLayout vContinueContainer, @NonNull MaterialTextView vContinueTitle,
      @NonNull TextView vHeader, @NonNull MaterialButton vHomeButton, @NonNull ImageView vImage,
      @NonNull TextView vScore, @NonNull LinearLayoutCompat vUnitsContainer) {
    this.rootView = rootView;
    this.vChooseUnitButton = vChooseUnitButton;
    this.vChooseUnitContainer = vChooseUnitContainer;
    this.vContinueContainer = vContinueContainer;
    this.vContinueTitle = vContinueTitle;
    this.vHeader = vHeader;
    this.vHomeButton = vHomeButton;
    this.vImage = vImage;
    this.vScore = vScore;
    this.vUnitsContainer = vUnitsContainer;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static AchievementTestCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no layout params from a parent and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AchievementTestCompleteFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent, while a non-null parent still supplies layout params; attaching is done separately
    // below. When attachToParent is true the parent must not be null, since addView on null throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.achievement_test_complete_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AchievementTestCompleteFragmentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after any break it still holds the id whose
    // lookup failed; the code after the block reads it.
    int id;
    missingId: {
      id = com.kennedylanguages.app.android.R.id.vChooseUnitButton;
      // findChildViewById searches the descendants of rootView and yields null when none has the
      // id. Each null leaves the block at once, so later ids are not looked up.
      MaterialButton vChooseUnitButton = ViewBindings.findChildViewById(rootView, id);
      if (vChooseUnitButton == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vChooseUnitContainer;
      FrameLayout vChooseUnitContainer = ViewBindings.findChildViewById(rootView, id);
      if (vChooseUnitContainer == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vContinueContainer;
      LinearLayout vContinueContainer = ViewBindings.findChildViewById(rootView, id);
      if (vContinueContainer == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vContinueTitle;
      MaterialTextView vContinueTitle = ViewBindings.findChildViewById(rootView, id);
      if (vContinueTitle == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vHeader;
      TextView vHeader = ViewBindings.findChildViewById(rootView, id);
      if (vHeader == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vHomeButton;
      MaterialButton vHomeButton = ViewBindings.findChildViewById(rootView, id);
      if (vHomeButton == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vImage;
      ImageView vImage = ViewBindings.findChildViewById(rootView, id);
      if (vImage == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vScore;
      TextView vScore = ViewBindings.findChildViewById(rootView, id);
      if (vScore == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vUnitsContainer;
      LinearLayoutCompat vUnitsContainer = ViewBindings.findChildViewById(rootView, id);
      if (vUnitsContainer == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // root passed to bind is not a ScrollView.
      return new AchievementTestCompleteFragmentBinding((ScrollView) rootView, vChooseUnitButton,
          vChooseUnitContainer, vContinueContainer, vContinueTitle, vHeader, vHomeButton, vImage,
          vScore, vUnitsContainer);
    }
    // Example: if the first four views exist but vHeader does not, id still holds vHeader's value,
    // and the message ends with that id's resource name from the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
