/*
 * Fetches about-info from the UserRepository once per getInfo call and forwards the outcome to the
 * TextDataContract: the value goes to getInfoSuccess and any error to errorRequest.
 */
package ru.sellezo.rublevsky.ui.textData;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import ru.sellezo.rublevsky.data.repository.UserRepository;
import ru.sellezo.rublevsky.models.aboutInfo.AboutInfoRes;

public class TextDataPresenter {

    public UserRepository repository;

    private final TextDataContract contract;

    public TextDataPresenter(UserRepository repository, TextDataContract contract) {
        this.repository = repository;
        this.contract = contract;
    }

    public void getInfo() {

        repository.getAboutInfo()
                .subscribe(new SingleObserver<AboutInfoRes>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(AboutInfoRes res) {
                        contract.getInfoSuccess(res);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // toString gives the throwable's class name and message, e.g.
                        // "java.net.SocketTimeoutException: timeout", and the fragment shows that
                        // text in a toast.
                        contract.errorRequest(e.toString());
                    }
                });

    }
}
