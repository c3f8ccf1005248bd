/*
 * Saves, deletes and lists last-minute booking alert settings in the
 * last_minute_booking_alert_setting table. The constructor builds two adapters: a replacing insert
 * adapter, whose key slot lets SQLite assign an id when the object carries 0, and a delete adapter
 * keyed on id. insert and delete each wrap their adapter call in a transaction of their own, and
 * getAll rebuilds each row by creating an empty object and filling it through setters.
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

import com.renvirel.resdiaryplus.models.restaurantSetup.LastMinuteBookingAlertSetting;

import java.util.ArrayList;
import java.util.List;

public final class LastMinuteBookingAlertSettingDao_Impl extends LastMinuteBookingAlertSettingDao {
  /**
   * All statements in this class run against this shared database; nothing here closes it.
   */
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<LastMinuteBookingAlertSetting> __insertionAdapterOfLastMinuteBookingAlertSetting;

  private final EntityDeletionOrUpdateAdapter<LastMinuteBookingAlertSetting> __deletionAdapterOfLastMinuteBookingAlertSetting;

  public LastMinuteBookingAlertSettingDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfLastMinuteBookingAlertSetting = new EntityInsertionAdapter<LastMinuteBookingAlertSetting>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL so SQLite picks the key. For example, with ids 1
        // to 5 stored, inserting id 0 typically stores 6, while inserting id 3 replaces the stored
        // row.
        return "INSERT OR REPLACE INTO `last_minute_booking_alert_setting` (`id`,`RestaurantInterfaceSettingsId`,`IsEnabledForInternalChannel`,`IsEnabledForAllOtherChannels`,`WindowToShowAlert`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LastMinuteBookingAlertSetting value) {
        // The id fills the nullif(?, 0) slot, and the remaining binds follow the column order of
        // the query.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRestaurantInterfaceSettingsId());
        final int _tmp;
        // The two channel flags are stored as 1 for true and 0 for false.
        _tmp = value.isEnabledForInternalChannel() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        final int _tmp_1;
        _tmp_1 = value.isEnabledForAllOtherChannels() ? 1 : 0;
        stmt.bindLong(4, _tmp_1);
        // The window is stored as a plain integer with no conversion, and getAll reads it back
        // with getInt.
        stmt.bindLong(5, value.getWindowToShowAlert());
      }
    };
    this.__deletionAdapterOfLastMinuteBookingAlertSetting = new EntityDeletionOrUpdateAdapter<LastMinuteBookingAlertSetting>(__db) {
      @Override
      public String createQuery() {
        // Only the id matters here. insert does not write an assigned key back to the object, so
        // an object inserted with id 0 still holds 0, and deleting it targets id 0 rather than the
        // key SQLite chose.
        return "DELETE FROM `last_minute_booking_alert_setting` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LastMinuteBookingAlertSetting value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(final LastMinuteBookingAlertSetting lastMinuteBookingAlertSetting) {
    __db.assertNotSuspendingTransaction();
    // The insert runs in its own transaction, so a failure rolls it back before the exception
    // reaches the caller.
    __db.beginTransaction();
    try {
      __insertionAdapterOfLastMinuteBookingAlertSetting.insert(lastMinuteBookingAlertSetting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final LastMinuteBookingAlertSetting lastMinuteBookingAlertSetting) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // When no row has the given id, handle removes nothing and raises no error.
      __deletionAdapterOfLastMinuteBookingAlertSetting.handle(lastMinuteBookingAlertSetting);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<LastMinuteBookingAlertSetting> getAll() {
    final String _sql = "SELECT * FROM last_minute_booking_alert_setting";
    // The query has no placeholders, so the statement needs zero argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are resolved by name before the loop, and a missing column throws instead of
      // misreading a position.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRestaurantInterfaceSettingsId = CursorUtil.getColumnIndexOrThrow(_cursor, "RestaurantInterfaceSettingsId");
      final int _cursorIndexOfIsEnabledForInternalChannel = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabledForInternalChannel");
      final int _cursorIndexOfIsEnabledForAllOtherChannels = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEnabledForAllOtherChannels");
      final int _cursorIndexOfWindowToShowAlert = CursorUtil.getColumnIndexOrThrow(_cursor, "WindowToShowAlert");
      // An empty table gives an empty list, never null.
      final List<LastMinuteBookingAlertSetting> _result = new ArrayList<LastMinuteBookingAlertSetting>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final LastMinuteBookingAlertSetting _item;
        // The object is built with its no-argument constructor and filled through setters, so the
        // order of these reads does not matter.
        _item = new LastMinuteBookingAlertSetting();
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpRestaurantInterfaceSettingsId;
        _tmpRestaurantInterfaceSettingsId = _cursor.getLong(_cursorIndexOfRestaurantInterfaceSettingsId);
        _item.setRestaurantInterfaceSettingsId(_tmpRestaurantInterfaceSettingsId);
        final boolean _tmpIsEnabledForInternalChannel;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsEnabledForInternalChannel);
        // A stored 0 reads as false, and any other value reads as true.
        _tmpIsEnabledForInternalChannel = _tmp != 0;
        _item.setEnabledForInternalChannel(_tmpIsEnabledForInternalChannel);
        final boolean _tmpIsEnabledForAllOtherChannels;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfIsEnabledForAllOtherChannels);
        _tmpIsEnabledForAllOtherChannels = _tmp_1 != 0;
        _item.setEnabledForAllOtherChannels(_tmpIsEnabledForAllOtherChannels);
        final int _tmpWindowToShowAlert;
        _tmpWindowToShowAlert = _cursor.getInt(_cursorIndexOfWindowToShowAlert);
        _item.setWindowToShowAlert(_tmpWindowToShowAlert);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released even when a read throws.
      _cursor.close();
      _statement.release();
    }
  }
}
