/*
 * Binds the chat room radio layout's views to typed fields and holds no data variables. The static
 * table gives each view id a slot number, mapBindings fills an array of those slots from the
 * inflated root, and the private constructor casts each slot and hands the views to the
 * superclass. Slots 0 to 2 hold the root, a RelativeLayout and a view wrapped as a nested
 * VideoChatBinding. One dirty-flag word is set by invalidateAll, read by hasPendingBindings and
 * cleared by executeBindings, each time under the instance lock.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;

public class ChatRoomFragmentRadioBindingImpl extends ChatRoomFragmentRadioBinding  {

    /**
     * Null because no layout is registered in the include table; the view in slot 2 is wrapped by
     * hand in the constructor instead.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array; slots 0 to 2 are not looked up by id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers are what the constructor reads back: bell maps to 13, so its ImageView
        // lands in bindings[13], which becomes the second view argument to the superclass.
        sViewsWithIds.put(R.id.progressBar_chat, 3);
        sViewsWithIds.put(R.id.room_name, 4);
        sViewsWithIds.put(R.id.isTyping, 5);
        sViewsWithIds.put(R.id.radio_link_text, 6);
        sViewsWithIds.put(R.id.radio_link, 7);
        sViewsWithIds.put(R.id.richchat, 8);
        sViewsWithIds.put(R.id.follow_ui, 9);
        sViewsWithIds.put(R.id.toggle, 10);
        sViewsWithIds.put(R.id.notify_ui, 11);
        sViewsWithIds.put(R.id.toggle_notify, 12);
        sViewsWithIds.put(R.id.bell, 13);
        sViewsWithIds.put(R.id.snack_chat, 14);
        sViewsWithIds.put(R.id.scroll, 15);
        sViewsWithIds.put(R.id.toolbar_space, 16);
        sViewsWithIds.put(R.id.search_chat, 17);
        sViewsWithIds.put(R.id.recyclerView_chat, 18);
        sViewsWithIds.put(R.id.close_video, 19);
        sViewsWithIds.put(R.id.invite_ui, 20);
        sViewsWithIds.put(R.id.openai_chat, 21);
        sViewsWithIds.put(R.id.progress_int, 22);
        sViewsWithIds.put(R.id.bt_video_remove, 23);
        sViewsWithIds.put(R.id.wizard2, 24);
        sViewsWithIds.put(R.id.wizard, 25);
        sViewsWithIds.put(R.id.flag, 26);
        sViewsWithIds.put(R.id.webrtc, 27);
        sViewsWithIds.put(R.id.bt_cancel_upload_layout, 28);
        sViewsWithIds.put(R.id.bt_cancel_upload, 29);
        sViewsWithIds.put(R.id.clear_history, 30);
        sViewsWithIds.put(R.id.invite, 31);
        sViewsWithIds.put(R.id.msg_input, 32);
        sViewsWithIds.put(R.id.add_film, 33);
        sViewsWithIds.put(R.id.btn_mic, 34);
        sViewsWithIds.put(R.id.remove_recording, 35);
        sViewsWithIds.put(R.id.record_time, 36);
        sViewsWithIds.put(R.id.photo_input, 37);
        sViewsWithIds.put(R.id.btn_send, 38);
        sViewsWithIds.put(R.id.chat_ai_rephrase, 39);
        sViewsWithIds.put(R.id.btnRephrase, 40);
        sViewsWithIds.put(R.id.close_reword, 41);
        sViewsWithIds.put(R.id.chiplinear, 42);
        sViewsWithIds.put(R.id.chipview_, 43);
        sViewsWithIds.put(R.id.closechips, 44);
        sViewsWithIds.put(R.id.bottom_sheet, 45);
    }
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final com.zalrefen.media.newslink.databinding.VideoChatBinding mboundView2;

    public ChatRoomFragmentRadioBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 46 is the array length, one more than the highest slot (bottom_sheet at 45); a new id
        // with a larger slot needs this count raised too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 46, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast picks a slot by number in the superclass parameter order, so a mismatch either
     * throws ClassCastException or wires the wrong view to a field.
     */
    private ChatRoomFragmentRadioBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, because the layout declares no observable variables.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.FrameLayout) bindings[45]
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[34]
            , (com.google.android.material.button.MaterialButton) bindings[40]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[42]
            , (com.zalrefen.media.newslink.chipView.ChipView) bindings[43]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageButton) bindings[44]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.EditText) bindings[32]
            , (android.widget.LinearLayout) bindings[11]
            , (androidx.appcompat.widget.SearchView) bindings[21]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[36]
            , (androidx.recyclerview.widget.RecyclerView) bindings[18]
            , (android.widget.ImageView) bindings[35]
            , (RichLinkView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[15]
            , (androidx.appcompat.widget.SearchView) bindings[17]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[10]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[12]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // When slot 2 is empty the nested binding stays null, as its @Nullable mark says, so code
        // using it must check first.
        this.mboundView2 = bindings[2] != null ? com.zalrefen.media.newslink.databinding.VideoChatBinding.bind((android.view.View) bindings[2]) : null;
        // Stores this binding on the root view so later lookups on the same root return this
        // instance.
        setRootTag(root);
        // The field initializer ran just after super returned and set every flag bit; this
        // replaces them with one bit and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock pairs with hasPendingBindings and executeBindings, which can run on the
                // UI thread when the scheduled rebind fires.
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
        // With no variables in the layout, the id and value are ignored and true is returned.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate; clearing the flags makes hasPendingBindings
            // return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    /**
     * Every access happens inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
