package ru.sellezo.rublevsky.models.orders;

import com.google.gson.annotations.SerializedName;

/**
 * One order status: its number, name, colour (#RRGGBB text for Color.parseColor) and the texts
 * shown for delivery and for pickup orders.
 */
public class OrderStatusModel {
    @SerializedName("id")
    private int id;
    @SerializedName("name")
    private String name;
    @SerializedName("color")
    private String color;
    @SerializedName("description")
    private String description;
    @SerializedName("description_pickup")
    private String descriptionPickup;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getColor() {
        return color;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionPickup() {
        return descriptionPickup;
    }
}
