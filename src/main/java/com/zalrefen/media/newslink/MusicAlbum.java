/*
 * Serializable plain data for an album: an id, image and color ints, and a name and brief text.
 */
package com.zalrefen.media.newslink;

import java.io.Serializable;

public class MusicAlbum implements Serializable {
        public int id;
        public int image;
        public String name;
        public int color;
        public String brief;
}
