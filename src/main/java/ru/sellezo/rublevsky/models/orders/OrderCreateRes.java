/*
 * Order creation result: a created flag, the order id, an error text and a payment form URL.
 */
package ru.sellezo.rublevsky.models.orders;

import com.google.gson.annotations.SerializedName;

public class OrderCreateRes {

        @SerializedName("created")
        private boolean created;

        /**
         * The server's formUrl key lands in paymentUrl; the one-argument constructor leaves this
         * field and the other strings null.
         */
        @SerializedName("formUrl")
        private String paymentUrl;

        @SerializedName("order_id")
        private String orderId;

        @SerializedName("error")
        private String error;

        public String getPaymentUrl() {
                return paymentUrl;
        }

        public boolean isCreated() {
                return created;
        }

        public String getOrderId() {
                return orderId;
        }

        public OrderCreateRes(boolean created) {
                this.created = created;
        }

        public String getError() {
                return error;
        }
}
