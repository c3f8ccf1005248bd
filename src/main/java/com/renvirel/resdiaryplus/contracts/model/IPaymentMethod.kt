package com.renvirel.resdiaryplus.contracts.model

/**
 * isStripePaymentMethod is set per method. IPaymentSettings.isStripeEnabled is the restaurant-wide
 * flag.
 */
interface IPaymentMethod {
    val id: Long
        /**
         * Gets the identifier.
         * @return Returns {@link Long}
         */

    val code: String
        /**
         * Gets the code.
         * @return Returns {@link String}
         */

    val name: String
        /**
         * Gets the name.
         * @return Returns {@link String}
         */

    val isStripePaymentMethod: Boolean
    /**
     * Gets the bool isStripePaymentMethod.
     * @return Returns {@link Boolean}
     */
}
