/*
 * One FAQ question for the expandable list: its text, plus the answers the adapter shows as its
 * children when it expands. isInitiallyExpanded returns false, so every question starts collapsed.
 */
package com.zalrefen.media.newslink.googlenearbyplace.faq;

import com.zalrefen.media.newslink.expandablerecyclerview.model.Parent;

import java.util.List;

/**
 * A FAQ question: an expandable row whose children are its answers. Starts collapsed.
 */
public class Recipe implements Parent<Ingredient> {
    private final String mName;
    private final List<Ingredient> mIngredients;

    public Recipe(String name, List<Ingredient> ingredients) {
        mName = name;
        // The list is kept as passed, not copied, so later changes to it show here.
        mIngredients = ingredients;
    }

    public String getName() {
        return mName;
    }

    @Override
    public List<Ingredient> getChildList() {
        return mIngredients;
    }

    @Override
    public boolean isInitiallyExpanded() {
        return false;
    }
}
