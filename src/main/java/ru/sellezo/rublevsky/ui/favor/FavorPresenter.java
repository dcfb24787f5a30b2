/*
 * Links FavorRepository calls to a FavorContract view. Each public method subscribes to one Single
 * from the repository and sends the success value to a matching contract callback. On failure it
 * passes the error's toString text to contract.error. No thread scheduling is set here, so
 * callbacks run on whatever scheduler the repository's Single uses.
 */
package ru.sellezo.rublevsky.ui.favor;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.util.List;

import ru.sellezo.rublevsky.data.repository.FavorRepository;
import ru.sellezo.rublevsky.models.favor.addFavor.AddFavorRes;
import ru.sellezo.rublevsky.models.favor.addFavor.Favor;
import ru.sellezo.rublevsky.models.favor.favorList.FavorListRes;
import ru.sellezo.rublevsky.models.favor.myFavor.MyFavorRes;

public class FavorPresenter {

    private FavorRepository favorRepository;
    private FavorContract contract;

    public FavorPresenter (FavorRepository favorRepository, FavorContract contract) {
        this.favorRepository = favorRepository;
        this.contract = contract;
    }

    public void getFavoriteList() {

        favorRepository.getFavoriteList().subscribe(new SingleObserver<FavorListRes>() {
            // The Disposable is not kept, so the subscription cannot be cancelled from here if the
            // view goes away.
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(FavorListRes favorListRes) {
                contract.favoriteList(favorListRes);
            }

            @Override
            public void onError(Throwable e) {
                contract.error(e.toString());
            }
        });
    }

    public void getMyFavorites() {

        favorRepository.getMyFavor().subscribe(new SingleObserver<MyFavorRes>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(MyFavorRes myFavorRes) {
                // The response is stored in the repository before finish is called, so code that
                // runs on finish can already read the updated favorites.
                favorRepository.setMyFavorites(myFavorRes);
                contract.finish();
            }

            @Override
            public void onError(Throwable e) {
                contract.error(e.toString());
            }
        });
    }

    public void addFavor(List<Favor> goods) {

        favorRepository.addFavor(goods).subscribe(new SingleObserver<AddFavorRes>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(AddFavorRes addFavorRes) {
                // The add response goes unchanged to the contract; this class does not check
                // whether it reports success.
                contract.addFavor(addFavorRes);
            }

            @Override
            public void onError(Throwable e) {
                contract.error(e.toString());
            }
        });
    }

}
