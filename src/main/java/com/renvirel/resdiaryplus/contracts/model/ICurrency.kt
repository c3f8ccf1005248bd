package com.renvirel.resdiaryplus.contracts.model

/**
 * decimalPlaces fixes how many fraction digits an amount shows. For example, with 2 the value 12.5
 * is shown as 12.50.
 */
interface ICurrency {
    val currencyId: String
        /**
         * Gets the currency identifier.
         * @return Returns {@link String}
         */

    val name: String
        /**
         * Gets the name.
         * @return Returns {@link String}
         */

    val symbol: String
        /**
         * Gets the symbol.
         * @return Returns {@link String}
         */

    val decimalPlaces: Int
        /**
         * Gets the decimal places.
         * @return Returns {@link Int}
         */

}
