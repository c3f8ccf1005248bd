package com.renvirel.resdiaryplus.contracts.model

/**
 * extraId is an Int, whereas IBookingExtra.id is a Long. Convert explicitly when comparing them.
 */
interface IPromotionExtra {
    val discountedRate: Double
        /**
         * Gets the discounted rate.
         * @return Returns [Double]
         */

    val extraId: Int
        /**
         * Gets the extra identifier.
         * @return Returns {@link Int}
         */

    val quantity: Int
        /**
         * Gets the quantity.
         * @return Returns {@link Int}
         */
}
