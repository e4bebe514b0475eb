/*
 * Implements the binding for categories_recycler_bit, whose layout declares no variables or
 * expressions, so this class only locates views. A static table gives each view id a slot in an
 * array that mapBindings fills by walking the inflated tree. Slot 0 holds the root
 * ConstraintLayout, and slots 1 to 47 feed the superclass fields. After construction the dirty
 * flag is set to one bit and a rebind is requested, but executeBindings only clears that flag, so
 * binding never changes a view.
 */
package com.zalrefen.media.newslink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public class CategoriesRecyclerBitBindingImpl extends CategoriesRecyclerBitBinding  {

    /**
     * This is null because no included layout has to be bound as a child binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each R.id to its index in the bindings array. For example, R.id.chat_news maps to
        // 2, so bindings[2] becomes the chatNews field after the cast to MaterialCardView. Indices
        // must stay unique and below the array size passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.l2, 1);
        sViewsWithIds.put(R.id.chat_news, 2);
        sViewsWithIds.put(R.id.last_chat, 3);
        sViewsWithIds.put(R.id.imageAvatar_chat, 4);
        sViewsWithIds.put(R.id.textName_chat_title1, 5);
        sViewsWithIds.put(R.id.last_chat2, 6);
        sViewsWithIds.put(R.id.imageAvatar_chat2, 7);
        sViewsWithIds.put(R.id.textName_chat_title2, 8);
        sViewsWithIds.put(R.id.last_community, 9);
        sViewsWithIds.put(R.id.last_community0, 10);
        sViewsWithIds.put(R.id.com_layout, 11);
        sViewsWithIds.put(R.id.imageAvatar_comm, 12);
        sViewsWithIds.put(R.id.relative_layout, 13);
        sViewsWithIds.put(R.id.comm0_chat, 14);
        sViewsWithIds.put(R.id.badge_notification_1, 15);
        sViewsWithIds.put(R.id.bookmark_main, 16);
        sViewsWithIds.put(R.id.textName_title, 17);
        sViewsWithIds.put(R.id.textName_date, 18);
        sViewsWithIds.put(R.id.last_community1, 19);
        sViewsWithIds.put(R.id.com_layout1, 20);
        sViewsWithIds.put(R.id.imageAvatar_comm2, 21);
        sViewsWithIds.put(R.id.relative_layout2, 22);
        sViewsWithIds.put(R.id.comm_chat1, 23);
        sViewsWithIds.put(R.id.badge_notification_w, 24);
        sViewsWithIds.put(R.id.bookmark_main1, 25);
        sViewsWithIds.put(R.id.textName_title2, 26);
        sViewsWithIds.put(R.id.textName_date2, 27);
        sViewsWithIds.put(R.id.last_community2, 28);
        sViewsWithIds.put(R.id.com_layout2, 29);
        sViewsWithIds.put(R.id.imageAvatar_comm3, 30);
        sViewsWithIds.put(R.id.relative_layout3, 31);
        sViewsWithIds.put(R.id.comm2_chat, 32);
        sViewsWithIds.put(R.id.badge_notification_3, 33);
        sViewsWithIds.put(R.id.bookmark_main2, 34);
        sViewsWithIds.put(R.id.textName_title3, 35);
        sViewsWithIds.put(R.id.textName_date3, 36);
        sViewsWithIds.put(R.id.last_community3, 37);
        sViewsWithIds.put(R.id.com_layout3, 38);
        sViewsWithIds.put(R.id.imageAvatar_comm4, 39);
        sViewsWithIds.put(R.id.relative_layout4, 40);
        sViewsWithIds.put(R.id.comm3_chat, 41);
        sViewsWithIds.put(R.id.badge_notification_4, 42);
        sViewsWithIds.put(R.id.bookmark_main3, 43);
        sViewsWithIds.put(R.id.textName_title4, 44);
        sViewsWithIds.put(R.id.textName_date4, 45);
        // The two highest slots, 46 and 47, set the array size: mapBindings is told 48 so that
        // index 47 fits, and a view added at 48 would need that count raised.
        sViewsWithIds.put(R.id.amplify, 46);
        sViewsWithIds.put(R.id.amplifyview, 47);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The mapper calls this entry point. It collects the views first, then hands the array to the
     * private constructor.
     */
    public CategoriesRecyclerBitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 48 is the slot count, covering indices 0 to 47.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 48, sIncludes, sViewsWithIds));
    }
    private CategoriesRecyclerBitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, not slot order, so each cast picks
        // the slot for its parameter. For example, the third argument, badgeNotification1, reads
        // bindings[15] because R.id.badge_notification_1 maps to 15. The 0 is the local field
        // count, since nothing here is observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[46]
            , (com.airbnb.lottie.LottieAnimationView) bindings[47]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageButton) bindings[16]
            , (android.widget.ImageButton) bindings[25]
            , (android.widget.ImageButton) bindings[34]
            , (android.widget.ImageButton) bindings[43]
            , (com.google.android.material.card.MaterialCardView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.ImageButton) bindings[32]
            , (android.widget.ImageButton) bindings[41]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[44]
            );
        // Slot 0 has no entry in the id table; mapBindings stores the root view there itself.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the layout tag on the root now that the views have been collected.
        this.mboundView0.setTag(null);
        // Attaches this binding to the root view so the binding can later be found from the view.
        setRootTag(root);
        // This call must come last. The field initializer for mDirtyFlags has already run after
        // super, and this call narrows the flag to a single bit and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately; this
                // replaces the starting value, which has all 64 bits set.
                mDirtyFlags = 0x1L;
        }
        // This call sits outside the lock, and requestRebind schedules executeBindings rather than
        // running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
        // write made on another thread is seen.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so nothing is stored, and the result is true for any id or
        // value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 there are no observed objects, so no change ever marks the
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind step; hasPendingBindings then reports false
            // until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
