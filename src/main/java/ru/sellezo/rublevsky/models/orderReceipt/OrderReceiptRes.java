/*
 * Receipt response with no declared constructor; Gson fills receipt from the receipt key.
 */
package ru.sellezo.rublevsky.models.orderReceipt;

public class OrderReceiptRes {

    String receipt;

    public String getReceipt() {
        return receipt;
    }
}
