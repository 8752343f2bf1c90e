/*
 * Stand-in for Firebase Auth (not served; a sign-in service): verifyPhoneNumber makes a 6-digit
 * code for a well-formed number (+ and 6 to 15 digits), logs it (tag "PhoneAuthProvider") as the
 * SMS would bring it and calls onCodeSent on the main thread; a badly formed number gets
 * onVerificationFailed. Tests read the last code with lastSmsCode().
 */
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.Log;

import com.google.firebase.FirebaseException;

import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class PhoneAuthProvider {
    private static final SecureRandom random = new SecureRandom();
    /** verification id -> {number, code} */
    private static final Map<String, String[]> sent = new HashMap<>();
    private static String lastSmsCode;

    private PhoneAuthProvider() {
    }

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        OnVerificationStateChangedCallbacks callbacks = options.callbacks;
        String number = options.phoneNumber == null ? "" : options.phoneNumber.replaceAll("[\\s()-]", "");
        Handler main = new Handler(Looper.getMainLooper());
        if (!number.matches("\\+[0-9]{6,15}")) {
            main.post(() -> callbacks.onVerificationFailed(new FirebaseAuthInvalidCredentialsException(
                    "ERROR_INVALID_PHONE_NUMBER",
                    "The format of the phone number provided is incorrect: " + options.phoneNumber)));
            return;
        }
        String code = String.format("%06d", random.nextInt(1000000));
        String verificationId = UUID.randomUUID().toString();
        synchronized (sent) {
            sent.put(verificationId, new String[] {number, code});
            lastSmsCode = code;
        }
        Log.i("PhoneAuthProvider", "SMS to " + number + ": " + code + " is your verification code.");
        ForceResendingToken token = new ForceResendingToken(verificationId);
        main.post(() -> callbacks.onCodeSent(verificationId, token));
    }

    public static PhoneAuthCredential getCredential(String verificationId, String code) {
        return new PhoneAuthCredential(verificationId, code);
    }

    /** The code of the last SMS "sent" (for tests, as the phone would show it). */
    public static String lastSmsCode() {
        synchronized (sent) {
            return lastSmsCode;
        }
    }

    /** The number the code was sent to, or null when the code is not the one sent for this id. */
    static String numberFor(String verificationId, String code) {
        synchronized (sent) {
            String[] entry = sent.get(verificationId);
            return entry != null && entry[1].equals(code) ? entry[0] : null;
        }
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException exception);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }

    public static class ForceResendingToken implements Parcelable {
        private final String id;

        ForceResendingToken(String id) {
            this.id = id;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(id);
        }

        public static final Creator<ForceResendingToken> CREATOR = new Creator<ForceResendingToken>() {
            @Override
            public ForceResendingToken createFromParcel(Parcel source) {
                return new ForceResendingToken(source.readString());
            }

            @Override
            public ForceResendingToken[] newArray(int size) {
                return new ForceResendingToken[size];
            }
        };
    }
}
