/*
 * Fills DialogSearchBinding's fields from a view tree and tracks whether a rebind is pending. The
 * static table maps eleven view ids to slots 1 through 11, and mapBindings fills a 12-slot array
 * from it, with slot 0 holding the root LinearLayout. The private constructor reads the slots back
 * in the superclass parameter order. Since the layout declares no variables or observable fields,
 * executeBindings only clears the dirty flag.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public class DialogSearchBindingImpl extends DialogSearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is a slot index into the bindings array. For example, R.id.ai_layout goes to
        // slot 5, and the constructor passes bindings[5] as aiLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.share_dark_title, 1);
        sViewsWithIds.put(R.id.global_image, 2);
        sViewsWithIds.put(R.id.text_search, 3);
        sViewsWithIds.put(R.id.material_bottom, 4);
        sViewsWithIds.put(R.id.ai_layout, 5);
        sViewsWithIds.put(R.id.ai_output, 6);
        sViewsWithIds.put(R.id.bt_weblink, 7);
        sViewsWithIds.put(R.id.bt_other, 8);
        sViewsWithIds.put(R.id.bt_duck, 9);
        sViewsWithIds.put(R.id.bt_google, 10);
        sViewsWithIds.put(R.id.bt_yahoo, 11);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogSearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the array size: the root at index 0 plus the eleven ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogSearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order differs from the id order. btDuck reads slot 9 and btGoogle slot 10,
        // matching bt_duck and bt_google in the table, so editing either list means editing both.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (com.airbnb.lottie.LottieAnimationView) bindings[2]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag the layout put on its root for mapBindings, after which setRootTag stores
        // this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts as all ones from its initializer, which runs once the superclass
        // constructor returns. invalidateAll lowers it to 0x1 and requests a rebind, so
        // hasPendingBindings is true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every read and write of the flag locks on this, so invalidateAll,
                // hasPendingBindings and executeBindings see one consistent value.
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * This initial all-ones value lasts only until the constructor's invalidateAll call replaces
     * it with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
