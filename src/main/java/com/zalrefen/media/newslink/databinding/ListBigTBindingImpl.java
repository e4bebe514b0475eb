/*
 * Implements the list_big_t binding by locating its views once, handing them to the parent
 * constructor, and afterwards tracking only a dirty flag, because the layout binds no variables or
 * observable fields. The constructor calls mapBindings with 34 slots, filled by walking the view
 * tree: slot 0 is the root, and slots 1 to 33 come from the sViewsWithIds table keyed by view id.
 * After the views are stored, the root is tagged with this binding and invalidateAll schedules a
 * pass of executeBindings. That pass clears the flag without touching any view, and
 * hasPendingBindings reports true until it has run.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.media.newslink.R;

public class ListBigTBindingImpl extends ListBigTBinding  {

    /**
     * Null because this layout has no included sub-layouts with bindings of their own.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the mapBindings array, and the constructor reads the
        // same numbers. For example, R.id.image_original is slot 5 and becomes imageOriginal
        // through bindings[5]. Changing an entry needs matching changes to the casts below and to
        // the slot count of 34.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.l2, 1);
        sViewsWithIds.put(R.id.mainlinear, 2);
        sViewsWithIds.put(R.id.constraint, 3);
        sViewsWithIds.put(R.id.imageshowcase, 4);
        sViewsWithIds.put(R.id.image_original, 5);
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
        sViewsWithIds.put(R.id.enhance_layout, 23);
        sViewsWithIds.put(R.id.enhance_image, 24);
        sViewsWithIds.put(R.id.enhance_text, 25);
        sViewsWithIds.put(R.id.card, 26);
        sViewsWithIds.put(R.id.lcall, 27);
        sViewsWithIds.put(R.id.textName, 28);
        sViewsWithIds.put(R.id.searchtab2, 29);
        sViewsWithIds.put(R.id.search_text, 30);
        sViewsWithIds.put(R.id.searchicon21, 31);
        sViewsWithIds.put(R.id.richgroup, 32);
        sViewsWithIds.put(R.id.main_desc, 33);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The 34 slots cover the root at index 0 plus the 33 ids listed above.
     */
    public ListBigTBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the parent's parameter order, not slot order, so bgremove comes first, from
     * slot 6. A view of another class under one of these ids makes its cast throw
     * ClassCastException. The 0 means no observable fields are registered.
     */
    private ListBigTBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[26]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[5]
            , (com.zalrefen.media.newslink.motion.ParallaxImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[27]
            , (at.markushi.ui.CircleButton) bindings[14]
            , (at.markushi.ui.CircleButton) bindings[10]
            , (at.markushi.ui.CircleButton) bindings[11]
            , (at.markushi.ui.CircleButton) bindings[12]
            , (at.markushi.ui.CircleButton) bindings[13]
            , (com.zalrefen.media.newslink.TextTypeWriter) bindings[33]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.LinearLayout) bindings[8]
            , (com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView) bindings[32]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageButton) bindings[31]
            , (com.google.android.material.card.MaterialCardView) bindings[29]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (com.zalrefen.media.newslink.TextTypeWriter) bindings[28]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag; the binding itself is attached to the root by setRootTag on
        // the next line, so DataBindingUtil.getBinding on that view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs last, once every field is set, so the first rebind sees a complete binding. It also
        // replaces the all-ones starting value of mDirtyFlags with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Bit 0 is the only flag this layout uses. Writing it under the lock keeps the write from
        // interleaving with executeBindings, and requestRebind schedules that pass instead of
        // running it here.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, because with no variables or expressions no view needs to be
        // written.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
