/*
 * Int codes 0, 1 and 2 named for the auto, pickup and delivery shop types.
 */
package ru.sellezo.rublevsky.util;

public class AppConstants {

    public static int SHOP_TYPE_AUTO = 0;
    public static int SHOP_TYPE_PICKUP = 1;
    public static int SHOP_TYPE_DELIVERY = 2;

}
