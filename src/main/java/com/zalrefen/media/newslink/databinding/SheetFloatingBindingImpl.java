/*
 * Connects the views of sheet_floating to the fields of SheetFloatingBinding. The constructor maps
 * the inflated tree into eight slots, passes slots 1 to 7 to the superclass and keeps slot 0 as
 * the root, then marks the binding dirty. invalidateAll sets that flag and schedules a pass,
 * executeBindings clears it and hasPendingBindings reads it, each under the object's lock.
 */
package com.zalrefen.media.newslink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

/**
 * Binds sheet_floating. The layout has no variables, so there is nothing to evaluate and only the
 * dirty flag changes.
 */
public class SheetFloatingBindingImpl extends SheetFloatingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; each id below gets the slot after it.
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the bindings[] indexes cast in the private constructor, or
        // a view lands in the wrong field or fails its cast.
        sViewsWithIds.put(R.id.bt_close, 1);
        sViewsWithIds.put(R.id.clipboard, 2);
        sViewsWithIds.put(R.id.description, 3);
        sViewsWithIds.put(R.id.link, 4);
        sViewsWithIds.put(R.id.material_bottom, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.tts, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SheetFloatingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0 plus the seven ids mapped above at 1 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SheetFloatingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageButton) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root so a later bind on that view returns this instance.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value means a pass is pending; after construction the flag is 0x1
                // until executeBindings zeroes it.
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
            // Returns true for any id without storing anything, as the layout has no variables.
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions: only the pending flag is cleared.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so no watched field exists and a change never triggers a
        // rebind.
        return false;
    }

    // Dirty flags: all bits set until the first binding pass runs.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
