/*
 * Wraps an inflated view tree with a LinearLayout root, finds six descendant views by id,
 * including a RichLinkView, and hands them to the parent binding's constructor. The public
 * constructor builds a 7-slot array with mapBindings, and the private one casts slots 1 to 6 and
 * keeps slot 0 as the root. invalidateAll then marks the binding dirty. Nothing is evaluated:
 * executeBindings only clears the dirty flag that hasPendingBindings checks.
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
 * Binds medium_dark. The layout has no variables, so there is nothing to evaluate and only the
 * dirty flag changes.
 */
public class MediumDarkBindingImpl extends MediumDarkBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; each id below gets the slot after it.
        sViewsWithIds = new SparseIntArray();
        // Slot numbers must match the bindings[] indexes cast below; lyt_parent in slot 1 becomes
        // a LinearLayout, and richgroup in slot 6 becomes a RichLinkView.
        sViewsWithIds.put(R.id.lyt_parent, 1);
        sViewsWithIds.put(R.id.medium_date, 2);
        sViewsWithIds.put(R.id.medium_desc, 3);
        sViewsWithIds.put(R.id.medium_headline, 4);
        sViewsWithIds.put(R.id.medium_image, 5);
        sViewsWithIds.put(R.id.richgroup, 6);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public MediumDarkBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the root slot plus the six ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MediumDarkBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones initial value with a single bit, which is still nonzero,
                // so a pass stays pending.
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
        // Holding the same lock as invalidateAll and hasPendingBindings keeps this clear from
        // interleaving with a concurrent set.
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
