/*
 * Holds an int id and a title, is Serializable, and treats two instances as equal only when both
 * fields match.
 */
package com.zalrefen.media.newslink;

import java.io.Serializable;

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
            // A null title matches only another null title.
            if (playlist.id == this.id
                    && (playlist.title == null ? this.title == null : playlist.title.equals(this.title)))
            {
                val = true;
            }
        }
        return val;
    }

    @Override
    public int hashCode()
    {
        // For example, id 2 with a null title gives 62; equal objects share both fields, so their
        // hash codes match.
        return 31 * id + (title == null ? 0 : title.hashCode());
    }
}
