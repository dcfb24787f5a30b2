/*
 * Carries one delivery choice: the typed address text, whether delivery is wanted, coordinates
 * kept as strings, and entrance details such as porch, floor, flat and code.
 */
package ru.sellezo.rublevsky.models.delivery;

public class DeliveryAddress {
    /**
     * Fields are package-private and carry no SerializedName, so any JSON mapping uses these exact
     * names, including curentAddress.
     */
    String curentAddress;
    boolean isDelivery;
    String lat;
    String lon;
    String comment;
    String porch;
    String floor;
    String flat;
    String code;

    public DeliveryAddress(String curentAddress, boolean isDelivery, String lat, String lon, String comment, String porch, String floor, String flat, String code) {
        this.curentAddress = curentAddress;
        this.isDelivery = isDelivery;
        this.lat = lat;
        this.lon = lon;
        this.comment = comment;
        this.porch = porch;
        this.floor = floor;
        this.flat = flat;
        this.code = code;
    }

    /**
     * Empty default: every string is set to "" instead of null and delivery is off, so callers can
     * read the getters without null checks.
     */
    public DeliveryAddress() {
        curentAddress = "";
        isDelivery = false;
        lat="";
        lon="";
        comment = "";
        porch = "";
        floor = "";
        flat = "";
        code = "";
    }

    public String getCurentAddress() {
        return curentAddress;
    }

    public boolean isDelivery() {
        return isDelivery;
    }

    public String getLat() {
        return lat;
    }

    public String getLon() {
        return lon;
    }

    public String getComment() {
        return comment;
    }

    public String getPorch() {
        return porch;
    }

    public String getFloor() {
        return floor;
    }

    public String getFlat() {
        return flat;
    }

    public String getCode() {
        return code;
    }
}
