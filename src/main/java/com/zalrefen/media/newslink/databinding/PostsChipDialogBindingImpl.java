/*
 * Concrete binding for posts_chip_dialog, a layout with no variables or expressions. The
 * constructor asks the library to place the inflated views into an eight-slot array using the
 * static id table. It then forwards them to the parent constructor and marks itself dirty. The
 * only mutable state is the dirty flag, read and written under the instance lock; executeBindings
 * does nothing but clear it.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public class PostsChipDialogBindingImpl extends PostsChipDialogBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the bindings array. Slot 0 is reserved for the root card,
        // so seven ids need eight slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainlinear, 1);
        sViewsWithIds.put(R.id.material_bottom, 2);
        sViewsWithIds.put(R.id.tts, 3);
        sViewsWithIds.put(R.id.clipboard, 4);
        sViewsWithIds.put(R.id.dismiss, 5);
        sViewsWithIds.put(R.id.scrollView, 6);
        sViewsWithIds.put(R.id.main_desc_chip, 7);
    }

    public PostsChipDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PostsChipDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the parent's parameters, not slot numbers. For example, clipboard
        // is slot 4 but comes first, and the root card in slot 0 comes second as containerCard1.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageButton) bindings[5]
            , (com.zalrefen.media.newslink.TextTypeWriter) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ProgressBar) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.ImageButton) bindings[3]
            );
        // containerCard1 is the root; clearing its tag removes the marker the library used to
        // place it in slot 0.
        this.containerCard1.setTag(null);
        setRootTag(root);
        // Leaves the flag at bit 0 and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
            // Returns true for any variableId and value.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding pass, since there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
