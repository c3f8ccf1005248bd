package com.renvirel.resdiaryplus.contracts.model

import com.renvirel.resdiaryplus.contracts.enums.RestaurantType

/**
 * id is an Int here but a Long in IRestaurantSummary, so convert explicitly when matching the two.
 * customerInterfaceSettings and customerDataRetentionPeriod are the only nullable members, and
 * callers must handle null for both. timeZone and timeFormat are plain Strings, so parsing them is
 * left to the caller. tablePlanRenderMinutesBefore and tablePlanRenderMinutesAfter are separate
 * Ints, and the type does not bound or relate them.
 */
interface IRestaurantSetup {

    val id: Int
        /**
         * Gets the identifier.
         * @return Returns {@link Int}
         */

    val name: String
        /**
         * Gets the name.
         * @return Returns {@link String}
         */
    val countryCode: Int
        /**
         * Gets the country code.
         * @return Returns {@link Int}
         */

    val maxPartySize: Int
        /**
         * Gets the maximum party size.
         * @return Returns {@link Int}
         */

    val segments: List<ISegment>
        /**
         * Gets the segments.
         * @return Returns {@link List<ISegment>}
         */

    val restaurantInterfaceSettings: IRestaurantInterfaceSettings
        /**
         * Gets the restaurant interface settings.
         * @return Returns {@link IRestaurantInterfaceSettings}
         */

    val bookingCodes: List<IBookingCode>
        /**
         * Gets the booking codes.
         * @return Returns {@link List<IBookingCode>}
         */

    val bookingExtras: List<IBookingExtra>
        /**
         * Gets the booking extras.
         * @return Returns {@link List<IBookingExtra>}
         */

    val cancellationReasons: List<ICancellationReason>
        /**
         * Gets the cancellation reasons.
         * @return Returns {@link List<ICancellationReason>}
         */

    val customerCode: List<ICustomerCode>
        /**
         * Gets the customer code.
         * @return Returns {@link List<ICustomerCode>}
         */

    val customerInterfaceSettings: ICustomerInterfaceSettings?
    /**
     * Gets the customer interface settings.
     * @return Returns {@link ICustomerInterfaceSettings}
     */

    val paymentSettings: IPaymentSettings
    /**
     * Gets the payment settings.
     * @return Returns {@link IPaymentSettings}
     */
    val timeFormat: String
    /**
     * Gets the timeFormat.
     * @return Returns {@link String}
     */
    val tablePlanRenderMinutesBefore: Int
        /**
         * Gets the RenderMinutesBefore.
         * @return Returns {@link Int}
         */
    val tablePlanRenderMinutesAfter: Int
    /**
     * Gets the RenderMinutesAfter.
     * @return Returns {@link Int}
     */
    val restaurantType: RestaurantType
    /**
     * Gets the RestaurantType.
     * @return Returns {@link RestaurantType}
     */
    val customFields: List<IRestaurantCustomField>
    /**
     * Gets the CustomFields.
     * @return Returns {@link List<IRestaurantCustomField>}
     */

    val expectedArrivalsForCurrentDate: Boolean
    /**
     * Gets the expectedArrivalsForCurrentDate.
     * @return Returns {@link Boolean}
     */

    val customerDataRetentionPeriod: Int?
    /**
     * Gets the CustomerDataRetentionPeriod.
     * @return Returns {@link Int}
     */

    val timeZone: String
    /**
     * Gets the timezone.
     * @return Returns {@link String}
     */

}
