/*
 * Implements the posts_display_layout binding by locating the layout's views once and handing them
 * to PostsDisplayLayoutBinding. The static sViewsWithIds table gives each view id a slot in an
 * object array. The public constructor asks ViewDataBinding.mapBindings to fill a 65-slot array
 * from the root view, and the private constructor casts each slot to its field's type. No
 * variables or observable fields are bound, so the rebinding cycle only tracks a dirty flag:
 * invalidateAll sets it and requests a rebind, executeBindings clears it, and hasPendingBindings
 * reports whether it is set.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.media.newslink.R;

public class PostsDisplayLayoutBindingImpl extends PostsDisplayLayoutBinding {

    /**
     * There are no included layouts, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Slots run from 1 to 64, with 0 kept for the root view, which is why the array size given to
     * mapBindings is 65. Adding a view here means raising that count and adding a matching cast in
     * the constructor call.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageAvatar, 1);
        sViewsWithIds.put(R.id.ispremium, 2);
        sViewsWithIds.put(R.id.photopix, 3);
        // Example: R.id.ai_post maps to slot 4, and bindings[4] is the first view argument below,
        // so it becomes the aiPost field.
        sViewsWithIds.put(R.id.ai_post, 4);
        sViewsWithIds.put(R.id.poll_layout, 5);
        sViewsWithIds.put(R.id.yes_btn, 6);
        sViewsWithIds.put(R.id.yes_value, 7);
        sViewsWithIds.put(R.id.no_btn, 8);
        sViewsWithIds.put(R.id.no_value, 9);
        sViewsWithIds.put(R.id.read, 10);
        sViewsWithIds.put(R.id.eventcard, 11);
        sViewsWithIds.put(R.id.textName, 12);
        sViewsWithIds.put(R.id.imageAvatar2, 13);
        sViewsWithIds.put(R.id.photo, 14);
        sViewsWithIds.put(R.id.photo_video, 15);
        sViewsWithIds.put(R.id.nlp, 16);
        sViewsWithIds.put(R.id.aws, 17);
        sViewsWithIds.put(R.id.tts_post, 18);
        sViewsWithIds.put(R.id.edited, 19);
        sViewsWithIds.put(R.id.position, 20);
        sViewsWithIds.put(R.id.rich, 21);
        sViewsWithIds.put(R.id.main_desc, 22);
        sViewsWithIds.put(R.id.sentence_layout, 23);
        sViewsWithIds.put(R.id.sentence, 24);
        sViewsWithIds.put(R.id.tagsLayout_relative, 25);
        sViewsWithIds.put(R.id.tagsLayout, 26);
        sViewsWithIds.put(R.id.searchicon, 27);
        sViewsWithIds.put(R.id.search_chat_layout, 28);
        sViewsWithIds.put(R.id.search_chat, 29);
        sViewsWithIds.put(R.id.recording_layout, 30);
        sViewsWithIds.put(R.id.imageAvatarRecording, 31);
        sViewsWithIds.put(R.id.recording_user_source, 32);
        sViewsWithIds.put(R.id.chat_recording_bt_play, 33);
        sViewsWithIds.put(R.id.chat_recording_progressbar, 34);
        // The id chipview_ has a trailing underscore while the field is chipview; slot 35 is what
        // links the two.
        sViewsWithIds.put(R.id.chipview_, 35);
        sViewsWithIds.put(R.id.share, 36);
        sViewsWithIds.put(R.id.delete, 37);
        sViewsWithIds.put(R.id.relative_layout, 38);
        sViewsWithIds.put(R.id.chat, 39);
        sViewsWithIds.put(R.id.badge_notification_1, 40);
        sViewsWithIds.put(R.id.pip, 41);
        sViewsWithIds.put(R.id.relative_layout2, 42);
        sViewsWithIds.put(R.id.comments, 43);
        sViewsWithIds.put(R.id.badge_notification_2, 44);
        sViewsWithIds.put(R.id.edit, 45);
        sViewsWithIds.put(R.id.simpleSwitch, 46);
        sViewsWithIds.put(R.id.comments_list, 47);
        sViewsWithIds.put(R.id.view_more_comments, 48);
        sViewsWithIds.put(R.id.more_comments2, 49);
        sViewsWithIds.put(R.id.comments_label, 50);
        sViewsWithIds.put(R.id.more_comments1, 51);
        sViewsWithIds.put(R.id.view_all_comments, 52);
        sViewsWithIds.put(R.id.all_comments1, 53);
        sViewsWithIds.put(R.id.all_comments2, 54);
        sViewsWithIds.put(R.id.cardview_text2, 55);
        sViewsWithIds.put(R.id.img_ad_icon, 56);
        sViewsWithIds.put(R.id.native_ad_container, 57);
        sViewsWithIds.put(R.id.lb_ad_title, 58);
        sViewsWithIds.put(R.id.lb_ad_body, 59);
        sViewsWithIds.put(R.id.lb_ad_rating, 60);
        sViewsWithIds.put(R.id.lb_ad_sponsor, 61);
        sViewsWithIds.put(R.id.btn_ad_cta, 62);
        sViewsWithIds.put(R.id.pnl_video_ad, 63);
        sViewsWithIds.put(R.id.video_ad_view, 64);
    }
    /**
     * Kept so its tag can be cleared after mapping; nothing else in this class reads it.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout boundView0;

    /**
     * mapBindings walks the view tree under root and returns the found views in their slots. The
     * array goes straight to the private constructor because Java needs it before the super call.
     */
    public PostsDisplayLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 65, sIncludes, sViewsWithIds));
    }
    private PostsDisplayLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed local fields. Arguments follow the superclass constructor's order, not slot
        // order, so each cast must match both that order and the real view class, or construction
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageButton) bindings[53]
            , (android.widget.ImageButton) bindings[54]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[44]
            , (android.widget.Button) bindings[62]
            , (com.google.android.material.card.MaterialCardView) bindings[55]
            , (android.widget.ImageButton) bindings[39]
            , (android.widget.ImageButton) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (com.zalrefen.media.newslink.chipView.ChipView) bindings[35]
            , (android.widget.ImageButton) bindings[43]
            , (android.widget.TextView) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.widget.ImageButton) bindings[37]
            , (android.widget.ImageButton) bindings[45]
            , (android.widget.ImageButton) bindings[19]
            , (com.google.android.material.card.MaterialCardView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageButton) bindings[51]
            , (android.widget.ImageButton) bindings[49]
            , (android.widget.LinearLayout) bindings[57]
            , (androidx.appcompat.widget.SwitchCompat) bindings[16]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.zalrefen.media.newslink.motion.ParallaxImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.ImageButton) bindings[41]
            , (android.widget.FrameLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageButton) bindings[10]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.RelativeLayout) bindings[38]
            , (android.widget.RelativeLayout) bindings[42]
            , (com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView) bindings[21]
            , (androidx.appcompat.widget.SearchView) bindings[29]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[24]
            , (com.google.android.material.card.MaterialCardView) bindings[23]
            , (android.widget.ImageButton) bindings[36]
            , (androidx.appcompat.widget.SwitchCompat) bindings[46]
            , (com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.TagsLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.ImageButton) bindings[18]
            , (com.vungle.ads.internal.ui.view.MediaView) bindings[64]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 0 is the root view, cast to ConstraintLayout, so the layout's root element must be
        // of that class.
        this.boundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag is cleared before setRootTag stores this binding on root. If boundView0 and root
        // are the same view, the reverse order would wipe the binding's tag.
        this.boundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind, replacing the all-ones initial
        // value of mDirtyFlags with 1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The long flag is read and written under the instance lock. Plain long writes need not be
        // atomic in Java, so the lock keeps these three methods from seeing a half-written value.
        synchronized(this) {
                // Bit 0 is the only bit this class ever sets.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings, and again after each
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Nothing is stored for any variableId; the value is dropped and the method returns true
        // on every call.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable is registered. Returning false means no
        // rebind is requested.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flags; there are no expressions to evaluate, so views keep whatever
        // state callers set on them directly.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Declared last, but initialised before the constructor body runs; invalidateAll then
     * overwrites the all-ones value, so after construction it is 1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
