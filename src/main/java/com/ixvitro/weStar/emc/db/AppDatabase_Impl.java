/*
 * Builds the SQLite schema for four tables (em_users, em_invite_message, em_msg_type, app_key) and
 * hands out one DAO per table for the AppDatabase it extends. createOpenHelper wires a
 * RoomOpenHelper whose delegate creates, drops and checks these tables and records an identity
 * hash; the configured factory turns that callback into the open helper the base class uses.
 * Opening the database stores it in mDatabase and starts invalidation tracking before user
 * callbacks run. clearAllTables empties every table in one transaction, then checkpoints and
 * vacuums. Each DAO getter builds its DAO lazily, at most once per instance.
 */
package com.ixvitro.weStar.emc.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.ixvitro.weStar.emc.db.dao.AppKeyDao;
import com.ixvitro.weStar.emc.db.dao.AppKeyDao_Impl;
import com.ixvitro.weStar.emc.db.dao.EmUserDao;
import com.ixvitro.weStar.emc.db.dao.EmUserDao_Impl;
import com.ixvitro.weStar.emc.db.dao.InviteMessageDao;
import com.ixvitro.weStar.emc.db.dao.InviteMessageDao_Impl;
import com.ixvitro.weStar.emc.db.dao.MsgTypeManageDao;
import com.ixvitro.weStar.emc.db.dao.MsgTypeManageDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Volatile so that a DAO written inside the synchronized block in userDao is seen fully built by
   * threads that take the unlocked fast path; the same holds for the three fields below.
   */
  private volatile EmUserDao _emUserDao;

  private volatile InviteMessageDao _inviteMessageDao;

  private volatile MsgTypeManageDao _msgTypeManageDao;

  private volatile AppKeyDao _appKeyDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the delegate is the schema version, and the first string after it is the
    // same identity hash that createAllTables writes into room_master_table, so the helper can
    // compare the stored and expected values when the file is opened.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Runs only for a new database file, so the unique indexes below omit IF NOT EXISTS; a
        // schema change here must also change the identity hash and the checks in
        // validateMigration, or opening will fail.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `em_users` (`username` TEXT NOT NULL, `nickname` TEXT, `initialLetter` TEXT, `avatar` TEXT, `contact` INTEGER NOT NULL, `lastModifyTimestamp` INTEGER NOT NULL, `modifyInitialLetterTimestamp` INTEGER NOT NULL, `email` TEXT, `phone` TEXT, `gender` INTEGER NOT NULL, `sign` TEXT, `birth` TEXT, `ext` TEXT, PRIMARY KEY(`username`))");
        _db.execSQL("CREATE UNIQUE INDEX `index_em_users_username` ON `em_users` (`username`)");
        // The primary key is time, not id, so two invite rows with the same time value conflict on
        // insert, and how that is resolved is left to the DAO's insert strategy.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `em_invite_message` (`id` INTEGER NOT NULL, `from` TEXT, `time` INTEGER NOT NULL, `reason` TEXT, `type` TEXT, `status` TEXT, `groupId` TEXT, `groupName` TEXT, `groupInviter` TEXT, `isUnread` INTEGER NOT NULL, PRIMARY KEY(`time`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `em_msg_type` (`id` INTEGER NOT NULL, `type` TEXT, `extField` TEXT, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE UNIQUE INDEX `index_em_msg_type_type` ON `em_msg_type` (`type`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `app_key` (`appKey` TEXT NOT NULL, `timestamp` REAL NOT NULL, PRIMARY KEY(`appKey`))");
        // room_master_table keeps a single row with id 42 holding the identity hash; INSERT OR
        // REPLACE keeps that row unique if this runs again.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"674594264705153f26e2d2855d291746\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Drops only the four entity tables, leaving room_master_table in place; a table added to
        // createAllTables needs a matching drop here.
        _db.execSQL("DROP TABLE IF EXISTS `em_users`");
        _db.execSQL("DROP TABLE IF EXISTS `em_invite_message`");
        _db.execSQL("DROP TABLE IF EXISTS `em_msg_type`");
        _db.execSQL("DROP TABLE IF EXISTS `app_key`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // mCallbacks may be null when no callbacks were registered; indexing by position with a
        // cached size avoids building an iterator.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase must be set before the invalidation tracker is initialised, because the
        // tracker prepares its state on this open database, and before user onOpen callbacks,
        // which may run queries.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        // Rebuilds the expected shape of each table and compares it with what TableInfo.read finds
        // on disk after a migration; the first table that differs stops the open with an
        // IllegalStateException holding both descriptions.
        final HashMap<String, TableInfo.Column> _columnsEmUsers = new HashMap<String, TableInfo.Column>(13);
        // The Column arguments are name, declared type, not-null flag and position in the primary
        // key, where 0 means not in the key; username is 1 because it alone forms the key.
        _columnsEmUsers.put("username", new TableInfo.Column("username", "TEXT", true, 1));
        _columnsEmUsers.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0));
        _columnsEmUsers.put("initialLetter", new TableInfo.Column("initialLetter", "TEXT", false, 0));
        _columnsEmUsers.put("avatar", new TableInfo.Column("avatar", "TEXT", false, 0));
        _columnsEmUsers.put("contact", new TableInfo.Column("contact", "INTEGER", true, 0));
        _columnsEmUsers.put("lastModifyTimestamp", new TableInfo.Column("lastModifyTimestamp", "INTEGER", true, 0));
        _columnsEmUsers.put("modifyInitialLetterTimestamp", new TableInfo.Column("modifyInitialLetterTimestamp", "INTEGER", true, 0));
        _columnsEmUsers.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        _columnsEmUsers.put("phone", new TableInfo.Column("phone", "TEXT", false, 0));
        _columnsEmUsers.put("gender", new TableInfo.Column("gender", "INTEGER", true, 0));
        _columnsEmUsers.put("sign", new TableInfo.Column("sign", "TEXT", false, 0));
        _columnsEmUsers.put("birth", new TableInfo.Column("birth", "TEXT", false, 0));
        _columnsEmUsers.put("ext", new TableInfo.Column("ext", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmUsers = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmUsers = new HashSet<TableInfo.Index>(1);
        // The index name, the unique flag and the column list must all match the CREATE UNIQUE
        // INDEX statement in createAllTables, or the equals check fails.
        _indicesEmUsers.add(new TableInfo.Index("index_em_users_username", true, Arrays.asList("username")));
        final TableInfo _infoEmUsers = new TableInfo("em_users", _columnsEmUsers, _foreignKeysEmUsers, _indicesEmUsers);
        final TableInfo _existingEmUsers = TableInfo.read(_db, "em_users");
        // Equality covers columns, foreign keys and indices together, so a migration that adds a
        // column or leaves out an index both end here.
        if (! _infoEmUsers.equals(_existingEmUsers)) {
          throw new IllegalStateException("Migration didn't properly handle em_users(com.ixvitro.weStar.emc.db.entity.EmUserEntity).\n"
                  + " Expected:\n" + _infoEmUsers + "\n"
                  + " Found:\n" + _existingEmUsers);
        }
        final HashMap<String, TableInfo.Column> _columnsEmInviteMessage = new HashMap<String, TableInfo.Column>(10);
        _columnsEmInviteMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 0));
        _columnsEmInviteMessage.put("from", new TableInfo.Column("from", "TEXT", false, 0));
        // Key position 1 sits on time rather than id, matching PRIMARY KEY(`time`) in the create
        // statement.
        _columnsEmInviteMessage.put("time", new TableInfo.Column("time", "INTEGER", true, 1));
        _columnsEmInviteMessage.put("reason", new TableInfo.Column("reason", "TEXT", false, 0));
        _columnsEmInviteMessage.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsEmInviteMessage.put("status", new TableInfo.Column("status", "TEXT", false, 0));
        _columnsEmInviteMessage.put("groupId", new TableInfo.Column("groupId", "TEXT", false, 0));
        _columnsEmInviteMessage.put("groupName", new TableInfo.Column("groupName", "TEXT", false, 0));
        _columnsEmInviteMessage.put("groupInviter", new TableInfo.Column("groupInviter", "TEXT", false, 0));
        _columnsEmInviteMessage.put("isUnread", new TableInfo.Column("isUnread", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmInviteMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmInviteMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmInviteMessage = new TableInfo("em_invite_message", _columnsEmInviteMessage, _foreignKeysEmInviteMessage, _indicesEmInviteMessage);
        final TableInfo _existingEmInviteMessage = TableInfo.read(_db, "em_invite_message");
        if (! _infoEmInviteMessage.equals(_existingEmInviteMessage)) {
          throw new IllegalStateException("Migration didn't properly handle em_invite_message(com.ixvitro.weStar.emc.db.entity.InviteMessage).\n"
                  + " Expected:\n" + _infoEmInviteMessage + "\n"
                  + " Found:\n" + _existingEmInviteMessage);
        }
        final HashMap<String, TableInfo.Column> _columnsEmMsgType = new HashMap<String, TableInfo.Column>(3);
        _columnsEmMsgType.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsEmMsgType.put("type", new TableInfo.Column("type", "TEXT", false, 0));
        _columnsEmMsgType.put("extField", new TableInfo.Column("extField", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmMsgType = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmMsgType = new HashSet<TableInfo.Index>(1);
        _indicesEmMsgType.add(new TableInfo.Index("index_em_msg_type_type", true, Arrays.asList("type")));
        final TableInfo _infoEmMsgType = new TableInfo("em_msg_type", _columnsEmMsgType, _foreignKeysEmMsgType, _indicesEmMsgType);
        final TableInfo _existingEmMsgType = TableInfo.read(_db, "em_msg_type");
        if (! _infoEmMsgType.equals(_existingEmMsgType)) {
          throw new IllegalStateException("Migration didn't properly handle em_msg_type(com.ixvitro.weStar.emc.db.entity.MsgTypeManageEntity).\n"
                  + " Expected:\n" + _infoEmMsgType + "\n"
                  + " Found:\n" + _existingEmMsgType);
        }
        final HashMap<String, TableInfo.Column> _columnsAppKey = new HashMap<String, TableInfo.Column>(2);
        _columnsAppKey.put("appKey", new TableInfo.Column("appKey", "TEXT", true, 1));
        // REAL is expected for timestamp, so a migration that stores this column as INTEGER fails
        // the comparison even if the values fit.
        _columnsAppKey.put("timestamp", new TableInfo.Column("timestamp", "REAL", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAppKey = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAppKey = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAppKey = new TableInfo("app_key", _columnsAppKey, _foreignKeysAppKey, _indicesAppKey);
        final TableInfo _existingAppKey = TableInfo.read(_db, "app_key");
        if (! _infoAppKey.equals(_existingAppKey)) {
          throw new IllegalStateException("Migration didn't properly handle app_key(com.ixvitro.weStar.emc.db.entity.AppKeyEntity).\n"
                  + " Expected:\n" + _infoAppKey + "\n"
                  + " Found:\n" + _existingAppKey);
        }
      }
    }, "674594264705153f26e2d2855d291746", "5512dddb65df6088bebe01d9c35b32e7");
    // The callback above is attached to the database file named in the Room configuration; the
    // factory picks the concrete open helper.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Lists every table so that writes to any of them notify observers of queries over that table;
    // a new entity table has to be added here.
    return new InvalidationTracker(this, "em_users","em_invite_message","em_msg_type","app_key");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread, because the deletes and VACUUM below block on disk
    // work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four deletes share one transaction: if any execSQL throws, setTransactionSuccessful is
      // skipped and endTransaction in finally rolls back, leaving every table as it was.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `em_users`");
      _db.execSQL("DELETE FROM `em_invite_message`");
      _db.execSQL("DELETE FROM `em_msg_type`");
      _db.execSQL("DELETE FROM `app_key`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // Runs whether or not the deletes succeeded; the FULL checkpoint copies WAL contents into
      // the main file, and the cursor is closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller is still
      // inside an outer transaction that the endTransaction above did not close.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public EmUserDao userDao() {
    // Double-checked locking: the unlocked read returns an existing DAO cheaply, and the second
    // null check under the lock stops two threads from each building one.
    if (_emUserDao != null) {
      return _emUserDao;
    } else {
      synchronized(this) {
        if(_emUserDao == null) {
          _emUserDao = new EmUserDao_Impl(this);
        }
        return _emUserDao;
      }
    }
  }

  @Override
  public InviteMessageDao inviteMessageDao() {
    // Same lazy, lock-guarded creation as userDao, so every caller gets the same
    // InviteMessageDao_Impl bound to this database.
    if (_inviteMessageDao != null) {
      return _inviteMessageDao;
    } else {
      synchronized(this) {
        if(_inviteMessageDao == null) {
          _inviteMessageDao = new InviteMessageDao_Impl(this);
        }
        return _inviteMessageDao;
      }
    }
  }

  @Override
  public MsgTypeManageDao msgTypeManageDao() {
    // Creates the MsgTypeManageDao_Impl on first use and keeps it for the life of this database
    // instance.
    if (_msgTypeManageDao != null) {
      return _msgTypeManageDao;
    } else {
      synchronized(this) {
        if(_msgTypeManageDao == null) {
          _msgTypeManageDao = new MsgTypeManageDao_Impl(this);
        }
        return _msgTypeManageDao;
      }
    }
  }

  @Override
  public AppKeyDao appKeyDao() {
    // Creates the AppKeyDao_Impl on first use; later calls return the cached instance without
    // taking the lock.
    if (_appKeyDao != null) {
      return _appKeyDao;
    } else {
      synchronized(this) {
        if(_appKeyDao == null) {
          _appKeyDao = new AppKeyDao_Impl(this);
        }
        return _appKeyDao;
      }
    }
  }
}
