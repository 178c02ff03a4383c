/*
 * Keeps vSignIn on the sign-in form in step with one ViewState and its isLoading field; the other
 * thirteen views are only found by id and passed to the base class. setViewState, or a change of
 * isLoading, sets a dirty bit and requests a rebind. executeBindings snapshots and clears the
 * bits, re-registers on the current isLoading, and enables the button only while nothing is
 * loading.
 */
package com.fennotra.news.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.fennotra.news.R;
import com.fennotra.news.view.login.LoginGetStartedFragment;

/** Binds login_sign_in_fragment: vSignIn is enabled while viewState.isLoading is false. */
public class LoginSignInFragmentBindingImpl extends LoginSignInFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Fifteen slots: 0 is the root ScrollView, and 1 to 14 are these views in the order the
        // super constructor receives them.
        sViewsWithIds.put(R.id.vEmailLink, 1);
        sViewsWithIds.put(R.id.vEmailText, 2);
        sViewsWithIds.put(R.id.vForgotPassword, 3);
        sViewsWithIds.put(R.id.vPasswordContainer, 4);
        sViewsWithIds.put(R.id.vPasswordInput, 5);
        sViewsWithIds.put(R.id.vPasswordText, 6);
        sViewsWithIds.put(R.id.vRoot, 7);
        sViewsWithIds.put(R.id.vSignIn, 8);
        sViewsWithIds.put(R.id.vSignInLTI, 9);
        sViewsWithIds.put(R.id.vSignInOIDC, 10);
        sViewsWithIds.put(R.id.vSignInPartner, 11);
        sViewsWithIds.put(R.id.vSignInSaml, 12);
        sViewsWithIds.put(R.id.vSignInTerra, 13);
        sViewsWithIds.put(R.id.vTextCode, 14);
    }
    @NonNull
    private final ScrollView mboundView0;

    public LoginSignInFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private LoginSignInFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for viewState.isLoading.
        super(bindingComponent, root, 1
            , (MaterialButton) bindings[1]
            , (TextView) bindings[2]
            , (Button) bindings[3]
            , (RelativeLayout) bindings[4]
            , (TextInputLayout) bindings[5]
            , (TextInputEditText) bindings[6]
            , (LinearLayout) bindings[7]
            , (MaterialButton) bindings[8]
            , (MaterialButton) bindings[9]
            , (MaterialButton) bindings[10]
            , (MaterialButton) bindings[11]
            , (MaterialButton) bindings[12]
            , (MaterialButton) bindings[13]
            , (MaterialButton) bindings[14]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 2, the 'null' bit; executeBindings reacts to any of the three bits, so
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
        // 5 is BR.viewState, so this layout accepts only that variable.
        if (5 == variableId) {
            setViewState((LoginGetStartedFragment.ViewState) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewState(@Nullable LoginGetStartedFragment.ViewState ViewState) {
        this.mViewState = ViewState;
        synchronized(this) {
            // Bit 1 is the viewState bit; bit 0 is left for isLoading changes that come through
            // onFieldChange.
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
        // Taking and clearing the flags together means a change that arrives mid-bind sets a fresh
        // bit and requests another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoginGetStartedFragment.ViewState viewState = mViewState;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<Boolean> viewStateIsLoading = (viewState != null) ? viewState.isLoading() : null;
            // Moves the listener to the current viewState's field, or removes it when viewState is
            // null.
            updateRegistration(0, viewStateIsLoading);
            boolean isLoadingGet = ViewDataBinding.safeUnbox((viewStateIsLoading != null) ? viewStateIsLoading.get() : null);
            // With isLoading true the button is disabled; false, null or no viewState leaves it
            // enabled.
            this.vSignIn.setEnabled(!isLoadingGet);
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
