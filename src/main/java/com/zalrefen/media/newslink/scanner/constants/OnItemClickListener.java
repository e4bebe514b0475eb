/*
 * Callback that receives the FeatureModel of a tapped feature tile.
 */
package com.zalrefen.media.newslink.scanner.constants;

import com.zalrefen.media.newslink.scanner.model.FeatureModel;

public interface OnItemClickListener {
    void onItemClick(FeatureModel item);
}
