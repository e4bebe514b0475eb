package com.zalrefen.media.newslink.scanner.model;

/**
 * One tile of the generate grid: its drawable and its label from R.array.featureItems.
 */
public record FeatureModel(int image, String name) {
}
