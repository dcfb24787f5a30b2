// Stand-in for Firebase's FirebaseApp (firebase-common). Not the real library: Firebase's services
// need Google's servers, which this build cannot reach. Only the call the app makes is here.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
    private static FirebaseApp instance;

    private FirebaseApp() {
    }

    /** Creates the one default app on the first call and returns it on every call. */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
        }
        return instance;
    }
}
