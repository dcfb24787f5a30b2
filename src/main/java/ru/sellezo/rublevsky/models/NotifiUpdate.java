package ru.sellezo.rublevsky.models;

/**
 * Body of /updateNotifications and /deleteNotifications: one notification id.
 */
public class NotifiUpdate {
    private long id;

    public void setId(long id) {
        this.id = id;
    }
}
