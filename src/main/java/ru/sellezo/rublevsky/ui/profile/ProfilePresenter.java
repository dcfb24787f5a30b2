/*
 * Sends three profile requests through UserRepository and reports their results to a
 * ProfileContract. Each method builds its request (a User holding only the id, the given
 * UserUpdate, or a UserDeleteReq), subscribes with a SingleObserver, passes a success to the
 * matching contract callback and only logs a failure. No schedulers are applied, so the callbacks
 * arrive on the thread the repository's Single emits on. The Disposable from onSubscribe is not
 * kept.
 */
package ru.sellezo.rublevsky.ui.profile;

import android.util.Log;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import ru.sellezo.rublevsky.data.repository.UserRepository;
import ru.sellezo.rublevsky.models.User;
import ru.sellezo.rublevsky.models.UserUpdate;
import ru.sellezo.rublevsky.models.user.UserDeleteReq;

public class ProfilePresenter {
    private ProfileContract contract;
    private UserRepository userRepository;

    public ProfilePresenter(ProfileContract contract, UserRepository userRepository) {
        this.contract = contract;
        this.userRepository = userRepository;
    }

    public void getProfile(String user) {
        User u = new User();
        u.setId(user);
        userRepository.getProfile(u).subscribe(new SingleObserver<User>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(User user) {
                contract.getProfile(user);
            }

            @Override
            public void onError(Throwable e) {
                // The contract is not told about the failure, so the fragment keeps showing what
                // it already has.
                Log.e("GetProfile", e.toString());
            }
        });
    }

    public void updateProfile(UserUpdate user) {
        userRepository.updateProfile(user).subscribe(new SingleObserver<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(Object userUpdate) {
                contract.updateProfile(userUpdate);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("UpdateProfile", e.toString());
            }
        });
    }

    public void deleteUser(String id) {
        UserDeleteReq req = new UserDeleteReq(id);
        userRepository.deleteUser(req).subscribe(new SingleObserver<Object>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(Object obj) {
                contract.successDeleteProfile(obj);
            }

            @Override
            public void onError(Throwable e) {
                Log.e("DeleteUser", e.toString());
            }
        });
    }
}
