/*
 * Concrete binding for joke_layout_tablet. A static table maps each view id to a slot number, and
 * the public constructor has mapBindings walk the root and fill a 49-slot array by that table. The
 * private constructor casts each slot to its view type and passes it to the superclass, keeping
 * slot 0, the root ConstraintLayout, privately. The layout has no variables or observed fields, so
 * the lifecycle only moves a dirty-flag word: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.media.newslink.R;

public class JokeLayoutTabletBindingImpl extends JokeLayoutTabletBinding  {

    /**
     * Null because the layout has no included layouts that need their own bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its index in the bindings array. Indices run from 1 to 48 with no gaps,
     * and index 0 is left for the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each index here must match the cast in the private constructor. For example,
        // R.id.community_posts is put at 15, and bindings[15] becomes communityPosts as a
        // MaterialCardView. Renumbering one side without the other gives a field the wrong view or
        // fails the cast.
        sViewsWithIds.put(R.id.l2, 1);
        sViewsWithIds.put(R.id.lyt_parent, 2);
        sViewsWithIds.put(R.id.maintopics, 3);
        sViewsWithIds.put(R.id.flex_box, 4);
        sViewsWithIds.put(R.id.mainSurfaceView, 5);
        sViewsWithIds.put(R.id.rotate_text, 6);
        sViewsWithIds.put(R.id.texts, 7);
        sViewsWithIds.put(R.id.note, 8);
        sViewsWithIds.put(R.id.post_note, 9);
        sViewsWithIds.put(R.id.imageAvatar_pic2, 10);
        sViewsWithIds.put(R.id.username_pic2, 11);
        sViewsWithIds.put(R.id.jcomments_main, 12);
        sViewsWithIds.put(R.id.posted_note, 13);
        sViewsWithIds.put(R.id.richposted, 14);
        sViewsWithIds.put(R.id.community_posts, 15);
        sViewsWithIds.put(R.id.imageAvatar_pic29, 16);
        sViewsWithIds.put(R.id.username_pic29, 17);
        sViewsWithIds.put(R.id.imageAvatar_pic22, 18);
        sViewsWithIds.put(R.id.username_pic22, 19);
        sViewsWithIds.put(R.id.imageAvatar_pic23, 20);
        sViewsWithIds.put(R.id.username_pic23, 21);
        sViewsWithIds.put(R.id.imageAvatar_pic24, 22);
        sViewsWithIds.put(R.id.username_pic24, 23);
        sViewsWithIds.put(R.id.contact_options, 24);
        sViewsWithIds.put(R.id.contact_image, 25);
        sViewsWithIds.put(R.id.contact_user, 26);
        sViewsWithIds.put(R.id.contacts, 27);
        sViewsWithIds.put(R.id.contact_call, 28);
        sViewsWithIds.put(R.id.contact_webrtc, 29);
        sViewsWithIds.put(R.id.eventscard, 30);
        sViewsWithIds.put(R.id.eventscircle, 31);
        sViewsWithIds.put(R.id.imageAvatarEvents, 32);
        sViewsWithIds.put(R.id.eventsAuthor, 33);
        sViewsWithIds.put(R.id.eventsAction, 34);
        sViewsWithIds.put(R.id.eventsType, 35);
        sViewsWithIds.put(R.id.eventsTitle, 36);
        sViewsWithIds.put(R.id.eventsTime, 37);
        sViewsWithIds.put(R.id.eventscircleimage, 38);
        sViewsWithIds.put(R.id.events, 39);
        sViewsWithIds.put(R.id.invitescard, 40);
        sViewsWithIds.put(R.id.relative_layout, 41);
        sViewsWithIds.put(R.id.imageAvatar23, 42);
        sViewsWithIds.put(R.id.txtTitle, 43);
        sViewsWithIds.put(R.id.txtDate, 44);
        sViewsWithIds.put(R.id.txtTitledesc, 45);
        sViewsWithIds.put(R.id.icon2, 46);
        sViewsWithIds.put(R.id.icon, 47);
        sViewsWithIds.put(R.id.invites, 48);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The size 49 is the table's 48 id entries plus slot 0 for the root. mapBindings returns the
     * filled array, which the private constructor consumes.
     */
    public JokeLayoutTabletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 49, sIncludes, sViewsWithIds));
    }
    /**
     * Passes 0 as the local field count because no observable fields are bound. Each view argument
     * is taken from the slot the static table gave its id, in the order of the superclass
     * constructor's parameters.
     */
    private JokeLayoutTabletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[25]
            , (com.google.android.material.card.MaterialCardView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[35]
            , (com.google.android.material.card.MaterialCardView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[38]
            , (com.google.android.flexbox.FlexboxLayout) bindings[4]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[48]
            , (com.google.android.material.card.MaterialCardView) bindings[40]
            , (android.widget.Button) bindings[12]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.zalrefen.media.newslink.Rotate) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RelativeLayout) bindings[41]
            , (com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root view's tag. setRootTag then associates this binding with the root, so
        // later lookups from that view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests the first rebind at the end of construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, since there are no variables whose changes would need
                // separate bits.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reads the flags under the same lock as the writers. The field starts with every bit set, so
     * this returns true until the first executeBindings, and again after each invalidateAll until
     * the rebind runs.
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
        // Accepts any variable id and value, stores nothing, and returns true.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
