package ru.sellezo.rublevsky.models;

/**
 * Delivery address of a legacy order. Field names are the JSON keys.
 */
public class MakeOrderAddress {
    private String city;
    private String address;

    public void setCity(String city) {
        this.city = city;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
