/*
 * Reads and changes a user's favorite goods through ServerApi, building each request from values
 * stored in Prefs: user id, favorite shop id and user card. Each call runs on the io scheduler and
 * delivers its result on the Android main thread. The class also keeps one MyFavorRes in memory,
 * which only setMyFavorites changes and which containFavor searches.
 */
package ru.sellezo.rublevsky.data.repository;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;
import javax.inject.Singleton;

import ru.sellezo.rublevsky.api.ServerApi;
import ru.sellezo.rublevsky.data.Prefs;
import ru.sellezo.rublevsky.models.favor.addFavor.AddFavorReq;
import ru.sellezo.rublevsky.models.favor.addFavor.AddFavorRes;
import ru.sellezo.rublevsky.models.favor.addFavor.Favor;
import ru.sellezo.rublevsky.models.favor.favorList.FavorListReq;
import ru.sellezo.rublevsky.models.favor.favorList.FavorListRes;
import ru.sellezo.rublevsky.models.favor.myFavor.MyFavorReq;
import ru.sellezo.rublevsky.models.favor.myFavor.MyFavorRes;

@Singleton
public class FavorRepository {

    private ServerApi api;
    private Prefs prefs;
    /**
     * Null until setMyFavorites is called; getMyFavor does not write to it.
     */
    private MyFavorRes myFavorites = null;

    @Inject
    public FavorRepository(ServerApi api, Prefs prefs) {
        this.api = api;
        this.prefs = prefs;
    }

    public Single<FavorListRes> getFavoriteList() {
        // Prefs values are read when this method is called, not when the Single is subscribed, so
        // a Single that is already built does not see a later change in Prefs.
        return api.getFavorList(new FavorListReq(prefs.getUserId(), prefs.getFavoriteShopId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<MyFavorRes> getMyFavor() {
        return api.getFavor(new MyFavorReq(prefs.getUserId(), prefs.getFavoriteShopId(), prefs.getUserCard()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Single<AddFavorRes> addFavor(List<Favor> goods){
        return api.addToFavor(new AddFavorReq(prefs.getUserId(), prefs.getUserCard(), goods))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    public MyFavorRes getMyFavorites() {
        return myFavorites;
    }

    public void setMyFavorites(MyFavorRes myFavorites) {
        this.myFavorites = myFavorites;
    }

    public boolean containFavor(String id) {
        boolean check = false;
        // If myFavorites or its product array is null, the exception is caught and the method
        // returns false, the same answer as for an id that is not present.
        try {
            // Counts the products equal to id using Objects.equals, so a null id matches a null
            // entry. For example, products {"7","12"} and id "12" give a count of 1, so the method
            // returns true.
            if (Arrays.stream(myFavorites.getProducts()).filter(s -> Objects.equals(s, id)).count() > 0)
                check = true;
        } catch (Exception e) {
        }
        return check;
    }
}
