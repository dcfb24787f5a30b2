package ru.sellezo.rublevsky.models;

/**
 * One message of the user's inbox. id is the numeric id as text; original_id the same message as
 * a number; ts is epoch milliseconds; status is true once read. Field names are the JSON keys.
 */
public class NotificationMessage {
    private String id;
    private long original_id;
    private String title;
    private String txt;
    private long ts;
    private boolean status;

    public String getId() {
        return id;
    }

    public long getOriginalId() {
        return original_id;
    }

    public String getTitle() {
        return title;
    }

    public String getTxt() {
        return txt;
    }

    public long getTs() {
        return ts;
    }

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
