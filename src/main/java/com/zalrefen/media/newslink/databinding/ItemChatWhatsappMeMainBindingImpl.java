/*
 * Connects the views of the main chat item layout to a binding object and keeps a single
 * pending-rebind flag. mapBindings searches the inflated root for the 34 ids in the static table
 * and returns a 35-entry array, with slot 0 being the root. The private constructor casts each
 * slot and passes it to ItemChatWhatsappMeMainBinding in that class's parameter order.
 * invalidateAll, hasPendingBindings and executeBindings share mDirtyFlags under the instance lock,
 * and executeBindings only clears it because no view values are set.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;

public class ItemChatWhatsappMeMainBindingImpl extends ItemChatWhatsappMeMainBinding {

    /**
     * Null because this layout includes no other layouts, so no nested bindings are built.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slot numbers follow the order of the puts, starting at 1. For example, linklogo is slot 8
     * and reaches the constructor as bindings[8], cast to ImageButton.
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
        sViewsWithIds.put(R.id.linklogo, 8);
        sViewsWithIds.put(R.id.text_time, 9);
        sViewsWithIds.put(R.id.text_content, 10);
        sViewsWithIds.put(R.id.recording_layout, 11);
        sViewsWithIds.put(R.id.chat_recording_bt_play, 12);
        sViewsWithIds.put(R.id.chat_recording_progressbar, 13);
        sViewsWithIds.put(R.id.chatholder, 14);
        sViewsWithIds.put(R.id.imgchat, 15);
        sViewsWithIds.put(R.id.lyt_parent2, 16);
        sViewsWithIds.put(R.id.chat_listen, 17);
        sViewsWithIds.put(R.id.chat_image_share, 18);
        sViewsWithIds.put(R.id.chat_Pip, 19);
        sViewsWithIds.put(R.id.comments, 20);
        sViewsWithIds.put(R.id.delete_chat_layout, 21);
        sViewsWithIds.put(R.id.edit_chat_msg, 22);
        sViewsWithIds.put(R.id.delete_chat_msg, 23);
        sViewsWithIds.put(R.id.edited_layout, 24);
        sViewsWithIds.put(R.id.edited, 25);
        sViewsWithIds.put(R.id.edited_time, 26);
        sViewsWithIds.put(R.id.comments_list, 27);
        sViewsWithIds.put(R.id.view_more_comments, 28);
        sViewsWithIds.put(R.id.more_comments2, 29);
        sViewsWithIds.put(R.id.comments_label, 30);
        sViewsWithIds.put(R.id.more_comments1, 31);
        sViewsWithIds.put(R.id.view_all_comments, 32);
        sViewsWithIds.put(R.id.all_comments1, 33);
        sViewsWithIds.put(R.id.all_comments2, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemChatWhatsappMeMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the array length: the highest slot, 34 for all_comments2, plus one for the root at
        // slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ItemChatWhatsappMeMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Parameters follow ItemChatWhatsappMeMainBinding's constructor, not slot order:
        // allComments1 gets bindings[33], allComments2 gets bindings[34] and cardviewContent gets
        // bindings[2]. The leading 0 means no observable local fields, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[33]
            , (android.widget.ImageButton) bindings[34]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.ImageButton) bindings[17]
            , (android.widget.ImageButton) bindings[19]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ProgressBar) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.ImageButton) bindings[20]
            , (android.widget.TextView) bindings[30]
            , (androidx.recyclerview.widget.RecyclerView) bindings[27]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.LinearLayout) bindings[11]
            , (RichLinkView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[28]
            );
        // The root ConstraintLayout sits in slot 0 with no id entry. Its tag is cleared before
        // setRootTag attaches this binding to root.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flag with 1 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 1 is ever set, and any non-zero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero flag counts as pending; the lock pairs with the writers in invalidateAll
        // and executeBindings.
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
        // Returns false for every field: no observable was registered, so no change can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // With nothing to bind, a rebind pass consists of resetting the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
