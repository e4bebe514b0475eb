/*
 * Binds the views of a tablet stats screen. mapBindings walks the root view and fills a 54-slot
 * array: slot 0 holds the root and slots 1 to 53 hold the views listed in the static id table. The
 * private constructor casts each slot to its widget type and passes them to the superclass. All
 * binding state is one dirty-flag long guarded by this: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether it is nonzero.
 */
package com.zalrefen.media.newslink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

/**
 * Binds stats_white_tablet. The layout has no variables, so there is nothing to evaluate and only the
 * dirty flag changes.
 */
public class StatsWhiteTabletBindingImpl extends StatsWhiteTabletBinding {

    /**
     * Null, so mapBindings binds no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view's resource id to its index in the bindings array that mapBindings fills.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot 0 is the root; each id below gets the slot after it.
        sViewsWithIds = new SparseIntArray();
        // For example, animationView lands in bindings[1], which the constructor casts to
        // LottieAnimationView; each slot here must agree with the cast at the same index below.
        sViewsWithIds.put(R.id.animationView, 1);
        sViewsWithIds.put(R.id.articles_read, 2);
        sViewsWithIds.put(R.id.container_card1, 3);
        sViewsWithIds.put(R.id.events_card, 4);
        sViewsWithIds.put(R.id.events_items, 5);
        sViewsWithIds.put(R.id.image_trophy, 6);
        sViewsWithIds.put(R.id.invite_items, 7);
        sViewsWithIds.put(R.id.invites_card, 8);
        sViewsWithIds.put(R.id.leader_image, 9);
        sViewsWithIds.put(R.id.leader_image2, 10);
        sViewsWithIds.put(R.id.leader_image3, 11);
        sViewsWithIds.put(R.id.leader_name1, 12);
        sViewsWithIds.put(R.id.leader_name2, 13);
        sViewsWithIds.put(R.id.leader_name3, 14);
        sViewsWithIds.put(R.id.name_trophy, 15);
        sViewsWithIds.put(R.id.nested_content, 16);
        sViewsWithIds.put(R.id.points, 17);
        sViewsWithIds.put(R.id.points1, 18);
        sViewsWithIds.put(R.id.points12, 19);
        sViewsWithIds.put(R.id.points2, 20);
        sViewsWithIds.put(R.id.points23, 21);
        sViewsWithIds.put(R.id.points3, 22);
        sViewsWithIds.put(R.id.pointscard, 23);
        sViewsWithIds.put(R.id.pointslottie, 24);
        sViewsWithIds.put(R.id.post_card, 25);
        sViewsWithIds.put(R.id.post_items, 26);
        sViewsWithIds.put(R.id.shared_items, 27);
        sViewsWithIds.put(R.id.sub, 28);
        sViewsWithIds.put(R.id.trophy_account, 29);
        sViewsWithIds.put(R.id.trophy_ai_chat, 30);
        sViewsWithIds.put(R.id.trophy_ai_image_, 31);
        sViewsWithIds.put(R.id.trophy_all, 32);
        sViewsWithIds.put(R.id.trophy_bookmarks, 33);
        sViewsWithIds.put(R.id.trophy_contact, 34);
        sViewsWithIds.put(R.id.trophy_expand, 35);
        sViewsWithIds.put(R.id.trophy_fab, 36);
        sViewsWithIds.put(R.id.trophy_fabcom, 37);
        sViewsWithIds.put(R.id.trophy_feed, 38);
        sViewsWithIds.put(R.id.trophy_like, 39);
        sViewsWithIds.put(R.id.trophy_radio, 40);
        sViewsWithIds.put(R.id.trophy_read, 41);
        sViewsWithIds.put(R.id.trophy_reel, 42);
        sViewsWithIds.put(R.id.trophy_settings, 43);
        sViewsWithIds.put(R.id.trophy_share, 44);
        sViewsWithIds.put(R.id.trophy_share2, 45);
        sViewsWithIds.put(R.id.trophy_shop, 46);
        sViewsWithIds.put(R.id.trophy_subscription, 47);
        sViewsWithIds.put(R.id.trophy_time, 48);
        sViewsWithIds.put(R.id.trophy_topic, 49);
        sViewsWithIds.put(R.id.trophy_tts, 50);
        sViewsWithIds.put(R.id.trophy_unlocked, 51);
        sViewsWithIds.put(R.id.trophy_upload, 52);
        // The last id takes slot 53, which is why the array is sized 54 in the public constructor.
        sViewsWithIds.put(R.id.trophy_youtube, 53);
    }
    /**
     * The root is kept here because the superclass call receives only the views that have ids.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Public entry point: the library maps the view tree first, then the private constructor
     * unpacks the resulting array.
     */
    public StatsWhiteTabletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 54 is one root slot plus 53 mapped ids; an id added to the table with a slot of 54 or
        // more would fall outside this array unless the count grows too.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * Every cast relies on the slot numbers in the static table; a view whose class differs from
     * its cast throws ClassCastException here.
     */
    private StatsWhiteTabletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count: no observable fields are tracked, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (androidx.core.widget.NestedScrollView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (androidx.cardview.widget.CardView) bindings[23]
            , (com.airbnb.lottie.LottieAnimationView) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[49]
            , (android.widget.ImageView) bindings[50]
            , (android.widget.TextView) bindings[51]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[53]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Sets the root's tag to null after mapping; setRootTag on the next line then records this
        // binding on root so the library can find it again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every field is assigned, so the scheduled rebind sees a fully built
        // object.
        invalidateAll();
    }

    /**
     * One bit is enough because this layout has a single thing to refresh; any nonzero value
     * counts as pending.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts at 0xffffffffffffffff and becomes 0x1 here; both are nonzero,
                // so hasPendingBindings stays true until executeBindings zeroes it.
                mDirtyFlags = 0x1L;
        }
        // Runs outside the lock, so the rebind it schedules does not wait on this monitor.
        requestRebind();
    }

    /**
     * True from construction until the first executeBindings, and again after each invalidateAll
     * until the next pass.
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
     * Returns true for any variableId and ignores the value, since this binding has nothing to
     * store.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Reached through the library's rebind path after requestRebind; the flag is zeroed under the
     * same lock that invalidateAll and hasPendingBindings take.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions: only the pending flag is cleared.
            mDirtyFlags = 0;
        }
    }

    /**
     * The local field count is 0, so no field is ever registered and there is nothing to
     * invalidate.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // Dirty flags: all bits set until the first binding pass runs.
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
