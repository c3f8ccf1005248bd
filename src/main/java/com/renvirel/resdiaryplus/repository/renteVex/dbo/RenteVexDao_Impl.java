/*
 * Stores and loads a restaurant's segment layout in SQLite through Room: segments, areas, tables,
 * services, sections, section-to-table links, table plan views, plan entities and their
 * coordinates. The constructor builds every adapter and reusable statement against the one
 * database: nine INSERT OR REPLACE adapters, three delete-by-Id adapters and two shared DELETE
 * statements. Every write method runs its single statement inside its own transaction, so a thrown
 * exception rolls it back. Every read acquires a pooled query, binds its arguments, walks the
 * cursor into new model objects, then closes the cursor and releases the query in finally. Service
 * times pass through one shared AppTypeConverters instance, and booleans are stored as 1 or 0.
 */
package com.renvirel.resdiaryplus.repository.renteVex.dbo;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renvirel.resdiaryplus.models.renteVex.AreasItem;
import com.renvirel.resdiaryplus.models.renteVex.Coordinates;
import com.renvirel.resdiaryplus.models.renteVex.EntitiesItem;
import com.renvirel.resdiaryplus.models.renteVex.RenteVex;
import com.renvirel.resdiaryplus.models.renteVex.SectionsItem;
import com.renvirel.resdiaryplus.models.renteVex.SectionsTableIdsItem;
import com.renvirel.resdiaryplus.models.renteVex.ServicesItem;
import com.renvirel.resdiaryplus.models.renteVex.TablePlanViewsItem;
import com.renvirel.resdiaryplus.models.renteVex.TablesItem;
import com.renvirel.resdiaryplus.repository.db.AppTypeConverters;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements each abstract query method of RenteVexDao with hand-written cursor mapping. Column
 * names looked up in the read methods must match the schema exactly, or the lookup throws.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class RenteVexDao_Impl extends RenteVexDao {
  // The single database that owns every adapter, shared statement and transaction below; all
  // begin/end pairs run on it, so nested calls join any transaction already open on this thread.
  private final RoomDatabase __db;

  // Each insertion adapter supplies its SQL and a bind method; the insert methods below only wrap
  // its insert call in a transaction.
  private final EntityInsertionAdapter<TablePlanViewsItem> __insertionAdapterOfTablePlanViewsItem;

  // One converter instance shared by the services insert binding and by getServicesBySegmentId, so
  // Date to Long and back always goes through the same code.
  private final AppTypeConverters __appTypeConverters = new AppTypeConverters();

  private final EntityInsertionAdapter<ServicesItem> __insertionAdapterOfServicesItem;

  private final EntityInsertionAdapter<SectionsTableIdsItem> __insertionAdapterOfSectionsTableIdsItem;

  private final EntityInsertionAdapter<Coordinates> __insertionAdapterOfCoordinates;

  private final EntityInsertionAdapter<TablesItem> __insertionAdapterOfTablesItem;

  private final EntityInsertionAdapter<EntitiesItem> __insertionAdapterOfEntitiesItem;

  private final EntityInsertionAdapter<AreasItem> __insertionAdapterOfAreasItem;

  private final EntityInsertionAdapter<RenteVex> __insertionAdapterOfRenteVex;

  private final EntityInsertionAdapter<SectionsItem> __insertionAdapterOfSectionsItem;

  // Delete adapters bind only the entity's Id, so any other field of the object passed in has no
  // effect on which row is removed.
  private final EntityDeletionOrUpdateAdapter<AreasItem> __deletionAdapterOfAreasItem;

  private final EntityDeletionOrUpdateAdapter<TablePlanViewsItem> __deletionAdapterOfTablePlanViewsItem;

  private final EntityDeletionOrUpdateAdapter<EntitiesItem> __deletionAdapterOfEntitiesItem;

  // Reused compiled statement with one placeholder; the method acquires it, binds segmentId and
  // releases it after each call.
  private final SharedSQLiteStatement __preparedStmtOfDeleteTablePlanViewsWithSegmentId;

  // Reused compiled statement with no placeholders that empties the entities table.
  private final SharedSQLiteStatement __preparedStmtOfDeleteallTableEntities;

  // Only wires adapters and statements to the database; no SQL runs here. The SQL strings are
  // compiled when first needed and then reused, so a typo in one surfaces only on its first call.
  public RenteVexDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTablePlanViewsItem = new EntityInsertionAdapter<TablePlanViewsItem>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, a row whose Id already exists is deleted and the new row inserted, so
        // repeated inserts of the same Id overwrite rather than fail. The four placeholders are
        // filled by index 1 to 4 in bind, in this column order.
        return "INSERT OR REPLACE INTO `table_plan_views_item` (`Id`,`SegmentId`,`IsDefault`,`Name`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TablePlanViewsItem value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSegmentId());
        final int _tmp;
        // Booleans are written as 1 or 0; getTablePlanviewsBySegmentId reads them back as true for
        // any nonzero value.
        _tmp = value.isDefault() ? 1 : 0;
        stmt.bindLong(3, _tmp);
        // A null name is bound as SQL NULL explicitly rather than passed to bindString.
        if (value.getName() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getName());
        }
      }
    };
    this.__insertionAdapterOfServicesItem = new EntityInsertionAdapter<ServicesItem>(__db) {
      @Override
      public String createQuery() {
        // Eighteen placeholders; bind below fills them strictly by position, so reordering these
        // columns means renumbering every bind index.
        return "INSERT OR REPLACE INTO `services_item` (`Id`,`SegmentId`,`Description`,`TimeFrom`,`TimeUntil`,`LastBookingTime`,`Priority`,`Name`,`IsLeaveTimeEnabled`,`TurnTime`,`MinimumBookingDuration`,`TimeSlotInterval`,`LeaveTimeFrom`,`LeaveTimeUntil`,`StandardEatDuration`,`OrderInTime`,`MaxBookings`,`MaxCovers`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ServicesItem value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSegmentId());
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        final Long _tmp;
        // Dates go through the shared converter; when it returns null the column is bound as NULL,
        // otherwise as the returned long. The same pattern repeats for TimeUntil, LastBookingTime,
        // LeaveTimeFrom and LeaveTimeUntil.
        _tmp = __appTypeConverters.toLong(value.getTimeFrom());
        if (_tmp == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindLong(4, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __appTypeConverters.toLong(value.getTimeUntil());
        if (_tmp_1 == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp_1);
        }
        final Long _tmp_2;
        _tmp_2 = __appTypeConverters.toLong(value.getLastBookingTime());
        if (_tmp_2 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_2);
        }
        // Primitive int fields are bound directly and can never be NULL in this row.
        stmt.bindLong(7, value.getPriority());
        if (value.getName() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getName());
        }
        final int _tmp_3;
        // IsLeaveTimeEnabled is stored as 1 or 0, matching the != 0 test in
        // getServicesBySegmentId.
        _tmp_3 = value.isLeaveTimeEnabled() ? 1 : 0;
        stmt.bindLong(9, _tmp_3);
        stmt.bindLong(10, value.getTurnTime());
        stmt.bindLong(11, value.getMinimumBookingDuration());
        stmt.bindLong(12, value.getTimeSlotInterval());
        final Long _tmp_4;
        _tmp_4 = __appTypeConverters.toLong(value.getLeaveTimeFrom());
        if (_tmp_4 == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindLong(13, _tmp_4);
        }
        final Long _tmp_5;
        _tmp_5 = __appTypeConverters.toLong(value.getLeaveTimeUntil());
        if (_tmp_5 == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, _tmp_5);
        }
        stmt.bindLong(15, value.getStandardEatDuration());
        stmt.bindLong(16, value.getOrderInTime());
        // MaxBookings and MaxCovers are nullable Integers, so NULL stays distinct from 0 and is
        // read back as null via isNull.
        if (value.getMaxBookings() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindLong(17, value.getMaxBookings());
        }
        if (value.getMaxCovers() == null) {
          stmt.bindNull(18);
        } else {
          stmt.bindLong(18, value.getMaxCovers());
        }
      }
    };
    this.__insertionAdapterOfSectionsTableIdsItem = new EntityInsertionAdapter<SectionsTableIdsItem>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an Id of 0 into NULL. If Id is the table's integer primary key,
        // SQLite then assigns a new row id. For example, Id 0 with SectionId 5 and tableId 12
        // inserts a fresh row instead of replacing row 0.
        return "INSERT OR REPLACE INTO `sections_table_ids` (`Id`,`SectionId`,`tableId`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SectionsTableIdsItem value) {
        // Id is bound as-is; the nullif in the SQL above is what handles the 0 case.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSectionId());
        stmt.bindLong(3, value.getTableId());
      }
    };
    this.__insertionAdapterOfCoordinates = new EntityInsertionAdapter<Coordinates>(__db) {
      @Override
      public String createQuery() {
        // Same nullif rule as sections_table_ids: an EntityId of 0 is stored as NULL, while any
        // other EntityId replaces the existing row with that key.
        return "INSERT OR REPLACE INTO `coordinates` (`EntityId`,`X`,`Y`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, Coordinates value) {
        stmt.bindLong(1, value.getEntityId());
        stmt.bindLong(2, value.getX());
        stmt.bindLong(3, value.getY());
      }
    };
    this.__insertionAdapterOfTablesItem = new EntityInsertionAdapter<TablesItem>(__db) {
      @Override
      public String createQuery() {
        // Rows go to the tableIds table, which getTablesByAreaId later filters by AreaId.
        return "INSERT OR REPLACE INTO `tableIds` (`Id`,`RestaurantId`,`AreaId`,`TableType`,`Number`,`Capacity`,`Priority`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TablesItem value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRestaurantId());
        stmt.bindLong(3, value.getAreaId());
        // TableType and Number are nullable strings and are bound as NULL when absent.
        if (value.getTableType() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTableType());
        }
        if (value.getNumber() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getNumber());
        }
        stmt.bindLong(6, value.getCapacity());
        stmt.bindLong(7, value.getPriority());
      }
    };
    this.__insertionAdapterOfEntitiesItem = new EntityInsertionAdapter<EntitiesItem>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `entities` (`Id`,`TablePlanViewId`,`TableId`,`TablePlanShape`) VALUES (?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntitiesItem value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getTablePlanViewId());
        // TableId is a nullable Integer, so an entity with no table keeps NULL here;
        // getEntitiesByTablePlanViewsId restores it as null.
        if (value.getTableId() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindLong(3, value.getTableId());
        }
        if (value.getTablePlanShape() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getTablePlanShape());
        }
      }
    };
    this.__insertionAdapterOfAreasItem = new EntityInsertionAdapter<AreasItem>(__db) {
      @Override
      public String createQuery() {
        // The column is spelled segmentId in lower camel case here, unlike SegmentId in the other
        // tables.
        return "INSERT OR REPLACE INTO `areas_item` (`Id`,`segmentId`,`Description`,`Priority`,`Name`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AreasItem value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getSegmentId());
        if (value.getDescription() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getDescription());
        }
        stmt.bindLong(4, value.getPriority());
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
      }
    };
    this.__insertionAdapterOfRenteVex = new EntityInsertionAdapter<RenteVex>(__db) {
      @Override
      public String createQuery() {
        // RenteVex rows live in restaurant_segment, keyed by Id and carrying restaurantId and
        // Name.
        return "INSERT OR REPLACE INTO `restaurant_segment` (`Id`,`restaurantId`,`Name`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, RenteVex value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRestaurantId());
        if (value.getName() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getName());
        }
      }
    };
    this.__insertionAdapterOfSectionsItem = new EntityInsertionAdapter<SectionsItem>(__db) {
      @Override
      public String createQuery() {
        // TotalCovers and SegmentId are primitives and always bound as numbers; only Name can be
        // NULL.
        return "INSERT OR REPLACE INTO `sections_item` (`Id`,`RestaurantId`,`TotalCovers`,`SegmentId`,`Name`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SectionsItem value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRestaurantId());
        stmt.bindLong(3, value.getTotalCovers());
        stmt.bindLong(4, value.getSegmentId());
        if (value.getName() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getName());
        }
      }
    };
    this.__deletionAdapterOfAreasItem = new EntityDeletionOrUpdateAdapter<AreasItem>(__db) {
      @Override
      public String createQuery() {
        // Removes at most one row, the one whose Id equals the object's Id. No match deletes
        // nothing and raises no error.
        return "DELETE FROM `areas_item` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AreasItem value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfTablePlanViewsItem = new EntityDeletionOrUpdateAdapter<TablePlanViewsItem>(__db) {
      @Override
      public String createQuery() {
        // Only the view row itself is removed here; entities pointing to it through
        // TablePlanViewId are left alone by this statement.
        return "DELETE FROM `table_plan_views_item` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, TablePlanViewsItem value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__deletionAdapterOfEntitiesItem = new EntityDeletionOrUpdateAdapter<EntitiesItem>(__db) {
      @Override
      public String createQuery() {
        // Single-row delete by Id; deleteEntities handles many Ids in one statement.
        return "DELETE FROM `entities` WHERE `Id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EntitiesItem value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__preparedStmtOfDeleteTablePlanViewsWithSegmentId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Deletes every table plan view of one segment; SQLite matches segmentId to the SegmentId
        // column because identifiers are case-insensitive.
        final String _query = "DELETE FROM table_plan_views_item WHERE segmentId=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteallTableEntities = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // No WHERE clause, so every entity of every plan view is removed.
        final String _query = "DELETE FROM entities";
        return _query;
      }
    };
  }

  // Every write below follows one pattern: check, begin, run the adapter, mark success, end in
  // finally.
  @Override
  public void insert(final TablePlanViewsItem tablePlanViewsItem) {
    // Room check that this blocking call is not being made from inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in finally
      // rolls the write back.
      __insertionAdapterOfTablePlanViewsItem.insert(tablePlanViewsItem);
      __db.setTransactionSuccessful();
    } finally {
      // Must run in finally so the transaction is always closed, even when the insert throws.
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final ServicesItem serviceItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Binds all eighteen service columns through the adapter, including the converted Date
      // values.
      __insertionAdapterOfServicesItem.insert(serviceItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final SectionsTableIdsItem sectionsTableIdsItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An Id of 0 here yields a fresh row rather than replacing row 0, because of the nullif in
      // the adapter SQL.
      __insertionAdapterOfSectionsTableIdsItem.insert(sectionsTableIdsItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final Coordinates coordinates) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // An EntityId of 0 is stored as NULL through the adapter's nullif.
      __insertionAdapterOfCoordinates.insert(coordinates);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final TablesItem tablesItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Replaces any table row with the same Id.
      __insertionAdapterOfTablesItem.insert(tablesItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final EntitiesItem entitiesItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Replaces any entity row with the same Id, including a TablePlanViewId change.
      __insertionAdapterOfEntitiesItem.insert(entitiesItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final AreasItem areasItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Replaces any area row with the same Id.
      __insertionAdapterOfAreasItem.insert(areasItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final RenteVex renteVex) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Replaces the segment row with the same Id.
      __insertionAdapterOfRenteVex.insert(renteVex);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final SectionsItem sectionsItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Replaces any section row with the same Id.
      __insertionAdapterOfSectionsItem.insert(sectionsItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final AreasItem areasItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, which is discarded here, so callers cannot tell
      // whether a row existed.
      __deletionAdapterOfAreasItem.handle(areasItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final TablePlanViewsItem tablePlanViewsItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes only the view row, by Id.
      __deletionAdapterOfTablePlanViewsItem.handle(tablePlanViewsItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final EntitiesItem entitiesItem) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deletes one entity by Id inside its own transaction.
      __deletionAdapterOfEntitiesItem.handle(entitiesItem);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deleteTablePlanViewsWithSegmentId(final long segmentId) {
    __db.assertNotSuspendingTransaction();
    // The shared statement is acquired before the transaction and must be released in finally, so
    // the next call can reuse it.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteTablePlanViewsWithSegmentId.acquire();
    int _argIndex = 1;
    // The only placeholder is bound before the transaction begins; binding does not touch the
    // database.
    _stmt.bindLong(_argIndex, segmentId);
    __db.beginTransaction();
    try {
      // Runs the DELETE; the count of removed rows is discarded.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Released only after endTransaction, so the statement is not handed out again while still
      // in use.
      __preparedStmtOfDeleteTablePlanViewsWithSegmentId.release(_stmt);
    }
  }

  @Override
  public void deleteallTableEntities() {
    __db.assertNotSuspendingTransaction();
    // No arguments to bind; the statement is executed as is.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteallTableEntities.acquire();
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteallTableEntities.release(_stmt);
    }
  }

  // Returns every segment row; an empty table gives an empty list, never null.
  @Override
  public List<RenteVex> getAll() {
    final String _sql = "SELECT * FROM restaurant_segment";
    // Pooled query with zero argument slots; it is returned to the pool by release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied into memory first, and null means no cancellation
    // signal, so the cursor must be closed in finally.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column indexes are resolved once per query by name and throw if a column is missing, so a
      // schema rename fails here rather than reading wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurantId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      // getCount only sizes the list up front; rows are still added one by one in the loop.
      final List<RenteVex> _result = new ArrayList<RenteVex>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RenteVex _item;
        _item = new RenteVex();
        final int _tmpId;
        // Id is read with getInt while restaurantId is read with getLong, matching the setter
        // types of RenteVex.
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpRestaurantId;
        _tmpRestaurantId = _cursor.getLong(_cursorIndexOfRestaurantId);
        _item.setRestaurantId(_tmpRestaurantId);
        final String _tmpName;
        // A NULL Name comes back as null from getString and is stored on the object as is.
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing the cursor and releasing the pooled query in finally keeps both from leaking when
      // mapping throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RenteVex getRetaurantSegmentById(final long retaurantSegmentId) {
    // Matches by Id; id and Id refer to the same column because SQLite identifiers are
    // case-insensitive.
    final String _sql = "SELECT * FROM restaurant_segment WHERE id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, retaurantSegmentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurantId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final RenteVex _result;
      // Only the first row is mapped; with no matching row the method returns null, so callers
      // must null-check.
      if(_cursor.moveToFirst()) {
        _result = new RenteVex();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpRestaurantId;
        _tmpRestaurantId = _cursor.getLong(_cursorIndexOfRestaurantId);
        _result.setRestaurantId(_tmpRestaurantId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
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

  @Override
  public RenteVex getRestaurantSegmentsByRestaurantId(final long restaurantId,
      final long segmentId) {
    // Both the restaurant and the segment Id must match, so a segment Id under another restaurant
    // returns null. Despite the list-like name, at most one RenteVex is returned.
    final String _sql = "SELECT * FROM restaurant_segment WHERE restaurantId=? AND id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Arguments bind by position: restaurantId to the first ?, segmentId to the second.
    _statement.bindLong(_argIndex, restaurantId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, segmentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurantId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final RenteVex _result;
      if(_cursor.moveToFirst()) {
        _result = new RenteVex();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _result.setId(_tmpId);
        final long _tmpRestaurantId;
        _tmpRestaurantId = _cursor.getLong(_cursorIndexOfRestaurantId);
        _result.setRestaurantId(_tmpRestaurantId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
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

  @Override
  public boolean checkSegmentExists(final long restaurantId, final long segmentId) {
    // EXISTS yields exactly one row holding 1 or 0, so the query stops at the first match instead
    // of loading rows.
    final String _sql = "SELECT EXISTS(SELECT * FROM restaurant_segment WHERE restaurantId=? AND id=?)";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, restaurantId);
    _argIndex = 2;
    _statement.bindLong(_argIndex, segmentId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final boolean _result;
      // EXISTS always returns a row; the false branch only covers an empty cursor.
      if(_cursor.moveToFirst()) {
        final int _tmp;
        // Column 0 is the EXISTS result. For example, restaurant 7 with segment 3 present reads 1
        // and returns true.
        _tmp = _cursor.getInt(0);
        _result = _tmp != 0;
      } else {
        _result = false;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AreasItem> getAreasBySegmentId(final long segmentId) {
    // Filters areas by the lower-camel segmentId column written by the areas insert adapter.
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
      final List<AreasItem> _result = new ArrayList<AreasItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final AreasItem _item;
        _item = new AreasItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpSegmentId;
        _tmpSegmentId = _cursor.getLong(_cursorIndexOfSegmentId);
        _item.setSegmentId(_tmpSegmentId);
        final String _tmpDescription;
        // A NULL Description maps to null on the area.
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Coordinates getCoordinateByEntityId(final long entityId) {
    // Looks up the one coordinate row for an entity; when none exists the result is null.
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
      // Only the first row is used, which is the single row when EntityId is a key.
      if(_cursor.moveToFirst()) {
        _result = new Coordinates();
        final long _tmpEntityId;
        _tmpEntityId = _cursor.getLong(_cursorIndexOfEntityId);
        _result.setEntityId(_tmpEntityId);
        final int _tmpX;
        // X and Y are read as ints, matching their int setters.
        _tmpX = _cursor.getInt(_cursorIndexOfX);
        _result.setX(_tmpX);
        final int _tmpY;
        _tmpY = _cursor.getInt(_cursorIndexOfY);
        _result.setY(_tmpY);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Returns every coordinate row with no filter, in SQLite's default order.
  @Override
  public List<Coordinates> getAllCoorindates() {
    final String _sql = "SELECT * FROM coordinates";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfEntityId = CursorUtil.getColumnIndexOrThrow(_cursor, "EntityId");
      final int _cursorIndexOfX = CursorUtil.getColumnIndexOrThrow(_cursor, "X");
      final int _cursorIndexOfY = CursorUtil.getColumnIndexOrThrow(_cursor, "Y");
      final List<Coordinates> _result = new ArrayList<Coordinates>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Coordinates _item;
        _item = new Coordinates();
        final long _tmpEntityId;
        _tmpEntityId = _cursor.getLong(_cursorIndexOfEntityId);
        _item.setEntityId(_tmpEntityId);
        final int _tmpX;
        _tmpX = _cursor.getInt(_cursorIndexOfX);
        _item.setX(_tmpX);
        final int _tmpY;
        _tmpY = _cursor.getInt(_cursorIndexOfY);
        _item.setY(_tmpY);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<EntitiesItem> getEntitiesByTablePlanViewsId(final long tablePlanViewId) {
    // Lists all entities of one table plan view; an unknown view Id yields an empty list.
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
      while(_cursor.moveToNext()) {
        final EntitiesItem _item;
        _item = new EntitiesItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpTablePlanViewId;
        _tmpTablePlanViewId = _cursor.getLong(_cursorIndexOfTablePlanViewId);
        _item.setTablePlanViewId(_tmpTablePlanViewId);
        final Integer _tmpTableId;
        // TableId is checked with isNull first, so a NULL column becomes a null Integer rather
        // than a number.
        if (_cursor.isNull(_cursorIndexOfTableId)) {
          _tmpTableId = null;
        } else {
          _tmpTableId = _cursor.getInt(_cursorIndexOfTableId);
        }
        _item.setTableId(_tmpTableId);
        final String _tmpTablePlanShape;
        // A NULL shape string maps to null.
        _tmpTablePlanShape = _cursor.getString(_cursorIndexOfTablePlanShape);
        _item.setTablePlanShape(_tmpTablePlanShape);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<ServicesItem> getServicesBySegmentId(final long segmentId) {
    // Rows come sorted by OrderInTime ascending; ties keep no guaranteed order.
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
      while(_cursor.moveToNext()) {
        final ServicesItem _item;
        _item = new ServicesItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpSegmentId;
        _tmpSegmentId = _cursor.getLong(_cursorIndexOfSegmentId);
        _item.setSegmentId(_tmpSegmentId);
        final String _tmpDescription;
        _tmpDescription = _cursor.getString(_cursorIndexOfDescription);
        _item.setDescription(_tmpDescription);
        final Long _tmp;
        // Each nullable time column is read as a Long only when not NULL; the converter then
        // receives either null or that value.
        if (_cursor.isNull(_cursorIndexOfTimeFrom)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfTimeFrom);
        }
        final Date _tmpTimeFrom;
        // The converter turns the stored Long back into a Date; the same steps repeat for the
        // other four time columns.
        _tmpTimeFrom = __appTypeConverters.toDate(_tmp);
        _item.setTimeFrom(_tmpTimeFrom);
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfTimeUntil)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfTimeUntil);
        }
        final Date _tmpTimeUntil;
        _tmpTimeUntil = __appTypeConverters.toDate(_tmp_1);
        _item.setTimeUntil(_tmpTimeUntil);
        final Long _tmp_2;
        if (_cursor.isNull(_cursorIndexOfLastBookingTime)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getLong(_cursorIndexOfLastBookingTime);
        }
        final Date _tmpLastBookingTime;
        _tmpLastBookingTime = __appTypeConverters.toDate(_tmp_2);
        _item.setLastBookingTime(_tmpLastBookingTime);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        final boolean _tmpIsLeaveTimeEnabled;
        final int _tmp_3;
        // Any nonzero stored value reads as true, the inverse of the 1 or 0 written on insert.
        _tmp_3 = _cursor.getInt(_cursorIndexOfIsLeaveTimeEnabled);
        _tmpIsLeaveTimeEnabled = _tmp_3 != 0;
        _item.setLeaveTimeEnabled(_tmpIsLeaveTimeEnabled);
        final int _tmpTurnTime;
        _tmpTurnTime = _cursor.getInt(_cursorIndexOfTurnTime);
        _item.setTurnTime(_tmpTurnTime);
        final int _tmpMinimumBookingDuration;
        _tmpMinimumBookingDuration = _cursor.getInt(_cursorIndexOfMinimumBookingDuration);
        _item.setMinimumBookingDuration(_tmpMinimumBookingDuration);
        final int _tmpTimeSlotInterval;
        _tmpTimeSlotInterval = _cursor.getInt(_cursorIndexOfTimeSlotInterval);
        _item.setTimeSlotInterval(_tmpTimeSlotInterval);
        final Long _tmp_4;
        if (_cursor.isNull(_cursorIndexOfLeaveTimeFrom)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getLong(_cursorIndexOfLeaveTimeFrom);
        }
        final Date _tmpLeaveTimeFrom;
        _tmpLeaveTimeFrom = __appTypeConverters.toDate(_tmp_4);
        _item.setLeaveTimeFrom(_tmpLeaveTimeFrom);
        final Long _tmp_5;
        if (_cursor.isNull(_cursorIndexOfLeaveTimeUntil)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getLong(_cursorIndexOfLeaveTimeUntil);
        }
        final Date _tmpLeaveTimeUntil;
        _tmpLeaveTimeUntil = __appTypeConverters.toDate(_tmp_5);
        _item.setLeaveTimeUntil(_tmpLeaveTimeUntil);
        final int _tmpStandardEatDuration;
        _tmpStandardEatDuration = _cursor.getInt(_cursorIndexOfStandardEatDuration);
        _item.setStandardEatDuration(_tmpStandardEatDuration);
        final int _tmpOrderInTime;
        _tmpOrderInTime = _cursor.getInt(_cursorIndexOfOrderInTime);
        _item.setOrderInTime(_tmpOrderInTime);
        final Integer _tmpMaxBookings;
        // MaxBookings and MaxCovers keep NULL as null rather than collapsing it to a number.
        if (_cursor.isNull(_cursorIndexOfMaxBookings)) {
          _tmpMaxBookings = null;
        } else {
          _tmpMaxBookings = _cursor.getInt(_cursorIndexOfMaxBookings);
        }
        _item.setMaxBookings(_tmpMaxBookings);
        final Integer _tmpMaxCovers;
        if (_cursor.isNull(_cursorIndexOfMaxCovers)) {
          _tmpMaxCovers = null;
        } else {
          _tmpMaxCovers = _cursor.getInt(_cursorIndexOfMaxCovers);
        }
        _item.setMaxCovers(_tmpMaxCovers);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<TablePlanViewsItem> getTablePlanviewsBySegmentId(final long segmentId) {
    // Returns all plan views of one segment in SQLite's default order.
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
      while(_cursor.moveToNext()) {
        final TablePlanViewsItem _item;
        _item = new TablePlanViewsItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpSegmentId;
        _tmpSegmentId = _cursor.getLong(_cursorIndexOfSegmentId);
        _item.setSegmentId(_tmpSegmentId);
        final boolean _tmpIsDefault;
        final int _tmp;
        // IsDefault is read as an int and turned into a boolean by != 0.
        _tmp = _cursor.getInt(_cursorIndexOfIsDefault);
        _tmpIsDefault = _tmp != 0;
        _item.setDefault(_tmpIsDefault);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<Integer> getTableIdsBySectionId(final long sectionId) {
    // Only the tableId column is selected, so the value is read by position 0 instead of by name.
    final String _sql = "SELECT tableId FROM sections_table_ids WHERE sectionId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, sectionId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final List<Integer> _result = new ArrayList<Integer>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final Integer _item;
        // A NULL tableId is kept as a null element in the list, so callers may see nulls among the
        // Ids.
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

  @Override
  public List<TablesItem> getTablesByAreaId(final long areaId) {
    // Lists the tables of one area from the tableIds table.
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
      // Number is a string column, so it is read with getString and can be null.
      final int _cursorIndexOfNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "Number");
      final int _cursorIndexOfCapacity = CursorUtil.getColumnIndexOrThrow(_cursor, "Capacity");
      final int _cursorIndexOfPriority = CursorUtil.getColumnIndexOrThrow(_cursor, "Priority");
      final List<TablesItem> _result = new ArrayList<TablesItem>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final TablesItem _item;
        _item = new TablesItem();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpRestaurantId;
        _tmpRestaurantId = _cursor.getLong(_cursorIndexOfRestaurantId);
        _item.setRestaurantId(_tmpRestaurantId);
        final long _tmpAreaId;
        _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
        _item.setAreaId(_tmpAreaId);
        final String _tmpTableType;
        _tmpTableType = _cursor.getString(_cursorIndexOfTableType);
        _item.setTableType(_tmpTableType);
        final String _tmpNumber;
        _tmpNumber = _cursor.getString(_cursorIndexOfNumber);
        _item.setNumber(_tmpNumber);
        final int _tmpCapacity;
        _tmpCapacity = _cursor.getInt(_cursorIndexOfCapacity);
        _item.setCapacity(_tmpCapacity);
        final int _tmpPriority;
        _tmpPriority = _cursor.getInt(_cursorIndexOfPriority);
        _item.setPriority(_tmpPriority);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<RenteVex> getRenteVexByRestaurantId(final long restaurantId) {
    // Returns every segment belonging to the restaurant; none gives an empty list.
    final String _sql = "SELECT * FROM restaurant_segment WHERE restaurantId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, restaurantId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final int _cursorIndexOfRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurantId");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final List<RenteVex> _result = new ArrayList<RenteVex>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final RenteVex _item;
        _item = new RenteVex();
        final int _tmpId;
        _tmpId = _cursor.getInt(_cursorIndexOfId);
        _item.setId(_tmpId);
        final long _tmpRestaurantId;
        _tmpRestaurantId = _cursor.getLong(_cursorIndexOfRestaurantId);
        _item.setRestaurantId(_tmpRestaurantId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<SectionsItem> getSectionsBySegmentId(final int segmentId) {
    // Returns sections of one segment in SQLite's default order.
    final String _sql = "SELECT * FROM sections_item WHERE segmentId=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int segmentId widens to long for binding, so every int value is represented exactly.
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
      while(_cursor.moveToNext()) {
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
        // SegmentId is read back as an int to match SectionsItem's setter.
        _tmpSegmentId = _cursor.getInt(_cursorIndexOfSegmentId);
        _item.setSegmentId(_tmpSegmentId);
        final String _tmpName;
        _tmpName = _cursor.getString(_cursorIndexOfName);
        _item.setName(_tmpName);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Deletes every entity whose Id is in the list, in a single statement and transaction.
  @Override
  public void deleteEntities(final List<Integer> entityIds) {
    __db.assertNotSuspendingTransaction();
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // The SQL is built per call because the number of placeholders depends on the list size.
    _stringBuilder.append("DELETE FROM entities WHERE id in (");
    final int _inputSize = entityIds.size();
    // Appends one ? per element separated by commas. For [4, 9] the SQL becomes DELETE FROM
    // entities WHERE id in (?,?) with 4 bound at index 1 and 9 at index 2. An empty list gives IN
    // (), which SQLite accepts and which matches no rows.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(") ");
    final String _sql = _stringBuilder.toString();
    // Compiled fresh for this call instead of through a shared statement, since the SQL text
    // changes with the list size.
    final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
    int _argIndex = 1;
    // Placeholders are filled in list order starting at 1; a null element binds NULL, which
    // matches no Id, so it deletes nothing.
    for (Integer _item : entityIds) {
      if (_item == null) {
        _stmt.bindNull(_argIndex);
      } else {
        _stmt.bindLong(_argIndex, _item);
      }
      _argIndex++;
    }
    // The statement is compiled and bound before the transaction starts; only the execution runs
    // inside it, and a failure there is rolled back.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
