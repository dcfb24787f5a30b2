/*
 * Holds a user id fixed at construction and readable through getId.
 */
package ru.sellezo.rublevsky.models.user;

public class UserReq {
    private final String id;

    public UserReq(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}
