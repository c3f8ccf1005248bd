package com.renvirel.resdiaryplus.contracts.model

/**
 * Element type of IRestaurantSetup.customerCode.
 */
interface ICustomerCode {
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
}
