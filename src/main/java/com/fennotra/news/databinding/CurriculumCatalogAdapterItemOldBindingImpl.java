/*
 * Concrete binding for an old-style catalog item. It shows a curriculum's name, shows or hides a
 * cover image by enrollment status, and swaps an image for a progress bar according to an
 * observable loading flag. Besides setCurriculum, it observes curriculum.isLoading in local field
 * slot 0. A change to that flag sets only bit 0x1, so the rebind updates the two visibilities
 * without rereading name or status. executeBindings splits its work by mask: 0x7 recomputes the
 * loading visibilities, and 0x6, meaning curriculum or invalidate only, recomputes the name and
 * cover visibility.
 */
package com.fennotra.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennotra.news.R;

public class CurriculumCatalogAdapterItemOldBindingImpl extends CurriculumCatalogAdapterItemOldBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only vItem and vImage are found by id, into slots 5 and 6. The constructor reads slots 0
        // to 4 directly, so slot numbers and casts must stay in step with the layout.
        sViewsWithIds.put(R.id.vItem, 5);
        sViewsWithIds.put(com.kennedylanguages.app.android.R.id.vImage, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.ProgressBar mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public CurriculumCatalogAdapterItemOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CurriculumCatalogAdapterItemOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the isLoading field registered in executeBindings.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.vImageCover.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 lies inside both the 0x7 and 0x6 masks, so the first pass writes every
                // view.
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
            // Bit 0x2 is also inside both masks, so a new curriculum refreshes the name, cover and
            // loading views and re-registers the loading field of the new item.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is registered in executeBindings only through updateRegistration(0,
                // curriculumIsLoading), which is what this cast relies on.
                return onChangeCurriculumIsLoading((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCurriculumIsLoading(androidx.databinding.ObservableField<java.lang.Boolean> CurriculumIsLoading, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; other ids leave the flags alone and return
        // false. Bit 0x1 is in mask 0x7 but not 0x6, so only the image and progress bar
        // visibilities are recomputed.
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
            // The flags are read and cleared together under the lock, so changes arriving during
            // the pass set new bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Boolean> curriculumIsLoading = null;
        com.fennotra.news.model.Curriculum curriculumCurriculum = null;
        java.lang.Boolean curriculumIsLoadingGet = null;
        int curriculumIsLoadingViewGONE = 0;
        boolean curriculumStatusNotEnrolled = false;
        boolean curriculumIsLoadingGetBoolean = false;
        int curriculumStatusNotEnrolledViewGONEViewVISIBLE = 0;
        int curriculumIsLoadingViewVISIBLEViewGONE = 0;
        java.lang.String curriculumName = null;
        com.fennotra.news.model.CurriculumStatus curriculumStatus = null;
        com.fennotra.news.view.catalog.old.CurriculumView curriculum = mCurriculum;

        if ((dirtyFlags & 0x7L) != 0) {



                if (curriculum != null) {
                    // read curriculum.isLoading
                    curriculumIsLoading = curriculum.isLoading();
                }
                // Registering even when the value is null moves the slot-0 listener from any
                // previous item's field to the current one, or drops it, so earlier items stop
                // triggering rebinds.
                updateRegistration(0, curriculumIsLoading);


                // A null curriculum or a null field leaves the Boolean null, and safeUnbox then
                // turns it into false.
                if (curriculumIsLoading != null) {
                    // read curriculum.isLoading.get()
                    curriculumIsLoadingGet = curriculumIsLoading.get();
                }


                // read safeUnbox(curriculum.isLoading.get())
                curriculumIsLoadingGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(curriculumIsLoadingGet);
            if((dirtyFlags & 0x7L) != 0) {
                if(curriculumIsLoadingGetBoolean) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read safeUnbox(curriculum.isLoading.get()) ? View.GONE : View.VISIBLE
                curriculumIsLoadingViewGONE = ((curriculumIsLoadingGetBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read safeUnbox(curriculum.isLoading.get()) ? View.VISIBLE : View.GONE
                curriculumIsLoadingViewVISIBLEViewGONE = ((curriculumIsLoadingGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x6L) != 0) {



                if (curriculum != null) {
                    // read curriculum.curriculum
                    curriculumCurriculum = curriculum.getCurriculum();
                }


                // A missing CurriculumView or inner Curriculum leaves name and status null; the
                // name text is then set from null and the status check below is false.
                if (curriculumCurriculum != null) {
                    // read curriculum.curriculum.name
                    curriculumName = curriculumCurriculum.getName();
                    // read curriculum.curriculum.status
                    curriculumStatus = curriculumCurriculum.getStatus();
                }


                // read curriculum.curriculum.status == CurriculumStatus.NOT_ENROLLED
                curriculumStatusNotEnrolled = (curriculumStatus) == (com.fennotra.news.model.CurriculumStatus.NOT_ENROLLED);
            if((dirtyFlags & 0x6L) != 0) {
                if(curriculumStatusNotEnrolled) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // The cover is hidden only for NOT_ENROLLED, and any other status shows it; for
                // example, a null status from a missing curriculum keeps vImageCover VISIBLE.
                if (curriculumStatusNotEnrolled) {
                    curriculumStatusNotEnrolledViewGONEViewVISIBLE = android.view.View.GONE;
                } else {
                    curriculumStatusNotEnrolledViewGONEViewVISIBLE = android.view.View.VISIBLE;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // For isLoading true, the image in mboundView2 goes GONE and the progress bar in
            // mboundView3 becomes VISIBLE; for false or null the reverse holds.
            this.mboundView2.setVisibility(curriculumIsLoadingViewGONE);
            this.mboundView3.setVisibility(curriculumIsLoadingViewVISIBLEViewGONE);
        }
        // Skipped when only the loading field changed (bit 0x1), so the name and cover keep what
        // was last written.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, curriculumName);
            this.vImageCover.setVisibility(curriculumStatusNotEnrolledViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): curriculum.isLoading
        flag 1 (0x2L): curriculum
        flag 2 (0x4L): null
        flag 3 (0x8L): curriculum.isLoading.get() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): curriculum.isLoading.get() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): curriculum.curriculum.status == CurriculumStatus.NOT_ENROLLED ? View.GONE : View.VISIBLE
        flag 6 (0x40L): curriculum.curriculum.status == CurriculumStatus.NOT_ENROLLED ? View.GONE : View.VISIBLE
        flag 7 (0x80L): curriculum.isLoading.get() ? View.VISIBLE : View.GONE
        flag 8 (0x100L): curriculum.isLoading.get() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
