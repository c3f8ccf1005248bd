/*
 * Marker interface with no members, used as the type of TablePlanTable's tableType.
 */
package app.booking.model

interface TableType
