/*
 * Stores links between custom fields and restaurants in restaurant_custom_field_relation, where
 * each row holds its own Id plus a CustomFieldId and a RestaurantId. Writes go through an
 * insertion adapter, a delete-by-Id adapter and a shared delete-by-restaurant statement, each run
 * inside a transaction that commits only if no exception escapes. Reads map the three columns back
 * into RestaurantCustomFieldRelation objects, either for the whole table or filtered by
 * restaurant. Both foreign ids are primitive longs, so every relation written here carries numeric
 * values for them.
 */
package com.renvirel.resdiaryplus.repository.restaurantSetup.dbo;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renvirel.resdiaryplus.models.restaurantSetup.RestaurantCustomFieldRelation;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class RestaurantCustomFieldRelationDao_Impl extends RestaurantCustomFieldRelationDao {
  private final RoomDatabase __db;

  /**
   * Writes with INSERT OR REPLACE, so a relation whose Id already exists overwrites that row.
   */
  private final EntityInsertionAdapter<RestaurantCustomFieldRelation> __insertionAdapterOfRestaurantCustomFieldRelation;

  private final EntityDeletionOrUpdateAdapter<RestaurantCustomFieldRelation> __deletionAdapterOfRestaurantCustomFieldRelation;

  /**
   * A compiled DELETE shared across calls; each use must acquire it and release it afterwards so
   * it can be reused.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteAllRestaurantCustomFieldsByRestaurantId;

  public RestaurantCustomFieldRelationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRestaurantCustomFieldRelation = new EntityInsertionAdapter<RestaurantCustomFieldRelation>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `restaurant_custom_field_relation` (`Id`,`CustomFieldId`,`RestaurantId`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RestaurantCustomFieldRelation value) {
        // A null Id binds NULL, leaving the key to the table definition; CustomFieldId and
        // RestaurantId are always bound as numbers.
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
        stmt.bindLong(2, value.getCustomFieldId());
        stmt.bindLong(3, value.getRestaurantId());
      }
    };
    this.__deletionAdapterOfRestaurantCustomFieldRelation = new EntityDeletionOrUpdateAdapter<RestaurantCustomFieldRelation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `restaurant_custom_field_relation` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RestaurantCustomFieldRelation value) {
        if (value.getId() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindLong(1, value.getId());
        }
      }
    };
    this.__preparedStmtOfDeleteAllRestaurantCustomFieldsByRestaurantId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM restaurant_custom_field_relation WHERE RestaurantId=?";
        return _query;
      }
    };
  }

  @Override
  public void insert(final RestaurantCustomFieldRelation restaurantCustomFieldRelation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Unlike the custom field insert, this returns no row id, so a relation passed with a null
      // Id never learns the key assigned to it.
      __insertionAdapterOfRestaurantCustomFieldRelation.insert(restaurantCustomFieldRelation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RestaurantCustomFieldRelation restaurantCustomFieldRelation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Matches on Id alone; a relation whose Id is null deletes nothing, since Id = NULL is never
      // true.
      __deletionAdapterOfRestaurantCustomFieldRelation.handle(restaurantCustomFieldRelation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<RestaurantCustomFieldRelation> restaurantCustomFieldRelation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All deletes share this transaction, so one failure rolls back the whole list; an empty
      // list commits with no change.
      __deletionAdapterOfRestaurantCustomFieldRelation.handleMultiple(restaurantCustomFieldRelation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteAllRestaurantCustomFieldsByRestaurantId(final long restaurantId) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAllRestaurantCustomFieldsByRestaurantId.acquire();
    int _argIndex = 1;
    // Bound before the transaction begins; the acquired statement holds the value until it is
    // released.
    _stmt.bindLong(_argIndex, restaurantId);
    __db.beginTransaction();
    try {
      // Removes every relation row for this restaurant in one statement; no matching rows is not
      // an error.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the statement goes back for reuse after the commit
      // or rollback.
      __preparedStmtOfDeleteAllRestaurantCustomFieldsByRestaurantId.release(_stmt);
    }
  }

  @Override
  public List<RestaurantCustomFieldRelation> getList() {
    final String _sql = "SELECT * FROM restaurant_custom_field_relation";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are found by name; a missing column throws before any row is read.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfCustomFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomFieldId");
      final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "RestaurantId");
      // Sized from getCount; an empty table gives an empty list, never null.
      final List<RestaurantCustomFieldRelation> _result = new ArrayList<RestaurantCustomFieldRelation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RestaurantCustomFieldRelation _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final long _tmpCustomFieldId;
        _tmpCustomFieldId = _cursor.getLong(_cursorIndexOfCustomFieldId);
        final long _tmpRestaurantId;
        _tmpRestaurantId = _cursor.getLong(_cursorIndexOfRestaurantId);
        // Arguments follow the column order Id, CustomFieldId, RestaurantId.
        _item = new RestaurantCustomFieldRelation(_tmpId,_tmpCustomFieldId,_tmpRestaurantId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Cursor and query are freed in finally, even if reading a row throws.
      _statement.release();
    }
  }

  @Override
  public List<RestaurantCustomFieldRelation> getListByRestaurantId(final long restaurantId) {
    // Returns every link for one restaurant, in no set order; a restaurant with no links gives an
    // empty list.
    final String _sql = "SELECT * FROM restaurant_custom_field_relation WHERE RestaurantId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, restaurantId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfCustomFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomFieldId");
      final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "RestaurantId");
      final List<RestaurantCustomFieldRelation> _result = new ArrayList<RestaurantCustomFieldRelation>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RestaurantCustomFieldRelation _item;
        final Long _tmpId;
        if (_cursor.isNull(_cursorIndexOfId)) {
          _tmpId = null;
        } else {
          _tmpId = _cursor.getLong(_cursorIndexOfId);
        }
        final long _tmpCustomFieldId;
        _tmpCustomFieldId = _cursor.getLong(_cursorIndexOfCustomFieldId);
        final long _tmpRestaurantId;
        _tmpRestaurantId = _cursor.getLong(_cursorIndexOfRestaurantId);
        _item = new RestaurantCustomFieldRelation(_tmpId,_tmpCustomFieldId,_tmpRestaurantId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
