/*
 * Implements the dialog_login_check data binding that has no variables. The static table maps
 * child view ids to slots in an array, which mapBindings fills from the root view. The private
 * constructor then hands each slot, cast to its type, to the parent class. A dirty-flag word
 * tracks whether a rebind is pending: invalidateAll sets it and requests a rebind, and
 * executeBindings clears it, as no expressions remain to evaluate.
 */
package com.zalrefen.media.newslink.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.github.angads25.toggle.widget.LabeledSwitch;
import com.google.android.material.card.MaterialCardView;
import com.zalrefen.media.newslink.R;

public class DialogLoginCheckBindingImpl extends DialogLoginCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each view id maps to its slot in the bindings array. Slots 1 to 11 come from this table,
        // and slot 0 is left for the root view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.animationView, 1);
        sViewsWithIds.put(R.id.user_status_label, 2);
        sViewsWithIds.put(R.id.users_profile_image, 3);
        sViewsWithIds.put(R.id.user_profile_name, 4);
        sViewsWithIds.put(R.id.user_status_msg, 5);
        sViewsWithIds.put(R.id.post_item, 6);
        sViewsWithIds.put(R.id.chat_item, 7);
        sViewsWithIds.put(R.id.toggle_linear, 8);
        sViewsWithIds.put(R.id.toggle, 9);
        sViewsWithIds.put(R.id.remove_item, 10);
        sViewsWithIds.put(R.id.contact, 11);
    }

    public DialogLoginCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 12 as the array size: slot 0 plus the eleven ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DialogLoginCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument takes the slot given for its id in the static table. Slot 0, which has no
        // id entry, becomes the card. The 0 after root means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (LottieAnimationView) bindings[1]
            , (LinearLayout) bindings[7]
            , (LinearLayout) bindings[11]
            , (MaterialCardView) bindings[0]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[10]
            , (LabeledSwitch) bindings[9]
            , (LinearLayout) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (ImageView) bindings[3]
            );
        // Clears the tag on the card. The data-binding library reads tags during mapBindings, and
        // this step runs after that.
        this.contactCard.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right after construction, so the first frame schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0: the binding has no variables, so one bit covers the whole
                // invalidation.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock, so scheduling the rebind does not hold this binding's monitor.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings write it
            // under.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the binding has no observable fields whose changes would need a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only work, since no expressions are bound to any view.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
