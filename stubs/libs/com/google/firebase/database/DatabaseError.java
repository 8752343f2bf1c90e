/*
 * Stand-in for Firebase Realtime Database (not served): the error handed to onCancelled. The
 * in-memory database has no permissions or network, so it never cancels a listener; callers only
 * name the type.
 */
package com.google.firebase.database;

public class DatabaseError {
    private DatabaseError() {
    }
}
