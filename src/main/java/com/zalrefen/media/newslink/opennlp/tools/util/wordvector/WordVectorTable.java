package com.zalrefen.media.newslink.opennlp.tools.util.wordvector;

import java.util.Iterator;

/**
 * Stores word vectors.
 *
 * Note: All word vectors must have the same dimension.
 *
 */
public interface WordVectorTable {

    int size();

    /**
     * Length shared by every vector in this table.
     */
    int dimension();

    WordVector get(String token);

    Iterator<String> tokens();
}
