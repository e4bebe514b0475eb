/*
 * Wires the views of the dark reels chat item layout to a binding object and tracks whether a
 * rebind is pending. At construction, mapBindings walks the inflated root and fills a 36-slot
 * array using the id-to-slot table built in the static block. The private constructor then hands
 * each slot, cast to its widget type, to the superclass and keeps slot 0 as the root layout. A
 * single dirty-flag field, read and written under the instance lock, links invalidateAll,
 * hasPendingBindings and executeBindings. Because executeBindings sets no view values, a rebind
 * only clears the flag.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;

public class ItemChatWhatsappMeDarkReelsBindingImpl extends ItemChatWhatsappMeDarkReelsBinding {

    /**
     * Null because no included layouts are declared, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so slots
     * run from 1 to 35. For example, R.id.rich goes to slot 4, which the constructor casts to
     * RichLinkView.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.lyt_parent, 1);
        sViewsWithIds.put(R.id.cardview_content, 2);
        sViewsWithIds.put(R.id.chat_share_progress, 3);
        sViewsWithIds.put(R.id.rich, 4);
        sViewsWithIds.put(R.id.message_name2, 5);
        sViewsWithIds.put(R.id.chat_icon, 6);
        sViewsWithIds.put(R.id.message_name, 7);
        sViewsWithIds.put(R.id.text_time, 8);
        sViewsWithIds.put(R.id.text_content, 9);
        sViewsWithIds.put(R.id.recording_layout, 10);
        sViewsWithIds.put(R.id.chat_recording_bt_play, 11);
        sViewsWithIds.put(R.id.chat_recording_progressbar, 12);
        sViewsWithIds.put(R.id.chatholder, 13);
        sViewsWithIds.put(R.id.imgchat, 14);
        sViewsWithIds.put(R.id.lyt_parent2, 15);
        sViewsWithIds.put(R.id.like, 16);
        sViewsWithIds.put(R.id.like_value, 17);
        sViewsWithIds.put(R.id.chat_listen, 18);
        sViewsWithIds.put(R.id.chat_image_share, 19);
        sViewsWithIds.put(R.id.chat_Pip, 20);
        sViewsWithIds.put(R.id.comments, 21);
        sViewsWithIds.put(R.id.delete_chat_layout, 22);
        sViewsWithIds.put(R.id.edit_chat_msg, 23);
        sViewsWithIds.put(R.id.delete_chat_msg, 24);
        sViewsWithIds.put(R.id.edited_layout, 25);
        sViewsWithIds.put(R.id.edited, 26);
        sViewsWithIds.put(R.id.edited_time, 27);
        sViewsWithIds.put(R.id.comments_list, 28);
        sViewsWithIds.put(R.id.view_more_comments, 29);
        sViewsWithIds.put(R.id.more_comments2, 30);
        sViewsWithIds.put(R.id.comments_label, 31);
        sViewsWithIds.put(R.id.more_comments1, 32);
        sViewsWithIds.put(R.id.view_all_comments, 33);
        sViewsWithIds.put(R.id.all_comments1, 34);
        sViewsWithIds.put(R.id.all_comments2, 35);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings finds each view listed in sViewsWithIds under root and returns them indexed by
     * slot. The 36 is one more than the highest slot, 35, so the root at slot 0 also fits.
     */
    public ItemChatWhatsappMeDarkReelsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private ItemChatWhatsappMeDarkReelsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must match the superclass constructor, not slot number: all_comments1
        // (slot 34) comes first, then all_comments2 (35), then cardview_content (2). The leading 0
        // is the count of observed local fields, which is why onFieldChange has nothing to report.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[34]
            , (android.widget.ImageButton) bindings[35]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[13]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.TextView) bindings[31]
            , (androidx.recyclerview.widget.RecyclerView) bindings[28]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageButton) bindings[24]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[27]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageButton) bindings[32]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.LinearLayout) bindings[10]
            , (RichLinkView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[29]
            );
        // Slot 0 holds the root ConstraintLayout, which has no entry in the id table. Its tag is
        // cleared, and setRootTag then records this binding on root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first rebind runs. This overwrites the all-ones initial
        // flag value with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 is the only flag this binding sets. Any non-zero value makes
                // hasPendingBindings report true.
                mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a rebind, which eventually calls executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock the writers use, so a concurrent invalidateAll or
        // executeBindings is seen consistently.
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
        // Clearing the flag is the whole rebind: no view values are set here. Afterwards
        // hasPendingBindings returns false until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
