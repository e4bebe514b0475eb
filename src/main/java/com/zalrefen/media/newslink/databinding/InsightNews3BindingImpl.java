/*
 * Builds the binding for insight_news3 by finding its forty views in one pass, handing them to the
 * abstract parent, and then running a rebind cycle that has no expressions to evaluate. The static
 * table maps each view id to a slot. The public constructor has mapBindings walk the hierarchy and
 * fill a 41-slot array, with slot 0 holding the root, and the private constructor casts each slot
 * into its typed field. mDirtyFlags carries the rebind state: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public class InsightNews3BindingImpl extends InsightNews3Binding {

    /**
     * Stays null, so mapBindings resolves no included layouts for this binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Built once when the class loads and shared by every instance; a view whose id is absent here
     * is not collected by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is a slot in the bindings array. Slot 0 is kept for the root, so numbering
        // starts at 1 and the array has 41 entries. For example, R.id.read maps to 4, so
        // bindings[4] becomes the read field. A new view needs an id here, a larger count in the
        // public constructor and a matching cast below.
        sViewsWithIds.put(R.id.l2, 1);
        sViewsWithIds.put(R.id.mainlinear, 2);
        sViewsWithIds.put(R.id.news_insight, 3);
        sViewsWithIds.put(R.id.read, 4);
        sViewsWithIds.put(R.id.material_bottom, 5);
        sViewsWithIds.put(R.id.constraint, 6);
        sViewsWithIds.put(R.id.imageshowcase, 7);
        sViewsWithIds.put(R.id.bgremove, 8);
        sViewsWithIds.put(R.id.cartoon, 9);
        sViewsWithIds.put(R.id.reversecartoon, 10);
        sViewsWithIds.put(R.id.circles, 11);
        sViewsWithIds.put(R.id.m6, 12);
        sViewsWithIds.put(R.id.m7, 13);
        sViewsWithIds.put(R.id.m8, 14);
        sViewsWithIds.put(R.id.m9, 15);
        sViewsWithIds.put(R.id.m10, 16);
        sViewsWithIds.put(R.id.card1, 17);
        sViewsWithIds.put(R.id.fresh, 18);
        sViewsWithIds.put(R.id.imageAvatar2, 19);
        sViewsWithIds.put(R.id.textGroupEmail, 20);
        sViewsWithIds.put(R.id.lcall, 21);
        sViewsWithIds.put(R.id.textName, 22);
        sViewsWithIds.put(R.id.searchtab2, 23);
        sViewsWithIds.put(R.id.search_text, 24);
        sViewsWithIds.put(R.id.searchicon21, 25);
        sViewsWithIds.put(R.id.main_desc, 26);
        sViewsWithIds.put(R.id.share1, 27);
        sViewsWithIds.put(R.id.photopix1, 28);
        sViewsWithIds.put(R.id.read1, 29);
        sViewsWithIds.put(R.id.save1, 30);
        sViewsWithIds.put(R.id.booktitle, 31);
        sViewsWithIds.put(R.id.bookmarks, 32);
        sViewsWithIds.put(R.id.imageAvatar_bookmark, 33);
        sViewsWithIds.put(R.id.txtTitle_bookmark, 34);
        sViewsWithIds.put(R.id.bookmarks2, 35);
        sViewsWithIds.put(R.id.txtTitle_bookmark2, 36);
        sViewsWithIds.put(R.id.bookmarks3, 37);
        sViewsWithIds.put(R.id.txtTitle_bookmark3, 38);
        sViewsWithIds.put(R.id.bookmarks4, 39);
        sViewsWithIds.put(R.id.txtTitle_bookmark4, 40);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings must run inside the this(...) arguments because the parent constructor has to
     * receive the views already found; its array then feeds the private constructor.
     */
    public InsightNews3BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast reads the slot that sViewsWithIds gave that field's id, in the parent's parameter
     * order: bindings[8] becomes bgremove and bindings[32] becomes bookmarks. A view of another
     * widget type in a slot throws ClassCastException here. The 0 means no observable fields are
     * tracked.
     */
    private InsightNews3BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.TextView) bindings[31]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageButton) bindings[33]
            , (com.zalrefen.media.newslink.motion.ParallaxImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[21]
            , (at.markushi.ui.CircleButton) bindings[16]
            , (at.markushi.ui.CircleButton) bindings[12]
            , (at.markushi.ui.CircleButton) bindings[13]
            , (at.markushi.ui.CircleButton) bindings[14]
            , (at.markushi.ui.CircleButton) bindings[15]
            , (com.zalrefen.media.newslink.TextTypeWriter) bindings[26]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageButton) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (com.zalrefen.media.newslink.TextTypeWriter) bindings[22]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            );
        // The root reached slot 0 through its tag during mapping; the tag is cleared once the view
        // is held in this field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can return it from that view
        // later.
        setRootTag(root);
        // Leaves the binding dirty with a rebind scheduled, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    /**
     * With no variables or expressions, 0x1L is the only dirty bit this class sets before asking
     * the base class to schedule a rebind.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class sits inside a lock on this, so
        // setting, testing and clearing never interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Right after construction mDirtyFlags is 0x1L, so this returns true until the scheduled
     * executeBindings sets it to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for every id and stores nothing, as this class has no variable fields.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * A local field count of 0 registers no observable, so nothing reports a change here, and
     * false tells the base class that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Has no expressions to apply, so a rebind only clears the flags, after which
     * hasPendingBindings returns false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
