/*
 * Contract for the table plan's restaurant state, exposed as an Observable data-binding source. It
 * holds areas, services, segments, bookings, table plan objects per area, opening and closing
 * times, plus display texts and settings. Only serviceTimes and bookings carry @get:Bindable, so
 * those two are the members binding layouts can observe; the rest are plain properties.
 */
package com.renvirel.resdiaryplus.contracts.model.state_models

import androidx.databinding.Bindable
import androidx.databinding.Observable
import com.renvirel.resdiaryplus.contracts.enums.RestaurantType
import com.renvirel.resdiaryplus.contracts.enums.TablePlanDisplaySetting
import com.renvirel.resdiaryplus.contracts.model.ICancellationReason
import com.renvirel.resdiaryplus.contracts.model.ICustomerInterfaceSettings
import com.renvirel.resdiaryplus.contracts.model.IRestaurantCustomField
import com.renvirel.resdiaryplus.contracts.model.ISegment
import com.renvirel.resdiaryplus.contracts.model.ITablePlanModel
import com.renvirel.resdiaryplus.contracts.model.ITimeLineModel
import com.renvirel.resdiaryplus.contracts.model.reservation_booking_models.IBookingItem
import com.renvirel.resdiaryplus.repository.models.restaurant_segment.IRenteVex
import com.renvirel.resdiaryplus.resources.BookingListType
import java.util.Date

interface ITablePlanRestaurantModel : Observable {
  @get:Bindable
  val serviceTimes: List<ITimeLineModel>
  var areas: Map<Int, String>
  @get:Bindable
  var bookings: Map<BookingListType, Map<String, List<IBookingItem>>>
  var cancellationReasons: List<ICancellationReason>
  val closedBookingText: String
  var currentRestaurantId: Long
  var currentTimeInMinutes: Int
  var customFields: List<IRestaurantCustomField>
  var customerInterfaceSettings: ICustomerInterfaceSettings
  var restaurantType: RestaurantType
  val seatedBookingText: String
  var segments: List<ISegment>
  /**
   * Keyed by Date, each value a Pair of two Ints.
   */
  var serviceDuration: Map<Date, Pair<Int, Int>>
  val services: Map<Int, String>
  var shouldUpdateTime: Boolean
  val tabCountText: Triple<String, String, String>
  var tableLists: Map<Int, ITablePlanModel>
  var tablePlanDisplaySetting: TablePlanDisplaySetting
  /**
   * Two-level map, String key then Int key, to ITablePlanModel, alongside the flat tableLists and
   * tablePlanObjects maps.
   */
  var tablePlanModelForArea: Map<String, Map<Int, ITablePlanModel>>
  var tablePlanObjects: Map<Int, ITablePlanModel>
  val timeRange: Int
  /**
   * timeOpen and timeClose are Longs, while currentTimeInMinutes is an Int.
   */
  var timeOpen: Long
  var timeClose: Long
  var totalBookingCovers: Int
  val upcominBookingsText: String

  /**
   * Both take a Date and return Unit, so any result is kept inside the model.
   */
  fun checkCloseTimeFrom(timeFrom: Date)
  fun checkOpenTimeFrom(timeFrom: Date)
  fun clearBookingsOnTables()
  fun clear()
  /**
   * Takes another instance of this same interface as its source.
   */
  fun updateModel(tablePlanRestaurantModel: ITablePlanRestaurantModel)
  /**
   * Opening and closing times are taken from an IRenteVex.
   */
  fun updateRestaurantOpenCloseTimes(renteVex: IRenteVex)
}
