/*
 * Concrete binding for request_fragment: mapBindings walks the tree once, placing the root in slot
 * 0 and each id from sViewsWithIds in slots 1 to 12, and the constructor casts the slots into the
 * parent's fields. Nothing is bound from variables, so executeBindings only clears the dirty flag
 * that invalidateAll set and requestRebind scheduled.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public class RequestFragmentBindingImpl extends RequestFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot numbers must stay below the count 13 passed to mapBindings.
        sViewsWithIds.put(R.id.dplayerholder, 1);
        sViewsWithIds.put(R.id.archivePlayerholder, 2);
        sViewsWithIds.put(R.id.archivePlayer, 3);
        sViewsWithIds.put(R.id.minimize_video, 4);
        sViewsWithIds.put(R.id.close_video, 5);
        sViewsWithIds.put(R.id.people_request, 6);
        sViewsWithIds.put(R.id.closeppl, 7);
        sViewsWithIds.put(R.id.searchppl, 8);
        sViewsWithIds.put(R.id.reminder, 9);
        sViewsWithIds.put(R.id.close_reminder, 10);
        sViewsWithIds.put(R.id.friends_empty, 11);
        sViewsWithIds.put(R.id.friends_list, 12);
    }

    public RequestFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private RequestFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow parameter order, not slot order; bindings[0], the root LinearLayout,
        // becomes friendsListRequest, and 0 observed fields are declared.
        super(bindingComponent, root, 0
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.chip.Chip) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.appcompat.widget.SearchView) bindings[8]
            );
        // Clears the root's layout marker tag after mapping; setRootTag then records this binding
        // on the root so bind on that view finds it again.
        friendsListRequest.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, as there is nothing else to track; hasPendingBindings
                // reports true until executeBindings zeroes it.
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
        // No observable fields are registered, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
