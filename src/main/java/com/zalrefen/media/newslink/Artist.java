/*
 * Serializable value holder with public title, brief and int image fields.
 */
package com.zalrefen.media.newslink;

import java.io.Serializable;

public class Artist implements Serializable {

	public String title;
	public String brief;
	public int image;
	
}
