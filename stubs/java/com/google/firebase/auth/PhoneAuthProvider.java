// Stand-in for Firebase Auth's PhoneAuthProvider. Not the real library: no SMS is ever sent, so
// verifyPhoneNumber reports a failure to the caller's callbacks on the main thread.
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;

import com.google.firebase.FirebaseException;

public class PhoneAuthProvider {
    private static PhoneAuthProvider instance;

    private PhoneAuthProvider() {
    }

    public static synchronized PhoneAuthProvider getInstance() {
        if (instance == null) {
            instance = new PhoneAuthProvider();
        }
        return instance;
    }

    public static void verifyPhoneNumber(PhoneAuthOptions options) {
        FirebaseException error = new FirebaseException(
                "Phone sign-in is not available in this build: no code sent to " + options.phoneNumber);
        new Handler(Looper.getMainLooper()).post(() -> options.callbacks.onVerificationFailed(error));
    }

    /**
     * The verification id is ignored in this stub, while Firebase's credential keeps it alongside
     * the SMS code.
     */
    public static PhoneAuthCredential getCredential(String verificationId, String smsCode) {
        return new PhoneAuthCredential(smsCode);
    }

    public static class ForceResendingToken {
    }

    public abstract static class OnVerificationStateChangedCallbacks {
        public abstract void onVerificationCompleted(PhoneAuthCredential credential);

        public abstract void onVerificationFailed(FirebaseException e);

        public void onCodeSent(String verificationId, ForceResendingToken token) {
        }
    }
}
