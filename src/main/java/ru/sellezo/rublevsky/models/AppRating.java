/*
 * Gson serialises this under the annotated names, so renaming a Java field leaves the JSON keys
 * unchanged. It is write-only, with setters and no getters.
 */
package ru.sellezo.rublevsky.models;

import com.google.gson.annotations.SerializedName;

/**
 * Body of /rateApp. Stars are whole numbers.
 */
public class AppRating {
    @SerializedName("user_id")
    private String userId;
    @SerializedName("response")
    private String response;
    @SerializedName("stars")
    private int stars;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setStars(int stars) {
        this.stars = stars;
    }
}
