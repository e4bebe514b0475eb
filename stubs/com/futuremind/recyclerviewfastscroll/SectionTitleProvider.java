// Stand-in for futuremind's recycler fast scroll (com.futuremind.recyclerfastscroll:fastscroll),
// not served here: an adapter that names the section of a position for the scroller's bubble.
package com.futuremind.recyclerviewfastscroll;

public interface SectionTitleProvider {
    String getSectionTitle(int position);
}
