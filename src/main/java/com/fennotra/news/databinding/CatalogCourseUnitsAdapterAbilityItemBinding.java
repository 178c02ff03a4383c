/*
 * Binding base for the units ability row. It exposes the row's ability container, its enroll
 * button and one bindable variable, the curriculum. Callers supply the curriculum through
 * setCurriculum, which is abstract here so the subclass decides how a change triggers rebinding,
 * and read it back through getCurriculum. Inflate overloads go through
 * ViewDataBinding.inflateInternal with catalog_course_units_adapter_ability_item, and bind
 * overloads go through the base bind lookup. The overloads without a component use
 * DataBindingUtil's default.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.fennotra.news.R;
import com.fennotra.news.view.catalog.v1.CatalogView;

public abstract class CatalogCourseUnitsAdapterAbilityItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout vAbilityContainer;

  @NonNull
  public final MaterialButton vEnrollButton;

  @Bindable
  protected CatalogView.CurriculumView mCurriculum;

  /**
   * _localFieldCount goes to the base class unchanged; the two views fill the final fields.
   */
  protected CatalogCourseUnitsAdapterAbilityItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout vAbilityContainer, MaterialButton vEnrollButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vAbilityContainer = vAbilityContainer;
    this.vEnrollButton = vEnrollButton;
  }

  /**
   * A subclass stores the value in mCurriculum; getCurriculum only reads that field back.
   */
  public abstract void setCurriculum(@Nullable CatalogView.CurriculumView curriculum);

  @Nullable
  public CatalogView.CurriculumView getCurriculum() {
    // Returns null until a curriculum has been set, so callers must handle null.
    return mCurriculum;
  }

  @NonNull
  public static CatalogCourseUnitsAdapterAbilityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached row with no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CatalogCourseUnitsAdapterAbilityItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<CatalogCourseUnitsAdapterAbilityItemBinding>inflateInternal(inflater, R.layout.catalog_course_units_adapter_ability_item, null, false, component);
  }

  @NonNull
  public static CatalogCourseUnitsAdapterAbilityItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static CatalogCourseUnitsAdapterAbilityItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // root supplies layout params for the inflated row even when attachToRoot is false.
    return ViewDataBinding.<CatalogCourseUnitsAdapterAbilityItemBinding>inflateInternal(inflater, R.layout.catalog_course_units_adapter_ability_item, root, attachToRoot, component);
  }

  public static CatalogCourseUnitsAdapterAbilityItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static CatalogCourseUnitsAdapterAbilityItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from catalog_course_units_adapter_ability_item for the cast to hold.
    return (CatalogCourseUnitsAdapterAbilityItemBinding)bind(component, view, R.layout.catalog_course_units_adapter_ability_item);
  }
}
