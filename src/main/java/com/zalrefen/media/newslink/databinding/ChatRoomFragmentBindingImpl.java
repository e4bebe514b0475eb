/*
 * Builds the view binding for the chat room fragment layout and binds no data. A static table maps
 * 46 view ids to slots 3 to 48 of the array that mapBindings fills while walking the inflated
 * hierarchy. Slot 0 holds the CoordinatorLayout root, slot 1 a RelativeLayout, and slot 2 an
 * optional view wrapped as a VideoChatBinding. The private constructor casts each slot, passes the
 * id'd views to the superclass, clears tags, registers itself on the root and marks itself dirty.
 * There are no variables or observable fields, so a rebind only resets mDirtyFlags to zero.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;

/**
 * Implements the ViewDataBinding hooks (invalidateAll, hasPendingBindings, setVariable,
 * onFieldChange, executeBindings), which here only track the single dirty bit.
 */
public class ChatRoomFragmentBindingImpl extends ChatRoomFragmentBinding  {

    /**
     * Null tells mapBindings there are no included layouts to resolve; slot 2 is instead wrapped
     * by hand in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to the array slot where mapBindings stores that view; slots 0 to 2 have no
     * entry here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: the view with id progressBar_chat lands in bindings[3] and reaches the
        // superclass as its ProgressBar argument; an id absent from the inflated layout leaves its
        // slot null.
        sViewsWithIds.put(R.id.progressBar_chat, 3);
        sViewsWithIds.put(R.id.room_name, 4);
        sViewsWithIds.put(R.id.isTyping, 5);
        sViewsWithIds.put(R.id.radio_link_text, 6);
        sViewsWithIds.put(R.id.radio_link, 7);
        sViewsWithIds.put(R.id.richchat, 8);
        sViewsWithIds.put(R.id.follow_ui, 9);
        sViewsWithIds.put(R.id.follow_text, 10);
        // The toggle and toggle_notify slots (11 and 13) hold LabeledSwitch views, cast to that
        // type in the constructor.
        sViewsWithIds.put(R.id.toggle, 11);
        sViewsWithIds.put(R.id.notify_ui, 12);
        sViewsWithIds.put(R.id.toggle_notify, 13);
        sViewsWithIds.put(R.id.bell, 14);
        sViewsWithIds.put(R.id.snack_chat, 15);
        sViewsWithIds.put(R.id.scroll, 16);
        sViewsWithIds.put(R.id.toolbar_space, 17);
        sViewsWithIds.put(R.id.toolbar_chat, 18);
        sViewsWithIds.put(R.id.search_chat, 19);
        sViewsWithIds.put(R.id.recyclerView_chat, 20);
        sViewsWithIds.put(R.id.close_video, 21);
        sViewsWithIds.put(R.id.invite_ui, 22);
        sViewsWithIds.put(R.id.openai_chat, 23);
        sViewsWithIds.put(R.id.progress_int, 24);
        sViewsWithIds.put(R.id.bt_video_remove, 25);
        sViewsWithIds.put(R.id.wizard2, 26);
        sViewsWithIds.put(R.id.wizard, 27);
        sViewsWithIds.put(R.id.flag, 28);
        sViewsWithIds.put(R.id.call, 29);
        sViewsWithIds.put(R.id.webrtc, 30);
        sViewsWithIds.put(R.id.bt_cancel_upload_layout, 31);
        sViewsWithIds.put(R.id.bt_cancel_upload, 32);
        sViewsWithIds.put(R.id.clear_history, 33);
        sViewsWithIds.put(R.id.invite, 34);
        sViewsWithIds.put(R.id.msg_input, 35);
        sViewsWithIds.put(R.id.add_film, 36);
        sViewsWithIds.put(R.id.btn_mic, 37);
        sViewsWithIds.put(R.id.remove_recording, 38);
        sViewsWithIds.put(R.id.record_time, 39);
        sViewsWithIds.put(R.id.photo_input, 40);
        sViewsWithIds.put(R.id.btn_send, 41);
        sViewsWithIds.put(R.id.chat_ai_rephrase, 42);
        sViewsWithIds.put(R.id.btnRephrase, 43);
        sViewsWithIds.put(R.id.close_reword, 44);
        sViewsWithIds.put(R.id.chiplinear, 45);
        sViewsWithIds.put(R.id.chipview_, 46);
        sViewsWithIds.put(R.id.closechips, 47);
        sViewsWithIds.put(R.id.bottom_sheet, 48);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 1, kept only so the constructor can clear its tag; like slot 0 it has no public field.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Binding for the view in slot 2, or null when mapBindings left that slot empty; it is held
     * here and not exposed.
     */
    @Nullable
    private final com.zalrefen.media.newslink.databinding.VideoChatBinding mboundView11;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to bit 0, the
     * only bit used, and executeBindings clears it.
     */
    private long mDirtyFlags = -1L;

    /**
     * 49 is the slot count: root, two further views, and ids 3 to 48; mapBindings fills the array
     * before the private constructor reads it.
     */
    public ChatRoomFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to its widget type, so a view of a different class under one of these ids
     * fails here with ClassCastException.
     */
    private ChatRoomFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass's parameter order rather than slot order, e.g. bindings[36]
        // (add_film) first and bindings[14] (bell) second; the 0 is the count of observable
        // fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.FrameLayout) bindings[48]
            , (android.widget.ImageButton) bindings[32]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[37]
            , (com.google.android.material.button.MaterialButton) bindings[43]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[41]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[45]
            , (com.zalrefen.media.newslink.chipView.ChipView) bindings[46]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageButton) bindings[47]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageButton) bindings[34]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.EditText) bindings[35]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.SearchView) bindings[23]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ImageView) bindings[38]
            , (RichLinkView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[16]
            , (androidx.appcompat.widget.SearchView) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[15]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[11]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[13]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            );
        // The root and slot-1 views get their tags cleared once mapping has placed them in the
        // array.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // VideoChatBinding.bind runs only when slot 2 holds a view, which keeps the field
        // null-safe as its annotation says.
        this.mboundView11 = bindings[2] != null ? com.zalrefen.media.newslink.databinding.VideoChatBinding.bind((android.view.View) bindings[2]) : null;
        // Stores this binding on the root so DataBindingUtil.getBinding(root) can return it later.
        setRootTag(root);
        // Must run last, after every field is set, because it schedules a rebind of this fully
        // built object.
        invalidateAll();
    }

    /**
     * Sets only bit 0 under the same lock that hasPendingBindings and executeBindings use, then
     * requestRebind schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True from construction, or from any invalidateAll, until executeBindings has reset the flags
     * to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable is stored: every id and value is ignored and true is returned.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Always false because no observable fields are registered; the superclass was given a local
     * field count of 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With nothing to bind, a rebind only clears the dirty flags, after which hasPendingBindings
     * reports false.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
