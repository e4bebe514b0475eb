// Stand-in for L4 Digital's fast scroll (com.l4digital.fastscroll:fastscroll), not served here.
// Only its SectionIndexer is used by the app: an adapter that names the section of a position,
// shown by FastScrollRecyclerView while its thumb is dragged.
package com.l4digital.fastscroll;

public final class FastScroller {

    private FastScroller() {
    }

    public interface SectionIndexer {
        CharSequence getSectionText(int position);
    }
}
