/*
 * Stores and reads messages and per-user read flags in SQLite through Room. The constructor builds
 * one statement adapter per write, each pairing a SQL string with a bind method that copies entity
 * fields into numbered placeholders. The public methods then run those adapters inside a
 * transaction, or run a one-off query and map cursor rows back to entities. Dates pass through the
 * shared DateConverter in both directions, and booleans are stored as 1 or 0. Each database method
 * checks that it is off the main thread before touching the database.
 */
package app.db.dao;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renvirel.resdiaryplus.repository.db.DateConverter;

import com.renvirel.resdiaryplus.models.messages.Messages;
import com.renvirel.resdiaryplus.models.messages.MessagesUserRead;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * Room Database Operation handler for tables:
 * 1. {@link Messages}
 * 2. {@link MessagesUserRead}
 * <p>
 * Implementation for required <code>sql</code> operations related to the above list of tables
 * through {@link BaseDao}
 * <p>
 * <ul>
 *    <li>{@link #getMessages} </li>
 *    <li>{@link #getMessageUserRead} </li>
 *    <li>{@link #delete} </li>
 *    <li>{@link #insertAll} </li>
 *    <li>{@link #insertUserRead} </li>
 *    <li>{@link #updateUserReads} </li>
 * </ul>
 *
 */
public final class MessagesDao extends MessagesDaoBase {
    private final RoomDatabase __db;
    private final EntityInsertionAdapter<Messages> __insertionAdapterOfMessages;
    /**
     * Shared by the insert binder and by getMessages, so timestamps are written and read back with
     * the same conversion.
     */
    private final DateConverter __dateConverter = new DateConverter();
    private final EntityInsertionAdapter<MessagesUserRead> __insertionAdapterOfMessagesUserRead;
    private final EntityDeletionOrUpdateAdapter<Messages> __deletionAdapterOfMessages;
    private final EntityDeletionOrUpdateAdapter<Messages> __updateAdapterOfMessages;
    private final EntityDeletionOrUpdateAdapter<MessagesUserRead> __updateAdapterOfMessagesUserRead;

    public MessagesDao(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfMessages = new EntityInsertionAdapter<Messages>(__db) {
            @Override
            protected String createQuery() {
                // OR REPLACE means inserting a message whose Id already exists replaces the stored
                // row instead of failing, so insertAll can refresh existing messages.
                return "INSERT OR REPLACE INTO `messages` (`Id`,`order`,`restaurantId`,`Title`,`Message`,`CreatedOn`,`CreatedBy`) VALUES (?,?,?,?,?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Messages value) {
                // Placeholder numbers follow the column list: 1 is Id, 2 is order and 3 is
                // restaurantId.
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getOrder());
                stmt.bindLong(3, value.getResturantId());
                // bindString is never called with null here; a missing title is bound as SQL NULL
                // instead.
                if (value.getTitle() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTitle());
                }
                if (value.getMessage() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getMessage());
                }
                // CreatedOn is stored as the number the converter returns, and a null from the
                // converter is bound as SQL NULL.
                final Long _tmp = __dateConverter.toTimestamp(value.getCreatedOn());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp);
                }
                if (value.getCreatedBy() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCreatedBy());
                }
            }
        };
        this.__insertionAdapterOfMessagesUserRead = new EntityInsertionAdapter<MessagesUserRead>(__db) {
            @Override
            protected String createQuery() {
                // nullif(?, 0) writes an Id of 0 as SQL NULL, leaving the choice of key to the
                // table. Any other Id, such as 12, is written unchanged and, with OR REPLACE,
                // replaces an existing row with that Id.
                return "INSERT OR REPLACE INTO `messages_user_read` (`Id`,`UserId`,`MessageId`,`isRead`) VALUES (nullif(?, 0),?,?,?)";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, MessagesUserRead value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getUserId());
                stmt.bindLong(3, value.getMessageId());
                final int _tmp;
                // isRead is stored as an integer: true becomes 1 and false becomes 0.
                // getMessageUserRead reverses this.
                _tmp = value.isRead() ? 1 : 0;
                stmt.bindLong(4, _tmp);
            }
        };
        this.__deletionAdapterOfMessages = new EntityDeletionOrUpdateAdapter<Messages>(__db) {
            @Override
            protected String createQuery() {
                // Rows are matched only by Id, so the other fields of the passed message are
                // ignored. An Id with no matching row deletes nothing.
                return "DELETE FROM `messages` WHERE `Id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Messages value) {
                stmt.bindLong(1, value.getId());
            }
        };
        this.__updateAdapterOfMessages = new EntityDeletionOrUpdateAdapter<Messages>(__db) {
            @Override
            protected String createQuery() {
                return "UPDATE OR REPLACE `messages` SET `Id` = ?,`order` = ?,`restaurantId` = ?,`Title` = ?,`Message` = ?,`CreatedOn` = ?,`CreatedBy` = ? WHERE `Id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, Messages value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getOrder());
                stmt.bindLong(3, value.getResturantId());
                if (value.getTitle() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getTitle());
                }
                if (value.getMessage() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getMessage());
                }
                final Long _tmp = __dateConverter.toTimestamp(value.getCreatedOn());
                if (_tmp == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindLong(6, _tmp);
                }
                if (value.getCreatedBy() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getCreatedBy());
                }
                stmt.bindLong(8, value.getId());
            }
        };
        this.__updateAdapterOfMessagesUserRead = new EntityDeletionOrUpdateAdapter<MessagesUserRead>(__db) {
            @Override
            protected String createQuery() {
                // OR REPLACE lets the update overwrite a row that would otherwise clash on a
                // unique constraint, rather than failing.
                return "UPDATE OR REPLACE `messages_user_read` SET `Id` = ?,`UserId` = ?,`MessageId` = ?,`isRead` = ? WHERE `Id` = ?";
            }

            @Override
            protected void bind(SupportSQLiteStatement stmt, MessagesUserRead value) {
                stmt.bindLong(1, value.getId());
                stmt.bindLong(2, value.getUserId());
                stmt.bindLong(3, value.getMessageId());
                final int _tmp;
                _tmp = value.isRead() ? 1 : 0;
                stmt.bindLong(4, _tmp);
                // Placeholder 5 feeds the WHERE clause, so each row is found by the record's own
                // Id. A record whose Id matches no row changes nothing.
                stmt.bindLong(5, value.getId());
            }
        };
    }

    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public void delete(Messages message) {
        // Fails fast if called on the main thread, unless the database was built to allow that.
        __db.assertNotMainThread();
        // The delete runs in its own transaction. If handle throws, setTransactionSuccessful is
        // skipped and endTransaction rolls the delete back.
        __db.beginTransaction();
        try {
            __deletionAdapterOfMessages.handle(message);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Messages> getMessages(int restaurantId) {
        // Rows come back sorted by the order column, ascending. The name is backquoted because
        // ORDER is an SQL keyword.
        final String _sql = "SELECT * from messages where restaurantId=? Order by `order` ASC";
        // Takes a pooled statement sized for one argument. It must be released in the finally
        // block so the pool can reuse it.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, restaurantId);
        __db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up once, before the loop. A missing column throws rather
            // than letting the loop read the wrong field.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "order");
            final int _cursorIndexOfResturantId = CursorUtil.getColumnIndexOrThrow(_cursor, "restaurantId");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
            final int _cursorIndexOfMessage = CursorUtil.getColumnIndexOrThrow(_cursor, "Message");
            final int _cursorIndexOfCreatedOn = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedOn");
            final int _cursorIndexOfCreatedBy = CursorUtil.getColumnIndexOrThrow(_cursor, "CreatedBy");
            // The list is pre-sized to the row count. With no matching restaurant the loop never
            // runs, and an empty list, not null, is returned.
            final List<Messages> _result = new ArrayList<Messages>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final Messages _item;
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpOrder;
                _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
                final int _tmpResturantId;
                _tmpResturantId = _cursor.getInt(_cursorIndexOfResturantId);
                final String _tmpTitle;
                // Nullable columns are tested with isNull first, so a stored NULL becomes a Java
                // null. For CreatedOn, that null is handed to the converter instead of a number.
                if (_cursor.isNull(_cursorIndexOfTitle)) {
                    _tmpTitle = null;
                } else {
                    _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                }
                final String _tmpMessage;
                if (_cursor.isNull(_cursorIndexOfMessage)) {
                    _tmpMessage = null;
                } else {
                    _tmpMessage = _cursor.getString(_cursorIndexOfMessage);
                }
                final Long _tmpCreatedOn;
                if (_cursor.isNull(_cursorIndexOfCreatedOn)) {
                    _tmpCreatedOn = null;
                } else {
                    _tmpCreatedOn = _cursor.getLong(_cursorIndexOfCreatedOn);
                }
                // Converts the stored number back to a Date; what a null timestamp becomes is
                // decided by the converter.
                final Date _tmp = __dateConverter.fromTimestamp(_tmpCreatedOn);
                final String _tmpCreatedBy;
                if (_cursor.isNull(_cursorIndexOfCreatedBy)) {
                    _tmpCreatedBy = null;
                } else {
                    _tmpCreatedBy = _cursor.getString(_cursorIndexOfCreatedBy);
                }
                _item = new Messages(_tmpId,_tmpOrder,_tmpResturantId,_tmpTitle,_tmpMessage,_tmp,_tmpCreatedBy);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Runs even if mapping a row throws, so the cursor is closed and the statement
            // returned to the pool on every path.
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public MessagesUserRead getMessageUserRead(int messageId, int userId) {
        // The SQL names messageId and userId, while the cursor reads MessageId and UserId. SQLite
        // matches column names without regard to case.
        final String _sql = "SELECT * from messages_user_read where messageId=? AND userId=?";
        // Two placeholders are bound in WHERE-clause order: 1 is messageId and 2 is userId.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, messageId);
        _argIndex = 2;
        _statement.bindLong(_argIndex, userId);
        __db.assertNotMainThread();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
            final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "UserId");
            final int _cursorIndexOfMessageId = CursorUtil.getColumnIndexOrThrow(_cursor, "MessageId");
            final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, "isRead");
            final MessagesUserRead _result;
            // Only the first row is read, so if several rows share the pair the rest are ignored.
            // With no matching row the method returns null.
            if(_cursor.moveToFirst()) {
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                final int _tmpUserId;
                _tmpUserId = _cursor.getInt(_cursorIndexOfUserId);
                final int _tmpMessageId;
                _tmpMessageId = _cursor.getInt(_cursorIndexOfMessageId);
                final boolean _tmpIsRead;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsRead);
                // Any nonzero value reads as true: a stored 1 gives true and 0 gives false.
                _tmpIsRead = _tmp != 0;
                _result = new MessagesUserRead(_tmpId,_tmpUserId,_tmpMessageId,_tmpIsRead);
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
    public void insertAll(List<Messages> messages) {
        __db.assertNotMainThread();
        // All messages are inserted in one transaction, so a failure on any row rolls back the
        // whole batch.
        __db.beginTransaction();
        try {
            __insertionAdapterOfMessages.insert(messages);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insertUserRead(MessagesUserRead messageRead) {
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // Goes through the nullif insert, so a record with Id 0 gets its key from the table.
            __insertionAdapterOfMessagesUserRead.insert(messageRead);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void updateUserReads(List<MessagesUserRead> messageReadList) {
        __db.assertNotMainThread();
        __db.beginTransaction();
        try {
            // Each record is updated by its own Id inside one transaction, so either all updates
            // are kept or none are.
            __updateAdapterOfMessagesUserRead.handleMultiple(messageReadList);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

}
