/*
 * Stores, removes and loads per-restaurant customer interface settings in the
 * customer_interface_settings table through a shared RoomDatabase. The constructor builds two
 * reusable statement adapters: an insert adapter that binds all eighteen columns in a fixed order,
 * and a delete adapter that binds only RestaurantId. insert and delete each run their adapter
 * inside a transaction of their own, while getAll reads every row through a cursor and rebuilds
 * one object per row. Booleans travel as 0/1 integers, and the two enum settings travel as strings
 * through a single AppTypeConverters instance, so writing and reading must use matching converter
 * pairs.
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

import com.renvirel.resdiaryplus.contracts.enums.BookingAuthenticationSetting;
import com.renvirel.resdiaryplus.contracts.enums.TablePlanDisplaySetting;
import com.renvirel.resdiaryplus.models.restaurantSetup.CustomerInterfaceSettings;
import com.renvirel.resdiaryplus.repository.db.AppTypeConverters;

import java.util.ArrayList;
import java.util.List;

public final class CustomerInterfaceSettingsDao_Impl extends CustomerInterfaceSettingsDao {
  /**
   * Every adapter and query in this class runs against this database; it is passed in, and nothing
   * here closes it.
   */
  private final RoomDatabase __db;

  /**
   * Holds the insert statement so it is built once and reused across calls to insert.
   */
  private final EntityInsertionAdapter<CustomerInterfaceSettings> __insertionAdapterOfCustomerInterfaceSettings;

  private final EntityDeletionOrUpdateAdapter<CustomerInterfaceSettings> __deletionAdapterOfCustomerInterfaceSettings;

  /**
   * One converter instance serves both directions: enum to string when binding, and string to enum
   * when reading in getAll.
   */
  private final AppTypeConverters __appTypeConverters = new AppTypeConverters();

  public CustomerInterfaceSettingsDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfCustomerInterfaceSettings = new EntityInsertionAdapter<CustomerInterfaceSettings>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT means a row that breaks a table constraint, such as a repeated key, makes the
        // statement fail and throw, rather than replacing the stored row.
        return "INSERT OR ABORT INTO `customer_interface_settings` (`RestaurantId`,`IsFirstNameRequired`,`AskForFullName`,`IsMobileRequired`,`IsLandlineRequired`,`IsEitherPhoneRequired`,`IsEmailRequired`,`HideTitle`,`IsCapitalizeCustomerName`,`IsMembershipIdEnabled`,`IsMembershipIdRequired`,`MembershipIdTitle`,`ShowFirstTimeVisitorIndicator`,`BookingAuthenticationSetting`,`TablePlanDisplaySetting`,`IsIndividualVenueMarketingEnabled`,`IsGroupMarketingEnabled`,`GroupMarketingDisplayName`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerInterfaceSettings value) {
        // Placeholders are 1-based and follow the column list in the query, so adding or moving a
        // column means renumbering every bind after it.
        stmt.bindLong(1, value.getRestaurantId());
        final int _tmp;
        // Each boolean is stored as an integer, with true as 1 and false as 0; getAll turns any
        // non-zero value back into true.
        _tmp = value.get_isFirstNameRequired() ? 1 : 0;
        stmt.bindLong(2, _tmp);
        final int _tmp_1;
        _tmp_1 = value.getAskForFullName() ? 1 : 0;
        stmt.bindLong(3, _tmp_1);
        final int _tmp_2;
        _tmp_2 = value.get_isMobileRequired() ? 1 : 0;
        stmt.bindLong(4, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.get_isLandlineRequired() ? 1 : 0;
        stmt.bindLong(5, _tmp_3);
        final int _tmp_4;
        _tmp_4 = value.get_isEitherPhoneRequired() ? 1 : 0;
        stmt.bindLong(6, _tmp_4);
        final int _tmp_5;
        _tmp_5 = value.get_isEmailRequired() ? 1 : 0;
        stmt.bindLong(7, _tmp_5);
        final int _tmp_6;
        _tmp_6 = value.getHideTitle() ? 1 : 0;
        stmt.bindLong(8, _tmp_6);
        final int _tmp_7;
        _tmp_7 = value.isCapitalizeCustomerName() ? 1 : 0;
        stmt.bindLong(9, _tmp_7);
        final int _tmp_8;
        _tmp_8 = value.isMembershipIdEnabled() ? 1 : 0;
        stmt.bindLong(10, _tmp_8);
        final int _tmp_9;
        _tmp_9 = value.isMembershipIdRequired() ? 1 : 0;
        stmt.bindLong(11, _tmp_9);
        // A nullable text column needs bindNull, because a null string cannot be passed to
        // bindString.
        if (value.getMembershipIdTitle() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getMembershipIdTitle());
        }
        final int _tmp_10;
        _tmp_10 = value.getShowFirstTimeVisitorIndicator() ? 1 : 0;
        stmt.bindLong(13, _tmp_10);
        final String _tmp_11;
        // The converter's result decides the binding: a null string is stored as SQL NULL, and any
        // other string is stored as text.
        _tmp_11 = __appTypeConverters.fromBookingAuthenticationSettingToString(value.getBookingAuthenticationSetting());
        if (_tmp_11 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, _tmp_11);
        }
        final String _tmp_12;
        // This follows the same pattern as column 14, with the table-plan converter.
        _tmp_12 = __appTypeConverters.fromTablePlanDisplaySettingToString(value.getTablePlanDisplaySetting());
        if (_tmp_12 == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, _tmp_12);
        }
        final int _tmp_13;
        _tmp_13 = value.isIndividualVenueMarketingEnabled() ? 1 : 0;
        stmt.bindLong(16, _tmp_13);
        final int _tmp_14;
        _tmp_14 = value.isGroupMarketingEnabled() ? 1 : 0;
        stmt.bindLong(17, _tmp_14);
        // Column 18 is the last placeholder, so the bind count matches the eighteen question
        // marks.
        if (value.getGroupMarketingDisplayName() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindString(18, value.getGroupMarketingDisplayName());
        }
      }
    };
    // Only RestaurantId selects the row, so the other fields of the passed object play no part in
    // what gets deleted.
    this.__deletionAdapterOfCustomerInterfaceSettings = new EntityDeletionOrUpdateAdapter<CustomerInterfaceSettings>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `customer_interface_settings` WHERE `RestaurantId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CustomerInterfaceSettings value) {
        stmt.bindLong(1, value.getRestaurantId());
      }
    };
  }

  @Override
  public void insert(final CustomerInterfaceSettings customerInterfaceSettings) {
    // This throws when called inside a suspending transaction, which keeps the blocking
    // transaction below separate from a suspending one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCustomerInterfaceSettings.insert(customerInterfaceSettings);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; when the insert throws, the
      // write is rolled back and the exception reaches the caller.
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final CustomerInterfaceSettings customerInterfaceSettings) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the delete; when no row has that RestaurantId, nothing is removed and no error
      // is raised.
      __deletionAdapterOfCustomerInterfaceSettings.handle(customerInterfaceSettings);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CustomerInterfaceSettings> getAll() {
    final String _sql = "SELECT * FROM customer_interface_settings";
    // The query has no placeholders, so the statement is acquired with zero argument slots.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // The query runs without a transaction and without a cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are looked up by name once, before the loop; a missing column throws here
      // instead of reading a wrong position.
      final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "RestaurantId");
      final int _cursorIndexOfIsFirstNameRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "IsFirstNameRequired");
      final int _cursorIndexOfAskForFullName = CursorUtil.getColumnIndexOrThrow(_cursor, "AskForFullName");
      final int _cursorIndexOfIsMobileRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "IsMobileRequired");
      final int _cursorIndexOfIsLandlineRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "IsLandlineRequired");
      final int _cursorIndexOfIsEitherPhoneRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEitherPhoneRequired");
      final int _cursorIndexOfIsEmailRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "IsEmailRequired");
      final int _cursorIndexOfHideTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "HideTitle");
      final int _cursorIndexOfIsCapitalizeCustomerName = CursorUtil.getColumnIndexOrThrow(_cursor, "IsCapitalizeCustomerName");
      final int _cursorIndexOfIsMembershipIdEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsMembershipIdEnabled");
      final int _cursorIndexOfIsMembershipIdRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "IsMembershipIdRequired");
      final int _cursorIndexOfMembershipIdTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "MembershipIdTitle");
      final int _cursorIndexOfShowFirstTimeVisitorIndicator = CursorUtil.getColumnIndexOrThrow(_cursor, "ShowFirstTimeVisitorIndicator");
      final int _cursorIndexOfBookingAuthenticationSetting = CursorUtil.getColumnIndexOrThrow(_cursor, "BookingAuthenticationSetting");
      final int _cursorIndexOfTablePlanDisplaySetting = CursorUtil.getColumnIndexOrThrow(_cursor, "TablePlanDisplaySetting");
      final int _cursorIndexOfIsIndividualVenueMarketingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsIndividualVenueMarketingEnabled");
      final int _cursorIndexOfIsGroupMarketingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsGroupMarketingEnabled");
      final int _cursorIndexOfGroupMarketingDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupMarketingDisplayName");
      // The list is sized to the row count, so an empty table yields an empty list and never null.
      final List<CustomerInterfaceSettings> _result = new ArrayList<CustomerInterfaceSettings>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final CustomerInterfaceSettings _item;
        final long _tmpRestaurantId;
        _tmpRestaurantId = _cursor.getLong(_cursorIndexOfRestaurantId);
        final boolean _tmp_isFirstNameRequired;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfIsFirstNameRequired);
        // A stored 0 reads as false, and any other value, for example 2, reads as true.
        _tmp_isFirstNameRequired = _tmp != 0;
        final boolean _tmpAskForFullName;
        final int _tmp_1;
        _tmp_1 = _cursor.getInt(_cursorIndexOfAskForFullName);
        _tmpAskForFullName = _tmp_1 != 0;
        final boolean _tmp_isMobileRequired;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfIsMobileRequired);
        _tmp_isMobileRequired = _tmp_2 != 0;
        final boolean _tmp_isLandlineRequired;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsLandlineRequired);
        _tmp_isLandlineRequired = _tmp_3 != 0;
        final boolean _tmp_isEitherPhoneRequired;
        final int _tmp_4;
        _tmp_4 = _cursor.getInt(_cursorIndexOfIsEitherPhoneRequired);
        _tmp_isEitherPhoneRequired = _tmp_4 != 0;
        final boolean _tmp_isEmailRequired;
        final int _tmp_5;
        _tmp_5 = _cursor.getInt(_cursorIndexOfIsEmailRequired);
        _tmp_isEmailRequired = _tmp_5 != 0;
        final boolean _tmp_hideTitle;
        final int _tmp_6;
        _tmp_6 = _cursor.getInt(_cursorIndexOfHideTitle);
        _tmp_hideTitle = _tmp_6 != 0;
        final boolean _tmpIsCapitalizeCustomerName;
        final int _tmp_7;
        _tmp_7 = _cursor.getInt(_cursorIndexOfIsCapitalizeCustomerName);
        _tmpIsCapitalizeCustomerName = _tmp_7 != 0;
        final boolean _tmpIsMembershipIdEnabled;
        final int _tmp_8;
        _tmp_8 = _cursor.getInt(_cursorIndexOfIsMembershipIdEnabled);
        _tmpIsMembershipIdEnabled = _tmp_8 != 0;
        final boolean _tmpIsMembershipIdRequired;
        final int _tmp_9;
        _tmp_9 = _cursor.getInt(_cursorIndexOfIsMembershipIdRequired);
        _tmpIsMembershipIdRequired = _tmp_9 != 0;
        final String _tmpMembershipIdTitle;
        // getString returns null for a NULL column, so a missing title comes back as null, just as
        // it was bound.
        _tmpMembershipIdTitle = _cursor.getString(_cursorIndexOfMembershipIdTitle);
        final boolean _tmpShowFirstTimeVisitorIndicator;
        final int _tmp_10;
        _tmp_10 = _cursor.getInt(_cursorIndexOfShowFirstTimeVisitorIndicator);
        _tmpShowFirstTimeVisitorIndicator = _tmp_10 != 0;
        final BookingAuthenticationSetting _tmpBookingAuthenticationSetting;
        final String _tmp_11;
        _tmp_11 = _cursor.getString(_cursorIndexOfBookingAuthenticationSetting);
        // The stored text goes back through the converter paired with the one used in bind, which
        // turns the string into the enum.
        _tmpBookingAuthenticationSetting = __appTypeConverters.fromStringToBookingAuthenticationSetting(_tmp_11);
        final TablePlanDisplaySetting _tmpTablePlanDisplaySetting;
        final String _tmp_12;
        _tmp_12 = _cursor.getString(_cursorIndexOfTablePlanDisplaySetting);
        _tmpTablePlanDisplaySetting = __appTypeConverters.fromStringToTablePlanDisplaySetting(_tmp_12);
        final boolean _tmpIsIndividualVenueMarketingEnabled;
        final int _tmp_13;
        _tmp_13 = _cursor.getInt(_cursorIndexOfIsIndividualVenueMarketingEnabled);
        _tmpIsIndividualVenueMarketingEnabled = _tmp_13 != 0;
        final boolean _tmpIsGroupMarketingEnabled;
        final int _tmp_14;
        _tmp_14 = _cursor.getInt(_cursorIndexOfIsGroupMarketingEnabled);
        _tmpIsGroupMarketingEnabled = _tmp_14 != 0;
        final String _tmpGroupMarketingDisplayName;
        _tmpGroupMarketingDisplayName = _cursor.getString(_cursorIndexOfGroupMarketingDisplayName);
        // The third constructor argument is not read from the table: each loaded object gets a new
        // MutableStateFlow starting at false. Arguments follow the constructor's order, not the
        // column order, so a change to either must be matched here.
        _item = new CustomerInterfaceSettings(_tmpRestaurantId,_tmp_isFirstNameRequired,kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(false),_tmpAskForFullName,_tmp_isMobileRequired,_tmp_isLandlineRequired,_tmp_isEitherPhoneRequired,_tmp_isEmailRequired,_tmp_hideTitle,_tmpIsCapitalizeCustomerName,_tmpIsMembershipIdEnabled,_tmpIsMembershipIdRequired,_tmpMembershipIdTitle,_tmpShowFirstTimeVisitorIndicator,_tmpBookingAuthenticationSetting,_tmpTablePlanDisplaySetting,_tmpIsIndividualVenueMarketingEnabled,_tmpIsGroupMarketingEnabled,_tmpGroupMarketingDisplayName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // This cleanup runs even if a lookup or conversion throws; release hands the acquired
      // statement back for reuse.
      _cursor.close();
      _statement.release();
    }
  }
}
