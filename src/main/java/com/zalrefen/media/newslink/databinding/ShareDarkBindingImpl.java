/*
 * Fills ShareDarkBinding from an inflated share_dark tree and tracks whether a rebind is pending.
 * mapBindings collects the views into a three-slot array, and the private constructor hands those
 * slots to the base class. invalidateAll then marks the binding dirty and requests a rebind.
 * executeBindings only clears the dirty flag, so a rebind sets no view values; hasPendingBindings
 * reads that flag under the same lock.
 */
package com.zalrefen.media.newslink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.R;

public class ShareDarkBindingImpl extends ShareDarkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots for mapBindings. Slot 0 is left for the root, which is why
        // the button takes 1, the RecyclerView takes 2, and the array size passed below is 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_share_contact, 1);
        sViewsWithIds.put(R.id.recyclerView_Share, 2);
    }

    public ShareDarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ShareDarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root, cast to CoordinatorLayout and stored as lytParent. A view of another
        // type in any slot throws ClassCastException here.
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            , (CoordinatorLayout) bindings[0]
            , (RecyclerView) bindings[2]
            );
        // Clears the root's own tag, then setRootTag stores this binding on the root view so
        // ViewDataBinding.getBinding can find it later.
        this.lytParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 1 replaces the all-bits-set initial value with a single dirty bit.
                // requestRebind is called after the lock is released.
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
        // Stores nothing and returns true for any variableId.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed up is 0, so no observed field exists, and a field change
        // never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing under the lock makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
