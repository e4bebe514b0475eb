/*
 * Binds the tablet post layout to the typed fields of its base class. A static table assigns 65
 * view ids to slots 1 through 65, and mapBindings collects the matching views from the inflated
 * tree into a 66-entry array with the root at slot 0. The private constructor casts each slot and
 * passes it to the base constructor in that constructor's parameter order. No variables or
 * observed fields exist, so the flag field only tracks a requested rebind, and the binding pass
 * just clears it. The constructor ends with invalidateAll, so one empty pass is always queued.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.media.newslink.R;

public class PostsDisplayLayoutTabletBindingImpl extends PostsDisplayLayoutTabletBinding  {

    /**
     * Null since this layout pulls in no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is reserved for the root, so ids occupy slots 1 to 65 and the array size passed
        // to mapBindings below is 66. Adding an id means adding an entry here, raising that size
        // and passing the new slot to the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageAvatar, 1);
        sViewsWithIds.put(R.id.ispremium, 2);
        sViewsWithIds.put(R.id.flag, 3);
        sViewsWithIds.put(R.id.photopix, 4);
        sViewsWithIds.put(R.id.ai_post, 5);
        sViewsWithIds.put(R.id.poll_layout, 6);
        sViewsWithIds.put(R.id.yes_btn, 7);
        sViewsWithIds.put(R.id.yes_value, 8);
        sViewsWithIds.put(R.id.no_btn, 9);
        sViewsWithIds.put(R.id.no_value, 10);
        sViewsWithIds.put(R.id.read, 11);
        sViewsWithIds.put(R.id.eventcard, 12);
        sViewsWithIds.put(R.id.textName, 13);
        sViewsWithIds.put(R.id.imageAvatar2, 14);
        sViewsWithIds.put(R.id.photo, 15);
        sViewsWithIds.put(R.id.photo_video, 16);
        sViewsWithIds.put(R.id.nlp, 17);
        sViewsWithIds.put(R.id.aws, 18);
        sViewsWithIds.put(R.id.tts_post, 19);
        sViewsWithIds.put(R.id.edited, 20);
        sViewsWithIds.put(R.id.position, 21);
        sViewsWithIds.put(R.id.rich, 22);
        sViewsWithIds.put(R.id.main_desc, 23);
        sViewsWithIds.put(R.id.sentence_layout, 24);
        sViewsWithIds.put(R.id.sentence, 25);
        sViewsWithIds.put(R.id.tagsLayout_relative, 26);
        sViewsWithIds.put(R.id.tagsLayout, 27);
        sViewsWithIds.put(R.id.searchicon, 28);
        sViewsWithIds.put(R.id.search_chat_layout, 29);
        sViewsWithIds.put(R.id.search_chat, 30);
        sViewsWithIds.put(R.id.recording_layout, 31);
        sViewsWithIds.put(R.id.imageAvatarRecording, 32);
        sViewsWithIds.put(R.id.recording_user_source, 33);
        sViewsWithIds.put(R.id.chat_recording_bt_play, 34);
        sViewsWithIds.put(R.id.chat_recording_progressbar, 35);
        sViewsWithIds.put(R.id.chipview_, 36);
        sViewsWithIds.put(R.id.share, 37);
        sViewsWithIds.put(R.id.delete, 38);
        sViewsWithIds.put(R.id.relative_layout, 39);
        sViewsWithIds.put(R.id.chat, 40);
        sViewsWithIds.put(R.id.badge_notification_1, 41);
        sViewsWithIds.put(R.id.pip, 42);
        sViewsWithIds.put(R.id.relative_layout2, 43);
        sViewsWithIds.put(R.id.comments, 44);
        sViewsWithIds.put(R.id.badge_notification_2, 45);
        sViewsWithIds.put(R.id.edit, 46);
        sViewsWithIds.put(R.id.simpleSwitch, 47);
        sViewsWithIds.put(R.id.comments_list, 48);
        sViewsWithIds.put(R.id.view_more_comments, 49);
        sViewsWithIds.put(R.id.more_comments2, 50);
        sViewsWithIds.put(R.id.comments_label, 51);
        sViewsWithIds.put(R.id.more_comments1, 52);
        sViewsWithIds.put(R.id.view_all_comments, 53);
        sViewsWithIds.put(R.id.all_comments1, 54);
        sViewsWithIds.put(R.id.all_comments2, 55);
        sViewsWithIds.put(R.id.cardview_text2, 56);
        sViewsWithIds.put(R.id.img_ad_icon, 57);
        sViewsWithIds.put(R.id.native_ad_container, 58);
        sViewsWithIds.put(R.id.lb_ad_title, 59);
        sViewsWithIds.put(R.id.lb_ad_body, 60);
        sViewsWithIds.put(R.id.lb_ad_rating, 61);
        sViewsWithIds.put(R.id.lb_ad_sponsor, 62);
        sViewsWithIds.put(R.id.btn_ad_cta, 63);
        sViewsWithIds.put(R.id.pnl_video_ad, 64);
        sViewsWithIds.put(R.id.video_ad_view, 65);
    }
    /**
     * The layout's top element, taken from slot 0; the cast requires that element to be a
     * ConstraintLayout.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PostsDisplayLayoutTabletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds every view listed in sViewsWithIds under root in one walk and returns them by
        // slot, with root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    private PostsDisplayLayoutTabletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked. Each cast pairs a slot with the base
        // parameter at the same position, and that order follows the base class's sorted field
        // list, not slot order. For example, the first parameter, aiPost, gets slot 5, which the
        // table gives to ai_post, and the second, allComments1, gets slot 54 from all_comments1.
        // Pairing a slot with the wrong parameter either throws ClassCastException or wires the
        // wrong view into a field of the same type.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[5]
            , (android.widget.ImageButton) bindings[54]
            , (android.widget.ImageButton) bindings[55]
            , (androidx.appcompat.widget.SwitchCompat) bindings[18]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[45]
            , (android.widget.Button) bindings[63]
            , (com.google.android.material.card.MaterialCardView) bindings[56]
            , (android.widget.ImageButton) bindings[40]
            , (android.widget.ImageButton) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (com.zalrefen.media.newslink.chipView.ChipView) bindings[36]
            , (android.widget.ImageButton) bindings[44]
            , (android.widget.TextView) bindings[51]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.widget.ImageButton) bindings[38]
            , (android.widget.ImageButton) bindings[46]
            , (android.widget.ImageButton) bindings[20]
            , (com.google.android.material.card.MaterialCardView) bindings[12]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[14]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageButton) bindings[52]
            , (android.widget.ImageButton) bindings[50]
            , (android.widget.LinearLayout) bindings[58]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (android.widget.ImageButton) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.zalrefen.media.newslink.motion.ParallaxImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[42]
            , (android.widget.FrameLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[33]
            , (android.widget.RelativeLayout) bindings[39]
            , (android.widget.RelativeLayout) bindings[43]
            , (com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView) bindings[22]
            , (androidx.appcompat.widget.SearchView) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (android.widget.ImageButton) bindings[37]
            , (androidx.appcompat.widget.SwitchCompat) bindings[47]
            , (com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.TagsLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageButton) bindings[19]
            , (com.vungle.ads.internal.ui.view.MediaView) bindings[65]
            , (android.widget.LinearLayout) bindings[53]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's plain tag before setRootTag stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first binding pass so the binding starts out consistent with the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit; any nonzero value is enough for
                // hasPendingBindings to return true.
                mDirtyFlags = 0x1L;
        }
        // Defers the pass to the library's scheduling instead of running executeBindings right
        // away.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use to
            // write it, so a check never sees a half-finished update.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so any id and any value, null included, are accepted and
        // ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change notice never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With nothing to bind, clearing the flag is all the pass does; afterwards
            // hasPendingBindings returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
