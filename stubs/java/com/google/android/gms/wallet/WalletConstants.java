// Stand-in for Google Pay's WalletConstants (play-services-wallet, not served by Maven Central).
// Not the real library: only the constant that util/GooglePay/Constants reads.
package com.google.android.gms.wallet;

public final class WalletConstants {
    public static final int ENVIRONMENT_TEST = 3;

    private WalletConstants() {
    }
}
