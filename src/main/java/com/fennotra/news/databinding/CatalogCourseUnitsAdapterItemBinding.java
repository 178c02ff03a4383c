/*
 * Binding base for one unit card in the course units list. It exposes the card's views, two nested
 * lesson-row bindings and two bindable variables: the unit model and its CurriculumUnitObject.Unit
 * view data. The setters are abstract, so a subclass owns storing mUnit and mUnitView and
 * scheduling the rebind. The getters only read the stored fields and return null before any set.
 * Inflate and bind overloads all point at catalog_course_units_adapter_item, with
 * DataBindingUtil's default component filled in where none is given.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.fennotra.news.R;
import com.fennotra.news.model.VoxyUnit;
import com.fennotra.news.view.catalog.v1.CurriculumUnitObject;

public abstract class CatalogCourseUnitsAdapterItemBinding extends ViewDataBinding {
  /**
   * vBone1 and vBone2 are CatalogCourseLessonItemBinding objects, not views. Reach their text
   * through each one's vLessonNumber and vLessonText.
   */
  @NonNull
  public final CatalogCourseLessonItemBinding vBone1;

  @NonNull
  public final CatalogCourseLessonItemBinding vBone2;

  @NonNull
  public final LinearLayout vButtonsContainer;

  @NonNull
  public final CardView vCard;

  @NonNull
  public final LinearLayout vData;

  @NonNull
  public final TextView vDescription;

  @NonNull
  public final ImageView vImage;

  @NonNull
  public final ImageView vImageCover;

  @NonNull
  public final ImageButton vLessButton;

  @NonNull
  public final MaterialButton vLessonsButton;

  @NonNull
  public final LinearLayout vLessonsContainer;

  @NonNull
  public final TextView vName;

  @NonNull
  public final MaterialButton vRetakeButton;

  @NonNull
  public final MaterialButton vStartButton;

  /**
   * Holds the unit model stored by the subclass setter; null until set.
   */
  @Bindable
  protected VoxyUnit mUnit;

  /**
   * Kept apart from mUnit, so the two variables are set independently through their own setters,
   * and either may be null while the other is not.
   */
  @Bindable
  protected CurriculumUnitObject.Unit mUnitView;

  /**
   * Views are assigned in parameter order, with the two lesson bindings ahead of the plain views.
   * A subclass must pass each one in its matching slot.
   */
  protected CatalogCourseUnitsAdapterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CatalogCourseLessonItemBinding vBone1,
      CatalogCourseLessonItemBinding vBone2, LinearLayout vButtonsContainer, CardView vCard,
      LinearLayout vData, TextView vDescription, ImageView vImage, ImageView vImageCover,
      ImageButton vLessButton, MaterialButton vLessonsButton, LinearLayout vLessonsContainer,
      TextView vName, MaterialButton vRetakeButton, MaterialButton vStartButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vBone1 = vBone1;
    this.vBone2 = vBone2;
    this.vButtonsContainer = vButtonsContainer;
    this.vCard = vCard;
    this.vData = vData;
    this.vDescription = vDescription;
    this.vImage = vImage;
    this.vImageCover = vImageCover;
    this.vLessButton = vLessButton;
    this.vLessonsButton = vLessonsButton;
    this.vLessonsContainer = vLessonsContainer;
    this.vName = vName;
    this.vRetakeButton = vRetakeButton;
    this.vStartButton = vStartButton;
  }

  /**
   * Implemented by a subclass, which stores the value in mUnit for getUnit to return.
   */
  public abstract void setUnit(@Nullable VoxyUnit unit);

  @Nullable
  public VoxyUnit getUnit() {
    return mUnit;
  }

  /**
   * Implemented by a subclass, which stores the value in mUnitView for getUnitView to return.
   */
  public abstract void setUnitView(@Nullable CurriculumUnitObject.Unit unitView);

  @Nullable
  public CurriculumUnitObject.Unit getUnitView() {
    // Returns null until setUnitView has stored a value.
    return mUnitView;
  }

  @NonNull
  public static CatalogCourseUnitsAdapterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached card. Use the three-argument overload to pass a parent when list layout
    // params are needed.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CatalogCourseUnitsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CatalogCourseUnitsAdapterItemBinding>inflateInternal(inflater, R.layout.catalog_course_units_adapter_item, null, false, component);
  }

  @NonNull
  public static CatalogCourseUnitsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CatalogCourseUnitsAdapterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate and bind path is keyed to catalog_course_units_adapter_item, so a change to the
    // layout resource must reach each of these calls.
    return ViewDataBinding.<CatalogCourseUnitsAdapterItemBinding>inflateInternal(inflater, R.layout.catalog_course_units_adapter_item, root, attachToRoot, component);
  }

  public static CatalogCourseUnitsAdapterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CatalogCourseUnitsAdapterItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from catalog_course_units_adapter_item for the cast to this type to hold.
    return (CatalogCourseUnitsAdapterItemBinding)bind(component, view, R.layout.catalog_course_units_adapter_item);
  }
}
