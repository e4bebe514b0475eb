/*
 * Concrete binding for list_item_tablet. It walks the inflated tree once, places each view with a
 * listed id into a fixed slot of an Object array, and passes the slots to the parent constructor
 * as typed fields. The layout has no variables or observable fields, so the rebind cycle reduces
 * to one dirty-flag long. invalidateAll sets the flag and requests a rebind, hasPendingBindings
 * reads it, and executeBindings clears it without touching any view. Reads and writes of the flag
 * in these methods happen under the instance lock.
 */
package com.zalrefen.media.newslink.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;
import com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.TagsLayout;

public class ListItemTabletBindingImpl extends ListItemTabletBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has no nested bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is left for the root, so
        // slots run from 1 to 32 and the array needs 33 entries. Adding a view means giving it a
        // new slot and raising that count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview_text, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.two_line_item, 3);
        sViewsWithIds.put(R.id.rich, 4);
        sViewsWithIds.put(R.id.imageAvatar2, 5);
        sViewsWithIds.put(R.id.txtTitle, 6);
        sViewsWithIds.put(R.id.imageAvatar_recent, 7);
        sViewsWithIds.put(R.id.txtDate, 8);
        sViewsWithIds.put(R.id.delete, 9);
        sViewsWithIds.put(R.id.speech, 10);
        sViewsWithIds.put(R.id.chat_search, 11);
        sViewsWithIds.put(R.id.richLinkView_chat, 12);
        sViewsWithIds.put(R.id.bookmarkdesc, 13);
        sViewsWithIds.put(R.id.mainlinear, 14);
        sViewsWithIds.put(R.id.imagecard, 15);
        sViewsWithIds.put(R.id.imageAvatar, 16);
        sViewsWithIds.put(R.id.textName, 17);
        sViewsWithIds.put(R.id.main_desc, 18);
        sViewsWithIds.put(R.id.imagedate, 19);
        sViewsWithIds.put(R.id.bookmarkShare, 20);
        sViewsWithIds.put(R.id.bookmark_post, 21);
        sViewsWithIds.put(R.id.bookmark_listen, 22);
        sViewsWithIds.put(R.id.richLinkView, 23);
        sViewsWithIds.put(R.id.richchildgroup, 24);
        sViewsWithIds.put(R.id.view2, 25);
        sViewsWithIds.put(R.id.nlp, 26);
        sViewsWithIds.put(R.id.buttons_bookmarks, 27);
        sViewsWithIds.put(R.id.prev, 28);
        sViewsWithIds.put(R.id.next, 29);
        sViewsWithIds.put(R.id.tagsLayout_relative, 30);
        sViewsWithIds.put(R.id.tagsLayout, 31);
        sViewsWithIds.put(R.id.searchicon, 32);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ListItemTabletBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills the 33-slot array according to sViewsWithIds, then the
        // private constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ListItemTabletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast pairs a slot with the parent parameter at the same position. For example, slot
        // 22 (bookmark_listen) goes first, into bookmarkListen. The 0 means no observable local
        // fields are tracked.
        super(bindingComponent, root, 0
            , (ImageButton) bindings[22]
            , (ImageButton) bindings[21]
            , (ImageButton) bindings[20]
            , (FrameLayout) bindings[13]
            , (LinearLayout) bindings[27]
            , (MaterialCardView) bindings[1]
            , (ImageButton) bindings[11]
            , (FrameLayout) bindings[2]
            , (ImageButton) bindings[9]
            , (ImageView) bindings[16]
            , (ImageButton) bindings[5]
            , (ImageView) bindings[7]
            , (MaterialCardView) bindings[15]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (LinearLayout) bindings[14]
            , (ImageButton) bindings[29]
            , (SwitchCompat) bindings[26]
            , (ImageButton) bindings[28]
            , (RichLinkView) bindings[4]
            , (RichLinkView) bindings[23]
            , (RichLinkView) bindings[12]
            , (RichLinkView) bindings[24]
            , (ImageView) bindings[32]
            , (ImageButton) bindings[10]
            , (TagsLayout) bindings[31]
            , (LinearLayout) bindings[30]
            , (TextView) bindings[17]
            , (LinearLayout) bindings[3]
            , (TextView) bindings[8]
            , (TextView) bindings[6]
            , (View) bindings[25]
            );
        // Slot 0 is the root ConstraintLayout. Its plain tag is cleared, and setRootTag then
        // records this binding on the root view so later lookups from that view return this
        // instance.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty and schedules the first rebind as soon as the binding exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x1 is used, as a single everything-dirty marker. The lock keeps this
                // write from interleaving with executeBindings clearing the flag on another
                // thread.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, it schedules executeBindings rather than running it
        // immediately.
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
        // No variables are stored. Any id is reported as set, and nothing changes.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields bound, a change notification never calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no binding expressions to evaluate, so a rebind only clears the flag, after
        // which hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, so the binding counts as pending from the start. invalidateAll in
     * the constructor then narrows the flag to 0x1, which is still nonzero.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
