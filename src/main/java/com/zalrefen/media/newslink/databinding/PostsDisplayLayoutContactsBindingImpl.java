/*
 * Binds the contacts post layout to typed view references. A static table gives each of 32 view
 * ids a slot, and the library walks the inflated tree into an array of 33 entries. The private
 * constructor then passes those slots, cast to their widget types, to the base class fields. The
 * layout declares no variables and no observed fields, so the flag field only records whether a
 * rebind was requested, and executeBindings clears it without touching any view. Construction ends
 * by tagging the root and calling invalidateAll, so one empty binding pass is always scheduled.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.zalrefen.media.newslink.R;

public class PostsDisplayLayoutContactsBindingImpl extends PostsDisplayLayoutContactsBinding  {

    /**
     * Null because this layout has no included layouts whose views need mapping.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Index 0 is kept for the root view,
        // which is why slots start at 1 and why the array size passed to mapBindings is 33, one
        // more than the highest slot, 32.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cardview_text, 1);
        sViewsWithIds.put(R.id.imageAvatar, 2);
        sViewsWithIds.put(R.id.poll_layout, 3);
        sViewsWithIds.put(R.id.yes_btn, 4);
        sViewsWithIds.put(R.id.yes_value, 5);
        sViewsWithIds.put(R.id.no_btn, 6);
        sViewsWithIds.put(R.id.no_value, 7);
        sViewsWithIds.put(R.id.textName, 8);
        sViewsWithIds.put(R.id.imageAvatar2, 9);
        sViewsWithIds.put(R.id.rich, 10);
        sViewsWithIds.put(R.id.main_desc, 11);
        sViewsWithIds.put(R.id.search_chat_layout, 12);
        sViewsWithIds.put(R.id.photo, 13);
        sViewsWithIds.put(R.id.photo_video, 14);
        sViewsWithIds.put(R.id.recording_layout, 15);
        sViewsWithIds.put(R.id.imageAvatarRecording, 16);
        sViewsWithIds.put(R.id.recording_user_source, 17);
        sViewsWithIds.put(R.id.chat_recording_bt_play, 18);
        sViewsWithIds.put(R.id.chat_recording_progressbar, 19);
        sViewsWithIds.put(R.id.chipview_, 20);
        sViewsWithIds.put(R.id.pip_layout, 21);
        sViewsWithIds.put(R.id.pip, 22);
        sViewsWithIds.put(R.id.edit, 23);
        sViewsWithIds.put(R.id.simpleSwitch, 24);
        sViewsWithIds.put(R.id.comments_list, 25);
        sViewsWithIds.put(R.id.view_more_comments, 26);
        sViewsWithIds.put(R.id.more_comments2, 27);
        sViewsWithIds.put(R.id.comments_label, 28);
        sViewsWithIds.put(R.id.more_comments1, 29);
        sViewsWithIds.put(R.id.view_all_comments, 30);
        sViewsWithIds.put(R.id.all_comments1, 31);
        sViewsWithIds.put(R.id.all_comments2, 32);
    }
    /**
     * Root of the inflated layout, read from slot 0. It is kept only so its plain tag can be
     * cleared during construction.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public PostsDisplayLayoutContactsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root once and returns a 33-entry array. Slot 0 holds
        // the root, and slot n holds the view whose id sViewsWithIds maps to n.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private PostsDisplayLayoutContactsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields. The casts must follow the base
        // constructor's parameter order, and each cast type must match the widget in the layout,
        // or construction throws ClassCastException. For example, the first argument takes slot
        // 31, which the table above assigns to all_comments1.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[31]
            , (android.widget.ImageButton) bindings[32]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageButton) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (com.zalrefen.media.newslink.chipView.ChipView) bindings[20]
            , (android.widget.TextView) bindings[28]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.ImageButton) bindings[23]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageButton) bindings[29]
            , (android.widget.ImageButton) bindings[27]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageButton) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.appcompat.widget.SwitchCompat) bindings[24]
            , (android.widget.TextView) bindings[8]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[26]
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the plain tag on the root view; setRootTag then records this binding on root so
        // the view can be traced back to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything stale so the first binding pass is scheduled as soon as the object
        // exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single invalidate-all bit. Any nonzero value makes hasPendingBindings
                // report true until executeBindings resets it.
                mDirtyFlags = 0x1L;
        }
        // Asks the library to run the binding pass on a coming frame rather than synchronously
        // here.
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
        // There are no layout variables, so the id and value are ignored and true comes back for
        // every input, null included.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change can trigger a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flag is the whole pass, because no variable exists whose value could
            // be written into a view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
