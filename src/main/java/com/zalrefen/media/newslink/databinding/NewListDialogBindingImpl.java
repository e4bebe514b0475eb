/*
 * Concrete binding for new_list_dialog. It walks the view tree once, collects each view that has
 * an id into a slot array, and hands those views to the parent constructor in the order its
 * parameters require. The layout declares no variables and no observable fields, so the rebind
 * cycle carries no data. A single dirty-flag word, guarded by this object's monitor, records only
 * whether a rebind is pending. The constructor calls invalidateAll, which sets the flag and
 * requests a rebind, and executeBindings later clears it.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public class NewListDialogBindingImpl extends NewListDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is reserved for the root, so
        // these slots run from 1 to 33.
        sViewsWithIds = new android.util.SparseIntArray();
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
        sViewsWithIds.put(R.id.lcall, 27);
        sViewsWithIds.put(R.id.textName, 28);
        sViewsWithIds.put(R.id.searchta2b, 29);
        sViewsWithIds.put(R.id.search_text, 30);
        sViewsWithIds.put(R.id.searchicon21, 31);
        sViewsWithIds.put(R.id.richgroup, 32);
        sViewsWithIds.put(R.id.main_desc, 33);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public NewListDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 slots: the root at index 0 plus the 33 ids above. sIncludes is null, so no included
        // layouts are bound separately.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private NewListDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, bgremove
        // comes first and is read from bindings[7], because R.id.bgremove was put at 7. The 0
        // before the views means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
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
            , (android.widget.LinearLayout) bindings[27]
            , (at.markushi.ui.CircleButton) bindings[15]
            , (at.markushi.ui.CircleButton) bindings[11]
            , (at.markushi.ui.CircleButton) bindings[12]
            , (at.markushi.ui.CircleButton) bindings[13]
            , (at.markushi.ui.CircleButton) bindings[14]
            , (com.zalrefen.media.newslink.TextTypeWriter) bindings[33]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[9]
            , (com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView) bindings[32]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageButton) bindings[31]
            , (com.google.android.material.card.MaterialCardView) bindings[29]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (com.zalrefen.media.newslink.TextTypeWriter) bindings[28]
            );
        // Slot 0 holds the root ConstraintLayout, which has no field in the parent type.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag. setRootTag then links this binding to root so that later
        // lookups on that view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty at once so that the first rebind pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit in use; any non-zero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind; clearing the flags is all that ends a pending rebind,
            // after which hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
