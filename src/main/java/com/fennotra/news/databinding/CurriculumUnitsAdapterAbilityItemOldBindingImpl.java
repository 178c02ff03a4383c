/*
 * Drives the ability item's enroll button from a CurriculumView. The button's text and
 * clickability follow the curriculum's status, and its enabled state also follows the observable
 * isLoading field. setCurriculum, invalidateAll and changes to the watched isLoading field set
 * bits in mDirtyFlags, and executeBindings reads those bits to decide what to recompute. Bit 0x1
 * marks a loading change, 0x2 a new curriculum and 0x4 a full invalidation. The higher bits record
 * the branches taken while deciding the text and the enabled state.
 */
package com.fennotra.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennotra.news.R;

public class CurriculumUnitsAdapterAbilityItemOldBindingImpl extends CurriculumUnitsAdapterAbilityItemOldBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only vAbilityContainer needs an id lookup; slot 0 is the root RelativeLayout and slot 1
        // is the enroll button.
        sViewsWithIds.put(com.fennotra.news.R.id.vAbilityContainer, 2);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CurriculumUnitsAdapterAbilityItemOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CurriculumUnitsAdapterAbilityItemOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which executeBindings fills with
        // curriculum.isLoading through updateRegistration(0, ...).
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The enroll button is not in sViewsWithIds; mapBindings places it in slot 1, and its tag
        // is cleared here.
        this.vEnrollButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x7 and 0x6 masks, so a full invalidation recomputes
                // the text, the clickability and the enabled state together.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 routes to setCurriculum; any other id returns false, and a value of the wrong type
        // fails at the cast.
        if (1 == variableId) {
            setCurriculum((com.fennotra.news.view.catalog.old.CurriculumView) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCurriculum(@Nullable com.fennotra.news.view.catalog.old.CurriculumView Curriculum) {
        this.mCurriculum = Curriculum;
        synchronized(this) {
            // Bit 0x2 falls inside the 0x6 mask, so a new curriculum refreshes the text and
            // clickability as well as the enabled state.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the registered isLoading observable; no other slot exists, so any other
        // id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeCurriculumIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurriculumIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> CurriculumIsLoading, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true. A loading change alone updates the
        // enabled state but not the text, because 0x1 is outside the 0x6 mask.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so an isLoading change during this
            // pass marks fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.fennotra.news.view.catalog.old.CurriculumView curriculum = mCurriculum;
        com.fennotra.news.model.Curriculum curriculumObj = null;
        com.fennotra.news.model.CurriculumStatus curriculumObjStatus = null;
        androidx.databinding.ObservableField<java.lang.Boolean> curriculumIsLoading = null;
        java.lang.Boolean curriculumIsLoadingGet = null;
        boolean curriculumNotLoading = false;
        boolean curriculumObjStatusComVoxyNewsModelCurriculumStatusENROLLED = false;
        boolean curriculumObjStatusComVoxyNewsModelCurriculumStatusNOTENROLLED = false;
        boolean curriculumObjStatusComVoxyNewsModelCurriculumStatusCOMPLETE = false;
        boolean vEnrollButtonEnabled = false;
        java.lang.String stringAndroidStringCompleted = null;
        java.lang.String vEnrollButtonText = null;

        // safeUnbox turns a missing curriculum, a missing observable or a null value into false,
        // so each of these cases counts as not loading.
        if ((dirtyFlags & 0x7L) != 0) {

                // read curriculum.isLoading
                curriculumIsLoading = ((curriculum != null) ? curriculum.isLoading() : null);

            // Registering on every pass moves the listener to the current curriculum's observable,
            // so a replaced curriculum's loading field no longer reaches onFieldChange.
            updateRegistration(0, curriculumIsLoading);

                // read curriculum.isLoading.get()
                curriculumIsLoadingGet = ((curriculumIsLoading != null) ? curriculumIsLoading.get() : null);
                // read !androidx.databinding.ViewDataBinding.safeUnbox(curriculum.isLoading.get())
                curriculumNotLoading = !androidx.databinding.ViewDataBinding.safeUnbox(curriculumIsLoadingGet);
            // Bit 0x40 means not loading and 0x20 means loading; only 0x40 can later enable the
            // button.
            if((dirtyFlags & 0x7L) != 0) {
                if(curriculumNotLoading) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            // The status is read here only when the curriculum was set or everything was
            // invalidated. Bit 0x400 means ENROLLED, and 0x200 means any other status, including
            // null.
            if((dirtyFlags & 0x6L) != 0) {

                    // read curriculum.getCurriculum()
                    curriculumObj = ((curriculum != null) ? curriculum.getCurriculum() : null);
                    // read curriculumObj.getStatus()
                    curriculumObjStatus = ((curriculumObj != null) ? curriculumObj.getStatus() : null);

                    curriculumObjStatusComVoxyNewsModelCurriculumStatusENROLLED = (curriculumObjStatus) == (com.fennotra.news.model.CurriculumStatus.ENROLLED);
                    curriculumObjStatusComVoxyNewsModelCurriculumStatusNOTENROLLED = (curriculumObjStatus) == (com.fennotra.news.model.CurriculumStatus.NOT_ENROLLED);
                if((dirtyFlags & 0x6L) != 0) {
                    if(curriculumObjStatusComVoxyNewsModelCurriculumStatusENROLLED) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }

        // the status is read again when only the loading state changed
        if ((dirtyFlags & 0x240L) != 0) {
                    if (curriculum != null) {
                        // read curriculum.getCurriculum()
                        curriculumObj = curriculum.getCurriculum();
                    }
                    if (curriculumObj != null) {
                        // read curriculumObj.getStatus()
                        curriculumObjStatus = curriculumObj.getStatus();
                    }
            // COMPLETE is tested only on the non-enrolled branch: bit 0x100 means complete, and
            // 0x80 means the text still depends on whether the status is UNAVAILABLE.
            if((dirtyFlags & 0x200L) != 0) {

                        curriculumObjStatusComVoxyNewsModelCurriculumStatusCOMPLETE = (curriculumObjStatus) == (com.fennotra.news.model.CurriculumStatus.COMPLETE);
                if((dirtyFlags & 0x200L) != 0) {
                    if(curriculumObjStatusComVoxyNewsModelCurriculumStatusCOMPLETE) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }
            }
                // Example: not loading (0x40) with status ENROLLED gives true, and with
                // UNAVAILABLE gives false. Without the reread above, a pass caused only by a
                // loading change would compare a null status here.
                vEnrollButtonEnabled = (dirtyFlags & 0x40L) != 0 && (curriculumObjStatus) != (com.fennotra.news.model.CurriculumStatus.UNAVAILABLE);
        }
        // enabled only while not loading and the curriculum is available
        if ((dirtyFlags & 0x7L) == 0 || !curriculumNotLoading) {
            vEnrollButtonEnabled = false;
        }
        if ((dirtyFlags & 0x80L) != 0) {
                boolean curriculumObjStatusComVoxyNewsModelCurriculumStatusUNAVAILABLE = (curriculumObjStatus) == (com.fennotra.news.model.CurriculumStatus.UNAVAILABLE);
            if((dirtyFlags & 0x80L) != 0) {
                if(curriculumObjStatusComVoxyNewsModelCurriculumStatusUNAVAILABLE) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // Example: NOT_ENROLLED or a null status picks the enroll string, and UNAVAILABLE
                // picks btn_curriculum_unavailable.
                stringAndroidStringCompleted = vEnrollButton.getResources().getString(curriculumObjStatusComVoxyNewsModelCurriculumStatusUNAVAILABLE ? R.string.btn_curriculum_unavailable : R.string.enroll);
        }
        // Without 0x200 (the curriculum is enrolled, or only the loading state changed) the string
        // is cleared. It is then either replaced by the enrolled text or not applied at all,
        // because the text is set only under 0x6.
        if ((dirtyFlags & 0x200L) != 0) {
            if (curriculumObjStatusComVoxyNewsModelCurriculumStatusCOMPLETE) {
                stringAndroidStringCompleted = vEnrollButton.getResources().getString(R.string.completed);
            }
        }
        else {
            stringAndroidStringCompleted = null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // Text precedence: ENROLLED first, then COMPLETE, then UNAVAILABLE, otherwise the
                // enroll string.
                vEnrollButtonText = ((curriculumObjStatusComVoxyNewsModelCurriculumStatusENROLLED) ? (vEnrollButton.getResources().getString(R.string.enrolled)) : (stringAndroidStringCompleted));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Only NOT_ENROLLED makes the button clickable; every other status, including null,
            // calls setClickable(false).
            this.vEnrollButton.setClickable(curriculumObjStatusComVoxyNewsModelCurriculumStatusNOTENROLLED);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.vEnrollButton, vEnrollButtonText);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The enabled state is written on every pass that touches 0x7, so a change in loading
            // state updates it even when the text block is skipped.
            this.vEnrollButton.setEnabled(vEnrollButtonEnabled);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
