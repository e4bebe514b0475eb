/*
 * Completes EventsDisplayLayoutBinding by finding each view of the layout in an inflated tree and
 * passing it to the parent constructor. A static table assigns each view id a slot in an array.
 * mapBindings walks the tree once from the root and fills that array, putting the root
 * ConstraintLayout in slot 0. The layout has no variables or observable fields, so the rebind
 * cycle only sets and clears a dirty flag. The constructor marks the binding dirty and requests a
 * rebind, and executeBindings clears the flag without touching any view.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;
import com.zalrefen.media.newslink.tags.src.main.java.okqapps.com.tagslayout.TagsLayout;

public class EventsDisplayLayoutBindingImpl extends EventsDisplayLayoutBinding {

    /**
     * Null because no included layout here needs its own binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root. For example, R.id.eventcard maps to 1,
        // so the card ends up in bindings[1].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.eventcard, 1);
        sViewsWithIds.put(R.id.eventscircle, 2);
        sViewsWithIds.put(R.id.imageAvatarEvents, 3);
        sViewsWithIds.put(R.id.eventsAuthor, 4);
        sViewsWithIds.put(R.id.eventsAction, 5);
        sViewsWithIds.put(R.id.eventsType, 6);
        sViewsWithIds.put(R.id.eventsTitle, 7);
        sViewsWithIds.put(R.id.eventsTime, 8);
        sViewsWithIds.put(R.id.speech, 9);
        sViewsWithIds.put(R.id.eventscircleimage, 10);
        sViewsWithIds.put(R.id.richLinkView, 11);
        sViewsWithIds.put(R.id.nlp, 12);
        sViewsWithIds.put(R.id.tagsLayout_relative, 13);
        sViewsWithIds.put(R.id.tagsLayout, 14);
        sViewsWithIds.put(R.id.searchicon, 15);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public EventsDisplayLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the array length: the root in slot 0 plus the 15 ids in slots 1 to 15. A smaller
        // value would leave no room for slot 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private EventsDisplayLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast index must match the slot given in sViewsWithIds; for example, eventsAction
        // was put at 5 and is read from bindings[5]. A mismatch would pass the wrong view or throw
        // ClassCastException. The local field count is 0 because nothing observable is tracked.
        super(bindingComponent, root, 0
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[3]
            , (androidx.appcompat.widget.SwitchCompat) bindings[12]
            , (RichLinkView) bindings[11]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageButton) bindings[9]
            , (TagsLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the marker tag that the layout used so mapping could find the root.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Runs after all fields are set, so the scheduled rebind never sees a half-built binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used because there are no variables; any non-zero value means a
                // rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock that invalidateAll and executeBindings use when
            // they write it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variable ids. Nothing is stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because with a local field count of 0 no observable field is registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flag and writes to no view, so views keep whatever values callers
            // set directly.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
