/*
 * Builds the concrete binding for the live chat room layout, in the same pattern as
 * ChatRoomFragmentBindingImpl. It has 42 id'd views in slots 3 to 44 and no toggle, toggle_notify,
 * follow_text or notify_ui entries. mapBindings fills a 45-slot array from the static id table.
 * The private constructor passes the views to ChatRoomFragmentLiveBinding in field order, clears
 * tags, registers the binding on the root and marks it dirty. With no variables or observable
 * fields, a rebind only clears mDirtyFlags.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;

/**
 * Supplies the ViewDataBinding methods the abstract parent leaves open; each one only manages the
 * dirty flag.
 */
public class ChatRoomFragmentLiveBindingImpl extends ChatRoomFragmentLiveBinding  {

    /**
     * Null means mapBindings resolves no included layouts; the view in slot 2 is bound separately
     * in the constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slot numbers for the id'd views; slots 0 to 2 are filled by mapBindings without an entry
     * here.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: progressBar_chat maps to 3, so the view is bindings[3] and becomes the
        // progressBarChat field.
        sViewsWithIds.put(R.id.progressBar_chat, 3);
        sViewsWithIds.put(R.id.room_name, 4);
        sViewsWithIds.put(R.id.isTyping, 5);
        sViewsWithIds.put(R.id.radio_link_text, 6);
        sViewsWithIds.put(R.id.radio_link, 7);
        sViewsWithIds.put(R.id.richchat, 8);
        sViewsWithIds.put(R.id.follow_ui, 9);
        // The bell is slot 10 here but 14 in the non-live table, so slot numbers are not shared
        // between the two classes.
        sViewsWithIds.put(R.id.bell, 10);
        // Slot 11 is the snack_chat switch here, whereas in the non-live binding slot 11 holds the
        // toggle LabeledSwitch.
        sViewsWithIds.put(R.id.snack_chat, 11);
        sViewsWithIds.put(R.id.scroll, 12);
        sViewsWithIds.put(R.id.toolbar_space, 13);
        sViewsWithIds.put(R.id.toolbar_chat, 14);
        sViewsWithIds.put(R.id.search_chat, 15);
        sViewsWithIds.put(R.id.recyclerView_chat, 16);
        sViewsWithIds.put(R.id.close_video, 17);
        sViewsWithIds.put(R.id.invite_ui, 18);
        sViewsWithIds.put(R.id.openai_chat, 19);
        sViewsWithIds.put(R.id.progress_int, 20);
        sViewsWithIds.put(R.id.bt_video_remove, 21);
        sViewsWithIds.put(R.id.wizard2, 22);
        sViewsWithIds.put(R.id.wizard, 23);
        sViewsWithIds.put(R.id.flag, 24);
        sViewsWithIds.put(R.id.call, 25);
        sViewsWithIds.put(R.id.webrtc, 26);
        sViewsWithIds.put(R.id.bt_cancel_upload_layout, 27);
        sViewsWithIds.put(R.id.bt_cancel_upload, 28);
        sViewsWithIds.put(R.id.clear_history, 29);
        sViewsWithIds.put(R.id.invite, 30);
        sViewsWithIds.put(R.id.msg_input, 31);
        sViewsWithIds.put(R.id.add_film, 32);
        sViewsWithIds.put(R.id.btn_mic, 33);
        sViewsWithIds.put(R.id.remove_recording, 34);
        sViewsWithIds.put(R.id.record_time, 35);
        sViewsWithIds.put(R.id.photo_input, 36);
        sViewsWithIds.put(R.id.btn_send, 37);
        sViewsWithIds.put(R.id.chat_ai_rephrase, 38);
        sViewsWithIds.put(R.id.btnRephrase, 39);
        sViewsWithIds.put(R.id.close_reword, 40);
        sViewsWithIds.put(R.id.chiplinear, 41);
        sViewsWithIds.put(R.id.chipview_, 42);
        sViewsWithIds.put(R.id.closechips, 43);
        sViewsWithIds.put(R.id.bottom_sheet, 44);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 1, kept so its tag can be cleared; it has no public field.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Null when slot 2 is empty, otherwise the VideoChatBinding built from that view.
     */
    @Nullable
    private final com.zalrefen.media.newslink.databinding.VideoChatBinding mboundView11;

    /**
     * All bits set until the constructor's invalidateAll leaves only bit 0.
     */
    private long mDirtyFlags = -1L;

    /**
     * 45 slots: root, two further views and 42 id'd views (3 + 42); mapBindings fills them before
     * the private constructor runs.
     */
    public ChatRoomFragmentLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    /**
     * Every slot is cast to its declared widget class; a different class under one of these ids
     * throws ClassCastException here.
     */
    private ChatRoomFragmentLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameters, e.g. bindings[32] (add_film)
        // first and bindings[10] (bell) second; 0 observable fields are declared.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.FrameLayout) bindings[44]
            , (android.widget.ImageButton) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[33]
            , (com.google.android.material.button.MaterialButton) bindings[39]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[37]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.LinearLayout) bindings[41]
            , (com.zalrefen.media.newslink.chipView.ChipView) bindings[42]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageButton) bindings[43]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageButton) bindings[30]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.EditText) bindings[31]
            , (androidx.appcompat.widget.SearchView) bindings[19]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[20]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[35]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.ImageView) bindings[34]
            , (RichLinkView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[12]
            , (androidx.appcompat.widget.SearchView) bindings[15]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (androidx.appcompat.widget.Toolbar) bindings[14]
            , (android.view.View) bindings[13]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.LinearLayout) bindings[22]
            );
        // Clears the tags of the root and slot-1 views after mapping.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // VideoChatBinding.bind runs only when mapBindings found a view for slot 2.
        this.mboundView11 = bindings[2] != null ? com.zalrefen.media.newslink.databinding.VideoChatBinding.bind((android.view.View) bindings[2]) : null;
        // Registers this binding as the root's tag so DataBindingUtil.getBinding(root) can find
        // it.
        setRootTag(root);
        // Runs after all fields are assigned, since it schedules a rebind of this object.
        invalidateAll();
    }

    /**
     * Sets the single dirty bit under the binding's lock, then requestRebind schedules
     * executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work until executeBindings has zeroed the flags.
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
     * Ignores both arguments and always reports true.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false because no observable field is tracked.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound, so this only clears the flags, which ends the pending state.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
