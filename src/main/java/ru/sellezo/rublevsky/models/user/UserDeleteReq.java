package ru.sellezo.rublevsky.models.user;

/**
 * Immutable wrapper around the id of the user to delete.
 */
public class UserDeleteReq {
    private final String id;

    public UserDeleteReq(String id) {
        this.id = id;
    }
}
