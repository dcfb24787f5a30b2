/*
 * Partial profile update whose fields can all be read and written, except firebase_token, which
 * can only be set. Callers fill only the values they change and leave the rest null, so one object
 * can carry a single flag or a whole form.
 */
package ru.sellezo.rublevsky.models;

/**
 * Body of /updateProfile: the server changes only the fields that are sent. A field left unset is
 * null and not sent (Gson skips nulls), the notify_ flags included (boxed; 1 for on, 0 for off).
 * Field names are the JSON keys.
 */
public class UserUpdate {
    /**
     * Names the profile to change; if left null, it is dropped from the body like any other unset
     * field.
     */
    private String id;
    private String firebase_token;
    private String firstname;
    private String lastname;
    private String email;
    private String phone;
    private String date_of_birth;
    /**
     * Uses Integer rather than int because an int would default to 0 and always be sent, switching
     * the option off. A null value keeps the key out of the body instead.
     */
    private Integer notify_by_email;
    private Integer notify_by_pushes;
    private Integer notify_promotions;
    private Integer notify_by_edocs;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * Write-only: the token is sent but never read back from this object.
     */
    public void setFirebase_token(String firebase_token) {
        this.firebase_token = firebase_token;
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

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDate_of_birth() {
        return date_of_birth;
    }

    public void setDate_of_birth(String date_of_birth) {
        this.date_of_birth = date_of_birth;
    }

    /**
     * Returns null when the flag was not set, so unboxing the result into an int throws
     * NullPointerException.
     */
    public Integer getNotify_by_email() {
        return notify_by_email;
    }

    public void setNotify_by_email(Integer notify_by_email) {
        this.notify_by_email = notify_by_email;
    }

    public Integer getNotify_by_pushes() {
        return notify_by_pushes;
    }

    public void setNotify_by_pushes(Integer notify_by_pushes) {
        this.notify_by_pushes = notify_by_pushes;
    }

    public Integer getNotify_promotions() {
        return notify_promotions;
    }

    public void setNotify_promotions(Integer notify_promotions) {
        this.notify_promotions = notify_promotions;
    }

    public Integer getNotify_by_edocs() {
        return notify_by_edocs;
    }

    public void setNotify_by_edocs(Integer notify_by_edocs) {
        this.notify_by_edocs = notify_by_edocs;
    }
}
