/*
 * Callbacks from ChangeNumberPresenter to a screen. success receives the send-code response, and
 * successCheckCode receives the user returned by the code check.
 */
package ru.sellezo.rublevsky.ui.create_new_card.change_phone_number;

import ru.sellezo.rublevsky.models.User;
import ru.sellezo.rublevsky.models.changeNumber.ChangeNumberRes;

public interface ChangeNumberContract {
    void success(ChangeNumberRes changeNumberRes);

    void successCheckCode(User result);
}
