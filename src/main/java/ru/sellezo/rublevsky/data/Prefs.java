/*
 * Stores the user's session and app settings in the default SharedPreferences under fixed string
 * keys. Each save runs its own edit().apply(), so writes are queued to disk asynchronously and a
 * pair of saves lands as two separate edits. Each getter returns a fixed default when its key is
 * absent. deleteUser must name the same key strings as the save methods in order to clear them.
 */
package ru.sellezo.rublevsky.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import ru.sellezo.rublevsky.util.AppConstants;

public class Prefs {

    private final SharedPreferences sp;


    public Prefs(Context context) {
        // Uses the app-wide default preferences file, so every Prefs instance built from any
        // Context reads and writes the same keys.
        sp = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public SharedPreferences getSp() {
        return sp;
    }

    /**
     * Clears the user id, card, phone, and favorite shop with its type. Other keys survive, such
     * as the selected address, the card-created flag, the skip-registration flag, the document id
     * and the dev-mode flags. The dev-mode keys share the shop.favorite prefix but are separate
     * keys, so they are untouched.
     */
    public void deleteUser() {
        sp.edit().remove("ru.sellezo.rublevsky.user.id").apply();
        sp.edit().remove("ru.sellezo.rublevsky.user.card").apply();
        sp.edit().remove("ru.sellezo.rublevsky.user.phone").apply();
        sp.edit().remove("ru.sellezo.rublevsky.shop.favorite").apply();
        sp.edit().remove("ru.sellezo.rublevsky.shop.favorite.type").apply();
    }

    //---------------------------------------
    // адрес магазина
    //---------------------------------------
    public void saveFavoriteShopId(String id, int type) {
        // Id and type are saved together here and cleared together by deleteUser; they are read
        // back through getFavoriteShopId and getChosenShop.
        sp.edit().putString("ru.sellezo.rublevsky.shop.favorite", id).apply();
        sp.edit().putInt("ru.sellezo.rublevsky.shop.favorite.type", type).apply();
    }

    public String getFavoriteShopId() {
        return sp.getString("ru.sellezo.rublevsky.shop.favorite", "");
    }

    /**
     * Returns AppConstants.SHOP_TYPE_AUTO until a favorite shop type has been saved, and again
     * after deleteUser.
     */
    public int getChosenShop() { return  sp.getInt("ru.sellezo.rublevsky.shop.favorite.type", AppConstants.SHOP_TYPE_AUTO); }

    //---------------------------------------
    // id выбранного адреса доставки
    //---------------------------------------
    public void saveSelectedAddressId(String id) {
        sp.edit().putString("ru.sellezo.rublevsky.selected.address", id).apply();
    }

    public String getSelectedAddressId() {
        return sp.getString("ru.sellezo.rublevsky.selected.address", "");
    }

    //---------------------------------------
    // user ID
    //---------------------------------------
    public void saveUserId(String userId) {
        // A non-empty id also clears the skip-registration flag; a null or empty id is stored as
        // given and leaves that flag unchanged.
        if(userId != null && !userId.isEmpty()) saveSkipReg(false);
        sp.edit().putString("ru.sellezo.rublevsky.user.id", userId).apply();
    }

    public String getUserId() {
        return sp.getString("ru.sellezo.rublevsky.user.id", "");
    }

    public void savePhoneNumber(String phone) {
        sp.edit().putString("ru.sellezo.rublevsky.user.phone", phone).apply();
    }

    public String getPhoneNumber() {
        return sp.getString("ru.sellezo.rublevsky.user.phone", "");
    }

    public String getUserCard() { return sp.getString("ru.sellezo.rublevsky.user.card", ""); }

    public void saveUserCard(String userCard) { sp.edit().putString("ru.sellezo.rublevsky.user.card", userCard).apply(); }

    public void saveCardCreated(boolean flag) { sp.edit().putBoolean("ru.sellezo.rublevsky.user.card.first", flag).apply(); }
    public boolean getCardCreated() { return sp.getBoolean("ru.sellezo.rublevsky.user.card.first", false); }

    //---------------------------------------
    // dev mode
    //---------------------------------------
    public void saveDevMode(boolean flag) {
        sp.edit().putBoolean("ru.sellezo.rublevsky.shop.favorite.dev_mode", flag).apply();
    }

    public boolean showDevMode() {
        // Dev mode, the dev-mode banner, the first-favor prompt and about-version all default to
        // true, so they report shown until they are saved as false.
        return sp.getBoolean("ru.sellezo.rublevsky.shop.favorite.dev_mode", true);
    }

    public void saveDevModeBanner(boolean devMode) {
        sp.edit().putBoolean("ru.sellezo.rublevsky.shop.favorite.dev_mode_banner", devMode).apply();
    }

    public boolean showDevModeBanner() {
        return sp.getBoolean("ru.sellezo.rublevsky.shop.favorite.dev_mode_banner", true);
    }


    public String getDocumentId() {
        return sp.getString("ru.sellezo.rublevsky.document_id", "");
    }
    public void saveDocumentId(String documentId) {
        sp.edit().putString("ru.sellezo.rublevsky.document_id", documentId).apply();
    }

    public void saveFirstFavor(boolean flag) {
        sp.edit().putBoolean("ru.sellezo.rublevsky.favor_2", flag).apply();
    }

    public boolean showFirstFavor() {
        return sp.getBoolean("ru.sellezo.rublevsky.favor_2", true);
    }

    public void saveSkipReg(boolean flag) {
        sp.edit().putBoolean("ru.sellezo.rublevsky.skip_reg", flag).apply();
    }

    public boolean isSkipReg() {
        // Defaults to false; it is set only through saveSkipReg, and saveUserId resets it to false
        // when given a real id.
        return sp.getBoolean("ru.sellezo.rublevsky.skip_reg", false);
    }

    public void saveLastLocalBasketPrice(float price) {
        sp.edit().putFloat("ru.sellezo.rublevsky.basket_price", price).apply();
    }
    public float getLastLocalBasketPrice() {
        // Returns 0f until a basket price has been saved; deleteUser does not clear it.
        return sp.getFloat("ru.sellezo.rublevsky.basket_price", 0f);
    }


    public void saveAboutVersion(boolean flag) {
        sp.edit().putBoolean("ru.sellezo.rublevsky.shop.favorite.about_version", flag).apply();
    }
    public boolean showAboutVersion() {
        return sp.getBoolean("ru.sellezo.rublevsky.shop.favorite.about_version", true);
    }

    public void saveBanner(String status) {
        sp.edit().putString("ru.sellezo.rublevsky.banner", status).apply();
    }
    public String showBanner() {
        return sp.getString("ru.sellezo.rublevsky.banner", "");
    }

}
