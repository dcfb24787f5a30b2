/*
 * Holds a phone number and the code entered for it, both fixed at construction.
 */
package ru.sellezo.rublevsky.models.reg;

public class CheckCodeReq {
    private final String phone;
    private final String code;

    public CheckCodeReq(String phone, String code) {
        this.phone = phone;
        this.code = code;
    }
}
