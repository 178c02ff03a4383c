/*
 * Concrete binding for login_text_code_fragment. Its public constructor has
 * ViewDataBinding.mapBindings collect the layout's views into a four-slot array, hands them to the
 * base constructor, and then starts tracking dirty bits. The ViewState can be set either through
 * setViewState or through the generic setVariable. executeBindings only clears the dirty bits and
 * writes nothing to the views.
 */
package com.fennotra.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennotra.news.R;

public class LoginTextCodeFragmentBindingImpl extends LoginTextCodeFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which
        // mapBindings finds through its tag rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.vCodeText, 1);
        sViewsWithIds.put(com.kennedylanguages.app.android.R.id.vSubmit, 2);
        sViewsWithIds.put(R.id.vResend, 3);
    }

    public LoginTextCodeFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private LoginTextCodeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable slots. The casts read slots 1, 3, 0 and 2 so that the
        // views land in the base constructor's parameter order.
        super(bindingComponent, root, 1
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        // Clears the tag that mapBindings used to find the root; setRootTag then marks the root as
        // belonging to this binding.
        this.vRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing into them, so the all-ones starting value
                // becomes just bit 0x2 before requestRebind schedules a pass.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings zeroes the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 5 is handled. Any other id returns false, so the caller can tell that
        // the variable does not belong to this layout.
        if (5 == variableId) {
            setViewState((com.fennotra.news.view.login.LoginGetStartedFragment.ViewState) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewState(@Nullable com.fennotra.news.view.login.LoginGetStartedFragment.ViewState ViewState) {
        this.mViewState = ViewState;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only observable slot, matching the count of 1 given to the base
                // constructor; any other slot reports no change.
                return onChangeViewState((com.fennotra.news.view.login.LoginGetStartedFragment.ViewState) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewState(com.fennotra.news.view.login.LoginGetStartedFragment.ViewState ViewState, int fieldId) {
        // 0 is the id for "all fields changed"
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewState
        flag 1 (0x2L): null
    flag mapping end*/
}
