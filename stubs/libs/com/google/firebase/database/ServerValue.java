/*
 * Stand-in for Firebase's ServerValue (firebase-database, not served): an increment is added to
 * the stored number when the write reaches the in-memory tree; a missing value counts as 0.
 */
package com.google.firebase.database;

public class ServerValue {
    public static Object increment(long delta) {
        return new Increment(delta);
    }

    static final class Increment {
        final long delta;

        Increment(long delta) {
            this.delta = delta;
        }
    }
}
