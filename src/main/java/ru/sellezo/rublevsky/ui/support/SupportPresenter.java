/*
 * Sends one support request per sendRequest call through UserRepository and passes the outcome to
 * the SupportContract given at construction.
 */
package ru.sellezo.rublevsky.ui.support;

import android.util.Log;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import ru.sellezo.rublevsky.data.repository.UserRepository;
import ru.sellezo.rublevsky.models.SendRequest;

/**
 * Builds a SendRequest from the form fields and reports success or failure to the contract.
 */
public class SupportPresenter {

    public  UserRepository repository;
    private SupportContract contract;

    public SupportPresenter(UserRepository repository, SupportContract contract) {
        this.repository = repository;
        this.contract = contract;
    }

    public void sendRequest(String email, String descr) {
        // Fields are set as received; SupportFragment checks they aren't empty before calling.
        SendRequest body = new SendRequest();
        body.setDescr(descr);
        body.setEmail(email);
        // No scheduler is set here, so callbacks arrive on whichever thread the repository's
        // Single delivers on.
        repository.sendRequest(body).subscribe(new SingleObserver<Object>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(Object sendCodeRes) {
                contract.successSendRequest(sendCodeRes);
            }

            @Override
            public void onError(Throwable e) {
                // The error is logged first, then the contract decides between logout and a toast.
                Log.e("SendCode", e.toString());
                contract.errorSendRequest(e);
            }
        });
    }

}
