package com.renvirel.resdiaryplus.contracts.model.reservation_booking_models

interface ICustomerRequest {
    val customer: ICustomer
    /**
     * Only this id is nullable; the two flags are plain Booleans.
     */
    val relatedToBookingCreationWithId: Long?
    val isEmailDeclined: Boolean
    val isWaitlistBooking: Boolean
}
