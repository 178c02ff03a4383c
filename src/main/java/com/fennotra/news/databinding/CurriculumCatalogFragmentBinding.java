/*
 * Provides typed access to the views of the curriculum_catalog_fragment layout, together with one
 * bindable Boolean, searchState. The static inflate and bind methods hand the layout id to
 * ViewDataBinding, which returns a concrete subclass of this type. Two subclasses appear here: the
 * default layout and the sw600dp layout. Each subclass keeps the view references that this
 * constructor stores and turns searchState into the visibility of vSearchLayout. Views are reached
 * through the public final fields. The search flag is set with setSearchState and read back with
 * getSearchState.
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

public abstract class CurriculumCatalogFragmentBinding extends ViewDataBinding {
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

  @NonNull
  public final MaterialCheckBox vFiltersAssignedStatusCheck;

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

  /**
   * Also null under the sw600dp binding, which has no search button slot.
   */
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
   * Can be null. Both subclasses unbox null as false, which hides vSearchLayout.
   */
  @Bindable
  protected Boolean mSearchState;

  /**
   * Both subclasses pass a local field count of zero because no observable fields are watched.
   * Each view is stored exactly as passed, null included.
   */
  protected CurriculumCatalogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView vCurriculumList, LinearLayout vEmptyContent, ImageButton vFilterButton,
      MaterialButton vFilterByLevelButton, MaterialButton vFilterByStatusButton,
      MaterialButton vFilterByTypeButton, FiltersView vFilters,
      MaterialCheckBox vFiltersAssignedStatusCheck, MaterialCheckBox vFiltersCompletedCheck,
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
    this.vFiltersAssignedStatusCheck = vFiltersAssignedStatusCheck;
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
   * Implementations store the value, mark it dirty, notify listeners and request a rebind. The
   * visibility change is applied later in executeBindings, not during this call.
   */
  public abstract void setSearchState(@Nullable Boolean searchState);

  @Nullable
  public Boolean getSearchState() {
    // Returns the stored Boolean as it is, so callers can get null rather than false.
    return mSearchState;
  }

  @NonNull
  public static CurriculumCatalogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurriculumCatalogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Parent and attachToRoot have the same meaning as in LayoutInflater.inflate. Passing a parent
    // without attaching still lets the layout_ attributes of the root element be applied.
    return ViewDataBinding.<CurriculumCatalogFragmentBinding>inflateInternal(inflater, R.layout.curriculum_catalog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CurriculumCatalogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CurriculumCatalogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the layout_ attributes of the root element are not turned into
    // LayoutParams until the caller adds the view to a container.
    return ViewDataBinding.<CurriculumCatalogFragmentBinding>inflateInternal(inflater, R.layout.curriculum_catalog_fragment, null, false, component);
  }

  public static CurriculumCatalogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CurriculumCatalogFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this layout. The base bind returns a general ViewDataBinding, which
    // is cast here.
    return (CurriculumCatalogFragmentBinding)bind(component, view, R.layout.curriculum_catalog_fragment);
  }
}
