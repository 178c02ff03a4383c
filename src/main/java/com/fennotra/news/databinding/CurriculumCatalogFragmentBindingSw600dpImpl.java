/*
 * Binds the sw600dp variant of the curriculum catalog layout, whose root is a ConstraintLayout. It
 * uses its own id-to-slot map of 22 slots and fills the base fields from it. This layout has no
 * slots for the filter button or the search button, so those two base fields receive null. The
 * searchState handling is the same as the default variant: setters set dirty bits and request a
 * rebind, and executeBindings reads and clears the bits under a lock to set the visibility of
 * vSearchLayout.
 */
package com.fennotra.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennotra.news.R;

/*
 * For Layout Sw600dp
 */
public class CurriculumCatalogFragmentBindingSw600dpImpl extends CurriculumCatalogFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 is vSearchLayout, found by tag. The 20 ids here fill slots
        // 2 to 21, giving the 22 slots requested below. The slot numbers differ from the phone
        // variant's map.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vSearchField, 2);
        sViewsWithIds.put(com.kennedylanguages.app.android.R.id.vFilters, 3);
        sViewsWithIds.put(R.id.vFilterByTypeButton, 4);
        sViewsWithIds.put(R.id.vTypeFilters, 5);
        sViewsWithIds.put(R.id.vFiltersCoursesCheck, 6);
        sViewsWithIds.put(R.id.vFiltersCourseUnitsCheck, 7);
        sViewsWithIds.put(R.id.vFiltersDynamicUnitsCheck, 8);
        sViewsWithIds.put(R.id.vFilterByStatusButton, 9);
        sViewsWithIds.put(R.id.vStatusFilters, 10);
        sViewsWithIds.put(R.id.vFiltersAssignedStatusCheck, 11);
        sViewsWithIds.put(R.id.vFiltersNotEnrolledCheck, 12);
        sViewsWithIds.put(R.id.vFiltersEnrolledCheck, 13);
        sViewsWithIds.put(R.id.vFiltersCompletedCheck, 14);
        sViewsWithIds.put(R.id.vFilterByLevelButton, 15);
        sViewsWithIds.put(R.id.vLevelFilters, 16);
        sViewsWithIds.put(com.kennedylanguages.app.android.R.id.vLevelBar, 17);
        sViewsWithIds.put(com.kennedylanguages.app.android.R.id.vLevelsText, 18);
        sViewsWithIds.put(R.id.vScroll, 19);
        sViewsWithIds.put(com.kennedylanguages.app.android.R.id.vEmptyContent, 20);
        sViewsWithIds.put(R.id.vCurriculumList, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public CurriculumCatalogFragmentBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills a 22-element array from the view tree, using the id map for named views and tags
        // for bound ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private CurriculumCatalogFragmentBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor. vFilterButton (third argument) and
        // vSearchButton are passed as null because this layout maps no slot for them. Any caller
        // that uses these fields must handle null.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageButton) null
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
            , (com.google.android.material.button.MaterialButton) null
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Marks the root with the string "tablet", where the default variant uses "phone".
        this.mboundView0.setTag("tablet");
        // Removes the binding tag from vSearchLayout once mapping has found it.
        this.vSearchLayout.setTag(null);
        setRootTag(root);
        // Runs an initial pass so vSearchLayout's visibility matches the current, possibly null,
        // searchState.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-rebind bit 0x2, overwriting the all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while either dirty bit is still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 2 and returns false for any other id. The cast to Boolean
        // throws if given another type.
        if (2 == variableId) {
            setSearchState((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSearchState(@Nullable Boolean SearchState) {
        this.mSearchState = SearchState;
        synchronized(this) {
            // Bit 0x1 is OR-ed in so a pending 0x2 from invalidateAll is not lost.
            mDirtyFlags |= 0x1L;
        }
        // Fires callbacks for property id 2 before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing together under the lock means a concurrent setSearchState produces
        // a separate, later pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean searchState = mSearchState;
        // read searchState ? View.VISIBLE : View.GONE
        int searchStateViewVISIBLEViewGONE = 0;

        // The body runs if searchState changed (0x1) or a full rebind is pending (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

                // read searchState
                boolean searchState1 = androidx.databinding.ViewDataBinding.safeUnbox(searchState);

                if((dirtyFlags & 0x3L) != 0) {
                    if(searchState1) {
                            // These branch bits are set only on the local copy and are not read
                            // again.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // read searchState ? View.VISIBLE : View.GONE
                    searchStateViewVISIBLEViewGONE = ((searchState1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // For example, true makes the search layout VISIBLE, while false or null makes it
                // GONE.
                this.vSearchLayout.setVisibility(searchStateViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchState
        flag 1 (0x2L): null
        flag 2 (0x4L): searchState ? View.VISIBLE : View.GONE
        flag 3 (0x8L): searchState ? View.VISIBLE : View.GONE
    flag mapping end*/
}
