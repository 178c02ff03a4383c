/*
 * Binds the phone variant of the old curriculum catalog layout. It maps the inflated view tree
 * into the base binding's view fields and keeps one bound value, the Boolean search state, which
 * controls whether vSearchLayout is visible. setSearchState and invalidateAll record bits in
 * mDirtyFlags under the object's lock and then request a rebind. executeBindings later takes and
 * clears those bits and applies the visibility. Bit 0x1 means the search state was set and bit 0x2
 * means a full invalidation; either one makes executeBindings recompute.
 */
package com.fennotra.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CurriculumCatalogFragmentOldBindingImpl extends CurriculumCatalogFragmentOldBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slots 0 and 1 are not
     * listed here because the constructor takes them as the root FrameLayout and vSearchLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.fennotra.news.R.id.vScroll, 2);
        sViewsWithIds.put(com.fennotra.news.R.id.vSearchButton, 3);
        sViewsWithIds.put(com.kennedylanguages.app.android.R.id.vFilterButton, 4);
        sViewsWithIds.put(com.fennotra.news.R.id.vSearchField, 5);
        sViewsWithIds.put(com.kennedylanguages.app.android.R.id.vEmptyContent, 6);
        sViewsWithIds.put(com.fennotra.news.R.id.vCurriculumList, 7);
        sViewsWithIds.put(com.kennedylanguages.app.android.R.id.vFilters, 8);
        sViewsWithIds.put(com.fennotra.news.R.id.vFilterByTypeButton, 9);
        sViewsWithIds.put(com.fennotra.news.R.id.vTypeFilters, 10);
        sViewsWithIds.put(com.fennotra.news.R.id.vFiltersCoursesCheck, 11);
        sViewsWithIds.put(com.fennotra.news.R.id.vFiltersCourseUnitsCheck, 12);
        sViewsWithIds.put(com.fennotra.news.R.id.vFiltersDynamicUnitsCheck, 13);
        sViewsWithIds.put(com.fennotra.news.R.id.vFilterByStatusButton, 14);
        sViewsWithIds.put(com.fennotra.news.R.id.vStatusFilters, 15);
        sViewsWithIds.put(com.fennotra.news.R.id.vFiltersAllStatusCheck, 16);
        sViewsWithIds.put(com.fennotra.news.R.id.vFiltersNotEnrolledCheck, 17);
        sViewsWithIds.put(com.fennotra.news.R.id.vFiltersEnrolledCheck, 18);
        sViewsWithIds.put(com.fennotra.news.R.id.vFiltersCompletedCheck, 19);
        sViewsWithIds.put(com.fennotra.news.R.id.vFilterByLevelButton, 20);
        sViewsWithIds.put(com.fennotra.news.R.id.vLevelFilters, 21);
        sViewsWithIds.put(com.kennedylanguages.app.android.R.id.vLevelBar, 22);
        sViewsWithIds.put(com.kennedylanguages.app.android.R.id.vLevelsText, 23);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    /**
     * mapBindings walks the root into 24 slots, indexes 0 through 23, matching the highest slot in
     * sViewsWithIds, before the private constructor casts them.
     */
    public CurriculumCatalogFragmentOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private CurriculumCatalogFragmentOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order: the
        // RecyclerView from slot 7 comes first, and the search layout from slot 1 is second to
        // last. The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange returns false.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageButton) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[20]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[9]
            , (com.fennotra.news.view.custom.FiltersView) bindings[8]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[16]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[19]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[12]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[11]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[13]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[18]
            , (com.google.android.material.checkbox.MaterialCheckBox) bindings[17]
            , (com.appyvet.materialrangebar.RangeBar) bindings[22]
            , (android.view.View) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (androidx.core.widget.NestedScrollView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root is tagged "phone", while the sw600dp binding tags its root "tablet", so the tag
        // differs between the two inflated layouts.
        this.mboundView0.setTag("phone");
        // vSearchLayout's tag is cleared once it has been mapped; setRootTag then associates the
        // root view with this binding.
        this.vSearchLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, which hides vSearchLayout because the search state is still
        // null at this point.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: 0x2 alone is enough, because executeBindings
                // treats any bit in the 0x3 mask as a reason to recompute.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones starting value;
            // executeBindings resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is accepted. A value that is not a Boolean throws ClassCastException
        // from the cast, and any other id returns false without touching state.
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
        // The field is written before the flag is set, so the scheduled executeBindings reads the
        // new value. notifyPropertyChanged(2) informs listeners of this bindable property.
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
            // Reading and clearing the flags in one locked step means a setSearchState call made
            // during this pass sets fresh bits and causes another pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean searchState = mSearchState;
        int searchStateVSearchLayoutAndroidVisibilityVISIBLEVSearchLayoutAndroidVisibilityGONE = 0;

        // safeUnbox turns a null search state into false, so null or false gives GONE and true
        // gives VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(searchState)
                boolean androidxDatabindingViewDataBindingSafeUnboxSearchState = androidx.databinding.ViewDataBinding.safeUnbox(searchState);
            // The 0x4 and 0x8 bits only record which branch was taken; nothing later in this
            // method reads them.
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
            // GONE rather than INVISIBLE, so a hidden search layout takes up no space in the
            // layout.
            this.vSearchLayout.setVisibility(searchStateVSearchLayoutAndroidVisibilityVISIBLEVSearchLayoutAndroidVisibilityGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
