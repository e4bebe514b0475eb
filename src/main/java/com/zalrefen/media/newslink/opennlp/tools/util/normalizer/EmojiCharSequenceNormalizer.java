package com.zalrefen.media.newslink.opennlp.tools.util.normalizer;

import java.util.regex.Pattern;

/**
 * Replaces every run of emoji characters with a single whitespace.
 *
 */
public class EmojiCharSequenceNormalizer implements CharSequenceNormalizer {

    /**
     * Required by the Serializable interface.
     */
    private static final long serialVersionUID = 4553401197981667914L;
    private static final EmojiCharSequenceNormalizer INSTANCE = new EmojiCharSequenceNormalizer();

    /**
     * The class matches a high surrogate from D83C up, which covers code points from U+1F000, as
     * well as any low surrogate. It is not limited to emoji, and each whole run becomes a single
     * space.
     */
    private static final Pattern EMOJI_REGEX = Pattern.compile("[\\uD83C-\\uDBFF\\uDC00-\\uDFFF]+");

    public static EmojiCharSequenceNormalizer getInstance() {
        return INSTANCE;
    }

    @Override
    public CharSequence normalize(CharSequence text) {
        return EMOJI_REGEX.matcher(text).replaceAll(" ");
    }
}
