/*
 * Callback through which MakeQrPresenter hands a successful user-card response to its view.
 */
package ru.sellezo.rublevsky.ui.qr.makeQr;

import ru.sellezo.rublevsky.models.createCard.getUserCard.GetUserCardRes;

public interface MakeQrContract {
    void successGetUserCard(GetUserCardRes response);
}
