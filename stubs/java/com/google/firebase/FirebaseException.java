// Stand-in for Firebase's FirebaseException (firebase-common). Not the real library.
package com.google.firebase;

public class FirebaseException extends Exception {
    public FirebaseException(String message) {
        super(message);
    }
}
