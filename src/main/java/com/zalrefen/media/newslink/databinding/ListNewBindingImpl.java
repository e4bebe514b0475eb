/*
 * Connects the ListNewBinding holder to a list item layout whose root is a ConstraintLayout.
 * mapBindings fills a 34-slot view array using the id table below. The 33 entries in slots 1 to 33
 * are cast and passed to the ListNewBinding constructor, and slot 0 is kept as the root. A single
 * long tracks whether a rebind is pending: invalidateAll sets it, hasPendingBindings reads it, and
 * executeBindings clears it without writing to any view. No variables or observable fields take
 * part, so setVariable and onFieldChange change nothing.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public class ListNewBindingImpl extends ListNewBinding {

    /**
     * There are no included sub-layouts, so mapBindings receives null here and resolves only plain
     * views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * ids take 1 through 33 and the array size passed to mapBindings must be 34. Adding an id
     * needs a fresh slot number and a larger size, or mapBindings has no room for the new view.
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
     * The root ConstraintLayout comes from bindings[0]. It has no entry in the id table and is
     * used only for the tag reset in the constructor.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the tree under root and returns a 34-element array, with the root in slot
     * 0 and each id from sViewsWithIds in its own slot. The private constructor then casts these
     * entries to their view types.
     */
    public ListNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ListNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observable local fields, then the views by slot. For example, R.id.CollegesCard
        // is mapped to 33, so bindings[33] is cast to MaterialCardView and passed first. A slot
        // whose view has a different type throws ClassCastException here.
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
        // Clears the root's tag before setRootTag stores this binding on root, so the root view
        // leads back to this object.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This runs after the field initializer has set mDirtyFlags to all ones. It lowers the
        // flags to 0x1 and asks for the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a rebind as pending. After construction, 0x1 is the only
                // nonzero value this class writes.
                mDirtyFlags = 0x1L;
        }
        // requestRebind asks ViewDataBinding to run executeBindings. The flag written above under
        // the same lock is visible to that later call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until executeBindings runs, because both the
            // initializer and invalidateAll leave a nonzero value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variableId and any value, including null, stores neither, and reports true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields registered there is nothing to observe, so no field change ever
        // triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the pending state and writes no view. After this, hasPendingBindings returns
        // false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
