/*
 * Discount rule held entirely as strings, including amount and threshold, so any arithmetic needs
 * the caller to parse them first. With Gson's default naming, the snake_case field names
 * discount_type and discount_trigger would serve directly as JSON keys. There is no logic beyond
 * plain getters and setters.
 */
package ru.sellezo.rublevsky.models;

public class Discount {
    private String amount, name;
    private String discount_type;
    private String discount_trigger;
    private String threshold;
    private String descr;

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getThreshold() {
        return threshold;
    }

    public void setThreshold(String threshold) {
        this.threshold = threshold;
    }

    public String getDiscount_type() {
        return discount_type;
    }

    public void setDiscount_type(String discount_type) {
        this.discount_type = discount_type;
    }

    public String getDiscount_trigger() {
        return discount_trigger;
    }

    public void setDiscount_trigger(String discount_trigger) {
        this.discount_trigger = discount_trigger;
    }

    public String getDescr() {
        return descr;
    }

    public void setDescr(String descr) {
        this.descr = descr;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
