/* Stand-in for Firebase Auth (not served): what signInWithCredential takes. */
package com.google.firebase.auth;

public abstract class AuthCredential {
    AuthCredential() {
    }
}
