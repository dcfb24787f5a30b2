/*
 * Declares the Room operations on the product table. Inserts replace on key conflict, and delete
 * and update take a whole Product. The count update and the full clear are plain SQL, and getAll
 * returns every row as an Rx Single.
 */
package ru.sellezo.rublevsky.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Single;

import java.util.List;

import ru.sellezo.rublevsky.models.Product;

/**
 * The legacy basket: whole products keyed by guid (table BasketTable).
 */
@Dao
public interface BasketDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(Product p);

    @Delete
    void remove(Product p);

    @Update
    void update(Product p);

    /**
     * Changes only basketCount, so the other columns keep their values; a guid with no row changes
     * nothing.
     */
    @Query("UPDATE baskettable SET basketCount = :count WHERE guid = :Id")
    void updateBasketCount(String Id, int count);

    @Query("DELETE FROM BasketTable")
    void delete();

    @Query("SELECT * FROM BasketTable")
    Single<List<Product>> getAll();
}
