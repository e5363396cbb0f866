/*
 * Runs the em_users queries over a RoomDatabase with plain cursors and SQLite statements. Writes
 * go through one insertion adapter and one shared delete statement, both built once in the
 * constructor and reused, and each write runs in its own transaction. Reads take a pooled query,
 * open a cursor and map rows to EmUserEntity objects; the two full-row queries share one mapper.
 * Each read closes the cursor before the query goes back to its pool. replaceContacts wraps the
 * interface's default body in an outer transaction, so its delete and insert commit together.
 */
package com.ixvitro.weStar.emc.db.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.ixvitro.weStar.emc.db.entity.EmUserEntity;

import java.lang.Class;
import java.lang.Long;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** {@link EmUserDao} over the `em_users` table of {@code AppDatabase_Impl} (written in Room's generated form). */
@SuppressWarnings({"unchecked", "deprecation"})
public final class EmUserDao_Impl implements EmUserDao {
  private final RoomDatabase __db;

  // Builds the INSERT OR REPLACE statement and binds an EmUserEntity to it; only insert uses it.
  private final EntityInsertionAdapter<EmUserEntity> __insertionAdapterOfEmUserEntity;

  // One compiled delete statement shared by every clearContacts call; acquire hands it out and
  // release returns it.
  private final SharedSQLiteStatement __preparedStmtOfClearContacts;

  public EmUserDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfEmUserEntity = new EntityInsertionAdapter<EmUserEntity>(__db) {
      @Override
      public String createQuery() {
        // The column list fixes the placeholder order, from 1 for username to 13 for ext, and bind
        // must use the same numbers.
        return "INSERT OR REPLACE INTO `em_users` (`username`,`nickname`,`initialLetter`,`avatar`,`contact`,`lastModifyTimestamp`,`modifyInitialLetterTimestamp`,`email`,`phone`,`gender`,`sign`,`birth`,`ext`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EmUserEntity value) {
        // Each text field goes through a null check because bindString does not take null; a null
        // field is stored as SQL NULL.
        if (value.getUsername() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getUsername());
        }
        if (value.getNickname() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getNickname());
        }
        if (value.getInitialLetter() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getInitialLetter());
        }
        if (value.getAvatar() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getAvatar());
        }
        // contact, both timestamps and gender are bound with bindLong and have no null branch.
        stmt.bindLong(5, value.getContact());
        stmt.bindLong(6, value.getLastModifyTimestamp());
        stmt.bindLong(7, value.getModifyInitialLetterTimestamp());
        if (value.getEmail() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getEmail());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getPhone());
        }
        stmt.bindLong(10, value.getGender());
        if (value.getSign() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getSign());
        }
        if (value.getBirth() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getBirth());
        }
        if (value.getExt() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getExt());
        }
      }
    };
    this.__preparedStmtOfClearContacts = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from em_users where contact = 0";
        return _query;
      }
    };
  }

  @Override
  public List<Long> insert(final List<EmUserEntity> users) {
    // Throws if the calling thread is inside a suspending transaction, where a blocking call is
    // not allowed.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Inserts the rows in list order and returns each new row id at the same index; a row that
      // conflicts on a unique key is replaced, not kept twice. An exception skips
      // setTransactionSuccessful, so endTransaction rolls back every row of the list.
      List<Long> _result = __insertionAdapterOfEmUserEntity.insertAndReturnIdsList(users);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void replaceContacts(final List<EmUserEntity> contacts) {
    // clearContacts and insert each open their own transaction, which nests inside this outer one;
    // their work commits only when this one ends successfully, so a failed insert also undoes the
    // delete and the old contacts stay.
    __db.beginTransaction();
    try {
      EmUserDao.super.replaceContacts(contacts);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int clearContacts() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction and released in finally once it ends, on
    // success or failure, so the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfClearContacts.acquire();
    __db.beginTransaction();
    try {
      // Returns how many contact rows were deleted; rows whose contact is not 0 are kept.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfClearContacts.release(_stmt);
    }
  }

  @Override
  public List<String> loadContactUsers() {
    final String _sql = "select username from em_users where contact = 0";
    // A pooled query with no argument slots; it is released only after the cursor closes.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The cursor is read as it is, not copied, and with no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Sized to the row count up front; column 0 is username, the only selected column, and a
      // NULL username becomes a null entry.
      final List<String> _result = new ArrayList<String>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final String _item;
        if (_cursor.isNull(0)) {
          _item = null;
        } else {
          _item = _cursor.getString(0);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EmUserEntity> loadContacts() {
    final String _sql = "select * from em_users where contact = 0";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Shares the row mapper with loadUserByUserId, since both select every column.
      return __readEmUserEntities(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EmUserEntity> loadUserByUserId(final String username) {
    final String _sql = "select * from em_users where username = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null id is bound as NULL; in SQL, username = NULL matches no row, so the result is an
    // empty list.
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      return __readEmUserEntities(_cursor);
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  private List<EmUserEntity> __readEmUserEntities(final Cursor _cursor) {
    // Column positions are looked up by name once per cursor, so the mapping does not depend on
    // the table's column order; a missing column throws.
    final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "username");
    final int _cursorIndexOfNickname = CursorUtil.getColumnIndexOrThrow(_cursor, "nickname");
    final int _cursorIndexOfInitialLetter = CursorUtil.getColumnIndexOrThrow(_cursor, "initialLetter");
    final int _cursorIndexOfAvatar = CursorUtil.getColumnIndexOrThrow(_cursor, "avatar");
    final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
    final int _cursorIndexOfLastModifyTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "lastModifyTimestamp");
    final int _cursorIndexOfModifyInitialLetterTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "modifyInitialLetterTimestamp");
    final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
    final int _cursorIndexOfPhone = CursorUtil.getColumnIndexOrThrow(_cursor, "phone");
    final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
    final int _cursorIndexOfSign = CursorUtil.getColumnIndexOrThrow(_cursor, "sign");
    final int _cursorIndexOfBirth = CursorUtil.getColumnIndexOrThrow(_cursor, "birth");
    final int _cursorIndexOfExt = CursorUtil.getColumnIndexOrThrow(_cursor, "ext");
    final List<EmUserEntity> _result = new ArrayList<EmUserEntity>(_cursor.getCount());
    while(_cursor.moveToNext()) {
      final EmUserEntity _item;
      _item = new EmUserEntity();
      // Text columns keep NULL as null; numeric columns are read with getInt or getLong and no
      // null check.
      _item.setUsername(_cursor.isNull(_cursorIndexOfUsername) ? null : _cursor.getString(_cursorIndexOfUsername));
      _item.setNickname(_cursor.isNull(_cursorIndexOfNickname) ? null : _cursor.getString(_cursorIndexOfNickname));
      _item.setInitialLetter(_cursor.isNull(_cursorIndexOfInitialLetter) ? null : _cursor.getString(_cursorIndexOfInitialLetter));
      _item.setAvatar(_cursor.isNull(_cursorIndexOfAvatar) ? null : _cursor.getString(_cursorIndexOfAvatar));
      _item.setContact(_cursor.getInt(_cursorIndexOfContact));
      _item.setLastModifyTimestamp(_cursor.getLong(_cursorIndexOfLastModifyTimestamp));
      _item.setModifyInitialLetterTimestamp(_cursor.getLong(_cursorIndexOfModifyInitialLetterTimestamp));
      _item.setEmail(_cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail));
      _item.setPhone(_cursor.isNull(_cursorIndexOfPhone) ? null : _cursor.getString(_cursorIndexOfPhone));
      _item.setGender(_cursor.getInt(_cursorIndexOfGender));
      _item.setSign(_cursor.isNull(_cursorIndexOfSign) ? null : _cursor.getString(_cursorIndexOfSign));
      _item.setBirth(_cursor.isNull(_cursorIndexOfBirth) ? null : _cursor.getString(_cursorIndexOfBirth));
      _item.setExt(_cursor.isNull(_cursorIndexOfExt) ? null : _cursor.getString(_cursorIndexOfExt));
      _result.add(_item);
    }
    return _result;
  }

  // No type converters are needed, because every field is a String, int or long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
