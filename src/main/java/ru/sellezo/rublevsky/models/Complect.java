package ru.sellezo.rublevsky.models;

/**
 * Nutrition values of a product, kept as the server's text. Stored in the basket table as four
 * columns of the same names.
 */
public class Complect {
    private String carbohydrates;
    private String proteine;
    private String fat;
    private String calories;

    public String getCarbohydrates() {
        return carbohydrates;
    }

    public void setCarbohydrates(String carbohydrates) {
        this.carbohydrates = carbohydrates;
    }

    public String getProteine() {
        return proteine;
    }

    public void setProteine(String proteine) {
        this.proteine = proteine;
    }

    public String getFat() {
        return fat;
    }

    public void setFat(String fat) {
        this.fat = fat;
    }

    public String getCalories() {
        return calories;
    }

    public void setCalories(String calories) {
        this.calories = calories;
    }
}
