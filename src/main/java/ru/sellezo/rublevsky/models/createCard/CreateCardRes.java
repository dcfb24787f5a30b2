/*
 * Card creation reply whose PascalCase JSON keys, such as "CardID" and "ErrorMessage", map onto
 * camelCase fields. It reports whether the card already existed, the bonus count, currency, rate
 * and payment percent, the email and phone, the card id and client, and an error flag with its
 * message. All eleven fields are set by the constructor and read through getters, with no setters.
 */
package ru.sellezo.rublevsky.models.createCard;

import com.google.gson.annotations.SerializedName;

public class CreateCardRes {
    @SerializedName("ExistingCard")
    private boolean existingCard;

    @SerializedName("Email")
    private String email;

    /**
     * bonusCount, bonusRate and paymentPercent are ints, so a JSON value with a fractional part
     * makes Gson parsing fail instead of rounding.
     */
    @SerializedName("BonusCount")
    private int bonusCount;

    @SerializedName("BonusCurrency")
    private String bonusCurrency;

    /**
     * The error flag and errorMessage are separate fields with nothing linking them in this class,
     * so each is read on its own.
     */
    @SerializedName("Error")
    private boolean error;

    @SerializedName("BonusRate")
    private int bonusRate;

    @SerializedName("PaymentPercent")
    private int paymentPercent;

    @SerializedName("PhoneNumber")
    private String phoneNumber;

    @SerializedName("CardID")
    private String cardID;

    @SerializedName("ErrorMessage")
    private String errorMessage;

    @SerializedName("Client")
    private String client;

    /**
     * Parameters follow the field declaration order, from existingCard through client.
     */
    public CreateCardRes(boolean existingCard, String email, int bonusCount, String bonusCurrency, boolean error, int bonusRate, int paymentPercent, String phoneNumber, String cardID, String errorMessage, String client) {
        this.existingCard = existingCard;
        this.email = email;
        this.bonusCount = bonusCount;
        this.bonusCurrency = bonusCurrency;
        this.error = error;
        this.bonusRate = bonusRate;
        this.paymentPercent = paymentPercent;
        this.phoneNumber = phoneNumber;
        this.cardID = cardID;
        this.errorMessage = errorMessage;
        this.client = client;
    }

    public boolean isExistingCard() {
        return existingCard;
    }

    public String getEmail() {
        return email;
    }

    public int getBonusCount() {
        return bonusCount;
    }

    public String getBonusCurrency() {
        return bonusCurrency;
    }

    public boolean isError() {
        return error;
    }

    public int getBonusRate() {
        return bonusRate;
    }

    public int getPaymentPercent() {
        return paymentPercent;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getCardID() {
        return cardID;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public String getClient() {
        return client;
    }
}
