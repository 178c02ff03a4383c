/*
 * Binds the password update screen from three Boolean fields of the view state: isLoading,
 * isPasswordOK and isOldPasswordOK. Each field is registered in its own slot, 0 to 2, so a change
 * in any of them sets bits 0x1, 0x2 or 0x4 through onFieldChange; setViewState sets 0x8 and
 * invalidateAll sets 0x10. executeBindings clears the flags under the lock and, on any bit in the
 * 0x1f mask, rereads all three fields and sets vContinueButton and vProgress from them in one
 * pass.
 */
package com.fennotra.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import androidx.fragment.app.FragmentContainerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fennotra.news.R;
import com.fennotra.news.view.profile.UpdatePasswordFragment;

/** Binds profile_reset_password_fragment: vContinueButton is enabled when both passwords are OK and nothing is loading; the progress shows while loading. */
public class ProfileResetPasswordFragmentBindingImpl extends ProfileResetPasswordFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Six view ids map to indexes 1 to 6, and the root ScrollView at index 0 makes the 7 slots
        // passed to mapBindings.
        sViewsWithIds.put(R.id.vContinueButton, 1);
        sViewsWithIds.put(R.id.vEnterPasswordInput, 2);
        sViewsWithIds.put(R.id.vEnterPasswordText, 3);
        sViewsWithIds.put(R.id.vPassword, 4);
        sViewsWithIds.put(R.id.vProgress, 5);
        sViewsWithIds.put(R.id.vRoot, 6);
    }
    @NonNull
    private final ScrollView mboundView0;

    public ProfileResetPasswordFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProfileResetPasswordFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three watched slots, one for each Boolean field the bind reads; onFieldChange checks the
        // same bound.
        super(bindingComponent, root, 3
            , (MaterialButton) bindings[1]
            , (TextInputLayout) bindings[2]
            , (TextInputEditText) bindings[3]
            , (FragmentContainerView) bindings[4]
            , (ProgressBar) bindings[5]
            , (LinearLayout) bindings[6]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 sits inside the 0x1f mask, so this replaces the initializer's all-ones
                // value and still forces a full first bind.
                mDirtyFlags = 0x10L;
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
        if (5 == variableId) {
            setViewState((UpdatePasswordFragment.ViewState) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewState(@Nullable UpdatePasswordFragment.ViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // Bit 0x8 marks a new state object; the next bind reads all three fields from it and
            // registers them again.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; fieldId 0 is a change of the whole value
        if (localFieldId < 3 && fieldId == 0) {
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
            mDirtyFlags = 0;
        }
        UpdatePasswordFragment.ViewState viewState = mViewState;
        // Any one of the five bits reruns the whole block, since the button depends on all three
        // fields.
        if ((dirtyFlags & 0x1fL) != 0) {
            ObservableField<Boolean> viewStateIsLoading = (viewState != null) ? viewState.isLoading() : null;
            updateRegistration(0, viewStateIsLoading);
            boolean isLoadingGet = ViewDataBinding.safeUnbox((viewStateIsLoading != null) ? viewStateIsLoading.get() : null);
            ObservableField<Boolean> viewStateIsPasswordOK = (viewState != null) ? viewState.isPasswordOK() : null;
            updateRegistration(1, viewStateIsPasswordOK);
            boolean isPasswordOKGet = ViewDataBinding.safeUnbox((viewStateIsPasswordOK != null) ? viewStateIsPasswordOK.get() : null);
            ObservableField<Boolean> viewStateIsOldPasswordOK = (viewState != null) ? viewState.isOldPasswordOK() : null;
            updateRegistration(2, viewStateIsOldPasswordOK);
            boolean isOldPasswordOKGet = ViewDataBinding.safeUnbox((viewStateIsOldPasswordOK != null) ? viewStateIsOldPasswordOK.get() : null);
            // Example: both password checks true and isLoading false enables the button; a null
            // state or any null field unboxes to false, so the button stays disabled until both
            // checks hold true.
            this.vContinueButton.setEnabled(isPasswordOKGet && isOldPasswordOKGet && !isLoadingGet);
            this.vProgress.setVisibility(isLoadingGet ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState.isLoading
        flag 1 (0x2L): viewState.isPasswordOK
        flag 2 (0x4L): viewState.isOldPasswordOK
        flag 3 (0x8L): viewState
        flag 4 (0x10L): null
    flag mapping end*/
}
