/*
 * Locates the chip_fav56 views in a six-slot array and passes them to ChipFav56Binding. The root
 * CardView is kept only in a private field. The id table assigns slots 1 to 5, and slot 0 is the
 * root, which mapBindings fills from the root view. There are no expressions or observed fields,
 * so a rebind pass only resets the dirty flag that the constructor set through invalidateAll.
 */
package com.zalrefen.media.newslink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.media.newslink.R;

public class ChipFav56BindingImpl extends ChipFav56Binding  {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbering begins at 1 because slot 0 holds the CardView root.
        sViewsWithIds.put(R.id.linear, 1);
        sViewsWithIds.put(R.id.text1, 2);
        sViewsWithIds.put(R.id.fav, 3);
        sViewsWithIds.put(R.id.favicon, 4);
        sViewsWithIds.put(R.id.material_progress, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView cardView;

    /**
     * Builds the slot array first; the size 6 equals the highest slot, 5 for material_progress,
     * plus one.
     */
    public ChipFav56BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the superclass expects. For example, bindings[3] holds fav and
     * is passed first as the FrameLayout.
     */
    private ChipFav56BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        // The root CardView is not a public field of the base class, so it is held here.
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        // Its tag is cleared once the view is captured in its slot.
        this.cardView.setTag(null);
        setRootTag(root);
        // Invoked last, after every field is assigned, so the pending rebind has a complete
        // object.
        invalidateAll();
    }

    /**
     * Drops the initial all-ones value to the single bit 0x1 and schedules a rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true from construction until the first executeBindings call clears the flag.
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
