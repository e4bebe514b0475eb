package com.zalrefen.media.newslink;

import java.io.Serializable;

/**
 * Two playlists are equal only when both id and title match.
 */
public class Playlist implements Serializable
{
    public int id;
    public String title;

    @Override
    public boolean equals(Object o)
    {
        boolean val = false;
        if (o instanceof Playlist)
        {
            Playlist playlist = (Playlist) o;
            // A null title on the argument throws NullPointerException; a null title on this
            // returns false.
            if (playlist.id == this.id && playlist.title.equals(this.title))
            {
                val = true;
            }
        }
        return val;
    }
}
