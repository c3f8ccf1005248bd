/*
 * Stores the links between custom fields and restaurants in a Room table. The constructor prepares
 * an INSERT OR REPLACE adapter, a delete-by-Id adapter and a shared delete-by-restaurant
 * statement. Each write method wraps one adapter call in a transaction that is marked successful
 * only when that call returns normally, so a failure rolls back the whole call. getRelations reads
 * every link for one restaurant into a new list, which is empty rather than null when nothing
 * matches.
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

import com.renvirel.resdiaryplus.models.restaurantSetup.RestaurantCustomFieldRelation;

import androidx.room.SharedSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RestaurantCustomFieldRelationDao_Impl extends RestaurantCustomFieldRelationDao {
    private final RoomDatabase db;
    private final EntityInsertionAdapter<RestaurantCustomFieldRelation> insertionAdapter;
    private final EntityDeletionOrUpdateAdapter<RestaurantCustomFieldRelation> deletionAdapter;
    private final SharedSQLiteStatement deleteByRestaurantStatement;

    public RestaurantCustomFieldRelationDao_Impl(RoomDatabase database) {
        this.db = database;
        // Replaces any row with the same Id, and only the Id may be NULL because CustomFieldId and
        // RestaurantId are primitives and are always bound.
        this.insertionAdapter = new EntityInsertionAdapter<RestaurantCustomFieldRelation>(database) {
            @Override
            protected String createQuery() {
                return "INSERT OR REPLACE INTO `restaurant_custom_field_relation` (`Id`,`CustomFieldId`,`RestaurantId`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, RestaurantCustomFieldRelation value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
                stmt.bindLong(2, value.getCustomFieldId());
                stmt.bindLong(3, value.getRestaurantId());
            }
        };
        // Matches on Id alone, so relations passed for deletion need their Id set, and a null Id
        // binds NULL and deletes nothing.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<RestaurantCustomFieldRelation>(database) {
            @Override
            protected String createQuery() {
                return "DELETE FROM `restaurant_custom_field_relation` WHERE `Id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, RestaurantCustomFieldRelation value) {
                if (value.getId() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindLong(1, value.getId());
                }
            }
        };
        // Removes every relation of one restaurant in a single statement, whatever its custom
        // field.
        this.deleteByRestaurantStatement = new SharedSQLiteStatement(database) {
            @Override
            public String createQuery() {
                return "DELETE FROM restaurant_custom_field_relation WHERE RestaurantId=?";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteRelations(List<RestaurantCustomFieldRelation> relations) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // handleMultiple runs the delete for each element inside this one transaction, so
            // either all of the deletions commit or none do.
            this.deletionAdapter.handleMultiple(relations);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public List<RestaurantCustomFieldRelation> getRelations(long restaurantId) {
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM restaurant_custom_field_relation WHERE RestaurantId=?", 1);
        query.bindLong(1, restaurantId);
        this.db.assertNotSuspendingTransaction();
        Cursor _cursor = DBUtil.query(this.db, query, false, null);
        try {
            int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
            int _cursorIndexOfCustomFieldId = CursorUtil.getColumnIndexOrThrow(_cursor, "CustomFieldId");
            int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "RestaurantId");
            // The list is presized to the row count, and moveToNext starts before the first row,
            // so the loop visits each row exactly once.
            List<RestaurantCustomFieldRelation> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                // Constructor arguments follow the order Id, CustomFieldId, RestaurantId, and only
                // Id is read as nullable.
                _result.add(new RestaurantCustomFieldRelation(_tmpId, _cursor.getLong(_cursorIndexOfCustomFieldId), _cursor.getLong(_cursorIndexOfRestaurantId)));
            }
            return _result;
        } finally {
            _cursor.close();
            query.release();
        }
    }

    @Override
    public void insertRelation(RestaurantCustomFieldRelation relation) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            this.insertionAdapter.insert(relation);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }

    @Override
    public void insertRelations(List<RestaurantCustomFieldRelation> relations) {
        this.db.assertNotSuspendingTransaction();
        this.db.beginTransaction();
        try {
            // The whole list is inserted in one transaction, so if any row throws, none of the
            // rows from this call remain.
            this.insertionAdapter.insert(relations);
            this.db.setTransactionSuccessful();
        } finally {
            this.db.endTransaction();
        }
    }
}
