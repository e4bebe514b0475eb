/*
 * Wires a scrolling layout to named fields: one text card, five RichLinkView slots and five
 * repeated story cards. It also tracks whether a rebind is pending. The constructor lets
 * mapBindings fill a 37-slot array from the view tree, using sViewsWithIds to give each id its
 * slot. It then hands the slots to the superclass constructor in that constructor's parameter
 * order. There are no variables or observed fields, so the dirty flag is the only state:
 * invalidateAll sets it and schedules a rebind, executeBindings clears it, and hasPendingBindings
 * reads it, each under the instance lock.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;

public class TrendingLayoutBindingImpl extends TrendingLayoutBinding {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is the root, so ids start at 1. Each story card takes six consecutive slots, cast
        // below as LinearLayout, ProgressBar, ImageView and then three TextViews. Card k, counted
        // from 0, starts at slot 7 + 6k, so imageshowcase3 (third card, third view) sits at 7 + 12
        // + 2 = 21.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardview_text, 1);
        // The RichLinkView slots, 2 to 6, come before the cards.
        sViewsWithIds.put(R.id.richgroup, 2);
        sViewsWithIds.put(R.id.richgroup2, 3);
        sViewsWithIds.put(R.id.richgroup3, 4);
        sViewsWithIds.put(R.id.richgroup4, 5);
        sViewsWithIds.put(R.id.richgroup5, 6);
        sViewsWithIds.put(R.id.mainlinear, 7);
        sViewsWithIds.put(R.id.material_bottom, 8);
        sViewsWithIds.put(R.id.imageshowcase, 9);
        sViewsWithIds.put(R.id.textName, 10);
        sViewsWithIds.put(R.id.main_desc, 11);
        sViewsWithIds.put(R.id.outlet, 12);
        sViewsWithIds.put(R.id.mainlinear2, 13);
        sViewsWithIds.put(R.id.material_bottom2, 14);
        sViewsWithIds.put(R.id.imageshowcase2, 15);
        sViewsWithIds.put(R.id.textName2, 16);
        sViewsWithIds.put(R.id.main_desc2, 17);
        sViewsWithIds.put(R.id.outlet2, 18);
        sViewsWithIds.put(R.id.mainlinear3, 19);
        sViewsWithIds.put(R.id.material_bottom3, 20);
        sViewsWithIds.put(R.id.imageshowcase3, 21);
        sViewsWithIds.put(R.id.textName3, 22);
        sViewsWithIds.put(R.id.main_desc3, 23);
        sViewsWithIds.put(R.id.outlet3, 24);
        sViewsWithIds.put(R.id.mainlinear4, 25);
        sViewsWithIds.put(R.id.material_bottom4, 26);
        sViewsWithIds.put(R.id.imageshowcase4, 27);
        sViewsWithIds.put(R.id.textName4, 28);
        sViewsWithIds.put(R.id.main_desc4, 29);
        sViewsWithIds.put(R.id.outlet4, 30);
        sViewsWithIds.put(R.id.mainlinear5, 31);
        sViewsWithIds.put(R.id.material_bottom5, 32);
        sViewsWithIds.put(R.id.imageshowcase5, 33);
        sViewsWithIds.put(R.id.textName5, 34);
        sViewsWithIds.put(R.id.main_desc5, 35);
        sViewsWithIds.put(R.id.outlet5, 36);
    }
    /**
     * Holds the root from slot 0, which is not among the views passed to the superclass.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public TrendingLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 covers the highest slot, 36, plus the root at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private TrendingLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable local fields. Each cast picks a slot by id, so arguments
        // follow the superclass parameter list rather than slot order; for example, the five
        // images come from slots 9, 15, 21, 27 and 33, one per card.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[35]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ProgressBar) bindings[8]
            , (android.widget.ProgressBar) bindings[14]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.ProgressBar) bindings[26]
            , (android.widget.ProgressBar) bindings[32]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[36]
            , (RichLinkView) bindings[2]
            , (RichLinkView) bindings[3]
            , (RichLinkView) bindings[4]
            , (RichLinkView) bindings[5]
            , (RichLinkView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[34]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag served only the mapping step and is cleared once the root is held from
        // slot 0.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Starts the binding with a rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags happens under this lock.
        synchronized(this) {
                // Only bit 0 is used, so any nonzero value just means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true from construction until the first executeBindings, because the
            // constructor calls invalidateAll.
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
        // No fields are observed (the superclass gets a count of 0), so no change ever asks for a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There is nothing to write to the views, so executing only clears the pending state;
        // hasPendingBindings then returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
