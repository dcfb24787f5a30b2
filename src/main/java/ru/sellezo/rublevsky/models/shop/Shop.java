/*
 * Describes one store as read from JSON, with each field mapped by its SerializedName key, and
 * adds two derived values. getWorkTime turns the opening and closing strings into a short
 * "HH:mm-HH:mm" range. calculateDistance returns the distance from a given point in kilometres.
 * The distance field is separate: it is written only through setDistance, and calculateDistance
 * returns its value without storing it.
 */
package ru.sellezo.rublevsky.models.shop;

import android.util.Log;

import com.google.gson.annotations.SerializedName;

public class Shop {

    @SerializedName("store_id")
    private final String id;

    @SerializedName("store_code")
    private final String code;

    @SerializedName("store_lon")
    private String lon;

    @SerializedName("store_lat")
    private String lat;

    @SerializedName("store_name")
    private final String name;

    @SerializedName("store_address")
    private final String address;

    @SerializedName("closing")
    private final String closing;

    @SerializedName("delivery")
    private final boolean delivery;

    @SerializedName("opening")
    private final String opening;

    @SerializedName("store_order")
    private final boolean storeOrder;

    /**
     * Set only through setDistance in this class; calculateDistance does not write it.
     */
    private double distance;

    public Shop(String id, String code, String lon, String lat, String name, String address,
                String closing, boolean delivery, String opening, boolean storeOrder) {
        this.id = id;
        this.code = code;
        this.lon = lon;
        this.lat = lat;
        this.name = name;
        this.address = address;
        this.closing = closing;
        this.delivery = delivery;
        this.opening = opening;
        this.storeOrder = storeOrder;
    }

    public String getClosing() {
        return closing;
    }

    public boolean isDelivery() {
        return delivery;
    }

    public String getOpening() {
        return opening;
    }

    public String getId() {
        return id;
    }

    public String getCode() {
        return code;
    }

    public String getLon() {
        return lon;
    }

    public String getLat() {
        return lat;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public boolean isStoreOrder() {
        return storeOrder;
    }

    /**
     * The format is chosen from the length of opening alone, so closing is assumed to match it.
     * For example, "09:00:00" and "21:00:00" are 8 long and give "09:00-21:00". For the
     * 16-character form, characters 11 to 15 (the time after the date) are taken. Any other length
     * returns "". A null opening, or a closing that is null or too short, throws; the exception is
     * logged and "" is returned.
     */
    public String getWorkTime() {
        try {
            String workTime = "";
            // Время приходит либо как "HH:mm:ss", либо как "yyyy-MM-dd HH:mm"
            if (opening.length() == 8) {
                workTime = opening.substring(0, 5) +
                        "-" +
                        closing.substring(0, 5);
            } else if (opening.length() == 16) {
                workTime = opening.substring(11, 16) +
                        "-" +
                        closing.substring(11, 16);
            }
            return workTime;
        } catch (Exception e) {
            Log.e("getWorkTime", e.toString());
            return "";
        }
    }

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    /**
     * Gives the great-circle distance in km between this store and the given point. A null or
     * empty lat or lon is overwritten with "0.0" in the field itself, so later getLat and getLon
     * return "0.0". A non-numeric string makes parseDouble throw, and it is not caught here. The
     * same point on both sides gives acos(sin² + cos²·1) = acos(1) = 0.
     */
    public double calculateDistance(double otherLatitude, double otherLongitude) {
        if (lat == null || lat.isEmpty()) {
            lat = "0.0";
        }
        if (lon == null || lon.isEmpty()) {
            lon = "0.0";
        }
        double lat1 = Math.toRadians(Double.parseDouble(lat));
        double lat2 = Math.toRadians(otherLatitude);
        // The order of subtraction does not matter, since only its cosine is used.
        double lonDelta = Math.toRadians(Double.parseDouble(lon) - otherLongitude);
        // Радиус земли
        double r = 6371.0;
        // Вычисление по сферической теореме косинусов
        return Math.acos(Math.sin(lat1) * Math.sin(lat2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.cos(lonDelta)) * r;
    }
}
