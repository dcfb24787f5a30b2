/*
 * Declares the Retrofit contract between the app and its backend. Each method maps one HTTP GET or
 * POST to a path and sends its argument as the converted request body. It returns an RxJava Single
 * or Observable that emits the decoded reply or an error. Calls tied to a signed-in session pass
 * the token in the Auth-Token header, while the rest carry their identifiers inside the request
 * object. Several paths are shared by more than one method, so on those routes the server can only
 * tell the calls apart by the body it receives.
 */
package ru.sellezo.rublevsky.api;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;

import ru.sellezo.rublevsky.models.AddResponse;
import ru.sellezo.rublevsky.models.AddToFavorites;
import ru.sellezo.rublevsky.models.Address;
import ru.sellezo.rublevsky.models.AddressRemove;
import ru.sellezo.rublevsky.models.AppRating;
import ru.sellezo.rublevsky.models.AuthToken;
import ru.sellezo.rublevsky.models.Banner;
import ru.sellezo.rublevsky.models.CallPin;
import ru.sellezo.rublevsky.models.Category;
import ru.sellezo.rublevsky.models.CheckAuth;
import ru.sellezo.rublevsky.models.ClientGood;
import ru.sellezo.rublevsky.models.GetOrder;
import ru.sellezo.rublevsky.models.ItemId;
import ru.sellezo.rublevsky.models.MakeOrder;
import ru.sellezo.rublevsky.models.MakeOrderReply;
import ru.sellezo.rublevsky.models.NotifiUpdate;
import ru.sellezo.rublevsky.models.NotificationMessage;
import ru.sellezo.rublevsky.models.Product;
import ru.sellezo.rublevsky.models.RepeatOrder;
import ru.sellezo.rublevsky.models.RequestCall;
import ru.sellezo.rublevsky.models.Response;
import ru.sellezo.rublevsky.models.SendRequest;
import ru.sellezo.rublevsky.models.User;
import ru.sellezo.rublevsky.models.UserId;
import ru.sellezo.rublevsky.models.UserUpdate;
import ru.sellezo.rublevsky.models.aboutInfo.AboutInfoRes;
import ru.sellezo.rublevsky.models.address.CheckShopReq;
import ru.sellezo.rublevsky.models.address.CheckShopRes;
import ru.sellezo.rublevsky.models.appUpdate.AppUpdateRes;
import ru.sellezo.rublevsky.models.basket.DeliveryPriceReq;
import ru.sellezo.rublevsky.models.basket.ShopingCartInfoReq;
import ru.sellezo.rublevsky.models.basket.ShopingCartInfoRes;
import ru.sellezo.rublevsky.models.changeNumber.ChangeNumberCodeCheckReq;
import ru.sellezo.rublevsky.models.changeNumber.ChangeNumberReq;
import ru.sellezo.rublevsky.models.changeNumber.ChangeNumberRes;
import ru.sellezo.rublevsky.models.createCard.CreateCardReq;
import ru.sellezo.rublevsky.models.createCard.CreateCardRes;
import ru.sellezo.rublevsky.models.createCard.getUserCard.GetUserCardReq;
import ru.sellezo.rublevsky.models.createCard.getUserCard.GetUserCardRes;
import ru.sellezo.rublevsky.models.favor.addFavor.AddFavorReq;
import ru.sellezo.rublevsky.models.favor.addFavor.AddFavorRes;
import ru.sellezo.rublevsky.models.favor.favorList.FavorListReq;
import ru.sellezo.rublevsky.models.favor.favorList.FavorListRes;
import ru.sellezo.rublevsky.models.favor.myFavor.MyFavorReq;
import ru.sellezo.rublevsky.models.favor.myFavor.MyFavorRes;
import ru.sellezo.rublevsky.models.myList.AddMyListReq;
import ru.sellezo.rublevsky.models.myList.DeleteMyListReq;
import ru.sellezo.rublevsky.models.myList.GetMyListReq;
import ru.sellezo.rublevsky.models.myList.MyListRes;
import ru.sellezo.rublevsky.models.newGoods.NewGoodsListRes;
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
import ru.sellezo.rublevsky.models.reg.CheckCodeReq;
import ru.sellezo.rublevsky.models.reg.CheckCodeRes;
import ru.sellezo.rublevsky.models.reg.SendCodeReq;
import ru.sellezo.rublevsky.models.reg.SendCodeRes;
import ru.sellezo.rublevsky.models.shop.GetGoodsReq;
import ru.sellezo.rublevsky.models.shop.ShopsRes;
import ru.sellezo.rublevsky.models.similar.ProductSimilarReq;
import ru.sellezo.rublevsky.models.similar.ProductSimilarRes;
import ru.sellezo.rublevsky.models.user.UserDeleteReq;
import ru.sellezo.rublevsky.models.user.UserReq;

/**
 * Retrofit builds the implementation at runtime. No request is sent until the returned Single or
 * Observable is subscribed to, and each new subscription sends the request again.
 */
public interface ServerApi {
    /**
     * A path that starts with a slash is resolved from the host root, so any path segment in the
     * base URL is dropped for it.
     */
    @POST("/checkAuthToken")
    Single<AuthToken> checkAuthToken(@Body CheckAuth checkAuth);

    @POST("/authCheckCode")
    Single<CheckCodeRes> checkCode(@Body CheckCodeReq checkCodeReq);

    /**
     * The banners come back as a bare JSON array, so the decoded type is a List rather than a
     * wrapper model.
     */
    @GET("/getBannerListNew")
    Single<List<Banner>> getBannerList(@Header("Auth-Token") String authToken);

    /**
     * This path has no leading slash, so Retrofit appends it to the base URL's own path. It
     * reaches the same place as the slashed paths only when the base URL has no path beyond the
     * host.
     */
    @POST("checkShopDelivery")
    Single<CheckShopRes> checkShopDelivery(@Body CheckShopReq checkCodeReq);

    @POST("/addOrder")
    Single<MakeOrderReply> addOrder(@Body MakeOrder order,
                                    @Header("Auth-Token") String authToken);

    @POST("/getOrders")
    Single<List<GetOrder>> getOrders(@Body UserId userId,
                                             @Header("Auth-Token") String authToken);

    /**
     * This route is shared with readAllNotifications. This method sends a NotifiUpdate, while the
     * other sends only a UserId.
     */
    @POST("/updateNotifications")
    Single<Object> updateNotifications(@Body NotifiUpdate update,
                                       @Header("Auth-Token") String authToken);

    @POST("/deleteNotifications")
    Single<Object> deleteNotifications(@Body NotifiUpdate notifiUpdate, @Header("Auth-Token") String authToken);

    @POST("/updateNotifications")
    Single<Object> readAllNotifications(@Body UserId userId,
                                       @Header("Auth-Token") String authToken);

    /**
     * A reply typed as Object is not mapped to any model class, so the only typed outcome the
     * caller gets is success or error.
     */
    @POST("/rateApp")
    Single<Object> rateApp(@Body AppRating rating,
                           @Header("Auth-Token") String authToken);

    @POST("/sendRequest")
    Single<Object> sendRequest(@Body SendRequest sendRequest,
                               @Header("Auth-Token") String authToken);

    @POST("/addResponse")
    Single<Object> addResponse(@Body AddResponse addResponse,
                               @Header("Auth-Token") String authToken);

    @POST("/addToFavorites")
    Single<Object> addToFavorites(@Body AddToFavorites favorites,
                           @Header("Auth-Token") String authToken);

    /**
     * The same getFavorites route is also used by getFavor, with a MyFavorReq body and a
     * MyFavorRes reply. This method sends an AddToFavorites as the query and decodes a list of the
     * same type.
     */
    @POST("/getFavorites")
    Observable<List<AddToFavorites>> getFavorites(@Body AddToFavorites addToFavorites,
                                   @Header("Auth-Token") String authToken);

    /**
     * For a Retrofit call an Observable emits one item and completes, so it behaves like the
     * Single methods except for the stream type.
     */
    @POST("/getResponses")
    Observable<List<Response>> getResponses(@Body ItemId itemId,
                                  @Header("Auth-Token") String authToken);

    @POST("/getNotifications")
    Single<List<NotificationMessage>> getNotifications(@Body ClientGood clientGood,
                                             @Header("Auth-Token") String authToken);

    @POST("/updateProfile")
    Single<Object> updateProfile(@Body UserUpdate userUpdate,
                               @Header("Auth-Token") String authToken);

    /**
     * This and getUser share the getProfile route. This one sends a User body and the token
     * header, while getUser sends a UserReq with no header.
     */
    @POST("/getProfile")
    Single<User> getProfile(@Body User user,
                            @Header("Auth-Token") String authToken);

    @POST("/getProfile")
    Single<User> getUser(@Body UserReq user);

    /**
     * The address is sent with the token, and the untyped reply arrives as a single Observable
     * item.
     */
    @POST("/addAddress")
    Observable<Object> addAddress(@Body Address address,
                                  @Header("Auth-Token") String authToken);


    /**
     * The token-based GET returns every good. getAllGoodsNew instead POSTs a GetGoodsReq without a
     * token.
     */
    @GET("/getAllGoods")
    Single<List<Product>> getAllGoods(@Header("Auth-Token") String authToken);

    @POST("/getAllStoreGoodsNew")
    Single<List<Product>> getAllGoodsNew(@Body GetGoodsReq id);

    /**
     * The path has no leading slash, and the delivery variants reply is left untyped.
     */
    @POST("getVariantDelivery")
    Single<Object> getDeliveryPrice(@Body DeliveryPriceReq deliveryPriceReq);

    @POST("/getSimilarGoods")
    Single<List<ProductSimilarRes>> getSimilarProducts(@Body ProductSimilarReq similarReq);

    @GET("/getClientGoods")
    Single<List<ClientGood>> getClientGoods(@Header("Auth-Token") String authToken);

    /**
     * Adding to and deleting from the list both hit addToMyList. Only the body type, AddMyListReq
     * or DeleteMyListReq, differs.
     */
    @POST("/addToMyList")
    Single<Object> addInMyList(@Body AddMyListReq addInMyList);

    @POST("/getMyList")
    Single<MyListRes> getMyList(@Body GetMyListReq id);

    @POST("/addToMyList")
    Single<Object> deleteInMyList(@Body DeleteMyListReq id);

    @POST("/checkUser")
    Single<User> checkUser(@Body User user);

    @POST("/initCall")
    Single<CallPin> initCall(@Body RequestCall requestCall);

    @POST("/authSendCode")
    Single<SendCodeRes> sendCode(@Body SendCodeReq sendCodeReq);

    @POST("/repeatOrder")
    Single<Object> repeatOrder(@Body RepeatOrder orderId,
                               @Header("Auth-Token") String authToken);

    @POST("/removeAddress")
    Single<Object> removeAddress(@Body AddressRemove addressRemove, @Header("Auth-Token") String authToken);

    /**
     * The changePhone route serves both steps of a number change. This request returns a
     * ChangeNumberRes, while changeNumberCheckCode, with its code-check body, decodes a User.
     */
    @POST("/changePhone")
    Single<ChangeNumberRes> changeNumber(@Body ChangeNumberReq changeNumberReq);

    @POST("/changePhone")
    Single<User> changeNumberCheckCode(@Body ChangeNumberCodeCheckReq changeNumberReq);

    /**
     * The card request carries its own identifiers instead of the Auth-Token header.
     */
    @POST("/addUserCard")
    Single<CreateCardRes> createCard(@Body CreateCardReq createCardReq);


    @POST("/getUserCard")
    Single<GetUserCardRes> getUserCard(@Body GetUserCardReq getUserCardReq);


    /**
     * The FavoritesList routes use the request and reply wrapper models rather than the
     * AddToFavorites calls above.
     */
    @POST("/addToFavoritesList")
    Single<AddFavorRes> addToFavor(@Body AddFavorReq addFavorReq);

    @POST("/getFavoritesList")
    Single<FavorListRes> getFavorList(@Body FavorListReq favorListReq);

    @POST("/getFavorites")
    Single<MyFavorRes> getFavor(@Body MyFavorReq myFavorReq);

    /**
     * Deletion sends only the UserDeleteReq body with no header, and the reply is untyped.
     */
    @POST("/deleteUser")
    Single<Object> deleteUser(@Body UserDeleteReq userDeleteReq);


    /**
     * The path has no leading slash, and there are no parameters.
     */
    @GET("getNewProducts")
    Single<NewGoodsListRes> getNewGoods();

    /**
     * This POST has no parameter, so Retrofit sends it with an empty request body.
     */
    @POST("checkUpdateVersion")
    Single<AppUpdateRes> getVersionUpdate();

    @POST("getOrderReceipt")
    Single<OrderReceiptRes> getOrderReceipt(@Body OrderReceiptReq orderId);


    @GET("/aboutInfo")
    Single<AboutInfoRes> getInfo();

    /**
     * The cart request carries its own data without a token header.
     */
    @POST("getShopingCartInfoNew")
    Single<ShopingCartInfoRes> getShopingCartInfo(@Body ShopingCartInfoReq shopingCartInfoReq);

    @POST("getOrdersHistory")
    Single<List<OrderHistoryRes>> getOrdersHistory(@Body OrderHistoryReq deliveryPriceReq);

    /**
     * The shops list is a parameterless GET decoded into the ShopsRes wrapper.
     */
    @GET("/getStoresList")
    Single<ShopsRes> getShops();

    @POST("getStoreOrder")
    Single<OrderStoreRes> getStoreOrder(@Body OrderStoreReq orderStoreReq);

    @GET("/getStoreCategories")
    Single<List<Category>> getCategories();

    @POST("createStoreOrder")
    Single<OrderCreateRes> createStoreOrder(@Body OrderCreateReq orderCreateReq);

    /**
     * The reply is decoded with the same CheckCodeRes type that checkCode uses.
     */
    @POST("updateStoreOrder")
    Single<CheckCodeRes> updateStoreOrder(@Body OrderUpdateReq orderUpdateReq);

    /**
     * The path has no leading slash, and the statuses arrive as a bare JSON array.
     */
    @GET("getOrderStatuses")
    Single<List<OrderStatusModel>> getOrderStatuses();
}
