/*
 * Concrete binding for dialog_add_post. When constructed, it walks the inflated tree once,
 * collects every view that has an id into a 27-slot array, and passes those views to
 * DialogAddPostBinding's constructor in field order. The class holds no variables or observed
 * fields, so its rebind cycle tracks only one dirty bit. The constructor calls invalidateAll,
 * which sets mDirtyFlags and requests a rebind; executeBindings later clears the flag without
 * touching any view. Every read and write of mDirtyFlags is guarded by synchronizing on this.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public class DialogAddPostBindingImpl extends DialogAddPostBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings gets no include table.
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so ids
        // start at 1, and the highest slot, 26, sets the array length at 27.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.post_toolbox, 1);
        sViewsWithIds.put(R.id.bt_photo, 2);
        sViewsWithIds.put(R.id.bt_video, 3);
        sViewsWithIds.put(R.id.btn_mic, 4);
        sViewsWithIds.put(R.id.remove_recording, 5);
        sViewsWithIds.put(R.id.record_time, 6);
        sViewsWithIds.put(R.id.bt_video_remove, 7);
        sViewsWithIds.put(R.id.wizard, 8);
        sViewsWithIds.put(R.id.photoPix, 9);
        sViewsWithIds.put(R.id.progress_layout, 10);
        sViewsWithIds.put(R.id.bt_cancel_upload_layout, 11);
        sViewsWithIds.put(R.id.progress_int, 12);
        sViewsWithIds.put(R.id.bt_cancel_upload, 13);
        sViewsWithIds.put(R.id.upload, 14);
        sViewsWithIds.put(R.id.user_profile_icon, 15);
        sViewsWithIds.put(R.id.user_add_post, 16);
        sViewsWithIds.put(R.id.post_public, 17);
        sViewsWithIds.put(R.id.private_icon, 18);
        sViewsWithIds.put(R.id.private_choice, 19);
        sViewsWithIds.put(R.id.bt_submit, 20);
        sViewsWithIds.put(R.id.bt_photo_added, 21);
        sViewsWithIds.put(R.id.bt_photo_remove, 22);
        sViewsWithIds.put(R.id.word_counter, 23);
        sViewsWithIds.put(R.id.et_post_title, 24);
        sViewsWithIds.put(R.id.material_post, 25);
        sViewsWithIds.put(R.id.et_post_desc, 26);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DialogAddPostBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array before the private constructor runs. The 27 must stay one
        // more than the largest slot in sViewsWithIds, or the last view would fall outside the
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private DialogAddPostBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast reads a slot by its sViewsWithIds index. For example, bt_cancel_upload was put
        // at 13, so bindings[13] becomes btCancelUpload, the first view parameter. The 0 for the
        // local field count matches onFieldChange, which never observes anything.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (androidx.appcompat.widget.AppCompatButton) bindings[20]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[24]
            , (android.widget.ProgressBar) bindings[25]
            , (android.widget.Button) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[19]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.Button) bindings[8]
            , (android.widget.TextView) bindings[23]
            );
        // Slot 0 holds the root LinearLayout. It has no entry in sViewsWithIds but is kept here so
        // its tag can be reset.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Runs last, after every field is assigned, so the requested rebind finds all views in
        // place.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because executeBindings has only this flag to clear;
                // hasPendingBindings treats any non-zero value as pending.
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
            // Reports every variableId as handled without storing the value; the class has no
            // variable fields to receive it.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole binding step. No view is updated here, and
            // hasPendingBindings returns false after this runs.
            mDirtyFlags = 0;
        }
    }
    /**
     * Declared after the constructors, but set to all ones when the field initializers run, right
     * after the super constructor returns. invalidateAll then replaces it with 1, so a new binding
     * reports pending bindings until executeBindings clears them.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
