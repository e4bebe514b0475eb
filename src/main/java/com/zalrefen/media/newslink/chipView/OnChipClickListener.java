/*
 * Single-method callback that is handed a Chip on each click.
 */
package com.zalrefen.media.newslink.chipView;

public interface OnChipClickListener {

	void onChipClick(Chip chip);

}
