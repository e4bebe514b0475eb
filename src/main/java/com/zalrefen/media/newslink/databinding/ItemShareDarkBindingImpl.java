/*
 * Finds the share row's views in one pass over the inflated tree and hands them to
 * ItemShareDarkBinding. It declares no binding variables, so its whole update cycle is one dirty
 * flag. The constructor maps the views by id into a seven-slot array and keeps slot 0 as the
 * ripple root. It then records this binding on the root and marks everything dirty. invalidateAll
 * and executeBindings set and clear that flag under the object's own lock, and hasPendingBindings
 * reports whether it is set.
 */
package com.zalrefen.media.newslink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public class ItemShareDarkBindingImpl extends ItemShareDarkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to the slot it fills in the array from mapBindings. Slot 0 has no entry
        // because it is read below as the root, so six ids plus the root give the size 7 passed in
        // the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lyt_parent, 1);
        sViewsWithIds.put(R.id.lyt_checked, 2);
        sViewsWithIds.put(R.id.lyt_image, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.from, 5);
        sViewsWithIds.put(R.id.message, 6);
    }
    @NonNull
    private final com.balysv.materialripple.MaterialRippleLayout mboundView0;

    public ItemShareDarkBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemShareDarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass's parameter order, not slot order. For example,
        // R.id.from was mapped to 5, so bindings[5] goes first, and lyt_parent's slot 1 goes
        // fifth.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (com.balysv.materialripple.MaterialRippleLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root, so a later
        // lookup of the view's binding finds this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves the flag at 1, so the first rebind runs and hasPendingBindings reports true until
        // executeBindings clears it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is used because there are no variables or observed fields; any
                // non-zero value counts as pending.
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

    /**
     * Stores nothing and reports true for every id and value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observed fields (its local field count is 0), so no change
        // here ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, running the bindings only resets the flag. The
            // field starts with all bits set, and the constructor lowers it to 1.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
