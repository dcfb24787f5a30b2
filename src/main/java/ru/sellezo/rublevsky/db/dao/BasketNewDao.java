/*
 * Declares the Room operations for the basket rows, and BasketNewDao_Impl carries them out. Entity
 * writes take a whole BasketProduct, while the count update and removal take only a guid. getAll
 * returns a Single that reads the whole table.
 */
package ru.sellezo.rublevsky.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Single;

import java.util.List;

import ru.sellezo.rublevsky.models.basket.BasketProduct;

/**
 * The basket: one row per guid with its count (table BasketNewTable).
 */
@Dao
public interface BasketNewDao {
    @Query("SELECT * FROM BasketNewTable")
    Single<List<BasketProduct>> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(BasketProduct basketProduct);

    @Update
    void update(BasketProduct basketProduct);

    /**
     * Sets only the count and leaves the unit, sold and quantity columns as they are.
     */
    @Query("UPDATE BasketNewTable SET basketCount = :count WHERE guid = :guid")
    void updateBasketCount(String guid, int count);

    @Query("DELETE FROM BasketNewTable WHERE guid = :guid")
    void removeById(String guid);

    @Query("DELETE FROM BasketNewTable")
    void clearAll();
}
