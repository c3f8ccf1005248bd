/*
 * Availability query; visitDate travels as a String, and duration is the only member that may be
 * null.
 */
package com.renvirel.resdiaryplus.contracts.model

interface IAvailabilityTimeSlotsRequestModel {
    var excludedBookingIds: List<Int>
    var visitDate: String
    var partySize: Int
    var tables: List<Int>
    var duration: Int?
}
