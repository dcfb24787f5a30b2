package ru.sellezo.rublevsky.models.changeNumber;

/**
 * First step of the phone change: asks for a code sent to the new phone. The unannotated fields
 * are the JSON keys.
 */
public class ChangeNumberReq {
    private final String id;
    private final String phone;

    public ChangeNumberReq(String id, String phone) {
        this.id = id;
        this.phone = phone;
    }
}
