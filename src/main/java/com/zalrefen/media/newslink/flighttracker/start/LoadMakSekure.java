/*
 * Stores the Context passed to its constructor and defines no other behaviour.
 */
package com.zalrefen.media.newslink.flighttracker.start;

import android.content.Context;

public class LoadMakSekure {
    Context mContext;
    public LoadMakSekure(Context _context) {
        mContext = _context;
    }

}
