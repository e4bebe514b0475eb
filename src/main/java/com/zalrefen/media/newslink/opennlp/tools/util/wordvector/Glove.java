package com.zalrefen.media.newslink.opennlp.tools.util.wordvector;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class Glove {

    private Glove() {}

    /**
     * Parses a file in Glove format.
     *
     * @param in The {@link InputStream} to decode the Glove file.
     * @return A {@link WordVectorTable}.
     * @throws IOException In case of a problem while parsing the file.
     */
    public static WordVectorTable parse(InputStream in) throws IOException {
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8),
                1024 * 1024);

        Map<String, WordVector> wordVectors = new HashMap<>();
        int dimension = -1;

        String line;
        while ((line = reader.readLine()) != null) {
            String[] values = line.split(" ");

            // The first line fixes the dimension: "cat 0.1 0.2 0.3" gives 3, and any later line
            // with a different count fails.
            if (dimension == -1) {
                dimension = values.length - 1;
            } else if (dimension != values.length - 1) {
                throw new IOException("Vector dimension must be constant!");
            }

            String token = values[0];
            float[] vector = new float[dimension];

            for (int i = 0; i < dimension; i++) {
                // A non-numeric or empty field, such as one left by a doubled space, throws
                // NumberFormatException. That exception is unchecked, not an IOException.
                vector[i] = Float.parseFloat(values[i + 1]);
            }

            // A repeated token keeps only its last vector.
            wordVectors.put(token, new FloatArrayVector(vector));
        }

        return new MapWordVectorTable(Collections.unmodifiableMap(wordVectors));
    }
}
