package ru.sellezo.rublevsky.models;

/**
 * Phone sign-in in progress: the phone, the verification id that the code is checked against and
 * the code when it arrives by itself.
 */
public class FirebasePhoneAuth {
    private String phone;
    private String verificationId;
    private String code;

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getVerificationId() {
        return verificationId;
    }

    public void setVerificationId(String verificationId) {
        this.verificationId = verificationId;
    }

    public void setCode(String code) {
        this.code = code;
    }
}
