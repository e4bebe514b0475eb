/*
 * Concrete binding for friends_post_fragment that, unlike the display-layout binding, owns a
 * nested binding for an included video_layout. sIncludes records that the view in slot 1, the
 * video RelativeLayout, contains an include whose binding belongs in slot 2, so mapBindings
 * creates a VideoLayoutBinding there and the constructor keeps it as mboundView1. Every refresh
 * step also covers that child: invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings first act on this binding and then on mboundView1. A refresh of the fragment
 * layout therefore always reaches the included video layout in the same pass.
 */
package com.zalrefen.media.newslink.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.zalrefen.media.newslink.R;

public class FriendsPostFragmentBindingImpl extends FriendsPostFragmentBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 20 slots: the root at 0, the video container at 1, the included binding at 2, and the
        // id'd views at 3 to 19.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        // Inside the view in slot 1, the include tagged video_layout goes into slot 2 and is built
        // from R.layout.video_layout.
        sIncludes.setIncludes(1, 
            new String[] {"video_layout"},
            new int[] {2},
            new int[] {R.layout.video_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        // Numbering starts at 3 because slots 0 to 2 are already taken by the root, the video
        // container and the included binding.
        sViewsWithIds.put(R.id.postsList_friends, 3);
        sViewsWithIds.put(R.id.progressBar_friends, 4);
        sViewsWithIds.put(R.id.searchppl, 5);
        sViewsWithIds.put(R.id.toolbar, 6);
        sViewsWithIds.put(R.id.banner, 7);
        sViewsWithIds.put(R.id.banner_icon, 8);
        sViewsWithIds.put(R.id.banner_text, 9);
        sViewsWithIds.put(R.id.dots_layout, 10);
        sViewsWithIds.put(R.id.dots, 11);
        sViewsWithIds.put(R.id.posts_list, 12);
        sViewsWithIds.put(R.id.flakes, 13);
        sViewsWithIds.put(R.id.video_controls, 14);
        sViewsWithIds.put(R.id.minimize_video, 15);
        sViewsWithIds.put(R.id.poa, 16);
        sViewsWithIds.put(R.id.minimize_video2, 17);
        sViewsWithIds.put(R.id.close_video, 18);
        sViewsWithIds.put(R.id.close_video2, 19);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final com.zalrefen.media.newslink.databinding.VideoLayoutBinding mboundView1;

    public FriendsPostFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 must match the size given to IncludedLayouts so that all three kinds of slot fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private FriendsPostFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor; for example, video is taken from bindings[1],
        // the tagged container, rather than from the id table.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (com.google.android.material.card.MaterialCardView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.airbnb.lottie.LottieAnimationView) bindings[13]
            , (com.google.android.material.card.MaterialCardView) bindings[15]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (androidx.appcompat.widget.SearchView) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[14]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Slot 2 holds the binding created for the include rather than a View, hence the cast to
        // VideoLayoutBinding.
        this.mboundView1 = (com.zalrefen.media.newslink.databinding.VideoLayoutBinding) bindings[2];
        // Registers this binding as the child's container, so a rebind requested by the child is
        // routed through this binding.
        setContainedBinding(this.mboundView1);
        // Clears the tag that let mapBindings find the video container, which has no entry in
        // sViewsWithIds.
        this.video.setTag(null);
        setRootTag(root);
        // Must come after mboundView1 is assigned, because invalidateAll calls into it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the child as well, so a full refresh also reaches the included video layout.
        mboundView1.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the child counts as pending for the whole binding.
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included layout the same lifecycle owner as this binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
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
        // Runs the child's pending bindings immediately in the same pass, after this binding's own
        // flag has been cleared.
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
