/*
 * Gathers string constants that callers use as fixed keys, each a dotted name under the app
 * package prefix. Being compile-time constants, they are inlined into every class that reads them.
 */
package ru.sellezo.rublevsky.util;

public class SharedConstants {

    public static final String SHARED_PHONE_NUMBER = "ru.sellezo.rublevsky.user.phone";
    public static final String SHARED_SKIP_REG = "ru.sellezo.rublevsky.skip_reg";
    public static final String SHARED_USER_ID = "ru.sellezo.rublevsky.user.id";

    public static final String SHARED_USER_CARD = "ru.sellezo.rublevsky.user.card";
    public static final String SHARED_USER_CARD_FIRST = "ru.sellezo.rublevsky.user.card.first";

    public static final String SHARED_BASKET_PRICE = "ru.sellezo.rublevsky.basket_price";
    public static final String SHARED_DOCUMENT_ID = "ru.sellezo.rublevsky.document_id";

    public static final String SHARED_FAVOR = "ru.sellezo.rublevsky.favor_2";

    /**
     * These three keys share the shop.favorite prefix with the favorite-shop keys, but the dots
     * mean nothing to Java, and only the whole string tells keys apart.
     */
    public static final String SHARED_DEV_MODE_BANNER = "ru.sellezo.rublevsky.shop.favorite.dev_mode_banner";
    public static final String SHARED_DEV_MODE = "ru.sellezo.rublevsky.shop.favorite.dev_mode";
    public static final String SHARED_ABOUT_VERSION = "ru.sellezo.rublevsky.shop.favorite.about_version";

    public static final String SHARED_FAVORITE_SHOP = "ru.sellezo.rublevsky.shop.favorite";
    public static final String SHARED_FAVORITE_SHOP_TYPE = "ru.sellezo.rublevsky.shop.favorite.type";
    public static final String SHARED_FAVORITE_SHOP_CHOSEN_PICKUP = "ru.sellezo.rublevsky.shop.favorite.chosen.pickup";

    public static final String SHARED_BANNER = "ru.sellezo.rublevsky.banner";

    public static final String SHARED_SELECTED_ADDRESS = "ru.sellezo.rublevsky.selected.address";
}
