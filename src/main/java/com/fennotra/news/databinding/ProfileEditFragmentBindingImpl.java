/*
 * Binds the profile edit screen and ties two views to the view state's isLoading field:
 * vContinueButton is disabled and vProgress shown while it holds true. setViewState, a change
 * inside the watched isLoading field reported to onFieldChange, and invalidateAll each set their
 * own dirty bit and ask for a rebind. executeBindings takes and clears those bits under the lock,
 * and any set bit in the 0x7 mask makes it read isLoading again, register it in slot 0 and update
 * both views together, so they can't disagree.
 */
package com.fennotra.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Spinner;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fennotra.news.R;
import com.fennotra.news.view.profile.ProfileEditFragment;

/** Binds profile_edit_fragment: while viewState.isLoading the progress shows and vContinueButton is disabled. */
public class ProfileEditFragmentBindingImpl extends ProfileEditFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each view id gets its index in the bindings array; 18 ids plus the root ScrollView at
        // index 0 give the 19 slots asked of mapBindings.
        sViewsWithIds.put(R.id.vBottomSpace, 1);
        sViewsWithIds.put(R.id.vContinueButton, 2);
        sViewsWithIds.put(R.id.vCountryInput, 3);
        sViewsWithIds.put(R.id.vCountryText, 4);
        sViewsWithIds.put(R.id.vFirstNameInput, 5);
        sViewsWithIds.put(R.id.vFirstNameText, 6);
        sViewsWithIds.put(R.id.vIsTranslateCheckbox, 7);
        sViewsWithIds.put(R.id.vLanguageInput, 8);
        sViewsWithIds.put(R.id.vLanguageText, 9);
        sViewsWithIds.put(R.id.vLastNameInput, 10);
        sViewsWithIds.put(R.id.vLastNameText, 11);
        sViewsWithIds.put(R.id.vPhoneInput, 12);
        sViewsWithIds.put(R.id.vPhoneSpinner, 13);
        sViewsWithIds.put(R.id.vPhoneText, 14);
        sViewsWithIds.put(R.id.vProgress, 15);
        sViewsWithIds.put(R.id.vRoot, 16);
        sViewsWithIds.put(R.id.vTimezoneInput, 17);
        sViewsWithIds.put(R.id.vTimezoneText, 18);
    }
    @NonNull
    private final ScrollView mboundView0;

    public ProfileEditFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ProfileEditFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One watched slot is declared here, and it is the slot 0 that executeBindings registers
        // isLoading in.
        super(bindingComponent, root, 1
            , (View) bindings[1]
            , (MaterialButton) bindings[2]
            , (TextInputLayout) bindings[3]
            , (AutoCompleteTextView) bindings[4]
            , (TextInputLayout) bindings[5]
            , (TextInputEditText) bindings[6]
            , (CheckBox) bindings[7]
            , (TextInputLayout) bindings[8]
            , (AutoCompleteTextView) bindings[9]
            , (TextInputLayout) bindings[10]
            , (TextInputEditText) bindings[11]
            , (TextInputLayout) bindings[12]
            , (Spinner) bindings[13]
            , (TextInputEditText) bindings[14]
            , (ProgressBar) bindings[15]
            , (LinearLayout) bindings[16]
            , (TextInputLayout) bindings[17]
            , (AutoCompleteTextView) bindings[18]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This overwrites the all-ones value the field initializer left with 0x4, which the 0x7
        // mask still catches, so the first bind sets both views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 5 is the only variable this binding takes; other ids return false without touching
        // state.
        if (5 == variableId) {
            setViewState((ProfileEditFragment.ViewState) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewState(@Nullable ProfileEditFragment.ViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // Bit 0x2 marks that the state object itself changed, so the next bind reads isLoading
            // from the new object or treats a null one as not loading.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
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
            // The flags are snapshotted and zeroed under the lock, and the views are updated
            // outside it.
            mDirtyFlags = 0;
        }
        ProfileEditFragment.ViewState viewState = mViewState;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<Boolean> viewStateIsLoading = (viewState != null) ? viewState.isLoading() : null;
            updateRegistration(0, viewStateIsLoading);
            // A null state or null field unboxes to false: button enabled, progress GONE;
            // isLoading true gives a disabled button and a visible progress.
            boolean isLoadingGet = ViewDataBinding.safeUnbox((viewStateIsLoading != null) ? viewStateIsLoading.get() : null);
            this.vContinueButton.setEnabled(!isLoadingGet);
            // GONE rather than INVISIBLE, so the hidden progress takes no room in the layout.
            this.vProgress.setVisibility(isLoadingGet ? View.VISIBLE : View.GONE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState.isLoading
        flag 1 (0x2L): viewState
        flag 2 (0x4L): null
    flag mapping end*/
}
