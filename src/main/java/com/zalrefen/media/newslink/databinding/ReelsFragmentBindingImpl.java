/*
 * Concrete binding for reels_fragment: a single mapBindings pass walks the view tree and puts each
 * view into the array slot listed in sViewsWithIds, then the constructor casts those slots into
 * the parent's fields. No binding variables or expressions are handled, so the dirty-flag cycle
 * only records that a rebind was requested. invalidateAll sets a flag and calls requestRebind, and
 * executeBindings clears it without touching any view.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public class ReelsFragmentBindingImpl extends ReelsFragmentBinding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 1 through 16; slot 0 goes to the root, which mapBindings places
        // itself, hence the array size of 17 below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pane3l, 1);
        sViewsWithIds.put(R.id.reels_progress, 2);
        sViewsWithIds.put(R.id.dmplayer, 3);
        sViewsWithIds.put(R.id.overlay_background, 4);
        sViewsWithIds.put(R.id.reel_recycler, 5);
        sViewsWithIds.put(R.id.reel_pip, 6);
        sViewsWithIds.put(R.id.reel_chat, 7);
        sViewsWithIds.put(R.id.reel_info, 8);
        sViewsWithIds.put(R.id.reel_share, 9);
        sViewsWithIds.put(R.id.reel_save, 10);
        sViewsWithIds.put(R.id.reel_shuffle, 11);
        sViewsWithIds.put(R.id.reels_like, 12);
        sViewsWithIds.put(R.id.reel_refresh3, 13);
        sViewsWithIds.put(R.id.reel_refresh2, 14);
        sViewsWithIds.put(R.id.reel_refresh, 15);
        sViewsWithIds.put(R.id.bottom_sheet, 16);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ReelsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 17 must exceed the largest slot in sViewsWithIds, or the casts below would
        // index past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ReelsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent constructor's parameter order rather than slot order, for
        // example bindings[16] (bottom_sheet) comes first; passing 0 means no observable fields
        // are watched.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[16]
            , (android.webkit.WebView) bindings[3]
            , (com.airbnb.lottie.LottieAnimationView) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.Button) bindings[7]
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.Button) bindings[15]
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root, then setRootTag stores
        // this binding on the root so a later bind on the same view can return it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // With no observed fields, nothing ever reports a change that would trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * The initializer runs after the super constructor and sets every bit; invalidateAll in the
     * constructor then narrows it to bit 0, and either value keeps hasPendingBindings true until
     * executeBindings runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
