/*
 * Stand-in for Firebase Auth (com.google.firebase:firebase-auth, not served; a sign-in service):
 * signs in with the phone credential whose code PhoneAuthProvider sent; the user's uid comes from
 * the digits of the number, so one number always gives the same uid.
 */
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        TaskCompletionSource<AuthResult> source = new TaskCompletionSource<>();
        PhoneAuthCredential phone = (PhoneAuthCredential) credential;
        String number = PhoneAuthProvider.numberFor(phone.verificationId, phone.smsCode);
        if (number == null) {
            source.setException(new FirebaseAuthInvalidCredentialsException("ERROR_INVALID_VERIFICATION_CODE",
                    "The sms verification code used to create the phone auth credential is invalid."));
        } else {
            FirebaseUser user = new FirebaseUser("phone" + number.replaceAll("[^0-9]", ""));
            source.setResult(() -> user);
        }
        return source.getTask();
    }
}
