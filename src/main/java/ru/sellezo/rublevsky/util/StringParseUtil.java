/*
 * Returns the trimmed SMS text that comes before " is your", or an empty string when that phrase
 * is absent.
 */
package ru.sellezo.rublevsky.util;

public class StringParseUtil {


    public static String parseSmsReg(String message) {
        int index = message.indexOf(" is your");
        if (index < 0) return "";

        return message.substring(0, index).trim();
    }


}
