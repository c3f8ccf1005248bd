/*
 * Persists RestaurantInterfaceSettings, which here hold only a restaurantId and an Id, in
 * restaurant_interface_settings. Inserts and deletes go through adapters built in the constructor
 * and run inside transactions that roll back if an exception escapes. getAll reads every row into
 * a new object through its setters.
 */
package com.renvirel.resdiaryplus.repository.restaurantSetup.dbo;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renvirel.resdiaryplus.models.restaurantSetup.RestaurantInterfaceSettings;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public final class RestaurantInterfaceSettingsDao_Impl extends RestaurantInterfaceSettingsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<RestaurantInterfaceSettings> __insertionAdapterOfRestaurantInterfaceSettings;

  private final EntityDeletionOrUpdateAdapter<RestaurantInterfaceSettings> __deletionAdapterOfRestaurantInterfaceSettings;

  public RestaurantInterfaceSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRestaurantInterfaceSettings = new EntityInsertionAdapter<RestaurantInterfaceSettings>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an Id of 0 into NULL, so an unsaved object, whose Id is 0, gets its key
        // from the column definition instead of storing 0. INSERT OR REPLACE makes a row with an
        // existing Id overwrite the stored one.
        return "INSERT OR REPLACE INTO `restaurant_interface_settings` (`restaurantId`,`Id`) VALUES (?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RestaurantInterfaceSettings value) {
        // restaurantId fills the first placeholder and the object's Id the second, the one nullif
        // checks; order must follow the column list.
        stmt.bindLong(1, value.getRestaurantId());
        stmt.bindLong(2, value.getId());
      }
    };
    this.__deletionAdapterOfRestaurantInterfaceSettings = new EntityDeletionOrUpdateAdapter<RestaurantInterfaceSettings>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `restaurant_interface_settings` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RestaurantInterfaceSettings value) {
        // Inserts here never store an Id of 0, so deleting an object whose Id is still 0 matches
        // no row written through this class.
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(final RestaurantInterfaceSettings restaurantInterfaceSettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Nothing is returned, so an object inserted with Id 0 keeps Id 0 in memory; deleting that
      // same object afterwards removes nothing.
      __insertionAdapterOfRestaurantInterfaceSettings.insert(restaurantInterfaceSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RestaurantInterfaceSettings restaurantInterfaceSettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Committed only if handle returns; an exception leaves the transaction to roll back in
      // endTransaction.
      __deletionAdapterOfRestaurantInterfaceSettings.handle(restaurantInterfaceSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RestaurantInterfaceSettings> getAll() {
    final String _sql = "SELECT * FROM restaurant_interface_settings";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Positions are found by name, so column order does not matter; a missing column throws.
      final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurantId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final List<RestaurantInterfaceSettings> _result = new ArrayList<RestaurantInterfaceSettings>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RestaurantInterfaceSettings _item;
        // Built with the no-argument constructor, then both columns are set through setters.
        _item = new RestaurantInterfaceSettings();
        final long _tmpRestaurantId;
        _tmpRestaurantId = _cursor.getLong(_cursorIndexOfRestaurantId);
        _item.setRestaurantId(_tmpRestaurantId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Cursor and query are freed in finally, even if reading a row throws.
      _statement.release();
    }
  }
}
