/*
 * Stores and reads label rows in the `labels` table of a Room database, scoped per user through
 * the user_id column. The constructor prepares two reusable statements: an insert-or-replace
 * adapter that binds the seven entity fields in column order, and a shared delete-by-user
 * statement. insert and deleteAll each wrap their write in a transaction of their own.
 * getLabelsByUid runs a one-off query and rebuilds each row as a SubscriptionAccountLabelE through
 * its seven-argument constructor, in the same field order the adapter binds.
 */
package com.zenvevel.news.database.dao;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zenvevel.news.entity.SubscriptionAccountLabelE;

import java.util.ArrayList;
import java.util.List;

public final class LabelDao_Impl implements LabelDao {
  private final RoomDatabase __db;

  /**
   * Binds entity getters to the seven placeholders. Because the query is INSERT OR REPLACE, a row
   * that clashes with an existing unique or primary key replaces the old row instead of failing.
   */
  private final EntityInsertionAdapter<SubscriptionAccountLabelE> __insertionAdapterOfSubscriptionAccountLabelE;

  /**
   * One compiled delete statement shared across calls; every acquire must be matched by a release
   * so it can be handed out again.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public LabelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSubscriptionAccountLabelE = new EntityInsertionAdapter<SubscriptionAccountLabelE>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `labels` (`label_id`,`label_name`,`label_order`,`label_status`,`label_type`,`menu_or_label`,`user_id`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SubscriptionAccountLabelE value) {
        stmt.bindLong(1, value.getLabel_id());
        // label_name is the only column that can be null here; a null name is written as SQL NULL,
        // since bindString does not accept null.
        if (value.getLabel_name() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getLabel_name());
        }
        stmt.bindLong(3, value.getLabel_order());
        stmt.bindLong(4, value.getLabel_status());
        stmt.bindLong(5, value.getLabel_type());
        stmt.bindLong(6, value.getMenu_or_label());
        stmt.bindLong(7, value.getUser_id());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from labels where user_id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final SubscriptionAccountLabelE labelE) {
    // Throws if called from inside a suspending (coroutine) transaction on this thread, where a
    // blocking transaction would conflict.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfSubscriptionAccountLabelE.insert(labelE);
      // Without this mark, endTransaction rolls back and the inserted row is discarded.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAll(final int uid) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    int _argIndex = 1;
    // Removes every label row for this user; a uid with no rows simply deletes nothing.
    _stmt.bindLong(_argIndex, uid);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Releasing in finally returns the shared statement even when the delete throws.
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public List<SubscriptionAccountLabelE> getLabelsByUid(final int uid) {
    final String _sql = "select * from labels where user_id = ?";
    // Pooled query object sized for one bind argument; it goes back to the pool in the finally
    // block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, uid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are resolved by name once, before the loop, and a missing column throws
      // here, so each row is then read by index.
      final int _cursorIndexOfLabelId = CursorUtil.getColumnIndexOrThrow(_cursor, "label_id");
      final int _cursorIndexOfLabelName = CursorUtil.getColumnIndexOrThrow(_cursor, "label_name");
      final int _cursorIndexOfLabelOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "label_order");
      final int _cursorIndexOfLabelStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "label_status");
      final int _cursorIndexOfLabelType = CursorUtil.getColumnIndexOrThrow(_cursor, "label_type");
      final int _cursorIndexOfMenuOrLabel = CursorUtil.getColumnIndexOrThrow(_cursor, "menu_or_label");
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      // Presized to the row count; a user with no labels gets an empty list, not null.
      final List<SubscriptionAccountLabelE> _result = new ArrayList<SubscriptionAccountLabelE>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final SubscriptionAccountLabelE _item;
        final int _tmpLabel_id;
        _tmpLabel_id = _cursor.getInt(_cursorIndexOfLabelId);
        final String _tmpLabel_name;
        // A NULL label_name comes back as a null String, which matches how insert writes it.
        _tmpLabel_name = _cursor.getString(_cursorIndexOfLabelName);
        final int _tmpLabel_order;
        _tmpLabel_order = _cursor.getInt(_cursorIndexOfLabelOrder);
        final int _tmpLabel_status;
        _tmpLabel_status = _cursor.getInt(_cursorIndexOfLabelStatus);
        final int _tmpLabel_type;
        _tmpLabel_type = _cursor.getInt(_cursorIndexOfLabelType);
        final int _tmpMenu_or_label;
        _tmpMenu_or_label = _cursor.getInt(_cursorIndexOfMenuOrLabel);
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        _item = new SubscriptionAccountLabelE(_tmpLabel_id,_tmpLabel_name,_tmpLabel_order,_tmpLabel_status,_tmpLabel_type,_tmpMenu_or_label,_tmpUser_id);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the query in finally frees both even if building an
      // entity throws.
      _cursor.close();
      _statement.release();
    }
  }
}
