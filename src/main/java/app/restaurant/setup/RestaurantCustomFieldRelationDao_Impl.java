package app.restaurant.setup;

import android.database.Cursor;

import com.renvirel.resdiaryplus.models.restaurantSetup.RestaurantCustomFieldRelation;

import e2.w_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Maps RestaurantCustomFieldRelation to rows linking a custom field to a restaurant. Parameters
 * are bound by index in the column order of each SQL string.
 */
public final class RestaurantCustomFieldRelationDao_Impl extends RestaurantCustomFieldRelationDao {
    private final e2.q_2 db;
    private final e2.i_2<RestaurantCustomFieldRelation> insertionAdapter;
    private final e2.h_2<RestaurantCustomFieldRelation> deletionAdapter;
    private final w_2 deleteByRestaurantStatement;

    public RestaurantCustomFieldRelationDao_Impl(e2.q_2 database) {
        this.db = database;
        this.insertionAdapter = new e2.i_2<RestaurantCustomFieldRelation>(database) {
            @Override
            protected String e() {
                // OR REPLACE makes a relation with an existing Id overwrite the stored one.
                return "INSERT OR REPLACE INTO `restaurant_custom_field_relation` (`Id`,`CustomFieldId`,`RestaurantId`) VALUES (?,?,?)";
            }

            @Override
            protected void i(i2.k_2 stmt, RestaurantCustomFieldRelation value) {
                // Only Id may be null here. CustomFieldId and RestaurantId are always bound as
                // values.
                if (value.getId() == null) {
                    stmt.j0(1);
                } else {
                    stmt.L(1, value.getId());
                }
                stmt.L(2, value.getCustomFieldId());
                stmt.L(3, value.getRestaurantId());
            }
        };
        this.deletionAdapter = new e2.h_2<RestaurantCustomFieldRelation>(database) {
            @Override
            protected String e() {
                return "DELETE FROM `restaurant_custom_field_relation` WHERE `Id` = ?";
            }

            @Override
            protected void i(i2.k_2 stmt, RestaurantCustomFieldRelation value) {
                if (value.getId() == null) {
                    stmt.j0(1);
                } else {
                    stmt.L(1, value.getId());
                }
            }
        };
        this.deleteByRestaurantStatement = new w_2(database) {
            @Override
            public String e() {
                return "DELETE FROM restaurant_custom_field_relation WHERE RestaurantId=?";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void deleteRelations(List<RestaurantCustomFieldRelation> relations) {
        this.db.d();
        this.db.e();
        try {
            // The whole list goes to the deletion adapter in one call, bracketed by the same db
            // calls as single inserts.
            this.deletionAdapter.k(relations);
            this.db.z();
        } finally {
            this.db.i();
        }
    }

    @Override
    public List<RestaurantCustomFieldRelation> getRelations(long restaurantId) {
        // Matches on restaurant only. The result keeps whatever row order the database returns.
        e2.t_2 query = e2.t_2.c("SELECT * FROM restaurant_custom_field_relation WHERE RestaurantId=?", 1);
        query.L(1, restaurantId);
        this.db.d();
        Cursor _cursor = g2.b_2.b(this.db, query, false, null);
        try {
            int _cursorIndexOfId = g2.a_2.d(_cursor, "Id");
            int _cursorIndexOfCustomFieldId = g2.a_2.d(_cursor, "CustomFieldId");
            int _cursorIndexOfRestaurantId = g2.a_2.d(_cursor, "RestaurantId");
            // Sized from the row count up front. No matching rows give an empty list, never null.
            List<RestaurantCustomFieldRelation> _result = new ArrayList<>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                Long _tmpId;
                if (_cursor.isNull(_cursorIndexOfId)) {
                    _tmpId = null;
                } else {
                    _tmpId = _cursor.getLong(_cursorIndexOfId);
                }
                // Only Id is null-checked. The other two columns are read straight into primitive
                // longs.
                _result.add(new RestaurantCustomFieldRelation(_tmpId, _cursor.getLong(_cursorIndexOfCustomFieldId), _cursor.getLong(_cursorIndexOfRestaurantId)));
            }
            return _result;
        } finally {
            _cursor.close();
            query.i();
        }
    }

    @Override
    public void insertRelation(RestaurantCustomFieldRelation relation) {
        this.db.d();
        this.db.e();
        try {
            // The finally block runs whether or not the insert throws.
            this.insertionAdapter.k(relation);
            this.db.z();
        } finally {
            this.db.i();
        }
    }
}
