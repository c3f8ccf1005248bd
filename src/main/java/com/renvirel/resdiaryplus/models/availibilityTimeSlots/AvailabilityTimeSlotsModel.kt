/*
 * Holds one timeslot's availability as a kotlinx-serializable data class that implements
 * TimeslotAvailability. Each property is mapped to a capitalised JSON key, and timeSlot goes
 * through DateSerializer.
 */
package com.renvirel.resdiaryplus.models.availibilityTimeSlots

import app.booking.model.TimeslotAvailability
import com.renvirel.resdiaryplus.models.serializers.DateSerializer
import java.util.ArrayList
import java.util.Date
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a key missing from the input decodes to that default. For
 * example, an absent "StandardDuration" yields 105, and an absent "TimeSlot" yields the time of
 * construction.
 */
@Serializable
data class AvailabilityTimeSlotsModel(
  @SerialName("TimeSlot")
  @Serializable(with = DateSerializer::class)
  override var timeSlot: Date = Date(),
  @SerialName("Covers")
  override var covers: Int = 0,
  @SerialName("ShowRulesWarning")
  override var showRulesWarning: Boolean = false,
  @SerialName("PromotionIds")
  override var promotionIds: List<Int> = ArrayList(),
  @SerialName("HasStandardAvailability")
  override var hasStandardAvailability: Boolean = false,
  @SerialName("StandardDuration")
  override var standardDuration: Int = 105
) : TimeslotAvailability {
  /**
   * Takes the six values from any TimeslotAvailability, so it can then be serialized with the keys
   * above.
   */
  constructor(availabilityTimeSlotsModel: TimeslotAvailability) : this(
    timeSlot = availabilityTimeSlotsModel.timeSlot,
    covers = availabilityTimeSlotsModel.covers,
    showRulesWarning = availabilityTimeSlotsModel.showRulesWarning,
    promotionIds = availabilityTimeSlotsModel.promotionIds,
    hasStandardAvailability = availabilityTimeSlotsModel.hasStandardAvailability,
    standardDuration = availabilityTimeSlotsModel.standardDuration
  )
}
