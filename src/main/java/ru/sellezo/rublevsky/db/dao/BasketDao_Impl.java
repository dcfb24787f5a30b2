/*
 * Stores basket products in the BasketTable of a Room database and reads them back. The
 * constructor builds three Product adapters for insert, delete and update, plus two shared
 * statements, all bound to the same database. Each public write method runs one of these inside
 * its own transaction. Writes flatten a Product into 34 columns, including the image list (through
 * StringConverter) and the four fields of its Complect. getAll reverses that mapping row by row
 * into a list delivered by an RxJava Single.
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

import ru.sellezo.rublevsky.db.converters.StringConverter;
import ru.sellezo.rublevsky.models.Complect;
import ru.sellezo.rublevsky.models.Product;

/**
 * Implements BasketDao over one RoomDatabase. Every write method blocks the calling thread until
 * its transaction ends, while getAll defers its query until the returned Single is subscribed.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BasketDao_Impl implements BasketDao {
  // Database shared by every adapter and statement below; it also supplies the transactions that
  // each public method opens and closes.
  private final RoomDatabase __db;

  // Binds a Product to all 34 columns of the insert statement; used only by insert.
  private final EntityInsertionAdapter __insertionAdapterOfProduct;

  // Deletes a row by guid alone; used only by remove.
  private final EntityDeletionOrUpdateAdapter __deletionAdapterOfProduct;

  // Rewrites all 34 columns of the row whose guid matches; used only by update.
  private final EntityDeletionOrUpdateAdapter __updateAdapterOfProduct;

  // Reusable statement for updateBasketCount. Each acquire must be paired with a release so the
  // compiled statement can be handed out again.
  private final SharedSQLiteStatement __preparedStmtOfUpdateBasketCount;

  // Reusable statement that empties the whole table; used only by delete.
  private final SharedSQLiteStatement __preparedStmtOfDelete;

  // Only builds the adapters and statements here. Room compiles the SQL of each one when it is
  // first acquired, not in this constructor.
  public BasketDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfProduct = new EntityInsertionAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // The column order fixes the placeholder indexes used in bind: guid is 1, and the Complect
        // fields are 31 to 34. If the new row clashes with an existing one on a unique or primary
        // key, SQLite's REPLACE removes the old row first, so the insert overwrites it instead of
        // failing.
        return "INSERT OR REPLACE INTO `BasketTable` (`guid`,`id`,`images`,`deep`,`madeInCountry`,`brandCountry`,`packageStr`,`purpose`,`contents`,`price`,`oldPrice`,`unit`,`ageLimit`,`effect`,`name`,`description`,`categoryId`,`sortOrder`,`height`,`weight`,`article`,`bestseller`,`special`,`exp_date`,`stockCount`,`discountPrice`,`minQuantity`,`stepQuantity`,`basketCount`,`checked`,`carbohydrates`,`proteine`,`fat`,`calories`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // Every nullable String is checked and bound with bindNull when absent, so a null field is
        // stored as SQL NULL.
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGuid());
        }
        // id is written as a double here, and getAll reads it back with getFloat.
        stmt.bindDouble(2, value.getId());
        final String _tmp;
        // StringConverter turns the image list into one string column, and a null result from it
        // is stored as NULL.
        _tmp = StringConverter.fromArrayList(value.getImages());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getDeep() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeep());
        }
        if (value.getMadeInCountry() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMadeInCountry());
        }
        if (value.getBrandCountry() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBrandCountry());
        }
        if (value.getPackageStr() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPackageStr());
        }
        if (value.getPurpose() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPurpose());
        }
        if (value.getContents() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContents());
        }
        stmt.bindDouble(10, value.getPrice());
        stmt.bindDouble(11, value.getOldPrice());
        if (value.getUnit() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUnit());
        }
        if (value.getAgeLimit() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAgeLimit());
        }
        if (value.getEffect() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEffect());
        }
        if (value.getName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDescription());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCategoryId());
        }
        stmt.bindDouble(18, value.getSortOrder());
        if (value.getHeight() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getHeight());
        }
        stmt.bindDouble(20, value.getWeight());
        // article and bestseller are bound as integers, unlike the other numeric fields, which are
        // bound as doubles.
        stmt.bindLong(21, value.getArticle());
        stmt.bindLong(22, value.getBestseller());
        stmt.bindDouble(23, value.getSpecial());
        if (value.getExp_date() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getExp_date());
        }
        stmt.bindDouble(25, value.getStockCount());
        stmt.bindDouble(26, value.getDiscountPrice());
        stmt.bindDouble(27, value.getMinQuantity());
        stmt.bindDouble(28, value.getStepQuantity());
        stmt.bindLong(29, value.getBasketCount());
        final int _tmp_1;
        // SQLite has no boolean type, so checked is stored as 1 or 0; getAll maps any nonzero
        // value back to true.
        _tmp_1 = value.isChecked() ? 1 : 0;
        stmt.bindLong(30, _tmp_1);
        // Complect is embedded in the same row: its four strings fill columns 31 to 34 rather than
        // a separate table.
        final Complect _tmpComplect;
        _tmpComplect = value.getComplect();
        if (_tmpComplect != null) {
          if (_tmpComplect.getCarbohydrates() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpComplect.getCarbohydrates());
          }
          if (_tmpComplect.getProteine() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpComplect.getProteine());
          }
          if (_tmpComplect.getFat() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpComplect.getFat());
          }
          if (_tmpComplect.getCalories() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpComplect.getCalories());
          }
        } else {
          // A missing Complect leaves all four columns NULL, and that is exactly the state getAll
          // reads back as a null Complect.
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
        }
      }
    };
    this.__deletionAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // Only the guid of the passed Product matters and the other fields are ignored. A null
        // guid matches no row, because NULL = NULL is not true in SQL.
        return "DELETE FROM `BasketTable` WHERE `guid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGuid());
        }
      }
    };
    this.__updateAdapterOfProduct = new EntityDeletionOrUpdateAdapter<Product>(__db) {
      @Override
      public String createQuery() {
        // UPDATE OR ABORT makes a constraint violation throw and undo this statement's change.
        // guid is both set and used in WHERE from the same value, so an update never changes a
        // row's guid. A Product whose guid is not in the table changes nothing.
        return "UPDATE OR ABORT `BasketTable` SET `guid` = ?,`id` = ?,`images` = ?,`deep` = ?,`madeInCountry` = ?,`brandCountry` = ?,`packageStr` = ?,`purpose` = ?,`contents` = ?,`price` = ?,`oldPrice` = ?,`unit` = ?,`ageLimit` = ?,`effect` = ?,`name` = ?,`description` = ?,`categoryId` = ?,`sortOrder` = ?,`height` = ?,`weight` = ?,`article` = ?,`bestseller` = ?,`special` = ?,`exp_date` = ?,`stockCount` = ?,`discountPrice` = ?,`minQuantity` = ?,`stepQuantity` = ?,`basketCount` = ?,`checked` = ?,`carbohydrates` = ?,`proteine` = ?,`fat` = ?,`calories` = ? WHERE `guid` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Product value) {
        // Placeholders 1 to 34 mirror the insertion binding one for one. A column added to one
        // query must be bound at the same index in both bind methods.
        if (value.getGuid() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getGuid());
        }
        stmt.bindDouble(2, value.getId());
        final String _tmp;
        _tmp = StringConverter.fromArrayList(value.getImages());
        if (_tmp == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, _tmp);
        }
        if (value.getDeep() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getDeep());
        }
        if (value.getMadeInCountry() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getMadeInCountry());
        }
        if (value.getBrandCountry() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getBrandCountry());
        }
        if (value.getPackageStr() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getPackageStr());
        }
        if (value.getPurpose() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getPurpose());
        }
        if (value.getContents() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getContents());
        }
        stmt.bindDouble(10, value.getPrice());
        stmt.bindDouble(11, value.getOldPrice());
        if (value.getUnit() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getUnit());
        }
        if (value.getAgeLimit() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getAgeLimit());
        }
        if (value.getEffect() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getEffect());
        }
        if (value.getName() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getName());
        }
        if (value.getDescription() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getDescription());
        }
        if (value.getCategoryId() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getCategoryId());
        }
        stmt.bindDouble(18, value.getSortOrder());
        if (value.getHeight() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getHeight());
        }
        stmt.bindDouble(20, value.getWeight());
        stmt.bindLong(21, value.getArticle());
        stmt.bindLong(22, value.getBestseller());
        stmt.bindDouble(23, value.getSpecial());
        if (value.getExp_date() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getExp_date());
        }
        stmt.bindDouble(25, value.getStockCount());
        stmt.bindDouble(26, value.getDiscountPrice());
        stmt.bindDouble(27, value.getMinQuantity());
        stmt.bindDouble(28, value.getStepQuantity());
        stmt.bindLong(29, value.getBasketCount());
        final int _tmp_1;
        _tmp_1 = value.isChecked() ? 1 : 0;
        stmt.bindLong(30, _tmp_1);
        final Complect _tmpComplect;
        _tmpComplect = value.getComplect();
        if (_tmpComplect != null) {
          if (_tmpComplect.getCarbohydrates() == null) {
            stmt.bindNull(31);
          } else {
            stmt.bindString(31, _tmpComplect.getCarbohydrates());
          }
          if (_tmpComplect.getProteine() == null) {
            stmt.bindNull(32);
          } else {
            stmt.bindString(32, _tmpComplect.getProteine());
          }
          if (_tmpComplect.getFat() == null) {
            stmt.bindNull(33);
          } else {
            stmt.bindString(33, _tmpComplect.getFat());
          }
          if (_tmpComplect.getCalories() == null) {
            stmt.bindNull(34);
          } else {
            stmt.bindString(34, _tmpComplect.getCalories());
          }
        } else {
          stmt.bindNull(31);
          stmt.bindNull(32);
          stmt.bindNull(33);
          stmt.bindNull(34);
        }
        // Placeholder 35 is the guid in the WHERE clause, the last '?' in the query above.
        if (value.getGuid() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getGuid());
        }
      }
    };
    this.__preparedStmtOfUpdateBasketCount = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // The table name is lower case here. SQLite table names are case-insensitive, so this
        // still targets BasketTable.
        final String _query = "UPDATE baskettable SET basketCount = ? WHERE guid = ?";
        return _query;
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row is removed.
        final String _query = "DELETE FROM BasketTable";
        return _query;
      }
    };
  }

  @Override
  public void insert(final Product p) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    // If the insert throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // change back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfProduct.insert(p);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void remove(final Product p) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, but that count is discarded. Removing a product
      // that is not in the table does nothing and raises no error.
      __deletionAdapterOfProduct.handle(p);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final Product p) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The affected-row count from handle is discarded, so updating an absent guid raises no
      // error.
      __updateAdapterOfProduct.handle(p);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateBasketCount(final String Id, final int count) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired before the transaction and released in finally, after
    // endTransaction, so it goes back to the shared slot even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateBasketCount.acquire();
    int _argIndex = 1;
    // Example: updateBasketCount("a1", 3) binds 3 to basketCount and "a1" to guid. It sets only
    // that row's count to 3 and leaves every other column alone.
    _stmt.bindLong(_argIndex, count);
    _argIndex = 2;
    // A null Id binds NULL, and guid = NULL matches no row, so nothing changes.
    if (Id == null) {
      _stmt.bindNull(_argIndex);
    } else {
      _stmt.bindString(_argIndex, Id);
    }
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rows changed, and that count is not used.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateBasketCount.release(_stmt);
    }
  }

  @Override
  public void delete() {
    __db.assertNotSuspendingTransaction();
    // Same acquire, transaction and release order as updateBasketCount, with no arguments to bind.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Single<List<Product>> getAll() {
    final String _sql = "SELECT * FROM BasketTable";
    // RoomSQLiteQuery instances are pooled, and 0 means the query has no bound arguments. This one
    // is returned to the pool in finalize below, not after each run, so the same Single can be
    // subscribed more than once.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // createSingle defers the callable until subscription, so the query runs on whichever thread
    // or scheduler the subscriber uses. An exception thrown inside reaches the subscriber as an
    // error.
    return RxRoom.createSingle(new Callable<List<Product>>() {
      @Override
      public List<Product> call() throws Exception {
        // false keeps the live cursor rather than a copied one, and null passes no cancellation
        // signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column indexes are looked up by name once per query rather than once per row. A
          // missing column throws, and that surfaces as an error on the Single.
          final int _cursorIndexOfGuid = CursorUtil.getColumnIndexOrThrow(_cursor, "guid");
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfImages = CursorUtil.getColumnIndexOrThrow(_cursor, "images");
          final int _cursorIndexOfDeep = CursorUtil.getColumnIndexOrThrow(_cursor, "deep");
          final int _cursorIndexOfMadeInCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "madeInCountry");
          final int _cursorIndexOfBrandCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "brandCountry");
          final int _cursorIndexOfPackageStr = CursorUtil.getColumnIndexOrThrow(_cursor, "packageStr");
          final int _cursorIndexOfPurpose = CursorUtil.getColumnIndexOrThrow(_cursor, "purpose");
          final int _cursorIndexOfContents = CursorUtil.getColumnIndexOrThrow(_cursor, "contents");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfOldPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "oldPrice");
          final int _cursorIndexOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "unit");
          final int _cursorIndexOfAgeLimit = CursorUtil.getColumnIndexOrThrow(_cursor, "ageLimit");
          final int _cursorIndexOfEffect = CursorUtil.getColumnIndexOrThrow(_cursor, "effect");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "description");
          final int _cursorIndexOfCategoryId = CursorUtil.getColumnIndexOrThrow(_cursor, "categoryId");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, "height");
          final int _cursorIndexOfWeight = CursorUtil.getColumnIndexOrThrow(_cursor, "weight");
          final int _cursorIndexOfArticle = CursorUtil.getColumnIndexOrThrow(_cursor, "article");
          final int _cursorIndexOfBestseller = CursorUtil.getColumnIndexOrThrow(_cursor, "bestseller");
          final int _cursorIndexOfSpecial = CursorUtil.getColumnIndexOrThrow(_cursor, "special");
          final int _cursorIndexOfExpDate = CursorUtil.getColumnIndexOrThrow(_cursor, "exp_date");
          final int _cursorIndexOfStockCount = CursorUtil.getColumnIndexOrThrow(_cursor, "stockCount");
          final int _cursorIndexOfDiscountPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "discountPrice");
          final int _cursorIndexOfMinQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "minQuantity");
          final int _cursorIndexOfStepQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "stepQuantity");
          final int _cursorIndexOfBasketCount = CursorUtil.getColumnIndexOrThrow(_cursor, "basketCount");
          final int _cursorIndexOfChecked = CursorUtil.getColumnIndexOrThrow(_cursor, "checked");
          final int _cursorIndexOfCarbohydrates = CursorUtil.getColumnIndexOrThrow(_cursor, "carbohydrates");
          final int _cursorIndexOfProteine = CursorUtil.getColumnIndexOrThrow(_cursor, "proteine");
          final int _cursorIndexOfFat = CursorUtil.getColumnIndexOrThrow(_cursor, "fat");
          final int _cursorIndexOfCalories = CursorUtil.getColumnIndexOrThrow(_cursor, "calories");
          // The list is presized to the row count. An empty table yields an empty list, not an
          // error.
          final List<Product> _result = new ArrayList<Product>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final Product _item;
            final Complect _tmpComplect;
            // Complect is built only if at least one of its four columns is non-NULL. Example: a
            // Product saved with a Complect whose four fields are all null reads back with
            // getComplect() returning null, not an empty Complect.
            if (!(_cursor.isNull(_cursorIndexOfCarbohydrates) && _cursor.isNull(_cursorIndexOfProteine) && _cursor.isNull(_cursorIndexOfFat) && _cursor.isNull(_cursorIndexOfCalories))) {
              _tmpComplect = new Complect();
              final String _tmpCarbohydrates;
              if (_cursor.isNull(_cursorIndexOfCarbohydrates)) {
                _tmpCarbohydrates = null;
              } else {
                _tmpCarbohydrates = _cursor.getString(_cursorIndexOfCarbohydrates);
              }
              _tmpComplect.setCarbohydrates(_tmpCarbohydrates);
              final String _tmpProteine;
              if (_cursor.isNull(_cursorIndexOfProteine)) {
                _tmpProteine = null;
              } else {
                _tmpProteine = _cursor.getString(_cursorIndexOfProteine);
              }
              _tmpComplect.setProteine(_tmpProteine);
              final String _tmpFat;
              if (_cursor.isNull(_cursorIndexOfFat)) {
                _tmpFat = null;
              } else {
                _tmpFat = _cursor.getString(_cursorIndexOfFat);
              }
              _tmpComplect.setFat(_tmpFat);
              final String _tmpCalories;
              if (_cursor.isNull(_cursorIndexOfCalories)) {
                _tmpCalories = null;
              } else {
                _tmpCalories = _cursor.getString(_cursorIndexOfCalories);
              }
              _tmpComplect.setCalories(_tmpCalories);
            } else {
              _tmpComplect = null;
            }
            // Product is built with its no-argument constructor and filled through setters, one
            // column at a time.
            _item = new Product();
            final String _tmpGuid;
            if (_cursor.isNull(_cursorIndexOfGuid)) {
              _tmpGuid = null;
            } else {
              _tmpGuid = _cursor.getString(_cursorIndexOfGuid);
            }
            _item.setGuid(_tmpGuid);
            final float _tmpId;
            // id was bound as a double and is narrowed to float here.
            _tmpId = _cursor.getFloat(_cursorIndexOfId);
            _item.setId(_tmpId);
            final ArrayList<String> _tmpImages;
            final String _tmp;
            if (_cursor.isNull(_cursorIndexOfImages)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getString(_cursorIndexOfImages);
            }
            // StringConverter rebuilds the image list from the stored string, the inverse of the
            // fromArrayList call in bind.
            _tmpImages = StringConverter.fromString(_tmp);
            _item.setImages(_tmpImages);
            final String _tmpDeep;
            if (_cursor.isNull(_cursorIndexOfDeep)) {
              _tmpDeep = null;
            } else {
              _tmpDeep = _cursor.getString(_cursorIndexOfDeep);
            }
            _item.setDeep(_tmpDeep);
            final String _tmpMadeInCountry;
            if (_cursor.isNull(_cursorIndexOfMadeInCountry)) {
              _tmpMadeInCountry = null;
            } else {
              _tmpMadeInCountry = _cursor.getString(_cursorIndexOfMadeInCountry);
            }
            _item.setMadeInCountry(_tmpMadeInCountry);
            final String _tmpBrandCountry;
            if (_cursor.isNull(_cursorIndexOfBrandCountry)) {
              _tmpBrandCountry = null;
            } else {
              _tmpBrandCountry = _cursor.getString(_cursorIndexOfBrandCountry);
            }
            _item.setBrandCountry(_tmpBrandCountry);
            final String _tmpPackageStr;
            if (_cursor.isNull(_cursorIndexOfPackageStr)) {
              _tmpPackageStr = null;
            } else {
              _tmpPackageStr = _cursor.getString(_cursorIndexOfPackageStr);
            }
            _item.setPackageStr(_tmpPackageStr);
            final String _tmpPurpose;
            if (_cursor.isNull(_cursorIndexOfPurpose)) {
              _tmpPurpose = null;
            } else {
              _tmpPurpose = _cursor.getString(_cursorIndexOfPurpose);
            }
            _item.setPurpose(_tmpPurpose);
            final String _tmpContents;
            if (_cursor.isNull(_cursorIndexOfContents)) {
              _tmpContents = null;
            } else {
              _tmpContents = _cursor.getString(_cursorIndexOfContents);
            }
            _item.setContents(_tmpContents);
            final float _tmpPrice;
            _tmpPrice = _cursor.getFloat(_cursorIndexOfPrice);
            _item.setPrice(_tmpPrice);
            final float _tmpOldPrice;
            _tmpOldPrice = _cursor.getFloat(_cursorIndexOfOldPrice);
            _item.setOldPrice(_tmpOldPrice);
            final String _tmpUnit;
            if (_cursor.isNull(_cursorIndexOfUnit)) {
              _tmpUnit = null;
            } else {
              _tmpUnit = _cursor.getString(_cursorIndexOfUnit);
            }
            _item.setUnit(_tmpUnit);
            final String _tmpAgeLimit;
            if (_cursor.isNull(_cursorIndexOfAgeLimit)) {
              _tmpAgeLimit = null;
            } else {
              _tmpAgeLimit = _cursor.getString(_cursorIndexOfAgeLimit);
            }
            _item.setAgeLimit(_tmpAgeLimit);
            final String _tmpEffect;
            if (_cursor.isNull(_cursorIndexOfEffect)) {
              _tmpEffect = null;
            } else {
              _tmpEffect = _cursor.getString(_cursorIndexOfEffect);
            }
            _item.setEffect(_tmpEffect);
            final String _tmpName;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmpName = null;
            } else {
              _tmpName = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmpName);
            final String _tmpDescription;
            if (_cursor.isNull(_cursorIndexOfDescription)) {
              _tmpDescription = null;
            } else {
              _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
            }
            _item.setDescription(_tmpDescription);
            final String _tmpCategoryId;
            if (_cursor.isNull(_cursorIndexOfCategoryId)) {
              _tmpCategoryId = null;
            } else {
              _tmpCategoryId = _cursor.getString(_cursorIndexOfCategoryId);
            }
            _item.setCategoryId(_tmpCategoryId);
            final float _tmpSortOrder;
            _tmpSortOrder = _cursor.getFloat(_cursorIndexOfSortOrder);
            _item.setSortOrder(_tmpSortOrder);
            final String _tmpHeight;
            if (_cursor.isNull(_cursorIndexOfHeight)) {
              _tmpHeight = null;
            } else {
              _tmpHeight = _cursor.getString(_cursorIndexOfHeight);
            }
            _item.setHeight(_tmpHeight);
            final float _tmpWeight;
            _tmpWeight = _cursor.getFloat(_cursorIndexOfWeight);
            _item.setWeight(_tmpWeight);
            final int _tmpArticle;
            // article and bestseller come back through getInt, matching their integer binding.
            _tmpArticle = _cursor.getInt(_cursorIndexOfArticle);
            _item.setArticle(_tmpArticle);
            final int _tmpBestseller;
            _tmpBestseller = _cursor.getInt(_cursorIndexOfBestseller);
            _item.setBestseller(_tmpBestseller);
            final float _tmpSpecial;
            _tmpSpecial = _cursor.getFloat(_cursorIndexOfSpecial);
            _item.setSpecial(_tmpSpecial);
            final String _tmpExp_date;
            if (_cursor.isNull(_cursorIndexOfExpDate)) {
              _tmpExp_date = null;
            } else {
              _tmpExp_date = _cursor.getString(_cursorIndexOfExpDate);
            }
            _item.setExp_date(_tmpExp_date);
            final float _tmpStockCount;
            _tmpStockCount = _cursor.getFloat(_cursorIndexOfStockCount);
            _item.setStockCount(_tmpStockCount);
            final float _tmpDiscountPrice;
            _tmpDiscountPrice = _cursor.getFloat(_cursorIndexOfDiscountPrice);
            _item.setDiscountPrice(_tmpDiscountPrice);
            final float _tmpMinQuantity;
            _tmpMinQuantity = _cursor.getFloat(_cursorIndexOfMinQuantity);
            _item.setMinQuantity(_tmpMinQuantity);
            final float _tmpStepQuantity;
            _tmpStepQuantity = _cursor.getFloat(_cursorIndexOfStepQuantity);
            _item.setStepQuantity(_tmpStepQuantity);
            final int _tmpBasketCount;
            _tmpBasketCount = _cursor.getInt(_cursorIndexOfBasketCount);
            _item.setBasketCount(_tmpBasketCount);
            final boolean _tmpChecked;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfChecked);
            // Any nonzero stored value counts as checked, not only 1.
            _tmpChecked = _tmp_1 != 0;
            _item.setChecked(_tmpChecked);
            // The Complect decided at the top of the loop is attached last, possibly as null.
            _item.setComplect(_tmpComplect);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed even when a column lookup or a conversion throws.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The pooled query is released only when the callable is reclaimed, because the Single may
        // run the query again on each subscription.
        _statement.release();
      }
    });
  }

  // No converter instances have to be supplied for this class. StringConverter is called here only
  // through its static methods.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
