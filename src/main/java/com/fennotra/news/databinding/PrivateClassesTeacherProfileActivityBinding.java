/*
 * Holds typed references to the views of a teacher profile layout, so callers look each child up
 * once instead of on every use. Callers either inflate the layout through inflate, which hands the
 * new root to bind, or call bind on a root that already exists. bind checks every required child
 * and returns a complete instance, or throws naming the first id it could not find. The toolbar is
 * wrapped in its own nested binding. Every field is final and set once in the private constructor,
 * so an instance never changes after bind returns it.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.fennotra.news.R;

@SuppressWarnings("all")
public final class PrivateClassesTeacherProfileActivityBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and returned through getRoot, whose return type narrows the
   * ViewBinding contract to LinearLayout so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds a nested binding rather than a plain view, built in bind from the toolbar view as soon
   * as that view is found.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final LinearLayout vAdditionalInfoContainer;

  @NonNull
  public final TextView vCertification;

  @NonNull
  public final AutoCompleteTextView vChosenLength;

  @NonNull
  public final LinearLayout vContainer;

  @NonNull
  public final TextView vEducation;

  @NonNull
  public final TextView vExperience;

  @NonNull
  public final TextView vLanguages;

  @NonNull
  public final LinearLayout vLanguagesContainer;

  @NonNull
  public final TextView vLocation;

  @NonNull
  public final LinearLayout vLocationContainer;

  @NonNull
  public final MaterialButton vMoreButton;

  @NonNull
  public final TextView vNoCredits;

  @NonNull
  public final TextView vPersonal;

  @NonNull
  public final TextView vSpeciality;

  @NonNull
  public final ImageView vTeacherImage;

  @NonNull
  public final TextView vTeacherName;

  @NonNull
  public final RecyclerView vTimesRecycler;

  private PrivateClassesTeacherProfileActivityBinding(@NonNull LinearLayout rootView,
      @NonNull ToolbarBinding toolbar, @NonNull LinearLayout vAdditionalInfoContainer,
      @NonNull TextView vCertification, @NonNull AutoCompleteTextView vChosenLength,
      @NonNull LinearLayout vContainer, @NonNull TextView vEducation, @NonNull TextView vExperience,
      @NonNull TextView vLanguages, @NonNull LinearLayout vLanguagesContainer,
      @NonNull TextView vLocation, @NonNull LinearLayout vLocationContainer,
      @NonNull MaterialButton vMoreButton, @NonNull TextView vNoCredits,
      @NonNull TextView vPersonal, @NonNull TextView vSpeciality, @NonNull ImageView vTeacherImage,
      @NonNull TextView vTeacherName, @NonNull RecyclerView vTimesRecycler) {
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.vAdditionalInfoContainer = vAdditionalInfoContainer;
    this.vCertification = vCertification;
    this.vChosenLength = vChosenLength;
    this.vContainer = vContainer;
    this.vEducation = vEducation;
    this.vExperience = vExperience;
    this.vLanguages = vLanguages;
    this.vLanguagesContainer = vLanguagesContainer;
    this.vLocation = vLocation;
    this.vLocationContainer = vLocationContainer;
    this.vMoreButton = vMoreButton;
    this.vNoCredits = vNoCredits;
    this.vPersonal = vPersonal;
    this.vSpeciality = vSpeciality;
    this.vTeacherImage = vTeacherImage;
    this.vTeacherName = vTeacherName;
    this.vTimesRecycler = vTimesRecycler;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PrivateClassesTeacherProfileActivityBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout attributes are not turned into layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PrivateClassesTeacherProfileActivityBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than
    // parent. A non-null parent only supplies layout params for the root, and attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.private_classes_teacher_profile_activity, parent, false);
    // Passing true with a null parent throws NullPointerException at addView, so callers must
    // supply a parent whenever they ask to attach.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PrivateClassesTeacherProfileActivityBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id of the first view that was not found.
    int id;
    // The labeled block is the single failure exit: any break skips the return and falls through
    // to the throw after the block.
    missingId: {
      // The ids come from the com.kennedylanguages.app.android R class, while the layout comes
      // from com.fennotra.news.R. These ids must be the ones used in that layout, or the lookups fail.
      id = com.kennedylanguages.app.android.R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Any exception from ToolbarBinding.bind is raised here, before the later ids are checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = com.kennedylanguages.app.android.R.id.vAdditionalInfoContainer;
      LinearLayout vAdditionalInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (vAdditionalInfoContainer == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vCertification;
      TextView vCertification = ViewBindings.findChildViewById(rootView, id);
      if (vCertification == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vChosenLength;
      AutoCompleteTextView vChosenLength = ViewBindings.findChildViewById(rootView, id);
      if (vChosenLength == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vContainer;
      LinearLayout vContainer = ViewBindings.findChildViewById(rootView, id);
      if (vContainer == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vEducation;
      TextView vEducation = ViewBindings.findChildViewById(rootView, id);
      if (vEducation == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vExperience;
      TextView vExperience = ViewBindings.findChildViewById(rootView, id);
      if (vExperience == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vLanguages;
      TextView vLanguages = ViewBindings.findChildViewById(rootView, id);
      if (vLanguages == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vLanguagesContainer;
      LinearLayout vLanguagesContainer = ViewBindings.findChildViewById(rootView, id);
      if (vLanguagesContainer == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vLocation;
      TextView vLocation = ViewBindings.findChildViewById(rootView, id);
      if (vLocation == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vLocationContainer;
      LinearLayout vLocationContainer = ViewBindings.findChildViewById(rootView, id);
      if (vLocationContainer == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vMoreButton;
      MaterialButton vMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (vMoreButton == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vNoCredits;
      TextView vNoCredits = ViewBindings.findChildViewById(rootView, id);
      if (vNoCredits == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vPersonal;
      TextView vPersonal = ViewBindings.findChildViewById(rootView, id);
      if (vPersonal == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vSpeciality;
      TextView vSpeciality = ViewBindings.findChildViewById(rootView, id);
      if (vSpeciality == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vTeacherImage;
      ImageView vTeacherImage = ViewBindings.findChildViewById(rootView, id);
      if (vTeacherImage == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vTeacherName;
      TextView vTeacherName = ViewBindings.findChildViewById(rootView, id);
      if (vTeacherName == null) {
        break missingId;
      }

      id = com.kennedylanguages.app.android.R.id.vTimesRecycler;
      RecyclerView vTimesRecycler = ViewBindings.findChildViewById(rootView, id);
      if (vTimesRecycler == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout. Any other root type throws
      // ClassCastException here, even after every child lookup has passed.
      return new PrivateClassesTeacherProfileActivityBinding((LinearLayout) rootView, binding_toolbar,
          vAdditionalInfoContainer, vCertification, vChosenLength, vContainer, vEducation,
          vExperience, vLanguages, vLanguagesContainer, vLocation, vLocationContainer, vMoreButton,
          vNoCredits, vPersonal, vSpeciality, vTeacherImage, vTeacherName, vTimesRecycler);
    }
    // Example: if vCertification and vTimesRecycler are both absent, the toolbar and
    // vAdditionalInfoContainer lookups pass, the third lookup breaks, and only vCertification's
    // name appears in the message. getResourceName gives the package:type/entry form and throws
    // Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
