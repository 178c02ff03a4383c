/*
 * Binds the views of the learner_home_activity_classes layout to typed final fields, so callers
 * reach them without their own findViewById calls. Both inflate overloads create the view tree and
 * pass its root to bind. bind resolves twenty-one descendants by id, in field order, and then
 * builds the object through the private constructor. Lookup stops at the first id that does not
 * resolve, and bind then throws a NullPointerException naming that id, so a returned instance has
 * every field set. The root must be a LinearLayout, and it fills two slots: rootView, which
 * getRoot returns, and the public vClassesRoot field.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.fennotra.news.R;

/**
 * Holds one final reference per bound view. Instances come only from bind, because the constructor
 * is private, and no field is reassigned after construction.
 */
public final class LearnerHomeActivityClassesBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is the same object as vClassesRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not found by id lookup: bind fills it by casting the root view itself, so this field and
   * rootView always refer to one LinearLayout.
   */
  @NonNull
  public final LinearLayout vClassesRoot;

  @NonNull
  public final MaterialButton vFindGroupClass;

  /**
   * Typed as a card, while vFindPrivateClassButton is held separately as a button. Each is
   * resolved by its own lookup, and both must be present for bind to succeed.
   */
  @NonNull
  public final MaterialCardView vFindPrivateClass;

  @NonNull
  public final MaterialButton vFindPrivateClassButton;

  @NonNull
  public final MaterialCardView vGroupClass;

  @NonNull
  public final LinearLayout vGroupClassContainer;

  @NonNull
  public final ImageView vGroupClassImage;

  @NonNull
  public final MaterialButton vGroupClassJoinNow;

  @NonNull
  public final TextView vGroupClassLesson;

  @NonNull
  public final LinearLayout vGroupClassLessonContainer;

  @NonNull
  public final MaterialButton vGroupClassSeeSchedule;

  @NonNull
  public final TextView vGroupClassTime;

  @NonNull
  public final TextView vGroupClassTopic;

  /**
   * Declared as MaterialTextView rather than TextView, so the view with this id must be a
   * MaterialTextView or a subclass. Otherwise the assignment in bind fails with a
   * ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final MaterialTextView vGroupClassWith;

  @NonNull
  public final MaterialCardView vPrivateClass;

  @NonNull
  public final TextView vPrivateClassFocus;

  @NonNull
  public final MaterialButton vPrivateClassJoinNow;

  @NonNull
  public final MaterialButton vPrivateClassSeeSchedule;

  @NonNull
  public final ImageView vPrivateClassTeacherImage;

  @NonNull
  public final TextView vPrivateClassTime;

  @NonNull
  public final MaterialTextView vPrivateClassWith;

  @NonNull
  public final LinearLayout vTakeGroupClassContainer;

  /**
   * Stores the root and each child that bind has already resolved, unchanged. It does no null
   * checks of its own and relies on bind to have rejected missing views first.
   */
  private LearnerHomeActivityClassesBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout vClassesRoot, @NonNull MaterialButton vFindGroupClass,
      @NonNull MaterialCardView vFindPrivateClass, @NonNull MaterialButton vFindPrivateClassButton,
      @NonNull MaterialCardView vGroupClass, @NonNull LinearLayout vGroupClassContainer,
      @NonNull ImageView vGroupClassImage, @NonNull MaterialButton vGroupClassJoinNow,
      @NonNull TextView vGroupClassLesson, @NonNull LinearLayout vGroupClassLessonContainer,
      @NonNull MaterialButton vGroupClassSeeSchedule, @NonNull TextView vGroupClassTime,
      @NonNull TextView vGroupClassTopic, @NonNull MaterialTextView vGroupClassWith,
      @NonNull MaterialCardView vPrivateClass, @NonNull TextView vPrivateClassFocus,
      @NonNull MaterialButton vPrivateClassJoinNow,
      @NonNull MaterialButton vPrivateClassSeeSchedule,
      @NonNull ImageView vPrivateClassTeacherImage, @NonNull TextView vPrivateClassTime,
      @NonNull MaterialTextView vPrivateClassWith,
      @NonNull LinearLayout vTakeGroupClassContainer) {
    this.rootView = rootView;
    this.vClassesRoot = vClassesRoot;
    this.vFindGroupClass = vFindGroupClass;
    this.vFindPrivateClass = vFindPrivateClass;
    this.vFindPrivateClassButton = vFindPrivateClassButton;
    this.vGroupClass = vGroupClass;
    this.vGroupClassContainer = vGroupClassContainer;
    this.vGroupClassImage = vGroupClassImage;
    this.vGroupClassJoinNow = vGroupClassJoinNow;
    this.vGroupClassLesson = vGroupClassLesson;
    this.vGroupClassLessonContainer = vGroupClassLessonContainer;
    this.vGroupClassSeeSchedule = vGroupClassSeeSchedule;
    this.vGroupClassTime = vGroupClassTime;
    this.vGroupClassTopic = vGroupClassTopic;
    this.vGroupClassWith = vGroupClassWith;
    this.vPrivateClass = vPrivateClass;
    this.vPrivateClassFocus = vPrivateClassFocus;
    this.vPrivateClassJoinNow = vPrivateClassJoinNow;
    this.vPrivateClassSeeSchedule = vPrivateClassSeeSchedule;
    this.vPrivateClassTeacherImage = vPrivateClassTeacherImage;
    this.vPrivateClassTime = vPrivateClassTime;
    this.vPrivateClassWith = vPrivateClassWith;
    this.vTakeGroupClassContainer = vTakeGroupClassContainer;
  }

  /**
   * Returns the root passed at construction, narrowed to LinearLayout from the View that
   * ViewBinding declares. This is the view to add to a window or parent so the bound views are
   * shown.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the inflater has no parent to build layout params from and the
   * root's own layout_ attributes are dropped. The root stays detached until the caller adds
   * getRoot() somewhere.
   */
  @NonNull
  public static LearnerHomeActivityClassesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it. When parent is given, the root receives layout params
   * generated by that parent even if it is not attached to it.
   */
  @NonNull
  public static LearnerHomeActivityClassesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater and attaches by hand below, so the returned view is the
    // layout's own root. With true, inflate would return the parent instead, and bind would search
    // the wrong tree.
    View root = inflater.inflate(R.layout.learner_home_activity_classes, parent, false);
    // A true attachToParent needs a non-null parent, or parent.addView throws a
    // NullPointerException. Attachment happens before bind, so if an id is missing the exception
    // is thrown after the view has already been added.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LearnerHomeActivityClassesBinding bind(@NonNull View rootView) {
    // Cast before any lookup: a root that is not a LinearLayout throws a ClassCastException here,
    // ahead of every missing-id check.
    LinearLayout vClassesRoot = (LinearLayout) rootView;
    int id;
    // Labeled block used as the single exit for failures. Each lookup assigns id first, so a break
    // leaves id holding the id that failed, and the code after the block reports it. Only a
    // complete set of views reaches the return inside the block.
    missingId: {
      id = R.id.vFindGroupClass;
      // findChildViewById returns null when no view under the root has this id. A view of the
      // wrong type does not give null; it fails with a ClassCastException at this assignment.
      MaterialButton vFindGroupClass = ViewBindings.findChildViewById(rootView, id);
      if (vFindGroupClass == null) {
        break missingId;
      }

      id = R.id.vFindPrivateClass;
      MaterialCardView vFindPrivateClass = ViewBindings.findChildViewById(rootView, id);
      if (vFindPrivateClass == null) {
        break missingId;
      }

      id = R.id.vFindPrivateClassButton;
      MaterialButton vFindPrivateClassButton = ViewBindings.findChildViewById(rootView, id);
      if (vFindPrivateClassButton == null) {
        break missingId;
      }

      id = R.id.vGroupClass;
      MaterialCardView vGroupClass = ViewBindings.findChildViewById(rootView, id);
      if (vGroupClass == null) {
        break missingId;
      }

      id = R.id.vGroupClassContainer;
      LinearLayout vGroupClassContainer = ViewBindings.findChildViewById(rootView, id);
      if (vGroupClassContainer == null) {
        break missingId;
      }

      id = R.id.vGroupClassImage;
      ImageView vGroupClassImage = ViewBindings.findChildViewById(rootView, id);
      if (vGroupClassImage == null) {
        break missingId;
      }

      id = R.id.vGroupClassJoinNow;
      MaterialButton vGroupClassJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (vGroupClassJoinNow == null) {
        break missingId;
      }

      id = R.id.vGroupClassLesson;
      TextView vGroupClassLesson = ViewBindings.findChildViewById(rootView, id);
      if (vGroupClassLesson == null) {
        break missingId;
      }

      id = R.id.vGroupClassLessonContainer;
      LinearLayout vGroupClassLessonContainer = ViewBindings.findChildViewById(rootView, id);
      if (vGroupClassLessonContainer == null) {
        break missingId;
      }

      id = R.id.vGroupClassSeeSchedule;
      MaterialButton vGroupClassSeeSchedule = ViewBindings.findChildViewById(rootView, id);
      if (vGroupClassSeeSchedule == null) {
        break missingId;
      }

      id = R.id.vGroupClassTime;
      TextView vGroupClassTime = ViewBindings.findChildViewById(rootView, id);
      if (vGroupClassTime == null) {
        break missingId;
      }

      id = R.id.vGroupClassTopic;
      TextView vGroupClassTopic = ViewBindings.findChildViewById(rootView, id);
      if (vGroupClassTopic == null) {
        break missingId;
      }

      id = R.id.vGroupClassWith;
      MaterialTextView vGroupClassWith = ViewBindings.findChildViewById(rootView, id);
      if (vGroupClassWith == null) {
        break missingId;
      }

      id = R.id.vPrivateClass;
      MaterialCardView vPrivateClass = ViewBindings.findChildViewById(rootView, id);
      if (vPrivateClass == null) {
        break missingId;
      }

      id = R.id.vPrivateClassFocus;
      TextView vPrivateClassFocus = ViewBindings.findChildViewById(rootView, id);
      if (vPrivateClassFocus == null) {
        break missingId;
      }

      id = R.id.vPrivateClassJoinNow;
      MaterialButton vPrivateClassJoinNow = ViewBindings.findChildViewById(rootView, id);
      if (vPrivateClassJoinNow == null) {
        break missingId;
      }

      id = R.id.vPrivateClassSeeSchedule;
      MaterialButton vPrivateClassSeeSchedule = ViewBindings.findChildViewById(rootView, id);
      if (vPrivateClassSeeSchedule == null) {
        break missingId;
      }

      id = R.id.vPrivateClassTeacherImage;
      ImageView vPrivateClassTeacherImage = ViewBindings.findChildViewById(rootView, id);
      if (vPrivateClassTeacherImage == null) {
        break missingId;
      }

      id = R.id.vPrivateClassTime;
      TextView vPrivateClassTime = ViewBindings.findChildViewById(rootView, id);
      if (vPrivateClassTime == null) {
        break missingId;
      }

      id = R.id.vPrivateClassWith;
      MaterialTextView vPrivateClassWith = ViewBindings.findChildViewById(rootView, id);
      if (vPrivateClassWith == null) {
        break missingId;
      }

      id = R.id.vTakeGroupClassContainer;
      LinearLayout vTakeGroupClassContainer = ViewBindings.findChildViewById(rootView, id);
      if (vTakeGroupClassContainer == null) {
        break missingId;
      }

      // Reached only after all twenty-one lookups succeed. The root is passed twice, once as
      // rootView and once as vClassesRoot.
      return new LearnerHomeActivityClassesBinding((LinearLayout) rootView, vClassesRoot,
          vFindGroupClass, vFindPrivateClass, vFindPrivateClassButton, vGroupClass,
          vGroupClassContainer, vGroupClassImage, vGroupClassJoinNow, vGroupClassLesson,
          vGroupClassLessonContainer, vGroupClassSeeSchedule, vGroupClassTime, vGroupClassTopic,
          vGroupClassWith, vPrivateClass, vPrivateClassFocus, vPrivateClassJoinNow,
          vPrivateClassSeeSchedule, vPrivateClassTeacherImage, vPrivateClassTime, vPrivateClassWith,
          vTakeGroupClassContainer);
    }
    // Converts the failing numeric id back to its resource name. For example, a missing
    // vGroupClassTime gives a message ending in id/vGroupClassTime rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that handle missing-view failures must catch
    // that type. No partially filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
