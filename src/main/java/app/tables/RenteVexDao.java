/*
 * Stores and reads restaurant layout data in a Room database over SQLite: RenteVex rows in
 * restaurant_segment, plus their areas, tables, sections, section-to-table links, services, table
 * plan views, plan entities and entity coordinates. The constructor builds one insertion or
 * deletion adapter per entity type. Each adapter pairs a fixed SQL statement with a bind method
 * that maps object fields to positional parameters, and every insert and delete method runs its
 * work inside a transaction. Reads take a pooled RoomSQLiteQuery, run it through DBUtil.query, map
 * columns back into model objects by name, and close the cursor and release the query in a finally
 * block. Service dates pass through one shared DateConverter as nullable Long values, booleans are
 * stored as 1 or 0, and null strings or boxed numbers become SQL NULL.
 */
package app.tables;

import android.database.Cursor;

import com.renvirel.resdiaryplus.models.renteVex.AreasItem;
import com.renvirel.resdiaryplus.models.renteVex.Coordinates;
import com.renvirel.resdiaryplus.models.renteVex.EntitiesItem;
import com.renvirel.resdiaryplus.models.renteVex.RenteVex;
import com.renvirel.resdiaryplus.models.renteVex.SectionsItem;
import com.renvirel.resdiaryplus.models.renteVex.SectionsTableIdsItem;
import com.renvirel.resdiaryplus.models.renteVex.ServicesItem;
import com.renvirel.resdiaryplus.models.renteVex.TablePlanViewsItem;
import com.renvirel.resdiaryplus.models.renteVex.TablesItem;

import com.renvirel.resdiaryplus.repository.db.DateConverter;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class RenteVexDao extends RenteVexDaoBase {
    // Database that owns every statement below. All transactions begin and end on it, so the
    // insert, delete and read methods share its connection and transaction state.
    private final RoomDatabase __db;

    // Deletes an area by its Id alone; the other fields of the passed AreasItem play no part in
    // which row is removed.
    private final EntityDeletionOrUpdateAdapter<AreasItem> __deletionAdapterOfAreasItem;

    // Writes areas into areas_item, replacing any row that clashes on a key.
    private final EntityInsertionAdapter<AreasItem> __insertionAdapterOfAreasItem;

    // Writes coordinates keyed by entity id; an EntityId of 0 is turned into NULL by its query.
    private final EntityInsertionAdapter<Coordinates> __insertionAdapterOfCoordinates;

    private final EntityInsertionAdapter<EntitiesItem> __insertionAdapterOfEntitiesItem;

    private final EntityInsertionAdapter<RenteVex> __insertionAdapterOfRenteVex;

    private final EntityInsertionAdapter<SectionsItem> __insertionAdapterOfSectionsItem;

    // Writes section-to-table links; an Id of 0 is turned into NULL by its query.
    private final EntityInsertionAdapter<SectionsTableIdsItem> __insertionAdapterOfSectionsTableIdsItem;

    private final EntityInsertionAdapter<ServicesItem> __insertionAdapterOfServicesItem;

    private final EntityInsertionAdapter<TablePlanViewsItem> __insertionAdapterOfTablePlanViewsItem;

    private final EntityInsertionAdapter<TablesItem> __insertionAdapterOfTablesItem;

    // Delete-by-Id adapter for plan entities, built in the constructor like the rest.
    private final EntityDeletionOrUpdateAdapter<EntitiesItem> __deletionAdapterOfEntitiesItem;

    private final EntityDeletionOrUpdateAdapter<TablePlanViewsItem> __deletionAdapterOfTablePlanViewsItem;

    // Shared statement that removes every table plan view of one segment.
    private final SharedSQLiteStatement __preparedStmtOfDeleteTablePlanViews;

    // Shared statement that clears the whole entities table and takes no parameter.
    private final SharedSQLiteStatement __preparedStmtOfDeleteEntities;

    // Single converter instance used both when binding service dates and when reading them back,
    // so both directions go through the same Date-to-Long mapping.
    private final DateConverter __dateConverter = new DateConverter();

    // Builds every adapter and shared statement once against the given database. Each one's SQL is
    // compiled when first used and then reused while that statement is not busy, so the adapters
    // are meant to live as long as this object.
    public RenteVexDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfTablePlanViewsItem = new EntityInsertionAdapter<TablePlanViewsItem>(__db) {
            @Override
            protected String createQuery() {
                // INSERT OR REPLACE deletes a row that clashes on a key or unique constraint and
                // writes this one in its place. Re-inserting a view with the same Id therefore
                // overwrites it rather than failing.
                return "INSERT OR REPLACE INTO `table_plan_views_item` (`Id`,`SegmentId`,`IsDefault`,`Name`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement __stmt,
                    TablePlanViewsItem __value) {
                // Positions 1 to 4 must follow the column order in createQuery. IsDefault is
                // stored as 1 or 0, and getTablePlanViews reads any non-zero value back as true.
                __stmt.bindLong(1, __value.getId());
                __stmt.bindLong(2, __value.getSegmentId());
                __stmt.bindLong(3, __value.isDefault() ? 1 : 0);
                // A null name becomes SQL NULL rather than an empty string, and getTablePlanViews
                // turns NULL back into null.
                if (__value.getName() == null) {
                    __stmt.bindNull(4);
                } else {
                    __stmt.bindString(4, __value.getName());
                }
            }
        };
        this.__insertionAdapterOfServicesItem = new EntityInsertionAdapter<ServicesItem>(__db) {
            @Override
            protected String createQuery() {
                // There are eighteen placeholders, one per listed column. Each bind index below
                // must line up with this order, so adding a column means changing both the list
                // and every later index.
                return "INSERT OR REPLACE INTO `services_item` (`Id`,`SegmentId`,`Description`,`TimeFrom`,`TimeUntil`,`LastBookingTime`,`Priority`,`Name`,`IsLeaveTimeEnabled`,`TurnTime`,`MinimumBookingDuration`,`TimeSlotInterval`,`LeaveTimeFrom`,`LeaveTimeUntil`,`StandardEatDuration`,`OrderInTime`,`MaxBookings`,`MaxCovers`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement __stmt, ServicesItem __value) {
                // Id and SegmentId go in as plain numbers with no null check; getServices later
                // selects rows by this SegmentId.
                __stmt.bindLong(1, __value.getId());
                __stmt.bindLong(2, __value.getSegmentId());
                if (__value.getDescription() == null) {
                    __stmt.bindNull(3);
                } else {
                    __stmt.bindString(3, __value.getDescription());
                }
                // Each Date goes through the shared converter. When the converter returns null,
                // the column is bound as NULL instead of a number, and getServices maps that NULL
                // back through the same converter.
                final Long _tmp = __dateConverter.toTimestamp(__value.getTimeFrom());
                if (_tmp == null) {
                    __stmt.bindNull(4);
                } else {
                    __stmt.bindLong(4, _tmp);
                }
                final Long _tmp_1 = __dateConverter.toTimestamp(__value.getTimeUntil());
                if (_tmp_1 == null) {
                    __stmt.bindNull(5);
                } else {
                    __stmt.bindLong(5, _tmp_1);
                }
                final Long _tmp_2 = __dateConverter.toTimestamp(__value.getLastBookingTime());
                if (_tmp_2 == null) {
                    __stmt.bindNull(6);
                } else {
                    __stmt.bindLong(6, _tmp_2);
                }
                // Priority, turn time, minimum booking duration and slot interval are bound as
                // integers with no null handling.
                __stmt.bindLong(7, __value.getPriority());
                if (__value.getName() == null) {
                    __stmt.bindNull(8);
                } else {
                    __stmt.bindString(8, __value.getName());
                }
                // Stored as 1 or 0; getServices turns any non-zero value back into true.
                __stmt.bindLong(9, __value.isLeaveTimeEnabled() ? 1 : 0);
                __stmt.bindLong(10, __value.getTurnTime());
                __stmt.bindLong(11, __value.getMinimumBookingDuration());
                __stmt.bindLong(12, __value.getTimeSlotInterval());
                final Long _tmp_3 = __dateConverter.toTimestamp(__value.getLeaveTimeFrom());
                if (_tmp_3 == null) {
                    __stmt.bindNull(13);
                } else {
                    __stmt.bindLong(13, _tmp_3);
                }
                final Long _tmp_4 = __dateConverter.toTimestamp(__value.getLeaveTimeUntil());
                if (_tmp_4 == null) {
                    __stmt.bindNull(14);
                } else {
                    __stmt.bindLong(14, _tmp_4);
                }
                __stmt.bindLong(15, __value.getStandardEatDuration());
                __stmt.bindLong(16, __value.getOrderInTime());
                // MaxBookings and MaxCovers are boxed and may be null. Null is kept as SQL NULL,
                // so a missing limit reads back as null rather than 0.
                if (__value.getMaxBookings() == null) {
                    __stmt.bindNull(17);
                } else {
                    __stmt.bindLong(17, __value.getMaxBookings());
                }
                if (__value.getMaxCovers() == null) {
                    __stmt.bindNull(18);
                } else {
                    __stmt.bindLong(18, __value.getMaxCovers());
                }
            }
        };
        this.__insertionAdapterOfSectionsTableIdsItem = new EntityInsertionAdapter<SectionsTableIdsItem>(__db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) turns an Id of 0 into NULL. For example, an item with Id 0 is
                // written with a NULL Id, which for an integer primary key makes SQLite choose a
                // new one. Id 12 is written as 12 and replaces any row already holding 12.
                return "INSERT OR REPLACE INTO `sections_table_ids` (`Id`,`SectionId`,`tableId`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement __stmt,
                    SectionsTableIdsItem __value) {
                // All three values are bound as numbers; tableId is the value that getTableIds
                // later returns for this SectionId.
                __stmt.bindLong(1, __value.getId());
                __stmt.bindLong(2, __value.getSectionId());
                __stmt.bindLong(3, __value.getTableId());
            }
        };
        this.__insertionAdapterOfCoordinates = new EntityInsertionAdapter<Coordinates>(__db) {
            @Override
            protected String createQuery() {
                // Uses the same nullif rule as the section links. An EntityId of 0 goes in as
                // NULL, and any other value goes in as given. Coordinates for entity 5 therefore
                // replace an earlier row for 5 if EntityId is a key of the table.
                return "INSERT OR REPLACE INTO `coordinates` (`EntityId`,`X`,`Y`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement __stmt, Coordinates __value) {
                // X and Y are bound as integers; getCoordinates looks rows up by this EntityId.
                __stmt.bindLong(1, __value.getEntityId());
                __stmt.bindLong(2, __value.getX());
                __stmt.bindLong(3, __value.getY());
            }
        };
        this.__insertionAdapterOfTablesItem = new EntityInsertionAdapter<TablesItem>(__db) {
            @Override
            protected String createQuery() {
                // Table rows go into the table named tableIds, which getTables reads filtered by
                // AreaId.
                return "INSERT OR REPLACE INTO `tableIds` (`Id`,`RestaurantId`,`AreaId`,`TableType`,`Number`,`Capacity`,`Priority`,`OrderNumber`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement __stmt, TablesItem __value) {
                // RestaurantId and AreaId are bound unchecked. getTables finds this row only
                // through the AreaId bound here.
                __stmt.bindLong(1, __value.getId());
                __stmt.bindLong(2, __value.getRestaurantId());
                __stmt.bindLong(3, __value.getAreaId());
                // TableType and Number are text and may be null. Number is stored as a string, not
                // as an integer.
                if (__value.getTableType() == null) {
                    __stmt.bindNull(4);
                } else {
                    __stmt.bindString(4, __value.getTableType());
                }
                if (__value.getNumber() == null) {
                    __stmt.bindNull(5);
                } else {
                    __stmt.bindString(5, __value.getNumber());
                }
                // Capacity, Priority and OrderNumber go in as integers in the last three
                // positions.
                __stmt.bindLong(6, __value.getCapacity());
                __stmt.bindLong(7, __value.getPriority());
                __stmt.bindLong(8, __value.getOrderNumber());
            }
        };
        this.__insertionAdapterOfEntitiesItem = new EntityInsertionAdapter<EntitiesItem>(__db) {
            @Override
            protected String createQuery() {
                // Each entity links a table plan view to an optional table and a shape string.
                return "INSERT OR REPLACE INTO `entities` (`Id`,`TablePlanViewId`,`TableId`,`TablePlanShape`) VALUES (?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement __stmt, EntitiesItem __value) {
                // TablePlanViewId is the value getEntities filters on.
                __stmt.bindLong(1, __value.getId());
                __stmt.bindLong(2, __value.getTablePlanViewId());
                // A null TableId is stored as NULL, so an entity with no table reads back with a
                // null table id instead of 0.
                if (__value.getTableId() == null) {
                    __stmt.bindNull(3);
                } else {
                    __stmt.bindLong(3, __value.getTableId());
                }
                if (__value.getTablePlanShape() == null) {
                    __stmt.bindNull(4);
                } else {
                    __stmt.bindString(4, __value.getTablePlanShape());
                }
            }
        };
        this.__insertionAdapterOfAreasItem = new EntityInsertionAdapter<AreasItem>(__db) {
            @Override
            protected String createQuery() {
                // The segment column is written in lowercase here. SQLite matches identifiers
                // regardless of ASCII case, so the segmentId filter in getAreas finds these rows.
                return "INSERT OR REPLACE INTO `areas_item` (`Id`,`segmentId`,`Description`,`Priority`,`Name`,`OrderIndex`) VALUES (?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement __stmt, AreasItem __value) {
                // Priority and OrderIndex are bound as integers; Description and Name may be null
                // and become NULL.
                __stmt.bindLong(1, __value.getId());
                __stmt.bindLong(2, __value.getSegmentId());
                if (__value.getDescription() == null) {
                    __stmt.bindNull(3);
                } else {
                    __stmt.bindString(3, __value.getDescription());
                }
                __stmt.bindLong(4, __value.getPriority());
                if (__value.getName() == null) {
                    __stmt.bindNull(5);
                } else {
                    __stmt.bindString(5, __value.getName());
                }
                __stmt.bindLong(6, __value.getOrderIndex());
            }
        };
        this.__insertionAdapterOfRenteVex = new EntityInsertionAdapter<RenteVex>(__db) {
            @Override
            protected String createQuery() {
                // RenteVex rows live in restaurant_segment. The reads in this class match them on
                // restaurantId and Id together.
                return "INSERT OR REPLACE INTO `restaurant_segment` (`Id`,`restaurantId`,`Name`) VALUES (?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement __stmt,
                    RenteVex __value) {
                // existsSegment and getSegment both match on this Id together with the
                // restaurantId bound next.
                __stmt.bindLong(1, __value.getId());
                __stmt.bindLong(2, __value.getRestaurantId());
                if (__value.getName() == null) {
                    __stmt.bindNull(3);
                } else {
                    __stmt.bindString(3, __value.getName());
                }
            }
        };
        this.__insertionAdapterOfSectionsItem = new EntityInsertionAdapter<SectionsItem>(__db) {
            @Override
            protected String createQuery() {
                // Sections carry their own RestaurantId and SegmentId; getSections selects by the
                // SegmentId bound at position 4.
                return "INSERT OR REPLACE INTO `sections_item` (`Id`,`RestaurantId`,`TotalCovers`,`SegmentId`,`Name`) VALUES (?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement __stmt, SectionsItem __value) {
                __stmt.bindLong(1, __value.getId());
                __stmt.bindLong(2, __value.getRestaurantId());
                __stmt.bindLong(3, __value.getTotalCovers());
                __stmt.bindLong(4, __value.getSegmentId());
                if (__value.getName() == null) {
                    __stmt.bindNull(5);
                } else {
                    __stmt.bindString(5, __value.getName());
                }
            }
        };
        // Each deletion adapter binds only the Id of the passed object, so no other field decides
        // which row goes.
        this.__deletionAdapterOfAreasItem = new EntityDeletionOrUpdateAdapter<AreasItem>(__db) {
            @Override
            protected String createQuery() {
                // handle returns the number of rows removed, and deleteArea ignores that count.
                return "DELETE FROM `areas_item` WHERE `Id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement __stmt, AreasItem __value) {
                __stmt.bindLong(1, __value.getId());
            }
        };
        this.__deletionAdapterOfTablePlanViewsItem = new EntityDeletionOrUpdateAdapter<TablePlanViewsItem>(__db) {
            @Override
            protected String createQuery() {
                // Removes one table plan view by Id; this statement touches only
                // table_plan_views_item.
                return "DELETE FROM `table_plan_views_item` WHERE `Id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement __stmt,
                    TablePlanViewsItem __value) {
                __stmt.bindLong(1, __value.getId());
            }
        };
        this.__deletionAdapterOfEntitiesItem = new EntityDeletionOrUpdateAdapter<EntitiesItem>(__db) {
            @Override
            protected String createQuery() {
                // Removes one entity by Id; this statement touches only the entities table.
                return "DELETE FROM `entities` WHERE `Id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement __stmt, EntitiesItem __value) {
                __stmt.bindLong(1, __value.getId());
            }
        };
        this.__preparedStmtOfDeleteTablePlanViews = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Matches on segmentId, so one execution removes every plan view of that segment,
                // with the value bound at position 1.
                return "DELETE FROM table_plan_views_item WHERE segmentId=?";
            }
        };
        this.__preparedStmtOfDeleteEntities = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Has no WHERE clause, so it empties entities for every plan view at once.
                return "DELETE FROM entities";
            }
        };
    }

    // Answers whether a segment row exists with both this restaurantId and Id. SELECT EXISTS
    // yields one row holding 1 or 0, so the first-row read turns 1 into true. The else branch
    // returns false for a cursor with no rows.
    @Override
    public boolean existsSegment(long restaurantId, long id) {
        final String _sql = "SELECT EXISTS(SELECT * FROM restaurant_segment WHERE restaurantId=? AND id=?)";
        // Pooled query sized for two arguments; it must be released in the finally block so the
        // pool can reuse it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, restaurantId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, id);
        // Room check that throws if this blocking call comes from a coroutine context inherited
        // from a suspending transaction.
        __db.assertNotSuspendingTransaction();
        // false means the cursor is not copied into memory first, and null means the query has no
        // cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final boolean _result;
            if (_cursor.moveToFirst()) {
                final int _tmp;
                _tmp = _cursor.getInt(0);
                _result = _tmp != 0;
            } else {
                _result = false;
            }
            return _result;
        } finally {
            // Closing the cursor and then releasing the query in finally frees both even when
            // reading throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Writes one plan view inside its own transaction. If the insert throws,
    // setTransactionSuccessful is skipped and endTransaction rolls the write back. Inside an outer
    // transaction nothing is committed until that outer one ends.
    @Override
    public void insertTablePlanView(TablePlanViewsItem tablePlanViewsItem) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfTablePlanViewsItem.insert(tablePlanViewsItem);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Uses the same transaction pattern as insertTablePlanView. A service whose Id is already
    // stored replaces the old row, dates and limits included.
    @Override
    public void insertService(ServicesItem servicesItem) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfServicesItem.insert(servicesItem);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Adds one section-to-table link in its own transaction. With an Id of 0, the nullif in the
    // adapter's query leaves the key to the database where Id is an integer primary key, so
    // repeated calls with Id 0 add rows instead of overwriting one.
    @Override
    public void insertSectionTableIds(SectionsTableIdsItem sectionTableIds) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSectionsTableIdsItem.insert(sectionTableIds);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Stores one coordinates row in its own transaction, subject to the adapter's rule for an
    // EntityId of 0.
    @Override
    public void insertCoordinates(Coordinates coordinates) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfCoordinates.insert(coordinates);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Writes one table row; re-inserting the same Id overwrites its area, capacity and ordering
    // values.
    @Override
    public void insertTable(TablesItem tablesItem) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfTablesItem.insert(tablesItem);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Writes one plan entity; getEntities later finds it through its TablePlanViewId.
    @Override
    public void insertEntity(EntitiesItem entitiesItem) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfEntitiesItem.insert(entitiesItem);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Writes one area in its own transaction, replacing any stored area that has the same key.
    @Override
    public void insertArea(AreasItem areasItem) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfAreasItem.insert(areasItem);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Writes the RenteVex row into restaurant_segment. Afterwards existsSegment returns true for
    // its restaurantId and Id pair.
    @Override
    public void insertSegment(RenteVex renteVex) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfRenteVex.insert(renteVex);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Writes one section; its table links are stored separately through insertSectionTableIds.
    @Override
    public void insertSection(SectionsItem sectionsItem) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfSectionsItem.insert(sectionsItem);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes the area whose Id matches, inside a transaction. An Id with no row deletes nothing
    // and raises no error, and tables carrying that AreaId are left in tableIds.
    @Override
    public void deleteArea(AreasItem areasItem) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __deletionAdapterOfAreasItem.handle(areasItem);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Deletes every entity whose id appears in the list, in one statement built per call with one
    // placeholder per element. For example, the list 4, 7, 9 gives "DELETE FROM entities WHERE id
    // in (?,?,?) " with 4, 7 and 9 bound at positions 1, 2 and 3.
    @Override
    public void deleteEntitiesByIds(List<Integer> entitiesIds) {
        __db.assertNotSuspendingTransaction();
        final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
        _stringBuilder.append("DELETE FROM entities WHERE id in (");
        // The placeholder count must equal the number of values bound below, which is why the size
        // comes from the same list the loop walks.
        final int _inputSize = entitiesIds.size();
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        _stringBuilder.append(") ");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        for (Integer _item : entitiesIds) {
            // A null element is bound as NULL. In SQL, id IN (NULL) never matches, so null entries
            // delete nothing.
            if (_item == null) {
                _stmt.bindNull(_argIndex);
            } else {
                _stmt.bindLong(_argIndex, _item);
            }
            _argIndex++;
        }
        // The statement is compiled and bound before the transaction starts; only its execution
        // runs inside it.
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Removes all table links of one section in a single statement, compiling a new statement on
    // every call.
    @Override
    public void deleteSectionTableIds(long sectionId) {
        __db.assertNotSuspendingTransaction();
        final SupportSQLiteStatement _stmt = __db.compileStatement("DELETE FROM sections_table_ids WHERE SectionId=?");
        _stmt.bindLong(1, sectionId);
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Returns the segment row matching both restaurantId and Id, or null when none exists. If
    // several rows matched, only the first would be used.
    @Override
    public RenteVex getSegment(long restaurantId, long segmentId) {
        final String _sql = "SELECT * FROM restaurant_segment WHERE restaurantId=? AND id=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, restaurantId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, segmentId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up by name once, before the row is read.
            // getColumnIndexOrThrow throws if the result lacks a named column.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
            final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurantId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
            final RenteVex _result;
            if (_cursor.moveToFirst()) {
                _result = new RenteVex();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final long _tmpRestaurantId;
                _tmpRestaurantId = _cursor.getLong(_cursorIndexOfRestaurantId);
                _result.setRestaurantId(_tmpRestaurantId);
                final String _tmpName;
                // A NULL Name becomes a null String, matching how insertSegment stores a null
                // name.
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _result.setName(_tmpName);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns every segment row regardless of restaurant, in the order SQLite yields them. An
    // empty table gives an empty list, never null.
    @Override
    public List<RenteVex> getAllSegments() {
        final String _sql = "SELECT * FROM restaurant_segment";
        // Acquired with zero arguments because the query has no placeholders.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
            final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurantId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
            // getCount presizes the list, and moveToNext then walks every row starting from the
            // first.
            final List<RenteVex> _result = new ArrayList<RenteVex>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final RenteVex _item = new RenteVex();
                _item.setId(_cursor.getInt(_cursorIndexOfId));
                _item.setRestaurantId(_cursor.getLong(_cursorIndexOfRestaurantId));
                _item.setName(_cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName));
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the areas of one segment. The query has no ORDER BY, so OrderIndex and Priority are
    // read into each item but do not decide the list order.
    @Override
    public List<AreasItem> getAreas(long segmentId) {
        final String _sql = "SELECT * FROM areas_item WHERE segmentId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, segmentId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
            final int _cursorIndexOfSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "segmentId");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "Priority");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
            final int _cursorIndexOfOrderIndex = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderIndex");
            final List<AreasItem> _result = new ArrayList<AreasItem>(_cursor.getCount());
            // Each row becomes a new AreasItem filled through setters, one per column, with
            // nullable text checked before reading.
            while (_cursor.moveToNext()) {
                final AreasItem _item;
                _item = new AreasItem();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final long _tmpSegmentId;
                _tmpSegmentId = _cursor.getLong(_cursorIndexOfSegmentId);
                _item.setSegmentId(_tmpSegmentId);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                _item.setDescription(_tmpDescription);
                final int _tmpPriority;
                _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                _item.setPriority(_tmpPriority);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                final int _tmpOrderIndex;
                _tmpOrderIndex = _cursor.getInt(_cursorIndexOfOrderIndex);
                _item.setOrderIndex(_tmpOrderIndex);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the plan views stored for a segment. IsDefault comes back true for any non-zero
    // value, so the 1 written on insert reads as true and 0 as false.
    @Override
    public List<TablePlanViewsItem> getTablePlanViews(long segmentId) {
        final String _sql = "SELECT * FROM table_plan_views_item WHERE segmentId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, segmentId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
            final int _cursorIndexOfSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "SegmentId");
            final int _cursorIndexOfIsDefault = CursorUtil.getColumnIndexOrThrow(_cursor, "IsDefault");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
            final List<TablePlanViewsItem> _result = new ArrayList<TablePlanViewsItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TablePlanViewsItem _item;
                _item = new TablePlanViewsItem();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final long _tmpSegmentId;
                _tmpSegmentId = _cursor.getLong(_cursorIndexOfSegmentId);
                _item.setSegmentId(_tmpSegmentId);
                final boolean _tmpIsDefault;
                _tmpIsDefault = _cursor.getInt(_cursorIndexOfIsDefault) != 0;
                _item.setDefault(_tmpIsDefault);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns a segment's services sorted by OrderInTime ascending. Services with equal
    // OrderInTime come back in no guaranteed order.
    @Override
    public List<ServicesItem> getServices(long segmentId) {
        final String _sql = "SELECT * FROM services_item WHERE segmentId=? ORDER BY OrderInTime";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, segmentId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
            final int _cursorIndexOfSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "SegmentId");
            final int _cursorIndexOfDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "Description");
            final int _cursorIndexOfTimeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeFrom");
            final int _cursorIndexOfTimeUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeUntil");
            final int _cursorIndexOfLastBookingTime = CursorUtil.getColumnIndexOrThrow(_cursor, "LastBookingTime");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "Priority");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
            final int _cursorIndexOfIsLeaveTimeEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "IsLeaveTimeEnabled");
            final int _cursorIndexOfTurnTime = CursorUtil.getColumnIndexOrThrow(_cursor, "TurnTime");
            final int _cursorIndexOfMinimumBookingDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "MinimumBookingDuration");
            final int _cursorIndexOfTimeSlotInterval = CursorUtil.getColumnIndexOrThrow(_cursor, "TimeSlotInterval");
            final int _cursorIndexOfLeaveTimeFrom = CursorUtil.getColumnIndexOrThrow(_cursor, "LeaveTimeFrom");
            final int _cursorIndexOfLeaveTimeUntil = CursorUtil.getColumnIndexOrThrow(_cursor, "LeaveTimeUntil");
            final int _cursorIndexOfStandardEatDuration = CursorUtil.getColumnIndexOrThrow(_cursor, "StandardEatDuration");
            final int _cursorIndexOfOrderInTime = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderInTime");
            final int _cursorIndexOfMaxBookings = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxBookings");
            final int _cursorIndexOfMaxCovers = CursorUtil.getColumnIndexOrThrow(_cursor, "MaxCovers");
            final List<ServicesItem> _result = new ArrayList<ServicesItem>(_cursor.getCount());
            // Unlike most reads here, each row is collected into locals and passed to the
            // ServicesItem constructor in one call, so the argument order must match that
            // constructor.
            while (_cursor.moveToNext()) {
                final ServicesItem _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final long _tmpSegmentId;
                _tmpSegmentId = _cursor.getLong(_cursorIndexOfSegmentId);
                final String _tmpDescription;
                if (_cursor.isNull(_cursorIndexOfDescription)) {
                    _tmpDescription = null;
                } else {
                    _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
                }
                final Date _tmpTimeFrom;
                final Long _tmp;
                // Every date column follows the same path back: NULL stays null, and a stored
                // number goes through fromTimestamp, the reverse of the toTimestamp call used on
                // insert.
                if (_cursor.isNull(_cursorIndexOfTimeFrom)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getLong(_cursorIndexOfTimeFrom);
                }
                _tmpTimeFrom = __dateConverter.fromTimestamp(_tmp);
                final Date _tmpTimeUntil;
                final Long _tmp_1;
                if (_cursor.isNull(_cursorIndexOfTimeUntil)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getLong(_cursorIndexOfTimeUntil);
                }
                _tmpTimeUntil = __dateConverter.fromTimestamp(_tmp_1);
                final Date _tmpLastBookingTime;
                final Long _tmp_2;
                if (_cursor.isNull(_cursorIndexOfLastBookingTime)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getLong(_cursorIndexOfLastBookingTime);
                }
                _tmpLastBookingTime = __dateConverter.fromTimestamp(_tmp_2);
                final int _tmpPriority;
                _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                final boolean _tmpIsLeaveTimeEnabled;
                _tmpIsLeaveTimeEnabled = _cursor.getInt(_cursorIndexOfIsLeaveTimeEnabled) != 0;
                final int _tmpTurnTime;
                _tmpTurnTime = _cursor.getInt(_cursorIndexOfTurnTime);
                final int _tmpMinimumBookingDuration;
                _tmpMinimumBookingDuration = _cursor.getInt(_cursorIndexOfMinimumBookingDuration);
                final int _tmpTimeSlotInterval;
                _tmpTimeSlotInterval = _cursor.getInt(_cursorIndexOfTimeSlotInterval);
                final Date _tmpLeaveTimeFrom;
                final Long _tmp_3;
                if (_cursor.isNull(_cursorIndexOfLeaveTimeFrom)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getLong(_cursorIndexOfLeaveTimeFrom);
                }
                _tmpLeaveTimeFrom = __dateConverter.fromTimestamp(_tmp_3);
                final Date _tmpLeaveTimeUntil;
                final Long _tmp_4;
                if (_cursor.isNull(_cursorIndexOfLeaveTimeUntil)) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _cursor.getLong(_cursorIndexOfLeaveTimeUntil);
                }
                _tmpLeaveTimeUntil = __dateConverter.fromTimestamp(_tmp_4);
                final int _tmpStandardEatDuration;
                _tmpStandardEatDuration = _cursor.getInt(_cursorIndexOfStandardEatDuration);
                final int _tmpOrderInTime;
                _tmpOrderInTime = _cursor.getInt(_cursorIndexOfOrderInTime);
                final Integer _tmpMaxBookings;
                // A boxed Integer keeps NULL distinct from 0, so a service stored with no
                // MaxBookings still reads as null.
                if (_cursor.isNull(_cursorIndexOfMaxBookings)) {
                    _tmpMaxBookings = null;
                } else {
                    _tmpMaxBookings = _cursor.getInt(_cursorIndexOfMaxBookings);
                }
                final Integer _tmpMaxCovers;
                if (_cursor.isNull(_cursorIndexOfMaxCovers)) {
                    _tmpMaxCovers = null;
                } else {
                    _tmpMaxCovers = _cursor.getInt(_cursorIndexOfMaxCovers);
                }
                _item = new ServicesItem(_tmpId, _tmpSegmentId, _tmpDescription, _tmpTimeFrom, _tmpTimeUntil, _tmpLastBookingTime, _tmpPriority, _tmpName, _tmpIsLeaveTimeEnabled, _tmpTurnTime, _tmpMinimumBookingDuration, _tmpTimeSlotInterval, _tmpLeaveTimeFrom, _tmpLeaveTimeUntil, _tmpStandardEatDuration, _tmpOrderInTime, _tmpMaxBookings, _tmpMaxCovers);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Takes the segment id as an int and binds it as a long, returning every section of that
    // segment. Each SegmentId is read back as an int.
    @Override
    public List<SectionsItem> getSections(int segmentId) {
        final String _sql = "SELECT * FROM sections_item WHERE segmentId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, segmentId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
            final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "RestaurantId");
            final int _cursorIndexOfTotalCovers = CursorUtil.getColumnIndexOrThrow(_cursor, "TotalCovers");
            final int _cursorIndexOfSegmentId = CursorUtil.getColumnIndexOrThrow(_cursor, "SegmentId");
            final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
            final List<SectionsItem> _result = new ArrayList<SectionsItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SectionsItem _item;
                _item = new SectionsItem();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final long _tmpRestaurantId;
                _tmpRestaurantId = _cursor.getLong(_cursorIndexOfRestaurantId);
                _item.setRestaurantId(_tmpRestaurantId);
                final int _tmpTotalCovers;
                _tmpTotalCovers = _cursor.getInt(_cursorIndexOfTotalCovers);
                _item.setTotalCovers(_tmpTotalCovers);
                final int _tmpSegmentId;
                _tmpSegmentId = _cursor.getInt(_cursorIndexOfSegmentId);
                _item.setSegmentId(_tmpSegmentId);
                final String _tmpName;
                if (_cursor.isNull(_cursorIndexOfName)) {
                    _tmpName = null;
                } else {
                    _tmpName = _cursor.getString(_cursorIndexOfName);
                }
                _item.setName(_tmpName);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the coordinates row for one entity, or null when there is none. If several rows
    // match, only the first is used.
    @Override
    public Coordinates getCoordinates(long entityId) {
        final String _sql = "SELECT * FROM coordinates WHERE EntityId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, entityId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "EntityId");
            final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "X");
            final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "Y");
            final Coordinates _result;
            if (_cursor.moveToFirst()) {
                final long _tmpEntityId;
                _tmpEntityId = _cursor.getLong(_cursorIndexOfEntityId);
                final int _tmpX;
                _tmpX = _cursor.getInt(_cursorIndexOfX);
                final int _tmpY;
                _tmpY = _cursor.getInt(_cursorIndexOfY);
                // Coordinates is built through its constructor with entity id, X and Y in that
                // order.
                _result = new Coordinates(_tmpEntityId, _tmpX, _tmpY);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns all entities of one table plan view. An entity stored without a table comes back
    // with a null TableId, and shapes may be null too.
    @Override
    public List<EntitiesItem> getEntities(long tablePlanViewId) {
        final String _sql = "SELECT * FROM entities WHERE TablePlanViewId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, tablePlanViewId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
            final int _cursorIndexOfTablePlanViewId = CursorUtil.getColumnIndexOrThrow(_cursor, "TablePlanViewId");
            final int _cursorIndexOfTableId = CursorUtil.getColumnIndexOrThrow(_cursor, "TableId");
            final int _cursorIndexOfTablePlanShape = CursorUtil.getColumnIndexOrThrow(_cursor, "TablePlanShape");
            final List<EntitiesItem> _result = new ArrayList<EntitiesItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final EntitiesItem _item;
                _item = new EntitiesItem();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final long _tmpTablePlanViewId;
                _tmpTablePlanViewId = _cursor.getLong(_cursorIndexOfTablePlanViewId);
                _item.setTablePlanViewId(_tmpTablePlanViewId);
                final Integer _tmpTableId;
                if (_cursor.isNull(_cursorIndexOfTableId)) {
                    _tmpTableId = null;
                } else {
                    _tmpTableId = _cursor.getInt(_cursorIndexOfTableId);
                }
                _item.setTableId(_tmpTableId);
                final String _tmpTablePlanShape;
                if (_cursor.isNull(_cursorIndexOfTablePlanShape)) {
                    _tmpTablePlanShape = null;
                } else {
                    _tmpTablePlanShape = _cursor.getString(_cursorIndexOfTablePlanShape);
                }
                _item.setTablePlanShape(_tmpTablePlanShape);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns the tables in one area from the tableIds table. Rows come back unordered, although
    // OrderNumber is read.
    @Override
    public List<TablesItem> getTables(long areaId) {
        final String _sql = "SELECT * FROM tableIds WHERE areaId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, areaId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
            final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "RestaurantId");
            final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "AreaId");
            final int _cursorIndexOfTableType = CursorUtil.getColumnIndexOrThrow(_cursor, "TableType");
            final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
            final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "Capacity");
            final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "Priority");
            final int _cursorIndexOfOrderNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "OrderNumber");
            final List<TablesItem> _result = new ArrayList<TablesItem>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final TablesItem _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final long _tmpRestaurantId;
                _tmpRestaurantId = _cursor.getLong(_cursorIndexOfRestaurantId);
                final long _tmpAreaId;
                _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
                final String _tmpTableType;
                if (_cursor.isNull(_cursorIndexOfTableType)) {
                    _tmpTableType = null;
                } else {
                    _tmpTableType = _cursor.getString(_cursorIndexOfTableType);
                }
                final String _tmpNumber;
                if (_cursor.isNull(_cursorIndexOfNumber)) {
                    _tmpNumber = null;
                } else {
                    _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
                }
                final int _tmpCapacity;
                _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
                final int _tmpPriority;
                _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
                final int _tmpOrderNumber;
                _tmpOrderNumber = _cursor.getInt(_cursorIndexOfOrderNumber);
                // TablesItem receives all eight values in column order through its constructor.
                _item = new TablesItem(_tmpId, _tmpRestaurantId, _tmpAreaId, _tmpTableType, _tmpNumber, _tmpCapacity, _tmpPriority, _tmpOrderNumber);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Returns only the tableId column of a section's links. The query selects a single column, so
    // values are read by position 0. A NULL tableId appears as a null element, and duplicate ids
    // are kept.
    @Override
    public List<Integer> getTableIds(long sectionId) {
        final String _sql = "SELECT tableId FROM sections_table_ids WHERE sectionId=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, sectionId);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Integer _item;
                if (_cursor.isNull(0)) {
                    _item = null;
                } else {
                    _item = _cursor.getInt(0);
                }
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    // Lists the type converters this class needs from the database. It returns an empty list,
    // while the DateConverter used here is created directly in the field above.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
