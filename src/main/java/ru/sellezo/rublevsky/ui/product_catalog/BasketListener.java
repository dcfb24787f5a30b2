/*
 * Callbacks for adding a product with a count, updating its basket count, and removing it.
 */
package ru.sellezo.rublevsky.ui.product_catalog;

import ru.sellezo.rublevsky.models.Product;

public interface BasketListener {
    void addToBasket(Product product, int count);
    void updateBasketCount(Product product, boolean showWarning, int startCount);
    void removeFromBasket(Product product, int startCount);
}
