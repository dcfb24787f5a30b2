package ru.sellezo.rublevsky.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import ru.sellezo.rublevsky.db.dao.AddressesDao;
import ru.sellezo.rublevsky.db.dao.BasketDao;
import ru.sellezo.rublevsky.db.dao.BasketNewDao;
import ru.sellezo.rublevsky.db.dao.SearchHistoryDao;
import ru.sellezo.rublevsky.models.AddressItem;
import ru.sellezo.rublevsky.models.Product;
import ru.sellezo.rublevsky.models.SearchHistory;
import ru.sellezo.rublevsky.models.basket.BasketProduct;

/**
 * The app's local database: the legacy basket (Product rows), the basket (BasketProduct rows), the
 * saved addresses and the search history. AppDatabase_Impl is its Room implementation.
 */
@Database(entities = {Product.class, BasketProduct.class, AddressItem.class, SearchHistory.class},
        version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract BasketDao basketDao();

    public abstract BasketNewDao basketNewDao();

    public abstract AddressesDao addressesDao();

    public abstract SearchHistoryDao searchHistoryDao();
}
