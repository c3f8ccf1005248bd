/*
 * Fourteen service status constants from NONE to OVER_RUN; reordering them changes every ordinal.
 */
package booking.enums

enum class ServiceStatus {
    NONE,LATE,WAITING_IN_BAR,PARTIAL_SEATED,FULLY_SEATED,DRINKS,STARTER,
    MAIN_COURSE,DESERT,BILL,BILL_PAID,CLEANING,CLOSED,OVER_RUN

}
