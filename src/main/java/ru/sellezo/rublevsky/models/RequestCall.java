package ru.sellezo.rublevsky.models;

/**
 * Body of /initCall. The id is the md5 of the phone.
 */
public class RequestCall {
    private String id;
    private String phone;

    public void setId(String id) {
        this.id = id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
