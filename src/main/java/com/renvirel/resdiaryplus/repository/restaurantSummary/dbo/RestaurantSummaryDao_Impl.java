/*
 * Maps RestaurantSummary objects to and from the restaurant_summary table through Room. The
 * constructor builds three statement adapters on the shared database, one each for insert, delete
 * and update, and the matching methods run them inside a transaction. getAll, getRestaurantById
 * and getDeploymentId run read queries and turn cursor rows back into RestaurantSummary objects or
 * a single int. Each public method first asserts that no suspending transaction is open before it
 * touches the database.
 */
package com.renvirel.resdiaryplus.repository.restaurantSummary.dbo;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renvirel.resdiaryplus.models.restaurantSummary.RestaurantSummary;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RestaurantSummaryDao_Impl extends RestaurantSummaryDao {
  // Database shared by all three adapters and every query in this class.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RestaurantSummary> __insertionAdapterOfRestaurantSummary;

  private final EntityDeletionOrUpdateAdapter<RestaurantSummary> __deletionAdapterOfRestaurantSummary;

  private final EntityDeletionOrUpdateAdapter<RestaurantSummary> __updateAdapterOfRestaurantSummary;

  public RestaurantSummaryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRestaurantSummary = new EntityInsertionAdapter<RestaurantSummary>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL for Id when the object's Id is 0 and the Id itself otherwise, so
        // Id 0 goes in as NULL while Id 7 goes in as 7. OR ABORT makes a constraint clash, such as
        // a duplicate key, fail the statement instead of replacing the row.
        return "INSERT OR ABORT INTO `restaurant_summary` (`Name`,`DeploymentId`,`ProviderGroupId`,`Id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RestaurantSummary value) {
        // Name is the only value with a null check; the three ids go straight to bindLong.
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        stmt.bindLong(2, value.getDeploymentId());
        stmt.bindLong(3, value.getProviderGroupId());
        stmt.bindLong(4, value.getId());
      }
    };
    this.__deletionAdapterOfRestaurantSummary = new EntityDeletionOrUpdateAdapter<RestaurantSummary>(__db) {
      @Override
      public String createQuery() {
        // Matches on Id alone, so the other fields of the passed object play no part, and an Id
        // with no row deletes nothing.
        return "DELETE FROM `restaurant_summary` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RestaurantSummary value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfRestaurantSummary = new EntityDeletionOrUpdateAdapter<RestaurantSummary>(__db) {
      @Override
      public String createQuery() {
        // Rewrites every column of the row whose Id matches; with OR ABORT, a constraint clash
        // fails the statement rather than being resolved.
        return "UPDATE OR ABORT `restaurant_summary` SET `Name` = ?,`DeploymentId` = ?,`ProviderGroupId` = ?,`Id` = ? WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RestaurantSummary value) {
        if (value.getName() == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.getName());
        }
        stmt.bindLong(2, value.getDeploymentId());
        stmt.bindLong(3, value.getProviderGroupId());
        // Slots 4 and 5 both take the same Id, so an update can never move a row to a new key.
        stmt.bindLong(4, value.getId());
        stmt.bindLong(5, value.getId());
      }
    };
  }

  @Override
  public void insert(final RestaurantSummary restaurantSummary) {
    // The adapter call runs in a transaction that is marked successful only if the call returns
    // normally; if it throws, endTransaction in finally rolls the write back.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRestaurantSummary.insert(restaurantSummary);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RestaurantSummary restaurantSummary) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle binds the object's Id and runs the DELETE.
      __deletionAdapterOfRestaurantSummary.handle(restaurantSummary);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RestaurantSummary restaurantSummary) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An Id that matches no row updates nothing and raises no error.
      __updateAdapterOfRestaurantSummary.handle(restaurantSummary);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RestaurantSummary> getAll() {
    final String _sql = "SELECT * FROM restaurant_summary";
    // The query has no placeholders, so it is acquired with zero bind slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up once by name before the loop; a missing column throws here
      // rather than during a read.
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfDeploymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeploymentId");
      final int _cursorIndexOfProviderGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProviderGroupId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      // Sized to the row count; an empty table gives an empty list, never null.
      final List<RestaurantSummary> _result = new ArrayList<RestaurantSummary>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RestaurantSummary _item;
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpDeploymentId;
        // DeploymentId and ProviderGroupId are read as int, while Id is read as long.
        _tmpDeploymentId = _cursor.getInt(_cursorIndexOfDeploymentId);
        final int _tmpProviderGroupId;
        _tmpProviderGroupId = _cursor.getInt(_cursorIndexOfProviderGroupId);
        // Id is not a constructor argument, so it is set after the object is built.
        _item = new RestaurantSummary(_tmpName,_tmpDeploymentId,_tmpProviderGroupId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released in finally, even when mapping
      // throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RestaurantSummary getRestaurantById(final int restaurantId) {
    final String _sql = "SELECT * FROM restaurant_summary WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Bind slots start at 1; the int id is widened to long.
    _statement.bindLong(_argIndex, restaurantId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfDeploymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeploymentId");
      final int _cursorIndexOfProviderGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProviderGroupId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final RestaurantSummary _result;
      if(_cursor.moveToFirst()) {
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        final int _tmpDeploymentId;
        _tmpDeploymentId = _cursor.getInt(_cursorIndexOfDeploymentId);
        final int _tmpProviderGroupId;
        _tmpProviderGroupId = _cursor.getInt(_cursorIndexOfProviderGroupId);
        _result = new RestaurantSummary(_tmpName,_tmpDeploymentId,_tmpProviderGroupId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public int getDeploymentId(final int id) {
    final String _sql = "SELECT DeploymentId FROM restaurant_summary WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _result;
      if(_cursor.moveToFirst()) {
        // Only DeploymentId is selected, so it is column 0 of the first row.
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

  // Returns an empty list because the columns are read as plain strings and numbers, which need no
  // type converter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
