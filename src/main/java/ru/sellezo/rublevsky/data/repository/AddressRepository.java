/*
 * Serves the app's delivery addresses from the local database and checks shop delivery on the
 * server. Every database write and the server check run on the io scheduler and deliver on the
 * Android main thread. Each Completable runs its DAO call only once subscribed. initAddressDb
 * loads all rows into an in-memory list that getItems exposes, and the favorite shop and selected
 * address ids pass straight through to Prefs.
 */
package ru.sellezo.rublevsky.data.repository;

import android.util.Log;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.sellezo.rublevsky.api.ServerApi;
import ru.sellezo.rublevsky.data.Prefs;
import ru.sellezo.rublevsky.db.AppDatabase;
import ru.sellezo.rublevsky.models.AddressItem;
import ru.sellezo.rublevsky.models.address.CheckShopReq;
import ru.sellezo.rublevsky.models.address.CheckShopRes;
import ru.sellezo.rublevsky.util.AnalyticsUtil;

@Singleton
public class AddressRepository {

    private AppDatabase db;
    private ServerApi restService;
    private Prefs prefs;
    /**
     * Starts as an empty list and is replaced, not filled, when initAddressDb succeeds; getItems
     * hands out this same reference.
     */
    private List<AddressItem> items;

    @Inject
    public AddressRepository(AppDatabase db, ServerApi restService, Prefs prefs) {
        this.db = db;
        this.restService = restService;
        this.prefs = prefs;
        this.items = new ArrayList<>();
    }

    public Single<CheckShopRes> checkShop(List<String> shopIds, String lat, String lon) {
        // The request takes lat, lon, then the shop ids, which differs from the order of this
        // method's own parameters.
        CheckShopReq request = new CheckShopReq(lat, lon, shopIds);
        return restService
                .checkShopDelivery(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Fire-and-forget load: it returns before the query finishes, so items keeps its previous
     * value until onSuccess runs on the main thread. On error the list is left unchanged and only
     * a log line is written.
     */
    public void initAddressDb() {
        db
                .addressesDao()
                .getAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<AddressItem>>() {
                    @Override public void onSubscribe(Disposable d) {}
                    @Override public void onSuccess(List<AddressItem> addressItems) { items = addressItems;}
                    @Override public void onError(Throwable e) { Log.e("AddressRepository", "initAddressDb Error = " + e.getMessage()); }
                });

    }

    public Completable addAddressToDb(AddressItem addressItem) {
        // Analytics is recorded as soon as this method is called, even if the returned Completable
        // is never subscribed or the insert fails.
        AnalyticsUtil.addAddress(addressItem);
        return Completable.fromAction(() -> db.addressesDao().insert(addressItem))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Completable removeFromId(String id) {
    return Completable.fromAction(() -> db.addressesDao().removeFromId(id))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());
    }

    public Completable updateAddress(AddressItem addressItem) {
        return Completable.fromAction(() -> db.addressesDao().update(addressItem))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Completable deleteAll() {
        return Completable.fromAction(() -> db.addressesDao().clearAll())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public void saveFavoriteShopId(String id, int type) { prefs.saveFavoriteShopId(id, type); }

    public String getFavShop() { return prefs.getFavoriteShopId(); }

    public void saveSelectedAddressId(String id) { prefs.saveSelectedAddressId(id); }

    public String getSelectedAddressId() { return prefs.getSelectedAddressId(); }

    public String getUserId() {
        return prefs.getUserId();
    }

    public Prefs getPrefs() {
        return prefs;
    }

    public AppDatabase getDb() {
        return db;
    }

    /**
     * Replacing db or prefs affects later calls only; restService has no setter and stays as
     * injected.
     */
    public void setDb(AppDatabase db) {
        this.db = db;
    }

    public void setPrefs(Prefs prefs) {
        this.prefs = prefs;
    }

    public List<AddressItem> getItems() {
        return items;
    }

    public void setItems(List<AddressItem> items) {
        this.items = items;
    }
}
