/*
 * Serializable plain data for a song, which refers to its album by album_id.
 */
package com.zalrefen.media.newslink;

import java.io.Serializable;

public class MusicSong implements Serializable {
    public int image;
    public String title;
    public String album;
    public int album_id;
}
