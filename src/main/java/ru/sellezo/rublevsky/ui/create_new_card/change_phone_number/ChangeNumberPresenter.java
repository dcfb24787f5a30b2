/*
 * Turns screen requests into UserRepository calls and reports results through
 * ChangeNumberContract. changeNumber builds a ChangeNumberReq from the id and phone and passes the
 * response to success. checkCode builds a ChangeNumberCodeCheckReq and passes the returned User to
 * successCheckCode. Errors are only logged, so the screen gets no callback and stays as it is. No
 * scheduler is set here and the Disposable is not kept, so the callback thread depends on the
 * repository.
 */
package ru.sellezo.rublevsky.ui.create_new_card.change_phone_number;

import android.util.Log;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import ru.sellezo.rublevsky.data.repository.UserRepository;
import ru.sellezo.rublevsky.models.User;
import ru.sellezo.rublevsky.models.changeNumber.ChangeNumberCodeCheckReq;
import ru.sellezo.rublevsky.models.changeNumber.ChangeNumberReq;
import ru.sellezo.rublevsky.models.changeNumber.ChangeNumberRes;

public class ChangeNumberPresenter {

    private final ChangeNumberContract contract;
    private final UserRepository repository;

    public ChangeNumberPresenter(ChangeNumberContract contract, UserRepository repository) {
        this.contract = contract;
        this.repository = repository;
    }

    public void changeNumber(String id, String phone) {
        final ChangeNumberReq changeNumberReq = new ChangeNumberReq(id, phone);
        repository.changeNumber(changeNumberReq).subscribe(new SingleObserver<ChangeNumberRes>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(ChangeNumberRes changeNumberRes) {
                contract.success(changeNumberRes);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("ChangeNumber", "onError: " + e.getMessage());
            }
        });
    }

    /**
     * The parameter order is phone, code, id, but the request takes id, phone, code. Callers must
     * pass the phone first.
     */
    public void checkCode(String phone, String code, String id) {
        final ChangeNumberCodeCheckReq changeNumberCodeCheckReq = new ChangeNumberCodeCheckReq(id, phone, code);
        repository.changeNumberCheckCode(changeNumberCodeCheckReq).subscribe(new SingleObserver<User>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onSuccess(User user) {
                contract.successCheckCode(user);
            }

            @Override
            public void onError(Throwable e) {
                // Only logged; the screen is not told the check failed.
                Log.e("ChangeNumber", e.toString());
            }
        });
    }
}
