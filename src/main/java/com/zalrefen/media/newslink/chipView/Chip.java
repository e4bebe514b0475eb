/*
 * Contract for an item that supplies the text a chip shows.
 */
package com.zalrefen.media.newslink.chipView;

public interface Chip {
	String getText();
}
