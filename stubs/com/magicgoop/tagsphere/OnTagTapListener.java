// Stand-in for tag-sphere (com.github.magic-goop:tag-sphere), not served here: told which tag was
// tapped.
package com.magicgoop.tagsphere;

import com.magicgoop.tagsphere.item.TagItem;

public interface OnTagTapListener {
    void onTap(TagItem tagItem);
}
