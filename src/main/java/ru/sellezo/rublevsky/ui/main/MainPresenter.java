/*
 * Fetches a user card through CreateCardRepository and hands the result to a MainContract.
 * getUserCard subscribes to the repository's Single. On success the response goes to
 * contract.successGetUserCard. On error only the message is logged, so the contract is never told
 * about failures.
 */
package ru.sellezo.rublevsky.ui.main;

import android.util.Log;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import ru.sellezo.rublevsky.data.repository.CreateCardRepository;
import ru.sellezo.rublevsky.models.createCard.getUserCard.GetUserCardRes;

public class MainPresenter {

    public CreateCardRepository repository;
    private MainContract contract;

    public MainPresenter(CreateCardRepository repository, MainContract contract) {
        this.repository = repository;
        this.contract = contract;
    }

    public void getUserCard(String userId, String cardId) {
        repository.getUserCard(userId, cardId)
                .subscribe(new SingleObserver<GetUserCardRes>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(GetUserCardRes response) {
                        contract.successGetUserCard(response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // String.valueOf turns a null message into the text "null", so Log.e
                        // always gets a non-null string.
                        Log.e("GET_USER_CARD_ERROR", String.valueOf(e.getMessage()));
                    }
                });
    }

}
