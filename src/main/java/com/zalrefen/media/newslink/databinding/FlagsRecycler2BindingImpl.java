/*
 * Resolves the views of flags_recycler2 and passes them to FlagsRecycler2Binding. A static table
 * gives each id a slot, and mapBindings fills an array from the tree in one pass, with the root
 * LinearLayout at slot 0. No variables or observable fields exist, so the rebind cycle only sets
 * and clears one dirty flag under a lock.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.media.newslink.R;

public class FlagsRecycler2BindingImpl extends FlagsRecycler2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 7. Slot 0 is left for the root.
        sViewsWithIds.put(R.id.flags_recycler, 1);
        sViewsWithIds.put(R.id.azfilter, 2);
        sViewsWithIds.put(R.id.sort, 3);
        sViewsWithIds.put(R.id.rand_filter, 4);
        sViewsWithIds.put(R.id.country_shuffle, 5);
        sViewsWithIds.put(R.id.close_countries_text, 6);
        sViewsWithIds.put(R.id.close_countries, 7);
    }

    public FlagsRecycler2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array length: the root plus seven ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FlagsRecycler2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the parent's parameter order, not the slot order. closeCountries
        // reads bindings[7] while closeCountriesText reads bindings[6], so both lists must change
        // together.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // slidingRecyclerLayout2 is the root, so this clears its mapping tag before the binding is
        // stored on it.
        this.slidingRecyclerLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value marks a pending rebind; only bit 0 is ever set.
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
        // Returns true for any id without storing the value, since no variable is declared.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is registered, so this has nothing to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag so hasPendingBindings turns false; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
