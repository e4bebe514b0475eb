/*
 * Lists the two numeric types a word vector's values can be stored as.
 */
package com.zalrefen.media.newslink.opennlp.tools.util.wordvector;

public enum WordVectorType {
    FLOAT, DOUBLE
}
