/*
 * Concrete binding for list_item_invite. It maps the views of an already inflated tree into an
 * 18-slot array and passes them to the parent constructor. It keeps a single dirty-flag word that
 * invalidateAll sets and executeBindings clears. The layout has no variables and no observable
 * fields, so setVariable, onFieldChange and executeBindings change no views. Construction ends
 * with invalidateAll, so a rebind is requested straight away.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public class ListItemInviteBindingImpl extends ListItemInviteBinding {

    /**
     * This is null because the layout contributes no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is taken by the root
        // ConstraintLayout, so ids start at 1. The 17 ids plus the root make the 18 slots passed
        // to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container_card1, 1);
        sViewsWithIds.put(R.id.lyt_parent, 2);
        sViewsWithIds.put(R.id.relative_layout, 3);
        sViewsWithIds.put(R.id.imageAvatar2, 4);
        sViewsWithIds.put(R.id.badge_notification_invite, 5);
        sViewsWithIds.put(R.id.txtTitle, 6);
        sViewsWithIds.put(R.id.txtDate, 7);
        sViewsWithIds.put(R.id.txtTitledesc, 8);
        sViewsWithIds.put(R.id.icon, 9);
        sViewsWithIds.put(R.id.richLinkView, 10);
        sViewsWithIds.put(R.id.open, 11);
        sViewsWithIds.put(R.id.delete, 12);
        sViewsWithIds.put(R.id.speech, 13);
        sViewsWithIds.put(R.id.nlp, 14);
        sViewsWithIds.put(R.id.tagsLayout_relative, 15);
        sViewsWithIds.put(R.id.tagsLayout, 16);
        sViewsWithIds.put(R.id.searchicon, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemInviteBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's tree and fills an Object[18], placing each view at the slot
        // sViewsWithIds gives its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ListItemInviteBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable local fields. Each argument reads the slot that sViewsWithIds assigned, for
        // example badge_notification_invite is put at 5, so bindings[5] becomes
        // badgeNotificationInvite. The order must follow the parent constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[14]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView) bindings[10]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageButton) bindings[13]
            , (com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.TagsLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the inflated root before setRootTag attaches this binding to root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only bit used, so any nonzero value means a rebind is pending. The
                // lock keeps this write consistent with reads in hasPendingBindings and
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        // Schedules a call to executeBindings rather than running it immediately.
        requestRebind();
    }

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
        // Stores nothing and reports success for any id and value.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable change leads to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated. Clearing the flags makes hasPendingBindings return
            // false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
