/*
 * Binds the words share row by mapping three child ids plus the root into a four-slot array and
 * passing those views to ItemShareWordsBinding. Unlike the image rows, the root here is the
 * LinearLayout exposed as lytParent, so no separate root field exists. After setup, invalidateAll
 * queues one rebind. executeBindings only clears the dirty flag, since the layout has no
 * variables.
 */
package com.zalrefen.media.newslink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public class ItemShareWordsBindingImpl extends ItemShareWordsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Three ids take slots 1 to 3, and the root takes slot 0, giving the size 4 used below.
        sViewsWithIds.put(R.id.lyt_checked2, 1);
        sViewsWithIds.put(R.id.from, 2);
        sViewsWithIds.put(R.id.message, 3);
    }

    public ItemShareWordsBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemShareWordsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is from, bindings[1] lytChecked2, bindings[0] the root as lytParent, and
        // bindings[3] message.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // The root doubles as lytParent, so its tag is cleared through that field before
        // setRootTag records this binding on it.
        this.lytParent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only dirty state because there is nothing else to track.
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
        // Accepts any id and value and keeps nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change notification never leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag, which starts with all bits set and is lowered to 1 by the
            // constructor.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
