/*
 * Walks the inflated card tree once, hands the views it finds to the parent constructor, and then
 * tracks rebinding with a single dirty flag. The layout declares no variables or observed fields,
 * so executeBindings only clears the flag and writes nothing to the views. mapBindings must run
 * before the parent constructor, so the public constructor passes its result through a private
 * one.
 */
package com.fennotra.news.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fennotra.news.R;

public class CatalogCourseAdapterItemBindingImpl extends CatalogCourseAdapterItemBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids take slots 1 to 11. For example, vAboveOverlay is stored at slot 7 and read back
        // below as bindings[7].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.vCard, 1);
        sViewsWithIds.put(R.id.vType, 2);
        sViewsWithIds.put(com.kennedylanguages.app.android.R.id.vImage, 3);
        sViewsWithIds.put(R.id.vCompletedOverlay, 4);
        sViewsWithIds.put(R.id.vCompletedCheck, 5);
        sViewsWithIds.put(R.id.vCompletedText, 6);
        sViewsWithIds.put(R.id.vAboveOverlay, 7);
        sViewsWithIds.put(com.kennedylanguages.app.android.R.id.vTitle, 8);
        sViewsWithIds.put(R.id.vUnitInfo, 9);
        sViewsWithIds.put(R.id.vActive, 10);
        sViewsWithIds.put(R.id.vExclusive, 11);
    }
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public CatalogCourseAdapterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 12 must be the highest slot in sViewsWithIds plus one: room for the root at 0
        // and for the eleven id slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private CatalogCourseAdapterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast relies on the slot numbers in sViewsWithIds. A wrong slot would throw
        // ClassCastException here or give a view to the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[7]
            , (com.google.android.material.chip.Chip) bindings[10]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.chip.Chip) bindings[11]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textview.MaterialTextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            );
        // The root FrameLayout sits at slot 0 and has no field in the parent class, so it is kept
        // here.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later bind on that view returns it instead
        // of building a new one.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since nothing else is tracked; any nonzero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
}
