/*
 * Binds the views of one data-binding layout to typed references and tracks whether a rebind is
 * pending. The static table gives each view id a slot, mapBindings fills a 35-slot array from the
 * inflated tree, and the private constructor casts each slot and hands the views positionally to
 * the superclass. No variables or observable fields exist, so the dirty flag is the only mutable
 * state: invalidateAll sets it, hasPendingBindings reads it and executeBindings clears it, each
 * under this instance's lock.
 */
package com.zalrefen.media.newslink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public class NewListDialoga3BindingImpl extends NewListDialoga3Binding  {

    /**
     * Null because this layout resolves no included layouts through a separate table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id gets a unique slot from 1 to 34, and slot 0 is kept for the root view; for
        // example enhance_layout maps to 20, so the view carrying that id lands in bindings[20].
        // Slots must stay unique and below the array size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.photopixFragment, 1);
        sViewsWithIds.put(R.id.l2, 2);
        sViewsWithIds.put(R.id.mainlinear, 3);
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
        sViewsWithIds.put(R.id.card1, 16);
        sViewsWithIds.put(R.id.fresh, 17);
        sViewsWithIds.put(R.id.imageAvatar2, 18);
        sViewsWithIds.put(R.id.textGroupEmail, 19);
        sViewsWithIds.put(R.id.enhance_layout, 20);
        sViewsWithIds.put(R.id.enhance_image, 21);
        sViewsWithIds.put(R.id.enhance_text, 22);
        sViewsWithIds.put(R.id.card, 23);
        sViewsWithIds.put(R.id.lcall, 24);
        sViewsWithIds.put(R.id.textName, 25);
        sViewsWithIds.put(R.id.searchtab2, 26);
        sViewsWithIds.put(R.id.search_text, 27);
        sViewsWithIds.put(R.id.searchicon21, 28);
        sViewsWithIds.put(R.id.richgroup, 29);
        sViewsWithIds.put(R.id.main_desc, 30);
        sViewsWithIds.put(R.id.share1, 31);
        sViewsWithIds.put(R.id.photopix1, 32);
        sViewsWithIds.put(R.id.read1, 33);
        sViewsWithIds.put(R.id.save1, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NewListDialoga3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the 34 id slots plus slot 0 for the root; an id mapped to slot 35 would need this
        // count raised.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private NewListDialoga3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, since nothing is observed (onFieldChange always returns
        // false). The casts follow the superclass parameter order, not slot order: bindings[20] is
        // the eighth view argument. Swapping two lines either throws ClassCastException when the
        // types differ or silently puts the wrong view in a field when they match.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[21]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (com.zalrefen.media.newslink.motion.ParallaxImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[24]
            , (at.markushi.ui.CircleButton) bindings[15]
            , (at.markushi.ui.CircleButton) bindings[11]
            , (at.markushi.ui.CircleButton) bindings[12]
            , (at.markushi.ui.CircleButton) bindings[13]
            , (at.markushi.ui.CircleButton) bindings[14]
            , (com.zalrefen.media.newslink.TextTypeWriter) bindings[30]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[9]
            , (com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView) bindings[29]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageButton) bindings[28]
            , (com.google.android.material.card.MaterialCardView) bindings[26]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[19]
            , (com.zalrefen.media.newslink.TextTypeWriter) bindings[25]
            );
        // Slot 0 holds the root layout itself, which is kept privately rather than exposed as a
        // field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root, where the
        // data-binding runtime looks it up later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending, and bit 1 is enough because no variable
                // needs its own bit.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock, so the monitor is not held while the rebind is scheduled.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The starting value of all bits set also counts, so a fresh instance reports pending
            // work until executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // This layout declares no variables: the id and value are ignored, nothing is stored, and
        // true comes back for every id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so clearing the flag is the whole job;
            // hasPendingBindings stays false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
