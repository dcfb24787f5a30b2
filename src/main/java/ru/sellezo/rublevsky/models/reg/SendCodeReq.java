/*
 * Holds the phone number a code is requested for, set at construction.
 */
package ru.sellezo.rublevsky.models.reg;

public class SendCodeReq {
    private String phone;

    public SendCodeReq(String phone) {
        this.phone = phone;
    }
}
