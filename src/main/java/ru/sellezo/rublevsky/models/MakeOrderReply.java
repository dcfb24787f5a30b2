package ru.sellezo.rublevsky.models;

/**
 * Reply of the legacy /addOrder.
 */
public class MakeOrderReply {
    private float order_amount;

    public float getOrder_amount() {
        return order_amount;
    }
}
