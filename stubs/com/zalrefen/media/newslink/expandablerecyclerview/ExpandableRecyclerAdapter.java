// Stand-in for ExpandableRecyclerAdapter of the expandable RecyclerView library that the app keeps
// under this package (its ChildViewHolder and model.Parent are in the repo, the adapter is not):
// a RecyclerView adapter showing parents, each followed by its children while it is expanded.
// A tap on a parent row expands or collapses it. Only what the app calls, plus the four methods a
// subclass fills in.
package com.zalrefen.media.newslink.expandablerecyclerview;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.expandablerecyclerview.model.Parent;

import java.util.List;

public abstract class ExpandableRecyclerAdapter<P extends Parent<C>, C, PVH extends RecyclerView.ViewHolder, CVH extends ChildViewHolder<C>>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface ExpandCollapseListener {
        void onParentExpanded(int parentPosition);

        void onParentCollapsed(int parentPosition);
    }

    private static final int TYPE_PARENT = 0;
    private static final int TYPE_CHILD = 1;

    private final List<P> mParentList;
    private final boolean[] mExpanded;
    private ExpandCollapseListener mExpandCollapseListener;

    public ExpandableRecyclerAdapter(@NonNull List<P> parentList) {
        mParentList = parentList;
        mExpanded = new boolean[parentList.size()];
        for (int i = 0; i < mExpanded.length; i++) {
            mExpanded[i] = parentList.get(i).isInitiallyExpanded();
        }
    }

    public abstract PVH onCreateParentViewHolder(@NonNull ViewGroup parentViewGroup, int viewType);

    public abstract CVH onCreateChildViewHolder(@NonNull ViewGroup childViewGroup, int viewType);

    public abstract void onBindParentViewHolder(@NonNull PVH parentViewHolder, int parentPosition, @NonNull P parent);

    public abstract void onBindChildViewHolder(@NonNull CVH childViewHolder, int parentPosition, int childPosition, @NonNull C child);

    public void setExpandCollapseListener(ExpandCollapseListener listener) {
        mExpandCollapseListener = listener;
    }

    /**
     * The parent index of a row (list) position: the parent itself or the one a child belongs to.
     */
    public int getNearestParentPosition(int flatPosition) {
        return locate(flatPosition)[0];
    }

    /**
     * The index of a child row among its parent's children; -1 for a parent row.
     */
    public int getChildPosition(int flatPosition) {
        return locate(flatPosition)[1];
    }

    @Override
    public int getItemCount() {
        int count = 0;
        for (int p = 0; p < mParentList.size(); p++) {
            count += 1 + (mExpanded[p] ? mParentList.get(p).getChildList().size() : 0);
        }
        return count;
    }

    @Override
    public int getItemViewType(int flatPosition) {
        return getChildPosition(flatPosition) < 0 ? TYPE_PARENT : TYPE_CHILD;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return viewType == TYPE_PARENT ? onCreateParentViewHolder(viewGroup, viewType) : onCreateChildViewHolder(viewGroup, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int flatPosition) {
        int[] at = locate(flatPosition);
        P parent = mParentList.get(at[0]);
        if (at[1] < 0) {
            holder.itemView.setOnClickListener(v -> toggle(holder.getAdapterPosition()));
            onBindParentViewHolder((PVH) holder, at[0], parent);
        } else {
            CVH childHolder = (CVH) holder;
            childHolder.mChild = parent.getChildList().get(at[1]);
            childHolder.mExpandableAdapter = this;
            onBindChildViewHolder(childHolder, at[0], at[1], childHolder.mChild);
        }
    }

    private void toggle(int flatPosition) {
        if (flatPosition == RecyclerView.NO_POSITION) {
            return;
        }
        int p = locate(flatPosition)[0];
        int children = mParentList.get(p).getChildList().size();
        mExpanded[p] = !mExpanded[p];
        if (mExpanded[p]) {
            notifyItemRangeInserted(flatPosition + 1, children);
            if (mExpandCollapseListener != null) mExpandCollapseListener.onParentExpanded(p);
        } else {
            notifyItemRangeRemoved(flatPosition + 1, children);
            if (mExpandCollapseListener != null) mExpandCollapseListener.onParentCollapsed(p);
        }
    }

    /**
     * {parent index, child index or -1} of a row position.
     */
    private int[] locate(int flatPosition) {
        int position = 0;
        for (int p = 0; p < mParentList.size(); p++) {
            if (position == flatPosition) {
                return new int[]{p, -1};
            }
            position++;
            if (mExpanded[p]) {
                int children = mParentList.get(p).getChildList().size();
                if (flatPosition < position + children) {
                    return new int[]{p, flatPosition - position};
                }
                position += children;
            }
        }
        return new int[]{RecyclerView.NO_POSITION, -1};
    }
}
