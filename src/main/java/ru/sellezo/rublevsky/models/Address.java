/*
 * Holds one address as plain fields with getters and setters, and nothing is validated or derived.
 * id has only a getter and user_id only a setter, so each moves in just one direction.
 */
package ru.sellezo.rublevsky.models;

/**
 * A delivery address saved on the server in the user's profile (legacy address screens). The id
 * is numeric text. Field names are the JSON keys.
 */
public class Address {
    /**
     * No setter exists, so only a parsed reply fills this value and callers can only read it.
     */
    private String id;
    private String user_id;
    private String place;
    private String street;
    private String house;
    private String building;
    private String fraction;
    private String flat;
    private String comment;

    public String getId() {
        return id;
    }

    /**
     * Write-only: nothing here reads user_id back, so it matters only when the object is
     * serialised into a request body.
     */
    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getPlace() {
        return place;
    }

    public void setPlace(String place) {
        this.place = place;
    }

    public String getStreet() {
        return street;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public String getHouse() {
        return house;
    }

    public void setHouse(String house) {
        this.house = house;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getFraction() {
        return fraction;
    }

    public void setFraction(String fraction) {
        this.fraction = fraction;
    }

    public String getFlat() {
        return flat;
    }

    public void setFlat(String flat) {
        this.flat = flat;
    }

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }
}
