/*
 * Lists the callbacks of the favorites screen. The presenter and the list adapters are handed an
 * object of this type, and they use it to report errors and server responses, adding and removing
 * products, product taps, and completion.
 */
package ru.sellezo.rublevsky.ui.favor;

import ru.sellezo.rublevsky.models.Product;
import ru.sellezo.rublevsky.models.favor.addFavor.AddFavorRes;
import ru.sellezo.rublevsky.models.favor.favorList.FavorListRes;
import ru.sellezo.rublevsky.models.favor.myFavor.MyFavorRes;

public interface FavorContract {
    void error(String error);

    void favoriteList(FavorListRes response);
    void myFavorites(MyFavorRes response);

    void addFavor(AddFavorRes response);
    void addFavorAction(Product product);

    void removeFavorAction(Product product);
    void chooseProduct(Product product);
    void finish();
}
