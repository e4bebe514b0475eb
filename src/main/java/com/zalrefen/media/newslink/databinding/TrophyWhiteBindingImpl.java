/*
 * Fills the TrophyWhiteBinding fields from a view tree and tracks a pending-rebind flag.
 * mapBindings walks the tree into a 29-slot array, placing the root at slot 0 and each id listed
 * in sViewsWithIds at its own slot. The private constructor then casts each slot and passes it in
 * the superclass's parameter order. There are no variables or observed fields, so only the dirty
 * flag changes: invalidateAll sets it and schedules a rebind, executeBindings clears it, and
 * hasPendingBindings reports it, each under the instance lock.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.media.newslink.R;

public class TrophyWhiteBindingImpl extends TrophyWhiteBinding {

    /**
     * This layout includes no other layouts.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots run from 1 to 28 with no gaps; slot 0 is kept for the root, so 29 slots are needed
        // in all.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.image_trophy, 1);
        sViewsWithIds.put(R.id.name_trophy, 2);
        sViewsWithIds.put(R.id.trophy_all, 3);
        sViewsWithIds.put(R.id.trophy_time, 4);
        sViewsWithIds.put(R.id.trophy_account, 5);
        sViewsWithIds.put(R.id.trophy_tts, 6);
        sViewsWithIds.put(R.id.trophy_subscription, 7);
        sViewsWithIds.put(R.id.trophy_ai_chat, 8);
        // The id keeps its trailing underscore, and its slot 9 feeds the trophyAiImage field.
        sViewsWithIds.put(R.id.trophy_ai_image_, 9);
        sViewsWithIds.put(R.id.trophy_radio, 10);
        sViewsWithIds.put(R.id.trophy_shop, 11);
        sViewsWithIds.put(R.id.trophy_bookmarks, 12);
        sViewsWithIds.put(R.id.trophy_share, 13);
        sViewsWithIds.put(R.id.trophy_reel, 14);
        sViewsWithIds.put(R.id.trophy_youtube, 15);
        sViewsWithIds.put(R.id.trophy_upload, 16);
        sViewsWithIds.put(R.id.trophy_fab, 17);
        sViewsWithIds.put(R.id.trophy_settings, 18);
        sViewsWithIds.put(R.id.trophy_contact, 19);
        sViewsWithIds.put(R.id.trophy_share2, 20);
        sViewsWithIds.put(R.id.trophy_read, 21);
        sViewsWithIds.put(R.id.trophy_expand, 22);
        sViewsWithIds.put(R.id.trophy_fabcom, 23);
        sViewsWithIds.put(R.id.trophy_feed, 24);
        sViewsWithIds.put(R.id.trophy_topic, 25);
        sViewsWithIds.put(R.id.trophy_like, 26);
        sViewsWithIds.put(R.id.trophy_unlocked, 27);
        sViewsWithIds.put(R.id.bt_cancel, 28);
    }

    public TrophyWhiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the root plus the 28 listed ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private TrophyWhiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the TrophyWhiteBinding parameter order, not slot order; for example,
        // trophy_account has slot 5, and bindings[5] goes in as trophyAccount. The leading 0 means
        // no observable fields.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[28]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            );
        // nestedContent is the root from slot 0, so this clears the root's tag, which served only
        // the mapping step.
        this.nestedContent.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Starts the binding with a rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so any nonzero value means a rebind is pending.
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
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // No expressions write to the views, so executing only clears the flag, and
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
