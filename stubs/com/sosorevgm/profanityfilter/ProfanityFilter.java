// Stand-in for sosorevgm's profanity filter (com.sosorevgm.profanityfilter), not served here.
// getFilteredString masks every word of the small English word list below (whole words, any
// case, also with the endings s/es/ed/er/ing) with one '*' per letter; other text stays as it is.
// A null text gives null.
package com.sosorevgm.profanityfilter;

import android.content.Context;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ProfanityFilter {

    private static final String[] WORDS = {
            "arse", "arsehole", "ass", "asshole", "bastard", "bitch", "bollocks", "bullshit", "crap",
            "cunt", "damn", "dick", "dickhead", "fuck", "fucker", "motherfucker", "piss", "prick",
            "pussy", "shit", "slut", "twat", "wanker", "whore"
    };

    private static final Pattern PATTERN = Pattern.compile(
            "\\b(?:" + String.join("|", WORDS) + ")(?:s|es|ed|er|ing)?\\b",
            Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE);

    public ProfanityFilter(Context context) {
    }

    public String getFilteredString(String text) {
        if (text == null) return null;
        Matcher matcher = PATTERN.matcher(text);
        StringBuilder out = new StringBuilder(text.length());
        int last = 0;
        while (matcher.find()) {
            out.append(text, last, matcher.start());
            for (int i = matcher.start(); i < matcher.end(); i++) out.append('*');
            last = matcher.end();
        }
        return out.append(text, last, text.length()).toString();
    }
}
