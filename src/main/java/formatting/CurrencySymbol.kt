package formatting

import java.util.Currency

/** The symbol of an ISO 4217 currency code, e.g. "GBP" -> "£"; a code Java does not know is shown as it is. */
fun currencySymbol(currencyCode: String): String = runCatching { Currency.getInstance(currencyCode).symbol }.getOrDefault(currencyCode)
