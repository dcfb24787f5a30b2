/*
 * View callbacks for the SMS step: one success method and one error method for each of sending the
 * code, checking it and registering the user.
 */
package ru.sellezo.rublevsky.ui.reg.sms;

import ru.sellezo.rublevsky.models.User;
import ru.sellezo.rublevsky.models.reg.SendCodeRes;

public interface RegistrationSmsContract {
    void successSendCode(SendCodeRes sendCodeRes);
    void successCheckCode(User checkCodeRes);
    void successRegUser(User regUser);
    void errorSendCode(Throwable throwable);
    void errorCheckCode(Throwable throwable);
    void errorRegUser(Throwable throwable);
}
