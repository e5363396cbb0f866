/*
 * Runs every SearchResult read and write against the database given to the constructor. The three
 * writes each go through an adapter built once in the constructor, inside a transaction committed
 * only if the adapter returns, and each refuses to run inside a suspending transaction. The two
 * reads build one SearchResult per row from the name column, closing the cursor and releasing the
 * pooled query in finally.
 */
package com.ixvitro.weStar.db;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for SearchResult: insert/update replace on the same name, delete by name.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SearchDao_Impl implements SearchDao {
  private final RoomDatabase __db;

  // Built once so its compiled statement is reused across calls.
  private final EntityInsertionAdapter<SearchResult> __insertionAdapterOfSearchResult;

  private final EntityDeletionOrUpdateAdapter<SearchResult> __deletionAdapterOfSearchResult;

  private final EntityDeletionOrUpdateAdapter<SearchResult> __updateAdapterOfSearchResult;

  public SearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // OR REPLACE means inserting a name already stored replaces that row instead of failing on the
    // primary key.
    this.__insertionAdapterOfSearchResult = new EntityInsertionAdapter<SearchResult>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `SearchResult` (`name`) VALUES (?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchResult value) {
        // A null name is bound as SQL NULL rather than skipped, so the placeholder is never left
        // unbound.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
      }
    };
    this.__deletionAdapterOfSearchResult = new EntityDeletionOrUpdateAdapter<SearchResult>(__db) {
      @Override
      public String createQuery() {
        // Matches by primary key only; a name not stored deletes nothing and raises no error.
        return "DELETE FROM `SearchResult` WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchResult value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
      }
    };
    this.__updateAdapterOfSearchResult = new EntityDeletionOrUpdateAdapter<SearchResult>(__db) {
      @Override
      public String createQuery() {
        // The first placeholder is the new name, the second the key of the row to change.
        return "UPDATE OR REPLACE `SearchResult` SET `name` = ? WHERE `name` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchResult value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        // Both placeholders take the same getName value, so the row is found and written with one
        // name.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
      }
    };
  }

  @Override
  public void insertSearch(final SearchResult result) {
    // Throws if this thread is inside a suspending Room transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSearchResult.insert(result);
      // Reached only when insert did not throw; without it endTransaction rolls the insert back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteSearch(final SearchResult item) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete statement bound from item.
      __deletionAdapterOfSearchResult.handle(item);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final SearchResult product) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfSearchResult.handle(product);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<SearchResult> getListSearch() {
    final String _sql = "select * from SearchResult";
    // Pooled query with zero arguments; release in finally returns it to the pool.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks for no in-memory copy of the cursor, and null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Throws if the column is missing instead of reading index -1.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      // Sized to the row count up front; an empty table yields an empty list, never null.
      final List<SearchResult> _result = new ArrayList<SearchResult>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final SearchResult _item;
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _item = new SearchResult(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public SearchResult getSearchItem(final String name) {
    final String _sql = "select * from SearchResult where name=?";
    // One argument slot, numbered from 1 as SQLite does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (name == null) {
      // A null name binds NULL, and name=NULL is never true in SQL, so the method returns null.
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final SearchResult _result;
      // Only the first row is read; name is the primary key, so there is at most one.
      if(_cursor.moveToFirst()) {
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        _result = new SearchResult(_tmpName);
      } else {
        // No matching row gives null, not an exception.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
