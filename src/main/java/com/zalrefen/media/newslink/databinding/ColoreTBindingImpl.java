/*
 * Concrete binding for colore_t that collects each view with an id in a single walk of the
 * inflated tree and hands them to the abstract parent. sViewsWithIds assigns every view id a slot
 * in the array that mapBindings fills, and slot 0 is reserved for the root ConstraintLayout. With
 * no variables or observables in the layout, the dirty flag only says whether a rebind is due.
 * invalidateAll sets it, executeBindings resets it and hasPendingBindings reads it, each holding
 * the instance lock.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public class ColoreTBindingImpl extends ColoreTBinding {

    /**
     * Null since this layout has no included bound layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot numbers here are the indices the private constructor reads, so the two must
        // change together.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.mainlinear, 1);
        sViewsWithIds.put(R.id.tagsLayout2_relative2, 2);
        sViewsWithIds.put(R.id.tagsLayout12, 3);
        sViewsWithIds.put(R.id.searchicon22, 4);
        sViewsWithIds.put(R.id.constraint, 5);
        sViewsWithIds.put(R.id.imageshowcase, 6);
        sViewsWithIds.put(R.id.imageAvatar, 7);
        sViewsWithIds.put(R.id.card1, 8);
        sViewsWithIds.put(R.id.fresh, 9);
        sViewsWithIds.put(R.id.imageAvatar2, 10);
        sViewsWithIds.put(R.id.outlet_icon, 11);
        sViewsWithIds.put(R.id.textGroupEmail, 12);
        sViewsWithIds.put(R.id.card, 13);
        sViewsWithIds.put(R.id.textName, 14);
        sViewsWithIds.put(R.id.richgroup, 15);
        sViewsWithIds.put(R.id.main_desc, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ColoreTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots: index 0 for the root and 1 to 16 for the mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ColoreTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the parent's parameters, not slot numbers. mainlinear, for instance, is
        // ninth in the list but reads bindings[1], its slot in sViewsWithIds.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[11]
            , (com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.TagsLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            );
        // The root lives in slot 0 and has no public field, so it is held here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Drops the root's existing tag, after which setRootTag records this binding on the view
        // for later lookups.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The field initializer has already set the flag to -1; this call sets it to 1 and
        // schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag, as no variables exist to take other bits.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it inline.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means pending, so even the initial -1 reports true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing anything, since this binding has none.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view updates are needed, so running the bindings only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
