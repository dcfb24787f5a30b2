/*
 * Derives a product's unit label, shown price and old price from its unit string, which is
 * compared, ignoring case, with three string resources read through App.getAppContext(). Each
 * method starts from a default. Any exception inside the try, such as one from a null unit, is
 * swallowed, and that default is returned.
 */
package ru.sellezo.rublevsky.util;

import ru.sellezo.rublevsky.App;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.models.Product;

//Определение значения еденицы продукта
public class ProductValueUtil {
    /**
     * Returns a space followed by the matching unit label, so the result can follow a number
     * directly; an unknown unit gives an empty string.
     */
    public static String initValue(Product product) {

    String value = "";

        try {
            if (product.getUnit().equalsIgnoreCase(App.getAppContext().getString(R.string.product_unit_pc_val))) {
                value = " " + App.getAppContext().getString(R.string.product_unit_pc);
            }
            else
            if (product.getUnit().equalsIgnoreCase(App.getAppContext().getString(R.string.product_unit_pkg_val))) {
                value = " " + App.getAppContext().getString(R.string.product_unit_pkg);
            }
            else
            if (product.getUnit().equalsIgnoreCase(App.getAppContext().getString(R.string.product_unit_kg_val))) {
                value = " " + App.getAppContext().getString(R.string.product_unit_kg);
            }
        } catch (Exception ignored) {        }

        return value;
    }

    //Определение цены продукта относительно еденицы
    public static float initPrice(Product product) {

    // The plain price is the default, and only a match with product_unit_kg_val changes it,
    // multiplying it by the weight: a price of 200 at weight 0.5 gives 100.
    float price;
    price = product.getPrice();

        try {
            if (product.getUnit().equalsIgnoreCase(App.getAppContext().getString(R.string.product_unit_pc_val))) {
                price = product.getPrice();
            }
            else
            if (product.getUnit().equalsIgnoreCase(App.getAppContext().getString(R.string.product_unit_pkg_val))) {
                price = product.getPrice();
            }
            else
            if (product.getUnit().equalsIgnoreCase(App.getAppContext().getString(R.string.product_unit_kg_val))) {
                price = product.getPrice() * product.getWeight();
            }
        } catch (Exception ignored) {        }

        return price;
    }

    //Определение старой цены продукта относительно еденицы
    public static float initOldPrice(Product product) {

    // The old price follows the same rule: only a match with product_unit_kg_val multiplies it by
    // the weight.
    float price;
    price = product.getOldPrice();

        try {
            if (product.getUnit().equalsIgnoreCase(App.getAppContext().getString(R.string.product_unit_pc_val))) {
                price = product.getOldPrice();
            }
            else
            if (product.getUnit().equalsIgnoreCase(App.getAppContext().getString(R.string.product_unit_pkg_val))) {
                price = product.getOldPrice();
            }
            else
            if (product.getUnit().equalsIgnoreCase(App.getAppContext().getString(R.string.product_unit_kg_val))) {
                price = product.getOldPrice() * product.getWeight();
            }
        } catch (Exception ignored) {        }

        return price;
    }
}
