/*
 * Enumerates five booking mode constants; the code here attaches no data or behaviour to them.
 */
package booking.enums

enum class BookingMode {
    BOOKING_TYPE,SELECT_FOR_BOOKING_TYPE,UNSELECTED,In_BETWEEN_SERVICE,OVERLAP_BOOKING

}
