/*
 * Sends user-card requests to CreateCardRepository and passes each successful response to the
 * MakeQrContract view. The subscription callbacks other than onSuccess have empty bodies, so a
 * failed request produces no call to the view.
 */
package ru.sellezo.rublevsky.ui.qr.makeQr;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import ru.sellezo.rublevsky.data.repository.CreateCardRepository;
import ru.sellezo.rublevsky.models.createCard.getUserCard.GetUserCardRes;

public class MakeQrPresenter {
    public CreateCardRepository repository;
    private MakeQrContract contract;

    public MakeQrPresenter(CreateCardRepository repository, MakeQrContract contract) {
        this.repository = repository;
        this.contract = contract;
    }

    /**
     * Each call subscribes at once and starts a new request. The view hears back only when a
     * response succeeds.
     */
    public void getUserCard(String userId, String cardNumber) {
        repository.getUserCard(userId, cardNumber)
                .subscribe(new SingleObserver<GetUserCardRes>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(GetUserCardRes responseGetUserCard) {
                            // Delivered on whatever thread the repository's Single emits on; the
                            // view checks isAdded before using it.
                            contract.successGetUserCard(responseGetUserCard);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }
}
