/*
 * Connects the views of one list-item layout to its abstract binding parent. A static table gives
 * each view id an index. The public constructor has the base class walk the inflated tree into an
 * array of that size, and the private constructor casts the entries into the parent's view fields.
 * The layout has no bound variables or expressions, so the rebind cycle of invalidateAll,
 * requestRebind and executeBindings only sets and clears one dirty flag, always under the instance
 * lock.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.media.newslink.R;

public class PostsDisplayLayout2ContactsBindingImpl extends PostsDisplayLayout2ContactsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.cardview_text, 1);
        sViewsWithIds.put(R.id.photo, 2);
        sViewsWithIds.put(R.id.photo_video, 3);
        sViewsWithIds.put(R.id.imageAvatar, 4);
        sViewsWithIds.put(R.id.poll_layout, 5);
        sViewsWithIds.put(R.id.yes_btn, 6);
        sViewsWithIds.put(R.id.yes_value, 7);
        sViewsWithIds.put(R.id.no_btn, 8);
        sViewsWithIds.put(R.id.no_value, 9);
        sViewsWithIds.put(R.id.textName, 10);
        sViewsWithIds.put(R.id.imageAvatar2, 11);
        sViewsWithIds.put(R.id.rich, 12);
        sViewsWithIds.put(R.id.main_desc, 13);
        sViewsWithIds.put(R.id.search_chat_layout, 14);
        sViewsWithIds.put(R.id.recording_layout, 15);
        sViewsWithIds.put(R.id.imageAvatarRecording, 16);
        sViewsWithIds.put(R.id.recording_user_source, 17);
        sViewsWithIds.put(R.id.chat_recording_bt_play, 18);
        sViewsWithIds.put(R.id.chat_recording_progressbar, 19);
        sViewsWithIds.put(R.id.chipview_, 20);
        sViewsWithIds.put(R.id.pip_layout, 21);
        sViewsWithIds.put(R.id.pip, 22);
        sViewsWithIds.put(R.id.edit, 23);
        sViewsWithIds.put(R.id.simpleSwitch, 24);
        sViewsWithIds.put(R.id.comments_list, 25);
        sViewsWithIds.put(R.id.view_more_comments, 26);
        sViewsWithIds.put(R.id.more_comments2, 27);
        sViewsWithIds.put(R.id.comments_label, 28);
        sViewsWithIds.put(R.id.more_comments1, 29);
        sViewsWithIds.put(R.id.view_all_comments, 30);
        sViewsWithIds.put(R.id.all_comments1, 31);
        sViewsWithIds.put(R.id.all_comments2, 32);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PostsDisplayLayout2ContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the array length: one root slot plus the 32 ids above. It must grow with any id
        // added to the table, or the new index would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private PostsDisplayLayout2ContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observed local fields. The casts follow the super constructor's
        // parameter order, not slot order, so each one must stay aligned with its parameter. Here
        // the first is bindings[31], the view mapped from R.id.all_comments1.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.ImageButton) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.zalrefen.media.newslink.chipView.ChipView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the root itself, cast as a LinearLayout; a root of any other type would throw
        // ClassCastException here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clearing the root's tag and then calling setRootTag ties this binding to root, so a
        // later bind on the same view can find it.
        setRootTag(root);
        // Runs last, after every field is set. It marks the binding dirty and schedules a first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value of mDirtyFlags. 0x1 is the only bit
                // this layout uses, and any nonzero value makes hasPendingBindings return true.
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
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
