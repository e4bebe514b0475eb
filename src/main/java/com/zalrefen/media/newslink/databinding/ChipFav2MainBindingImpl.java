/*
 * Concrete binding for chip_fav2_main whose root must be a CardView. mapBindings fills five slots:
 * the root at 0, then the views with IDs content, favicon, linear and text1 at slots 1 to 4, per
 * sViewsWithIds. The private constructor passes slots 1 to 4 to the superclass in that order,
 * keeps the root, and queues a pass. The pending pass is tracked by mDirtyFlags under the
 * binding's lock.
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
 * Binds chip_fav2_main. The layout has no variables, so there is nothing to evaluate and only the
 * dirty flag changes.
 */
public class ChipFav2MainBindingImpl extends ChipFav2MainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; each id below gets the slot after it.
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must match the bindings index cast in the private constructor. For
        // example, favicon is slot 2 and arrives as the ImageView bindings[2].
        sViewsWithIds.put(R.id.content, 1);
        sViewsWithIds.put(R.id.favicon, 2);
        sViewsWithIds.put(R.id.linear, 3);
        sViewsWithIds.put(R.id.text1, 4);
    }
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;

    public ChipFav2MainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // A count of 5 is the root plus the four mapped IDs; the array length must reach the
        // highest slot, which is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChipFav2MainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root is cast to CardView, so any other root type throws a ClassCastException.
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pass as pending; bit 0 suffices since no variables
                // exist.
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
    protected void executeBindings() {
        synchronized(this) {
            // No expressions: only the pending flag is cleared.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Dirty flags: all bits set until the first binding pass runs.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
