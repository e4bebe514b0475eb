/*
 * Wraps a version number and a list of rows, each row holding name, code and ICAO strings;
 * toString is the only behaviour.
 */
package com.zalrefen.media.newslink.flighttracker.Model;

import java.util.List;

public class MyData {
    private int version;
    /**
     * These fields have no setter, getter or constructor, so toString is their only reader.
     */
    private List<Row> rows;

    public static class Row {
        private String Name;
        private String Code;
        private String ICAO;

        @Override
        public String toString() {
            return "Row{" +
                    "Name='" + Name + '\'' +
                    ", Code='" + Code + '\'' +
                    ", ICAO='" + ICAO + '\'' +
                    '}';
        }
    }

    @Override
    public String toString() {
        // Example: version 2 with rows null prints MyData{version=2, rows=null}; a filled list
        // prints through List.toString as [Row{...}, Row{...}].
        return "MyData{" +
                "version=" + version +
                ", rows=" + rows +
                '}';
    }
}
