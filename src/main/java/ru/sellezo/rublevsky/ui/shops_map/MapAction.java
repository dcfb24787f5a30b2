/*
 * Receiver that the shop dialogs notify with the Shop the user chose.
 */
package ru.sellezo.rublevsky.ui.shops_map;

import ru.sellezo.rublevsky.models.shop.Shop;

public interface MapAction {
    void shopChoose(Shop shop);

    void shopChooseAdapter(Shop shop);
}
