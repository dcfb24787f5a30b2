/*
 * Implements BasketNewDao on a Room database. Each write binds a BasketProduct or plain arguments
 * to a SQLite statement and runs it, and getAll maps every cursor row back into a BasketProduct.
 * The insertion and update adapters both bind their first six values through bindBasketProduct, so
 * both column lists must keep that helper's order. The three plain SQL writes use shared
 * statements that are acquired before binding and released in a finally block after the
 * transaction ends. Every method checks the calling context before it touches the database.
 */
package ru.sellezo.rublevsky.db.dao;

import android.database.Cursor;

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

import ru.sellezo.rublevsky.models.basket.BasketProduct;

/**
 * Data access for the basket rows (BasketNewTable). Every write runs inside its own transaction.
 * Each bind index matches the placeholder position in its SQL string.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BasketNewDao_Impl implements BasketNewDao {
  // The database that every adapter, shared statement and transaction in this class is built on.
  private final RoomDatabase __db;

  // Used only by insert; writes all six columns of a BasketProduct.
  private final EntityInsertionAdapter __insertionAdapterOfBasketProduct;

  // Used only by update; binds seven values, the six new columns plus the guid that finds the row.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfBasketProduct;

  // A reusable statement: acquire hands one out, and it must be released after use so the next
  // call can take it.
  private final SharedSQLiteStatement __preparedStmtOfUpdateBasketCount;

  private final SharedSQLiteStatement __preparedStmtOfRemoveById;

  private final SharedSQLiteStatement __preparedStmtOfClearAll;

  // Only builds the adapters and statements and stores the SQL strings; the database is used first
  // when a method runs.
  public BasketNewDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfBasketProduct = new EntityInsertionAdapter<BasketProduct>(__db) {
      @Override
      public String createQuery() {
        // A row with the same guid is replaced.
        return "INSERT OR REPLACE INTO `BasketNewTable` (`guid`,`basketCount`,`unit`,`sold`,`minQuantity`,`stepQuantity`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BasketProduct value) {
        bindBasketProduct(stmt, value);
      }
    };
    this.__updateAdapterOfBasketProduct = new EntityDeletionOrUpdateAdapter<BasketProduct>(__db) {
      @Override
      public String createQuery() {
        // The six SET placeholders are followed by the guid of the WHERE clause as index 7.
        return "UPDATE OR ABORT `BasketNewTable` SET `guid` = ?,`basketCount` = ?,`unit` = ?,`sold` = ?,`minQuantity` = ?,`stepQuantity` = ? WHERE `guid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BasketProduct value) {
        // The WHERE guid is the entity's own guid, so the row is found by the key it already has,
        // and SET writes that same guid back.
        bindBasketProduct(stmt, value);
        // SQL never treats guid = NULL as true, so a null guid updates no row.
        if (value.getGuid() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGuid());
        }
      }
    };
    this.__preparedStmtOfUpdateBasketCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Placeholder 1 is the count and 2 is the guid.
        final String _query = "UPDATE BasketNewTable SET basketCount = ? WHERE guid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfRemoveById = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM BasketNewTable WHERE guid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfClearAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause: this empties the whole basket.
        final String _query = "DELETE FROM BasketNewTable";
        return _query;
      }
    };
  }

  // Binds the six columns at indices 1 to 6, in the order of the column lists above.
  private static void bindBasketProduct(SupportSQLiteStatement stmt, BasketProduct value) {
    if (value.getGuid() == null) {
      stmt.bindNull(1);
    } else {
      stmt.bindString(1, value.getGuid());
    }
    // The int count is widened to long for binding, and getAll reads it back with getInt.
    stmt.bindLong(2, value.getBasketCount());
    if (value.getUnit() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getUnit());
    }
    final int _tmp;
    // SQLite has no boolean type, so sold is stored as 1 or 0.
    _tmp = value.isSold() ? 1 : 0;
    stmt.bindLong(4, _tmp);
    // The float quantities are widened to double and read back with getFloat, so a value such as
    // 0.5 comes back exactly.
    stmt.bindDouble(5, value.getMinQuantity());
    stmt.bindDouble(6, value.getStepQuantity());
  }

  @Override
  public void insert(final BasketProduct basketProduct) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // On a guid conflict the old row gives way to the new one, so all six columns take the new
      // values.
      __insertionAdapterOfBasketProduct.insert(basketProduct);
      // Without this mark, endTransaction rolls the write back, and an exception from insert skips
      // it, so a failed write is undone.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final BasketProduct basketProduct) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A guid with no row changes nothing and raises no error.
      __updateAdapterOfBasketProduct.handle(basketProduct);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBasketCount(final String guid, final int count) {
    __db.assertNotSuspendingTransaction();
    // Released only in the finally block after endTransaction, so the statement returns even when
    // execution throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBasketCount.acquire();
    int _argIndex = 1;
    // The order follows the SQL: updateBasketCount("g1", 3) binds 3 at 1 and "g1" at 2, which sets
    // basketCount to 3 on row g1.
    _stmt.bindLong(_argIndex, count);
    _argIndex = 2;
    // A null guid binds NULL, which matches no row.
    if (guid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, guid);
    }
    __db.beginTransaction();
    try {
      // The returned count of changed rows is not used here.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBasketCount.release(_stmt);
    }
  }

  @Override
  public void removeById(final String guid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfRemoveById.acquire();
    int _argIndex = 1;
    // A null guid binds NULL and deletes nothing.
    if (guid == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, guid);
    }
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfRemoveById.release(_stmt);
    }
  }

  @Override
  public void clearAll() {
    __db.assertNotSuspendingTransaction();
    // Nothing to bind; the statement has no placeholders.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearAll.acquire();
    __db.beginTransaction();
    try {
      // Removes every row, and an empty table is no error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearAll.release(_stmt);
    }
  }

  // The query runs on each subscription; an empty table yields an empty list.
  @Override
  public Single<List<BasketProduct>> getAll() {
    final String _sql = "SELECT * FROM BasketNewTable";
    // The query object stays with the callable and is released in finalize rather than after one
    // call, so the Single can run again.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return RxRoom.createSingle(new Callable<List<BasketProduct>>() {
      @Override
      public List<BasketProduct> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once, before the loop, and a missing column
          // throws IllegalArgumentException.
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfBasketCount = CursorUtil.getColumnIndexOrThrow(_cursor, "basketCount");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfSold = CursorUtil.getColumnIndexOrThrow(_cursor, "sold");
          final int _cursorIndexOfMinQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "minQuantity");
          final int _cursorIndexOfStepQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "stepQuantity");
          // Sized to the row count, so the list does not grow while filling.
          final List<BasketProduct> _result = new ArrayList<BasketProduct>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final BasketProduct _item;
            final String _tmpGuid;
            // Only guid and unit are checked for NULL because only they map to object types.
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _tmpGuid = null;
            } else {
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            }
            final int _tmpBasketCount;
            _tmpBasketCount = _cursor.getInt(_cursorIndexOfBasketCount);
            final String _tmpUnit;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmpUnit = null;
            } else {
              _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            }
            final boolean _tmpSold;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfSold);
            // Any non-zero value reads as true: 1 gives true and 0 gives false.
            _tmpSold = _tmp != 0;
            final float _tmpMinQuantity;
            _tmpMinQuantity = _cursor.getFloat(_cursorIndexOfMinQuantity);
            final float _tmpStepQuantity;
            _tmpStepQuantity = _cursor.getFloat(_cursorIndexOfStepQuantity);
            // The arguments follow the constructor order, which matches the column order of the
            // table.
            _item = new BasketProduct(_tmpGuid,_tmpBasketCount,_tmpUnit,_tmpSold,_tmpMinQuantity,_tmpStepQuantity);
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

  // Every column maps to a primitive or a String, so no type converters are listed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
