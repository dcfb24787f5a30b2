/*
 * Callback that receives the user card response that MainPresenter.getUserCard obtains.
 */
package ru.sellezo.rublevsky.ui.main;

import ru.sellezo.rublevsky.models.createCard.getUserCard.GetUserCardRes;

public interface MainContract {
    void successGetUserCard(GetUserCardRes response);

}
