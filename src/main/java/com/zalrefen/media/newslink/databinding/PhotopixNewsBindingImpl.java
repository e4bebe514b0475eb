/*
 * Creates the binding for the photopix_news layout from a single walk of the view tree, then casts
 * each found view into its parent class's fields. sViewsWithIds assigns every view id a slot in
 * the array filled by mapBindings. Slot 0 is the root ConstraintLayout and slots 1 to 28 are the
 * views with ids, so each cast index in the constructor must match the table. With no observed
 * fields, the dirty flag only marks a pending pass, which executeBindings clears.
 */
package com.zalrefen.media.newslink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public class PhotopixNewsBindingImpl extends PhotopixNewsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so none need their own bindings.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each number is the array slot for that id's view. For example, R.id.lcall maps to 23, so
        // bindings[23] is cast to LinearLayout and passed as lcall.
        sViewsWithIds.put(R.id.l2, 1);
        sViewsWithIds.put(R.id.mainlinear, 2);
        sViewsWithIds.put(R.id.add_sticker, 3);
        sViewsWithIds.put(R.id.constraint, 4);
        sViewsWithIds.put(R.id.imageshowcase, 5);
        sViewsWithIds.put(R.id.bgremove, 6);
        sViewsWithIds.put(R.id.cartoon, 7);
        sViewsWithIds.put(R.id.reversecartoon, 8);
        sViewsWithIds.put(R.id.circles, 9);
        sViewsWithIds.put(R.id.m6, 10);
        sViewsWithIds.put(R.id.m7, 11);
        sViewsWithIds.put(R.id.m8, 12);
        sViewsWithIds.put(R.id.m9, 13);
        sViewsWithIds.put(R.id.m10, 14);
        sViewsWithIds.put(R.id.card1, 15);
        sViewsWithIds.put(R.id.fresh, 16);
        sViewsWithIds.put(R.id.imageAvatar2, 17);
        sViewsWithIds.put(R.id.textGroupEmail, 18);
        sViewsWithIds.put(R.id.share1, 19);
        sViewsWithIds.put(R.id.photopix1, 20);
        sViewsWithIds.put(R.id.read1, 21);
        sViewsWithIds.put(R.id.save1, 22);
        sViewsWithIds.put(R.id.lcall, 23);
        sViewsWithIds.put(R.id.textName, 24);
        sViewsWithIds.put(R.id.searchtab2, 25);
        sViewsWithIds.put(R.id.search_text, 26);
        sViewsWithIds.put(R.id.searchicon21, 27);
        sViewsWithIds.put(R.id.main_desc, 28);
    }
    /**
     * The layout root, read from slot 0.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PhotopixNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array needs 29 slots: indices 0 to 28, one past the largest table index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private PhotopixNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 says no observable fields are tracked, matching onFieldChange always returning
        // false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (com.zalrefen.media.newslink.motion.ParallaxImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[23]
            , (at.markushi.ui.CircleButton) bindings[14]
            , (at.markushi.ui.CircleButton) bindings[10]
            , (at.markushi.ui.CircleButton) bindings[11]
            , (at.markushi.ui.CircleButton) bindings[12]
            , (at.markushi.ui.CircleButton) bindings[13]
            , (com.zalrefen.media.newslink.TextTypeWriter) bindings[28]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageButton) bindings[27]
            , (com.google.android.material.card.MaterialCardView) bindings[25]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.zalrefen.media.newslink.TextTypeWriter) bindings[24]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's own tag is cleared, then setRootTag stores this binding on the root so bind
        // on the same view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and schedules the initial pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used. Before this line the field holds all bits set, so a pass
                // already counts as pending.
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
        // Keeps no value, and every call returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so no change causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view updates happen, so the pass just resets the flag. hasPendingBindings stays
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
