/*
 * Concrete binding for dialog_color_picker. A static table gives each of ten child ids a slot,
 * mapBindings walks the root and fills an 11-slot array, and the private constructor passes the
 * slots to the base fields by index while keeping slot 0, the root, privately as mboundView0. No
 * variables or observed fields are handled. The dirty flag only drives one rebind, which does
 * nothing except clear the flag.
 */
package com.zalrefen.media.newslink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public class DialogColorPickerBindingImpl extends DialogColorPickerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is left for the root, which mapBindings places there; the ten ids take slots 1 to
        // 10, hence the array size 11 below.
        sViewsWithIds.put(R.id.view_result, 1);
        sViewsWithIds.put(R.id.seekbar_red, 2);
        sViewsWithIds.put(R.id.tv_red, 3);
        sViewsWithIds.put(R.id.seekbar_green, 4);
        sViewsWithIds.put(R.id.tv_green, 5);
        sViewsWithIds.put(R.id.seekbar_blue, 6);
        sViewsWithIds.put(R.id.tv_blue, 7);
        sViewsWithIds.put(R.id.bt_cancel, 8);
        sViewsWithIds.put(R.id.bt_reset, 9);
        sViewsWithIds.put(R.id.bt_ok, 10);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogColorPickerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private DialogColorPickerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the base constructor, not slot order. For example,
        // bindings[8] becomes btCancel, bindings[10] becomes btOk and bindings[9] becomes btReset,
        // so a new slot must be added in both places.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[9]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[6]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[4]
            , (androidx.appcompat.widget.AppCompatSeekBar) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            );
        // The root is kept only here, cast to LinearLayout; a layout whose root is another type
        // fails with ClassCastException during construction.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so DataBindingUtil.getBinding can return it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // hasPendingBindings stays true while this bit is set, until executeBindings
                // clears it.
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
            // Returns true for every variableId and keeps nothing.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Sets no view values, so after the first pass the binding simply reports no pending
            // bindings.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
