package ru.sellezo.rublevsky.models;

/**
 * One review of a product, with the shop's answer. date is dd.MM.yyyy text. Field names are the
 * JSON keys.
 */
public class Response {
    private String date;
    private String name;
    private float stars;
    private String response;
    private String company_response;

    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public float getStars() {
        return stars;
    }

    public String getResponse() {
        return response;
    }

    public String getCompany_response() {
        return company_response;
    }
}
