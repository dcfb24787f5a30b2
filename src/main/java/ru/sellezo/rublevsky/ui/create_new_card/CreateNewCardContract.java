/*
 * Declares the callbacks a card-creation screen receives: the created card, the fetched user card,
 * the loaded profile, a favourites update, and a creation error message.
 */
package ru.sellezo.rublevsky.ui.create_new_card;

import ru.sellezo.rublevsky.models.User;
import ru.sellezo.rublevsky.models.createCard.CreateCardRes;
import ru.sellezo.rublevsky.models.createCard.getUserCard.GetUserCardRes;

public interface CreateNewCardContract {

    void successCreateCard(CreateCardRes res);

    void successGetUserCard(GetUserCardRes res);

    void getProfile(User profile);
    void successUpdateFavorite();

    void errorCreateCard(String message);

}
