/*
 * Maps the views of the new_list_dialoga layout into a 35-slot array and passes them, cast to
 * their types, to NewListDialogaBinding's constructor. The static table decides which slot each
 * view id lands in; slot 0 is the root. There are no variables or observable fields, so the dirty
 * flag alone drives the rebind cycle: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reports it, and executeBindings only clears it, all under the instance lock.
 */
package com.zalrefen.media.newslink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public class NewListDialogaBindingImpl extends NewListDialogaBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are resolved through a separate table for this layout.
        sIncludes = null;
        // Slots run from 1 to 34 and must be unique; slot 0 belongs to the root. Here share1
        // through save1 take 20 to 23 and main_desc takes the last slot, 34.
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
        sViewsWithIds.put(R.id.share1, 20);
        sViewsWithIds.put(R.id.photopix1, 21);
        sViewsWithIds.put(R.id.read1, 22);
        sViewsWithIds.put(R.id.save1, 23);
        sViewsWithIds.put(R.id.enhance_layout, 24);
        sViewsWithIds.put(R.id.enhance_image, 25);
        sViewsWithIds.put(R.id.enhance_text, 26);
        sViewsWithIds.put(R.id.card, 27);
        sViewsWithIds.put(R.id.lcall, 28);
        sViewsWithIds.put(R.id.textName, 29);
        sViewsWithIds.put(R.id.searchtab2, 30);
        sViewsWithIds.put(R.id.search_text, 31);
        sViewsWithIds.put(R.id.searchicon21, 32);
        sViewsWithIds.put(R.id.richgroup, 33);
        sViewsWithIds.put(R.id.main_desc, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NewListDialogaBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 id slots plus the root slot give 35; any new slot number must stay below this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private NewListDialogaBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields. The arguments follow NewListDialogaBinding's parameter order:
        // bindings[34] (main_desc) is cast to TextTypeWriter and lands in mainDesc, the 21st view
        // argument. A wrong index either fails the cast or silently stores a same-typed view in
        // the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (com.zalrefen.media.newslink.motion.ParallaxImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[28]
            , (at.markushi.ui.CircleButton) bindings[15]
            , (at.markushi.ui.CircleButton) bindings[11]
            , (at.markushi.ui.CircleButton) bindings[12]
            , (at.markushi.ui.CircleButton) bindings[13]
            , (at.markushi.ui.CircleButton) bindings[14]
            , (com.zalrefen.media.newslink.TextTypeWriter) bindings[34]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[9]
            , (com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView) bindings[33]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageButton) bindings[32]
            , (com.google.android.material.card.MaterialCardView) bindings[30]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (com.zalrefen.media.newslink.TextTypeWriter) bindings[29]
            );
        // Slot 0 is the root ConstraintLayout itself, which is kept privately and not exposed as a
        // field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag so that setRootTag can store this binding there for later lookups
        // by the runtime.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces one executeBindings pass after construction by marking the binding dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag needed, since there are no variables to track separately.
                mDirtyFlags = 0x1L;
        }
        // Scheduling happens after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero, including the initial all-bits value, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id and value are accepted without being stored, and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change can request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is all the work there is, because this layout has no binding
            // expressions.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
