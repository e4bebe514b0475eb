/*
 * Binds the chat room screen layout to typed view references, with no data expressions to
 * evaluate. The static table maps view ids to fixed slots, and mapBindings fills a 77-slot array
 * from the inflated tree. The private constructor casts each slot and hands it to the superclass.
 * The dirty-flag methods form a small cycle: the constructor calls invalidateAll, which sets one
 * bit and requests a rebind, and executeBindings clears the flag again. All three methods touch
 * the flag only while holding the instance lock.
 */
package com.zalrefen.media.newslink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.media.newslink.R;

/**
 * Concrete binding that supplies the view lookup and rebind bookkeeping for the chat room layout;
 * every public view reference lives in the superclass.
 */
public class ChatRoomFragmentRecyclerBindingImpl extends ChatRoomFragmentRecyclerBinding  {

    /**
     * Stays null, so no included layout is registered through this table.
     */
    @Nullable
    private static final IncludedLayouts sIncludes;
    /**
     * Maps an android view id to the index that view takes in the array built by mapBindings.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Id slots start at 3 because slots 0, 1 and 2 are taken by the root ConstraintLayout, the
        // RelativeLayout and the video chat view.
        sViewsWithIds = new SparseIntArray();
        // Each put fixes one view's slot, and the constructor reads the view back from that index.
        // Changing a number here means changing the matching cast below as well.
        sViewsWithIds.put(R.id.l2, 3);
        sViewsWithIds.put(R.id.progressBar_chat, 4);
        sViewsWithIds.put(R.id.room_name, 5);
        sViewsWithIds.put(R.id.isTyping, 6);
        sViewsWithIds.put(R.id.radio_link_text, 7);
        sViewsWithIds.put(R.id.radio_link, 8);
        sViewsWithIds.put(R.id.richchat, 9);
        sViewsWithIds.put(R.id.follow_ui, 10);
        sViewsWithIds.put(R.id.follow_text, 11);
        sViewsWithIds.put(R.id.toggle, 12);
        sViewsWithIds.put(R.id.notify_ui, 13);
        sViewsWithIds.put(R.id.toggle_notify, 14);
        sViewsWithIds.put(R.id.bell, 15);
        sViewsWithIds.put(R.id.snack_chat, 16);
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
        sViewsWithIds.put(R.id.webrtc, 29);
        sViewsWithIds.put(R.id.bt_cancel_upload_layout, 30);
        sViewsWithIds.put(R.id.bt_cancel_upload, 31);
        sViewsWithIds.put(R.id.clear_history, 32);
        sViewsWithIds.put(R.id.invite, 33);
        sViewsWithIds.put(R.id.msg_input, 34);
        sViewsWithIds.put(R.id.add_film, 35);
        sViewsWithIds.put(R.id.btn_mic, 36);
        sViewsWithIds.put(R.id.remove_recording, 37);
        sViewsWithIds.put(R.id.record_time, 38);
        sViewsWithIds.put(R.id.photo_input, 39);
        sViewsWithIds.put(R.id.btn_send, 40);
        sViewsWithIds.put(R.id.cardview_content, 41);
        sViewsWithIds.put(R.id.recycler_view_ai, 42);
        sViewsWithIds.put(R.id.query, 43);
        sViewsWithIds.put(R.id.btnSend2, 44);
        sViewsWithIds.put(R.id.ai_lottie, 45);
        sViewsWithIds.put(R.id.chat_ai_rephrase, 46);
        sViewsWithIds.put(R.id.btnRephrase, 47);
        sViewsWithIds.put(R.id.close_reword, 48);
        sViewsWithIds.put(R.id.chiplinear, 49);
        sViewsWithIds.put(R.id.chipview_, 50);
        sViewsWithIds.put(R.id.closechips, 51);
        sViewsWithIds.put(R.id.bottom_sheet, 52);
        sViewsWithIds.put(R.id.radio_stations, 53);
        sViewsWithIds.put(R.id.radio222, 54);
        sViewsWithIds.put(R.id.more_radio, 55);
        sViewsWithIds.put(R.id.frisky, 56);
        sViewsWithIds.put(R.id.drum, 57);
        sViewsWithIds.put(R.id.jazz, 58);
        sViewsWithIds.put(R.id.oldies, 59);
        sViewsWithIds.put(R.id.chillout, 60);
        sViewsWithIds.put(R.id.allzic, 61);
        sViewsWithIds.put(R.id.frisky_deep, 62);
        sViewsWithIds.put(R.id.algorythme, 63);
        sViewsWithIds.put(R.id.reggae, 64);
        sViewsWithIds.put(R.id.paradise, 65);
        sViewsWithIds.put(R.id.somafm, 66);
        sViewsWithIds.put(R.id.chill, 67);
        sViewsWithIds.put(R.id.npo, 68);
        sViewsWithIds.put(R.id.sublime, 69);
        sViewsWithIds.put(R.id.smooth, 70);
        sViewsWithIds.put(R.id.classic1, 71);
        sViewsWithIds.put(R.id.classic2, 72);
        sViewsWithIds.put(R.id.classic3, 73);
        sViewsWithIds.put(R.id.classic4, 74);
        sViewsWithIds.put(R.id.classic5, 75);
        // The highest slot is 76, which is why mapBindings is asked for an array of 77 entries.
        sViewsWithIds.put(R.id.photopixFragment, 76);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Read from slot 1; it is not exposed through the superclass.
     */
    @NonNull
    private final android.widget.RelativeLayout relativeLayout;
    /**
     * Nullable because it is built only when slot 2 holds a view.
     */
    @Nullable
    private final com.zalrefen.media.newslink.databinding.VideoChatBinding videoChat;

    /**
     * Public entry point: it collects the views into the slot array first, then delegates to the
     * private constructor.
     */
    public ChatRoomFragmentRecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 77 must stay one more than the largest slot in sViewsWithIds. Otherwise the
        // slot for photopixFragment, at 76, would fall outside the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }
    /**
     * The arguments follow the superclass parameter order, not slot order. For example, add_film
     * is mapped to slot 35, and bindings[35] is the first view passed, cast to ImageView. A cast
     * that does not match the inflated view type throws ClassCastException here.
     */
    private ChatRoomFragmentRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 matches onFieldChange, which observes nothing.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[35]
            , (com.airbnb.lottie.LottieAnimationView) bindings[45]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[61]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.FrameLayout) bindings[52]
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[36]
            , (com.google.android.material.button.MaterialButton) bindings[47]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[40]
            , (android.widget.ImageView) bindings[44]
            , (com.google.android.material.card.MaterialCardView) bindings[41]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[60]
            , (android.widget.LinearLayout) bindings[49]
            , (com.zalrefen.media.newslink.chipView.ChipView) bindings[50]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[74]
            , (android.widget.LinearLayout) bindings[75]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageButton) bindings[51]
            , (android.widget.LinearLayout) bindings[57]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.ImageButton) bindings[33]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.LinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.EditText) bindings[34]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[68]
            , (android.widget.LinearLayout) bindings[59]
            , (androidx.appcompat.widget.SearchView) bindings[23]
            , (android.widget.LinearLayout) bindings[65]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.FrameLayout) bindings[76]
            , (android.widget.ProgressBar) bindings[4]
            , (android.widget.TextView) bindings[24]
            , (android.widget.EditText) bindings[43]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.google.android.material.card.MaterialCardView) bindings[53]
            , (android.widget.TextView) bindings[38]
            , (androidx.recyclerview.widget.RecyclerView) bindings[42]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.ImageView) bindings[37]
            , (com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView) bindings[9]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.SearchView) bindings[19]
            , (android.widget.LinearLayout) bindings[70]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[69]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[12]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[14]
            , (androidx.appcompat.widget.Toolbar) bindings[18]
            , (android.view.View) bindings[17]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Once the view sits in its slot, its tag is no longer needed for lookup, so it is
        // cleared.
        this.rootLayout.setTag(null);
        this.relativeLayout = (android.widget.RelativeLayout) bindings[1];
        this.relativeLayout.setTag(null);
        // VideoChatBinding.bind wraps the view from slot 2. When that slot is null, videoChat
        // stays null and callers must check it.
        this.videoChat = bindings[2] != null ? com.zalrefen.media.newslink.databinding.VideoChatBinding.bind((android.view.View) bindings[2]) : null;
        // Stores this binding on the root view, so the binding can later be found again from that
        // view.
        setRootTag(root);
        // Runs last, after every field is assigned, so any rebind it schedules sees a fully built
        // object.
        invalidateAll();
    }

    /**
     * Replaces the initial all-ones flag value with the single bit 0x1, then asks the base class
     * to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings has run. The flag starts as all ones,
     * and invalidateAll keeps it nonzero.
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
     * Accepts any variable id without storing the value and reports true in every case.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The layout has no binding expressions, so a pass only resets the dirty flag to 0. After
     * that, hasPendingBindings returns false until invalidateAll runs again.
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
