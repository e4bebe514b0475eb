/*
 * A concrete binding for recents_dark that maps its views once through mapBindings and a 21-slot
 * array, then passes them to the parent constructor in its parameter order. Its id table, slot
 * layout and dirty-flag handling match the light recents binding line for line. A change to the
 * layout's ids therefore has to be mirrored in sViewsWithIds and in the slot count. No variables
 * exist, so executeBindings only clears the flag.
 */
package com.zalrefen.media.newslink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public class RecentsDarkBindingImpl extends RecentsDarkBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 20 to view ids. Slot 0 has no entry because the constructor reads it as
     * the root card, containerCard21.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.recent_chats, 1);
        sViewsWithIds.put(R.id.linear, 2);
        sViewsWithIds.put(R.id.circle1, 3);
        sViewsWithIds.put(R.id.circle2, 4);
        sViewsWithIds.put(R.id.circle3, 5);
        sViewsWithIds.put(R.id.circle4, 6);
        sViewsWithIds.put(R.id.circle5, 7);
        sViewsWithIds.put(R.id.circle6, 8);
        sViewsWithIds.put(R.id.circle7, 9);
        sViewsWithIds.put(R.id.circle8, 10);
        sViewsWithIds.put(R.id.circle9, 11);
        sViewsWithIds.put(R.id.circle10, 12);
        sViewsWithIds.put(R.id.profile_img, 13);
        sViewsWithIds.put(R.id.username2, 14);
        sViewsWithIds.put(R.id.switchc, 15);
        sViewsWithIds.put(R.id.container_card1, 16);
        sViewsWithIds.put(R.id.title2, 17);
        sViewsWithIds.put(R.id.mip, 18);
        sViewsWithIds.put(R.id.link23, 19);
        sViewsWithIds.put(R.id.x, 20);
    }

    public RecentsDarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is one slot for the root plus the twenty ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private RecentsDarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers do not follow parameter order. For example, circle10 is taken from slot 12,
        // link23 from slot 19 and containerCard1 from slot 16.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.google.android.material.card.MaterialCardView) bindings[16]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageButton) bindings[20]
            );
        // Resets the root card's tag before setRootTag stores this binding on the root view.
        this.containerCard21.setTag(null);
        setRootTag(root);
        // Requests a first rebind by marking the binding dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used. Setting it under the lock keeps invalidation and the
                // clearing in executeBindings from racing on the flag.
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
        // Every variableId is accepted and reported as set, although no value is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so pending work is reported until executeBindings clears the flag.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
