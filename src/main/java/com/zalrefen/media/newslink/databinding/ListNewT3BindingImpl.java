/*
 * Connects ListNewT3Binding to the list_new_t3 layout. mapBindings collects the root and 33
 * id-bearing views into a 34-slot array, and the private constructor casts slots 1 to 33 into the
 * parent's typed fields and keeps slot 0 as the root. A single long records whether a rebind is
 * pending: invalidateAll sets it, hasPendingBindings tests it, and executeBindings resets it
 * without touching any view. There are no variables or observable fields, so setVariable and
 * onFieldChange have no effect.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public class ListNewT3BindingImpl extends ListNewT3Binding {

    /**
     * Set to null because this layout includes no other layouts, so mapBindings resolves plain
     * views only.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns each id a slot from 1 to 33 and leaves slot 0 for the root. That is why the size
     * passed to mapBindings is 34. A new id needs the next free slot and a size raised to match.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.l2, 1);
        sViewsWithIds.put(R.id.mainlinear, 2);
        sViewsWithIds.put(R.id.labels, 3);
        sViewsWithIds.put(R.id.constraint, 4);
        sViewsWithIds.put(R.id.imageshowcase, 5);
        sViewsWithIds.put(R.id.image_original, 6);
        sViewsWithIds.put(R.id.bgremove, 7);
        sViewsWithIds.put(R.id.cartoon, 8);
        sViewsWithIds.put(R.id.reversecartoon, 9);
        sViewsWithIds.put(R.id.circles, 10);
        sViewsWithIds.put(R.id.m6, 11);
        sViewsWithIds.put(R.id.m7, 12);
        sViewsWithIds.put(R.id.m8, 13);
        sViewsWithIds.put(R.id.m9, 14);
        sViewsWithIds.put(R.id.m10, 15);
        sViewsWithIds.put(R.id.enhance_layout, 16);
        sViewsWithIds.put(R.id.enhance_image, 17);
        sViewsWithIds.put(R.id.enhance_text, 18);
        sViewsWithIds.put(R.id.mcontainer, 19);
        sViewsWithIds.put(R.id.lcall, 20);
        sViewsWithIds.put(R.id.textName, 21);
        sViewsWithIds.put(R.id.searchtab2, 22);
        sViewsWithIds.put(R.id.search_text, 23);
        sViewsWithIds.put(R.id.searchicon21, 24);
        sViewsWithIds.put(R.id.main_desc, 25);
        sViewsWithIds.put(R.id.fresh, 26);
        sViewsWithIds.put(R.id.imageAvatar2, 27);
        sViewsWithIds.put(R.id.textGroupEmail, 28);
        sViewsWithIds.put(R.id.share1, 29);
        sViewsWithIds.put(R.id.photopix1, 30);
        sViewsWithIds.put(R.id.read1, 31);
        sViewsWithIds.put(R.id.save1, 32);
        sViewsWithIds.put(R.id.CollegesCard, 33);
    }
    /**
     * The root taken from bindings[0]. It has no id entry above and is used only to clear its tag.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings returns the 34-element array that the private constructor unpacks by slot.
     */
    public ListNewT3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ListNewT3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable fields, then the views in the parent's parameter order. For example,
        // id search_text sits in slot 23, so bindings[23] is cast to TextView and lands in the
        // searchText field. A slot holding a different view type throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[33]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[6]
            , (com.zalrefen.media.newslink.motion.ParallaxImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (at.markushi.ui.CircleButton) bindings[15]
            , (at.markushi.ui.CircleButton) bindings[11]
            , (at.markushi.ui.CircleButton) bindings[12]
            , (at.markushi.ui.CircleButton) bindings[13]
            , (at.markushi.ui.CircleButton) bindings[14]
            , (com.zalrefen.media.newslink.TextTypeWriter) bindings[25]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageButton) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[22]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (com.zalrefen.media.newslink.TextTypeWriter) bindings[21]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, and setRootTag then records this binding on root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the initializer has set every flag bit. It narrows the flags to 0x1 and asks
        // for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending. Apart from the all-ones start, 0x1 is the only
                // nonzero value this class stores.
                mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to run executeBindings. The flag set above under the same lock is
        // visible to that run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings runs, since the initializer and
            // invalidateAll both leave the flags nonzero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any variableId and value, null included, are accepted, and neither is kept. The call
        // reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered (the count is 0), so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the pending state and updates no view. hasPendingBindings then reports false
        // until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
