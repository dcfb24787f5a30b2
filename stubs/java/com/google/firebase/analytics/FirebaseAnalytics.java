// Stand-in for Firebase Analytics. Not the real library: analytics is a Google service that this
// build cannot reach, so events are only written to the log. Only the members the app uses are here.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        Log.d("FirebaseAnalytics", name + " " + params);
    }

    /** Event names the app logs. */
    public static class Event {
        public static final String ADD_TO_CART = "add_to_cart";
        public static final String REMOVE_FROM_CART = "remove_from_cart";
        public static final String PURCHASE = "purchase";
        public static final String ADD_PAYMENT_INFO = "add_payment_info";
    }
}
