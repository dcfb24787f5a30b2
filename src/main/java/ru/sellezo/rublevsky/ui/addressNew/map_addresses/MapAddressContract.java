/*
 * Declares the callbacks through which MapAddressPresenter hands shop-check and geocoder results
 * back to the screen.
 */
package ru.sellezo.rublevsky.ui.addressNew.map_addresses;

import android.location.Address;

import ru.sellezo.rublevsky.models.address.CheckShopRes;

public interface MapAddressContract {
    void successCheckShopRes(final CheckShopRes checkShopRes, final String lat, final String lon);

    void getAddressFromGeoCoder(Address address);
}
