package com.renvirel.resdiaryplus.contracts.model

/**
 * limitType and partySizeOperator are free-form Strings, so the data source decides their accepted
 * values, not this type. partySizeLimit, partySizeMinCovers and partySizeMaxCovers are independent
 * Ints. The type ties them neither to each other nor to the operator.
 */
interface IPromotionsItem {
    val description: String
        /**
         * Gets the description.
         * @return Returns {@link String}
         */

    val extras: List<IPromotionExtra>
        /**
         * Gets the extras.
         * @return Returns {@link List<IPromotionExtra>}
         */

    val id: Int
        /**
         * Gets the identifier.
         * @return Returns {@link Int}
         */

    val isCreditCardRequired: Boolean
        /**
         * Gets a value indicating whether this instance is credit card required.
         * @return Returns {@link Boolean}
         */

    val isDepositRequired: Boolean
        /**
         * Gets a value indicating whether this instance is deposit required.
         * @return Returns {@link Boolean}
         */

    val isLimited: Boolean
        /**
         * Gets a value indicating whether this instance is limited.
         * @return Returns {@link Boolean}
         */

    val limitType: String
        /**
         * Gets the limit type.
         * @return Returns {@link String}
         */

    val name: String
        /**
         * Gets the name.
         * @return Returns {@link String}
         */

    val partySizeLimit: Int
        /**
         * Gets the party size limit.
         * @return Returns {@link Int}
         */

    val partySizeMaxCovers: Int
        /**
         * Gets the party size maximum covers.
         * @return Returns {@link Int}
         */

    val partySizeMinCovers: Int
        /**
         * Gets the party size minimum covers.
         * @return Returns {@link Int}
         */

    val partySizeOperator: String
        /**
         * Gets the party size operator.
         * @return Returns {@link String}
         */
}
