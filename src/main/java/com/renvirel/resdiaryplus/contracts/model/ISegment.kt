package com.renvirel.resdiaryplus.contracts.model

/**
 * Element type of IRestaurantSetup.segments. Each segment owns its own list of validity periods.
 */
interface ISegment {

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

    val validityPeriods: List<IValidityPeriod>
        /**
         * Gets the validity periods.
         * @return Returns {@link List<IValidityPeriod>}
         */
}
