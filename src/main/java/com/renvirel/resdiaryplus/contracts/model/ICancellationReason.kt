package com.renvirel.resdiaryplus.contracts.model

/**
 * The three applyTo flags are independent, so a reason may apply to any mix of standard, function
 * and W8 list bookings, or to none. priority is a plain Int, and this type imposes no ordering on
 * it.
 */
interface ICancellationReason {
    val id: Long
        /**
         * Gets the identifier.
         * @return Returns {@link Long}
         */

    val description: String
        /**
         * Gets the description.
         * @return Returns {@link String}
         */

    val priority: Int
        /**
         * Gets the priority.
         * @return Returns {@link Int}
         */

    val doesBlock: Boolean
        /**
         * Gets the does block.
         * @return Returns {@link Boolean}
         */

    val applyToStandardBookings: Boolean
        /**
         * Gets the apply to standard bookings.
         * @return Returns {@link Boolean}
         */

    val applyToFunctionBookings: Boolean
        /**
         * Gets the apply to function bookings.
         * @return Returns {@link Boolean}
         */

    val applyToW8ListBookings: Boolean
        /**
         * Gets the apply to W8 list bookings.
         * @return Returns {@link Boolean}
         */

    val displayOnline: Boolean
        /**
         * Gets the display online.
         * @return Returns {@link Boolean}
         */

    val isNoShow: Boolean
        /**
         * Gets the is no show.
         * @return Returns {@link Boolean}
         */
}
