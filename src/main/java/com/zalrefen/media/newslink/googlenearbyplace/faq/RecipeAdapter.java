/*
 * Binds the FAQ to a RecyclerView through the expandable adapter base class. The base class is
 * given the list of questions, asks for a parent holder for each question and a child holder for
 * each visible answer, and passes in the item to bind. Question rows use the bold font and answer
 * rows the regular one, set once when each holder is built.
 */
package com.zalrefen.media.newslink.googlenearbyplace.faq;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zalrefen.media.newslink.R;
import com.zalrefen.media.newslink.expandablerecyclerview.ChildViewHolder;
import com.zalrefen.media.newslink.expandablerecyclerview.ExpandableRecyclerAdapter;
import com.zalrefen.media.newslink.googlenearbyplace.utils.CustomUtils;

import java.util.List;

/**
 * FAQ list: a question row (recipe_view) per Recipe, and under an expanded one its answer rows
 * (ingredient_view).
 */
public class RecipeAdapter extends ExpandableRecyclerAdapter<Recipe, Ingredient, RecipeAdapter.RecipeViewHolder, RecipeAdapter.IngredientViewHolder> {
    /**
     * Taken once from the given context and reused for every row.
     */
    private final LayoutInflater mInflater;

    public RecipeAdapter(Context context, @NonNull List<Recipe> recipeList) {
        super(recipeList);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public RecipeViewHolder onCreateParentViewHolder(@NonNull ViewGroup parentViewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row to its parent itself.
        return new RecipeViewHolder(mInflater.inflate(R.layout.recipe_view, parentViewGroup, false));
    }

    @Override
    public IngredientViewHolder onCreateChildViewHolder(@NonNull ViewGroup childViewGroup, int viewType) {
        return new IngredientViewHolder(mInflater.inflate(R.layout.ingredient_view, childViewGroup, false));
    }

    @Override
    public void onBindParentViewHolder(@NonNull RecipeViewHolder recipeViewHolder, int parentPosition, @NonNull Recipe recipe) {
        // Only the text changes on bind, so a recycled holder keeps the font it was given at
        // creation.
        recipeViewHolder.mRecipeTextView.setText(recipe.getName());
    }

    @Override
    public void onBindChildViewHolder(@NonNull IngredientViewHolder ingredientViewHolder, int parentPosition, int childPosition, @NonNull Ingredient ingredient) {
        ingredientViewHolder.mIngredientTextView.setText(ingredient.getName());
    }

    static class RecipeViewHolder extends RecyclerView.ViewHolder {
        final TextView mRecipeTextView;

        RecipeViewHolder(View itemView) {
            super(itemView);
            mRecipeTextView = itemView.findViewById(R.id.recipe_textview);
            // Set here rather than on bind, because every question uses the same font and one
            // holder is reused for many rows.
            mRecipeTextView.setTypeface(CustomUtils.getFontTypeBold(itemView.getContext()));
        }
    }

    static class IngredientViewHolder extends ChildViewHolder<Ingredient> {
        final TextView mIngredientTextView;

        IngredientViewHolder(View itemView) {
            super(itemView);
            mIngredientTextView = itemView.findViewById(R.id.ingredient_textview);
            // Answers get the regular font the same way, once per holder.
            mIngredientTextView.setTypeface(CustomUtils.getFontTypeRegular(itemView.getContext()));
        }
    }
}
