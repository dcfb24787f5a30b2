/*
 * Groups the user-account calls to ServerApi: login and auth checks, profile read and update,
 * account deletion, phone-number change, addresses, support requests, app rating, notifications,
 * about info and update checks. Each call is returned as an RxJava stream that subscribes on the
 * io scheduler and delivers on the Android main thread. Alongside these calls the class holds
 * state in memory: an address being edited, an address the user chose, a notification list and a
 * notification position, all of which only their setters change. It also writes the device token
 * straight to Firebase Realtime Database under a Tokens node keyed by user id.
 */
package ru.sellezo.rublevsky.data.repository;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.sellezo.rublevsky.api.ServerApi;
import ru.sellezo.rublevsky.db.AppDatabase;
import ru.sellezo.rublevsky.models.Address;
import ru.sellezo.rublevsky.models.AddressRemove;
import ru.sellezo.rublevsky.models.AppRating;
import ru.sellezo.rublevsky.models.AuthToken;
import ru.sellezo.rublevsky.models.CallPin;
import ru.sellezo.rublevsky.models.CheckAuth;
import ru.sellezo.rublevsky.models.ClientGood;
import ru.sellezo.rublevsky.models.NotifiUpdate;
import ru.sellezo.rublevsky.models.NotificationMessage;
import ru.sellezo.rublevsky.models.RequestCall;
import ru.sellezo.rublevsky.models.SendRequest;
import ru.sellezo.rublevsky.models.User;
import ru.sellezo.rublevsky.models.UserId;
import ru.sellezo.rublevsky.models.UserUpdate;
import ru.sellezo.rublevsky.models.aboutInfo.AboutInfoRes;
import ru.sellezo.rublevsky.models.appUpdate.AppUpdateRes;
import ru.sellezo.rublevsky.models.changeNumber.ChangeNumberCodeCheckReq;
import ru.sellezo.rublevsky.models.changeNumber.ChangeNumberReq;
import ru.sellezo.rublevsky.models.changeNumber.ChangeNumberRes;
import ru.sellezo.rublevsky.models.user.UserDeleteReq;
import ru.sellezo.rublevsky.notifications.Token;
import ru.sellezo.rublevsky.util.AppConfig;

@Singleton
public class UserRepository {

    private ServerApi restService;
    private AppDatabase db;
    /**
     * Starts null; only the setter changes it, and no method here fills it.
     */
    private Address editAddress;
    private Address chooseUserAddress;
    private List<NotificationMessage> notiList;
    /**
     * Plain index stored by setCheckNoti and read by getCheckNoti. It starts at zero and is not
     * checked against the size of notiList.
     */
    private int checkNotiPosition = 0;

    @Inject
    public UserRepository(ServerApi restService, AppDatabase db) {
        this.restService = restService;
        this.db = db;
    }

    public Single<User> checkOrRegUser(User user) {
        // Sends the User exactly as given, so the caller decides which fields are set.
        return restService.checkUser(user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<CallPin> initCall(RequestCall requestCall) {
        return restService.initCall(requestCall)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<AuthToken> checkAuthToken(CheckAuth checkAuth) {
        return restService.checkAuthToken(checkAuth)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<User> getProfile(User user) {
        // This call and most later ones pass the fixed AppConfig.TOKEN as a second argument.
        // checkOrRegUser, initCall, checkAuthToken, deleteUser and the two number-change calls
        // send only their body.
        return restService.getProfile(user, AppConfig.TOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Object> updateProfile(UserUpdate userUpdateObj) {
        return restService.updateProfile(userUpdateObj, AppConfig.TOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Object> deleteUser(UserDeleteReq userDeleteReq) {
        return restService.deleteUser(userDeleteReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<ChangeNumberRes> changeNumber(ChangeNumberReq changeNumberReq) {
        return restService.changeNumber(changeNumberReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<User> changeNumberCheckCode(ChangeNumberCodeCheckReq changeNumberCodeCheckReq) {
        return restService.changeNumberCheckCode(changeNumberCodeCheckReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * The Firebase write is started but not awaited, so the returned string is only the token read
     * back from its wrapper, not confirmation that the write succeeded.
     */
    public String updateToken(String token, String userID) {
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference("Tokens");
        Token token1 = new Token(token);

        reference.child(userID).setValue(token1);
        return token1.getToken();
    }


    /**
     * Unlike the other calls, this one returns an Observable, so callers subscribe to a stream
     * rather than a single value; the scheduling is the same.
     */
    public Observable<Object> addAddress(Address address) {
        return restService.addAddress(address, AppConfig.TOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Object> removeAddress(AddressRemove addressRemove) {
        return restService.removeAddress(addressRemove, AppConfig.TOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Single<Object> sendRequest(SendRequest sendRequest) {
        return restService.sendRequest(sendRequest, AppConfig.TOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Object> rateApp(AppRating appRating) {
        return restService.rateApp(appRating, AppConfig.TOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The fetched list goes only to the subscriber; notiList changes only when a caller passes the
     * list to setNotiList.
     */
    public Single<List<NotificationMessage>> getNotifications(ClientGood userId) {
        return restService.getNotifications(userId, AppConfig.TOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * deleteNotifications and updateNotifications both take a NotifiUpdate and differ only in the
     * endpoint they call.
     */
    public Single<Object> deleteNotifications(NotifiUpdate id) {
        return restService.deleteNotifications(id, AppConfig.TOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Object> updateNotifications(NotifiUpdate id) {
        return restService.updateNotifications(id, AppConfig.TOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<Object> readAllNotifications(UserId id) {
        return restService.readAllNotifications(id, AppConfig.TOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    public Single<AboutInfoRes> getAboutInfo() {
        return restService.getInfo()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<AppUpdateRes> getAppCheck() {
        return restService.getVersionUpdate()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Requires notiList to have been set first, or the loop throws NullPointerException.
     */
    public void checkNoSeenNoti(AuthRepository authRepository) {
        for (NotificationMessage noti : notiList) {
            authRepository.getPrefs().getSp().getBoolean(noti.getId(), false);
        }
    }


    /**
     * Exposes the injected ServerApi so callers can make requests this class does not wrap.
     */
    public ServerApi getRestService() {
        return restService;
    }

    public Address getEditAddress() {
        return editAddress;
    }

    public void setEditAddress(Address editAddress) {
        this.editAddress = editAddress;
    }

    public Address getChooseUserAddress() {
        return chooseUserAddress;
    }

    public void setChooseUserAddress(Address chooseUserAddress) {
        this.chooseUserAddress = chooseUserAddress;
    }

    public List<NotificationMessage> getNotiList() {
        return notiList;
    }

    public void setNotiList(List<NotificationMessage> notiList) {
        this.notiList = notiList;
    }

    public int getCheckNoti() {
        return checkNotiPosition;
    }

    public void setCheckNoti(int checkNoti) {
        this.checkNotiPosition = checkNoti;
    }
}
