/*
 * Concrete binding for friends_display_layout that finds all its views in one pass and passes them
 * to the abstract parent. sViewsWithIds gives each view that has an id a fixed slot in the array
 * that mapBindings fills, with slot 0 holding the root ConstraintLayout. The private constructor
 * then casts each slot to the field type the parent expects. The layout declares no variables and
 * no observed fields, so the dirty flag only records that a rebind was asked for: invalidateAll
 * sets it, requestRebind schedules executeBindings, and executeBindings just clears it.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public class FriendsDisplayLayoutBindingImpl extends FriendsDisplayLayoutBinding {

    /**
     * Null because this layout has no include tags, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.main_contact maps to slot 1, so after mapBindings, bindings[1] holds the
        // MaterialCardView that is passed as mainContact.
        sViewsWithIds.put(R.id.main_contact, 1);
        sViewsWithIds.put(R.id.users_profile_image, 2);
        sViewsWithIds.put(R.id.user_profile_name, 3);
        sViewsWithIds.put(R.id.new_message, 4);
        sViewsWithIds.put(R.id.user_status_label, 5);
        sViewsWithIds.put(R.id.user_status_msg, 6);
        sViewsWithIds.put(R.id.flash_message, 7);
        sViewsWithIds.put(R.id.remove_item, 8);
        sViewsWithIds.put(R.id.chat_item, 9);
        sViewsWithIds.put(R.id.post_item, 10);
        sViewsWithIds.put(R.id.posts_request, 11);
        sViewsWithIds.put(R.id.location_text, 12);
        sViewsWithIds.put(R.id.location_view, 13);
        sViewsWithIds.put(R.id.posts_list, 14);
        sViewsWithIds.put(R.id.toggle_linear, 15);
        sViewsWithIds.put(R.id.toggle, 16);
        sViewsWithIds.put(R.id.search_chat_layout, 17);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public FriendsDisplayLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: slot 0 for the root plus the 17 slots numbered in sViewsWithIds;
        // any slot index of 18 or more would fall outside it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private FriendsDisplayLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields, which matches onFieldChange never
        // reporting a change.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[17]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tag that mapBindings used to find the root, which leaves the view's
        // tag free for other code.
        this.rootLayout.setTag(null);
        // Tags the root with this binding so that DataBindingUtil.getBinding can return this
        // instance from the view.
        setRootTag(root);
        // Replaces the all-ones initial flag with 1 and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is only read and written under this lock, here and in hasPendingBindings and
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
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
        // Clearing the flag is the whole bind step, because no expressions are bound; after this,
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
