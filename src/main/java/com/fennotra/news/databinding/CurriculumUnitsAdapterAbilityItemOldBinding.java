/*
 * Declares the abstract binding for the ability item layout: two public view fields,
 * vAbilityContainer and vEnrollButton, plus a bindable CurriculumView that a subclass stores
 * through setCurriculum. Every static inflate and bind overload resolves the layout
 * curriculum_units_adapter_ability_item_old through ViewDataBinding. The overloads that take no
 * component pass DataBindingUtil's default component.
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

public abstract class CurriculumUnitsAdapterAbilityItemOldBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout vAbilityContainer;
    @NonNull
    public final MaterialButton vEnrollButton;
    /**
     * The views are assigned once here, and the fields are final. _localFieldCount tells
     * ViewDataBinding how many observable slots to reserve for this binding.
     */
    protected CurriculumUnitsAdapterAbilityItemOldBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout vAbilityContainer
        , MaterialButton vEnrollButton
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vAbilityContainer = vAbilityContainer;
        this.vEnrollButton = vEnrollButton;
    }
    public abstract void setCurriculum(@Nullable com.fennotra.news.view.catalog.old.CurriculumView curriculum);

    @Nullable
    public com.fennotra.news.view.catalog.old.CurriculumView getCurriculum() {
        return mCurriculum;
    }

    @Bindable
    @Nullable
    protected com.fennotra.news.view.catalog.old.CurriculumView mCurriculum;
    @NonNull
    public static CurriculumUnitsAdapterAbilityItemOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CurriculumUnitsAdapterAbilityItemOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CurriculumUnitsAdapterAbilityItemOldBinding>inflateInternal(inflater, com.fennotra.news.R.layout.curriculum_units_adapter_ability_item_old, root, attachToRoot, component);
    }
    @NonNull
    public static CurriculumUnitsAdapterAbilityItemOldBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CurriculumUnitsAdapterAbilityItemOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<CurriculumUnitsAdapterAbilityItemOldBinding>inflateInternal(inflater, com.fennotra.news.R.layout.curriculum_units_adapter_ability_item_old, null, false, component);
    }
    @NonNull
    public static CurriculumUnitsAdapterAbilityItemOldBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CurriculumUnitsAdapterAbilityItemOldBinding bind(@NonNull View view, @Nullable Object component) {
        return (CurriculumUnitsAdapterAbilityItemOldBinding)bind(component, view, com.fennotra.news.R.layout.curriculum_units_adapter_ability_item_old);
    }
}
