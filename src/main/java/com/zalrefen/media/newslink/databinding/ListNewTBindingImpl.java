/*
 * Wraps an inflated view tree with a ConstraintLayout root, finds 33 descendant views by id and
 * passes them, cast to their widget types, to the parent binding's constructor. The public
 * constructor maps the tree into a 34-slot array through sViewsWithIds. The private constructor
 * reads slots 1 to 33 in id-map order, keeps slot 0 as the root, and calls invalidateAll. With no
 * variables or expressions, the only state is mDirtyFlags: it is set at construction and by
 * invalidateAll, cleared by executeBindings, and read by hasPendingBindings.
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
 * Binds list_new_t. The layout has no variables, so there is nothing to evaluate and only the
 * dirty flag changes.
 */
public class ListNewTBindingImpl extends ListNewTBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; each id below gets the slot after it.
        sViewsWithIds = new SparseIntArray();
        // Each slot here must equal the bindings[] index cast for that view below. CollegesCard
        // takes slot 1 and is cast to MaterialCardView; textName takes slot 33 and is cast to
        // TextTypeWriter. Adding an id means raising the array size in the public constructor too.
        sViewsWithIds.put(R.id.CollegesCard, 1);
        sViewsWithIds.put(R.id.bgremove, 2);
        sViewsWithIds.put(R.id.cartoon, 3);
        sViewsWithIds.put(R.id.circles, 4);
        sViewsWithIds.put(R.id.constraint, 5);
        sViewsWithIds.put(R.id.enhance_image, 6);
        sViewsWithIds.put(R.id.enhance_layout, 7);
        sViewsWithIds.put(R.id.enhance_text, 8);
        sViewsWithIds.put(R.id.fresh, 9);
        sViewsWithIds.put(R.id.imageAvatar2, 10);
        sViewsWithIds.put(R.id.image_original, 11);
        sViewsWithIds.put(R.id.imageshowcase, 12);
        sViewsWithIds.put(R.id.l2, 13);
        sViewsWithIds.put(R.id.labels, 14);
        sViewsWithIds.put(R.id.lcall, 15);
        // The ids m10, m6, m7, m8 and m9 take slots 16 to 20 and are all cast to CircleButton, so
        // their order here decides which parent constructor argument each one fills.
        sViewsWithIds.put(R.id.m10, 16);
        sViewsWithIds.put(R.id.m6, 17);
        sViewsWithIds.put(R.id.m7, 18);
        sViewsWithIds.put(R.id.m8, 19);
        sViewsWithIds.put(R.id.m9, 20);
        sViewsWithIds.put(R.id.main_desc, 21);
        sViewsWithIds.put(R.id.mainlinear, 22);
        sViewsWithIds.put(R.id.mcontainer, 23);
        sViewsWithIds.put(R.id.photopix1, 24);
        sViewsWithIds.put(R.id.read1, 25);
        sViewsWithIds.put(R.id.reversecartoon, 26);
        sViewsWithIds.put(R.id.save1, 27);
        sViewsWithIds.put(R.id.search_text, 28);
        sViewsWithIds.put(R.id.searchicon21, 29);
        sViewsWithIds.put(R.id.searchtab2, 30);
        sViewsWithIds.put(R.id.share1, 31);
        sViewsWithIds.put(R.id.textGroupEmail, 32);
        sViewsWithIds.put(R.id.textName, 33);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListNewTBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is one root slot plus the 33 ids mapped above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private ListNewTBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order must follow the parent constructor's parameters, and each cast must
        // match the view the layout holds at that id, or a ClassCastException is thrown during
        // construction.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (com.zalrefen.media.newslink.motion.ParallaxImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (at.markushi.ui.CircleButton) bindings[16]
            , (at.markushi.ui.CircleButton) bindings[17]
            , (at.markushi.ui.CircleButton) bindings[18]
            , (at.markushi.ui.CircleButton) bindings[19]
            , (at.markushi.ui.CircleButton) bindings[20]
            , (com.zalrefen.media.newslink.TextTypeWriter) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageButton) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (com.zalrefen.media.newslink.TextTypeWriter) bindings[33]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag, and setRootTag then attaches this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag to 0x1 and requests the first binding pass, so hasPendingBindings is
        // true until that pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts, including the all-ones initial value and the 0x1 set by
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist; the method stores nothing and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions: only the pending flag is cleared.
            mDirtyFlags = 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells the library nothing changed, so a field change never requests a
        // rebind.
        return false;
    }

    // Dirty flags: all bits set until the first binding pass runs.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
