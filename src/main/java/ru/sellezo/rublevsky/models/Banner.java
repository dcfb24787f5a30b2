package ru.sellezo.rublevsky.models;

import com.google.gson.annotations.SerializedName;

/**
 * Promo banner: the image for the list and the full-size image for the banner screen.
 */
public class Banner {
    @SerializedName("link")
    private String link;
    @SerializedName("link_history")
    private String linkHistory;

    public String getLink() {
        return link;
    }

    public String getLinkHistory() {
        return linkHistory;
    }
}
