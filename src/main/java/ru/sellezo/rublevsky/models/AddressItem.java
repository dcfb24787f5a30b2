/*
 * Room maps each of the twelve private fields to a column, building rows through the constructor
 * and reading them through the getters. Only id can change after construction.
 */
package ru.sellezo.rublevsky.models;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A delivery address or a pickup shop that the user saved on this device (table AddressTable).
 * The id is a random UUID; lat and lon are kept as text, empty for a pickup shop.
 */
@Entity(tableName = "AddressTable")
public class AddressItem {
    @PrimaryKey
    @NonNull
    private String id;
    private String address;
    private String apartment;
    private String entrance;
    private String floor;
    private String intercom;
    private String comment;
    private boolean pickup;
    private boolean privateHouse;
    private String shopId;
    private String lat;
    private String lon;

    /**
     * Parameter names match the field names, which lets Room create rows through this constructor.
     * Without it Room would need a no-argument constructor and a setter for every field.
     */
    public AddressItem(@NonNull String id, String address, String apartment, String entrance,
                       String floor, String intercom, String comment, boolean pickup,
                       boolean privateHouse, String shopId, String lat, String lon) {
        this.id = id;
        this.address = address;
        this.apartment = apartment;
        this.entrance = entrance;
        this.floor = floor;
        this.intercom = intercom;
        this.comment = comment;
        this.pickup = pickup;
        this.privateHouse = privateHouse;
        this.shopId = shopId;
        this.lat = lat;
        this.lon = lon;
    }

    @NonNull
    public String getId() {
        return id;
    }

    /**
     * This is the only setter. All other fields keep the values passed to the constructor for the
     * object's lifetime.
     */
    public void setId(@NonNull String id) {
        this.id = id;
    }

    public String getAddress() {
        return address;
    }

    public String getApartment() {
        return apartment;
    }

    public String getEntrance() {
        return entrance;
    }

    public String getFloor() {
        return floor;
    }

    public String getIntercom() {
        return intercom;
    }

    public String getComment() {
        return comment;
    }

    public boolean isPickup() {
        return pickup;
    }

    public boolean isPrivateHouse() {
        return privateHouse;
    }

    public String getShopId() {
        return shopId;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }
}
