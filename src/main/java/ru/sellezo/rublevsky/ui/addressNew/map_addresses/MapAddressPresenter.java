/*
 * Connects the address repository and the Android geocoder to the map screen. Each request runs as
 * an RxJava Single, and success is reported through the MapAddressContract passed to the
 * constructor. Failures are only logged. checkShop forwards the shop check and returns the result
 * with the same coordinate strings. getAddressFromGeoCoder wraps getAddress, runs the blocking
 * Geocoder lookup on the io scheduler and delivers the first match on the main thread.
 */
package ru.sellezo.rublevsky.ui.addressNew.map_addresses;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.util.Log;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Locale;

import ru.sellezo.rublevsky.data.repository.AddressRepository;
import ru.sellezo.rublevsky.models.address.CheckShopRes;

public class MapAddressPresenter {

    public AddressRepository repository;
    private MapAddressContract contract;

    public MapAddressPresenter(AddressRepository repository, MapAddressContract contract) {
        this.repository = repository;
        this.contract = contract;
    }

    /**
     * No schedulers are chosen here, so the callback runs on whatever thread the repository's
     * Single uses. lat and lon are captured and passed back unchanged with the result.
     */
    public void checkShop(List<String> shopIds, final String lat, final String lon) {
        repository.checkShop(shopIds, lat, lon)
                .subscribe(new SingleObserver<CheckShopRes>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(CheckShopRes checkShopRes) {
                        contract.successCheckShopRes(checkShopRes, lat, lon);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the contract is not called, so the screen keeps its previous
                        // button state.
                        Log.e("checkShop", e.toString());
                    }
                });
    }

    public void getAddressFromGeoCoder(double latitude, double longitude, Context context) {
        // Geocoding blocks on I/O, so the lookup runs on the io pool. The result is switched to
        // the main thread before the contract touches views.
        getAddress(latitude, longitude, context)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new SingleObserver<Address>() {
                            @Override
                            public void onSubscribe(Disposable d) {
                            }

                            @Override
                            public void onSuccess(Address address) {
                                contract.getAddressFromGeoCoder(address);
                            }

                            @Override
                            public void onError(Throwable e) {
                                // Reached on a geocoder I/O failure and also when getAddress finds
                                // no match.
                                Log.e("Location Info", "Cannot get Address!", e);
                            }
                        });
    }

    public Single<Address> getAddress(double latitude, double longitude, Context context) {
        return Single.fromCallable(() -> {
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            // Asks for at most one result, and only the first is used.
            List<Address> addresses = geocoder.getFromLocation(latitude, longitude, 1);
            if (addresses != null && !addresses.isEmpty()) {
                return addresses.get(0);
            }
            // With no match the callable yields null, which RxJava 2's fromCallable turns into an
            // error, so the subscriber gets onError rather than onSuccess.
            return null;
        });
    }
}
