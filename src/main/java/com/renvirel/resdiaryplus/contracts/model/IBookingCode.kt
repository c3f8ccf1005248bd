package com.renvirel.resdiaryplus.contracts.model

/**
 * id is a String here, unlike the numeric ids of the other contract types.
 */
interface IBookingCode {
    val id: String
        /**
         * Gets the identifier.
         * @return Returns {@link String}
         */

    val symbol: String
        /**
         * Gets the symbol.
         * @return Returns {@link String}
         */

    val title: String
        /**
         * Gets the title.
         * @return Returns {@link String}
         */
}
