package com.zalrefen.media.newslink.opennlp.tools.util.wordvector;

import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;

/**
 * Maps a token to a numeric vector.
 *
 */
public interface WordVector {
    /**
     * Tells whether the values are FLOAT or DOUBLE.
     */
    WordVectorType getDataType();

    /**
     * Number of values; valid indices run from 0 to dimension() - 1.
     */
    int dimension();

    /**
     * @param index The index of the value. Starts with 0.
     * @return a float value which represents one part of the wordvector
     */
    float getAsFloat(int index);

    /**
     * @param index The index of the value. Starts with 0.
     * @return a double value which represents one part of the wordvector
     */
    double getAsDouble(int index);

    FloatBuffer toFloatBuffer();

    DoubleBuffer toDoubleBuffer();
}
