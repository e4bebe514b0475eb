/*
 * Binds the join_white screen by mapping five child ids plus the root into a six-slot array and
 * passing them to JoinWhiteBinding. The root is the CardView exposed as cardviewText, so no extra
 * root field is kept. The constructor tags the root with this binding and calls invalidateAll. The
 * dirty flag is the only state, read and written under the object's lock, and executeBindings
 * merely clears it.
 */
package com.zalrefen.media.newslink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public class JoinWhiteBindingImpl extends JoinWhiteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Five ids take slots 1 to 5 and the root fills slot 0, which gives the 6 passed to
        // mapBindings.
        sViewsWithIds.put(R.id.settings, 1);
        sViewsWithIds.put(R.id.et_post, 2);
        sViewsWithIds.put(R.id.bt_submit, 3);
        sViewsWithIds.put(R.id.link_channels, 4);
        sViewsWithIds.put(R.id.bt_recent_chats, 5);
    }

    public JoinWhiteBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private JoinWhiteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass: bindings[5] is bt_recent_chats, 3 bt_submit, 0 the
        // root card, 2 et_post, 4 link_channels and 1 settings.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[1]
            );
        // Clears the card root's tag through cardviewText, then setRootTag stores this binding on
        // the root.
        this.cardviewText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 marks the single dirty state, and requestRebind schedules executeBindings.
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
            // Every id is accepted and nothing is stored.
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No views are updated; clearing the flag makes hasPendingBindings false until the
            // next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
