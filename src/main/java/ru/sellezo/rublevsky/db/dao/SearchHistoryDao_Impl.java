/*
 * Implements SearchHistoryDao on a Room database. insert writes a SearchHistory's text and
 * timeSearch with INSERT OR REPLACE, and remove deletes by text. getSearchHistory reads every row
 * back, newest first. Both writes go through entity adapters inside a transaction that is marked
 * successful only after the adapter returns. Text is the only value that may bind as NULL.
 */
package ru.sellezo.rublevsky.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.sellezo.rublevsky.models.SearchHistory;

/**
 * Data access for the search history (table SearchHistory, keyed by the query text). Every write
 * runs inside its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  private final RoomDatabase __db;

  // Binds text at 1 and timeSearch at 2, matching the column list of its INSERT.
  private final EntityInsertionAdapter __insertionAdapterOfSearchHistory;

  // Binds only text, so the timeSearch of the object passed to remove has no effect.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfSearchHistory;

  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchHistory = new EntityInsertionAdapter<SearchHistory>(__db) {
      @Override
      public String createQuery() {
        // The same text searched again replaces its row, so only its newest time is kept.
        return "INSERT OR REPLACE INTO `SearchHistory` (`text`,`timeSearch`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
        if (value.getText() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getText());
        }
        // getSearchHistory sorts on this value descending, so a larger timeSearch comes first.
        stmt.bindLong(2, value.getTimeSearch());
      }
    };
    this.__deletionAdapterOfSearchHistory = new EntityDeletionOrUpdateAdapter<SearchHistory>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched by text only.
        return "DELETE FROM `SearchHistory` WHERE `text` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
        // SQL never treats text = NULL as true, so a null text deletes nothing.
        if (value.getText() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getText());
        }
      }
    };
  }

  @Override
  public void insert(final SearchHistory searchHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Searching "milk" at time 100 and again at 200 leaves one "milk" row holding 200.
      __insertionAdapterOfSearchHistory.insert(searchHistory);
      // Without this mark, endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remove(final SearchHistory searchHistory) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes the row whose text matches, and a text with no row deletes nothing.
      __deletionAdapterOfSearchHistory.handle(searchHistory);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Newest first. The query runs on each subscription.
  @Override
  public Single<List<SearchHistory>> getSearchHistory() {
    final String _sql = "SELECT * FROM SearchHistory ORDER BY timeSearch DESC";
    // No arguments, and the query object is released in finalize so the Single can be subscribed
    // more than once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<SearchHistory>>() {
      @Override
      public List<SearchHistory> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are found by name once, and a missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfText = CursorUtil.getColumnIndexOrThrow(_cursor, "text");
          final int _cursorIndexOfTimeSearch = CursorUtil.getColumnIndexOrThrow(_cursor, "timeSearch");
          // An empty table yields an empty list.
          final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final SearchHistory _item;
            final String _tmpText;
            if (_cursor.isNull(_cursorIndexOfText)) {
              _tmpText = null;
            } else {
              _tmpText = _cursor.getString(_cursorIndexOfText);
            }
            final long _tmpTimeSearch;
            // Read as a long, matching how insert binds it.
            _tmpTimeSearch = _cursor.getLong(_cursorIndexOfTimeSearch);
            _item = new SearchHistory(_tmpText,_tmpTimeSearch);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed even when mapping a row throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // Returns the query object to Room's pool only when the callable is collected.
        _statement.release();
      }
    });
  }

  // Both columns are a String and a long, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
