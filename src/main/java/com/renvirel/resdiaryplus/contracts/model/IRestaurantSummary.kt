package com.renvirel.resdiaryplus.contracts.model

/**
 * id is a Long here, whereas IRestaurantSetup.id is an Int.
 */
interface IRestaurantSummary {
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

    val providerGroupId: Int
        /**
         * Gets the provider group identifier.
         * @return Returns {@link Int}
         */

    val deploymentId: Int
        /**
         * Gets the deployment identifier.
         * @return Returns {@link Int}
         */
}
