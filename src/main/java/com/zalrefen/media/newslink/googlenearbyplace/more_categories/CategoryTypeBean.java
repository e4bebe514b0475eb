package com.zalrefen.media.newslink.googlenearbyplace.more_categories;

/**
 * A Google place type: the label shown and the type sent to the search.
 */
public class CategoryTypeBean {
    private final String name, type;

    public CategoryTypeBean(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
