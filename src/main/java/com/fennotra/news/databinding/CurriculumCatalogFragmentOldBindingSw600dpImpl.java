/*
 * Binds the sw600dp variant of the same catalog layout to CurriculumCatalogFragmentOldBinding; its
 * root is a ConstraintLayout tagged "tablet". It fills the shared base fields from 22 slots and
 * passes null for two of them, because this id table has no vFilterButton or vSearchButton. As in
 * the phone binding, the only bound value is the Boolean search state. Setters mark bits in
 * mDirtyFlags under the object's lock and request a rebind, and executeBindings consumes the bits
 * to show or hide vSearchLayout.
 */
package com.fennotra.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CurriculumCatalogFragmentOldBindingSw600dpImpl extends CurriculumCatalogFragmentOldBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers differ from the phone table (for example vSearchField is slot 2 here and slot 5
     * there), so the constructor's casts must match this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fennotra.news.R.id.vSearchField, 2);
        sViewsWithIds.put(com.kennedylanguages.app.android.R.id.vFilters, 3);
        sViewsWithIds.put(com.fennotra.news.R.id.vFilterByTypeButton, 4);
        sViewsWithIds.put(com.fennotra.news.R.id.vTypeFilters, 5);
        sViewsWithIds.put(com.fennotra.news.R.id.vFiltersCoursesCheck, 6);
        sViewsWithIds.put(com.fennotra.news.R.id.vFiltersCourseUnitsCheck, 7);
        sViewsWithIds.put(com.fennotra.news.R.id.vFiltersDynamicUnitsCheck, 8);
        sViewsWithIds.put(com.fennotra.news.R.id.vFilterByStatusButton, 9);
        sViewsWithIds.put(com.fennotra.news.R.id.vStatusFilters, 10);
        sViewsWithIds.put(com.fennotra.news.R.id.vFiltersAllStatusCheck, 11);
        sViewsWithIds.put(com.fennotra.news.R.id.vFiltersNotEnrolledCheck, 12);
        sViewsWithIds.put(com.fennotra.news.R.id.vFiltersEnrolledCheck, 13);
        sViewsWithIds.put(com.fennotra.news.R.id.vFiltersCompletedCheck, 14);
        sViewsWithIds.put(com.fennotra.news.R.id.vFilterByLevelButton, 15);
        sViewsWithIds.put(com.fennotra.news.R.id.vLevelFilters, 16);
        sViewsWithIds.put(com.kennedylanguages.app.android.R.id.vLevelBar, 17);
        sViewsWithIds.put(com.kennedylanguages.app.android.R.id.vLevelsText, 18);
        sViewsWithIds.put(com.fennotra.news.R.id.vScroll, 19);
        sViewsWithIds.put(com.kennedylanguages.app.android.R.id.vEmptyContent, 20);
        sViewsWithIds.put(com.fennotra.news.R.id.vCurriculumList, 21);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CurriculumCatalogFragmentOldBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots cover indexes 0 through 21. Slot 0 is the root and slot 1 is vSearchLayout;
        // neither is listed in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private CurriculumCatalogFragmentOldBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The two null arguments sit where the phone binding passes vFilterButton and
        // vSearchButton. The matching base fields are therefore null in this variant, and any code
        // using them must check for null first.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , null
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (com.fennotra.news.view.custom.FiltersView) bindings[3]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[11]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[14]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[7]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[6]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[8]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[13]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[12]
            , (com.appyvet.materialrangebar.RangeBar) bindings[17]
            , (android.view.View) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (androidx.core.widget.NestedScrollView) bindings[19]
            , null
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag "tablet" distinguishes this root from the phone root, which is tagged "phone".
        this.mboundView0.setTag("tablet");
        this.vSearchLayout.setTag(null);
        setRootTag(root);
        // The first pass runs with a null search state, which safeUnbox reads as false, so
        // vSearchLayout starts out GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An invalidation overwrites any pending bits with 0x2, which still falls inside
                // the 0x3 mask that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Only 0x1 and 0x2 are ever stored here after construction, so this is true exactly
            // while a set or an invalidation is waiting for its pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one handled; any other id returns false and leaves the state
        // unchanged, and a non-Boolean value fails at the cast.
        if (2 == variableId) {
            setSearchState((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchState(@Nullable java.lang.Boolean SearchState) {
        // Setting the same value again still marks 0x1 and schedules a pass, because there is no
        // equality check.
        this.mSearchState = SearchState;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override protected boolean onFieldChange(int localFieldId, Object object, int fieldId) { return false; }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are cleared before the views are touched, a change that arrives
            // while this method runs is kept for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean searchState = mSearchState;
        int searchStateVSearchLayoutAndroidVisibilityVISIBLEVSearchLayoutAndroidVisibilityGONE = 0;

        // Example: a Boolean.TRUE search state unboxes to true and yields VISIBLE, while null or
        // false yields GONE.
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(searchState)
                boolean androidxDatabindingViewDataBindingSafeUnboxSearchState = androidx.databinding.ViewDataBinding.safeUnbox(searchState);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSearchState) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(searchState) ? View.VISIBLE : View.GONE
                searchStateVSearchLayoutAndroidVisibilityVISIBLEVSearchLayoutAndroidVisibilityGONE = ((androidxDatabindingViewDataBindingSafeUnboxSearchState) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The visibility is written only when bit 0x1 or 0x2 was pending, so a pass caused by
            // other bits leaves the view as it is.
            this.vSearchLayout.setVisibility(searchStateVSearchLayoutAndroidVisibilityVISIBLEVSearchLayoutAndroidVisibilityGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
