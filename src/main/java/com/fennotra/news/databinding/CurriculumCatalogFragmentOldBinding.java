/*
 * Provides typed access to the views of the curriculum_catalog_fragment_old layout and holds one
 * bindable Boolean, searchState. Its view fields match the current catalog binding, except that
 * vFiltersAllStatusCheck takes the place of the assigned-status checkbox. The static inflate and
 * bind methods pass the curriculum_catalog_fragment_old layout id to ViewDataBinding, which
 * returns the concrete subclass. The subclass stores the views through this constructor and
 * applies searchState through setSearchState.
 */
package com.fennotra.news.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.appyvet.materialrangebar.RangeBar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.fennotra.news.R;
import com.fennotra.news.view.custom.FiltersView;

public abstract class CurriculumCatalogFragmentOldBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView vCurriculumList;

  @NonNull
  public final LinearLayout vEmptyContent;

  @NonNull
  public final ImageButton vFilterButton;

  @NonNull
  public final MaterialButton vFilterByLevelButton;

  @NonNull
  public final MaterialButton vFilterByStatusButton;

  @NonNull
  public final MaterialButton vFilterByTypeButton;

  @NonNull
  public final FiltersView vFilters;

  /**
   * This checkbox takes the place of the assigned-status check in the current layout, and it is
   * the eighth constructor argument.
   */
  @NonNull
  public final MaterialCheckBox vFiltersAllStatusCheck;

  @NonNull
  public final MaterialCheckBox vFiltersCompletedCheck;

  @NonNull
  public final MaterialCheckBox vFiltersCourseUnitsCheck;

  @NonNull
  public final MaterialCheckBox vFiltersCoursesCheck;

  @NonNull
  public final MaterialCheckBox vFiltersDynamicUnitsCheck;

  @NonNull
  public final MaterialCheckBox vFiltersEnrolledCheck;

  @NonNull
  public final MaterialCheckBox vFiltersNotEnrolledCheck;

  @NonNull
  public final RangeBar vLevelBar;

  @NonNull
  public final View vLevelFilters;

  @NonNull
  public final TextView vLevelsText;

  @NonNull
  public final NestedScrollView vScroll;

  @NonNull
  public final MaterialButton vSearchButton;

  @NonNull
  public final TextInputEditText vSearchField;

  @NonNull
  public final TextInputLayout vSearchLayout;

  @NonNull
  public final LinearLayout vStatusFilters;

  @NonNull
  public final LinearLayout vTypeFilters;

  /**
   * Can be null. getSearchState returns it unchanged, without unboxing.
   */
  @Bindable
  protected Boolean mSearchState;

  /**
   * The view arguments must arrive in this exact order. Each one is stored as passed, and any null
   * passed in is kept.
   */
  protected CurriculumCatalogFragmentOldBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView vCurriculumList, LinearLayout vEmptyContent,
      ImageButton vFilterButton, MaterialButton vFilterByLevelButton,
      MaterialButton vFilterByStatusButton, MaterialButton vFilterByTypeButton, FiltersView vFilters,
      MaterialCheckBox vFiltersAllStatusCheck, MaterialCheckBox vFiltersCompletedCheck,
      MaterialCheckBox vFiltersCourseUnitsCheck, MaterialCheckBox vFiltersCoursesCheck,
      MaterialCheckBox vFiltersDynamicUnitsCheck, MaterialCheckBox vFiltersEnrolledCheck,
      MaterialCheckBox vFiltersNotEnrolledCheck, RangeBar vLevelBar, View vLevelFilters,
      TextView vLevelsText, NestedScrollView vScroll, MaterialButton vSearchButton,
      TextInputEditText vSearchField, TextInputLayout vSearchLayout, LinearLayout vStatusFilters,
      LinearLayout vTypeFilters) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vCurriculumList = vCurriculumList;
    this.vEmptyContent = vEmptyContent;
    this.vFilterButton = vFilterButton;
    this.vFilterByLevelButton = vFilterByLevelButton;
    this.vFilterByStatusButton = vFilterByStatusButton;
    this.vFilterByTypeButton = vFilterByTypeButton;
    this.vFilters = vFilters;
    this.vFiltersAllStatusCheck = vFiltersAllStatusCheck;
    this.vFiltersCompletedCheck = vFiltersCompletedCheck;
    this.vFiltersCourseUnitsCheck = vFiltersCourseUnitsCheck;
    this.vFiltersCoursesCheck = vFiltersCoursesCheck;
    this.vFiltersDynamicUnitsCheck = vFiltersDynamicUnitsCheck;
    this.vFiltersEnrolledCheck = vFiltersEnrolledCheck;
    this.vFiltersNotEnrolledCheck = vFiltersNotEnrolledCheck;
    this.vLevelBar = vLevelBar;
    this.vLevelFilters = vLevelFilters;
    this.vLevelsText = vLevelsText;
    this.vScroll = vScroll;
    this.vSearchButton = vSearchButton;
    this.vSearchField = vSearchField;
    this.vSearchLayout = vSearchLayout;
    this.vStatusFilters = vStatusFilters;
    this.vTypeFilters = vTypeFilters;
  }

  /**
   * The subclass decides how the value affects the views and when the change is applied.
   */
  public abstract void setSearchState(@Nullable Boolean searchState);

  @Nullable
  public Boolean getSearchState() {
    return mSearchState;
  }

  @NonNull
  public static CurriculumCatalogFragmentOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurriculumCatalogFragmentOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates curriculum_catalog_fragment_old, so the result fits only views from that layout,
    // not the current catalog layout.
    return ViewDataBinding.<CurriculumCatalogFragmentOldBinding>inflateInternal(inflater, R.layout.curriculum_catalog_fragment_old, root, attachToRoot, component);
  }

  @NonNull
  public static CurriculumCatalogFragmentOldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurriculumCatalogFragmentOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach, so the caller adds the root view itself.
    return ViewDataBinding.<CurriculumCatalogFragmentOldBinding>inflateInternal(inflater, R.layout.curriculum_catalog_fragment_old, null, false, component);
  }

  public static CurriculumCatalogFragmentOldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CurriculumCatalogFragmentOldBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must have been inflated from curriculum_catalog_fragment_old. The binding returned
    // by the base bind is cast to this type.
    return (CurriculumCatalogFragmentOldBinding)bind(component, view, R.layout.curriculum_catalog_fragment_old);
  }
}
