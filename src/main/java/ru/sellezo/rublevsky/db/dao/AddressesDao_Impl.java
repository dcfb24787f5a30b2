/*
 * Implements AddressesDao on a RoomDatabase. The constructor prepares an insert adapter, an update
 * adapter and two shared delete statements, and each write borrows one of them inside its own
 * transaction. Reads return Singles whose Callables run the query when subscribed and turn each
 * row into an AddressItem. bindAddressItem and readAddressItem are the only places that map the
 * twelve fields, shared by insert and update and by both reads, so a change to AddressItem's
 * columns is made there and in the SQL strings.
 */
package ru.sellezo.rublevsky.db.dao;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import ru.sellezo.rublevsky.models.AddressItem;

/**
 * Data access for the saved addresses (AddressTable). Every write runs inside its own transaction.
 * Each bind index matches the placeholder position in its SQL string.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AddressesDao_Impl implements AddressesDao {
  // The database that supplies the transactions, statement pools and queries for every method
  // here.
  private final RoomDatabase __db;

  // Binds and runs the INSERT OR REPLACE statement below for one item; the compiled statement is
  // kept and reused across calls.
  private final EntityInsertionAdapter __insertionAdapterOfAddressItem;

  // handle runs the UPDATE for one item. An item whose id matches no row changes nothing and
  // raises no error.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfAddressItem;

  // SharedSQLiteStatement hands out a cached compiled statement through acquire, and each acquire
  // must be paired with release so the next caller can reuse it.
  private final SharedSQLiteStatement __preparedStmtOfRemoveFromId;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  public AddressesDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAddressItem = new EntityInsertionAdapter<AddressItem>(__db) {
      @Override
      public String createQuery() {
        // A row with the same id is replaced.
        return "INSERT OR REPLACE INTO `AddressTable` (`id`,`address`,`apartment`,`entrance`,`floor`,`intercom`,`comment`,`pickup`,`privateHouse`,`shopId`,`lat`,`lon`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddressItem value) {
        bindAddressItem(stmt, value);
      }
    };
    this.__updateAdapterOfAddressItem = new EntityDeletionOrUpdateAdapter<AddressItem>(__db) {
      @Override
      public String createQuery() {
        // The twelve SET placeholders are followed by the id of the WHERE clause as index 13.
        return "UPDATE OR ABORT `AddressTable` SET `id` = ?,`address` = ?,`apartment` = ?,`entrance` = ?,`floor` = ?,`intercom` = ?,`comment` = ?,`pickup` = ?,`privateHouse` = ?,`shopId` = ?,`lat` = ?,`lon` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AddressItem value) {
        // id is written back from the same value that the WHERE clause matches on, so an update
        // never changes a row's key. A null id binds NULL to the WHERE clause, and id = NULL
        // matches no row.
        bindAddressItem(stmt, value);
        if (value.getId() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getId());
        }
      }
    };
    this.__preparedStmtOfRemoveFromId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AddressTable WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM AddressTable";
        return _query;
      }
    };
  }

  // Binds the twelve columns at indices 1 to 12, in the order of the column lists above.
  private static void bindAddressItem(SupportSQLiteStatement stmt, AddressItem value) {
    bindText(stmt, 1, value.getId());
    bindText(stmt, 2, value.getAddress());
    bindText(stmt, 3, value.getApartment());
    bindText(stmt, 4, value.getEntrance());
    bindText(stmt, 5, value.getFloor());
    bindText(stmt, 6, value.getIntercom());
    bindText(stmt, 7, value.getComment());
    // The booleans are stored as 1 or 0 in the INTEGER NOT NULL columns, and readAddressItem turns
    // any nonzero value back into true.
    stmt.bindLong(8, value.isPickup() ? 1 : 0);
    stmt.bindLong(9, value.isPrivateHouse() ? 1 : 0);
    bindText(stmt, 10, value.getShopId());
    bindText(stmt, 11, value.getLat());
    bindText(stmt, 12, value.getLon());
  }

  // bindString does not accept null, so a null field is bound with bindNull and stored as NULL.
  private static void bindText(SupportSQLiteStatement stmt, int index, String value) {
    if (value == null) {
      stmt.bindNull(index);
    } else {
      stmt.bindString(index, value);
    }
  }

  @Override
  public void insert(final AddressItem addressItem) {
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert does not throw. endTransaction in
    // finally then commits, or otherwise rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfAddressItem.insert(addressItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final AddressItem addressItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfAddressItem.handle(addressItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void removeFromId(final String id) {
    __db.assertNotSuspendingTransaction();
    // The id is bound before the transaction starts. release in finally returns the statement to
    // the pool even if the delete throws, and a null id binds NULL, which deletes nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveFromId.acquire();
    int _argIndex = 1;
    if (id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, id);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveFromId.release(_stmt);
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // This needs no argument: the shared statement deletes every row and is released in finally
    // whatever happens.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  @Override
  public Single<List<AddressItem>> getAll() {
    final String _sql = "SELECT * FROM AddressTable";
    // The query is taken from Room's pool with zero arguments and goes back only in finalize
    // below. Until then, each subscription to the Single runs the same statement again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<AddressItem>>() {
      @Override
      public List<AddressItem> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // getCount sizes the list to the row count. An empty table gives an empty list rather
          // than an error, unlike getFromId.
          final List<AddressItem> _result = new ArrayList<AddressItem>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            _result.add(readAddressItem(_cursor));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // With no row for the id the Single fails with EmptyResultSetException, as Room does for a
  // Single of one row.
  @Override
  public Single<AddressItem> getFromId(final String id) {
    final String _sql = "SELECT * FROM AddressTable WHERE id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // The id is bound once, when the Single is built, so every subscription queries the same id.
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    return RxRoom.createSingle(new Callable<AddressItem>() {
      @Override
      public AddressItem call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final AddressItem _result;
          // Only the first row is read; because id is the table's primary key, at most one row can
          // match.
          if(_cursor.moveToFirst()) {
            _result = readAddressItem(_cursor);
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  // Columns are looked up by name, so the order of SELECT * does not matter.
  private static AddressItem readAddressItem(Cursor _cursor) {
    // getColumnIndexOrThrow throws if the cursor lacks any of these twelve columns, so a table
    // missing one of them fails the read instead of returning partial items.
    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
    final int _cursorIndexOfAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "address");
    final int _cursorIndexOfApartment = CursorUtil.getColumnIndexOrThrow(_cursor, "apartment");
    final int _cursorIndexOfEntrance = CursorUtil.getColumnIndexOrThrow(_cursor, "entrance");
    final int _cursorIndexOfFloor = CursorUtil.getColumnIndexOrThrow(_cursor, "floor");
    final int _cursorIndexOfIntercom = CursorUtil.getColumnIndexOrThrow(_cursor, "intercom");
    final int _cursorIndexOfComment = CursorUtil.getColumnIndexOrThrow(_cursor, "comment");
    final int _cursorIndexOfPickup = CursorUtil.getColumnIndexOrThrow(_cursor, "pickup");
    final int _cursorIndexOfPrivateHouse = CursorUtil.getColumnIndexOrThrow(_cursor, "privateHouse");
    final int _cursorIndexOfShopId = CursorUtil.getColumnIndexOrThrow(_cursor, "shopId");
    final int _cursorIndexOfLat = CursorUtil.getColumnIndexOrThrow(_cursor, "lat");
    final int _cursorIndexOfLon = CursorUtil.getColumnIndexOrThrow(_cursor, "lon");
    return new AddressItem(
        readText(_cursor, _cursorIndexOfId),
        readText(_cursor, _cursorIndexOfAddress),
        readText(_cursor, _cursorIndexOfApartment),
        readText(_cursor, _cursorIndexOfEntrance),
        readText(_cursor, _cursorIndexOfFloor),
        readText(_cursor, _cursorIndexOfIntercom),
        readText(_cursor, _cursorIndexOfComment),
        _cursor.getInt(_cursorIndexOfPickup) != 0,
        _cursor.getInt(_cursorIndexOfPrivateHouse) != 0,
        readText(_cursor, _cursorIndexOfShopId),
        readText(_cursor, _cursorIndexOfLat),
        readText(_cursor, _cursorIndexOfLon));
  }

  private static String readText(Cursor _cursor, int index) {
    // A NULL column becomes a null String rather than whatever getString would return for it.
    return _cursor.isNull(index) ? null : _cursor.getString(index);
  }

  // This list is empty because every AddressItem column is read and written directly as a String
  // or a 0/1 integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
