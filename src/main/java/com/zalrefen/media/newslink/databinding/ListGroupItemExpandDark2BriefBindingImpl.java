/*
 * Holds typed references to the views of list_group_item_expand_dark2_brief, whose root is a
 * CardView. It uses the same slot layout as the light variant: mapBindings fills six slots, and
 * the root in slot 0 is passed to the parent with the five id-tagged views and read back through
 * rootLayout. The constructor then clears the root tag, attaches itself to the root and calls
 * invalidateAll. Only mDirtyFlags changes after construction, and it is read and written under the
 * object's lock.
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
 * Binds list_group_item_expand_dark2_brief. The layout has no variables, so there is nothing to evaluate and only the
 * dirty flag changes.
 */
public class ListGroupItemExpandDark2BriefBindingImpl extends ListGroupItemExpandDark2BriefBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // No include tags are mapped, so null is passed for them.
        sIncludes = null;
        // Slot 0 is the root; each id below gets the slot after it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.author, 1);
        sViewsWithIds.put(R.id.imageAvatar2, 2);
        sViewsWithIds.put(R.id.imageshowcase, 3);
        sViewsWithIds.put(R.id.main_desc, 4);
        sViewsWithIds.put(R.id.text_content, 5);
    }

    public ListGroupItemExpandDark2BriefBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size is 6: the root in slot 0 and five ids in slots 1 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListGroupItemExpandDark2BriefBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The fifth argument is the root, not an id-tagged view; each cast must match the layout
        // or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            );
        // Clears the layout tag on the root through the parent's rootLayout field.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only the flag write is guarded; the request follows the lock.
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
            // Gives true for every id and value, and neither is stored.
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
        // No observed fields, so this always reports no change.
        return false;
    }

    // Dirty flags: all bits set until the first binding pass runs.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
