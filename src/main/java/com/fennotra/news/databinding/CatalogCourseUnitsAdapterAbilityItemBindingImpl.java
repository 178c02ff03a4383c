/*
 * Keeps the enroll button of a catalog unit item in step with one CurriculumView variable and its
 * isLoading field. Setting the variable or a change of isLoading sets a dirty bit and requests a
 * rebind. executeBindings takes and clears the bits under the lock, re-registers on isLoading, and
 * recomputes the button's text, clickability and enabled state in one pass.
 */
package com.fennotra.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.fennotra.news.model.Curriculum;
import com.fennotra.news.model.CurriculumStatus;

import com.google.android.material.button.MaterialButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fennotra.news.R;
import com.fennotra.news.view.catalog.v1.CatalogView;

/** Binds catalog_course_units_adapter_ability_item: the enroll button shows the curriculum status, is clickable only when not enrolled and is disabled while loading or unavailable. */
public class CatalogCourseUnitsAdapterAbilityItemBindingImpl extends CatalogCourseUnitsAdapterAbilityItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps ids to slots in the array that mapBindings fills; slot 0 is the root, so there are
        // 3 slots in all.
        sViewsWithIds.put(R.id.vAbilityContainer, 1);
        sViewsWithIds.put(R.id.vEnrollButton, 2);
    }
    @NonNull
    private final RelativeLayout mboundView0;

    public CatalogCourseUnitsAdapterAbilityItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CatalogCourseUnitsAdapterAbilityItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, matching the single updateRegistration slot used
        // in executeBindings.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[1]
            , (MaterialButton) bindings[2]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first frame binds even when no variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the 'null' bit; executeBindings recomputes on any of the three bits, so
                // this forces a full pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // 1 is BR.curriculum; any other id returns false to report that the variable is not part
        // of this layout.
        if (1 == variableId) {
            setCurriculum((CatalogView.CurriculumView) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setCurriculum(@Nullable CatalogView.CurriculumView Curriculum) {
        this.mCurriculum = Curriculum;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; fieldId 0 is a change of the whole value
        if (localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock means a change that lands during binding sets a fresh bit
            // and gets its own pass.
            mDirtyFlags = 0;
        }
        CatalogView.CurriculumView curriculum = mCurriculum;
        if ((dirtyFlags & 0x7L) != 0) {
            // Registering again on each pass moves the listener to the current curriculum's field,
            // or drops it when there is none.
            ObservableField<Boolean> curriculumIsLoading = (curriculum != null) ? curriculum.isLoading() : null;
            updateRegistration(0, curriculumIsLoading);
            boolean isLoadingGet = ViewDataBinding.safeUnbox((curriculumIsLoading != null) ? curriculumIsLoading.get() : null);
            Curriculum curriculumObj = (curriculum != null) ? curriculum.getCurriculum() : null;
            // An empty progress list counts as not enrolled, whatever the stored status; no
            // curriculum leaves the status null.
            CurriculumStatus status = (curriculumObj == null) ? null
                    : curriculumObj.getProgress().isEmpty() ? CurriculumStatus.NOT_ENROLLED : curriculumObj.getStatus();
            // Null or NOT_ENROLLED shows enroll. For example, COMPLETE shows completed, is not
            // clickable, and is enabled unless loading; UNAVAILABLE is always disabled.
            int text = (status == CurriculumStatus.ENROLLED) ? R.string.enrolled : (status == CurriculumStatus.COMPLETE) ? R.string.completed
                    : (status == CurriculumStatus.UNAVAILABLE) ? R.string.btn_curriculum_unavailable : R.string.enroll;
            TextViewBindingAdapter.setText(this.vEnrollButton, this.vEnrollButton.getResources().getString(text));
            this.vEnrollButton.setClickable(status == CurriculumStatus.NOT_ENROLLED);
            this.vEnrollButton.setEnabled(!isLoadingGet && status != CurriculumStatus.UNAVAILABLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): curriculum.isLoading
        flag 1 (0x2L): curriculum
        flag 2 (0x4L): null
    flag mapping end*/
}
