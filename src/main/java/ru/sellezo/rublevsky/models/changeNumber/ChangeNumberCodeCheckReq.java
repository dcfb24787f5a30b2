package ru.sellezo.rublevsky.models.changeNumber;

/**
 * Second step of the phone change: the same request with the code received.
 */
public class ChangeNumberCodeCheckReq {
    private final String id;
    private final String phone;
    private final String code;

    public ChangeNumberCodeCheckReq(String id, String phone, String code) {
        this.id = id;
        this.phone = phone;
        this.code = code;
    }
}
