/*
 * Read-only result that pairs the time slots found with a list of promotions.
 */
package com.renvirel.resdiaryplus.contracts.model

interface IAvailabilityTimeSlotsResponseModel {
    val timeslots: List<IAvailabilityTimeSlotsModel>
    val promotions: List<IPromotionsItem>
}
