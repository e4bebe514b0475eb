/*
 * Binds the dark comments layout, which has no data variables, only view references. A static
 * table gives the array slot for each of nine child view IDs; mapBindings fills a ten-slot array,
 * with slot 0 holding the root LinearLayout. The public constructor builds that array and the
 * private one passes the typed views from it to the superclass. After construction a single dirty
 * flag tracks whether a rebind is pending, and executeBindings only clears it.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.media.newslink.R;

public class CommentsDisplayLayoutDarkBindingImpl extends CommentsDisplayLayoutDarkBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the array slot the view lands in, and the super call below reads
        // bindings[1] to bindings[9] by these same numbers, so a change here must be matched
        // there.
        sViewsWithIds.put(R.id.nested_reply, 1);
        sViewsWithIds.put(R.id.nested_value, 2);
        sViewsWithIds.put(R.id.comment_tts, 3);
        sViewsWithIds.put(R.id.remove_comment, 4);
        sViewsWithIds.put(R.id.comments_cycle_date, 5);
        sViewsWithIds.put(R.id.commentAvatar, 6);
        sViewsWithIds.put(R.id.comments_cycle_desc, 7);
        sViewsWithIds.put(R.id.comment_reply, 8);
        sViewsWithIds.put(R.id.nested_recycler, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public CommentsDisplayLayoutDarkBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: the root at slot 0 plus the nine mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CommentsDisplayLayoutDarkBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageButton) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flag to 1, so hasPendingBindings reports true until the first executeBindings.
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
            // Any nonzero value means a bind is pending. invalidateAll sets the flag to 1 and
            // executeBindings resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variableId and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
