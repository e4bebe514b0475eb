package com.zalrefen.media.newslink.expandablerecyclerview.model;

import java.util.List;

/**
 * A parent object to display embedded within a {@link androidx.recyclerview.widget.RecyclerView}.
 * This object contains a List of instances related to {@link Parent#getChildList()} to be
 * displayed as child items.
 */
public interface Parent<C> {

    /**
     * Returns the List of child objects that must be displayed within this Parent item.
     *
     * @return A {@link List} of child elements.
     */
    List<C> getChildList();

    /**
     * Returns the default initial state of this Parent object. If False, all child elements
     * associated will not be visible by default.
     *
     * @return A boolean representing the initial state of this Parent's expandable state.
     */
    boolean isInitiallyExpanded();
}
