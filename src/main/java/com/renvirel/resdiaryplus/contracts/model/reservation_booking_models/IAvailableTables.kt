/*
 * Holds a list of IAvailableTable options as a single object.
 */
package com.renvirel.resdiaryplus.contracts.model.reservation_booking_models

interface IAvailableTables{
    val tables: List<IAvailableTable>
}
