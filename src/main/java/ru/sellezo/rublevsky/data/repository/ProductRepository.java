/*
 * Keeps the app's shared shopping state in one injected singleton: the in-memory basket mirrored
 * to a local database, the loaded product catalog with its guid map, and cached home-screen lists
 * for banners, top goods, new goods and discounted products. Network calls go through the injected
 * server API on the io scheduler and deliver on the Android main thread, either as returned
 * Singles and Observables or by calling back into the given screen. Top goods, new goods, similar
 * products and filtered lookups resolve server ids against the loaded product list, so the catalog
 * must be set first or those lists come out empty. Basket edits change memory at once, refresh the
 * activity's badge with the total unit count, then write the database without waiting for it.
 * Those badge updates call the activity directly, so setMainActivity must run before any basket
 * edit.
 */
package ru.sellezo.rublevsky.data.repository;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.sellezo.rublevsky.MainActivity;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.api.ServerApi;
import ru.sellezo.rublevsky.db.AppDatabase;
import ru.sellezo.rublevsky.db.dao.SearchHistoryDao;
import ru.sellezo.rublevsky.models.AddResponse;
import ru.sellezo.rublevsky.models.AddToFavorites;
import ru.sellezo.rublevsky.models.Address;
import ru.sellezo.rublevsky.models.Banner;
import ru.sellezo.rublevsky.models.Category;
import ru.sellezo.rublevsky.models.CategoryWithPosition;
import ru.sellezo.rublevsky.models.ClientGood;
import ru.sellezo.rublevsky.models.GetOrder;
import ru.sellezo.rublevsky.models.ItemId;
import ru.sellezo.rublevsky.models.MakeOrder;
import ru.sellezo.rublevsky.models.MakeOrderReply;
import ru.sellezo.rublevsky.models.Product;
import ru.sellezo.rublevsky.models.RepeatOrder;
import ru.sellezo.rublevsky.models.Response;
import ru.sellezo.rublevsky.models.UserId;
import ru.sellezo.rublevsky.models.myList.AddMyListReq;
import ru.sellezo.rublevsky.models.myList.DeleteMyListReq;
import ru.sellezo.rublevsky.models.myList.GetMyListReq;
import ru.sellezo.rublevsky.models.newGoods.NewGoodsListRes;
import ru.sellezo.rublevsky.models.shop.GetGoodsReq;
import ru.sellezo.rublevsky.models.shop.Shop;
import ru.sellezo.rublevsky.models.shop.ShopsRes;
import ru.sellezo.rublevsky.models.similar.ProductSimilarReq;
import ru.sellezo.rublevsky.ui.addressNew.self_pickup_map.SelfPickupFragment;
import ru.sellezo.rublevsky.ui.addressNew.self_pickup_map.ShopSelfPickupDataDialog;
import ru.sellezo.rublevsky.ui.main.MainFragment;
import ru.sellezo.rublevsky.ui.my_addresses.MyAddressesFragment;
import ru.sellezo.rublevsky.ui.product_catalog.ProductCatalogFragment;
import ru.sellezo.rublevsky.ui.shops_map.ShopDataDialog;
import ru.sellezo.rublevsky.ui.splash.SplashFragment;
import ru.sellezo.rublevsky.util.AppConfig;

/**
 * A single instance is shared by every screen through injection. Its fields are plain mutable
 * state with no synchronization; the Rx callbacks that write them are delivered on the main
 * thread.
 */
@Singleton
public class ProductRepository {

    private ServerApi restService;
    private AppDatabase db;
    /**
     * Holds one entry per product guid when filled through addToBasket or plusToBasket, with the
     * quantity kept in each product's own basket count rather than as repeated entries.
     */
    private List<Product> basket;
    private List<Float> favoriteProductsIds = new ArrayList<>();
    private List<Banner> bannerList;
    /**
     * Only setProductList replaces this list, and it rebuilds productsMap at the same time, so the
     * two stay in step as long as callers go through it.
     */
    private List<Product> productList = new ArrayList<>();
    private Map<String, Product> productsMap = new HashMap<>();
    /**
     * An empty list means "not loaded": loadClientGoods treats empty as a cache miss and fetches
     * again.
     */
    private List<Product> topGoodsList = new ArrayList<>();
    /**
     * Keyed by product guid, so an id the server sends twice is stored once; iteration order is
     * the HashMap's, not the server's.
     */
    private Map<String, Product> newGoodsList = new HashMap<>();
    private List<Shop> shops;

    private List<Category> categoryList = new ArrayList<>();
    private List<CategoryWithPosition> chooseCatalogList = new ArrayList<>();
    private List<Response> responseList = new ArrayList<>();

    private float totalPrice = 0;
    private int totalCount = 0;
    private float totalGr = 0;
    private float totalDiscount = 0;
    /**
     * Starts at -1 and keeps that value until a caller sets it.
     */
    private int typeDelivery = -1;
    private String chooseShopDelivery;
    private Address orderAddress;
    private boolean map = false;
    private int selectedBannerPosition;

    /**
     * Fed only by setDiscountProducts and clearMainProduct, both through postValue, which can be
     * called from any thread and delivers to observers on the main thread.
     */
    private MutableLiveData<List<Product>> discountProductsData;

    private Product currentProduct;

    private MainActivity mainActivity;
    private Map<String, Shop> shopMap;
    private int sortCatalog = 0;
    private boolean openCatalogFirst = true;
    private int selectCategoryPosition = 0;

    public int getSelectCategoryPosition() {
        return selectCategoryPosition;
    }

    public void setSelectCategoryPosition(int selectCategoryPosition) {
        this.selectCategoryPosition = selectCategoryPosition;
    }

    /**
     * The basket list and the discount LiveData are created here. The activity is not injected and
     * stays null until setMainActivity is called.
     */
    @Inject
    public ProductRepository(ServerApi restService, AppDatabase db) {
        this.db = db;
        this.restService = restService;
        basket = new ArrayList<>();
        discountProductsData = new MutableLiveData<>();
    }

    // Корзина
    public Product basketContain(String id) {
        // Linear scan by guid. Objects.equals lets a null id match a product with a null guid.
        // Returns the first match or null.
        for (Product item : basket) {
            if (Objects.equals(item.getGuid(), id))
                return item;
        }
        return null;
    }

    public boolean checkBasketContain(String id) {
        // Same scan as basketContain, but it only reports whether a match exists.
        for (Product item : basket) {
            if (Objects.equals(item.getGuid(), id))
                return true;
        }
        return false;
    }

    /**
     * Appends without looking for an existing entry and writes nothing to the database. Calling it
     * twice with the same guid leaves two entries, and the badge total counts both.
     */
    public void addToBasketCache(Product product) {
        basket.add(product);
        // The badge shows units, not entries: entries with counts 2 and 3 give 5.
        int count = 0;
        for (Product item : basket) {
            count += item.getBasketCount();
        }
        mainActivity.setCountBasket(count);
    }

    /**
     * Merges by guid. If the guid is already present, the stored instance gains the passed
     * product's count (2 stored plus 3 passed gives 5) and is updated in the database, and the
     * passed object is dropped. Otherwise the passed instance itself is stored and inserted.
     */
    public int addToBasket(Product product) {
        Product item = basketContain(product.getGuid());
        if (item != null){
            item.setBasketCount(item.getBasketCount() + product.getBasketCount());
            updateBasketDb(item);
        }else {
            basket.add(product);
            addToBasketDb(product);
        }
        int count = 0;
        for (Product item1 : basket) {
            count += item1.getBasketCount();
        }
        mainActivity.setCountBasket(count);
        // Returns the number of distinct entries, not units. Entries with counts 5 and 1 set the
        // badge to 6 but return 2.
        return basket.size();
    }

    /**
     * Like addToBasket, but an existing entry grows by exactly one. A product not yet in the
     * basket is stored with whatever basket count it already carries.
     */
    public int plusToBasket(Product product) {
        Product item = basketContain(product.getGuid());
        if (item != null){
            item.setBasketCount(item.getBasketCount() + 1);
            updateBasketDb(item);
        }else {
            basket.add(product);
            addToBasketDb(product);
        }
        int count = 0;
        for (Product item1 : basket) {
            count += item1.getBasketCount();
        }
        mainActivity.setCountBasket(count);
        return basket.size();
    }

    /**
     * Expects the product to be in the basket, because the found item is used without a null
     * check. A count of 3 drops to 2 and is updated in the database. A count of 1 or less removes
     * the entry from memory and from the database.
     */
    public int minusFromBasket(Product product) {
        Product item = basketContain(product.getGuid());
        if (item.getBasketCount() > 1){
            item.setBasketCount(item.getBasketCount() - 1);
            updateBasketDb(item);
        }else {
            basket.remove(item);
            // The database removal receives the caller's product object, not the stored instance
            // found above.
            removeFromBasketDb(product);
        }
        int count = 0;
        for (Product item1 : basket) {
            count += item1.getBasketCount();
        }
        mainActivity.setCountBasket(count);
        return basket.size();
    }

    /**
     * Removes the whole entry whatever its count. A guid not in the basket changes nothing except
     * re-sending the unchanged badge total.
     */
    public void deleteFromBasket(Product product) {
        Product item = basketContain(product.getGuid());
        if (item != null) {
            basket.remove(item);
            removeFromBasketDb(product);
        }
        int count = 0;
        for (Product item1 : basket) {
            count += item1.getBasketCount();
        }
        mainActivity.setCountBasket(count);
    }

    /**
     * Fire-and-forget insert. subscribeOn moves the DAO call to the io scheduler whatever its
     * position in the chain. Errors are only logged, and the in-memory basket is not rolled back.
     */
    private void addToBasketDb(Product product) {
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                db.basketDao().insert(product);
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        Log.d("ProductRepository", "Basket writeDB Ok");

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.d("ProductRepository", "Basket writeDB onError = " + e.getMessage());
                    }
                });
    }

    /**
     * Persists the product's current fields through the DAO update, with the same io-thread,
     * log-only handling as the insert. Basket edits call it after changing a stored entry's count.
     */
    public void updateBasketDb(Product product) {
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                db.basketDao().update(product);
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        Log.d("ProductRepository", "updateBasketDb Ok");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.d("ProductRepository", "updateBasketDb error = " + e.getMessage());
                    }
                });
    }

    /**
     * Hands out the search history DAO itself; any query on it runs on the caller's thread.
     */
    public SearchHistoryDao getSearchHistoryDao() {
        return db.searchHistoryDao();
    }

    /**
     * Fire-and-forget removal through the DAO. A failure is only logged, and memory is not
     * restored.
     */
    public void removeFromBasketDb(Product product) {
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                db.basketDao().remove(product);
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        Log.d("AuthRepository", "removeFromBasketDb Ok");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.d("AuthRepository", "removeFromBasketDb error = " + e.getMessage());
                    }
                });
    }

    /**
     * The badge is recomputed from the in-memory basket, which this method does not change. Only
     * the DAO's no-argument delete runs afterwards, on the io scheduler.
     */
    public void deleteFromBasketDb() {
        int count = 0;
        for (Product item1 : basket) {
            count += item1.getBasketCount();
        }
        mainActivity.setCountBasket(count);
        Completable.fromAction(new Action() {
            @Override
            public void run() throws Exception {
                db.basketDao().delete();
            }
        })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onComplete() {
                        Log.d("AuthRepository", "deleteFromBasketDb Ok");
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.d("AuthRepository", "deleteFromBasketDb error = " + e.getMessage());
                    }
                });
    }

    // Api
    public void loadBannerList(MainFragment fragment) {
        // Has no cache check, so each call fetches again. On success the list is kept for
        // getBannerList, which returns null until the first success. On failure the screen gets an
        // empty list and any earlier list is kept.
        restService.getBannerList(AppConfig.TOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<Banner>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull List<Banner> banners) {
                        bannerList = banners;
                        fragment.showBanners(bannerList);
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        Log.e("BannerGet", e.toString());
                        fragment.showBanners(new ArrayList<>());
                    }
                });
    }

    public void loadClientGoods(MainFragment fragment) {
        // A non-empty cache is shown without a request. clearMainProduct empties it, which forces
        // the next call to fetch.
        if (topGoodsList != null && !topGoodsList.isEmpty()) {
            fragment.showTopGoods(topGoodsList);
        } else {
            restService.getClientGoods(AppConfig.TOKEN)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<List<ClientGood>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                        }

                        @Override
                        public void onSuccess(@NonNull List<ClientGood> clientGoodList) {
                            // Rebuilt from scratch in server order, so a second response replaces
                            // the first rather than adding to it.
                            topGoodsList = new ArrayList<>();
                            for (ClientGood np : clientGoodList) {
                                try {
                                    // findAny().get() throws when no loaded product has this id.
                                    // The catch logs and skips it, so the result holds only
                                    // products already in productList. With an empty catalog the
                                    // screen gets an empty list.
                                    topGoodsList.add(productList.stream().filter(u -> Objects.equals(u.getGuid(), np.getId())).findAny().get());
                                } catch (Exception ex) {
                                    Log.e("element " + np.getId(), ex.toString());
                                }
                            }
                            fragment.showTopGoods(topGoodsList);
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            Log.e("TopGoodsGet", e.toString());
                            fragment.showTopGoods(new ArrayList<>());
                        }
                    });
        }
    }

    public void loadNewGoods(MainFragment fragment) {
        // Same cache rule as the top goods: non-empty means already loaded, and the values are
        // copied into a new list for the screen.
        if (newGoodsList != null && !newGoodsList.isEmpty()) {
            fragment.showNewGoods(new ArrayList<>(newGoodsList.values()));
        } else {
            restService.getNewGoods()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<NewGoodsListRes>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {
                        }

                        @Override
                        public void onSuccess(@NonNull NewGoodsListRes myListRes) {
                            // The map is replaced before filling, so ids from an earlier response
                            // do not linger.
                            newGoodsList = new HashMap<>();
                            // A null response or an empty id list leaves the map empty. The screen
                            // is then shown an empty list, not an error.
                            if (myListRes != null && myListRes.getGuIdList() != null && !myListRes.getGuIdList().isEmpty()) {

                                for (ClientGood np : myListRes.getGuIdList()) {
                                    try {
                                        // As with the top goods, an id missing from the loaded
                                        // catalog makes get() throw. It is logged and skipped.
                                        Product product = productList.stream().filter(u -> Objects.equals(u.getGuid(), np.getId())).findAny().get();
                                        newGoodsList.put(product.getGuid(), product);
                                    } catch (Exception ex) {
                                        Log.e("element " + np.getId(), ex.toString());
                                    }
                                }
                            }
                            fragment.showNewGoods(new ArrayList<>(newGoodsList.values()));
                        }

                        @Override
                        public void onError(@NonNull Throwable e) {
                            Log.e("NewGoodsGet", e.toString());
                            fragment.showNewGoods(new ArrayList<>());
                        }
                    });
        }

    }

    /**
     * Resets the home-screen caches so the next loadClientGoods and loadNewGoods fetch again.
     * Observers of the discount data see an empty list.
     */
    public void clearMainProduct() {

        newGoodsList.clear();
        topGoodsList.clear();
        discountProductsData.postValue(new ArrayList<>());
    }

    public void clearAllCurrentProduct() {
    }

    public void clearCurrentProduct() {
    }

    /**
     * Loads the shop's catalog, optionally merges the user's saved-list flags, collects the
     * discounted products, and delivers the result. With a null fragment the result becomes the
     * stored catalog. Otherwise it goes only to the matching screen and is not stored here.
     */
    public void getAllGoodsNew(Fragment fragment, String idShop, String guid) {
        // Filled as a side effect inside the stream's peek on the io scheduler, then published
        // from the main-thread success callback. It holds each product whose discount price is
        // above zero.
        List<Product> discountProducts = new ArrayList<>();
        Single<List<Product>> productGet = restService.getAllGoodsNew(new GetGoodsReq(idShop));
        // Caches are cleared before the request, so the home lists and discount data stay empty
        // while loading and after a failure.
        clearMainProduct();
        // With a non-empty guid, the catalog request is zipped with the saved-list request. Both
        // must succeed; an error from either goes to the single error branch.
        if (guid != null && !guid.isEmpty()) {
            Single
                    .zip(
                            productGet,
                            restService.getMyList(new GetMyListReq(idShop, guid)).map(res -> new ArrayList<>(res.getGuIdList())),
                            (response, favorite) -> response
                                    .stream()
                                    .peek(e -> {
                                        // Sets each product's list flag to whether its guid is
                                        // among the returned ids, overwriting any earlier flag.
                                        // For ids [a, c] and products a, b, c the flags become
                                        // true, false, true.
                                        e.setList(favorite.stream().anyMatch(s -> s.equals(e.getGuid())));
                                        if (e.getDiscountPrice() > 0) {
                                            discountProducts.add(e);
                                        }
                                    })
                                    .collect(Collectors.toList()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(
                            response -> {
                                setDiscountProducts(discountProducts);
                                Log.d("ProductRepository", "ProductList Size = " + response.size());
                                // Only the null-fragment path stores the list and rebuilds
                                // productsMap. A screen that receives the list must store it
                                // itself if others need it.
                                if (fragment == null) {
                                    setProductList(response);
                                } else {
                                    // Routes by the text of the fragment's toString, checked in
                                    // this order; the first match wins. A fragment whose text
                                    // contains none of these names gets no callback, though the
                                    // discounts were already published.
                                    if (fragment.toString().contains("MainFragment"))
                                        ((MainFragment) fragment).getAllGoodsSuccess(response);
                                    else if (fragment.toString().contains("ProductCatalogFragment"))
                                        ((ProductCatalogFragment) fragment).getAllGoodsSuccess(response);
                                    else if (fragment.toString().contains("SplashFragment"))
                                        ((SplashFragment) fragment).getAllGoodsSuccess(response);
                                    else if (fragment.toString().contains("MyAddressesFragment"))
                                        ((MyAddressesFragment) fragment).getAllGoodsSuccess(response);
                                    else if (fragment.toString().contains("SelfPickupFragment"))
                                        ((SelfPickupFragment) fragment).getAllGoodsSuccess(response);
                                    else if (fragment.toString().contains("ShopSelfPickupDataDialog"))
                                        ((ShopSelfPickupDataDialog) fragment).getAllGoodsSuccess(response);
                                    else if (fragment.toString().contains("ShopDataDialog"))
                                        ((ShopDataDialog) fragment).getAllGoodsSuccess(response);

                                }
                            },
                            error -> {
                                Log.e("ProductRepository", "error" + error.getMessage());
                                // With no screen, a failure is only logged and the stored catalog
                                // stays as it was.
                                if (fragment == null) {
                                    return;
                                }
                                if (fragment.toString().contains("MainFragment"))
                                    ((MainFragment) fragment).getAllGoodsError(error);
                                else if (fragment.toString().contains("ProductCatalogFragment"))
                                    ((ProductCatalogFragment) fragment).getAllGoodsError(error);
                                else if (fragment.toString().contains("SplashFragment"))
                                    ((SplashFragment) fragment).getAllGoodsError(error);
                                else if (fragment.toString().contains("MyAddressesFragment"))
                                    ((MyAddressesFragment) fragment).getAllGoodsError(error);
                                else if (fragment.toString().contains("SelfPickupFragment"))
                                    ((SelfPickupFragment) fragment).getAllGoodsError(error);
                                else if (fragment.toString().contains("ShopSelfPickupDataDialog"))
                                    ((ShopSelfPickupDataDialog) fragment).getAllGoodsError(error);
                                else if (fragment.toString().contains("ShopDataDialog"))
                                    ((ShopDataDialog) fragment).getAllGoodsError(error);
                            });
        } else {
            // Without a guid there is no saved-list request, so the list flags keep the values the
            // server sent.
            productGet
                    .map(response -> response
                            .stream()
                            .peek(e -> {
                                if (e.getDiscountPrice() > 0) {
                                    discountProducts.add(e);
                                }
                            })
                            .collect(Collectors.toList()))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<List<Product>>() {
                        @Override
                        public void onSubscribe(@NonNull Disposable d) {

                        }

                        @Override
                        public void onSuccess(@NonNull List<Product> productList) {
                            // Discounts are published before the screen callback runs, so a screen
                            // reading the discount data from that callback already gets the new
                            // value.
                            setDiscountProducts(discountProducts);
                            Log.d("ProductRepository", "ProductList Size = " + productList.size());
                            if (fragment == null) {
                                setProductList(productList);
                            } else {
                                if (fragment.toString().contains("MainFragment"))
                                    ((MainFragment) fragment).getAllGoodsSuccess(productList);
                                else if (fragment.toString().contains("ProductCatalogFragment"))
                                    ((ProductCatalogFragment) fragment).getAllGoodsSuccess(productList);
                                else if (fragment.toString().contains("SplashFragment"))
                                    ((SplashFragment) fragment).getAllGoodsSuccess(productList);
                                else if (fragment.toString().contains("MyAddressesFragment"))
                                    ((MyAddressesFragment) fragment).getAllGoodsSuccess(productList);
                                else if (fragment.toString().contains("SelfPickupFragment"))
                                    ((SelfPickupFragment) fragment).getAllGoodsSuccess(productList);
                                else if (fragment.toString().contains("ShopSelfPickupDataDialog"))
                                    ((ShopSelfPickupDataDialog) fragment).getAllGoodsSuccess(productList);
                                else if (fragment.toString().contains("ShopDataDialog"))
                                    ((ShopDataDialog) fragment).getAllGoodsSuccess(productList);
                            }
                        }

                        @Override
                        public void onError(@NonNull Throwable error) {
                            Log.e("ProductRepository", "error" + error.getMessage());
                            if (fragment == null) {
                                return;
                            }
                            if (fragment.toString().contains("MainFragment"))
                                ((MainFragment) fragment).getAllGoodsError(error);
                            else if (fragment.toString().contains("ProductCatalogFragment"))
                                ((ProductCatalogFragment) fragment).getAllGoodsError(error);
                            else if (fragment.toString().contains("SplashFragment"))
                                ((SplashFragment) fragment).getAllGoodsError(error);
                            else if (fragment.toString().contains("MyAddressesFragment"))
                                ((MyAddressesFragment) fragment).getAllGoodsError(error);
                            else if (fragment.toString().contains("SelfPickupFragment"))
                                ((SelfPickupFragment) fragment).getAllGoodsError(error);
                            else if (fragment.toString().contains("ShopSelfPickupDataDialog"))
                                ((ShopSelfPickupDataDialog) fragment).getAllGoodsError(error);
                            else if (fragment.toString().contains("ShopDataDialog"))
                                ((ShopDataDialog) fragment).getAllGoodsError(error);
                        }
                    });
        }

    }

    /**
     * Wraps the single guid in a one-element list for the same request the list overload uses.
     * This overload passes uId through as given.
     */
    public Single<Object> deletedInMyList(String uId, String guid) {
        ArrayList<String> ids = new ArrayList<>();
        ids.add(guid);
        return restService.deleteInMyList(new DeleteMyListReq(uId, ids))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * With no user id, this opens registration with "cancel" set and returns a Single that fails,
     * so subscribers hide their loader.
     */
    public Single<Object> deletedInMyList(String uId, ArrayList<String> guid) {
        if (uId == null || uId.isEmpty()) {
            if (mainActivity != null) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("cancel", true);
                mainActivity.getNavController().navigate(R.id.registrationPhoneFragment, bundle);
            }

            return Single.error(new IllegalStateException("no user"));
        }
        // All ids go in one request, so the whole call succeeds or fails together.
        return restService.deleteInMyList(new DeleteMyListReq(uId, guid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * Flips the local list flag of every loaded product with this guid and makes no server call. A
     * guid not in the catalog changes nothing.
     */
    public void changeInList(String guid) {
        productList.stream().filter(u -> u.getGuid().equals(guid)).forEach(p -> p.setList(!p.isList()));
    }

    /**
     * Same no-user rule as the list delete: navigate to registration and return a Single that
     * fails.
     */
    public Single<Object> addedInMyList(String uId, String guid) {
        if (uId == null || uId.isEmpty()) {
            if (mainActivity != null) {
                Bundle bundle = new Bundle();
                bundle.putBoolean("cancel", true);
                mainActivity.getNavController().navigate(R.id.registrationPhoneFragment, bundle);
            }

            return Single.error(new IllegalStateException("no user"));
        }
        // Adds one guid per request. The response is delivered on the main thread and nothing
        // local is changed here.
        return restService.addInMyList(new AddMyListReq(uId, guid))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The fragment must be non-null, because its toString is read on both outcomes. Only the
     * SplashFragment branch stores the categories here, and those stored categories are what
     * setDiscountProducts sorts by. The other two screens only receive them.
     */
    public void getCategories(Fragment fragment) {
        restService.getCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<Category>>() {
                    @Override
                    public void onSubscribe(@NonNull Disposable d) {

                    }

                    @Override
                    public void onSuccess(@NonNull List<Category> categoryList) {
                        if (fragment.toString().contains("MainFragment"))
                            ((MainFragment) fragment).getCategoriesSuccess(categoryList);
                        else if (fragment.toString().contains("ProductCatalogFragment"))
                            ((ProductCatalogFragment) fragment).getCategoriesSuccess(categoryList);
                        else if (fragment.toString().contains("SplashFragment")) {
                            // The categories are stored before the splash callback runs, so that
                            // callback already sees them through getCategoryList.
                            setCategoryList(categoryList);
                            ((SplashFragment) fragment).getCategoriesSuccess();
                        }

                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        if (fragment.toString().contains("MainFragment"))
                            ((MainFragment) fragment).getCategoriesError(e);
                        else if (fragment.toString().contains("ProductCatalogFragment"))
                            ((ProductCatalogFragment) fragment).getCategoriesError(e);
                        else if (fragment.toString().contains("SplashFragment"))
                            ((SplashFragment) fragment).getCategoriesError(e);

                    }
                });
    }

    /**
     * Adds the token and moves the call to io with delivery on main. Nothing is cached; callers
     * subscribe and handle the result.
     */
    public Single<Object> addToFavorites(AddToFavorites addToFavorites) {
        return restService.addToFavorites(addToFavorites, AppConfig.TOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same wrapper pattern. The order reply goes straight to the subscriber, and the basket is not
     * touched here.
     */
    public Single<MakeOrderReply> addOrder(MakeOrder makeOrder) {
        return restService.addOrder(makeOrder, AppConfig.TOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Object> repeatOrder(RepeatOrder repeatOrder) {
        return restService.repeatOrder(repeatOrder, AppConfig.TOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<List<GetOrder>> getOrders(UserId userId) {
        return restService.getOrders(userId, AppConfig.TOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Object> addResponse(AddResponse addResponse) {
        return restService.addResponse(addResponse, AppConfig.TOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * flatMap turns each emitted list into its individual responses, so subscribers get one item
     * per response and an empty list emits nothing.
     */
    public Observable<Response> getResponses(ItemId itemId) {
        return restService.getResponses(itemId, AppConfig.TOKEN)
                .flatMap(Observable::fromIterable)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The result is not stored. Callers that want the shops kept use setShops and read them back
     * through getLoadedShops.
     */
    public Single<ShopsRes> getShops() {
        return restService.getShops()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The map runs on the io scheduler and keeps products in the stored catalog's order, not the
     * server's. Ids not in the loaded catalog are dropped. For a catalog a, b, c and a reply c, a
     * the result is a, c.
     */
    public Single<List<Product>> getSimilarProducts(String guid) {
        return restService.getSimilarProducts(new ProductSimilarReq(guid))
                .map(response -> getProductList()
                        .stream()
                        .filter(u -> response.stream().anyMatch(res -> res.getId().equals(u.getGuid())))
                        .collect(Collectors.toList()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    // Свойства
    public Product getCurrentProduct() {
        return currentProduct;
    }

    public void setCurrentProduct(Product currentProduct) {
        this.currentProduct = currentProduct;
    }

    /**
     * Returns the live list. Changes made through it skip the badge update and the database.
     */
    public List<Product> getBasket() {
        return basket;
    }

    /**
     * Replaces the in-memory basket only. The badge and the database are left as they are.
     */
    public void setBasket(List<Product> basket) {
        this.basket = basket;
    }


    public boolean isMap() {
        return map;
    }

    public void setMap(boolean map) {
        this.map = map;
    }

    public String getChooseShopDelivery() {
        return chooseShopDelivery;
    }

    public void setChooseShopDelivery(String chooseShopDelivery) {
        this.chooseShopDelivery = chooseShopDelivery;
    }

    public Address getOrderAddress() {
        return orderAddress;
    }

    public void setOrderAddress(Address orderAddress) {
        this.orderAddress = orderAddress;
    }

    public ServerApi getRestService() {
        return restService;
    }

    /**
     * Returns the live list, so caller changes are seen by every lookup that scans it.
     */
    public List<Product> getProductList() {
        return productList;
    }

    /**
     * Keeps the order of the given ids. Unknown ids are logged and skipped, and a repeated id
     * repeats its product.
     */
    public List<Product> getFilteredProductList(String[] stringArrayNP) {
        List<Product> np_list = new ArrayList<>();
        for (String np : stringArrayNP) {
            try {
                Product product = productList.stream().filter(u -> Objects.equals(u.getGuid(), np)).findAny().get();
                np_list.add(product);
            } catch (Exception e) {
                Log.e("element " + np, e.toString());
            }
        }
        return np_list;
    }

    public List<Product> getMyListProduct() {
        // Collects products whose list flag is set, as left by getAllGoodsNew or changeInList, in
        // catalog order.
        return productList.stream().filter(Product::isList).collect(Collectors.toList());
    }

    /**
     * The list is kept by reference and the guid map is rebuilt from it. When guids repeat, the
     * last product wins in the map while the list keeps all of them.
     */
    public void setProductList(List<Product> productList) {
        this.productList = productList;
        this.productsMap.clear();
        for (Product item : productList) {
            productsMap.put(item.getGuid(), item);
        }
    }

    public List<Category> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<Category> categoryList) {
        this.categoryList = categoryList;
    }

    public List<CategoryWithPosition> getChooseCatalogList() {
        return chooseCatalogList;
    }

    public void setChooseCatalogList(List<CategoryWithPosition> chooseCatalogList) {
        this.chooseCatalogList = chooseCatalogList;
    }

    public MainActivity getMainActivity() {
        return mainActivity;
    }

    /**
     * Must be set before any basket edit, because those edits refresh the badge through this
     * activity.
     */
    public void setMainActivity(MainActivity mainActivity) {
        this.mainActivity = mainActivity;
    }

    public float getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(float totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public float getTotalGr() {
        return totalGr;
    }

    public void setTotalGr(float totalGr) {
        this.totalGr = totalGr;
    }

    public float getTotalDiscount() {
        return totalDiscount;
    }

    public void setTotalDiscount(float totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public List<Float> getFavoriteProductsIds() {
        return favoriteProductsIds;
    }

    public void setFavoriteProductsIds(List<Float> favoriteProductsIds) {
        this.favoriteProductsIds = favoriteProductsIds;
    }

    public List<Response> getResponseList() {
        return responseList;
    }

    public void setResponseList(List<Response> responseList) {
        this.responseList = responseList;
    }

    public int getSortCatalog() {
        return sortCatalog;
    }

    public void setSortCatalog(int sortCatalog) {
        this.sortCatalog = sortCatalog;
    }

    public boolean isOpenCatalogFirst() {
        return openCatalogFirst;
    }

    public void setOpenCatalogFirst(boolean openCatalogFirst) {
        this.openCatalogFirst = openCatalogFirst;
    }

    public int getTypeDelivery() {
        return typeDelivery;
    }

    public void setTypeDelivery(int typeDelivery) {
        this.typeDelivery = typeDelivery;
    }

    public Map<String, Shop> getShopMap() {
        return shopMap;
    }

    public void setShopMap(Map<String, Shop> shopMap) {
        this.shopMap = shopMap;
    }

    public List<Banner> getBannerList() {
        return bannerList;
    }

    public List<Product> getTopGoodsList() {
        return topGoodsList;
    }

    /**
     * Returns a fresh copy each call, in HashMap order, so callers can change it without touching
     * the cache.
     */
    public List<Product> getNewGoodsList() {
        return new ArrayList<>(newGoodsList.values());
    }

    /**
     * A plain key lookup on the guid map. Any exception it throws is turned into false.
     */
    public boolean containNewGoods(String guid) {
        try {
            return newGoodsList.containsKey(guid);
        } catch (Exception e) {
            return false;
        }

    }

    public int getSelectedBannerPosition() {
        return selectedBannerPosition;
    }

    public void setSelectedBannerPosition(int selectedBannerPosition) {
        this.selectedBannerPosition = selectedBannerPosition;
    }

    public void setShops(List<Shop> shops) {
        this.shops = shops;
    }

    public List<Shop> getLoadedShops() {
        return shops;
    }

    public MutableLiveData<List<Product>> getDiscountProductsData() {
        return discountProductsData;
    }

    public Map<String, Product> getProductsMap() {
        return productsMap;
    }

    /**
     * Sorts by the stored category order before publishing. If sorting throws, for example when
     * categories were never stored, the list is posted unsorted.
     */
    private void setDiscountProducts(List<Product> discountProducts) {
        try{
            discountProducts = sortProductsByCategory(discountProducts, this.categoryList);
        }catch (Exception e){}
        this.discountProductsData.postValue(discountProducts);
    }

    /**
     * Sorts a copy, so the caller's list is untouched. Collections.sort is stable, so products in
     * the same category keep their order. With categories [A, B] and products in categories B, X,
     * A, the result is X, A, B, because the unknown X gets index -1.
     */
    public static List<Product> sortProductsByCategory(List<Product> products, List<Category> categories) {
        List<Product> sortedList = new ArrayList<>(products);
        Collections.sort(sortedList, new Comparator<Product>() {
            @Override
            public int compare(Product p1, Product p2) {
                int index1 = getCategoryIndex(p1.getCategoryId(), categories);
                int index2 = getCategoryIndex(p2.getCategoryId(), categories);
                return Integer.compare(index1, index2);
            }
        });

        return sortedList;
    }

    /**
     * Returns the position of the first category whose id equals the given one, or -1 when none
     * does. A null categoryId never matches, so it also gets -1 and sorts first.
     */
    private static int getCategoryIndex(String categoryId, List<Category> categories) {
        for (int i = 0; i < categories.size(); i++) {
            if (categories.get(i).getId().equals(categoryId)) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Percent off, truncated toward zero. A price of 200 with a discount price of 150 gives 100 -
     * 75 = 25. A price of 300 with 199 gives 100 - 66.33 = 33.67, which becomes 33.
     */
    public static int getSalesCount(float price, float disc_price) {
        return (int) (100 - ((disc_price * 100) / price));
    }
}
