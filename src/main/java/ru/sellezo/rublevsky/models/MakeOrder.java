/*
 * Collects an order for sending, with setters only and no getters, so serialisation alone reads
 * it. Goods and MakeOrderAddress nest inside it as a list and as an object.
 */
package ru.sellezo.rublevsky.models;

import java.util.List;

/**
 * Body of the legacy /addOrder. Field names are the JSON keys.
 */
public class MakeOrder {
    private String user_id;
    private List<Goods> goods;
    /**
     * Typed float like the goods prices; if the setter is never called, it goes out as 0.
     */
    private float shipping_cost;
    private MakeOrderAddress address;
    /**
     * The date and the time window go out as text, exactly as the caller formats them, and nothing
     * here checks their order.
     */
    private String delivery_date;
    private String min_time;
    private String max_time;
    private String payment_method;
    private String comment;

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public void setGoods(List<Goods> goods) {
        this.goods = goods;
    }

    public void setShipping_cost(float shipping_cost) {
        this.shipping_cost = shipping_cost;
    }

    public void setAddress(MakeOrderAddress address) {
        this.address = address;
    }

    public void setDelivery_date(String delivery_date) {
        this.delivery_date = delivery_date;
    }

    public void setMin_time(String min_time) {
        this.min_time = min_time;
    }

    public void setMax_time(String max_time) {
        this.max_time = max_time;
    }

    public void setPayment_method(String payment_method) {
        this.payment_method = payment_method;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
