/*
 * Concrete binding for the follow list item. It maps 27 view ids to slots 1 through 27, has the
 * data binding library collect them from the inflated tree into a 28-slot array with the
 * ConstraintLayout root in slot 0, and passes the casted views to the abstract base. With no
 * variables or observed fields, its dirty flag only marks whether a pass is pending, and
 * executeBindings clears it.
 */
package com.zalrefen.media.newslink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public class ListItemFollowBindingImpl extends ListItemFollowBinding  {

    /**
     * Null means the layout has no included layouts for mapBindings to turn into nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Values are slots in the bindings array. Slot 0 is left for the root, so cardview_text
        // takes 1 and prev and next end at 26 and 27.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cardview_text, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.two_line_item, 3);
        sViewsWithIds.put(R.id.rich, 4);
        sViewsWithIds.put(R.id.relative_layout, 5);
        sViewsWithIds.put(R.id.imageAvatar2, 6);
        sViewsWithIds.put(R.id.badge_notification_follow, 7);
        sViewsWithIds.put(R.id.txtTitle, 8);
        sViewsWithIds.put(R.id.imageAvatar_recent, 9);
        sViewsWithIds.put(R.id.txtDate, 10);
        sViewsWithIds.put(R.id.speech, 11);
        sViewsWithIds.put(R.id.chat_search, 12);
        sViewsWithIds.put(R.id.delete, 13);
        sViewsWithIds.put(R.id.richLinkView_chat, 14);
        sViewsWithIds.put(R.id.bookmarkdesc, 15);
        sViewsWithIds.put(R.id.mainlinear, 16);
        sViewsWithIds.put(R.id.imageAvatar, 17);
        sViewsWithIds.put(R.id.textName, 18);
        sViewsWithIds.put(R.id.main_desc, 19);
        sViewsWithIds.put(R.id.imagedate, 20);
        sViewsWithIds.put(R.id.bookmarkShare, 21);
        sViewsWithIds.put(R.id.bookmark_post, 22);
        sViewsWithIds.put(R.id.bookmark_listen, 23);
        sViewsWithIds.put(R.id.richLinkView, 24);
        sViewsWithIds.put(R.id.richchildgroup, 25);
        sViewsWithIds.put(R.id.prev, 26);
        sViewsWithIds.put(R.id.next, 27);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ListItemFollowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 28 is the highest slot, 27 for next, plus one for the root's slot 0. Adding an id to the
        // table means raising this size to match.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }
    private ListItemFollowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the base constructor's parameter order, so bindings[7]
        // (badge_notification_follow) comes first. A view whose class differs from the cast fails
        // here with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.ImageButton) bindings[21]
            , (android.widget.FrameLayout) bindings[15]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (android.widget.ImageButton) bindings[12]
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageButton) bindings[13]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView) bindings[4]
            , (com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView) bindings[24]
            , (com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView) bindings[14]
            , (com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView) bindings[25]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            );
        // The root comes from slot 0, where mapBindings always places it, and must be a
        // ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag so the first pass runs once after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit stands for "rebind all", since there are no separate variables to
                // track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero, including the all-ones initial value, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing the value, because the layout declares none.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change triggers a rebind.
        return false;
    }
    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view has a bound expression, so a pass only resets the flag, which makes
            // hasPendingBindings false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private   long mDirtyFlags = 0xffffffffffffffffL;
}
