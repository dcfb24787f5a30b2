/*
 * Turns view requests into RegRepository calls and reports each outcome to a
 * RegistrationSmsContract. Each method subscribes a SingleObserver that forwards onSuccess and
 * onError to the matching success and error callback. No scheduler is set here, so the callbacks
 * run on whatever thread the repository's Single emits on. registerUser also sends an MD5 hex
 * digest of the phone string.
 */
package ru.sellezo.rublevsky.ui.reg.sms;

import android.util.Log;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import ru.sellezo.rublevsky.data.repository.RegRepository;
import ru.sellezo.rublevsky.models.User;
import ru.sellezo.rublevsky.models.reg.SendCodeRes;

public class RegistrationSmsPresenter {
    public RegRepository regRepository;
    private RegistrationSmsContract contract;

    public RegistrationSmsPresenter(RegRepository regRepository, RegistrationSmsContract contract) {
        this.regRepository = regRepository;
        this.contract = contract;
    }

    public void sendCode(String phone) {
        regRepository.sendCode(phone).subscribe(new SingleObserver<SendCodeRes>() {
            @Override public void onSubscribe(Disposable d) {}
            @Override public void onSuccess(SendCodeRes sendCodeRes) {
                contract.successSendCode(sendCodeRes);
            }
            @Override public void onError(Throwable e) {
                Log.e("SendCode", e.toString());
                contract.errorSendCode(e);
            }
        });
    }

    public void checkCode(String phone, String sms) {
        regRepository.checkCode(phone, sms).subscribe(new SingleObserver<User>() {
            @Override public void onSubscribe(Disposable d) {}
            @Override public void onSuccess(User checkCodeRes) {
                contract.successCheckCode(checkCodeRes);
            }
            @Override public void onError(Throwable e) {
                contract.errorCheckCode(e);
            }
        });
    }

    public void registerUser(String phone, String sms) {
        // The third argument is the digest of the formatted phone string, such as "+7 (912)
        // 345-67-89", so any change in phone formatting changes the value sent.
        regRepository.regUser(phone, sms, MD5(phone)).subscribe(new SingleObserver<User>() {
            @Override public void onSubscribe(Disposable d) {}

            @Override public void onSuccess(User regUserRes) {
                contract.successRegUser(regUserRes);
            }
            @Override public void onError(Throwable e) {
                Log.e("regUser", e.toString());
                contract.errorRegUser(e);
            }
        });
    }

    public String MD5(String md5) {
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] array = md.digest(md5.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : array) {
                // Masking with 0xFF makes the byte unsigned, and OR-ing with 0x100 pads it to
                // three hex digits, so substring(1, 3) keeps two: 0x05 becomes "105", then "05".
                sb.append(Integer.toHexString((b & 0xFF) | 0x100).substring(1, 3));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            Log.e("Md5", e.toString());
        }
        // Reached only when the MD5 algorithm is unavailable; registerUser then passes null to
        // regUser.
        return null;
    }
}
