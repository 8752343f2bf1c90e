/* Stand-in for Firebase Realtime Database (not served): thrown for values it can't store or convert. */
package com.google.firebase.database;

public class DatabaseException extends RuntimeException {
    public DatabaseException(String message) {
        super(message);
    }
}
