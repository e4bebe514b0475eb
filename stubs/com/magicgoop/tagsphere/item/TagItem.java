// Stand-in for tag-sphere (com.github.magic-goop:tag-sphere), not served here: an item shown on
// a TagSphereView.
package com.magicgoop.tagsphere.item;

public abstract class TagItem {
}
