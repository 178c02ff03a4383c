/*
 * Binds the default (phone) variant of the curriculum catalog layout. It first maps view ids to
 * slots in an array, then passes those slots to the base constructor as typed views. A searchState
 * change is recorded as a dirty bit and a rebind is requested. executeBindings later reads and
 * clears the bits under a lock, then shows or hides vSearchLayout. Dirty-flag access is
 * synchronized on the instance because setters and the binding pass can run at different times.
 */
package com.fennotra.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fennotra.news.R;

public class CurriculumCatalogFragmentBindingImpl extends CurriculumCatalogFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root and slot 1 is vSearchLayout, which is located by its binding tag
        // rather than by id. Slots 2 to 23 come from this map, which is why mapBindings below is
        // asked for 24 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vScroll, 2);
        sViewsWithIds.put(R.id.vSearchButton, 3);
        sViewsWithIds.put(com.kennedylanguages.app.android.R.id.vFilterButton, 4);
        sViewsWithIds.put(R.id.vSearchField, 5);
        sViewsWithIds.put(com.kennedylanguages.app.android.R.id.vEmptyContent, 6);
        sViewsWithIds.put(R.id.vCurriculumList, 7);
        sViewsWithIds.put(com.kennedylanguages.app.android.R.id.vFilters, 8);
        sViewsWithIds.put(R.id.vFilterByTypeButton, 9);
        sViewsWithIds.put(R.id.vTypeFilters, 10);
        sViewsWithIds.put(R.id.vFiltersCoursesCheck, 11);
        sViewsWithIds.put(R.id.vFiltersCourseUnitsCheck, 12);
        sViewsWithIds.put(R.id.vFiltersDynamicUnitsCheck, 13);
        sViewsWithIds.put(R.id.vFilterByStatusButton, 14);
        sViewsWithIds.put(R.id.vStatusFilters, 15);
        sViewsWithIds.put(R.id.vFiltersAssignedStatusCheck, 16);
        sViewsWithIds.put(R.id.vFiltersNotEnrolledCheck, 17);
        sViewsWithIds.put(R.id.vFiltersEnrolledCheck, 18);
        sViewsWithIds.put(R.id.vFiltersCompletedCheck, 19);
        sViewsWithIds.put(R.id.vFilterByLevelButton, 20);
        sViewsWithIds.put(R.id.vLevelFilters, 21);
        sViewsWithIds.put(com.kennedylanguages.app.android.R.id.vLevelBar, 22);
        sViewsWithIds.put(com.kennedylanguages.app.android.R.id.vLevelsText, 23);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CurriculumCatalogFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 24-element array, using the id map for
        // named views and tags for bound ones.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private CurriculumCatalogFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments must follow the order of the base constructor's parameters. For example,
        // vScroll's id maps to slot 2, so bindings[2] is cast to NestedScrollView and becomes the
        // base field vScroll.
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
        // Marks the root FrameLayout with the string "phone", which code holding the view can read
        // back with getTag.
        this.mboundView0.setTag("phone");
        // Clears the tag that identified vSearchLayout during mapping, so the view no longer
        // carries binding metadata.
        this.vSearchLayout.setTag(null);
        // Attaches this binding to the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Forces a first pass, so vSearchLayout gets a visibility even if searchState is never
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with bit 0x2, the flag that means the whole
                // binding needs rebinding.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it right away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left from invalidateAll or setSearchState counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 2 is handled. Any other id returns false so the caller knows the value
        // was not taken. A value that is not a Boolean throws ClassCastException in the cast.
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
            // Bit 0x1 marks searchState as changed. It is OR-ed in so a pending full rebind is
            // kept.
            mDirtyFlags |= 0x1L;
        }
        // Informs registered property callbacks that property id 2 has changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a setter called during this pass
        // sets fresh bits and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean searchState = mSearchState;
        // read searchState ? View.VISIBLE : View.GONE
        int searchStateViewVISIBLEViewGONE = 0;

        // Mask 0x3 covers both a searchState change (0x1) and a full rebind (0x2). Either one
        // recomputes the visibility.
        if ((dirtyFlags & 0x3L) != 0) {

                // read searchState
                boolean searchState1 = androidx.databinding.ViewDataBinding.safeUnbox(searchState);

                if((dirtyFlags & 0x3L) != 0) {
                    if(searchState1) {
                            // Bits 0x8 and 0x4 record which branch was taken, but only in the
                            // local copy. Nothing reads them after this point.
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }

                    // read searchState ? View.VISIBLE : View.GONE
                    searchStateViewVISIBLEViewGONE = ((searchState1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // For example, setSearchState(true) leads to VISIBLE, while false or null leads to
                // GONE, which also removes the layout's space.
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
