/*
 * Implements the stats_white binding by mapping 52 identified views plus the root into a 53-slot
 * array and handing each slot to the base class constructor. mapBindings walks the view tree once
 * and places each view whose id appears in the static table at that table's slot. The constructor
 * then casts the slots in the base class's parameter order, so the table and the cast list must
 * agree. The layout binds no variables, so rebinding only clears a pending flag.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.media.newslink.R;

public class StatsWhiteBindingImpl extends StatsWhiteBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run from 1 to 52 with no gaps, and slot 0 is the root. Each slot is read
        // exactly once in the constructor below, so a new id needs a fresh slot, a matching cast
        // and a larger array count.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_card1, 1);
        sViewsWithIds.put(R.id.pointscard, 2);
        sViewsWithIds.put(R.id.pointslottie, 3);
        sViewsWithIds.put(R.id.points23, 4);
        sViewsWithIds.put(R.id.image_trophy, 5);
        sViewsWithIds.put(R.id.name_trophy, 6);
        sViewsWithIds.put(R.id.sub, 7);
        sViewsWithIds.put(R.id.points1, 8);
        sViewsWithIds.put(R.id.points, 9);
        sViewsWithIds.put(R.id.articles_read, 10);
        sViewsWithIds.put(R.id.shared_items, 11);
        sViewsWithIds.put(R.id.invites_card, 12);
        sViewsWithIds.put(R.id.invite_items, 13);
        sViewsWithIds.put(R.id.events_card, 14);
        sViewsWithIds.put(R.id.events_items, 15);
        sViewsWithIds.put(R.id.post_card, 16);
        sViewsWithIds.put(R.id.post_items, 17);
        sViewsWithIds.put(R.id.trophy_all, 18);
        sViewsWithIds.put(R.id.trophy_time, 19);
        sViewsWithIds.put(R.id.trophy_account, 20);
        sViewsWithIds.put(R.id.trophy_tts, 21);
        sViewsWithIds.put(R.id.trophy_subscription, 22);
        sViewsWithIds.put(R.id.trophy_ai_chat, 23);
        sViewsWithIds.put(R.id.trophy_ai_image_, 24);
        sViewsWithIds.put(R.id.trophy_radio, 25);
        sViewsWithIds.put(R.id.trophy_shop, 26);
        sViewsWithIds.put(R.id.trophy_bookmarks, 27);
        sViewsWithIds.put(R.id.trophy_share, 28);
        sViewsWithIds.put(R.id.trophy_reel, 29);
        sViewsWithIds.put(R.id.trophy_youtube, 30);
        sViewsWithIds.put(R.id.trophy_upload, 31);
        sViewsWithIds.put(R.id.trophy_fab, 32);
        sViewsWithIds.put(R.id.trophy_settings, 33);
        sViewsWithIds.put(R.id.trophy_contact, 34);
        sViewsWithIds.put(R.id.trophy_share2, 35);
        sViewsWithIds.put(R.id.trophy_read, 36);
        sViewsWithIds.put(R.id.trophy_expand, 37);
        sViewsWithIds.put(R.id.trophy_fabcom, 38);
        sViewsWithIds.put(R.id.trophy_feed, 39);
        sViewsWithIds.put(R.id.trophy_topic, 40);
        sViewsWithIds.put(R.id.trophy_like, 41);
        sViewsWithIds.put(R.id.trophy_unlocked, 42);
        sViewsWithIds.put(R.id.animationView, 43);
        sViewsWithIds.put(R.id.leader_image, 44);
        sViewsWithIds.put(R.id.leader_name1, 45);
        sViewsWithIds.put(R.id.points12, 46);
        sViewsWithIds.put(R.id.leader_image2, 47);
        sViewsWithIds.put(R.id.leader_name2, 48);
        sViewsWithIds.put(R.id.points2, 49);
        sViewsWithIds.put(R.id.leader_image3, 50);
        sViewsWithIds.put(R.id.leader_name3, 51);
        sViewsWithIds.put(R.id.points3, 52);
    }

    public StatsWhiteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 53 is slot 0 for the root plus the 52 ids in the table. A smaller value would
        // leave the highest slots out of the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    /**
     * Casts follow the parameter order of StatsWhiteBinding, not the slot order. For example, the
     * first argument is animationView, which the table places at slot 43, so bindings[43] comes
     * first, and bindings[0] goes to nestedContent as the sixteenth argument.
     */
    private StatsWhiteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[43]
            , (android.widget.TextView) bindings[10]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[6]
            , (androidx.core.widget.NestedScrollView) bindings[0]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[52]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (com.airbnb.lottie.LottieAnimationView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[30]
            );
        // Clears the root's tag after mapping has read it, then attaches this binding to the root
        // so it can later be found from that view.
        this.nestedContent.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and asks for a first pass. With no expressions, that pass only
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag must be set inside the lock before the request. Otherwise a pass
                // already underway could clear it and miss this invalidation.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction until the first pass runs, because invalidateAll leaves the flag
        // nonzero until executeBindings resets it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Always reports success and ignores the value, so setting an unknown variable id does not
        // fail.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the local field count is 0. A change
        // notification therefore never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Resets the flag under the same lock that invalidateAll and hasPendingBindings use, so a
        // concurrent reader sees either the old or the cleared value.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
