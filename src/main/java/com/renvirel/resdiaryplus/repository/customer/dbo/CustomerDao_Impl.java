/*
 * Maps Customer objects to and from rows of the customer table through a single RoomDatabase
 * handle. The constructor builds two write adapters once: the insertion adapter binds all 27
 * columns into an INSERT OR REPLACE statement, and the deletion adapter binds only Id. insert and
 * delete each wrap their adapter call in a database transaction that is committed only if the call
 * returns normally. getAll and getCustomer run a SELECT, look up each column's position by name
 * and copy every row into a fresh Customer, turning 0/1 integers into booleans and NULL into null
 * for the nullable Integer fields. Each instance method runs synchronously on the calling thread.
 */
package com.renvirel.resdiaryplus.repository.customer.dbo;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.renvirel.resdiaryplus.models.bookings.Customer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Concrete CustomerDao that expresses each read and write as SQL against the customer table. The
 * column names written here must match the table exactly, because the reads look each column up by
 * name and throw on any that is absent.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CustomerDao_Impl extends CustomerDao {

    // Shared handle used for transactions, for the suspension check and for running both read
    // queries. It is also passed to both adapters so their statements run against the same
    // database.
    private final RoomDatabase __db;

    // Writes one Customer per call using the 27-column INSERT OR REPLACE statement below. It is
    // built once in the constructor and reused by every insert.
    private final EntityInsertionAdapter<Customer> __insertionAdapterOfCustomer;

    // Removes rows by Id only; no other field of the passed Customer affects which row is deleted.
    private final EntityDeletionOrUpdateAdapter<Customer> __deletionAdapterOfCustomer;


    // Builds both adapters once, so each later insert or delete reuses them rather than rebuilding
    // its SQL and binding logic.
    public CustomerDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        __insertionAdapterOfCustomer = new EntityInsertionAdapter<Customer>(__db) {
            @Override
            public String createQuery() {
                // The order of this column list is the binding contract: bind must put the field
                // for the Nth listed column at position N. Adding, removing or reordering a column
                // therefore means changing this list and every index in bind together. Because of
                // OR REPLACE, a write that collides with an existing row on a unique constraint
                // deletes that row and stores the new one instead of failing.
                return "INSERT OR REPLACE INTO `customer` (`Id`,`Company`,`Email`,`FirstName`,`Comments`,`Title`,`IsVip`,`Rank`,`MobileNumber`,`MembershipId`,`PhoneNumber`,`Surname`,`IsBlocked`,`MobileOptIn`,`EmailOptIn`,`ReceiveRestaurantEmailMarketing`,`ReceiveRestaurantSmsMarketing`,`GroupEmailMarketingOptInText`,`GroupSmsMarketingOptInText`,`RestaurantEmailMarketingOptInText`,`RestaurantSmsMarketingOptInText`,`ipAddress`,`MobilePhoneCode`,`PhoneCode`,`inOfflineQueue`,`syncError`,`syncErrorReason`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Customer value) {
                // Id is bound as a plain number with no null branch, so every write supplies a
                // concrete value for column 1.
                stmt.bindLong(1, value.getId());
                // Each nullable text field is bound as SQL NULL when unset rather than as an empty
                // string, so the reads hand null back for it.
                if (value.getCompany() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getCompany());
                }
                if (value.getEmail() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getEmail());
                }
                if (value.getFirstName() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getFirstName());
                }
                if (value.getComments() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getComments());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getTitle());
                }
                final int _tmp;
                // Booleans are stored as integers, true as 1 and false as 0. This is the inverse
                // of the != 0 test used when rows are read back.
                _tmp = value.isVip() ? 1 : 0;
                stmt.bindLong(7, _tmp);
                // Rank is a boxed Integer, so a missing value is stored as NULL instead of being
                // collapsed to 0. Both reads check isNull on this column to restore the null.
                if (value.getRank() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindLong(8, value.getRank());
                }
                if (value.getMobileNumber() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getMobileNumber());
                }
                if (value.getMembershipId() == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.getMembershipId());
                }
                if (value.getPhoneNumber() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getPhoneNumber());
                }
                if (value.getSurname() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getSurname());
                }
                final int _tmp_1;
                _tmp_1 = value.isBlocked() ? 1 : 0;
                // The blocked flag, both opt-ins and both restaurant marketing flags use the same
                // 1/0 encoding, filling positions 13 through 17 in that order.
                stmt.bindLong(13, _tmp_1);
                final int _tmp_2;
                _tmp_2 = value.getMobileOptIn() ? 1 : 0;
                stmt.bindLong(14, _tmp_2);
                final int _tmp_3;
                _tmp_3 = value.getEmailOptIn() ? 1 : 0;
                stmt.bindLong(15, _tmp_3);
                final int _tmp_4;
                _tmp_4 = value.getReceiveRestaurantEmailMarketing() ? 1 : 0;
                stmt.bindLong(16, _tmp_4);
                final int _tmp_5;
                _tmp_5 = value.getReceiveRestaurantSmsMarketing() ? 1 : 0;
                stmt.bindLong(17, _tmp_5);
                // The four opt-in text fields fill positions 18 to 21, each becoming NULL when
                // unset.
                if (value.getGroupEmailMarketingOptInText() == null) {
                    stmt.bindNull(18);
                } else {
                    stmt.bindString(18, value.getGroupEmailMarketingOptInText());
                }
                if (value.getGroupSmsMarketingOptInText() == null) {
                    stmt.bindNull(19);
                } else {
                    stmt.bindString(19, value.getGroupSmsMarketingOptInText());
                }
                if (value.getRestaurantEmailMarketingOptInText() == null) {
                    stmt.bindNull(20);
                } else {
                    stmt.bindString(20, value.getRestaurantEmailMarketingOptInText());
                }
                if (value.getRestaurantSmsMarketingOptInText() == null) {
                    stmt.bindNull(21);
                } else {
                    stmt.bindString(21, value.getRestaurantSmsMarketingOptInText());
                }
                if (value.getIpAddress() == null) {
                    stmt.bindNull(22);
                } else {
                    stmt.bindString(22, value.getIpAddress());
                }
                // Both phone-code fields follow the same nullable-Integer pattern as Rank. For
                // example, a Customer whose phoneCode is 7 binds 7 at position 24, while one with
                // no phoneCode binds NULL there.
                if (value.getMobilePhoneCode() == null) {
                    stmt.bindNull(23);
                } else {
                    stmt.bindLong(23, value.getMobilePhoneCode());
                }
                if (value.getPhoneCode() == null) {
                    stmt.bindNull(24);
                } else {
                    stmt.bindLong(24, value.getPhoneCode());
                }
                final int _tmp_6;
                // The value from getInUploadQueue is stored in the column named inOfflineQueue.
                // The reads use the same pairing, so renaming either side means changing both
                // places to keep them in step.
                _tmp_6 = value.getInUploadQueue() ? 1 : 0;
                stmt.bindLong(25, _tmp_6);
                final int _tmp_7;
                _tmp_7 = value.getSyncError() ? 1 : 0;
                stmt.bindLong(26, _tmp_7);
                final int _tmp_8;
                // syncErrorReason is written as a 1/0 flag, in the same way as the other boolean
                // columns.
                _tmp_8 = value.getSyncErrorReason() ? 1 : 0;
                stmt.bindLong(27, _tmp_8);
            }
        };
        // Only the delete form of this adapter is used here; no update statement is defined.
        this.__deletionAdapterOfCustomer = new EntityDeletionOrUpdateAdapter<Customer>(__db) {
            @Override
            public String createQuery() {
                // The row is matched on Id alone. A Customer whose Id is not in the table deletes
                // nothing and raises no error.
                return "DELETE FROM `customer` WHERE `Id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, Customer value) {
                // Only the Id is bound, so even a stale copy of a customer removes the current row
                // as long as its Id matches.
                stmt.bindLong(1, value.getId());
            }
        };
    }

    // Inserts or replaces one customer inside its own transaction; the adapter compiles and runs
    // the statement from createQuery with the fields bound by bind.
    @Override
    public void insert(final Customer customer) {
        // Has Room reject the call if it is made from within a suspending transaction, since this
        // method runs its work by blocking the calling thread.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // If binding or execution throws, setTransactionSuccessful is skipped, and
            // endTransaction in the finally block then rolls the write back.
            __insertionAdapterOfCustomer.insert(customer);
            // Only marks the work for commit; nothing is committed until endTransaction runs.
            __db.setTransactionSuccessful();
        } finally {
            // Runs on both success and failure, so the transaction is never left open after the
            // method returns or throws.
            __db.endTransaction();
        }
    }

    // Deletes the row whose Id matches the given customer, inside its own transaction with the
    // same commit-or-roll-back shape as insert.
    @Override
    public void delete(final Customer customer) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // handle returns how many rows were deleted, but that count is dropped here, so
            // callers cannot tell whether a matching row existed.
            __deletionAdapterOfCustomer.handle(customer);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    // Reads the whole table into memory in one pass. An empty table gives an empty list, not null.
    @Override
    public List<Customer> getAll() {
        final String _sql = "SELECT * FROM customer";
        // Takes a pooled query object with zero bind arguments. It must be handed back with
        // release, which the finally block does.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        // Passing false means the cursor's rows are not copied into memory first, and null means
        // no cancellation signal is used.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are resolved once before the loop and reused for every row. If any
            // named column is missing, the lookup throws here, before any Customer is built.
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
            final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "Company");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FirstName");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "Comments");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
            final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "IsVip");
            final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "Rank");
            final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "MobileNumber");
            final int _cursorIndexOfMembershipId = CursorUtil.getColumnIndexOrThrow(_cursor, "MembershipId");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "PhoneNumber");
            final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "Surname");
            final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "IsBlocked");
            final int _cursorIndexOfMobileOptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "MobileOptIn");
            final int _cursorIndexOfEmailOptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "EmailOptIn");
            final int _cursorIndexOfReceiveRestaurantEmailMarketing = CursorUtil.getColumnIndexOrThrow(_cursor, "ReceiveRestaurantEmailMarketing");
            final int _cursorIndexOfReceiveRestaurantSmsMarketing = CursorUtil.getColumnIndexOrThrow(_cursor, "ReceiveRestaurantSmsMarketing");
            final int _cursorIndexOfGroupEmailMarketingOptInText = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupEmailMarketingOptInText");
            final int _cursorIndexOfGroupSmsMarketingOptInText = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupSmsMarketingOptInText");
            final int _cursorIndexOfRestaurantEmailMarketingOptInText = CursorUtil.getColumnIndexOrThrow(_cursor, "RestaurantEmailMarketingOptInText");
            final int _cursorIndexOfRestaurantSmsMarketingOptInText = CursorUtil.getColumnIndexOrThrow(_cursor, "RestaurantSmsMarketingOptInText");
            final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
            final int _cursorIndexOfMobilePhoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "MobilePhoneCode");
            final int _cursorIndexOfPhoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PhoneCode");
            // The inUploadQueue property is read from the column named inOfflineQueue, the same
            // pairing the insert uses.
            final int _cursorIndexOfInUploadQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "inOfflineQueue");
            final int _cursorIndexOfSyncError = CursorUtil.getColumnIndexOrThrow(_cursor, "syncError");
            final int _cursorIndexOfSyncErrorReason = CursorUtil.getColumnIndexOrThrow(_cursor, "syncErrorReason");
            // The cursor's row count sizes the list up front, so the list does not need to grow
            // while rows are added.
            final List<Customer> _result = new ArrayList<Customer>(_cursor.getCount());
            // The cursor starts before the first row, so this loop visits every row in turn and
            // ends at once when the result is empty.
            while (_cursor.moveToNext()) {
                final Customer _item;
                // Each row gets a fresh Customer, filled through setters in the same column order
                // the insert uses.
                _item = new Customer();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _item.setId(_tmpId);
                final String _tmpCompany;
                // getString returns null for a NULL column, so the text fields need no explicit
                // null check.
                _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
                _item.setCompany(_tmpCompany);
                final String _tmpEmail;
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                _item.setEmail(_tmpEmail);
                final String _tmpFirstName;
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                _item.setFirstName(_tmpFirstName);
                final String _tmpComments;
                _tmpComments = _cursor.getString(_cursorIndexOfComments);
                _item.setComments(_tmpComments);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _item.setTitle(_tmpTitle);
                final boolean _tmpIsVip;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsVip);
                // Any non-zero value counts as true: a stored 1 gives true, 0 gives false, and a
                // stored 2 would also read as true.
                _tmpIsVip = _tmp != 0;
                _item.setVip(_tmpIsVip);
                final Integer _tmpRank;
                // Checking isNull first is what lets Rank come back as null; reading it with
                // getInt alone would turn NULL into a number.
                if (_cursor.isNull(_cursorIndexOfRank)) {
                    _tmpRank = null;
                } else {
                    _tmpRank = _cursor.getInt(_cursorIndexOfRank);
                }
                _item.setRank(_tmpRank);
                final String _tmpMobileNumber;
                _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
                _item.setMobileNumber(_tmpMobileNumber);
                final String _tmpMembershipId;
                _tmpMembershipId = _cursor.getString(_cursorIndexOfMembershipId);
                _item.setMembershipId(_tmpMembershipId);
                final String _tmpPhoneNumber;
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                _item.setPhoneNumber(_tmpPhoneNumber);
                final String _tmpSurname;
                _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
                _item.setSurname(_tmpSurname);
                final boolean _tmpIsBlocked;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlocked);
                _tmpIsBlocked = _tmp_1 != 0;
                _item.setBlocked(_tmpIsBlocked);
                final boolean _tmpMobileOptIn;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfMobileOptIn);
                _tmpMobileOptIn = _tmp_2 != 0;
                _item.setMobileOptIn(_tmpMobileOptIn);
                final boolean _tmpEmailOptIn;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfEmailOptIn);
                _tmpEmailOptIn = _tmp_3 != 0;
                _item.setEmailOptIn(_tmpEmailOptIn);
                final boolean _tmpReceiveRestaurantEmailMarketing;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfReceiveRestaurantEmailMarketing);
                _tmpReceiveRestaurantEmailMarketing = _tmp_4 != 0;
                _item.setReceiveRestaurantEmailMarketing(_tmpReceiveRestaurantEmailMarketing);
                final boolean _tmpReceiveRestaurantSmsMarketing;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfReceiveRestaurantSmsMarketing);
                _tmpReceiveRestaurantSmsMarketing = _tmp_5 != 0;
                _item.setReceiveRestaurantSmsMarketing(_tmpReceiveRestaurantSmsMarketing);
                final String _tmpGroupEmailMarketingOptInText;
                _tmpGroupEmailMarketingOptInText = _cursor.getString(_cursorIndexOfGroupEmailMarketingOptInText);
                _item.setGroupEmailMarketingOptInText(_tmpGroupEmailMarketingOptInText);
                final String _tmpGroupSmsMarketingOptInText;
                _tmpGroupSmsMarketingOptInText = _cursor.getString(_cursorIndexOfGroupSmsMarketingOptInText);
                _item.setGroupSmsMarketingOptInText(_tmpGroupSmsMarketingOptInText);
                final String _tmpRestaurantEmailMarketingOptInText;
                _tmpRestaurantEmailMarketingOptInText = _cursor.getString(_cursorIndexOfRestaurantEmailMarketingOptInText);
                _item.setRestaurantEmailMarketingOptInText(_tmpRestaurantEmailMarketingOptInText);
                final String _tmpRestaurantSmsMarketingOptInText;
                _tmpRestaurantSmsMarketingOptInText = _cursor.getString(_cursorIndexOfRestaurantSmsMarketingOptInText);
                _item.setRestaurantSmsMarketingOptInText(_tmpRestaurantSmsMarketingOptInText);
                final String _tmpIpAddress;
                _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
                _item.setIpAddress(_tmpIpAddress);
                final Integer _tmpMobilePhoneCode;
                // Both phone codes repeat the isNull check used for Rank, so a NULL column becomes
                // a null Integer on the Customer.
                if (_cursor.isNull(_cursorIndexOfMobilePhoneCode)) {
                    _tmpMobilePhoneCode = null;
                } else {
                    _tmpMobilePhoneCode = _cursor.getInt(_cursorIndexOfMobilePhoneCode);
                }
                _item.setMobilePhoneCode(_tmpMobilePhoneCode);
                final Integer _tmpPhoneCode;
                if (_cursor.isNull(_cursorIndexOfPhoneCode)) {
                    _tmpPhoneCode = null;
                } else {
                    _tmpPhoneCode = _cursor.getInt(_cursorIndexOfPhoneCode);
                }
                _item.setPhoneCode(_tmpPhoneCode);
                final boolean _tmpInUploadQueue;
                final int _tmp_6;
                // This is the inOfflineQueue column, read into the inUploadQueue property.
                _tmp_6 = _cursor.getInt(_cursorIndexOfInUploadQueue);
                _tmpInUploadQueue = _tmp_6 != 0;
                _item.setInUploadQueue(_tmpInUploadQueue);
                final boolean _tmpSyncError;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfSyncError);
                _tmpSyncError = _tmp_7 != 0;
                _item.setSyncError(_tmpSyncError);
                final boolean _tmpSyncErrorReason;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfSyncErrorReason);
                _tmpSyncErrorReason = _tmp_8 != 0;
                _item.setSyncErrorReason(_tmpSyncErrorReason);
                // Rows are appended in the order the cursor delivers them. The SELECT has no ORDER
                // BY, so that order is not specified.
                _result.add(_item);
            }
            return _result;
        } finally {
            // Whether the method returns normally or throws partway, the cursor is closed first
            // and the pooled query is then released.
            _cursor.close();
            _statement.release();
        }
    }

    // Looks up one customer by Id and returns it, or returns null when no row matches.
    @Override
    public Customer getCustomer(final long id) {
        // The lowercase id refers to the Id column, because SQLite matches column names without
        // regard to case.
        final String _sql = "SELECT * FROM customer WHERE id=?";
        // The pooled query is taken with room for exactly one bind argument, which is filled at
        // position 1 just below.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // The long id is bound as it is, while the Id column is read back with getInt.
        _statement.bindLong(_argIndex, id);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "Id");
            final int _cursorIndexOfCompany = CursorUtil.getColumnIndexOrThrow(_cursor, "Company");
            final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "Email");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "FirstName");
            final int _cursorIndexOfComments = CursorUtil.getColumnIndexOrThrow(_cursor, "Comments");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "Title");
            final int _cursorIndexOfIsVip = CursorUtil.getColumnIndexOrThrow(_cursor, "IsVip");
            final int _cursorIndexOfRank = CursorUtil.getColumnIndexOrThrow(_cursor, "Rank");
            final int _cursorIndexOfMobileNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "MobileNumber");
            final int _cursorIndexOfMembershipId = CursorUtil.getColumnIndexOrThrow(_cursor, "MembershipId");
            final int _cursorIndexOfPhoneNumber = CursorUtil.getColumnIndexOrThrow(_cursor, "PhoneNumber");
            final int _cursorIndexOfSurname = CursorUtil.getColumnIndexOrThrow(_cursor, "Surname");
            final int _cursorIndexOfIsBlocked = CursorUtil.getColumnIndexOrThrow(_cursor, "IsBlocked");
            final int _cursorIndexOfMobileOptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "MobileOptIn");
            final int _cursorIndexOfEmailOptIn = CursorUtil.getColumnIndexOrThrow(_cursor, "EmailOptIn");
            final int _cursorIndexOfReceiveRestaurantEmailMarketing = CursorUtil.getColumnIndexOrThrow(_cursor, "ReceiveRestaurantEmailMarketing");
            final int _cursorIndexOfReceiveRestaurantSmsMarketing = CursorUtil.getColumnIndexOrThrow(_cursor, "ReceiveRestaurantSmsMarketing");
            final int _cursorIndexOfGroupEmailMarketingOptInText = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupEmailMarketingOptInText");
            final int _cursorIndexOfGroupSmsMarketingOptInText = CursorUtil.getColumnIndexOrThrow(_cursor, "GroupSmsMarketingOptInText");
            final int _cursorIndexOfRestaurantEmailMarketingOptInText = CursorUtil.getColumnIndexOrThrow(_cursor, "RestaurantEmailMarketingOptInText");
            final int _cursorIndexOfRestaurantSmsMarketingOptInText = CursorUtil.getColumnIndexOrThrow(_cursor, "RestaurantSmsMarketingOptInText");
            final int _cursorIndexOfIpAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "ipAddress");
            final int _cursorIndexOfMobilePhoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "MobilePhoneCode");
            final int _cursorIndexOfPhoneCode = CursorUtil.getColumnIndexOrThrow(_cursor, "PhoneCode");
            final int _cursorIndexOfInUploadQueue = CursorUtil.getColumnIndexOrThrow(_cursor, "inOfflineQueue");
            final int _cursorIndexOfSyncError = CursorUtil.getColumnIndexOrThrow(_cursor, "syncError");
            final int _cursorIndexOfSyncErrorReason = CursorUtil.getColumnIndexOrThrow(_cursor, "syncErrorReason");
            // _result is assigned in exactly one of the two branches below: a mapped Customer if a
            // row was found, otherwise null.
            final Customer _result;
            // Only the first row is mapped. moveToFirst returns false on an empty result, which
            // leads to the null branch.
            if (_cursor.moveToFirst()) {
                // Fields are copied with the same conversions as in getAll: 0/1 integers to
                // booleans, and NULL checks for Rank and both phone codes.
                _result = new Customer();
                final int _tmpId;
                _tmpId = _cursor.getInt(_cursorIndexOfId);
                _result.setId(_tmpId);
                final String _tmpCompany;
                _tmpCompany = _cursor.getString(_cursorIndexOfCompany);
                _result.setCompany(_tmpCompany);
                final String _tmpEmail;
                _tmpEmail = _cursor.getString(_cursorIndexOfEmail);
                _result.setEmail(_tmpEmail);
                final String _tmpFirstName;
                _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
                _result.setFirstName(_tmpFirstName);
                final String _tmpComments;
                _tmpComments = _cursor.getString(_cursorIndexOfComments);
                _result.setComments(_tmpComments);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                _result.setTitle(_tmpTitle);
                final boolean _tmpIsVip;
                final int _tmp;
                _tmp = _cursor.getInt(_cursorIndexOfIsVip);
                _tmpIsVip = _tmp != 0;
                _result.setVip(_tmpIsVip);
                final Integer _tmpRank;
                if (_cursor.isNull(_cursorIndexOfRank)) {
                    _tmpRank = null;
                } else {
                    _tmpRank = _cursor.getInt(_cursorIndexOfRank);
                }
                _result.setRank(_tmpRank);
                final String _tmpMobileNumber;
                _tmpMobileNumber = _cursor.getString(_cursorIndexOfMobileNumber);
                _result.setMobileNumber(_tmpMobileNumber);
                final String _tmpMembershipId;
                _tmpMembershipId = _cursor.getString(_cursorIndexOfMembershipId);
                _result.setMembershipId(_tmpMembershipId);
                final String _tmpPhoneNumber;
                _tmpPhoneNumber = _cursor.getString(_cursorIndexOfPhoneNumber);
                _result.setPhoneNumber(_tmpPhoneNumber);
                final String _tmpSurname;
                _tmpSurname = _cursor.getString(_cursorIndexOfSurname);
                _result.setSurname(_tmpSurname);
                final boolean _tmpIsBlocked;
                final int _tmp_1;
                _tmp_1 = _cursor.getInt(_cursorIndexOfIsBlocked);
                _tmpIsBlocked = _tmp_1 != 0;
                _result.setBlocked(_tmpIsBlocked);
                final boolean _tmpMobileOptIn;
                final int _tmp_2;
                _tmp_2 = _cursor.getInt(_cursorIndexOfMobileOptIn);
                _tmpMobileOptIn = _tmp_2 != 0;
                _result.setMobileOptIn(_tmpMobileOptIn);
                final boolean _tmpEmailOptIn;
                final int _tmp_3;
                _tmp_3 = _cursor.getInt(_cursorIndexOfEmailOptIn);
                _tmpEmailOptIn = _tmp_3 != 0;
                _result.setEmailOptIn(_tmpEmailOptIn);
                final boolean _tmpReceiveRestaurantEmailMarketing;
                final int _tmp_4;
                _tmp_4 = _cursor.getInt(_cursorIndexOfReceiveRestaurantEmailMarketing);
                _tmpReceiveRestaurantEmailMarketing = _tmp_4 != 0;
                _result.setReceiveRestaurantEmailMarketing(_tmpReceiveRestaurantEmailMarketing);
                final boolean _tmpReceiveRestaurantSmsMarketing;
                final int _tmp_5;
                _tmp_5 = _cursor.getInt(_cursorIndexOfReceiveRestaurantSmsMarketing);
                _tmpReceiveRestaurantSmsMarketing = _tmp_5 != 0;
                _result.setReceiveRestaurantSmsMarketing(_tmpReceiveRestaurantSmsMarketing);
                final String _tmpGroupEmailMarketingOptInText;
                _tmpGroupEmailMarketingOptInText = _cursor.getString(_cursorIndexOfGroupEmailMarketingOptInText);
                _result.setGroupEmailMarketingOptInText(_tmpGroupEmailMarketingOptInText);
                final String _tmpGroupSmsMarketingOptInText;
                _tmpGroupSmsMarketingOptInText = _cursor.getString(_cursorIndexOfGroupSmsMarketingOptInText);
                _result.setGroupSmsMarketingOptInText(_tmpGroupSmsMarketingOptInText);
                final String _tmpRestaurantEmailMarketingOptInText;
                _tmpRestaurantEmailMarketingOptInText = _cursor.getString(_cursorIndexOfRestaurantEmailMarketingOptInText);
                _result.setRestaurantEmailMarketingOptInText(_tmpRestaurantEmailMarketingOptInText);
                final String _tmpRestaurantSmsMarketingOptInText;
                _tmpRestaurantSmsMarketingOptInText = _cursor.getString(_cursorIndexOfRestaurantSmsMarketingOptInText);
                _result.setRestaurantSmsMarketingOptInText(_tmpRestaurantSmsMarketingOptInText);
                final String _tmpIpAddress;
                _tmpIpAddress = _cursor.getString(_cursorIndexOfIpAddress);
                _result.setIpAddress(_tmpIpAddress);
                final Integer _tmpMobilePhoneCode;
                if (_cursor.isNull(_cursorIndexOfMobilePhoneCode)) {
                    _tmpMobilePhoneCode = null;
                } else {
                    _tmpMobilePhoneCode = _cursor.getInt(_cursorIndexOfMobilePhoneCode);
                }
                _result.setMobilePhoneCode(_tmpMobilePhoneCode);
                final Integer _tmpPhoneCode;
                if (_cursor.isNull(_cursorIndexOfPhoneCode)) {
                    _tmpPhoneCode = null;
                } else {
                    _tmpPhoneCode = _cursor.getInt(_cursorIndexOfPhoneCode);
                }
                _result.setPhoneCode(_tmpPhoneCode);
                final boolean _tmpInUploadQueue;
                final int _tmp_6;
                _tmp_6 = _cursor.getInt(_cursorIndexOfInUploadQueue);
                _tmpInUploadQueue = _tmp_6 != 0;
                _result.setInUploadQueue(_tmpInUploadQueue);
                final boolean _tmpSyncError;
                final int _tmp_7;
                _tmp_7 = _cursor.getInt(_cursorIndexOfSyncError);
                _tmpSyncError = _tmp_7 != 0;
                _result.setSyncError(_tmpSyncError);
                final boolean _tmpSyncErrorReason;
                final int _tmp_8;
                _tmp_8 = _cursor.getInt(_cursorIndexOfSyncErrorReason);
                _tmpSyncErrorReason = _tmp_8 != 0;
                _result.setSyncErrorReason(_tmpSyncErrorReason);
            } else {
                // When no row matches, the method returns null, so callers must check the result
                // before using it.
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even if a column lookup or setter
            // throws.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns an empty list because each Customer field is already handled above as text, an
    // integer or a boolean.
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
