/*
 * Write-only body that is either built empty and then set, or given the id at construction.
 */
package ru.sellezo.rublevsky.models;

/**
 * A body holding one user_id.
 */
public class UserId {
    private String user_id;

    public UserId() {
    }

    public UserId(String user_id) {
        this.user_id = user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }
}
