/*
 * One slot of an availability result, listed in IAvailabilityTimeSlotsResponseModel.timeslots
 * beside the promotions list.
 */
package com.renvirel.resdiaryplus.contracts.model

import java.util.Date

interface IAvailabilityTimeSlotsModel {
    var standardDuration: Int
    var timeSlot: Date
    var covers: Int
    var hasStandardAvailability: Boolean
    var promotionIds: List<Int>
    var showRulesWarning: Boolean
}
