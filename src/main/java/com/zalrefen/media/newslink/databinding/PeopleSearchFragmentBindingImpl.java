/*
 * Creates the concrete people search binding by mapping the tagged views of the inflated layout
 * into fifteen slots and handing them to the base constructor. A static table assigns each child
 * id its slot, while slot 0 holds the view found through its layout tag. Because there are no
 * variables or observed fields, the dirty flag is the only state. invalidateAll sets that flag and
 * schedules a rebind, and executeBindings just clears it.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public class PeopleSearchFragmentBindingImpl extends PeopleSearchFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps child ids to slots 1 to 14 of the array that mapBindings fills; slot 0 is left for
        // the tagged view, so the array needs 15 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.material_bottom, 1);
        sViewsWithIds.put(R.id.dplayerholder, 2);
        sViewsWithIds.put(R.id.archivePlayerholder, 3);
        sViewsWithIds.put(R.id.archivePlayer, 4);
        sViewsWithIds.put(R.id.minimize_video, 5);
        sViewsWithIds.put(R.id.close_video, 6);
        sViewsWithIds.put(R.id.closeppl, 7);
        sViewsWithIds.put(R.id.searchppl, 8);
        sViewsWithIds.put(R.id.material_people, 9);
        sViewsWithIds.put(R.id.qtip, 10);
        sViewsWithIds.put(R.id.sliding_text, 11);
        sViewsWithIds.put(R.id.noposts, 12);
        sViewsWithIds.put(R.id.animationView, 13);
        sViewsWithIds.put(R.id.friends_list, 14);
    }

    public PeopleSearchFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 15 must cover slot 14, the highest index in the table above, so it has to
        // grow whenever an id with a new slot is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private PeopleSearchFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's field-name order, so the slot numbers appear
        // scattered; for example, slot 0 goes to friendsListPpl and slot 1 to materialBottom.
        super(bindingComponent, root, 0
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (com.google.android.exoplayer2.ui.StyledPlayerView) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (com.google.android.material.chip.Chip) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ProgressBar) bindings[1]
            , (android.widget.ProgressBar) bindings[9]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (com.google.android.material.card.MaterialCardView) bindings[10]
            , (androidx.appcompat.widget.SearchView) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            );
        // Clears the tag on the slot 0 view that let mapBindings recognise it; setRootTag then
        // links this binding to the root.
        this.friendsListPpl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Accepts any variable id and ignores the value, since nothing is stored.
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
