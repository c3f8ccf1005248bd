/*
 * Holds shared string constants in one object, so status, course, title, table-plan and
 * credential-request values are written in one place. Being const val, each is inlined where it is
 * used. Case differs between them: some are upper-case codes with no spaces, others are
 * capitalised words. Any comparison against them must keep the exact spelling.
 */
package com.renvirel.resdiaryplus.resources

object Constants {
    const val DECLINE = "DECLINE"
    const val DECLINED = "DECLINED"
    const val BUMPED = "BUMPED"
    const val CHECK = "CHECK"
    const val CONFIRMED = "CONFIRMED"
    /**
     * The five courseType values, MAIN through APPETIZER, are upper-case words equal to their
     * names.
     */
    const val MAIN = "MAIN"         //for courseType
    const val DRINK = "DRINK"       //for courseType
    const val DESSERT = "DESSERT"   //for courseType
    const val DEFAULT = "DEFAULT"   //for courseType
    const val APPETIZER = "APPETIZER"   //for courseType
    /**
     * Unlike most status codes, SEATED is spelled "Seated", while FULLY_SEATED and
     * PARTIALLY_SEATED are upper-case with no separator.
     */
    const val SEATED = "Seated"
    const val EXPIRED = "EXPIRED"
    const val BOOKED = "BOOKED"
    const val ONLINE = "ONLINE"
    const val INTERNAL = "INTERNAL"
    const val AFFILIATE = "AFFILIATE"
    const val WAITLISTQUEUED = "WAITLISTQUEUED"
    const val CANCELLED = "CANCELLED"
    const val CLOSED = "CLOSED"
    const val CLEANING = "CLEANING"
    const val WAITINGINBAR = "WAITINGINBAR"
    const val UNCONFIRMED = "Unconfirmed"
    const val SETTLEMENT = "SETTLEMENT"
    const val WALK_IN = "Walk-in"
    /**
     * This is a full sentence rather than a code, so an exact match needs the same text, final
     * period included.
     */
    const val BOOKING_CREDENTIALS_ERROR = "Insufficient credentials supplied for restaurant's security policy."
    const val LOCKED = "LOCKED"
    const val WAIT = "WAIT"
    const val WAIT_LIST_QUEUE_ACCEPTED = "WAITLISTQUEUEACCEPTED"
    const val WAIT_LIST_QUEUE_RE_ADDED = "WAITLISTQUEUEREADDED"
    const val WAIT_LIST_QUEUE_DECLINED = "WAITLISTQUEUEDECLINED"
    const val REQUESTED = "Requested"
    const val FULLY_SEATED = "FULLYSEATED"
    const val NONE = "None"
    const val FREE = "FREE"
    const val LATE = "Late"
    const val SKIPPED = "Skipped"
    const val DUE = "Due"
    const val URL = "Url"
    const val MR = "Mr"
    const val MRS = "Mrs"
    const val MS = "Ms"
    const val MISS = "Miss"
    const val TEXT = "Text"
    const val UNALLOCATED = "Unallocated"
    /**
     * The table-plan labels are capitalised words, some with spaces, such as "Partially seated".
     */
    const val CLOSED_TABLE_PLAN = "Closed"
    const val CLEANING_TABLE_PLAN = "Cleaning"
    const val PARTIALLY_SEATED_TABLE = "Partially seated"
    const val WAITING_IN_BAR_TABLE = "Waiting in bar"
    const val STARTER_TABLE_PLAN = "Starter"
    const val MAIN_TABLE_PLAN = "Main"
    const val DESSERT_TABLE_PLAN = "Dessert"
    const val DRINK_TABLE_PLAN = "Drinks"
    const val BILL_PAID_TABLE_PLAN = "Bill paid"
    const val BILL_TABLE_PLAN = "Bill"
    const val CANCEL_BOOKING_PROVIDE_CREDENTIALS = "CANCEL_BOOKING_PROVIDE_CREDENTIALS"
    const val UPDATE_BOOKING_PROVIDE_CREDENTIALS = "UPDATE_BOOKING_PROVIDE_CREDENTIALS"
    const val CREATE_BOOKING_PROVIDE_CREDENTIALS = "CREATE_BOOKING_PROVIDE_CREDENTIALS"
    const val OUTSTANDING = "Outstanding"
    const val PAID_IN_FULL = "PaidInFull"
    const val PARTIALLY_SEATED = "PARTIALLYSEATED"
    const val NOT_ARRIVED = "NOTARRIVED"

    /**
     * This nested enum has just two entries. Its names match CLOSED and SEATED above, but it holds
     * no strings, so "Seated" and BookingStatus.SEATED are different values.
     */
    enum class BookingStatus {
        CLOSED, SEATED
    }
}
