package com.zalrefen.media.newslink.expandablerecyclerview;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A {@link RecyclerView.ViewHolder} for the children elements.
 *
 * @param <C> The child type.
 */
public class ChildViewHolder<C> extends RecyclerView.ViewHolder {

    /**
     * The instance of the current child element.
     */
    C mChild;

    /**
     * The instance to the ExpandableAdapter of this child view holder.
     */
    /*package*/ ExpandableRecyclerAdapter mExpandableAdapter;

    /**
     * Default constructor.
     *
     * @param itemView The {@link View} to be displayed.
     */
    public ChildViewHolder(View itemView) {
        super(itemView);
    }

    /**
     * Returns the instance of the child element linked to this view holder.
     *
     * @return <C> The child element linked to this view holder.
     */
    public C getChild() {
        return mChild;
    }

    /**
     * Returns the parent position of the parent element of this child item within the list.
     *
     * @return The adapter position of the parent element item within the list.
     */
    public int getParentAdapterPosition() {
        // Returns NO_POSITION when no expandable adapter is set or the holder has no adapter
        // position, as after removal or before layout. Otherwise the adapter maps the flat
        // position to its parent.
        int adapterPosition = getAdapterPosition();
        if (mExpandableAdapter == null || adapterPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }

        return mExpandableAdapter.getNearestParentPosition(adapterPosition);
    }

    /**
     * Returns the child position of this child element within its own parent.
     *
     * @return The child index within its parent element
     */
    public int getChildAdapterPosition() {
        // The same NO_POSITION rules apply. Otherwise this gives the index among the parent's
        // children, not the flat list position.
        int adapterPosition = getAdapterPosition();
        if (mExpandableAdapter == null || adapterPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }

        return mExpandableAdapter.getChildPosition(adapterPosition);
    }
}
