/*
 * Logs app events to Firebase Analytics through the static App.mFirebaseAnalytics, which must be
 * set before any method runs. Success helpers log a bare event. Error helpers go through
 * tempBasicError, which also sets a Crashlytics key. The cart, purchase and address methods fill a
 * Bundle with event parameters. Only purchase and addAddress catch exceptions, so only their
 * failures never reach the caller.
 */
package ru.sellezo.rublevsky.util;

import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import ru.sellezo.rublevsky.App;
import ru.sellezo.rublevsky.models.AddressItem;
import ru.sellezo.rublevsky.models.orders.OrderCreateReq;

public class AnalyticsUtil {

    /**
     * Custom event names; the error helpers derive further names from them by appending suffixes.
     */
    public static String eventAuth = "custom_auth_sms";
    public static String eventReg = "custom_reg_user";
    public static String eventCreateCard = "custom_create_card";
    public static String eventFavor = "custom_favor";
    public static String eventPay = "custom_pay";
    public static String eventAddress = "custom_address";

    public static void authSmsSuccess() {
        tempBasicSuccess(eventAuth);
    }

    public static void authSmsError(String error) {
        tempBasicError(eventAuth, error);
    }

    public static void regSuccess() {
        tempBasicSuccess(eventReg);
    }

    public static void regError(String error) {
        tempBasicError(eventReg, error);
    }

    public static void createCardSuccess() {
        tempBasicSuccess(eventCreateCard);
    }

    public static void createCardError(String error) {
        tempBasicError(eventCreateCard, error);
    }

    /**
     * Generic pair for any event name the caller chooses, built the same way as the named helpers.
     */
    public static void createSuccess(String event) {
        tempBasicSuccess(event);
    }

    public static void createError(String event, String error) {
        tempBasicError(event, error);
    }

    /**
     * The quantity is sent as a string parameter, not as a number.
     */
    public static void addToCard(String quantity) {

        Bundle bundle = new Bundle();

        bundle.putString("quantity", quantity);
        App.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_TO_CART, bundle);
    }

    public static void removeFromCard(String quantity) {

        Bundle bundle = new Bundle();
        bundle.putString("quantity", quantity);
        App.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.REMOVE_FROM_CART, bundle);
    }

    public static void purchase(OrderCreateReq order) {

        try {
            Bundle bundle = new Bundle();
            bundle.putString("affiliation", "Android");
            bundle.putString("currency", "RUB");

            // Orders without delivery info are logged without a shipping parameter.
            if (order.getDeliveryInfo() != null) {
                bundle.putDouble("shipping",
                        order.getDeliveryInfo()
                                .getDeliveryPrice());
            }
            bundle.putString("transaction_id", order.getDocumentId());
            bundle.putDouble("value", order.getAmounPaid());

            // The same Bundle is logged under both PURCHASE and ADD_PAYMENT_INFO.
            App.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, bundle);
            App.mFirebaseAnalytics.logEvent(FirebaseAnalytics.Event.ADD_PAYMENT_INFO, bundle);
        } catch (Exception ignored) {
        }
    }

    public static void addAddress(AddressItem address) {
        try {
            String name = "";
            Bundle bundle = new Bundle();

            // Example: a pickup address with shop id 12 gives the pickup label followed by "/12";
            // a delivery address puts "/<address>" between the delivery label and "/<shopId>".
            if (address.isPickup()) {
                name = "самовывоз";
            } else {
                name = "доставка";
            }
            if (!address.isPickup()) {
                name += "/" + address.getAddress();
            }

            name += "/" + address.getShopId();

            bundle.putString("custom_address_name", name);
            App.mFirebaseAnalytics.logEvent(eventAddress, bundle);

        } catch (Exception ignored) {

        }
    }

    private static void tempBasicSuccess(String event) {
        Bundle bundle = new Bundle();

        App.mFirebaseAnalytics.logEvent(event, bundle);
    }

    private static void tempBasicError(String event, String error) {
        Bundle bundle = new Bundle();

        // Example: authSmsError("timeout") logs event custom_auth_sms_error with
        // custom_auth_sms_error_msg = "timeout". It also sets the same key in Crashlytics, so the
        // value goes with later crash reports.
        bundle.putString(event + "_error_msg", error);
        App.mFirebaseAnalytics.logEvent(event + "_error", bundle);
        FirebaseCrashlytics.getInstance().setCustomKey(event + "_error_msg", error);
    }
}
