package com.renvirel.resdiaryplus.contracts.model

/**
 * Credentials travel with each cancellation. cancellationReasonId is the only nullable member, so
 * a cancellation may carry no reason.
 */
interface ICancelBookingRequest {
    val username: String
        /**
         * Gets the username.
         * @return Returns {@link String}
         */

    val password: String
        /**
         * Gets the password.
         * @return Returns {@link String}
         */

    val repeatOption: String
        /**
         * Gets the repeat option.
         * @return Returns {@link String}
         */

    val cancellationReasonId: Long?
        /**
         * Gets the cancellation reason identifier.
         * @return Returns {@link Long}
         */

    val sendConfirmationToCustomer: Boolean
        /**
         * Gets the send confirmation to customer.
         * @return Returns {@link Boolean}
         */
}
