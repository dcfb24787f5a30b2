package ru.sellezo.rublevsky.models;

/**
 * Review body for /addResponse. Field names are the JSON keys; item_id is typed float like
 * Product's id.
 */
public class AddResponse {
    private String email;
    private String user_id;
    private float item_id;
    private String response;
    private float stars;

    public void setEmail(String email) {
        this.email = email;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setItem_id(float item_id) {
        this.item_id = item_id;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStars(float stars) {
        this.stars = stars;
    }
}
