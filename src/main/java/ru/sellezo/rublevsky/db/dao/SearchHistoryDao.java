package ru.sellezo.rublevsky.db.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

import ru.sellezo.rublevsky.models.SearchHistory;

/**
 * Search queries, newest first. A query searched again replaces its row with the new time.
 */
@Dao
public interface SearchHistoryDao {
    @Query("SELECT * FROM SearchHistory ORDER BY timeSearch DESC")
    Single<List<SearchHistory>> getSearchHistory();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(SearchHistory searchHistory);

    @Delete
    void remove(SearchHistory searchHistory);
}
