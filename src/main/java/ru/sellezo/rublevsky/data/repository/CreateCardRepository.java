/*
 * Wraps three ServerApi calls as RxJava Singles: card creation, card lookup by user id and card
 * id, and profile fetch. Each Single subscribes on the io scheduler and delivers on the Android
 * main thread. The class holds only the injected api and no state of its own, so its methods may
 * be called in any order.
 */
package ru.sellezo.rublevsky.data.repository;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.sellezo.rublevsky.api.ServerApi;
import ru.sellezo.rublevsky.models.User;
import ru.sellezo.rublevsky.models.createCard.CreateCardReq;
import ru.sellezo.rublevsky.models.createCard.CreateCardRes;
import ru.sellezo.rublevsky.models.createCard.getUserCard.GetUserCardReq;
import ru.sellezo.rublevsky.models.createCard.getUserCard.GetUserCardRes;
import ru.sellezo.rublevsky.util.AppConfig;

@Singleton
public class CreateCardRepository {

    private ServerApi api;

    @Inject
    public CreateCardRepository( ServerApi api) {
        this.api = api;
    }

    /**
     * Nothing runs until the returned Single is subscribed. The request then runs on an io thread,
     * and its result or error arrives on the main thread, so subscribers can touch views directly.
     */
    public Single<CreateCardRes> createCard(CreateCardReq createCardReq) {
        return api.createCard(createCardReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<GetUserCardRes> getUserCard(String userId, String cardId){
        // Packs both ids into a GetUserCardReq body without checking either one for null.
        return api.getUserCard(new GetUserCardReq(userId, cardId))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<User> getProfile(User user){
        // Sends the fixed AppConfig.TOKEN with the user; the token is not taken from the user
        // object.
        return api.getProfile(user,AppConfig.TOKEN)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


}
