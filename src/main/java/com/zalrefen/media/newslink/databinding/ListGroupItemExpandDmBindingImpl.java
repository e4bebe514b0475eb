/*
 * Wraps an inflated view tree with a LinearLayout root, finds ten descendant views by id and hands
 * them to the parent binding's constructor, with no expressions to evaluate. The public
 * constructor maps the tree into an 11-slot array, and the private one casts each slot to its view
 * type. It then calls invalidateAll to mark the binding dirty and request a binding pass.
 * executeBindings only clears that dirty flag, so hasPendingBindings is true from construction
 * until the first pass, and again after each invalidateAll.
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
 * Binds list_group_item_expand_dm. The layout has no variables, so there is nothing to evaluate and only the
 * dirty flag changes.
 */
public class ListGroupItemExpandDmBindingImpl extends ListGroupItemExpandDmBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts, so mapBindings has no nested bindings to create.
        sIncludes = null;
        // Slot 0 is the root; each id below gets the slot after it.
        sViewsWithIds = new SparseIntArray();
        // Each slot number must match the bindings[] index cast in the private constructor; for
        // example, chipview lands in slot 1 and is cast to ChipView.
        sViewsWithIds.put(R.id.chipview, 1);
        sViewsWithIds.put(R.id.imageAvatar, 2);
        sViewsWithIds.put(R.id.imageAvatarcard, 3);
        sViewsWithIds.put(R.id.main_desc, 4);
        sViewsWithIds.put(R.id.mainlinear, 5);
        sViewsWithIds.put(R.id.tagsLayout, 6);
        sViewsWithIds.put(R.id.tagsLayout_relative, 7);
        sViewsWithIds.put(R.id.textGroupEmail, 8);
        sViewsWithIds.put(R.id.textName, 9);
        sViewsWithIds.put(R.id.videoicon, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ListGroupItemExpandDmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the array size: slot 0 for the root plus the ten ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListGroupItemExpandDmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, so no observable fields are registered, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (com.zalrefen.media.newslink.chipView.ChipView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.TagsLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Field initializers have already set every dirty bit by this point; this narrows the flag
        // to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected void executeBindings() {
        synchronized(this) {
            // No expressions: only the pending flag is cleared.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Dirty flags: all bits set until the first binding pass runs.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
