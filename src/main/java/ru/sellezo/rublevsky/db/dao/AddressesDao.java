package ru.sellezo.rublevsky.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Single;

import java.util.List;

import ru.sellezo.rublevsky.models.AddressItem;

/**
 * Saved delivery addresses and pickup shops (table AddressTable). getFromId fails with
 * EmptyResultSetException when no row has the id.
 */
@Dao
public interface AddressesDao {
    @Query("SELECT * FROM AddressTable")
    Single<List<AddressItem>> getAll();

    @Query("SELECT * FROM AddressTable WHERE id = :id")
    Single<AddressItem> getFromId(String id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(AddressItem addressItem);

    @Update
    void update(AddressItem addressItem);

    @Query("DELETE FROM AddressTable WHERE id = :id")
    void removeFromId(String id);

    @Query("DELETE FROM AddressTable")
    void clearAll();
}
