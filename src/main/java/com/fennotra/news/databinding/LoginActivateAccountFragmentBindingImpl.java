/*
 * Keeps vContinueButton of the activate-account form in step with a ViewState and its two
 * ObservableFields, isLoading and isPasswordOK. setViewState, or a change to either field, sets a
 * dirty bit and requests a rebind. executeBindings snapshots and clears the bits, re-registers
 * both fields on the current ViewState, and sets the button's enabled state from both values. The
 * other fifteen views are only looked up by id and handed to the base class.
 */
package com.fennotra.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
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
import com.fennotra.news.view.login.LoginActivateAccountFragment;

/** Binds login_activate_account_fragment: vContinueButton is enabled when the password is OK and nothing is loading. */
public class LoginActivateAccountFragmentBindingImpl extends LoginActivateAccountFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Seventeen slots: 0 is the ScrollView root, and 1 to 16 are these views in the order the
        // super constructor receives them.
        sViewsWithIds.put(R.id.vCodeInput, 1);
        sViewsWithIds.put(R.id.vCodeText, 2);
        sViewsWithIds.put(R.id.vContinueButton, 3);
        sViewsWithIds.put(R.id.vEmailInput, 4);
        sViewsWithIds.put(R.id.vEmailText, 5);
        sViewsWithIds.put(R.id.vFirstNameInput, 6);
        sViewsWithIds.put(R.id.vFirstNameText, 7);
        sViewsWithIds.put(R.id.vLanguageInput, 8);
        sViewsWithIds.put(R.id.vLanguageText, 9);
        sViewsWithIds.put(R.id.vLastNameInput, 10);
        sViewsWithIds.put(R.id.vLastNameText, 11);
        sViewsWithIds.put(R.id.vPassword, 12);
        sViewsWithIds.put(R.id.vPhoneInput, 13);
        sViewsWithIds.put(R.id.vPhoneSpinner, 14);
        sViewsWithIds.put(R.id.vPhoneText, 15);
        sViewsWithIds.put(R.id.vRoot, 16);
    }
    @NonNull
    private final ScrollView mboundView0;

    public LoginActivateAccountFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LoginActivateAccountFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the count of observable slots: 0 for isLoading and 1 for isPasswordOK.
        super(bindingComponent, root, 2
            , (TextInputLayout) bindings[1]
            , (TextInputEditText) bindings[2]
            , (MaterialButton) bindings[3]
            , (TextInputLayout) bindings[4]
            , (TextInputEditText) bindings[5]
            , (TextInputLayout) bindings[6]
            , (TextInputEditText) bindings[7]
            , (TextInputLayout) bindings[8]
            , (AutoCompleteTextView) bindings[9]
            , (TextInputLayout) bindings[10]
            , (TextInputEditText) bindings[11]
            , (FragmentContainerView) bindings[12]
            , (TextInputLayout) bindings[13]
            , (Spinner) bindings[14]
            , (TextInputEditText) bindings[15]
            , (LinearLayout) bindings[16]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 3, the 'null' bit; executeBindings reacts to any of the four bits, so
                // this forces a full pass.
                mDirtyFlags = 0x8L;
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
        // 5 is BR.viewState; any other id returns false to report that the variable is not part of
        // this layout.
        if (5 == variableId) {
            setViewState((LoginActivateAccountFragment.ViewState) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewState(@Nullable LoginActivateAccountFragment.ViewState ViewState) {
        // The new value is stored before the bit is set, so the rebind it requests reads it.
        this.mViewState = ViewState;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; fieldId 0 is a change of the whole value
        if (localFieldId < 2 && fieldId == 0) {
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
            // Clearing under the lock means a change during binding sets a fresh bit and causes
            // another pass.
            mDirtyFlags = 0;
        }
        LoginActivateAccountFragment.ViewState viewState = mViewState;
        if ((dirtyFlags & 0xfL) != 0) {
            // Each field is registered again so listeners follow a replaced viewState; a null
            // viewState unregisters both.
            ObservableField<Boolean> viewStateIsLoading = (viewState != null) ? viewState.isLoading() : null;
            updateRegistration(0, viewStateIsLoading);
            boolean isLoadingGet = ViewDataBinding.safeUnbox((viewStateIsLoading != null) ? viewStateIsLoading.get() : null);
            ObservableField<Boolean> viewStateIsPasswordOK = (viewState != null) ? viewState.isPasswordOK() : null;
            updateRegistration(1, viewStateIsPasswordOK);
            boolean isPasswordOKGet = ViewDataBinding.safeUnbox((viewStateIsPasswordOK != null) ? viewStateIsPasswordOK.get() : null);
            // safeUnbox turns a missing value into false, so with no viewState the button is
            // disabled. Password OK and not loading enables it; loading true disables it whatever
            // the password.
            this.vContinueButton.setEnabled(isPasswordOKGet && !isLoadingGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState.isLoading
        flag 1 (0x2L): viewState.isPasswordOK
        flag 2 (0x4L): viewState
        flag 3 (0x8L): null
    flag mapping end*/
}
