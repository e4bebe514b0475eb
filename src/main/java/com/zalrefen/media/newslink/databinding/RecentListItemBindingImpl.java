/*
 * A concrete binding for recent_list_item that finds its views once and keeps a flag recording
 * whether a rebind is still pending. The public constructor calls mapBindings on the root with an
 * eight-slot array and the id-to-slot table. The private constructor then casts each slot into the
 * parent constructor's parameter order. The layout declares no variables, so executeBindings only
 * clears the flag, and setVariable writes nothing.
 */
package com.zalrefen.media.newslink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.richlinkpreview.src.main.java.io.github.ponnamkarthik.richlinkpreview.RichLinkView;

public class RecentListItemBindingImpl extends RecentListItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots in the bindings array. Slot 0 has no entry because the private
     * constructor reads it as the root card, cardviewText.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.two_line_item, 1);
        sViewsWithIds.put(R.id.imageAvatar2, 2);
        sViewsWithIds.put(R.id.badge_notification_1, 3);
        sViewsWithIds.put(R.id.txtTitle, 4);
        sViewsWithIds.put(R.id.imageAvatar_recent, 5);
        sViewsWithIds.put(R.id.speech, 6);
        sViewsWithIds.put(R.id.richLinkView, 7);
    }

    public RecentListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length is 8: slot 0 for the root plus the seven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private RecentListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (RichLinkView) bindings[7]
            , (android.widget.ImageButton) bindings[6]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            );
        // Resets the root card's tag before setRootTag ties this binding to the root view.
        this.cardviewText.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs at least once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is ever set, so 0x1 stands for everything needing a rebind. The lock
                // on this keeps writes to the flag from racing with hasPendingBindings and
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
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
        boolean variableSet = true;
        // Returns true for every variableId, including unknown ones, without storing the value.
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
    /**
     * Starts with all bits set, so the binding reports pending work until executeBindings clears
     * the flag.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
