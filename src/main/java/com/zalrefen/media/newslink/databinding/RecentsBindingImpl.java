/*
 * A concrete binding for the recents layout that finds its twenty views plus the root once, stores
 * them through the parent constructor, and keeps a flag recording whether a rebind is pending.
 * mapBindings fills a 21-slot array using the id-to-slot table, and the private constructor casts
 * each slot into the parent's parameter order. The layout declares no variables, so setVariable
 * stores nothing and executeBindings only clears the flag.
 */
package com.zalrefen.media.newslink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public class RecentsBindingImpl extends RecentsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 1 to 20 in layout id order. Slot 0 has no entry because it holds the root,
     * which the constructor reads as containerCard21.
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

    public RecentsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the array length: slot 0 for the root plus the twenty ids in sViewsWithIds. Adding
        // an id here means raising this number.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private RecentsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order and parameter order differ. For example, circle10 is the second argument but
        // comes from slot 12, and containerCard1 comes from slot 16, while the root in slot 0
        // becomes containerCard21.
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
        // Resets the root card's tag before setRootTag attaches this binding to the root view.
        this.containerCard21.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs at least once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only bit used. Setting it under the lock means any later
                // hasPendingBindings call sees work pending until executeBindings clears it.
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
        // Reports success for every variableId, including ids this layout does not declare,
        // without keeping the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are bound, so a field change never triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so pending work is reported until executeBindings resets the flag
     * to 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
