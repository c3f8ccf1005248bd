/*
 * Implements CountryCodeDao on a RoomDatabase. insertAll writes a list of CountryCode rows through
 * one insertion adapter inside a single transaction. getAll reads the whole country_code table
 * back into new CountryCode objects. The adapter's SQL and bind() share one column order: Id,
 * PhoneCode, Name, IsoTwoLetterCode. getAll finds the same columns by name.
 */
package repository.user;

import android.database.Cursor;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import com.renvirel.resdiaryplus.models.user.CountryCode;
import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class CountryCodeDao_Impl extends CountryCodeDao {
  // The database every statement runs on. It also opens and ends the insert transaction.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<CountryCode> __insertionAdapterOfCountryCode;

  public CountryCodeDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // Built once per DAO. Room reuses its compiled statement for each row of an insert.
    this.__insertionAdapterOfCountryCode = new EntityInsertionAdapter<CountryCode>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that clashes on the table's key replaces the stored one instead
        // of failing. Inserting the same codes twice leaves a single row for each.
        return "INSERT OR REPLACE INTO `country_code` (`Id`,`PhoneCode`,`Name`,`IsoTwoLetterCode`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, CountryCode value) {
        // Placeholders are 1-based and follow the column list. For example, a code with Id 44
        // binds 44 at position 1.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getPhoneCode());
        stmt.bindString(3, value.getName());
        stmt.bindString(4, value.getIsoTwoLetterCode());
      }
    };
  }

  @Override
  public void insertAll(final List<CountryCode> countryCodes) {
    // Room's check against making this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfCountryCode.insert(countryCodes);
      // Marks the transaction to commit. If any row throws first, endTransaction rolls back, so
      // either every row is written or none is. An empty list commits with no rows written.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<CountryCode> getAll() {
    final String _sql = "SELECT * FROM country_code";
    // The query has no bind arguments, hence 0.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied; null means no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are found by name, so the table's column order does not matter. A missing column
      // throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfPhoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PhoneCode");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfIsoTwoLetterCode = CursorUtil.getColumnIndexOrThrow(_cursor, "IsoTwoLetterCode");
      final List<CountryCode> _result = new ArrayList<CountryCode>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        // Id and PhoneCode are read as ints; Name and IsoTwoLetterCode are read as strings.
        _result.add(new CountryCode(_cursor.getInt(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfPhoneCode),
            _cursor.getString(_cursorIndexOfName), _cursor.getString(_cursorIndexOfIsoTwoLetterCode)));
      }
      // An empty table gives an empty list.
      return _result;
    } finally {
      // The cursor is closed and the statement released even if reading throws.
      _cursor.close();
      _statement.release();
    }
  }
}
