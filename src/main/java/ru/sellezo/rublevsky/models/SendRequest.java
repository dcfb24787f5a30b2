package ru.sellezo.rublevsky.models;

/**
 * Body of /sendRequest, the support form. Field names are the JSON keys.
 */
public class SendRequest {
    private String descr;
    private String email;

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public void setEmail(String email) {
        this.email = email;
    }
}
