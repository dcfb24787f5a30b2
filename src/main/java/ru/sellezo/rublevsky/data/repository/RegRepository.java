/*
 * Handles phone sign-up through ServerApi. sendCode posts the phone number, while checkCode and
 * regUser build a User from the phone and the entered code (plus a user id for regUser) and post
 * it to the checkUser endpoint. Each call subscribes on the io scheduler and delivers on the
 * Android main thread.
 */
package ru.sellezo.rublevsky.data.repository;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.sellezo.rublevsky.api.ServerApi;
import ru.sellezo.rublevsky.models.User;
import ru.sellezo.rublevsky.models.reg.SendCodeReq;
import ru.sellezo.rublevsky.models.reg.SendCodeRes;

@Singleton
public class RegRepository  {
    private ServerApi api;

    @Inject
    public RegRepository(ServerApi api) {
        this.api = api;
    }

    public Single<SendCodeRes> sendCode(String phone) {
        return api.sendCode(new SendCodeReq(phone))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<User> checkCode(String phone, String code){
        // A fresh User is built on each call, so no values carry over between attempts; fields
        // other than phone and code keep their defaults.
        User user = new User();
        user.setPhone(phone);
        user.setCode(code);
        return api.checkUser(user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
    public Single<User> regUser(String phone, String code, String userId){
        User user = new User();
        user.setPhone(phone);
        user.setCode(code);
        // This id field on the request body is the only difference from checkCode.
        user.setId(userId);
        return api.checkUser(user)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
