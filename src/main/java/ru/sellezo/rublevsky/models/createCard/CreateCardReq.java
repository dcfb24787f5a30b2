package ru.sellezo.rublevsky.models.createCard;

import com.google.gson.annotations.SerializedName;

/**
 * Loyalty card request: a new card, or an existing card number to attach. The birthday is epoch
 * milliseconds as text (empty when unknown); email consent is 1 or 0.
 */
public class CreateCardReq {
    @SerializedName("user_id")
    private String userId;
    @SerializedName("phone")
    private String phone;
    @SerializedName("email")
    private String email;
    @SerializedName("first_name")
    private String firstName;
    @SerializedName("last_name")
    private String lastName;
    @SerializedName("birthday")
    private String birthday;
    @SerializedName("email_consent")
    private int emailConsent;
    @SerializedName("card_id")
    private String cardId;

    public CreateCardReq(String userId, String phone, String email, String firstName,
                         String lastName, String birthday, int emailConsent, String cardId) {
        this.userId = userId;
        this.phone = phone;
        this.email = email;
        this.firstName = firstName;
        this.lastName = lastName;
        this.birthday = birthday;
        this.emailConsent = emailConsent;
        this.cardId = cardId;
    }
}
