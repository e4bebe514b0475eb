/*
 * Wires the views of one data-binding layout into InsightNewsBinding and tracks whether a rebind
 * is pending. The static table gives each view id a slot in the array that mapBindings fills from
 * the inflated root. The private constructor hands those slots, cast to their widget types, to the
 * parent and keeps slot 0 as the root ConstraintLayout. One dirty-flag word, read and written only
 * while holding the lock on this, is set by invalidateAll, tested by hasPendingBindings and
 * cleared by executeBindings. No variables or observed fields take part in binding.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.media.newslink.R;

public class InsightNewsBindingImpl extends InsightNewsBinding {

    /**
     * There are no included layouts, so mapBindings resolves only the root and the ids listed in
     * sViewsWithIds.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; slots 1 to 40 are used and slot 0 is
     * left for the root, which has no entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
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
        sViewsWithIds.put(R.id.share1, 21);
        sViewsWithIds.put(R.id.photopix1, 22);
        sViewsWithIds.put(R.id.read1, 23);
        sViewsWithIds.put(R.id.save1, 24);
        sViewsWithIds.put(R.id.lcall, 25);
        sViewsWithIds.put(R.id.textName, 26);
        sViewsWithIds.put(R.id.searchtab2, 27);
        sViewsWithIds.put(R.id.search_text, 28);
        sViewsWithIds.put(R.id.searchicon21, 29);
        sViewsWithIds.put(R.id.main_desc, 30);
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
    /**
     * The root ConstraintLayout taken from slot 0; the parent receives only the slotted child
     * views.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    public InsightNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Resolves every view once from root; for example R.id.read is stored in slot 4 and
        // reaches the parent as an ImageView. The count 41 must stay one above the highest slot in
        // the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 41, sIncludes, sViewsWithIds));
    }
    private InsightNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so each cast
        // must match the slot it reads; the leading 0 is the number of observed local fields.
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
            , (android.widget.LinearLayout) bindings[25]
            , (at.markushi.ui.CircleButton) bindings[16]
            , (at.markushi.ui.CircleButton) bindings[12]
            , (at.markushi.ui.CircleButton) bindings[13]
            , (at.markushi.ui.CircleButton) bindings[14]
            , (at.markushi.ui.CircleButton) bindings[15]
            , (com.zalrefen.media.newslink.TextTypeWriter) bindings[30]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ProgressBar) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageButton) bindings[29]
            , (com.google.android.material.card.MaterialCardView) bindings[27]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (com.zalrefen.media.newslink.TextTypeWriter) bindings[26]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[40]
            );
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.boundView0.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Marks the binding dirty so a first rebind is scheduled even though no variable is ever
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; bit 0 is the only flag this binding uses.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock so that scheduling the rebind does not hold the monitor on this.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means invalidateAll has run since the last executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; as a field initializer it runs after the parent constructor
     * returns, and the constructor's invalidateAll then narrows it to bit 0.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
