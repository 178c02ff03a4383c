/*
 * Builds the login screen binding from an inflated root by mapping each view with an ID into a
 * fixed array slot and passing the slots to the parent constructor. The layout has no variables or
 * observable fields. The dirty-flag bookkeeping therefore tracks a single flag for the initial
 * bind, and executeBindings sets nothing on the views.
 */
package com.fennotra.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.fennotra.news.R;

public class LoginActivityBindingImpl extends LoginActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the array that mapBindings fills. Slot 0 is kept for
        // the root, so IDs start at 1 and the array needs 11 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vScroll, 1);
        sViewsWithIds.put(R.id.vEasterEggContainer, 2);
        sViewsWithIds.put(R.id.vToolbar, 3);
        sViewsWithIds.put(R.id.vLogoContainer, 4);
        sViewsWithIds.put(R.id.vLogo, 5);
        sViewsWithIds.put(com.kennedylanguages.app.android.R.id.vPoweredByVoxy, 6);
        sViewsWithIds.put(R.id.vLanguage, 7);
        sViewsWithIds.put(com.kennedylanguages.app.android.R.id.vContainer, 8);
        sViewsWithIds.put(com.kennedylanguages.app.android.R.id.vLoading, 9);
        sViewsWithIds.put(R.id.vDialogContainer, 10);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public LoginActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and stores each view whose ID appears in
        // sViewsWithIds at its slot; a size of 11 covers slots 0 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private LoginActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since no observable values are watched. The slots are
        // cast in the parent's parameter order; for example, slot 8 goes to vContainer and slot 1
        // to vScroll.
        super(bindingComponent, root, 0
            , (androidx.fragment.app.FragmentContainerView) bindings[8]
            , (androidx.fragment.app.FragmentContainerView) bindings[10]
            , (androidx.fragment.app.FragmentContainerView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (com.fennotra.news.view.custom.LoadingView) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ScrollView) bindings[1]
            , (com.google.android.material.appbar.MaterialToolbar) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clearing the root frame's tag and then calling setRootTag marks the root as belonging to
        // this binding, so the binding can later be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind pass; executeBindings then clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 0 (0x1) is the only flag, so invalidation always sets exactly this value,
                // narrowing the all-ones starting value of mDirtyFlags.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value means a bind pass is still owed. Here that is only before the
            // first executeBindings or after a later invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because there are no observable fields whose changes could call for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so the pass only clears the flags, under the same lock
            // that hasPendingBindings uses.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
