/*
 * Reads and writes restaurant custom fields in a Room database table. The constructor builds
 * reusable SQL adapters and a shared delete statement once, and the public methods run them
 * against the same RoomDatabase. Each write opens a transaction and marks it successful only after
 * the statement returns, so an exception leaves it unmarked and endTransaction rolls it back. The
 * read binds the id into a pooled query and maps at most one row to a RestaurantCustomField.
 * Booleans are stored as 0 or 1 and read back as a nonzero test.
 */
package app.restaurant.setup;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import android.database.Cursor;

import com.renvirel.resdiaryplus.models.restaurantSetup.RestaurantCustomField;

import androidx.room.SharedSQLiteStatement;

import java.util.Collections;
import java.util.List;

public final class RestaurantCustomFieldDao_Impl extends RestaurantCustomFieldDao {
    private final RoomDatabase db;
    /**
     * Insert adapter whose INSERT OR REPLACE replaces any existing row with the same Id instead of
     * failing on the conflict.
     */
    private final EntityInsertionAdapter<RestaurantCustomField> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<RestaurantCustomField> deletionAdapter;
    private final EntityDeletionOrUpdateAdapter<RestaurantCustomField> updateAdapter;
    private final SharedSQLiteStatement deleteByIdStatement;

    public RestaurantCustomFieldDao_Impl(RoomDatabase database) {
        this.db = database;
        this.insertionAdapter = new EntityInsertionAdapter<RestaurantCustomField>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `restaurant_custom_field` (`Id`,`Number`,`Enabled`,`Name`,`Type`,`Required`,`Highlighted`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, RestaurantCustomField value) {
                // Id, Name and Type are nullable and are bound as SQL NULL when absent, while
                // Number and the three flags are always bound.
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                stmt.bindLong(2, value.getNumber());
                // Flags are stored as integers, so enabled=true binds 1 to column 3, and
                // getCustomField's Enabled=1 filter then matches that row.
                stmt.bindLong(3, (long) (value.getEnabled() ? 1 : 0));
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                if (value.getType() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getType());
                }
                stmt.bindLong(6, (long) (value.getRequired() ? 1 : 0));
                stmt.bindLong(7, (long) (value.getHighlighted() ? 1 : 0));
            }
        };
        // Deletes by primary key only, so every other field of the passed entity is ignored.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<RestaurantCustomField>(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `restaurant_custom_field` WHERE `Id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, RestaurantCustomField value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
            }
        };
        // The Id is bound twice: parameter 1 sets the Id column and parameter 8 picks the row in
        // the WHERE clause, so both come from the same entity.
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<RestaurantCustomField>(database) {
            @Override
            protected String createQuery() {
                return "UPDATE OR REPLACE `restaurant_custom_field` SET `Id` = ?,`Number` = ?,`Enabled` = ?,`Name` = ?,`Type` = ?,`Required` = ?,`Highlighted` = ? WHERE `Id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, RestaurantCustomField value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                stmt.bindLong(2, value.getNumber());
                stmt.bindLong(3, (long) (value.getEnabled() ? 1 : 0));
                if (value.getName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getName());
                }
                if (value.getType() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getType());
                }
                stmt.bindLong(6, (long) (value.getRequired() ? 1 : 0));
                stmt.bindLong(7, (long) (value.getHighlighted() ? 1 : 0));
                // A null Id binds NULL here, and `Id = NULL` never matches in SQL, so such an
                // update changes no row.
                if (value.getId() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getId());
                }
            }
        };
        // SharedSQLiteStatement compiles this delete once and hands the same statement out on
        // acquire, so each use must release it afterwards.
        this.deleteByIdStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM restaurant_custom_field WHERE Id=?";
            }
        };
    }

    /**
     * No type converters are needed because every column maps to a primitive, a Long or a String.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public long insertCustomField(RestaurantCustomField customField) {
        // Room rejects this blocking call inside a suspending transaction, so the check runs
        // before the transaction opens.
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // The new row id comes from insertAndReturnId, and setTransactionSuccessful runs only
            // if the insert did not throw.
            long insertedId = this.insertionAdapter.insertAndReturnId(customField);
            this.db.setTransactionSuccessful();
            return insertedId;
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void deleteCustomFields(long id) {
        this.db.assertNotSuspendingTransaction();
        // The id is bound before the transaction opens, and the outer finally releases the
        // statement even when the delete throws, so it can be acquired again.
        SupportSQLiteStatement _stmt = this.deleteByIdStatement.acquire();
        _stmt.bindLong(1, id);
        try {
            this.db.beginTransaction();
            try {
                // The affected row count is discarded, so deleting an id that is not present is
                // not an error.
                _stmt.executeUpdateDelete();
                this.db.setTransactionSuccessful();
            } finally {
                this.db.endTransaction();
            }
        } finally {
            this.deleteByIdStatement.release(_stmt);
        }
    }

    @Override
    public RestaurantCustomField getCustomField(long customFieldId) {
        // Only enabled fields are returned, so for a disabled or missing id the method returns
        // null.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM restaurant_custom_field WHERE Id=? AND Enabled=1", 1);
        query.bindLong(1, customFieldId);
        this.db.assertNotSuspendingTransaction();
        RestaurantCustomField _result = null;
        Cursor _cursor = DBUtil.query(this.db, query, false, null);
        try {
            // Column indexes are resolved by name once before reading, and a missing column throws
            // instead of reading the wrong value.
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
            int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
            int _cursorIndexOfEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "Enabled");
            int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
            int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "Type");
            int _cursorIndexOfRequired = CursorUtil.getColumnIndexOrThrow(_cursor, "Required");
            int _cursorIndexOfHighlighted = CursorUtil.getColumnIndexOrThrow(_cursor, "Highlighted");
            // Only the first row is mapped, and any further rows are ignored.
            if (_cursor.moveToFirst()) {
                Long _tmpId;
                String _tmpName;
                String _tmpType;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                int _tmpNumber = _cursor.getInt(_cursorIndexOfNumber);
                boolean _tmpEnabled = _cursor.getInt(_cursorIndexOfEnabled) != 0;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                if (_cursor.isNull(_cursorIndexOfType)) {
                    _tmpType = null;
                } else {
                    _tmpType = _cursor.getString(_cursorIndexOfType);
                }
                // Required and Highlighted are set after construction because the constructor
                // takes only the first five columns.
                _result = new RestaurantCustomField(_tmpId, _tmpNumber, _tmpEnabled, _tmpName, _tmpType);
                _result.setRequired(_cursor.getInt(_cursorIndexOfRequired) != 0);
                _result.setHighlighted(_cursor.getInt(_cursorIndexOfHighlighted) != 0);
            }
            return _result;
        } finally {
            // Closing the cursor and releasing the pooled query happen on every path, including
            // when mapping throws.
            _cursor.close();
            query.release();
        }
    }
}
