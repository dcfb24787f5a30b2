package ru.sellezo.rublevsky.models;

/**
 * A single id: a goods guid in the client goods and new goods lists, a user id as the
 * /getNotifications body.
 */
public class ClientGood {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
