/*
 * Request body for a user's order history by loyalty card, with the active flag sent as the
 * boolean active key.
 */
package ru.sellezo.rublevsky.models.orders;

import com.google.gson.annotations.SerializedName;

public class OrderHistoryReq {
    @SerializedName("loyalty_card")
    private String loyaltyCard;
    @SerializedName("user_id")
    private String userId;
    @SerializedName("active")
    private boolean active;

    public OrderHistoryReq(String loyaltyCard, String userId,boolean active) {
        this.loyaltyCard = loyaltyCard;
        this.userId = userId;
        this.active = active;
    }
}
