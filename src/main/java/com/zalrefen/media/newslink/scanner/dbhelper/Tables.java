/*
 * Builds the SQL text that creates or drops a history table whose name the caller supplies.
 */
package com.zalrefen.media.newslink.scanner.dbhelper;

public class Tables {

    /**
     * History table
     *
     */
    public static final class ScanHistory {


        public static String getCreateStatement(String tableName) {
            final StringBuilder builder = new StringBuilder();
            // "if not exists" makes a repeated create a no-op. id is an autoincrementing integer
            // key, and the other five columns are TEXT.
            builder.append("create table if not exists ").append(tableName).append("(id INTEGER PRIMARY KEY AUTOINCREMENT,")
                    .append("imageName TEXT , name TEXT , type TEXT , result TEXT , selectedType TEXT )");
            return builder.toString();
        }

        public static String dropStatement(String tableName) {
            final StringBuilder builder = new StringBuilder();
            // IF EXISTS lets onUpgrade drop a table that was never created without throwing.
            builder.append("DROP TABLE IF EXISTS ").append(tableName);
            return builder.toString();
        }
    }

}
