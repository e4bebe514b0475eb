/*
 * Fills ChipFav5Binding from a six-slot array built by mapBindings. The root CardView sits in slot
 * 0 and five child ids occupy slots 1 to 5. The root is passed to the superclass as cartGrid, so
 * no separate private field is needed. The constructor ends with invalidateAll, which leaves a
 * pending flag that executeBindings clears.
 */
package com.zalrefen.media.newslink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.media.newslink.R;

public class ChipFav5BindingImpl extends ChipFav5Binding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 1 because the root takes slot 0.
        sViewsWithIds.put(R.id.linear, 1);
        sViewsWithIds.put(R.id.text1, 2);
        sViewsWithIds.put(R.id.fav, 3);
        sViewsWithIds.put(R.id.favicon, 4);
        sViewsWithIds.put(R.id.material_progress, 5);
    }

    /**
     * The array size is 6: the highest slot, 5 for material_progress, plus one.
     */
    public ChipFav5BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * bindings[0] becomes cartGrid and bindings[3] becomes fav. The cast order must match the
     * superclass parameters.
     */
    private ChipFav5BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // Works only after super has returned, because cartGrid is assigned there. The root tag is
        // cleared now that the view is stored.
        this.cartGrid.setTag(null);
        setRootTag(root);
        // The last step, so the rebind it requests sees every field set.
        invalidateAll();
    }

    /**
     * Sets the flag to 0x1 in place of its all-ones start value and asks for a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Stays true until executeBindings has reset the flag.
     */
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
