/*
 * Provides the concrete binding for menu_left_drawer. A static table maps view ids to slots,
 * mapBindings fills a 44-slot array from the inflated tree, and the constructor hands slots 1 to
 * 43 to the superclass fields while keeping slot 0, the root NestedScrollView. setVariable stores
 * nothing and executeBindings sets no view values, so the rebind cycle only tracks dirty flags:
 * invalidateAll sets them and requests a rebind, executeBindings clears them, and
 * hasPendingBindings reports whether any are set. Every read and write of the flags happens under
 * the instance lock.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public class MenuLeftDrawerBindingImpl extends MenuLeftDrawerBinding {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slot indexes into the array from mapBindings. Each
        // index from 1 to 43 appears once, and slot 0 is left for the root. For example,
        // R.id.affiliate maps to 42, and the constructor below reads bindings[42] as the affiliate
        // argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.user_profile_name, 1);
        sViewsWithIds.put(R.id.menu_contact_1, 2);
        sViewsWithIds.put(R.id.menu_contact_2, 3);
        sViewsWithIds.put(R.id.user_profile_logo, 4);
        sViewsWithIds.put(R.id.people, 5);
        sViewsWithIds.put(R.id.contacts, 6);
        sViewsWithIds.put(R.id.contacts_text, 7);
        sViewsWithIds.put(R.id.posts, 8);
        sViewsWithIds.put(R.id.posts_text, 9);
        sViewsWithIds.put(R.id.community, 10);
        sViewsWithIds.put(R.id.invitations, 11);
        sViewsWithIds.put(R.id.invitations_text, 12);
        sViewsWithIds.put(R.id.events, 13);
        sViewsWithIds.put(R.id.events_text, 14);
        sViewsWithIds.put(R.id.wallet, 15);
        sViewsWithIds.put(R.id.reminders, 16);
        sViewsWithIds.put(R.id.reminder, 17);
        sViewsWithIds.put(R.id.trending, 18);
        sViewsWithIds.put(R.id.chatgpt, 19);
        sViewsWithIds.put(R.id.chat, 20);
        sViewsWithIds.put(R.id.following, 21);
        sViewsWithIds.put(R.id.following_text, 22);
        sViewsWithIds.put(R.id.photoPix, 23);
        sViewsWithIds.put(R.id.qr, 24);
        sViewsWithIds.put(R.id.subscription, 25);
        sViewsWithIds.put(R.id.subscription_image, 26);
        sViewsWithIds.put(R.id.settings, 27);
        sViewsWithIds.put(R.id.theme, 28);
        sViewsWithIds.put(R.id.theme_image, 29);
        sViewsWithIds.put(R.id.theme_text, 30);
        sViewsWithIds.put(R.id.radio, 31);
        sViewsWithIds.put(R.id.topics, 32);
        sViewsWithIds.put(R.id.location, 33);
        sViewsWithIds.put(R.id.flights, 34);
        sViewsWithIds.put(R.id.travel, 35);
        sViewsWithIds.put(R.id.gateways, 36);
        sViewsWithIds.put(R.id.product_hunt, 37);
        sViewsWithIds.put(R.id.weather, 38);
        sViewsWithIds.put(R.id.football, 39);
        sViewsWithIds.put(R.id.places, 40);
        sViewsWithIds.put(R.id.points, 41);
        sViewsWithIds.put(R.id.affiliate, 42);
        sViewsWithIds.put(R.id.privacy, 43);
    }
    /**
     * Slot 0 of the bindings array, the root view. It is held here so its tag can be cleared and
     * is not exposed as a public field.
     */
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;

    public MenuLeftDrawerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 44 is the slot count: the root at index 0 plus the 43 ids in sViewsWithIds. A new id in
        // the table means this count and the constructor arguments must change together.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private MenuLeftDrawerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order, so each index must
        // match the id mapped in sViewsWithIds. For example, the second argument, chat, reads
        // bindings[20] because R.id.chat maps to 20. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[36]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.LinearLayout) bindings[33]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[41]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.LinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[38]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root's tag is cleared here and then set by setRootTag, which stores this binding on
        // the root view so it can be found from that view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so hasPendingBindings stays true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single bit 0x1L, replacing any earlier value, including the all-ones
                // initial value, rather than OR-ing into it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The id and value are ignored and nothing is stored; the method returns true on every
        // call.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view values are set. Clearing the flags is the only work done, and it ends the
            // pending state.
            mDirtyFlags = 0;
        }
    }
    /**
     * This initializer runs after the superclass constructor returns and before the rest of the
     * constructor body, so the invalidateAll call in the constructor then narrows the all-ones
     * value to 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
