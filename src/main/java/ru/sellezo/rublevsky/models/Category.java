package ru.sellezo.rublevsky.models;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Catalogue category. items holds the guids of its goods; children are the subcategories.
 * show_discounts is text, read with contains("false").
 */
public class Category {
    @SerializedName("id")
    private String id;
    @SerializedName("name")
    private String name;
    @SerializedName("sort_order")
    private int sortOrder;
    @SerializedName("show_discounts")
    private String showDiscounts;
    @SerializedName("items")
    private List<String> items;
    @SerializedName("children")
    private List<Category> children;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSortOrder() {
        return sortOrder;
    }

    public String getShowDiscounts() {
        return showDiscounts;
    }

    public List<String> getItems() {
        return items;
    }

    public List<Category> getChildren() {
        return children;
    }
}
