package com.zalrefen.media.newslink.googlenearbyplace.faq;

/**
 * The answer row of a FAQ entry.
 */
public class Ingredient {
    private final String mName;

    public Ingredient(String name) {
        mName = name;
    }

    public String getName() {
        return mName;
    }
}
