/*
 * Holds a restaurant's configuration as a serializable data class that implements the Restaurant
 * interface. kotlinx.serialization maps each property to a PascalCase JSON key. Because every
 * property has a default, a decoded object whose JSON lacks some keys still gets a complete value.
 * The secondary constructor turns any other Restaurant into this concrete type by copying its
 * scalar fields and rebuilding each nested object through that type's own copy constructor.
 * toString replaces the generated data-class text with output shaped like a Kotlin constructor
 * call.
 */
package com.renvirel.resdiaryplus.models.restaurantSetup

import app.booking.model.Restaurant
import booking.enums.VenueType
import com.renvirel.resdiaryplus.models.messages.Messages
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property is a var that overrides a Restaurant member, so an instance can be passed
 * wherever a Restaurant is expected and changed in place. customerDataRetentionPeriod is the only
 * nullable field, and it defaults to null rather than to a number.
 */
@Serializable
data class RestaurantSetup(
    @SerialName("Id")
    override var id: Int = 0,
    @SerialName("Name")
    override var name: String = "",
    @SerialName("TimeZone")
    override var timeZone: String = "",
    @SerialName("RestaurantType")
    override var restaurantType: VenueType= VenueType.Restaurant,
    @SerialName("CustomerInterfaceSettings")
    override var customerInterfaceSettings: CustomerInterfaceSettings = CustomerInterfaceSettings(),
    @SerialName("RestaurantInterfaceSettings")
    override var restaurantInterfaceSettings: RestaurantInterfaceSettings = RestaurantInterfaceSettings(),
    @SerialName("Segments")
    override var segments: List<Segment> = listOf(),
    @SerialName("BookingCodes")
    override var bookingCodes: List<BookingCode> = listOf(),
    @SerialName("CustomerCodes")
    override var customerCode: List<CustomerCode> = listOf(),
    @SerialName("TimeFormat")
    override var timeFormat: String = "",
    @SerialName("ExpectedArrivalsForCurrentDate")
    override var expectedArrivalsForCurrentDate: Boolean = false,
    @SerialName("TablePlanRenderMinutesBefore")
    override var tablePlanRenderMinutesBefore:Int = 0,
    @SerialName("TablePlanRenderMinutesAfter")
    override var tablePlanRenderMinutesAfter:Int = 0,
    @SerialName("MaxPartySize")
    override var maxPartySize: Int =0,
    @SerialName("CancellationReasons")
    override var cancellationReasons: List<CancellationReason> = listOf(),
    @SerialName("PaymentSettings")
    override var paymentSettings: PaymentSettings = PaymentSettings(),
    @SerialName("BookingExtras")
    override var bookingExtras: List<BookingExtra> = listOf(),
    @SerialName("CustomerDataRetentionPeriod")
    override var customerDataRetentionPeriod: Int? = null,
    @SerialName("CountryCode")
    override var countryCode: Int = 0,
    @SerialName("CustomFields")
    override var customFields: List<RestaurantCustomField> = arrayListOf(),
    @SerialName("Messages")
    override var messages: List<Messages> = arrayListOf()
): Restaurant {

    // Arguments are positional, so their order must match the primary constructor exactly. For
    // example, swapping tablePlanRenderMinutesBefore and tablePlanRenderMinutesAfter would still
    // compile because both are Int, but it would silently exchange the two values. Empty source
    // lists map to empty lists. Customer codes are rebuilt from only their id and name.
    constructor(restaurantSetup: Restaurant) : this(
        restaurantSetup.id,
        restaurantSetup.name,
        restaurantSetup.timeZone,
        restaurantSetup.restaurantType,
        CustomerInterfaceSettings(restaurantSetup.customerInterfaceSettings),
        RestaurantInterfaceSettings(restaurantSetup.restaurantInterfaceSettings),
        restaurantSetup.segments.map { Segment(it) },
        restaurantSetup.bookingCodes.map { BookingCode(it) },
        restaurantSetup.customerCode.map { CustomerCode(it.id,it.name) },
        restaurantSetup.timeFormat,
        restaurantSetup.expectedArrivalsForCurrentDate,
        restaurantSetup.tablePlanRenderMinutesBefore,
        restaurantSetup.tablePlanRenderMinutesAfter,
        restaurantSetup.maxPartySize,
        restaurantSetup.cancellationReasons.map { CancellationReason(it) },
        PaymentSettings(restaurantSetup.paymentSettings),
        restaurantSetup.bookingExtras.map { BookingExtra(it) },
        restaurantSetup.customerDataRetentionPeriod,
        restaurantSetup.countryCode,
        restaurantSetup.customFields.map { RestaurantCustomField(it) },
        restaurantSetup.messages.map { Messages(it) },
    )

    // The output is built as text resembling a Kotlin constructor call, with string fields quoted
    // and the venue type prefixed with RestaurantType.
    override fun toString(): String {
        // Each list uses joinToString's default ", " separator and appends a newline after every
        // element. For example, two segments A and B render as "arrayListOf(A\n, B\n)", and an
        // empty list renders as "arrayListOf()".
        return "RestaurantSetup(id=$id," +
                " name=\"$name\"," +
                "timeZone=\"${timeZone}\"," +
                "restaurantType=RestaurantType.${restaurantType}," +
                "customerInterfaceSettings=$customerInterfaceSettings," +
                "restaurantInterfaceSettings=$restaurantInterfaceSettings," +
                "segments=arrayListOf(${segments.joinToString { "${it}\n" }})," +
                "bookingCodes=arrayListOf(${bookingCodes.joinToString { "${it}\n" }})," +
                "customerCode=arrayListOf(${customerCode.joinToString { "${it}\n" }})," +
                "timeFormat=\"$timeFormat\"," +
                "expectedArrivalsForCurrentDate=$expectedArrivalsForCurrentDate," +
                "tablePlanRenderMinutesBefore=$tablePlanRenderMinutesBefore," +
                "tablePlanRenderMinutesAfter=$tablePlanRenderMinutesAfter," +
                "maxPartySize=$maxPartySize," +
                "cancellationReasons=arrayListOf(${cancellationReasons.joinToString { "${it}\n" }})," +
                "paymentSettings=$paymentSettings," +
                "bookingExtras=arrayListOf(${bookingExtras.joinToString { "${it}\n" }})," +
                "countryCode=$countryCode)"
    }
}
