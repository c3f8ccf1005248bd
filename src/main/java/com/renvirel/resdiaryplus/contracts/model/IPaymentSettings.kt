package com.renvirel.resdiaryplus.contracts.model

/**
 * stripePublishableKey is non-null even when isStripeEnabled is false, so check the flag before
 * relying on the key. paymentMethods may be empty.
 */
interface IPaymentSettings {
    val isDepositOutstandingAllowed: Boolean
    /**
     * Gets a value indicating whether an outstanding deposit is allowed.
     * @return Returns {@link Boolean}
     */

    val useLandingPage: Boolean
        /**
         * Gets the use landing page.
         * @return Returns {@link Boolean}     */

    val restaurantCurrency: ICurrency
        /**
         * Gets the restaurant currency.
         * @return Returns {@link ICurrency}
         */

    val paymentMethods: List<IPaymentMethod>
        /**
         * Gets the payment methods.
         * @return Returns {@link IPaymentMethod}
         */

    val isStripeEnabled: Boolean
        /**
         * Gets the restaurant uses Stripe
         * @return Returns {@link Boolean}
         */

    val stripePublishableKey: String
    /**
     * Gets the Stripe publishable key.
     * @return Returns {@link String}
     */


}
