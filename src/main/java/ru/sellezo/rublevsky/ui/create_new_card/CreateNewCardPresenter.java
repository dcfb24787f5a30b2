/*
 * Connects the card screen to its repositories: each method subscribes to a single-value RxJava
 * call and forwards the result to the contract. createCard reports both outcomes, and getProfile
 * logs its errors. getUserCard and updateFavorites ignore errors, so on failure the contract hears
 * nothing. No Disposable is kept, so each subscription runs until it completes on its own.
 */
package ru.sellezo.rublevsky.ui.create_new_card;

import android.util.Log;

import io.reactivex.SingleObserver;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import ru.sellezo.rublevsky.data.repository.CreateCardRepository;
import ru.sellezo.rublevsky.data.repository.FavorRepository;
import ru.sellezo.rublevsky.models.User;
import ru.sellezo.rublevsky.models.createCard.CreateCardReq;
import ru.sellezo.rublevsky.models.createCard.CreateCardRes;
import ru.sellezo.rublevsky.models.createCard.getUserCard.GetUserCardRes;
import ru.sellezo.rublevsky.models.favor.myFavor.MyFavorRes;

public class CreateNewCardPresenter {

    public CreateCardRepository repository;
    private final FavorRepository favorRepository;
    /**
     * The fragment passes itself here, and every result is reported through it.
     */
    private CreateNewCardContract contract;

    public CreateNewCardPresenter(CreateCardRepository repository, FavorRepository favorRepository, CreateNewCardContract contract) {
        this.repository = repository;
        this.favorRepository = favorRepository;
        this.contract = contract;
    }

    public void createCard(CreateCardReq createCardReq) {
        repository.createCard(createCardReq).subscribe(new SingleObserver<CreateCardRes>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull CreateCardRes createCardRes) {
                contract.successCreateCard(createCardRes);

            }

            @Override
            public void onError(@NonNull Throwable e) {
                // getMessage may return null; the fragment forwards it to analytics and to a
                // toast.
                contract.errorCreateCard(e.getMessage());
            }
        });
    }

    public void getUserCard(String userID, String cardID) {
        repository.getUserCard(userID, cardID).subscribe(new SingleObserver<GetUserCardRes>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull GetUserCardRes getUserCardRes) {
                contract.successGetUserCard(getUserCardRes);
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }
        });
    }

    public void getProfile(String id) {
        // The request user carries only the id taken from prefs.
        User user = new User();
        user.setId(id);
        repository.getProfile(user).subscribe(new SingleObserver<User>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull User user) {
                contract.getProfile(user);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                Log.e("GetProfile", e.toString());
            }
        });
    }

    /**
     * Stores the reloaded favorites in favorRepository and only then signals success. The fragment
     * waits for this signal to hide its loader and leave, so on error the loader is left showing.
     */
    public void updateFavorites() {
        favorRepository.getMyFavor().subscribe(new SingleObserver<MyFavorRes>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

            }

            @Override
            public void onSuccess(@NonNull MyFavorRes myFavorRes) {
                favorRepository.setMyFavorites(myFavorRes);
                contract.successUpdateFavorite();
            }

            @Override
            public void onError(@NonNull Throwable e) {

            }
        });
    }
}
