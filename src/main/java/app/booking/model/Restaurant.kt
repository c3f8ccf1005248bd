/*
 * Aggregates a venue's configuration: its identity, time zone and time format, segments, codes,
 * extras, cancellation reasons, custom fields, interface and payment settings, messages, and its
 * table-plan and party-size limits. Every list is non-null, and only customerDataRetentionPeriod
 * may be null.
 */
package app.booking.model

import booking.enums.VenueType

interface Restaurant {
    val id: Int
    val name: String
    val countryCode: Int
    val timeZone: String
    val timeFormat: String
    val segments: List<BookingSegment>
    val customerCode: List<CustomerCode>
    val bookingCodes: List<BookingCode>
    val bookingExtras: List<BookingExtra2>
    val customerDataRetentionPeriod: Int?
    val cancellationReasons: List<CancellationReason2>
    val restaurantType: VenueType
    val customFields: List<CustomField>
    val restaurantInterfaceSettings: RestaurantInterfaceSettings2
    val customerInterfaceSettings: CustomerInterfaceSettings2
    val paymentSettings: PaymentSettings2
    val messages: List<RestaurantMessage>
    val maxPartySize: Int
    val tablePlanRenderMinutesBefore: Int
    val tablePlanRenderMinutesAfter: Int
    val expectedArrivalsForCurrentDate: Boolean
}
