/*
 * Binds the sign-in screen's views and keeps vSignIn disabled while the view state's isLoading
 * field holds true. setViewState or setVariable stores the state and sets a dirty bit, a change
 * inside the watched isLoading field sets another through onFieldChange, and invalidateAll sets a
 * third; each of these paths asks for a rebind. executeBindings then takes and clears the flags
 * under the lock and, when any of those bits is set, reads isLoading again and registers it in
 * slot 0, so later changes to it come back through onFieldChange.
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

/** Binds login_wl_sign_in_fragment: vSignIn is enabled while viewState.isLoading is false. */
public class LoginWlSignInFragmentBindingImpl extends LoginWlSignInFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each view id to its index in the bindings array; index 0 is the root ScrollView, so
        // these 11 ids plus the root make the 12 slots passed to mapBindings.
        sViewsWithIds.put(R.id.vEmailHint, 1);
        sViewsWithIds.put(R.id.vEmailInput, 2);
        sViewsWithIds.put(R.id.vEmailLink, 3);
        sViewsWithIds.put(R.id.vEmailText, 4);
        sViewsWithIds.put(R.id.vForgotPassword, 5);
        sViewsWithIds.put(R.id.vPasswordContainer, 6);
        sViewsWithIds.put(R.id.vPasswordInput, 7);
        sViewsWithIds.put(R.id.vPasswordText, 8);
        sViewsWithIds.put(R.id.vPasswordTitle, 9);
        sViewsWithIds.put(R.id.vRoot, 10);
        sViewsWithIds.put(R.id.vSignIn, 11);
    }
    @NonNull
    private final ScrollView mboundView0;

    public LoginWlSignInFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private LoginWlSignInFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of watched slots, matching slot 0 in executeBindings and the
        // localFieldId < 1 check in onFieldChange.
        super(bindingComponent, root, 1
            , (TextView) bindings[1]
            , (TextInputLayout) bindings[2]
            , (MaterialButton) bindings[3]
            , (TextInputEditText) bindings[4]
            , (Button) bindings[5]
            , (RelativeLayout) bindings[6]
            , (TextInputLayout) bindings[7]
            , (TextInputEditText) bindings[8]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[10]
            , (MaterialButton) bindings[11]
            );
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones by now; this replaces it
        // with 0x4, still inside the 0x7 mask, so the first bind sets vSignIn's state.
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
        // Only id 5 is accepted and it goes to setViewState; any other id returns false and leaves
        // the binding as it was.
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
            // Bit 0x2 makes the next bind read isLoading from the new state, even when the new
            // state is null.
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
            // Copying and clearing inside the lock means a change that arrives during the bind
            // sets fresh bits and gets its own pass instead of being lost.
            mDirtyFlags = 0;
        }
        LoginGetStartedFragment.ViewState viewState = mViewState;
        if ((dirtyFlags & 0x7L) != 0) {
            ObservableField<Boolean> viewStateIsLoading = (viewState != null) ? viewState.isLoading() : null;
            updateRegistration(0, viewStateIsLoading);
            // safeUnbox turns a null Boolean into false, so with no view state or an empty field
            // the button is enabled; isLoading holding true gives setEnabled(false).
            boolean isLoadingGet = ViewDataBinding.safeUnbox((viewStateIsLoading != null) ? viewStateIsLoading.get() : null);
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
