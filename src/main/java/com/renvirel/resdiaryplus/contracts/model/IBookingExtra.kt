package com.renvirel.resdiaryplus.contracts.model

/**
 * price is a Double, so adding up several extras can pick up binary rounding. Display precision
 * comes from ICurrency.decimalPlaces.
 */
interface IBookingExtra {
    val id: Long
        /**
         * Gets the identifier.
         * @return Returns {@link Long}
         */

    val name: String
        /**
         * Gets the name.
         * @return Returns {@link String}
         */

    val price: Double
        /**
         * Gets the price.
         * @return Returns {@link Double}
         */

    val description: String
        /**
         * Gets the description.
         * @return Returns {@link String}
         */

    val isPrepayable: Boolean
        /**
         * Gets the is prepayable.
         * @return Returns {@link Boolean}
         */

}
