package com.renvirel.resdiaryplus.contracts.model

import app.booking.model.UserRestaurant

/**
 * id is a Long here, whereas IRestaurantSetup.id is an Int.
 */
interface IRestaurantSummary : UserRestaurant {
    override val id: Long
        /**
         * Gets the identifier.
         * @return Returns {@link Long}
         */

    override val name: String
        /**
         * Gets the name.
         * @return Returns {@link String}
         */

    override val providerGroupId: Int
        /**
         * Gets the provider group identifier.
         * @return Returns {@link Int}
         */

    override val deploymentId: Int
        /**
         * Gets the deployment identifier.
         * @return Returns {@link Int}
         */
}
