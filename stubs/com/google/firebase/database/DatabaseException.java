// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database, not served):
// the unchecked exception thrown for a bad path, key or value.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {

    public DatabaseException(String message) {
        super(message);
    }

    public DatabaseException(String message, Throwable cause) {
        super(message, cause);
    }
}
