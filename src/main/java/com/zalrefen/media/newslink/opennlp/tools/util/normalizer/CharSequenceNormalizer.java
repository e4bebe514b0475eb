package com.zalrefen.media.newslink.opennlp.tools.util.normalizer;

import java.io.Serializable;

/**
 * Class to normalize a text given as a {@link CharSequence}.
 *
 */
public interface CharSequenceNormalizer extends Serializable {
    /**
     * Implementations must be Serializable, since this interface extends it.
     */
    CharSequence normalize(CharSequence text);
}
