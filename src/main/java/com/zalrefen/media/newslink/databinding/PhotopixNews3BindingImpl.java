/*
 * Builds the concrete binding for the photopix_news3 layout by walking the view tree once and
 * casting each found view into the fields of its parent class. A static table maps each view id to
 * a slot in the array that mapBindings fills. Slot 0 holds the root ConstraintLayout and slots 1
 * to 28 hold the views with ids, so the cast indices in the constructor must agree with the table.
 * The class observes nothing, so the dirty flag only records that a pass is pending, and
 * executeBindings just clears it.
 */
package com.zalrefen.media.newslink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public class PhotopixNews3BindingImpl extends PhotopixNews3Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null means no included layouts need bindings of their own.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id's number is the slot where mapBindings stores the matching view. For example,
        // R.id.share1 maps to 25, so bindings[25] becomes the share1 argument below.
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
        sViewsWithIds.put(R.id.lcall, 19);
        sViewsWithIds.put(R.id.textName, 20);
        sViewsWithIds.put(R.id.searchtab2, 21);
        sViewsWithIds.put(R.id.search_text, 22);
        sViewsWithIds.put(R.id.searchicon21, 23);
        sViewsWithIds.put(R.id.main_desc, 24);
        sViewsWithIds.put(R.id.share1, 25);
        sViewsWithIds.put(R.id.photopix1, 26);
        sViewsWithIds.put(R.id.read1, 27);
        sViewsWithIds.put(R.id.save1, 28);
    }
    /**
     * The root of the layout, taken from slot 0 of the bindings array.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PhotopixNews3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 29 is the array size: slots 0 through 28, one more than the largest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private PhotopixNews3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields are tracked, which is why onFieldChange always
        // returns false.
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
            , (android.widget.LinearLayout) bindings[19]
            , (at.markushi.ui.CircleButton) bindings[14]
            , (at.markushi.ui.CircleButton) bindings[10]
            , (at.markushi.ui.CircleButton) bindings[11]
            , (at.markushi.ui.CircleButton) bindings[12]
            , (at.markushi.ui.CircleButton) bindings[13]
            , (com.zalrefen.media.newslink.TextTypeWriter) bindings[24]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageButton) bindings[23]
            , (com.google.android.material.card.MaterialCardView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[18]
            , (com.zalrefen.media.newslink.TextTypeWriter) bindings[20]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, and setRootTag then records this binding on the root view so a
        // later bind on the same view can find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is ever set here. The field starts with all bits set, so
                // hasPendingBindings is already true before this runs.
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
        // Stores nothing and reports true for every id and value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Nothing is bound to views, so the pass only resets the flag. hasPendingBindings then
            // returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
