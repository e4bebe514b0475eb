/*
 * Holds typed references to the seventeen id-tagged views of history_white under a LinearLayout
 * root. mapBindings walks the inflated tree into an eighteen-slot array; the private constructor
 * casts slots 1 to 17 into the parent's fields in slot order, keeps slot 0 as the root, clears its
 * tag, attaches itself to the root and marks itself dirty. mDirtyFlags is the only changing state
 * and is read and written under the object's lock.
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
 * Binds history_white. The layout has no variables, so there is nothing to evaluate and only the
 * dirty flag changes.
 */
public class HistoryWhiteBindingImpl extends HistoryWhiteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No include tags are mapped, so null is passed for them.
        sIncludes = null;
        // Slot 0 is the root; each id below gets the slot after it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bt_cancel, 1);
        sViewsWithIds.put(R.id.bt_read, 2);
        sViewsWithIds.put(R.id.bt_save, 3);
        sViewsWithIds.put(R.id.bt_search, 4);
        sViewsWithIds.put(R.id.bt_share, 5);
        sViewsWithIds.put(R.id.btn_delete_history, 6);
        sViewsWithIds.put(R.id.chat_Layout, 7);
        sViewsWithIds.put(R.id.clear, 8);
        sViewsWithIds.put(R.id.clear_msg, 9);
        sViewsWithIds.put(R.id.container_card1, 10);
        sViewsWithIds.put(R.id.date, 11);
        sViewsWithIds.put(R.id.grid_chat, 12);
        sViewsWithIds.put(R.id.grid_chat_noti, 13);
        sViewsWithIds.put(R.id.gridmenuphoto, 14);
        sViewsWithIds.put(R.id.lottie, 15);
        sViewsWithIds.put(R.id.tagView, 16);
        sViewsWithIds.put(R.id.title, 17);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public HistoryWhiteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eighteen slots are the root plus the seventeen ids above (1 + 17 = 18).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private HistoryWhiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in slot order and the types are mixed, for example slot 5 is an ImageView
        // between buttons and slot 16 a TagSphereView; changing a view's type in the layout
        // without changing its cast here throws ClassCastException at construction.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (com.magicgoop.tagsphere.TagSphereView) bindings[16]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapBindings has used it.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be found from the view.
        setRootTag(root);
        // Runs after the field initializer has set every bit and leaves the flag at 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass once the lock is released; only the flag write is guarded.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Trace: right after construction the flag is 0x1, so this returns true; after
                // executeBindings sets it to 0 the method returns false.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Gives true for any id and value, and neither is kept.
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
        // No fields are observed, so no change leads to a rebind.
        return false;
    }

    // Dirty flags: all bits set until the first binding pass runs.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
