/*
 * Holds a loyalty-card lookup response that Gson fills from JSON, mapping snake_case keys such as
 * card_id and bonus_count onto camelCase fields. Every field is final and exposed only through
 * getters, so an instance never changes once it is built.
 */
package ru.sellezo.rublevsky.models.createCard.getUserCard;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class GetUserCardRes {
        @SerializedName("payment_percent")
        private final int paymentPercent;
        @SerializedName("end_date")
        private final String endDate;
        @SerializedName("bonus_rate")
        private final int bonusRate;
        @SerializedName("bonus_currency")
        private final String bonusCurrency;
        @SerializedName("last_name")
        private final String lastName;
        /**
         * Boxed Double, unlike the int percent and rate fields, so an absent bonus_count reads as
         * null rather than 0, and unboxing it without a check throws.
         */
        @SerializedName("bonus_count")
        private final Double bonusCount;
        @SerializedName("first_name")
        private final String firstName;
        @SerializedName("card_id")
        private final String cardId;
        @SerializedName("email")
        private final String email;
        /**
         * Both the JSON key and the Java name keep the underscore, which is why the getter is
         * getCancel_points; a missing key leaves the list null.
         */
        @SerializedName("cancel_points")
        private final List<String> cancel_points;

        /**
         * Arguments are positional and six of them are Strings, so swapping firstName and
         * lastName, or cardId and email, compiles without complaint.
         */
        public GetUserCardRes(int paymentPercent, String endDate, int bonusRate, String bonusCurrency, String lastName, Double bonusCount, String firstName, String cardId, String email, List<String> cancel_points) {
                this.paymentPercent = paymentPercent;
                this.endDate = endDate;
                this.bonusRate = bonusRate;
                this.bonusCurrency = bonusCurrency;
                this.lastName = lastName;
                this.bonusCount = bonusCount;
                this.firstName = firstName;
                this.cardId = cardId;
                this.email = email;
                this.cancel_points = cancel_points;
        }

        public List<String> getCancel_points() {
                return cancel_points;
        }

        public int getPaymentPercent() {
                return paymentPercent;
        }

        public String getEndDate() {
                return endDate;
        }

        public int getBonusRate() {
                return bonusRate;
        }

        public String getBonusCurrency() {
                return bonusCurrency;
        }

        public String getLastName() {
                return lastName;
        }

        public Double getBonusCount() {
                return bonusCount;
        }

        public String getFirstName() {
                return firstName;
        }

        public String getCardId() {
                return cardId;
        }

        public String getEmail() {
                return email;
        }
}
