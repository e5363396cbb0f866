/*
 * Builds the open helper for a Room database holding a single table, SearchResult, whose one
 * non-null text column name is its primary key. The delegate creates tables, relays create, open
 * and destructive-migration events to registered callbacks, and checks the stored table against
 * the expected layout; the invalidation tracker watches only that table. clearAllTables empties it
 * off the main thread, and getSearchDao hands out one lazily built DAO per database instance.
 */
package com.ixvitro.weStar.db;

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

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room database (search history): one table SearchResult, keyed by name, schema version 1.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class OperateDataBase_Impl extends OperateDataBase {
  // volatile so the unlocked first check in getSearchDao sees a fully built DAO published by
  // another thread.
  private volatile SearchDao _searchDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 is the schema version; a stored database at another version goes through migration, or
    // dropAllTables and createAllTables when destructive fallback is allowed.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // name is NOT NULL and the primary key, so a second row with the same name conflicts; the
        // DAO's OR REPLACE statements rely on that.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchResult` (`name` TEXT NOT NULL, PRIMARY KEY(`name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the identity hash Room compares on later opens; it must equal the first hash
        // string passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '94343cd94f01fb3205e35cc3bb044f7e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the data table is dropped; callbacks are then told of the destructive migration.
        _db.execSQL("DROP TABLE IF EXISTS `SearchResult`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks comes from the RoomDatabase base and is null when no callback was added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Kept on the base class before the invalidation tracker is set up on the same handle.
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
        // Removes the sync triggers Room adds for full-text tables before migrating.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsSearchResult = new HashMap<String, TableInfo.Column>(1);
        // Arguments: column name, type TEXT, not null, primary key position 1, no default value.
        _columnsSearchResult.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchResult = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchResult = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchResult = new TableInfo("SearchResult", _columnsSearchResult, _foreignKeysSearchResult, _indicesSearchResult);
        // Reads what the file actually holds; any difference in columns, keys or indices returns
        // false with both descriptions, and opening fails instead of using the table.
        final TableInfo _existingSearchResult = TableInfo.read(_db, "SearchResult");
        if (! _infoSearchResult.equals(_existingSearchResult)) {
          return new RoomOpenHelper.ValidationResult(false, "SearchResult(com.ixvitro.weStar.db.SearchResult).\n"
                  + " Expected:\n" + _infoSearchResult + "\n"
                  + " Found:\n" + _existingSearchResult);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "94343cd94f01fb3205e35cc3bb044f7e", "8e6c2f3b7d5a4c19b0d1e2f3a4b5c6d7");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory from the configuration picks the concrete SQLite helper; a null name gives an
    // in-memory database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // No shadow tables and no views, so observers are notified only for changes to SearchResult.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "SearchResult");
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed it, since the delete and VACUUM below
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `SearchResult`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs in finally so the write-ahead log is checkpointed even after a failed delete; VACUUM
      // cannot run inside a transaction, hence the check for an outer one still open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // SearchDao_Impl needs no converters, so this entry maps to an empty list.
    _typeConvertersMap.put(SearchDao.class, SearchDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // Empty: there are no auto-migrations, so no specs here and no migrations below.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      @NonNull Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecsMap) {
    return Arrays.asList();
  }

  @Override
  public SearchDao getSearchDao() {
    // Fast path without the lock; the second null check inside the lock stops two threads that
    // both saw null from building two DAOs.
    if (_searchDao != null) {
      return _searchDao;
    } else {
      synchronized(this) {
        if(_searchDao == null) {
          _searchDao = new SearchDao_Impl(this);
        }
        return _searchDao;
      }
    }
  }
}
