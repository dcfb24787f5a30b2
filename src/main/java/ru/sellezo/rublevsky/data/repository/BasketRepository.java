/*
 * Keeps one app-wide shopping basket in step across an in-memory map keyed by product guid, a
 * local database table and the server's cart pricing. Startup loads the database rows into the
 * map, then sends the items with a positive count to the server. The server's answer clamps counts
 * to stock and supplies the whole order amount, while local add, remove and count changes adjust a
 * running total estimate in the meantime. Results reach the UI as LiveData values posted from Rx
 * callbacks on the main thread. The same state (document id in prefs, address, bonus, chosen
 * delivery, priced cart) then feeds order creation, while order history, statuses and delivery
 * prices are fetched separately.
 */
package ru.sellezo.rublevsky.data.repository;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.sellezo.rublevsky.App;
import ru.sellezo.rublevsky.R;
import ru.sellezo.rublevsky.api.ServerApi;
import ru.sellezo.rublevsky.data.Prefs;
import ru.sellezo.rublevsky.db.AppDatabase;
import ru.sellezo.rublevsky.models.Product;
import ru.sellezo.rublevsky.models.basket.BasketLocalState;
import ru.sellezo.rublevsky.models.basket.BasketProduct;
import ru.sellezo.rublevsky.models.basket.DeliveryPriceModel;
import ru.sellezo.rublevsky.models.basket.DeliveryPriceReq;
import ru.sellezo.rublevsky.models.basket.ShopingCartInfoReq;
import ru.sellezo.rublevsky.models.basket.ShopingCartInfoRes;
import ru.sellezo.rublevsky.models.basket.ShopingGoodModel;
import ru.sellezo.rublevsky.models.basket.ShopingItemRes;
import ru.sellezo.rublevsky.models.delivery.DeliveryAddress;
import ru.sellezo.rublevsky.models.orderReceipt.OrderReceiptReq;
import ru.sellezo.rublevsky.models.orderReceipt.OrderReceiptRes;
import ru.sellezo.rublevsky.models.orders.OrderCreateReq;
import ru.sellezo.rublevsky.models.orders.OrderCreateRes;
import ru.sellezo.rublevsky.models.orders.OrderHistoryReq;
import ru.sellezo.rublevsky.models.orders.OrderHistoryRes;
import ru.sellezo.rublevsky.models.orders.OrderStatusModel;
import ru.sellezo.rublevsky.models.orders.OrderStoreReq;
import ru.sellezo.rublevsky.models.orders.OrderStoreRes;
import ru.sellezo.rublevsky.models.orders.OrderUpdateReq;
import ru.sellezo.rublevsky.models.reg.CheckCodeRes;
import ru.sellezo.rublevsky.ui.orders.OrdersListener;
import ru.sellezo.rublevsky.util.AnalyticsUtil;

/**
 * Single shared instance, so the map, the LiveData objects and the order settings below are shared
 * by every screen that injects it.
 */
@Singleton
public class BasketRepository {

    private ServerApi restService;
    private Prefs prefs;
    /**
     * Starts as an empty address object. setCurentAddress replaces it, and the cart, order and
     * delivery-price requests all read the delivery flag, coordinates and text from whichever
     * object is current.
     */
    private DeliveryAddress address = new DeliveryAddress();
    private OrderHistoryRes selectedOrder;
    private ShopingCartInfoRes shopingCartInfo;

    private AppDatabase db;

    private OrderCreateReq tempOrderForAnalytics;

    /**
     * In-memory basket keyed by product guid. Server items are looked up by their item id against
     * these same keys.
     */
    private Map<String, BasketProduct> basketNew;

    private MutableLiveData<BasketLocalState> basketLocalStateData;
    private MutableLiveData<ShopingCartInfoRes> shopingCartInfoResData;
    private MutableLiveData<OrderCreateRes> orderCreateResData;
    private MutableLiveData<List<OrderHistoryRes>> ordersHistoryData;
    private MutableLiveData<List<OrderHistoryRes>> ordersActiveData;

    /**
     * Left null by the constructor. initDeliveryPriceData must run before getDeliveryPrice posts
     * to these, and clearDeliveryPriceData sets them back to null.
     */
    private MutableLiveData<List<DeliveryPriceModel>> deliveryPriceData;
    private MutableLiveData<String> deliveryPriceDataError;

    /**
     * Status descriptions keyed by the status id turned into a string; filled by
     * getOrderStatusesServer.
     */
    private Map<String,OrderStatusModel> ordersStatus;

    private int bonusSet;
    private int bonusMax;

    /**
     * Delivery option sent with the order. getOrderCreateReq resets it to null whenever the
     * address is not a delivery.
     */
    private DeliveryPriceModel currentDelivery;

    @Inject
    public BasketRepository(ServerApi restService,  AppDatabase db,
                            Prefs prefs) {
        this.db = db;
        this.restService = restService;
        this.prefs = prefs;

        basketNew = new HashMap<>();

        basketLocalStateData = new MutableLiveData<>();
        shopingCartInfoResData = new MutableLiveData<>();
        orderCreateResData = new MutableLiveData<>();
        ordersHistoryData = new MutableLiveData<>();
        ordersActiveData = new MutableLiveData<>();
        ordersStatus = new HashMap<>();

        bonusSet = 0;

        currentDelivery = null;
    }

    /**
     * Resets the in-memory basket, the saved document id, the posted totals and the bonus. The
     * database rows are removed separately, by clearAllDb.
     */
    public void clearAll() {
        basketNew.clear();
        prefs.saveDocumentId("");
        // This also stores a zero price in prefs, so a later initBasketDb starts from zero.
        updateLocalBasket(new BasketLocalState(0, 0));

        shopingCartInfoResData.postValue(null);
        orderCreateResData.postValue(null);
        bonusSet = 0;
    }

    /**
     * Asks the server to price the current basket. Nothing is sent when no item has a positive
     * count, so an empty or all-zero basket leaves the posted cart info unchanged.
     */
    public void getShopingCartInfoFromServer() {

        ShopingCartInfoReq shopingCartInfoReq = getShopingCartInfoReq();
        if (shopingCartInfoReq.getGoods() != null && shopingCartInfoReq.getGoods().size() > 0) {

            restService.getShopingCartInfo(getShopingCartInfoReq())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<ShopingCartInfoRes>() {
                        @Override public void onSubscribe(Disposable d) {
                        }

                        @Override public void onSuccess(ShopingCartInfoRes shopingCartInfoRes) {

                            // Only answers with an item list are applied. Other answers, and
                            // network errors, leave the previous state in place.
                            if (shopingCartInfoRes != null && shopingCartInfoRes.getItems() != null) {
                                // The returned document id goes into prefs, so the next cart or
                                // order request refers to the same server document.
                                prefs.saveDocumentId(shopingCartInfoRes.getDocumentId());
                                shopingCartInfoResData.postValue(shopingCartInfoRes);
                                updateBasket(shopingCartInfoRes);
                            }
                        }

                        @Override public void onError(Throwable e) {
                            Log.e("getShopingCartInfo", e.toString());
                        }
                    });
        }
    }

    /**
     * Applies the server's stock to each basket item found by item id; items in the answer that
     * are not in the basket are skipped. Example for kg: min 0.5, step 0.25 and count 4 give 1.25
     * kg, and a stock of 1.1 reduces the count to 3 (1.0 kg).
     */
    private void updateBasket(ShopingCartInfoRes shopingCartInfoRes) {
        BasketProduct b;
        for (ShopingItemRes s : shopingCartInfoRes.getItems()) {
            b = basketNew.get(s.getItemId());
            if (b != null) {
                // Out of stock marks the item sold with count 0 and writes the whole row back. The
                // item is then left out of the next cart request and of orders.
                if (s.getItemStockQuantity() <= 0) {
                    b.setSold(true);
                    b.setBasketCount(0);
                    db.basketNewDao().update(b);
                } else {

                    // The stock is compared with the weight for kg items but with the plain count
                    // for other units, because getBasketKgCount returns the count there.
                    float basketProductKg = Float.parseFloat(BasketRepository.getBasketKgCount(b));

                    // в наличии меньше, чем в корзине - уменьшаем количество до доступного
                    if (s.getItemStockQuantity() < basketProductKg) {

                        // For kg the count is the largest number of steps that fits the stock. For
                        // other units the stock is truncated to whole pieces, e.g. 2.7 becomes 2.
                        // The in-memory basket takes the same count, so the next request sends it.
                        b.setBasketCount(b.getUnit().equals("kg") ? getNewBasketCount(b, s.getItemStockQuantity()) : (int) s.getItemStockQuantity());
                        db.basketNewDao().updateBasketCount(b.getGuid(), b.getBasketCount());
                    }
                }
            }
        }

        // The total posted here is the server's whole order amount, which replaces the local
        // estimate.
        updateLocalBasket(new BasketLocalState(
                basketNew.size(),
                shopingCartInfoRes.getOrderAmountWhole()));
    }

    /**
     * Returns the largest count N with min + (N-1)*step <= stock, matching getBasketKgCount.
     * E.g. min 0.5, step 0.25, stock 1.1: 0.5, 0.75 and 1.0 fit and 1.25 does not, so it returns
     * 3. It returns 0 when even the minimum exceeds the stock. Step must be positive whenever the
     * minimum fits, or the loop never ends.
     */
    private int getNewBasketCount(BasketProduct b, float stock) {

        int count=0;

        while ((b.getMinQuantity() + count * b.getStepQuantity()) <= stock) {
            count++;
        }

        return count;
    }

    /**
     * Carts
     **/
    public void initBasketDb() {
        // Loads every saved row on an io thread. On the main thread it rebuilds the map from them,
        // keyed by guid, so when two rows share a guid the last one wins.
        db.basketNewDao()
                .getAll()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<BasketProduct>>() {
                    @Override public void onSubscribe(Disposable d) {

                    }

                    @Override public void onSuccess(List<BasketProduct> BasketProductList) {
                        Log.d("AuthRepository", "getBasketDb Successful");
                        basketNew.clear();
                        if (BasketProductList != null && BasketProductList.size() > 0)
                            for (BasketProduct b : BasketProductList)
                                basketNew.put(b.getGuid(), b);
                        // The server request starts before the local state is posted. Its answer
                        // arrives later and overwrites the count and price posted below.
                        getShopingCartInfoFromServer();
                        if (basketNew.isEmpty()) {
                            // An empty basket must not show a price left over from earlier, so the
                            // saved price is zeroed before it is read back.
                            prefs.saveLastLocalBasketPrice(0);
                        }

                        updateLocalBasket(new BasketLocalState(basketNew.size(), prefs.getLastLocalBasketPrice()));
                    }

                    @Override public void onError(Throwable e) {
                        Log.d("AuthRepository", "getBasketDb Error = " + e.getMessage());
                    }

                });
    }

    /**
     * Analytics is recorded as soon as this is called. The insert runs on an io thread only once
     * the caller subscribes, and completion is delivered on the main thread. The in-memory map is
     * not touched here; addToBasketLocal does that.
     */
    public Completable addToBasketNew(BasketProduct b) {
        AnalyticsUtil.addToCard(b.getGuid());
        return Completable
                .fromAction(() -> {
                    db.basketNewDao().insert(b);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same pattern as addToBasketNew: analytics at call time, database delete by guid on
     * subscribe.
     */
    public Completable removeFromBasketNew(String guid) {
        AnalyticsUtil.removeFromCard(guid);
        return Completable
                .fromAction(() -> {
                    db.basketNewDao()
                            .removeById(guid);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Completable clearAllDb() {

        return Completable
                .fromAction(() -> {
                    db.basketNewDao().clearAll();
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Writes the in-memory count plus or minus one to the database. The map value is read when the
     * action runs, so a change already made by updateBasketLocalCount becomes the base. The guid
     * must be in the map, or requireNonNull throws inside the action and the Completable ends with
     * an error.
     */
    public Completable updateBasketCount(Product product, boolean plus) {

        return Completable
                .fromAction(() -> {
                    if (plus)
                        db.basketNewDao()
                                .updateBasketCount(product.getGuid(), Objects.requireNonNull(basketNew.get(product.getGuid())).getBasketCount() + 1);
                    else
                        db.basketNewDao()
                                .updateBasketCount(product.getGuid(), Objects.requireNonNull(basketNew.get(product.getGuid())).getBasketCount() - 1);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Carts Local
     **/
    public void updateBasketLocalCount(Product product, boolean plus) {
        // Changes the in-memory count by one, but only for an item already in the map with a
        // positive count. The total below is adjusted either way.
        BasketProduct b = basketNew.get(product.getGuid());

        if (b != null && b.getBasketCount() > 0)
            b.setBasketCount(b.getBasketCount() + (plus ? 1 : -1));

        int total = basketNew.size();
        // A positive discount price takes precedence over the regular price.
        float price = product.getDiscountPrice() > 0 ? product.getDiscountPrice() : product.getPrice();

        float step = product.getStepQuantity();

        // The running total moves by price times one step. Example: total 500, price 200 per kg
        // and step 0.25 give 550 on plus and 450 on minus.
        price = getActualTotalPrice(price, plus ? step : -step);


        updateLocalBasket(new BasketLocalState(total, price));

    }

    /**
     * Adds the product with count 1 (its minimum quantity), replacing any entry with the same
     * guid, and raises the estimate by price times the minimum. Example: total 300, price 120 and
     * min 0.5 give 360.
     */
    public void addToBasketLocal(Product product) {
        basketNew.put(product.getGuid(), new BasketProduct(1, product));
        int total = basketNew.size();
        float price = product.getDiscountPrice() > 0 ? product.getDiscountPrice() : product.getPrice();
        float min = product.getMinQuantity();
        price = getActualTotalPrice(price, min);

        // The third argument marks this state as coming from an add; the other local changes use
        // the two-argument form.
        updateLocalBasket(new BasketLocalState(total, price, true));

    }

    /**
     * Drops the item and lowers the estimate by price times the minimum quantity only, whatever
     * its count was. The later server answer replaces this estimate.
     */
    public void removeFromBasketLocal(Product product) {
        basketNew.remove(product.getGuid());
        int total = basketNew.size();
        float price = product.getDiscountPrice() > 0 ? product.getDiscountPrice() : product.getPrice();
        float min = product.getMinQuantity();
        price = getActualTotalPrice(price, -min);

        updateLocalBasket(new BasketLocalState(total, price));
    }

    /**
     * Every posted state also saves its total to prefs, and initBasketDb shows that total on the
     * next start before the server replies.
     */
    private void updateLocalBasket(BasketLocalState basketLocalState) {
        prefs.saveLastLocalBasketPrice(basketLocalState.getBasketPriceTotal());
        basketLocalStateData.postValue(basketLocalState);
    }

    /**
     * Returns the current posted total plus price times item, clamped at zero. It returns 0 when
     * the map is empty, and also when nothing has been posted yet, because getValue then returns
     * null and the resulting exception is caught.
     */
    private float getActualTotalPrice(float price, float item) {

        try {
            if (basketNew.size() == 0) {
                return 0;
            } else {
                return Math.max((basketLocalStateData.getValue().getBasketPriceTotal() + price * item), 0);
            }
        } catch (Exception v) {
            return 0;
        }
    }

    /**
     * Builds the pricing request from the items with a positive count, each with the quantity
     * getBasketKgCount computes. It adds the user, card, shop and document ids from prefs and the
     * delivery flag of the current address.
     */
    private ShopingCartInfoReq getShopingCartInfoReq() {
        List<ShopingGoodModel> goods = new ArrayList<>();
        for (BasketProduct b : basketNew.values())
            if (b.getBasketCount() > 0) {
                goods.add(new ShopingGoodModel(b.getGuid(), Float.parseFloat(getBasketKgCount(b)), 1));
            }

        return new ShopingCartInfoReq(prefs.getUserId(), prefs.getUserCard(), prefs.getFavoriteShopId(), prefs.getDocumentId(), goods, address.isDelivery());
    }

    /**
     * Order Create Req
     **/
    public void createStoreOrder() {

        // Without a priced cart there is no order amount to send, so a failed result is posted at
        // once.
        if (shopingCartInfoResData.getValue() == null) {
            orderCreateResData.postValue(new OrderCreateRes(false));
            return;
        }
        OrderCreateReq orderCreateReq = getOrderCreateReq();
        // With no unsold items no request is made and nothing is posted.
        if (orderCreateReq.getGoods() != null && !orderCreateReq.getGoods().isEmpty()) {
            Log.d("DELIVERY_PAY_LOG", "createStoreOrder start");
            restService.createStoreOrder(orderCreateReq)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<OrderCreateRes>() {
                        @Override public void onSubscribe(Disposable d) {

                        }

                        @Override public void onSuccess(OrderCreateRes orderCreateRes) {
                            Log.d("DELIVERY_PAY_LOG", "createStoreOrder onSuccess");
                            // An error text with this marker triggers a fresh delivery price
                            // request. The result is still posted, so the UI sees the error.
                            if (orderCreateRes.getError() != null && orderCreateRes.getError().contains("устарел")) {
                                getDeliveryPrice(); // перезапрашиваем цену доставки, т.к. она устарела
                            }
                            orderCreateResData.postValue(orderCreateRes);
                            // The request is kept only after a successful reply, for
                            // getTempOrderForAnalytics.
                            tempOrderForAnalytics = orderCreateReq;
                        }

                        @Override public void onError(Throwable e) {
                            Log.d("DELIVERY_PAY_LOG", "createStoreOrder onError");
                            orderCreateResData.postValue(new OrderCreateRes(false));
                        }
                    });
        }
    }


    /**
     * Sends a status change and tells the listener whether the server accepted it, together with
     * the status that was requested. A network error reports false.
     */
    public void updateStoreOrder(OrdersListener listener, OrderUpdateReq orderUpdateReq) {
        restService.updateStoreOrder(orderUpdateReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<CheckCodeRes>() {
                    @Override public void onSubscribe(Disposable d) {

                    }

                    @Override public void onSuccess(CheckCodeRes orderStatus) {
                        Log.e("updateStoreOrder", "q");
                        listener.updateOrder(orderStatus.isResult(), orderUpdateReq.getOrderStatus());
                    }

                    @Override public void onError(Throwable e) {
                        Log.e("updateStoreOrder", e.toString());
                        listener.updateOrder(false, orderUpdateReq.getOrderStatus());
                    }
                });
    }

    /**
     * Unlike the pricing request, this takes every item not marked sold, whatever its count. It
     * uses the amount from the last priced cart, so createStoreOrder must have checked that this
     * cart exists.
     */
    private OrderCreateReq getOrderCreateReq() {
        List<ShopingGoodModel> goods = new ArrayList<>();
        for (BasketProduct b : basketNew.values())
            if (!b.isSold()) {
                goods.add(new ShopingGoodModel(b.getGuid(), Float.parseFloat(getBasketKgCount(b)), 1));
            }

        // For pickup the chosen delivery option is cleared in the field itself, so it stays
        // cleared for later orders until it is set again.
        if (!address.isDelivery())
            currentDelivery = null;

        return new OrderCreateReq(
                prefs.getDocumentId(),
                prefs.getUserId(),
                prefs.getUserCard(),
                prefs.getFavoriteShopId(),
                goods,
                address.getCurentAddress(),
                address.isDelivery(),
                "1686318137976",
                "0",
                bonusSet,
                shopingCartInfoResData.getValue().getOrderAmount(),
                address.getComment(),
                true,
                address.getLat(),
                address.getLon(),
                currentDelivery,
                address.getPorch(),
                address.getFloor(),
                address.getFlat(),
                address.getCode()
        );
    }

    /**
     * Order History Req
     **/
    public void getOrdersHistory() {
        // The false flag asks for the full history; getActiveOrders passes true for active orders
        // only.
        restService.getOrdersHistory(new OrderHistoryReq(prefs.getUserCard(), prefs.getUserId(), false))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<List<OrderHistoryRes>>() {
                    @Override public void onSubscribe(Disposable d) {

                    }

                    @Override public void onSuccess(List<OrderHistoryRes> orderHistoryResList) {
                        // The server list is reversed in place before posting, so observers get it
                        // in the opposite of the server's order.
                        Collections.reverse(orderHistoryResList);
                        ordersHistoryData.postValue(orderHistoryResList);
                    }

                    @Override public void onError(Throwable e) {
                        Log.e("createStoreOrder", e.toString());
                    }
                });
    }

    public void getActiveOrders() {

        // With neither a card nor a user id saved, null is posted and no request is made.
        if (prefs.getUserCard().isEmpty() && prefs.getUserId().isEmpty()) {
            ordersActiveData.postValue(null);
        } else {
            restService.getOrdersHistory(new OrderHistoryReq(prefs.getUserCard(), prefs.getUserId(), true))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<List<OrderHistoryRes>>() {
                        @Override public void onSubscribe(Disposable d) {

                        }

                        @Override public void onSuccess(List<OrderHistoryRes> orderHistoryResList) {
                            Collections.reverse(orderHistoryResList);
                            ordersActiveData.postValue(orderHistoryResList);
                        }

                        @Override public void onError(Throwable e) {
                            Log.e("createStoreOrder", e.toString());
                            // Errors also post null, the same value as the no-user case above.
                            ordersActiveData.postValue(null);
                        }
                    });
        }
    }

    public void getOrderStatusesServer() {


            // Adds each status to the map. A repeated id replaces the earlier entry, and entries
            // are never removed, so statuses from earlier calls stay.
            restService.getOrderStatuses()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new SingleObserver<List<OrderStatusModel>>() {
                        @Override public void onSubscribe(Disposable d) {

                        }

                        @Override public void onSuccess(List<OrderStatusModel> orderHistoryResList) {
                            for (OrderStatusModel orderStatusModel : orderHistoryResList) {
                                ordersStatus.put(String.valueOf(orderStatusModel.getId()), orderStatusModel);
                            }
                        }

                        @Override public void onError(Throwable e) {
                            Log.e("createStoreOrder", e.toString());

                        }
                    });

    }

    /**
     * Returns a Single for the caller to subscribe to. The request runs on io and the result
     * arrives on the main thread.
     */
    public Single<OrderStoreRes> getStoreOrder(String id) {
        return restService.getStoreOrder(new OrderStoreReq(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Same pattern as getStoreOrder, fetching the receipt by order id.
     */
    public Single<OrderReceiptRes> getOrderReceipt(String id) {
        return restService.getOrderReceipt(new OrderReceiptReq(id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Requires initDeliveryPriceData first. A network error posts null to the list.
     */
    public void getDeliveryPrice() {

        restService.getDeliveryPrice(getDeliveryPriceReq())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SingleObserver<Object>() {
                    @Override public void onSubscribe(Disposable d) {
                    }

                    @Override public void onSuccess(Object orderHistoryResList) {

                        // ответ - либо список вариантов доставки, либо объект с ошибкой
                        try {
                            Gson gson = new Gson();
                            Type listType = new TypeToken<List<DeliveryPriceModel>>() {
                            }.getType();

                            // The body arrives untyped, so it is turned back into JSON and parsed
                            // as a list of options. An object body fails this parse and falls
                            // through to the error branch.
                            List<DeliveryPriceModel> yourList = gson.fromJson(gson.toJson(orderHistoryResList), listType);

                            deliveryPriceData.postValue(yourList);
                        } catch (Exception e) {
                            try {

                                Log.e("getDeliveryPrice", String.valueOf(e.getMessage()));
                                Gson gson = new Gson();
                                // The second attempt reads the body as a single model and posts
                                // only its error text. If that parse also fails, nothing is
                                // posted.
                                DeliveryPriceModel yourResponce = gson.fromJson(gson.toJson(orderHistoryResList), DeliveryPriceModel.class);
                                deliveryPriceDataError.postValue(yourResponce.getError());
                            } catch (Exception f) {
                                Log.e("getDeliveryPrice", String.valueOf(f.getMessage()));
                            }
                        }
                    }

                    @Override public void onError(Throwable e) {
                        Log.e("getDeliveryPrice", e.toString());
                        deliveryPriceData.postValue(null);
                    }
                });
    }

    /**
     * Uses the favourite shop, the current address text and coordinates, and the user id.
     */
    private DeliveryPriceReq getDeliveryPriceReq() {
        return new DeliveryPriceReq(
                prefs.getFavoriteShopId(),
                address.getCurentAddress(),
                address.getLat(),
                address.getLon(),
                prefs.getUserId()
        );

    }

    /**
     * Services
     */
    public static boolean checkStockAdd(int basketProductCount, Product product) {
        // Tells whether one more step fits the stock. For kg, the weight after adding is min +
        // count*step, one step more than getBasketKgCount gives for this count: min 0.5, step 0.25
        // and count 2 need a stock of 1.0. For other units the stock is truncated, so a stock of
        // 2.9 allows going from 1 to 2 but not from 2 to 3.
        boolean res = false;

        if (product.getUnit().equals("kg")) {
            float totalBasketWeight = product.getMinQuantity() + (basketProductCount * product.getStepQuantity());
            res = product.getStockCount() >= totalBasketWeight;
        } else {
            res = (int) product.getStockCount() >= (basketProductCount + 1);
        }


        return res;
    }

    /**
     * Formats the quantity with formatMoney and adds a unit label when the unit matches the piece,
     * package or kg resource value, ignoring case. Any other unit gives the bare number. Needs the
     * application context.
     */
    public static String getFormatBasketCount(BasketProduct basketProduct) {
        String unit = "";

        String basketKgCount = getBasketKgCount(basketProduct);
        String formatMoney = formatMoney(Float.parseFloat(basketKgCount));


        unit = basketProduct.getUnit();

        if (basketProduct.getUnit().equalsIgnoreCase(App.getAppContext().getString(R.string.product_unit_pc_val))) {
            formatMoney = App.getAppContext().getString(R.string.order_product_unit_pc, formatMoney);
        } else if (unit.equalsIgnoreCase(App.getAppContext().getString(R.string.product_unit_pkg_val))) {
            formatMoney = App.getAppContext().getString(R.string.order_product_unit_pkg, formatMoney);
        } else if (unit.equalsIgnoreCase(App.getAppContext().getString(R.string.product_unit_kg_val))) {
            formatMoney = App.getAppContext().getString(R.string.order_product_unit_kg, formatMoney);
        }

        return formatMoney;
    }

    /**
     * For kg the quantity is min + (count - 1) * step with two decimals: min 0.5, step 0.25 and
     * count 3 give "1.00". Other units return the count itself, e.g. "3".
     */
    public static String getBasketKgCount(BasketProduct basketProduct) {

        DecimalFormat mDecimalFormat = new DecimalFormat("0.00");

        float res = 0;

        if (basketProduct.getUnit().equals("kg")) {
            res = basketProduct.getMinQuantity() + (basketProduct.getBasketCount() - 1) * basketProduct.getStepQuantity();
            // DecimalFormat follows the default locale, which may use a comma. The comma is turned
            // into a dot so that Float.parseFloat in the callers can read the result.
            return mDecimalFormat.format(res).replace(",", ".");
        } else {
            return String.valueOf(basketProduct.getBasketCount()).replace(",", ".");
        }
    }

    /**
     * Rounds to hundredths to choose the style. In a locale with dot decimals and comma grouping,
     * 12.0 gives "12", 12.5 gives "12.50" and 1234 gives "1,234". Whole values are formatted from
     * the integer division of the rounded hundredths.
     */
    public static String formatMoney(float n) {

        long p = Math.round(n * 100);
        if (p % 100 == 0) {
            DecimalFormat format = new DecimalFormat("#,##0");
            return format.format(p / 100);
        } else {
            DecimalFormat format = new DecimalFormat("#,##0.00");
            return format.format(n);
        }
    }

    public ServerApi getRestService() {
        return restService;
    }

    public ShopingCartInfoRes getShopingCartInfo() {
        return shopingCartInfo;
    }

    /**
     * Returns the map itself, so changes made through it change the basket the repository sends.
     */
    public Map<String, BasketProduct> getBasketNew() {
        return basketNew;
    }

    public MutableLiveData<BasketLocalState> getBasketLocalStateData() {
        return basketLocalStateData;
    }

    public MutableLiveData<ShopingCartInfoRes> getShopingCartInfoResData() {
        return shopingCartInfoResData;
    }

    public Prefs getPrefs() {
        return prefs;
    }

    /**
     * The stored whole number is returned widened to float.
     */
    public float getBonusSet() {
        return bonusSet;
    }

    /**
     * Sent as the bonus amount with the next order; clearAll sets it back to 0.
     */
    public void setBonusSet(int bonusSet) {
        this.bonusSet = bonusSet;
    }

    public float getBonusMax() {
        return bonusMax;
    }

    public void setBonusMax(int bonusMax) {
        this.bonusMax = bonusMax;
    }

    public MutableLiveData<OrderCreateRes> getOrderCreateResData() {
        return orderCreateResData;
    }

    public MutableLiveData<List<OrderHistoryRes>> getOrdersHistoryData() {
        return ordersHistoryData;
    }

    public Map<String, OrderStatusModel> getOrdersStatus() {
        return ordersStatus;
    }

    public OrderHistoryRes getSelectedOrder() {
        return selectedOrder;
    }

    public void setSelectedOrder(OrderHistoryRes selectedOrder) {
        this.selectedOrder = selectedOrder;
    }

    /**
     * Replaces the address object as a whole, and later requests read from the new one.
     */
    public void setCurentAddress(DeliveryAddress address) {
        this.address = address;
    }

    public String getCurentAddress() {
        return address.getCurentAddress();
    }

    public MutableLiveData<List<OrderHistoryRes>> getOrdersActiveData() {
        return ordersActiveData;
    }

    public MutableLiveData<List<DeliveryPriceModel>> getDeliveryPriceData() {
        return deliveryPriceData;
    }

    public MutableLiveData<String> getDeliveryPriceDataError() {
        return deliveryPriceDataError;
    }

    /**
     * Creates fresh LiveData objects, so observers attached to the earlier ones get no further
     * values. Callers must observe after this call.
     */
    public void initDeliveryPriceData() {
        deliveryPriceData = new MutableLiveData<>();
        deliveryPriceDataError = new MutableLiveData<>();
    }

    /**
     * After this, getDeliveryPrice must not run until initDeliveryPriceData has been called again.
     */
    public void clearDeliveryPriceData() {
        deliveryPriceData = null;
        deliveryPriceDataError = null;
    }

    public DeliveryPriceModel getCurrentDelivery() {
        return currentDelivery;
    }

    public void setCurrentDelivery(DeliveryPriceModel currentDelivery) {
        this.currentDelivery = currentDelivery;
    }

    /**
     * Holds the last request that got a successful reply from createStoreOrder, or null before
     * any.
     */
    public OrderCreateReq getTempOrderForAnalytics() {
        return tempOrderForAnalytics;
    }

    public boolean isDelivery() {
        return address.isDelivery();
    }
}
