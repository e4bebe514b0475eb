// Stand-in for OpenNLP's MapWordVectorTable, which the app's copy of Glove (this package) builds and
// which the repo lacks: word vectors looked up by token in a map.
package com.zalrefen.media.newslink.opennlp.tools.util.wordvector;

import java.util.Iterator;
import java.util.Map;

class MapWordVectorTable implements WordVectorTable {

    private final Map<String, WordVector> vectors;

    MapWordVectorTable(Map<String, WordVector> vectors) {
        this.vectors = vectors;
    }

    @Override
    public int size() {
        return vectors.size();
    }

    @Override
    public int dimension() {
        return vectors.isEmpty() ? 0 : vectors.values().iterator().next().dimension();
    }

    @Override
    public WordVector get(String token) {
        return vectors.get(token);
    }

    @Override
    public Iterator<String> tokens() {
        return vectors.keySet().iterator();
    }
}
