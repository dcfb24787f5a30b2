package ru.sellezo.rublevsky.util;

/**
 * Global settings held as mutable statics. TOKEN and the empty strings start empty.
 */
public class AppConfig {

    public static final int MAX_READ_TIMEOUT = 40000;
    public static final int MAX_CONNECTION_TIMEOUT = 40000;
    public static final int MAX_WRITE_TIMEOUT = 5000;

    public static String TOKEN = "";

    public static String IMG_URL_240 =
            "http://www.shop.example/sitefiles/fx/240x166/Items/";
    public static String IMG_URL_480 =
            "http://www.shop.example/sitefiles/rn/480x332/Items/";

    public static String IMG_URL_800 =
            "http://www.shop.example/sitefiles/rn/801/Items/";

    public static String BASE_URL = "https://api.shop.example/";
    public static String BASE_TEST_URL = "http://203.0.113.10:8094";
    public static String BASE_URL_POST = "";

    /**
     * The connectivity check that App and SplashFragment run; only exit code 0 counts as online.
     * Like the URLs above, a start or a test may set it before App starts.
     */
    public static String PING_COMMAND = "/system/bin/ping -c 1 8.8.8.8";

    public static int TIMEOUT_RECALL = 60;
    public static int TIMEOUT_RESEND_SMS = 180;

    public static int MAX_RESPONSE_PRODUCT_COUNT = 3;

    public static String SBER_LOGIN = "";
    public static String SBER_PASS = "";
    public static String SBER_URL = "";
    public static String SBER_REDIRECT_OK = "";
    public static String SBER_REDIRECT_ERROR = "";

    /**
     * Each zone has a delivery fee and a matching FREE_DELIVERY_ threshold.
     */
    public static float DELIVERY_WITHIN_MKAD = 250f;
    public static float DELIVERY_BEYOND_MKAD_WITHIN_CKAD = 350f;
    public static float DELIVERY_BEYOND_CKAD = 500f;
    public static float FREE_DELIVERY_WITHIN_MKAD = 2000f;
    public static float FREE_DELIVERY_BEYOND_MKAD_WITHIN_CKAD = 4000f;
    public static float FREE_DELIVERY_BEYOND_CKAD = 6000f;

    public static int MAIN_SCREEN_PRODUCT_COUNT = 4;

    public static int PROTEINS_NORM_G = 56;
    public static int FATS_NORM_G = 70;
    public static int CARBOHYDRATES_NORM_G = 210;
    public static int CALORIES_NORM_G = 2500;

    public static int MAX_CATALOG_MAIN_COUNT = 4;
}
