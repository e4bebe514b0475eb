/*
 * Finds the views of events_fragment in an inflated tree and passes them to EventsFragmentBinding.
 * A static id-to-slot table lets mapBindings fill an array in one walk, with the root LinearLayout
 * in slot 0. No variables or observable fields exist, so invalidateAll, hasPendingBindings and
 * executeBindings only set, test and clear one dirty flag under a lock.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.media.newslink.R;

public class EventsFragmentBindingImpl extends EventsFragmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slots run from 1 to 8; slot 0 is kept for the root.
        sViewsWithIds.put(R.id.searchevents, 1);
        sViewsWithIds.put(R.id.clearevents, 2);
        sViewsWithIds.put(R.id.progressBar_post, 3);
        sViewsWithIds.put(R.id.banner, 4);
        sViewsWithIds.put(R.id.banner_icon, 5);
        sViewsWithIds.put(R.id.banner_text, 6);
        sViewsWithIds.put(R.id.noposts, 7);
        sViewsWithIds.put(R.id.posts_list, 8);
    }

    public EventsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the array length: the root plus eight ids. Lowering it would leave no room for the
        // posts_list slot at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EventsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Cast indices follow sViewsWithIds; for example, banner was put at 4 and is read from
        // bindings[4]. postsListEvents takes bindings[0], the root.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (com.google.android.material.chip.Chip) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[1]
            );
        // postsListEvents is the root, so this clears the root's mapping tag.
        this.postsListEvents.setTag(null);
        setRootTag(root);
        // Called last so a rebind is scheduled only once every field holds its view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 makes hasPendingBindings report true until executeBindings
                // runs.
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
        // No variables are declared. The value is dropped, and true comes back for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is registered, so there is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the entire rebind; no view is written.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
