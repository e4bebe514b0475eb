/*
 * Concrete binding for fragment_bookmarks that collects the root ConstraintLayout and fourteen
 * id-tagged views from the inflated tree into one array and passes the views to
 * FragmentBookmarksBinding. The root is kept in a private field and not exposed. It declares no
 * variables or observed fields, so the dirty-flag cycle of invalidateAll, requestRebind and
 * executeBindings only sets and clears mDirtyFlags.
 */
package com.zalrefen.media.newslink.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public class FragmentBookmarksBindingImpl extends FragmentBookmarksBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 14 follow the order the ids are listed here, and slot 0 is reserved for the
        // root, hence 15 slots in mapBindings. For example, R.id.filter_all maps to 8, so
        // bindings[8] is cast to Chip and becomes filterAll.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bookmarkList, 1);
        sViewsWithIds.put(R.id.load_shared, 2);
        sViewsWithIds.put(R.id.filter, 3);
        sViewsWithIds.put(R.id.clearbookmarks, 4);
        sViewsWithIds.put(R.id.toggle, 5);
        sViewsWithIds.put(R.id.toggle2, 6);
        sViewsWithIds.put(R.id.mainnewslink, 7);
        sViewsWithIds.put(R.id.filter_all, 8);
        sViewsWithIds.put(R.id.filter_query, 9);
        sViewsWithIds.put(R.id.filter_feed, 10);
        sViewsWithIds.put(R.id.filter_community, 11);
        sViewsWithIds.put(R.id.search_bookmarks, 12);
        sViewsWithIds.put(R.id.menu_list, 13);
        sViewsWithIds.put(R.id.flakes, 14);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentBookmarksBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentBookmarksBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must agree with the view type the layout declares under that id, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.chip.Chip) bindings[4]
            , (android.widget.ImageButton) bindings[3]
            , (com.google.android.material.chip.Chip) bindings[8]
            , (com.google.android.material.chip.Chip) bindings[11]
            , (com.google.android.material.chip.Chip) bindings[10]
            , (com.google.android.material.chip.Chip) bindings[9]
            , (com.airbnb.lottie.LottieAnimationView) bindings[14]
            , (android.widget.ImageButton) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.appcompat.widget.SearchView) bindings[12]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[5]
            , (com.github.angads25.toggle.widget.LabeledSwitch) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag links this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, even though executeBindings only clears
        // the flags.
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
            // Stays true until executeBindings clears the flags; right after construction
            // mDirtyFlags is 1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
