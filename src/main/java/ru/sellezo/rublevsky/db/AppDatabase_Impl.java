/*
 * Supplies the four DAOs and defines, in one RoomOpenHelper delegate, how the database file is
 * created, dropped, opened and checked against the entity schema. RoomOpenHelper calls the
 * delegate: createAllTables for a new file, dropAllTables followed by createAllTables on a
 * destructive migration, onValidateSchema to compare stored tables with the entities, and onOpen
 * once a connection is ready. The same four table names appear in createAllTables, dropAllTables,
 * onValidateSchema, the invalidation tracker and clearAllTables, and they must stay in step. Every
 * DAO is built with this instance, so all of them share one connection, its transactions and one
 * invalidation tracker.
 */
package ru.sellezo.rublevsky.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import ru.sellezo.rublevsky.db.dao.AddressesDao;
import ru.sellezo.rublevsky.db.dao.AddressesDao_Impl;
import ru.sellezo.rublevsky.db.dao.BasketDao;
import ru.sellezo.rublevsky.db.dao.BasketDao_Impl;
import ru.sellezo.rublevsky.db.dao.BasketNewDao;
import ru.sellezo.rublevsky.db.dao.BasketNewDao_Impl;
import ru.sellezo.rublevsky.db.dao.SearchHistoryDao;
import ru.sellezo.rublevsky.db.dao.SearchHistoryDao_Impl;

/**
 * Room implementation of AppDatabase, in the form of the DAO implementations beside it: the
 * schema goes through RoomOpenHelper (createOpenHelper), which Room.databaseBuilder finds by the
 * _Impl name. Each table's columns must match its DAO's column lists. Changing a table means a new
 * version and identity hash; App's builder then recreates the tables
 * (fallbackToDestructiveMigration).
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is null until its getter first runs. Each is volatile so that the getter's read
  // outside the lock sees a fully built instance once another thread has published one; the same
  // holds for the three fields below.
  private volatile BasketDao _basketDao;

  private volatile BasketNewDao _basketNewDao;

  private volatile AddressesDao _addressesDao;

  private volatile SearchHistoryDao _searchHistoryDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate version 1 must equal the @Database version. The two trailing string arguments are
    // the identity hash and the legacy hash. The same string is written into room_master_table by
    // createAllTables, so a later open can compare the stored value with the expected one.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // IF NOT EXISTS leaves an existing table untouched. Each NOT NULL column here must be
        // declared notNull true in onValidateSchema and each nullable one false, or validation
        // fails on the next open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BasketTable` (`guid` TEXT NOT NULL, `id` REAL NOT NULL, `images` TEXT, `deep` TEXT, `madeInCountry` TEXT, `brandCountry` TEXT, `packageStr` TEXT, `purpose` TEXT, `contents` TEXT, `price` REAL NOT NULL, `oldPrice` REAL NOT NULL, `unit` TEXT, `ageLimit` TEXT, `effect` TEXT, `name` TEXT, `description` TEXT, `categoryId` TEXT, `sortOrder` REAL NOT NULL, `height` TEXT, `weight` REAL NOT NULL, `article` INTEGER NOT NULL, `bestseller` INTEGER NOT NULL, `special` REAL NOT NULL, `exp_date` TEXT, `stockCount` REAL NOT NULL, `discountPrice` REAL NOT NULL, `minQuantity` REAL NOT NULL, `stepQuantity` REAL NOT NULL, `basketCount` INTEGER NOT NULL, `checked` INTEGER NOT NULL, `carbohydrates` TEXT, `proteine` TEXT, `fat` TEXT, `calories` TEXT, PRIMARY KEY(`guid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `BasketNewTable` (`guid` TEXT NOT NULL, `basketCount` INTEGER NOT NULL, `unit` TEXT, `sold` INTEGER NOT NULL, `minQuantity` REAL NOT NULL, `stepQuantity` REAL NOT NULL, PRIMARY KEY(`guid`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AddressTable` (`id` TEXT NOT NULL, `address` TEXT, `apartment` TEXT, `entrance` TEXT, `floor` TEXT, `intercom` TEXT, `comment` TEXT, `pickup` INTEGER NOT NULL, `privateHouse` INTEGER NOT NULL, `shopId` TEXT, `lat` TEXT, `lon` TEXT, PRIMARY KEY(`id`))");
        // The primary key on text allows at most one row for each search text.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchHistory` (`text` TEXT NOT NULL, `timeSearch` INTEGER NOT NULL, PRIMARY KEY(`text`))");
        // INSERT OR REPLACE on a fixed id keeps room_master_table at a single row that holds the
        // identity hash.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '1380c74f22951d8aadd4676e7b20fda8')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the four entity tables are dropped; room_master_table stays and is rewritten by the
        // createAllTables call that follows a destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `BasketTable`");
        _db.execSQL("DROP TABLE IF EXISTS `BasketNewTable`");
        _db.execSQL("DROP TABLE IF EXISTS `AddressTable`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchHistory`");
        // mCallbacks is null when the builder registered no callbacks. Otherwise each callback is
        // told, in registration order, after the tables are gone.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // This runs after the tables exist, so a registered callback can already write to them.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the tracker is initialized and before the callbacks run,
        // so both can use the open database through this instance.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS content-sync triggers before a migration runs. None of these four tables
        // is an FTS table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each table as stored with the table its entity describes, column by column.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // A capacity of 34 matches the 34 columns put below. In each Column, true marks NOT NULL
        // and the number is the column's place in the primary key: 1 for guid, 0 for every column
        // outside it. The null default matches the lack of DEFAULT clauses in createAllTables.
        final HashMap<String, TableInfo.Column> _columnsBasketTable = new HashMap<String, TableInfo.Column>(34);
        _columnsBasketTable.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasketTable.put("id", new TableInfo.Column("id", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasketTable.put("images", new TableInfo.Column("images", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasketTable.put("deep", new TableInfo.Column("deep", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasketTable.put("madeInCountry", new TableInfo.Column("madeInCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasketTable.put("brandCountry", new TableInfo.Column("brandCountry", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasketTable.put("packageStr", new TableInfo.Column("packageStr", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasketTable.put("purpose", new TableInfo.Column("purpose", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasketTable.put("contents", new TableInfo.Column("contents", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasketTable.put("price", new TableInfo.Column("price", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasketTable.put("oldPrice", new TableInfo.Column("oldPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasketTable.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasketTable.put("ageLimit", new TableInfo.Column("ageLimit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasketTable.put("effect", new TableInfo.Column("effect", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasketTable.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasketTable.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasketTable.put("categoryId", new TableInfo.Column("categoryId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasketTable.put("sortOrder", new TableInfo.Column("sortOrder", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasketTable.put("height", new TableInfo.Column("height", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasketTable.put("weight", new TableInfo.Column("weight", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasketTable.put("article", new TableInfo.Column("article", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasketTable.put("bestseller", new TableInfo.Column("bestseller", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasketTable.put("special", new TableInfo.Column("special", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasketTable.put("exp_date", new TableInfo.Column("exp_date", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasketTable.put("stockCount", new TableInfo.Column("stockCount", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasketTable.put("discountPrice", new TableInfo.Column("discountPrice", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasketTable.put("minQuantity", new TableInfo.Column("minQuantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasketTable.put("stepQuantity", new TableInfo.Column("stepQuantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasketTable.put("basketCount", new TableInfo.Column("basketCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasketTable.put("checked", new TableInfo.Column("checked", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasketTable.put("carbohydrates", new TableInfo.Column("carbohydrates", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasketTable.put("proteine", new TableInfo.Column("proteine", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasketTable.put("fat", new TableInfo.Column("fat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasketTable.put("calories", new TableInfo.Column("calories", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Empty sets say the entity declares no foreign keys or indices, so the stored table has
        // to match that as well.
        final HashSet<TableInfo.ForeignKey> _foreignKeysBasketTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBasketTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBasketTable = new TableInfo("BasketTable", _columnsBasketTable, _foreignKeysBasketTable, _indicesBasketTable);
        // TableInfo.read describes the table as it actually exists in the file, for comparison
        // with the expected description.
        final TableInfo _existingBasketTable = TableInfo.read(_db, "BasketTable");
        if (! _infoBasketTable.equals(_existingBasketTable)) {
          // The check stops at the first table that differs; the remaining tables are not
          // compared. A false result makes Room refuse the database and report the expected and
          // found descriptions.
          return new RoomOpenHelper.ValidationResult(false, "BasketTable(ru.sellezo.rublevsky.models.Product).\n"
                  + " Expected:\n" + _infoBasketTable + "\n"
                  + " Found:\n" + _existingBasketTable);
        }
        // BasketNewTable is checked the same way. Its six columns match its CREATE statement, and
        // guid is again the only key column.
        final HashMap<String, TableInfo.Column> _columnsBasketNewTable = new HashMap<String, TableInfo.Column>(6);
        _columnsBasketNewTable.put("guid", new TableInfo.Column("guid", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasketNewTable.put("basketCount", new TableInfo.Column("basketCount", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasketNewTable.put("unit", new TableInfo.Column("unit", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasketNewTable.put("sold", new TableInfo.Column("sold", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasketNewTable.put("minQuantity", new TableInfo.Column("minQuantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBasketNewTable.put("stepQuantity", new TableInfo.Column("stepQuantity", "REAL", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBasketNewTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBasketNewTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBasketNewTable = new TableInfo("BasketNewTable", _columnsBasketNewTable, _foreignKeysBasketNewTable, _indicesBasketNewTable);
        final TableInfo _existingBasketNewTable = TableInfo.read(_db, "BasketNewTable");
        if (! _infoBasketNewTable.equals(_existingBasketNewTable)) {
          return new RoomOpenHelper.ValidationResult(false, "BasketNewTable(ru.sellezo.rublevsky.models.basket.BasketProduct).\n"
                  + " Expected:\n" + _infoBasketNewTable + "\n"
                  + " Found:\n" + _existingBasketNewTable);
        }
        // AddressTable keys on id. pickup and privateHouse are the only NOT NULL columns besides
        // the key.
        final HashMap<String, TableInfo.Column> _columnsAddressTable = new HashMap<String, TableInfo.Column>(12);
        _columnsAddressTable.put("id", new TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressTable.put("address", new TableInfo.Column("address", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressTable.put("apartment", new TableInfo.Column("apartment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressTable.put("entrance", new TableInfo.Column("entrance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressTable.put("floor", new TableInfo.Column("floor", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressTable.put("intercom", new TableInfo.Column("intercom", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressTable.put("comment", new TableInfo.Column("comment", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressTable.put("pickup", new TableInfo.Column("pickup", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressTable.put("privateHouse", new TableInfo.Column("privateHouse", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressTable.put("shopId", new TableInfo.Column("shopId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressTable.put("lat", new TableInfo.Column("lat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAddressTable.put("lon", new TableInfo.Column("lon", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAddressTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAddressTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAddressTable = new TableInfo("AddressTable", _columnsAddressTable, _foreignKeysAddressTable, _indicesAddressTable);
        final TableInfo _existingAddressTable = TableInfo.read(_db, "AddressTable");
        if (! _infoAddressTable.equals(_existingAddressTable)) {
          return new RoomOpenHelper.ValidationResult(false, "AddressTable(ru.sellezo.rublevsky.models.AddressItem).\n"
                  + " Expected:\n" + _infoAddressTable + "\n"
                  + " Found:\n" + _existingAddressTable);
        }
        // SearchHistory has two columns: the key text and the NOT NULL timeSearch.
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(2);
        _columnsSearchHistory.put("text", new TableInfo.Column("text", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsSearchHistory.put("timeSearch", new TableInfo.Column("timeSearch", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistory = new TableInfo("SearchHistory", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(_db, "SearchHistory");
        if (! _infoSearchHistory.equals(_existingSearchHistory)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchHistory(ru.sellezo.rublevsky.models.SearchHistory).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
        // This is reached only when all four tables match their entities.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "1380c74f22951d8aadd4676e7b20fda8", "1380c74f22951d8aadd4676e7b20fda8");
    // The name comes from the builder's configuration; an in-memory builder leaves it null, which
    // SQLite treats as a database that is not backed by a file.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper factory also comes from the builder, so the SQLite implementation in use is
    // chosen there rather than here.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables and no database views, so both maps are empty.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only these four table names can be observed. Observers of a table hear about writes that go
    // through this database.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "BasketTable","BasketNewTable","AddressTable","SearchHistory");
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The four DELETEs share one transaction, so either every table is emptied or, if one fails,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `BasketTable`");
      _db.execSQL("DELETE FROM `BasketNewTable`");
      _db.execSQL("DELETE FROM `AddressTable`");
      _db.execSQL("DELETE FROM `SearchHistory`");
      super.setTransactionSuccessful();
    } finally {
      // The finally block runs even when a DELETE throws. It ends the transaction, committing only
      // if setTransactionSuccessful was reached, and then checkpoints the write-ahead log into the
      // main file.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite cannot run VACUUM inside a transaction, so the file is compacted only when no outer
      // transaction is still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Each DAO lists no converters of its own; StringConverter is called statically.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface to the converter classes that its implementation reports needing.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BasketDao.class, BasketDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(BasketNewDao.class, BasketNewDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AddressesDao.class, AddressesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SearchHistoryDao.class, SearchHistoryDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // An empty set means the builder does not have to supply any auto-migration spec instances.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    // Empty: no automatic migrations are defined for this schema.
    return Arrays.asList();
  }

  // Built once, on first use, and shared after that.
  @Override
  public BasketDao basketDao() {
    // The fast path reads the volatile field without locking. The second null check inside the
    // lock stops two threads that both saw null from building two instances. The other three
    // getters follow the same pattern.
    if (_basketDao != null) {
      return _basketDao;
    } else {
      synchronized(this) {
        if(_basketDao == null) {
          _basketDao = new BasketDao_Impl(this);
        }
        return _basketDao;
      }
    }
  }

  // Built once, on first use, and shared after that.
  @Override
  public BasketNewDao basketNewDao() {
    // This follows the same double-checked pattern as basketDao and shares the same lock, this
    // instance.
    if (_basketNewDao != null) {
      return _basketNewDao;
    } else {
      synchronized(this) {
        if(_basketNewDao == null) {
          _basketNewDao = new BasketNewDao_Impl(this);
        }
        return _basketNewDao;
      }
    }
  }

  // Built once, on first use, and shared after that.
  @Override
  public AddressesDao addressesDao() {
    // This follows the same double-checked pattern; construction happens at most once for each
    // database instance.
    if (_addressesDao != null) {
      return _addressesDao;
    } else {
      synchronized(this) {
        if(_addressesDao == null) {
          _addressesDao = new AddressesDao_Impl(this);
        }
        return _addressesDao;
      }
    }
  }

  // Built once, on first use, and shared after that.
  @Override
  public SearchHistoryDao searchHistoryDao() {
    // This follows the same double-checked pattern as the getters above.
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }
}
