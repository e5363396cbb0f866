/*
 * Stores and reads the friend and group requests kept in the `em_invite_message` table through
 * Room. The constructor builds two reusable statements: one that writes a whole request, and one
 * that clears every unread flag. `insert` and `markAllRead` run those statements inside a
 * transaction, so a failed write leaves the table untouched. `loadAll` and `queryUnreadCount`
 * borrow a pooled query and always return the cursor and the query in `finally`. All four methods
 * work through the single `__db` the class was built with.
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

import com.ixvitro.weStar.emc.db.entity.InviteMessage;

import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** {@link InviteMessageDao} over the `em_invite_message` table of {@code AppDatabase_Impl} (written in Room's generated form). */
@SuppressWarnings({"unchecked", "deprecation"})
public final class InviteMessageDao_Impl implements InviteMessageDao {
  // The one database handed in at construction. Every method first asserts it is not inside a
  // suspending transaction before it uses the database.
  private final RoomDatabase __db;

  // Built once and reused by `insert`. It maps an `InviteMessage` onto the ten placeholders of its
  // query.
  private final EntityInsertionAdapter<InviteMessage> __insertionAdapterOfInviteMessage;

  // A compiled UPDATE shared between calls. Every `acquire` must be matched by a `release`, or the
  // statement is never handed out for reuse.
  private final SharedSQLiteStatement __preparedStmtOfMarkAllRead;

  public InviteMessageDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfInviteMessage = new EntityInsertionAdapter<InviteMessage>(__db) {
      @Override
      public String createQuery() {
        // Because `time` is the primary key, a request whose time equals an existing row replaces
        // that row instead of failing. For example, two requests both stamped 1000 leave only the
        // later one.
        return "INSERT OR REPLACE INTO `em_invite_message` (`id`,`from`,`time`,`reason`,`type`,`status`,`groupId`,`groupName`,`groupInviter`,`isUnread`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, InviteMessage value) {
        // Placeholder numbers follow the column list above: `id` is 1 and `isUnread` is 10.
        // Reordering the columns means renumbering every bind.
        stmt.bindLong(1, value.getId());
        // A null string is bound as SQL NULL, and `loadAll` turns NULL back into null. The same
        // pattern holds for each text column down to 9.
        if (value.getFrom() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getFrom());
        }
        stmt.bindLong(3, value.getTime());
        if (value.getReason() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getReason());
        }
        if (value.getType() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getType());
        }
        if (value.getStatus() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getStatus());
        }
        if (value.getGroupId() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getGroupId());
        }
        if (value.getGroupName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getGroupName());
        }
        if (value.getGroupInviter() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGroupInviter());
        }
        // The boolean is stored as 1 or 0. `queryUnreadCount` counts rows equal to 1, and
        // `loadAll` reads any non-zero value as true.
        final int _tmp = value.isUnread() ? 1 : 0;
        stmt.bindLong(10, _tmp);
      }
    };
    this.__preparedStmtOfMarkAllRead = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // There is no WHERE clause, so every row gets 0, and `queryUnreadCount` returns 0
        // afterwards.
        final String _query = "update em_invite_message set isUnread = 0";
        return _query;
      }
    };
  }

  @Override
  public long insert(final InviteMessage message) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The result is the id of the inserted row. If the insert throws, `setTransactionSuccessful`
      // is skipped and `endTransaction` rolls the write back.
      long _result = __insertionAdapterOfInviteMessage.insertAndReturnId(message);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void markAllRead() {
    __db.assertNotSuspendingTransaction();
    // The statement is taken before the transaction starts. It is released only after
    // `endTransaction`, in `finally`, so it is returned even when the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfMarkAllRead.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfMarkAllRead.release(_stmt);
    }
  }

  @Override
  public List<InviteMessage> loadAll() {
    // Newest first, because the rows are sorted by `time` descending.
    final String _sql = "select * from em_invite_message order by time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // Passing false means the cursor is not copied into memory; null means the query cannot be
    // cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once by name before the loop. A missing column throws here
      // instead of returning bad data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "from");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfReason = CursorUtil.getColumnIndexOrThrow(_cursor, "reason");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "groupId");
      final int _cursorIndexOfGroupName = CursorUtil.getColumnIndexOrThrow(_cursor, "groupName");
      final int _cursorIndexOfGroupInviter = CursorUtil.getColumnIndexOrThrow(_cursor, "groupInviter");
      final int _cursorIndexOfIsUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "isUnread");
      // Sized to the row count up front, so the list does not grow while it is filled.
      final List<InviteMessage> _result = new ArrayList<InviteMessage>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final InviteMessage _item;
        _item = new InviteMessage();
        _item.setId(_cursor.getInt(_cursorIndexOfId));
        _item.setFrom(_cursor.isNull(_cursorIndexOfFrom) ? null : _cursor.getString(_cursorIndexOfFrom));
        _item.setTime(_cursor.getLong(_cursorIndexOfTime));
        _item.setReason(_cursor.isNull(_cursorIndexOfReason) ? null : _cursor.getString(_cursorIndexOfReason));
        _item.setType(_cursor.isNull(_cursorIndexOfType) ? null : _cursor.getString(_cursorIndexOfType));
        _item.setStatus(_cursor.isNull(_cursorIndexOfStatus) ? null : _cursor.getString(_cursorIndexOfStatus));
        _item.setGroupId(_cursor.isNull(_cursorIndexOfGroupId) ? null : _cursor.getString(_cursorIndexOfGroupId));
        _item.setGroupName(_cursor.isNull(_cursorIndexOfGroupName) ? null : _cursor.getString(_cursorIndexOfGroupName));
        _item.setGroupInviter(_cursor.isNull(_cursorIndexOfGroupInviter) ? null : _cursor.getString(_cursorIndexOfGroupInviter));
        final int _tmp = _cursor.getInt(_cursorIndexOfIsUnread);
        // Any non-zero value, not only 1, reads back as unread.
        _item.setUnread(_tmp != 0);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Hands the query back to Room's pool after the cursor is closed, even if reading threw.
      _statement.release();
    }
  }

  @Override
  public int queryUnreadCount() {
    final String _sql = "select count(*) from em_invite_message where isUnread = 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      // `count(*)` yields one row even for an empty table; the 0 fallback only covers a cursor
      // that unexpectedly has no rows.
      if(_cursor.moveToFirst()) {
        _result = _cursor.getInt(0);
      } else {
        _result = 0;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // The entity needs no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
