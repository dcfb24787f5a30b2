/*
 * Static MD5 hex digest plus two instance price helpers.
 */
package ru.sellezo.rublevsky.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Formulas {

    public static String md5(final String stringToSign) {
        MessageDigest digest;
        try {
            digest = MessageDigest.getInstance("MD5");
            digest.update(stringToSign.getBytes());
            byte[] messageDigest = digest.digest();

            // Create Hex String
            StringBuilder hexString = new StringBuilder();
            for (byte aMessageDigest : messageDigest) {
                // Masking with 0xFF stops negative bytes from sign-extending, and the padding
                // keeps two digits per byte, so a successful digest is 32 lowercase hex
                // characters.
                String h = Integer.toHexString(0xFF & aMessageDigest);
                while (h.length() < 2) {
                    h = "0" + h;
                }
                hexString.append(h);
            }
            return hexString.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
            return "";
        }
    }

    public float getSale(float price, float priceOld) {
        // Example: price 80 and priceOld 100 give 80; priceOld 0 gives Infinity, or NaN when price
        // is also 0.
        return (price / priceOld) * 100;
    }

    public float getSalePrice(float old, int sale) {
        // Example: old 200 and sale 15 give 200 − 3000/100 = 170.
        return old - (old * sale) / 100;
    }
}
