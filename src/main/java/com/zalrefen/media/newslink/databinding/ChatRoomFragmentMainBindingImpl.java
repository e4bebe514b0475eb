/*
 * Provides the concrete binding for chat_room_fragment_main. It collects the inflated tree into a
 * 49-slot array, passes the typed entries to the abstract parent's constructor, and keeps the two
 * outer containers and an embedded video chat binding as private fields. The static id table
 * decides which slot each identified view lands in, and the constructor's cast list must read
 * those same slots. Rebind state lives in one long of dirty flags. Because no variables or
 * observable fields are bound here, running the bindings only clears that word and writes nothing
 * to the views.
 */
package com.zalrefen.media.newslink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public class ChatRoomFragmentMainBindingImpl extends ChatRoomFragmentMainBinding  {

    /**
     * Left null, so mapBindings expects no included layouts. The video chat view is bound by hand
     * in the constructor instead.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slots 0 to 2 have no entry, because
     * mapBindings finds those views without an id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The slots run from 3 to 48 with no gaps, one per id, so 46 entries plus slots 0 to 2
        // make up the 49 passed to mapBindings. Adding a view needs a new slot, a larger count and
        // a matching cast in the constructor.
        sViewsWithIds.put(R.id.community_layout1, 3);
        sViewsWithIds.put(R.id.community, 4);
        sViewsWithIds.put(R.id.progressBar_chat, 5);
        sViewsWithIds.put(R.id.room_name, 6);
        sViewsWithIds.put(R.id.isTyping, 7);
        sViewsWithIds.put(R.id.radio_link_text, 8);
        sViewsWithIds.put(R.id.radio_link, 9);
        sViewsWithIds.put(R.id.richchat, 10);
        sViewsWithIds.put(R.id.follow_ui, 11);
        sViewsWithIds.put(R.id.follow_text, 12);
        sViewsWithIds.put(R.id.toggle, 13);
        sViewsWithIds.put(R.id.notify_ui, 14);
        sViewsWithIds.put(R.id.toggle_notify, 15);
        sViewsWithIds.put(R.id.bell, 16);
        sViewsWithIds.put(R.id.snack_chat, 17);
        sViewsWithIds.put(R.id.scroll, 18);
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
        // The id chipview_ fills slot 46, which the constructor casts to ChipView and passes as
        // the chipview field.
        sViewsWithIds.put(R.id.chipview_, 46);
        sViewsWithIds.put(R.id.closechips, 47);
        sViewsWithIds.put(R.id.bottom_sheet, 48);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    /**
     * Slot 1, like the CoordinatorLayout root in slot 0, is a container that mapBindings locates
     * without an id. Neither is exposed on the parent type.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    /**
     * Nullable because slot 2 can come back empty, and then no video chat binding is made.
     */
    @Nullable
    private final VideoChatBinding mboundView11;

    /**
     * mapBindings walks the tree under root and fills a 49-entry array. Each view whose id is in
     * sViewsWithIds goes to that id's slot, and any entry it cannot fill stays null.
     */
    public ChatRoomFragmentMainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent expects, in the parent's parameter order. For
     * example, msg_input maps to 35, so bindings[35] becomes the EditText stored as msgInput. The
     * 0 is the local field count, so no observable fields are tracked.
     */
    private ChatRoomFragmentMainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[16]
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
            , (android.widget.Button) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageButton) bindings[34]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.EditText) bindings[35]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.appcompat.widget.SearchView) bindings[23]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ProgressBar) bindings[5]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[39]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.ImageView) bindings[38]
            , (com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[18]
            , (androidx.appcompat.widget.SearchView) bindings[19]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[13]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[15]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // The tag was only needed so mapping could locate this view, so it is cleared once the
        // view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // bind runs only when slot 2 was filled. Otherwise mboundView11 stays null, so any use of
        // it needs a null check.
        this.mboundView11 = (bindings[2] != null) ? VideoChatBinding.bind((android.view.View) bindings[2]) : null;
        // Stores this binding on root, so a later binding lookup on the same root returns this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and asks for a pass, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    /**
     * Narrows the flag word to the single bit 0x1 under the instance lock, then calls
     * requestRebind, which queues a call to executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set. It reads under the same lock that
     * invalidateAll and executeBindings use to write the flags.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false for every field. With a local field count of 0, no observed fields are
     * registered that could change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the dirty bits and updates no views, so afterwards hasPendingBindings returns false
     * until invalidateAll sets a bit again. The word starts as all ones, so work is reported as
     * pending even before the constructor's invalidateAll narrows it to 0x1.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
