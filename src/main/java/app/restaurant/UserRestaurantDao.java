/*
 * Maps users, restaurant summaries and the two tables that link a user to restaurant summary ids
 * and to privilege strings, moving them to and from SQLite through Room. The constructor builds
 * one adapter or shared statement per kind of write, all bound to the same RoomDatabase. The
 * public write methods each pick one of these and run it. Reads build a parameterised query and
 * copy each cursor row into new model objects, finding columns by name. Every method that touches
 * the database first asserts that no suspending transaction is active.
 */
package app.restaurant;

import android.database.Cursor;

import com.renvirel.resdiaryplus.models.restaurantSummary.RestaurantSummary;
import com.renvirel.resdiaryplus.models.restaurantSummary.RestaurantSummaryUserRelation;
import com.renvirel.resdiaryplus.models.user.PrivilegesUserRelation;
import com.renvirel.resdiaryplus.models.user.User;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room-style DAO over the user, restaurant_summary and two user relation tables. Each write runs
 * between __db.beginTransaction() and __db.endTransaction(). Each read returns detached objects built from a cursor that is
 * closed before returning.
 */
public final class UserRestaurantDao extends UserRestaurantDaoBase {
  /**
   * The one database that every adapter and shared statement below is created against; the write
   * methods open and close their transactions on it.
   */
  private final RoomDatabase __db;

  /**
   * Writes one or many users with INSERT OR ABORT, so a conflicting row makes the insert throw
   * instead of being skipped.
   */
  private final EntityInsertionAdapter<User> __insertionAdapterOfUser;

  /**
   * Inserts restaurant summaries with INSERT OR IGNORE, so a summary whose row conflicts with a
   * stored one is left as it was.
   */
  private final EntityInsertionAdapter<RestaurantSummary> __insertionAdapterOfRestaurantSummary;

  private final EntityInsertionAdapter<RestaurantSummaryUserRelation> __insertionAdapterOfRestaurantSummaryUserRelation;

  private final EntityInsertionAdapter<PrivilegesUserRelation> __insertionAdapterOfPrivilegesUserRelation;

  /**
   * Deletes by Id alone; every other field of the passed User is ignored when binding.
   */
  private final EntityDeletionOrUpdateAdapter<User> __deletionAdapterOfUser;

  /**
   * Updates a restaurant summary row chosen by its Id; on a constraint conflict the OR REPLACE
   * clause lets SQLite replace the clashing row instead of failing.
   */
  private final EntityDeletionOrUpdateAdapter<RestaurantSummary> __updateAdapterOfRestaurantSummary;

  /**
   * Matches a privilege row on both of its columns, so it can only touch a row that already holds
   * the same user id and privilege.
   */
  private final EntityDeletionOrUpdateAdapter<PrivilegesUserRelation> __updateAdapterOfPrivilegesUserRelation;

  private final EntityDeletionOrUpdateAdapter<User> __updateAdapterOfUser;

  /**
   * Shared statements are compiled once and reused, so each use must acquire one, bind it and
   * release it again, as the delete methods do.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeletePrivilegesByUserId;

  private final SharedSQLiteStatement __preparedStmtOfDeleteRestaurantSummaryUserRelationByUserId;

  public UserRestaurantDao(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfUser = new EntityInsertionAdapter<User>(__db) {
      @Override
      protected String createQuery() {
        // nullif(?, 0) stores an Id of 0 as NULL and any other Id as given; for example, Id 7 is
        // written as 7 and Id 0 as NULL.
        return "INSERT OR ABORT INTO `user` (`DefaultRestaurantId`,`Username`,`IsAdmin`,`DisplayName`,`Id`) VALUES (?,?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final User entity) {
        // Bind positions follow the column order in the SQL: 1 DefaultRestaurantId, 2 Username, 3
        // IsAdmin, 4 DisplayName, 5 Id. Changing the order on only one side would put values in
        // the wrong columns.
        statement.bindLong(1, entity.getDefaultRestaurantId());
        // A null username is bound as SQL NULL, because bindString would not take a null value.
        if (entity.getUsername() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUsername());
        }
        final int _tmp;
        // The boolean is stored as an integer, 1 for true and 0 for false; the read methods map it
        // back.
        _tmp = entity.getAdmin() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getDisplayName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDisplayName());
        }
        statement.bindLong(5, entity.getId());
      }
    };
    this.__insertionAdapterOfRestaurantSummary = new EntityInsertionAdapter<RestaurantSummary>(__db) {
      @Override
      protected String createQuery() {
        // With OR IGNORE, a conflicting summary in a list is skipped and the rest of the list is
        // still inserted.
        return "INSERT OR IGNORE INTO `restaurant_summary` (`Name`,`DeploymentId`,`ProviderGroupId`,`Id`) VALUES (?,?,?,nullif(?, 0))";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final RestaurantSummary entity) {
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        // Both ids are bound with bindLong; the read side takes them back with getInt.
        statement.bindLong(2, entity.getDeploymentId());
        statement.bindLong(3, entity.getProviderGroupId());
        statement.bindLong(4, entity.getId());
      }
    };
    this.__insertionAdapterOfRestaurantSummaryUserRelation = new EntityInsertionAdapter<RestaurantSummaryUserRelation>(__db) {
      @Override
      protected String createQuery() {
        // A duplicate user and summary pair is dropped without error, so inserting the same links
        // twice leaves one copy of each.
        return "INSERT OR IGNORE INTO `restaurant_summary_user_relation` (`user_id`,`restaurantSummary_id`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final RestaurantSummaryUserRelation entity) {
        statement.bindLong(1, entity.getUserId());
        statement.bindLong(2, entity.getRestaurantSummaryId());
      }
    };
    this.__insertionAdapterOfPrivilegesUserRelation = new EntityInsertionAdapter<PrivilegesUserRelation>(__db) {
      @Override
      protected String createQuery() {
        // The privilege text is bound as given, and a null privilege is bound as SQL NULL.
        return "INSERT OR IGNORE INTO `privileges_user_relation` (`user_id`,`privilege`) VALUES (?,?)";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final PrivilegesUserRelation entity) {
        statement.bindLong(1, entity.getUserId());
        if (entity.getPrivilege() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPrivilege());
        }
      }
    };
    this.__deletionAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      protected String createQuery() {
        // Only the Id is bound, so a User holding just the right id is enough to delete its row.
        return "DELETE FROM `user` WHERE `Id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final User entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfRestaurantSummary = new EntityDeletionOrUpdateAdapter<RestaurantSummary>(__db) {
      @Override
      protected String createQuery() {
        // Id appears both in SET and in WHERE; the binder below gives both the same value.
        return "UPDATE OR REPLACE `restaurant_summary` SET `Name` = ?,`DeploymentId` = ?,`ProviderGroupId` = ?,`Id` = ? WHERE `Id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final RestaurantSummary entity) {
        if (entity.getName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getName());
        }
        statement.bindLong(2, entity.getDeploymentId());
        statement.bindLong(3, entity.getProviderGroupId());
        statement.bindLong(4, entity.getId());
        // Positions 4 and 5 both come from getId(), so this update always keeps the row's key; an
        // entity can't be moved to a new Id with it.
        statement.bindLong(5, entity.getId());
      }
    };
    this.__updateAdapterOfPrivilegesUserRelation = new EntityDeletionOrUpdateAdapter<PrivilegesUserRelation>(__db) {
      @Override
      protected String createQuery() {
        // The SET values and the WHERE values come from the same entity, so a matched row is
        // written back with the values it already holds.
        return "UPDATE OR ABORT `privileges_user_relation` SET `user_id` = ?,`privilege` = ? WHERE `user_id` = ? AND `privilege` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final PrivilegesUserRelation entity) {
        statement.bindLong(1, entity.getUserId());
        if (entity.getPrivilege() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getPrivilege());
        }
        // When the privilege is null the WHERE clause becomes privilege = NULL, which is never
        // true in SQL, so no row is updated.
        statement.bindLong(3, entity.getUserId());
        if (entity.getPrivilege() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getPrivilege());
        }
      }
    };
    this.__updateAdapterOfUser = new EntityDeletionOrUpdateAdapter<User>(__db) {
      @Override
      protected String createQuery() {
        // OR ABORT makes the update throw if the new values clash with another row, and the
        // enclosing transaction then rolls back.
        return "UPDATE OR ABORT `user` SET `DefaultRestaurantId` = ?,`Username` = ?,`IsAdmin` = ?,`DisplayName` = ?,`Id` = ? WHERE `Id` = ?";
      }

      @Override
      protected void bind(final SupportSQLiteStatement statement,
          final User entity) {
        statement.bindLong(1, entity.getDefaultRestaurantId());
        if (entity.getUsername() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUsername());
        }
        final int _tmp;
        _tmp = entity.getAdmin() ? 1 : 0;
        statement.bindLong(3, _tmp);
        if (entity.getDisplayName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getDisplayName());
        }
        statement.bindLong(5, entity.getId());
        // The Id is bound to both SET and WHERE, so only the user row whose Id equals user.getId()
        // changes. If no row has that Id, nothing changes and no error is raised.
        statement.bindLong(6, entity.getId());
      }
    };
    this.__preparedStmtOfDeletePrivilegesByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every privilege row of one user; run it before insertPrivilegesUserRelations to
        // replace a user's privileges instead of adding to them.
        final String _query = "DELETE FROM privileges_user_relation WHERE user_id=?";
        return _query;
      }
    };
    this.__preparedStmtOfDeleteRestaurantSummaryUserRelationByUserId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Clears all summary links of a user, so it can be paired with
        // insertRestaurantSummaryUserRelations to rewrite that user's restaurant list.
        final String _query = "DELETE FROM restaurant_summary_user_relation WHERE user_id=?";
        return _query;
      }
    };
  }

  /**
   * All mapped values are long, int, String or boolean, which Room binds directly, so no type
   * converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public void insertUser(final User user) {
    // The assertion runs before the transaction begins, so a call from inside a suspending
    // transaction fails without opening a new one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the insert throws, setTransactionSuccessful is skipped and endTransaction in the
      // finally block rolls the transaction back.
      __insertionAdapterOfUser.insert(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRestaurantSummaries(
      final ArrayList<RestaurantSummary> restaurantSummaries) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The whole list is inserted in one transaction. Rows that conflict are ignored, but any
      // other failure rolls back every row in the list. An empty list commits nothing.
      __insertionAdapterOfRestaurantSummary.insert(restaurantSummaries);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertRestaurantSummaryUserRelations(
      final List<RestaurantSummaryUserRelation> restaurantSummaryUserRelations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Rows are inserted in list order inside a single transaction; duplicate pairs within the
      // list itself are also ignored.
      __insertionAdapterOfRestaurantSummaryUserRelation.insert(restaurantSummaryUserRelations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertPrivilegesUserRelations(
      final List<PrivilegesUserRelation> privilegesUserRelations) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The user id and the privilege are taken from each entity as they are; this call does not
      // check that the user row exists.
      __insertionAdapterOfPrivilegesUserRelation.insert(privilegesUserRelations);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateUser(final User user) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the UPDATE for this one user; the number of rows changed is not returned to
      // the caller.
      __updateAdapterOfUser.handle(user);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void deletePrivilegesByUserId(final int userId) {
    __db.assertNotSuspendingTransaction();
    // The statement is acquired and bound before the transaction starts. The outer finally returns
    // it to the shared statement even if the delete or the transaction throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeletePrivilegesByUserId.acquire();
    // The int user id is widened to long for binding, so it matches the same ids that the
    // long-based methods use.
    _stmt.bindLong(1, userId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      // Releasing the statement lets the next call reuse the compiled statement instead of
      // compiling it again.
      __preparedStmtOfDeletePrivilegesByUserId.release(_stmt);
    }
  }

  @Override
  public void deleteRestaurantSummaryUserRelationsByUserId(final long userId) {
    __db.assertNotSuspendingTransaction();
    // Works like deletePrivilegesByUserId but takes a long id; deleting for a user with no links
    // still commits and removes nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteRestaurantSummaryUserRelationByUserId.acquire();
    _stmt.bindLong(1, userId);
    try {
      __db.beginTransaction();
      try {
        _stmt.executeUpdateDelete();
        __db.setTransactionSuccessful();
      } finally {
        __db.endTransaction();
      }
    } finally {
      __preparedStmtOfDeleteRestaurantSummaryUserRelationByUserId.release(_stmt);
    }
  }

  @Override
  public List<User> getAllUsers() {
    // SELECT * together with lookups by column name keeps the mapping right even if the table's
    // column order changes.
    final String _sql = "SELECT * FROM user";
    // The second argument is the number of bind parameters, here 0; the pooled query object goes
    // back to the pool in the finally block.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false asks DBUtil not to copy the cursor into memory first, and null means the query can't
    // be cancelled.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Each column index is looked up once before the loop; if a column is missing, this throws
      // before any row is read.
      final int _cursorIndexOfDefaultRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "DefaultRestaurantId");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "Username");
      final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAdmin");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "DisplayName");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      // getCount sets the list's starting size, so an empty table gives an empty list, never null.
      final List<User> _result = new ArrayList<User>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final User _item;
        _item = new User();
        final long _tmpDefaultRestaurantId;
        _tmpDefaultRestaurantId = _cursor.getLong(_cursorIndexOfDefaultRestaurantId);
        _item.setDefaultRestaurantId(_tmpDefaultRestaurantId);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _item.setUsername(_tmpUsername);
        final boolean _tmpAdmin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAdmin);
        // Any nonzero value reads as true: a stored 1 or 2 gives true, and 0 gives false.
        _tmpAdmin = _tmp != 0;
        _item.setAdmin(_tmpAdmin);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _item.setDisplayName(_tmpDisplayName);
        final long _tmpId;
        // Id is read last and set through setId, the same as every other field of a User.
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _item.setId(_tmpId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed before _statement.release(), on both the normal and the exceptional path.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public User getUserById(final long id) {
    // SQLite column names are not case-sensitive, so id here matches the Id column.
    final String _sql = "SELECT * FROM user WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDefaultRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "DefaultRestaurantId");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "Username");
      final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAdmin");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "DisplayName");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final User _result;
      // Only the first matching row is used; when no row matches, the method returns null instead
      // of throwing.
      if (_cursor.moveToFirst()) {
        _result = new User();
        final long _tmpDefaultRestaurantId;
        _tmpDefaultRestaurantId = _cursor.getLong(_cursorIndexOfDefaultRestaurantId);
        _result.setDefaultRestaurantId(_tmpDefaultRestaurantId);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _result.setUsername(_tmpUsername);
        final boolean _tmpAdmin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAdmin);
        _tmpAdmin = _tmp != 0;
        _result.setAdmin(_tmpAdmin);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _result.setDisplayName(_tmpDisplayName);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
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
  public User getUserByUsername(final String username) {
    // userName matches the Username column because SQLite ignores case in names. A null argument
    // binds NULL, and Username = NULL is never true, so a null username always returns null.
    final String _sql = "SELECT * FROM user WHERE userName =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (username == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, username);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfDefaultRestaurantId = CursorUtil.getColumnIndexOrThrow(_cursor, "DefaultRestaurantId");
      final int _cursorIndexOfUsername = CursorUtil.getColumnIndexOrThrow(_cursor, "Username");
      final int _cursorIndexOfAdmin = CursorUtil.getColumnIndexOrThrow(_cursor, "IsAdmin");
      final int _cursorIndexOfDisplayName = CursorUtil.getColumnIndexOrThrow(_cursor, "DisplayName");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final User _result;
      if (_cursor.moveToFirst()) {
        _result = new User();
        final long _tmpDefaultRestaurantId;
        _tmpDefaultRestaurantId = _cursor.getLong(_cursorIndexOfDefaultRestaurantId);
        _result.setDefaultRestaurantId(_tmpDefaultRestaurantId);
        final String _tmpUsername;
        if (_cursor.isNull(_cursorIndexOfUsername)) {
          _tmpUsername = null;
        } else {
          _tmpUsername = _cursor.getString(_cursorIndexOfUsername);
        }
        _result.setUsername(_tmpUsername);
        final boolean _tmpAdmin;
        final int _tmp;
        _tmp = _cursor.getInt(_cursorIndexOfAdmin);
        _tmpAdmin = _tmp != 0;
        _result.setAdmin(_tmpAdmin);
        final String _tmpDisplayName;
        if (_cursor.isNull(_cursorIndexOfDisplayName)) {
          _tmpDisplayName = null;
        } else {
          _tmpDisplayName = _cursor.getString(_cursorIndexOfDisplayName);
        }
        _result.setDisplayName(_tmpDisplayName);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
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
  public List<RestaurantSummaryUserRelation> getRestaurantSummaryUserRelationsByUserId(
      final long userId) {
    // Gives every link row of the user; if the user has no links, or the user doesn't exist, the
    // list is empty.
    final String _sql = "SELECT * FROM restaurant_summary_user_relation WHERE user_id =? ";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfRestaurantSummaryId = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurantSummary_id");
      // The list starts with one slot per returned row, so no resizing is needed while it fills.
      final List<RestaurantSummaryUserRelation> _result = new ArrayList<RestaurantSummaryUserRelation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RestaurantSummaryUserRelation _item;
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final long _tmpRestaurantSummaryId;
        _tmpRestaurantSummaryId = _cursor.getLong(_cursorIndexOfRestaurantSummaryId);
        // Relation objects are built through their two-argument constructor instead of setters, so
        // both ids are read first.
        _item = new RestaurantSummaryUserRelation(_tmpUserId,_tmpRestaurantSummaryId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<PrivilegesUserRelation> getPrivilegesByUserId(final long userId) {
    final String _sql = "SELECT * FROM privileges_user_relation WHERE user_id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, userId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfPrivilege = CursorUtil.getColumnIndexOrThrow(_cursor, "privilege");
      // Returns privilege rows in the order the cursor delivers them; no ORDER BY is applied.
      final List<PrivilegesUserRelation> _result = new ArrayList<PrivilegesUserRelation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PrivilegesUserRelation _item;
        final long _tmpUserId;
        _tmpUserId = _cursor.getLong(_cursorIndexOfUserId);
        final String _tmpPrivilege;
        // A NULL privilege column is kept as a null string instead of being turned into empty
        // text.
        if (_cursor.isNull(_cursorIndexOfPrivilege)) {
          _tmpPrivilege = null;
        } else {
          _tmpPrivilege = _cursor.getString(_cursorIndexOfPrivilege);
        }
        _item = new PrivilegesUserRelation(_tmpUserId,_tmpPrivilege);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public RestaurantSummary getRestaurantSummaryById(final long id) {
    // Looks up one summary by its key; id matches the Id column because SQLite ignores case in
    // names.
    final String _sql = "SELECT * FROM restaurant_summary WHERE id =?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "Name");
      final int _cursorIndexOfDeploymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "DeploymentId");
      final int _cursorIndexOfProviderGroupId = CursorUtil.getColumnIndexOrThrow(_cursor, "ProviderGroupId");
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
      final RestaurantSummary _result;
      if (_cursor.moveToFirst()) {
        final String _tmpName;
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmpName = null;
        } else {
          _tmpName = _cursor.getString(_cursorIndexOfName);
        }
        final int _tmpDeploymentId;
        // DeploymentId and ProviderGroupId are read with getInt, matching the int parameters of
        // the RestaurantSummary constructor.
        _tmpDeploymentId = _cursor.getInt(_cursorIndexOfDeploymentId);
        final int _tmpProviderGroupId;
        _tmpProviderGroupId = _cursor.getInt(_cursorIndexOfProviderGroupId);
        // The constructor takes no id, so the Id column is read next and set on the new object
        // with setId.
        _result = new RestaurantSummary(_tmpName,_tmpDeploymentId,_tmpProviderGroupId);
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        _result.setId(_tmpId);
      } else {
        // A missing summary gives null, so callers must check the result before using it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
