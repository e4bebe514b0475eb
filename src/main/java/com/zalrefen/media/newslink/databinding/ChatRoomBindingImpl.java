/*
 * Concrete binding for chat_room that collects the layout's views into an indexed array and hands
 * them to the ChatRoomBinding constructor. mapBindings fills the array, putting each view with a
 * mapped id at the slot sViewsWithIds gives it; slots 0 to 2 hold the root, a RelativeLayout and
 * the view given to VideoChatBinding. The layout has no variables or observed fields, so the
 * binding work reduces to bookkeeping on mDirtyFlags. invalidateAll marks it dirty and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is non-zero, each
 * under the instance lock.
 */
package com.zalrefen.media.newslink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public class ChatRoomBindingImpl extends ChatRoomBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots run from 3 to 32, which is
        // why mapBindings is asked for 33 entries. A new id needs a new slot here, a larger count
        // and a matching cast in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progressBar_chat, 3);
        sViewsWithIds.put(R.id.titlelayout, 4);
        sViewsWithIds.put(R.id.room_name, 5);
        sViewsWithIds.put(R.id.isTyping, 6);
        sViewsWithIds.put(R.id.richchat, 7);
        sViewsWithIds.put(R.id.follow_ui, 8);
        sViewsWithIds.put(R.id.notify_ui, 9);
        sViewsWithIds.put(R.id.invite_ui, 10);
        sViewsWithIds.put(R.id.progress_int, 11);
        sViewsWithIds.put(R.id.bt_video_remove, 12);
        sViewsWithIds.put(R.id.bt_cancel_upload_layout, 13);
        sViewsWithIds.put(R.id.bt_cancel_upload, 14);
        sViewsWithIds.put(R.id.wizard2, 15);
        sViewsWithIds.put(R.id.wizard, 16);
        sViewsWithIds.put(R.id.recyclerView_chat, 17);
        sViewsWithIds.put(R.id.close_video, 18);
        sViewsWithIds.put(R.id.msg_input, 19);
        sViewsWithIds.put(R.id.add_film, 20);
        sViewsWithIds.put(R.id.btn_mic, 21);
        sViewsWithIds.put(R.id.remove_recording, 22);
        sViewsWithIds.put(R.id.record_time, 23);
        sViewsWithIds.put(R.id.photo_input, 24);
        sViewsWithIds.put(R.id.btn_send, 25);
        sViewsWithIds.put(R.id.chat_ai_rephrase, 26);
        sViewsWithIds.put(R.id.btnRephrase, 27);
        sViewsWithIds.put(R.id.close_reword, 28);
        sViewsWithIds.put(R.id.chiplinear, 29);
        sViewsWithIds.put(R.id.chipview_, 30);
        sViewsWithIds.put(R.id.closechips, 31);
        sViewsWithIds.put(R.id.bottom_sheet, 32);
    }
    // views
    @NonNull
    private final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @Nullable
    private final com.zalrefen.media.newslink.databinding.VideoChatBinding mboundView11;

    public ChatRoomBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 is the highest slot, 32, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ChatRoomBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parameter order of ChatRoomBinding, not slot order. For example,
        // addFilm comes first and takes bindings[20] because R.id.add_film is mapped to 20. A cast
        // to the wrong type throws ClassCastException during construction, while a wrong slot of a
        // compatible type silently binds the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (android.widget.FrameLayout) bindings[32]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (com.google.android.material.button.MaterialButton) bindings[27]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[25]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[29]
            , (com.zalrefen.media.newslink.chipView.ChipView) bindings[30]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.EditText) bindings[19]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[17]
            , (android.widget.ImageView) bindings[22]
            , (com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            );
        // Slots 0 and 1 are kept in private fields; setTag(null) resets each view's tag once it is
        // stored.
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // mboundView11 holds slot 2, not slot 11, which is progressInt. It is null when that slot
        // was not filled; otherwise VideoChatBinding.bind wraps the view.
        this.mboundView11 = (bindings[2] != null) ? com.zalrefen.media.newslink.databinding.VideoChatBinding.bind((android.view.View) bindings[2]) : null;
        // setRootTag records this binding on the root view, and invalidateAll then schedules the
        // first pass through executeBindings.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock keeps this write from interleaving with the reads and writes in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and stores nothing; the result is always true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change is ever reported as needing a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the dirty mask and writes to no view, so hasPendingBindings returns false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
