package com.renvirel.resdiaryplus.contracts.model

import app.booking.model.BookingCancellationRequest

/**
 * Credentials travel with each cancellation. cancellationReasonId may be null, so a cancellation
 * may carry no reason.
 */
interface ICancelBookingRequest : BookingCancellationRequest {
    override val username: String
        /**
         * Gets the username.
         * @return Returns {@link String}
         */

    override val password: String
        /**
         * Gets the password.
         * @return Returns {@link String}
         */

    override val repeatOption: String?
        /**
         * Gets the repeat option.
         * @return Returns {@link String}
         */

    override val cancellationReasonId: Long?
        /**
         * Gets the cancellation reason identifier.
         * @return Returns {@link Long}
         */

    override val sendConfirmationToCustomer: Boolean
        /**
         * Gets the send confirmation to customer.
         * @return Returns {@link Boolean}
         */
}
