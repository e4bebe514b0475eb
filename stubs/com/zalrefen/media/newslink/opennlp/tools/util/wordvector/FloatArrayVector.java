// Stand-in for OpenNLP's FloatArrayVector, which the app's copy of Glove (this package) builds and
// which the repo lacks: a word vector held in a float array.
package com.zalrefen.media.newslink.opennlp.tools.util.wordvector;

import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;

class FloatArrayVector implements WordVector {

    private final float[] vector;

    FloatArrayVector(float[] vector) {
        this.vector = vector;
    }

    @Override
    public WordVectorType getDataType() {
        return WordVectorType.FLOAT;
    }

    @Override
    public int dimension() {
        return vector.length;
    }

    @Override
    public float getAsFloat(int index) {
        return vector[index];
    }

    @Override
    public double getAsDouble(int index) {
        return vector[index];
    }

    @Override
    public FloatBuffer toFloatBuffer() {
        return FloatBuffer.wrap(vector).asReadOnlyBuffer();
    }

    @Override
    public DoubleBuffer toDoubleBuffer() {
        double[] values = new double[vector.length];
        for (int i = 0; i < vector.length; i++) {
            values[i] = vector[i];
        }
        return DoubleBuffer.wrap(values);
    }
}
