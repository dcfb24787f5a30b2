// Stand-in for Firebase Auth. Not the real library: phone sign-in is Google's sign-in service, which
// this build cannot reach, so no sign-in ever succeeds here (the app also signs in through its own
// server). Only the members the app uses are here.
package com.google.firebase.auth;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseException;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    /** Always completes unsuccessfully: there is no sign-in service to check the code. */
    public Task<Void> signInWithCredential(PhoneAuthCredential credential) {
        return Tasks.forException(new FirebaseException("Phone sign-in is not available in this build"));
    }
}
