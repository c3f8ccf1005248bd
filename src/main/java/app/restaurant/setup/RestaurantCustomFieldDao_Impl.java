package app.restaurant.setup;

import android.database.Cursor;

import com.renvirel.resdiaryplus.models.restaurantSetup.RestaurantCustomField;

import e2.w_2;

import java.util.Collections;
import java.util.List;

/**
 * Maps RestaurantCustomField to rows of restaurant_custom_field. Placeholders are bound by index
 * in the column order of each SQL string, so reordering columns means reordering the bindings.
 */
public final class RestaurantCustomFieldDao_Impl extends RestaurantCustomFieldDao {
    private final e2.q_2 db;
    private final e2.i_2<RestaurantCustomField> insertionAdapter;
    private final e2.h_2<RestaurantCustomField> deletionAdapter;
    private final e2.h_2<RestaurantCustomField> updateAdapter;
    private final w_2 deleteByIdStatement;

    public RestaurantCustomFieldDao_Impl(e2.q_2 database) {
        this.db = database;
        this.insertionAdapter = new e2.i_2<RestaurantCustomField>(database) {
            @Override
            protected String e() {
                // OR REPLACE makes a row with an existing Id overwrite the stored one instead of
                // failing.
                return "INSERT OR REPLACE INTO `restaurant_custom_field` (`Id`,`Number`,`Enabled`,`Name`,`Type`,`Required`,`Highlighted`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            protected void i(i2.k_2 stmt, RestaurantCustomField value) {
                // Id, Name and Type may be null and take a separate branch. Every other column is
                // always bound as a value.
                if (value.getId() == null) {
                    stmt.j0(1);
                } else {
                    stmt.L(1, value.getId());
                }
                stmt.L(2, value.getNumber());
                // Booleans are stored as 1 or 0. Reading back treats any non-zero value as true.
                stmt.L(3, (long) (value.getEnabled() ? 1 : 0));
                if (value.getName() == null) {
                    stmt.j0(4);
                } else {
                    stmt.u(4, value.getName());
                }
                if (value.getType() == null) {
                    stmt.j0(5);
                } else {
                    stmt.u(5, value.getType());
                }
                stmt.L(6, (long) (value.getRequired() ? 1 : 0));
                stmt.L(7, (long) (value.getHighlighted() ? 1 : 0));
            }
        };
        this.deletionAdapter = new e2.h_2<RestaurantCustomField>(database) {
            @Override
            protected String e() {
                return "DELETE FROM `restaurant_custom_field` WHERE `Id` = ?";
            }

            @Override
            protected void i(i2.k_2 stmt, RestaurantCustomField value) {
                if (value.getId() == null) {
                    stmt.j0(1);
                } else {
                    stmt.L(1, value.getId());
                }
            }
        };
        this.updateAdapter = new e2.h_2<RestaurantCustomField>(database) {
            @Override
            protected String e() {
                // Eight placeholders: the first seven set the columns and the eighth is the WHERE
                // Id.
                return "UPDATE OR REPLACE `restaurant_custom_field` SET `Id` = ?,`Number` = ?,`Enabled` = ?,`Name` = ?,`Type` = ?,`Required` = ?,`Highlighted` = ? WHERE `Id` = ?";
            }

            @Override
            protected void i(i2.k_2 stmt, RestaurantCustomField value) {
                if (value.getId() == null) {
                    stmt.j0(1);
                } else {
                    stmt.L(1, value.getId());
                }
                stmt.L(2, value.getNumber());
                stmt.L(3, (long) (value.getEnabled() ? 1 : 0));
                if (value.getName() == null) {
                    stmt.j0(4);
                } else {
                    stmt.u(4, value.getName());
                }
                if (value.getType() == null) {
                    stmt.j0(5);
                } else {
                    stmt.u(5, value.getType());
                }
                stmt.L(6, (long) (value.getRequired() ? 1 : 0));
                stmt.L(7, (long) (value.getHighlighted() ? 1 : 0));
                // The WHERE Id is bound from the same getId() as the first placeholder, so an
                // update never moves a row to another Id.
                if (value.getId() == null) {
                    stmt.j0(8);
                } else {
                    stmt.L(8, value.getId());
                }
            }
        };
        this.deleteByIdStatement = new w_2(database) {
            @Override
            public String e() {
                // Deletes by a raw id, where the deletion adapter takes the Id from an entity.
                return "DELETE FROM restaurant_custom_field WHERE Id=?";
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public long insertCustomField(RestaurantCustomField customField) {
        this.db.d();
        this.db.e();
        try {
            // The id comes from the insertion adapter. The finally block runs whether or not the
            // insert throws.
            long insertedId = this.insertionAdapter.l(customField);
            this.db.z();
            return insertedId;
        } finally {
            this.db.i();
        }
    }

    @Override
    public void deleteCustomFields(long id) {
        this.db.d();
        // The statement is taken before the outer try and always handed back in its finally, even
        // if execution throws.
        i2.k_2 _stmt = this.deleteByIdStatement.b();
        _stmt.L(1, id);
        try {
            this.db.e();
            try {
                _stmt.z();
                this.db.z();
            } finally {
                this.db.i();
            }
        } finally {
            this.deleteByIdStatement.h(_stmt);
        }
    }

    @Override
    public RestaurantCustomField getCustomField(long customFieldId) {
        // Only enabled fields match. A disabled or unknown id returns null.
        e2.t_2 query = e2.t_2.c("SELECT * FROM restaurant_custom_field WHERE Id=? AND Enabled=1", 1);
        query.L(1, customFieldId);
        this.db.d();
        RestaurantCustomField _result = null;
        Cursor _cursor = g2.b_2.b(this.db, query, false, null);
        try {
            int _cursorIndexOfId = g2.a_2.d(_cursor, "Id");
            int _cursorIndexOfNumber = g2.a_2.d(_cursor, "Number");
            int _cursorIndexOfEnabled = g2.a_2.d(_cursor, "Enabled");
            int _cursorIndexOfName = g2.a_2.d(_cursor, "Name");
            int _cursorIndexOfType = g2.a_2.d(_cursor, "Type");
            int _cursorIndexOfRequired = g2.a_2.d(_cursor, "Required");
            int _cursorIndexOfHighlighted = g2.a_2.d(_cursor, "Highlighted");
            // Only the first matching row is read. With no row, _result stays null.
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
                // Required and Highlighted are not constructor arguments, so they are set
                // afterwards.
                _result = new RestaurantCustomField(_tmpId, _tmpNumber, _tmpEnabled, _tmpName, _tmpType);
                _result.setRequired(_cursor.getInt(_cursorIndexOfRequired) != 0);
                _result.setHighlighted(_cursor.getInt(_cursorIndexOfHighlighted) != 0);
            }
            return _result;
        } finally {
            // Cursor and query are released even when mapping throws.
            _cursor.close();
            query.i();
        }
    }
}
