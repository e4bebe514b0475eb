package com.zalrefen.media.newslink.googlenearbyplace.utils;

import android.content.Context;

import org.jsoup.nodes.Document;

/**
 * Prepares an HTML body for a WebView: fitted to the screen width, with images and frames no wider
 * than the screen, and text colours following the app's "Dark" setting.
 */
public class WebHelper {

    public static String docToBetterHTML(Document doc, Context context) {
        boolean dark = context.getSharedPreferences("com.zalrefen.media.newslink", Context.MODE_PRIVATE)
                .getBoolean("Dark", false);
        doc.head().append("<meta name=\"viewport\" content=\"width=device-width, initial-scale=1\">");
        doc.head().append("<style>img, iframe, video { max-width: 100%; height: auto; } body { margin: 0; color: "
                + (dark ? "#ffffff" : "#000000") + "; background-color: " + (dark ? "#000000" : "#ffffff")
                + "; word-wrap: break-word; }</style>");
        return doc.outerHtml();
    }
}
