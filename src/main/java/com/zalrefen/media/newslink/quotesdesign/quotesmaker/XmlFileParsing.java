package com.zalrefen.media.newslink.quotesdesign.quotesmaker;

import android.content.Context;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

/**
 * Reads a quote file of the form
 * <pre>
 * &lt;quotes&gt;
 *     &lt;quote&gt;First quote&lt;/quote&gt;
 *     &lt;quote&gt;Second quote&lt;/quote&gt;
 * &lt;/quotes&gt;
 * </pre>
 * parseXML gives one String[] per quotes element, in file order; element 0 is the quote list.
 */
public class XmlFileParsing {

    /** The files are read by path; the context is not needed for that. */
    public XmlFileParsing(Context context) {
    }

    public ArrayList<String[]> parseXML(File file) throws IOException, XmlPullParserException {
        ArrayList<String[]> lists = new ArrayList<>();
        try (InputStream in = new FileInputStream(file)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            ArrayList<String> quotes = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    if ("quotes".equals(parser.getName())) {
                        quotes = new ArrayList<>();
                    } else if ("quote".equals(parser.getName()) && quotes != null) {
                        quotes.add(parser.nextText().trim());
                    }
                } else if (event == XmlPullParser.END_TAG && "quotes".equals(parser.getName()) && quotes != null) {
                    lists.add(quotes.toArray(new String[0]));
                    quotes = null;
                }
            }
        }
        return lists;
    }
}
