// Stand-in for the Firebase Realtime Database client (com.google.firebase:firebase-database, not served):
// the error a listener or transaction is told about.
package com.google.firebase.database;

public class DatabaseError {

    public static final int USER_CODE_EXCEPTION = -11;

    private final int code;
    private final String message;
    private final String details;

    private DatabaseError(int code, String message, String details) {
        this.code = code;
        this.message = message;
        this.details = details;
    }

    /**
     * Only this factory builds errors here, so every code is USER_CODE_EXCEPTION, while Firebase's
     * DatabaseError also has fromCode and codes such as PERMISSION_DENIED.
     */
    public static DatabaseError fromException(Throwable e) {
        return new DatabaseError(USER_CODE_EXCEPTION, "User code called from the Firebase Database runloop threw an exception:\n" + e,
                e.getMessage() == null ? "" : e.getMessage());
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public String getDetails() {
        return details;
    }

    public DatabaseException toException() {
        return new DatabaseException("Firebase Database error: " + message);
    }

    @Override
    public String toString() {
        return "DatabaseError: " + message;
    }
}
