/*
 * Keys and key values for Bundles passed between screens. Every string starts with the app package
 * name, and all string values are distinct. New values must stay distinct too, because a Bundle
 * keeps only the last value put under a repeated key.
 */
package ru.sellezo.rublevsky.util;

public class BundleConstants {

    /**
     * Three cart keys differ only in their tails (cart.new.create, cart.create, cart.created), so
     * take care to use the intended one when reading or writing.
     */
    public static final String BUNDLE_CART_CREATE_FLAG = "ru.sellezo.rublevsky.cart.new.create";
    public static final String NAVIGATION_FLAG = "ru.sellezo.rublevsky.navigation";
    public static final String NAVIGATION_TO_CARD_DIALOG = "ru.sellezo.rublevsky.card.dialog";
    /**
     * Each address-edit field has its own key, so one Bundle can carry all of them together.
     */
    public static final String BUNDLE_ADDRESS_EDIT_FLAG = "ru.sellezo.rublevsky.address.edit.flag";
    public static final String BUNDLE_ADDRESS_EDIT_ID = "ru.sellezo.rublevsky.address.edit.id";
    public static final String BUNDLE_ADDRESS_EDIT_DESCRIPTION =
            "ru.sellezo.rublevsky.address.edit.description";
    public static final String BUNDLE_ADDRESS_EDIT_INTERCOM =
            "ru.sellezo.rublevsky.address.edit.intercom";
    public static final String BUNDLE_ADDRESS_EDIT_STAGE = "ru.sellezo.rublevsky.address.edit.stage";
    public static final String BUNDLE_ADDRESS_EDIT_ENTRANCE =
            "ru.sellezo.rublevsky.address.edit.entrance";
    public static final String BUNDLE_ADDRESS_EDIT_ADDRESS =
            "ru.sellezo.rublevsky.address.edit.address";
    public static final String BUNDLE_ADDRESS_EDIT_HOUSE =
            "ru.sellezo.rublevsky.address.edit.house";
    /**
     * Whoever reads these keys must use the same Bundle getter type the writer used, because a
     * getter of the wrong type returns its default value instead of the stored one.
     */
    public static final String BUNDLE_MAP_ADDRESS_ADDRESS = "ru.sellezo.rublevsky.map.address.address";
    public static final String BUNDLE_MAP_ADDRESS_LATITUDE =
            "ru.sellezo.rublevsky.map.address.latitude";
    public static final String BUNDLE_MAP_ADDRESS_LONGITUDE =
            "ru.sellezo.rublevsky.map.address.longitude";
    public static final String BUNDLE_ADDRESS_SWITCH_HOUSE =
            "ru.sellezo.rublevsky.address.switch.house";
    public static final String BUNDLE_IS_SAME = "ru.sellezo.rublevsky.is.same";
    public static final String BUNDLE_SAME_GUID = "ru.sellezo.rublevsky.same.guid";
    public static final String SELECTED_ADDRESS = "ru.sellezo.rublevsky.selected.address";
    public static final String ADDRESS_REQUEST_KEY = "ru.sellezo.rublevsky.address.requestkey";

    public static final String SELECTED_SHOP_ID = "ru.sellezo.rublevsky.selected.shop_id";
    public static final String SELECTED_LAT = "ru.sellezo.rublevsky.selected.lat";
    public static final String SELECTED_LON = "ru.sellezo.rublevsky.selected.lon";
    /**
     * RESULT_SUPPORT_SEND and RESULT_SUPPORT_SEND_OK share a prefix but are distinct keys;
     * matching by prefix would mix them up.
     */
    public static final String RESULT_SUPPORT_SEND = "ru.sellezo.rublevsky.res_sup_send";
    public static final String RESULT_SUPPORT_SEND_OK =
            "ru.sellezo.rublevsky.res_sup_send_ok";
    /**
     * TextDataFragment reads the string under NAVIGATION_TYPE and compares it with equals against
     * the three NAVIGATION_TO_ values below; any other value makes it report "Navigation Error"
     * and close.
     */
    public static final String NAVIGATION_TYPE = "ru.sellezo.rublevsky.navigation.type";
    /**
     * ABOUT_TYPE's value differs from NAVIGATION_TO_ABOUT's only by the trailing "Type", so the
     * two are not interchangeable.
     */
    public static final String ABOUT_TYPE = "ru.sellezo.rublevsky.profile.aboutType";
    public static final String NAVIGATION_TO_ABOUT = "ru.sellezo.rublevsky.profile.about";
    public static final String NAVIGATION_TO_AGREEMENT =
            "ru.sellezo.rublevsky.profile.agreement";
    public static final String NAVIGATION_TO_RULES = "ru.sellezo.rublevsky.profile.rules";

    public static final String DATE_PICK_REQUEST_KEY = "ru.sellezo.rublevsky.datepick.requestkey";
    public static final String DATE_PICK_DATE = "ru.sellezo.rublevsky.datepick.date";
    public static final String BUNDLE_NO_CONNECTION_QR_SHOW =
            "ru.sellezo.rublevsky.no.connection.qr.show";
    public static final String BUNDLE_MY_ADDRESS_CHANGE = "ru.sellezo.rublevsky.my.address.change";

    public static final String PHONE_NUMBER = "ru.sellezo.rublevsky.reg.phone";
    public static final String BUNDLE_CART_CREATE =
            "ru.sellezo.rublevsky.cart.create";
    public static final String BUNDLE_CART_CREATED =
            "ru.sellezo.rublevsky.cart.created";
    public static final String USER_EMAIL = "ru.sellezo.rublevsky.profile.email";
    public static final String USER_NEW_PHONE = "ru.sellezo.rublevsky.profile.user.new.phone";
    public static final String USER_NEW_PHONE_REQUEST_KEY = "ru.sellezo.rublevsky.profile.user.new.phone.request.key";
    public static final String BUNDLE_CATEGORY = "ru.sellezo.rublevsky.category";
    public static final String BUNDLE_CATEGORY_ID = "ru.sellezo.rublevsky.category.id";
    /**
     * This is the only int here; TextDataFragment compares strings, so this value never selects
     * one of its texts.
     */
    public static final int NAVIGATION_TO_ABOUT_APP = 8;
    public static final String BUNDLE_NAVIGATE_TO_SPLASH = "ru.sellezo.rublevsky.navigate_to_splash";
    public static final String BUNDLE_PAY_URL = "ru.sellezo.rublevsky.pay_url";

    public static final String BUNDLE_ORDER_FINISH = "ru.sellezo.rublevsky.order_finish";
}
