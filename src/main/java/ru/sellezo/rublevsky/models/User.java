package ru.sellezo.rublevsky.models;

import java.util.List;

/**
 * Client profile, as /checkUser, /getProfile and /changePhone return it. The same class is the
 * request body: checkUser sends phone and code (and id to register), getProfile only the id.
 * Field names are the JSON keys; the notify_ flags are 1 for on and 0 for off.
 */
public class User {
    private String id;
    private String phone;
    private String code;
    private String firstname;
    private String lastname;
    private String email;
    private String date_of_birth;
    private String loyalty_card;
    private String firebase_token;
    private int notify_by_email;
    private int notify_by_pushes;
    private int notify_promotions;
    private int notify_by_edocs;
    private List<Address> addresses;
    /**
     * Set by /changePhone: whether the code was accepted.
     */
    private boolean result;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getFirstname() {
        return firstname;
    }

    public void setFirstname(String firstname) {
        this.firstname = firstname;
    }

    public String getLastname() {
        return lastname;
    }

    public void setLastname(String lastname) {
        this.lastname = lastname;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getDate_of_birth() {
        return date_of_birth;
    }

    public void setDate_of_birth(String date_of_birth) {
        this.date_of_birth = date_of_birth;
    }

    public String getLoyalty_card() {
        return loyalty_card;
    }

    public String getFirebase_token() {
        return firebase_token;
    }

    public void setFirebase_token(String firebase_token) {
        this.firebase_token = firebase_token;
    }

    public int getNotify_by_email() {
        return notify_by_email;
    }

    public int getNotify_by_pushes() {
        return notify_by_pushes;
    }

    public int getNotify_promotions() {
        return notify_promotions;
    }

    public int getNotify_by_edocs() {
        return notify_by_edocs;
    }

    public List<Address> getAddresses() {
        return addresses;
    }

    public void setAddresses(List<Address> addresses) {
        this.addresses = addresses;
    }

    public boolean isResult() {
        return result;
    }
}
