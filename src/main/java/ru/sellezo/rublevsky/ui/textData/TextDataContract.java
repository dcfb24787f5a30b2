/*
 * Callbacks through which the presenter hands its view either loaded info or an error message.
 */
package ru.sellezo.rublevsky.ui.textData;

import ru.sellezo.rublevsky.models.aboutInfo.AboutInfoRes;

public interface TextDataContract {

    void getInfoSuccess(AboutInfoRes res);

    void errorRequest(String error);
}
